/*
 * Holds a result code, a message and a list of parameter rows parsed from a reply. Each row
 * carries a parameter name and value, a title, a type, read-only and check flags, and amount and
 * scale bounds, all as strings.
 */
package com.eltario.financelease.bean;

import java.util.List;

/**
 * Answer of qryDynamicRentInfo: the amount and scale items of a release policy, each with its
 * limits, which FinanceLoanActivity turns into input and select rows.
 */
public class DynamicRentBean {
    private String result;
    private String msg;
    /**
     * Stays null unless parsing fills it; getRows returns this list itself.
     */
    private List<RowsBean> rows;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One parameter row. Only paramValue and scopList have setters, so these are the two fields
     * that can change after the row is built.
     */
    public static class RowsBean {
        private String paramName;
        private String paramValue;
        private String title;
        private String type;
        private String readOnly;
        private String checkType;
        private String scope;
        private String minAmount;
        /**
         * The amount and scale bounds stay strings, so any comparison must parse them first.
         */
        private String maxAmount;
        private String minScale;
        private String maxScale;
        private String THAWING_ID;
        private List<String> scopList;

        public String getParamName() {
            return paramName;
        }

        public String getParamValue() {
            return paramValue;
        }

        public void setParamValue(String paramValue) {
            this.paramValue = paramValue;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getReadOnly() {
            return readOnly;
        }

        public String getCheckType() {
            return checkType;
        }

        public String getScope() {
            return scope;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getMaxAmount() {
            return maxAmount;
        }

        public String getMinScale() {
            return minScale;
        }

        public String getMaxScale() {
            return maxScale;
        }

        public String getTHAWING_ID() {
            return THAWING_ID;
        }

        public List<String> getScopList() {
            return scopList;
        }

        public void setScopList(List<String> scopList) {
            this.scopList = scopList;
        }
    }
}
