/*
 * Holds a reply mapped by Gson from JSON: msg, result and extInfo strings at the top level, and a
 * rows list of RowsBean. No annotations are used, so each JSON key must equal its field name
 * exactly, case included. The class has no parsing helper, so callers give ProductRemarkBean.class
 * to Gson. Both this RowsBean and ProductBean.RowsBean have a RELEASE_OUT_ID field read from the
 * same JSON key name.
 */
package com.eltario.financelease.bean;

import java.util.List;

/**
 * Explain:获取产品细分类信息bean
 */

public class ProductRemarkBean {

    private String msg;
    private String result;
    /**
     * Here extInfo has ordinary getExtInfo and setExtInfo accessors, and it stays null when the
     * key is absent from the reply.
     */
    private String extInfo;
    /**
     * This is null when the JSON has no rows key and an empty list for an empty array, so callers
     * iterating it must check for null first.
     */
    private List<RowsBean> rows;

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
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
     * Every field is a String, so flag-like values such as IS_ENABLE or IS_MORTGAGE keep whatever
     * text the server sends; no value check or default is applied.
     */
    public static class RowsBean {

        /**
         * Shares its name with the field in ProductBean.RowsBean, so both read the JSON key
         * RELEASE_OUT_ID.
         */
        private String RELEASE_OUT_ID;
        private String FINAL_IS_EXIT;
        private String IS_ALL_RELEASE;
        private String RELEASE_OUT_CODE;
        private String RELEASE_OUT_NAME;
        private String IS_ENABLE;
        private String REMARK;
        private String IS_Z_INTEREST;
        private String TPR_ID;
        private String STATUS;
        private String IS_HN_PRINT_PRODUCTS;
        private String IS_MORTGAGE;
        private String TPR_POLICY_ID;

        /**
         * Accessors follow the field names with a get or set prefix. Gson does not use them,
         * because it writes the fields directly, so they matter only to callers.
         */
        public String getRELEASE_OUT_ID() {
            return RELEASE_OUT_ID;
        }

        public void setRELEASE_OUT_ID(String RELEASE_OUT_ID) {
            this.RELEASE_OUT_ID = RELEASE_OUT_ID;
        }

        public String getTPR_ID() {
            return TPR_ID;
        }

        public void setTPR_ID(String TPR_ID) {
            this.TPR_ID = TPR_ID;
        }

        public String getTPR_POLICY_ID() {
            return TPR_POLICY_ID;
        }

        public void setTPR_POLICY_ID(String TPR_POLICY_ID) {
            this.TPR_POLICY_ID = TPR_POLICY_ID;
        }

        public String getRELEASE_OUT_NAME() {
            return RELEASE_OUT_NAME;
        }

        public void setRELEASE_OUT_NAME(String RELEASE_OUT_NAME) {
            this.RELEASE_OUT_NAME = RELEASE_OUT_NAME;
        }

        public String getRELEASE_OUT_CODE() {
            return RELEASE_OUT_CODE;
        }

        public void setRELEASE_OUT_CODE(String RELEASE_OUT_CODE) {
            this.RELEASE_OUT_CODE = RELEASE_OUT_CODE;
        }

        public String getIS_ALL_RELEASE() {
            return IS_ALL_RELEASE;
        }

        public void setIS_ALL_RELEASE(String IS_ALL_RELEASE) {
            this.IS_ALL_RELEASE = IS_ALL_RELEASE;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getIS_ENABLE() {
            return IS_ENABLE;
        }

        public void setIS_ENABLE(String IS_ENABLE) {
            this.IS_ENABLE = IS_ENABLE;
        }

        public String getIS_MORTGAGE() {
            return IS_MORTGAGE;
        }

        public void setIS_MORTGAGE(String IS_MORTGAGE) {
            this.IS_MORTGAGE = IS_MORTGAGE;
        }

        public String getFINAL_IS_EXIT() {
            return FINAL_IS_EXIT;
        }

        public void setFINAL_IS_EXIT(String FINAL_IS_EXIT) {
            this.FINAL_IS_EXIT = FINAL_IS_EXIT;
        }

        public String getIS_HN_PRINT_PRODUCTS() {
            return IS_HN_PRINT_PRODUCTS;
        }

        public void setIS_HN_PRINT_PRODUCTS(String IS_HN_PRINT_PRODUCTS) {
            this.IS_HN_PRINT_PRODUCTS = IS_HN_PRINT_PRODUCTS;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getIS_Z_INTEREST() {
            return IS_Z_INTEREST;
        }

        public void setIS_Z_INTEREST(String IS_Z_INTEREST) {
            this.IS_Z_INTEREST = IS_Z_INTEREST;
        }

    }
}
