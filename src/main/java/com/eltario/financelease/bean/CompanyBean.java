/*
 * Holds an envelope of result, msg and extInfo strings with a list of RowsBean records, each
 * carrying nine string values, as plain mutable beans with no parsing, validation or serialization
 * support of their own. Every field starts null, and setters store whatever they are given, null
 * included.
 */
package com.eltario.financelease.bean;

import java.util.List;

/**
 * Neither this class nor RowsBean implements Serializable, so handing a CompanyBean to Java
 * serialization throws NotSerializableException, and both classes would need the interface for
 * that to work.
 */
public class CompanyBean {

    private String extInfo;
    private String msg;
    private String result;
    /**
     * rows may be null or empty; getRows returns the stored list itself, so changes a caller makes
     * to it show up in this bean.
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
     * Static, so instances can be created on their own without an enclosing CompanyBean.
     */
    public static class RowsBean {

        private String COMPANY_ID;
        private String COMPANY_NAME;
        private String COMPANY_ORG;
        private String COMPANY_PROVINCE;
        private String COMPANY_CITY;
        private String COMPANY_AREA;
        private String COMPANY_ADDRESS;
        /**
         * Each field has a getter and setter spelled exactly like it, such as getP_COMPANY_ID and
         * getCOMP_ID.
         */
        private String P_COMPANY_ID;
        private String COMP_ID;

        public String getCOMPANY_ID() {
            return COMPANY_ID;
        }

        public void setCOMPANY_ID(String COMPANY_ID) {
            this.COMPANY_ID = COMPANY_ID;
        }

        public String getCOMPANY_NAME() {
            return COMPANY_NAME;
        }

        public void setCOMPANY_NAME(String COMPANY_NAME) {
            this.COMPANY_NAME = COMPANY_NAME;
        }

        public String getCOMPANY_ORG() {
            return COMPANY_ORG;
        }

        public void setCOMPANY_ORG(String COMPANY_ORG) {
            this.COMPANY_ORG = COMPANY_ORG;
        }

        public String getCOMPANY_PROVINCE() {
            return COMPANY_PROVINCE;
        }

        public void setCOMPANY_PROVINCE(String COMPANY_PROVINCE) {
            this.COMPANY_PROVINCE = COMPANY_PROVINCE;
        }

        public String getCOMPANY_CITY() {
            return COMPANY_CITY;
        }

        public void setCOMPANY_CITY(String COMPANY_CITY) {
            this.COMPANY_CITY = COMPANY_CITY;
        }

        public String getCOMPANY_AREA() {
            return COMPANY_AREA;
        }

        public void setCOMPANY_AREA(String COMPANY_AREA) {
            this.COMPANY_AREA = COMPANY_AREA;
        }

        public String getCOMPANY_ADDRESS() {
            return COMPANY_ADDRESS;
        }

        public void setCOMPANY_ADDRESS(String COMPANY_ADDRESS) {
            this.COMPANY_ADDRESS = COMPANY_ADDRESS;
        }

        public String getP_COMPANY_ID() {
            return P_COMPANY_ID;
        }

        public void setP_COMPANY_ID(String P_COMPANY_ID) {
            this.P_COMPANY_ID = P_COMPANY_ID;
        }

        public String getCOMP_ID() {
            return COMP_ID;
        }

        public void setCOMP_ID(String COMP_ID) {
            this.COMP_ID = COMP_ID;
        }
    }
}
