/*
 * Response listing products. rows wraps listProduct, where each entry pairs a code with a display
 * label. Only the getters are shown, so values come from the response alone.
 */
package com.eltario.nissan.preapply.bean;

import java.util.List;

/**
 * 产品列表 (getProduct).
 */
public class ProductBean {
    private String result;
    private String msg;
    private RowsBean rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * Nested one level inside rows, so callers read getRows().getListProduct(), and either
         * step may be null if the response leaves it out.
         */
        private List<ListProductBean> listProduct;

        public List<ListProductBean> getListProduct() {
            return listProduct;
        }

        public static class ListProductBean {
            private String productCode;
            private String productLabel;

            public String getProductCode() {
                return productCode;
            }

            public String getProductLabel() {
                return productLabel;
            }
        }
    }
}
