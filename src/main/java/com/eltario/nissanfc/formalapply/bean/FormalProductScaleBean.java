/*
 * Holds the down-payment scale reply: result and msg, and rows whose listScale gives the choices
 * as code and label pairs. Getters return the fields as received, so rows or listScale is null
 * when the reply lacks it.
 */
package com.eltario.nissanfc.formalapply.bean;

import java.util.List;

/**
 * 首付比例列表 (getScale).
 */
public class FormalProductScaleBean {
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
        private List<ListScaleBean> listScale;

        public List<ListScaleBean> getListScale() {
            return listScale;
        }

        public static class ListScaleBean {
            private String scaleCode;
            private String scaleLabel;

            public String getScaleCode() {
                return scaleCode;
            }

            public String getScaleLabel() {
                return scaleLabel;
            }
        }
    }
}
