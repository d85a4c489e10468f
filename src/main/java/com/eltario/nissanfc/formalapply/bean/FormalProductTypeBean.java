/*
 * Holds the product-type reply: result and msg, and rows whose listQuote gives each quote type as
 * a code and a label. No setters exist and getters apply no defaults, so a missing rows or
 * listQuote reads back as null.
 */
package com.eltario.nissanfc.formalapply.bean;

import java.util.List;

/**
 * 产品类型列表 (getQuotetype).
 */
public class FormalProductTypeBean {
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
        private List<ListQuoteBean> listQuote;

        public List<ListQuoteBean> getListQuote() {
            return listQuote;
        }

        public static class ListQuoteBean {
            private String quotetypeCode;
            private String quotetypeLabel;

            public String getQuotetypeCode() {
                return quotetypeCode;
            }

            public String getQuotetypeLabel() {
                return quotetypeLabel;
            }
        }
    }
}
