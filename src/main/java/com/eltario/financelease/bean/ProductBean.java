/*
 * Holds the product reply as Gson-mapped fields: the msg and result strings, an extInfo string and
 * a rows list of RowsBean entries. Unlike KpListBean, it has no parsing helper, so callers pass
 * ProductBean.class to Gson themselves. Keys missing from the JSON leave their fields null.
 */
package com.eltario.financelease.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Explain:获取产品信息bean
 */

public class ProductBean {

    private String msg;
    private String result;
    /**
     * extInfo is read from the JSON key extInfo, and Gson sets the field directly, so the unusual
     * accessor names below do not affect parsing.
     */
    @SerializedName("extInfo")
    private String extInfo;
    private List<RowsBean> rows;

    /**
     * Returns the extInfo field. Callers must use this exact method name, since no getExtInfo
     * exists in this class.
     */
    public String get_$ExtInfo7() {
        return extInfo;
    }

    public void set_$ExtInfo7(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Fields without annotations rely on Gson's default mapping, where the JSON key must match the
     * field name exactly, including case.
     */
    public static class RowsBean {

        private String IS_AXR_FP;
        private String PACKING_OUT_ID;
        private String PACKING_ID;
        private String PACKING_NAME;
        /**
         * RETENTION_MONEY is a String, so the amount arrives as text; any arithmetic needs
         * conversion by the caller, and a null value must be handled first.
         */
        private String RETENTION_MONEY;
        private String PACKING_DESC;
        @SerializedName("RELEASE_OUT_ID")
        private String RELEASE_OUT_ID;

        /**
         * Reads RELEASE_OUT_ID under this accessor name; the JSON key comes from the annotation on
         * the field, not from this method name.
         */
        public String get_$RELEASE_OUT_ID232() {
            return RELEASE_OUT_ID;
        }

        public void set_$RELEASE_OUT_ID232(String RELEASE_OUT_ID) {
            this.RELEASE_OUT_ID = RELEASE_OUT_ID;
        }

        public String getRETENTION_MONEY() {
            return RETENTION_MONEY;
        }

        public void setRETENTION_MONEY(String RETENTION_MONEY) {
            this.RETENTION_MONEY = RETENTION_MONEY;
        }

        public String getPACKING_ID() {
            return PACKING_ID;
        }

        public void setPACKING_ID(String PACKING_ID) {
            this.PACKING_ID = PACKING_ID;
        }

        public String getPACKING_OUT_ID() {
            return PACKING_OUT_ID;
        }

        public void setPACKING_OUT_ID(String PACKING_OUT_ID) {
            this.PACKING_OUT_ID = PACKING_OUT_ID;
        }

        public String getPACKING_NAME() {
            return PACKING_NAME;
        }

        public void setPACKING_NAME(String PACKING_NAME) {
            this.PACKING_NAME = PACKING_NAME;
        }


        public String getIS_AXR_FP() {
            return IS_AXR_FP;
        }

        public void setIS_AXR_FP(String IS_AXR_FP) {
            this.IS_AXR_FP = IS_AXR_FP;
        }


        public String getPACKING_DESC() {
            return PACKING_DESC;
        }

        public void setPACKING_DESC(String PACKING_DESC) {
            this.PACKING_DESC = PACKING_DESC;
        }
    }
}
