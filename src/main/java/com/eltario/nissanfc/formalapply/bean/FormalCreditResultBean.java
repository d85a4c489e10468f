/*
 * Response envelope holding a code, a message and a single rows object rather than a list. That
 * object carries a phone, a family income and two card-side results, each a nested class of public
 * String fields read and written directly. FormalCreditResultModel and its two nested classes
 * implement Serializable, but the outer envelope does not.
 */
package com.eltario.nissanfc.formalapply.bean;

import java.io.Serializable;

public class FormalCreditResultBean {

    private String code;
    private String msg;
    /**
     * Despite the plural name, holds exactly one FormalCreditResultModel, and it stays null until
     * setRows is called.
     */
    private FormalCreditResultModel rows;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public FormalCreditResultModel getRows() {
        return rows;
    }

    public void setRows(FormalCreditResultModel rows) {
        this.rows = rows;
    }

    public static class FormalCreditResultModel implements Serializable {
        private String phone;
        private String familyIncome;
        /**
         * backCardResult is typed BackModel and frontCardResult FrontModel, so the two are not
         * interchangeable even though they share many field names.
         */
        private BackModel backCardResult;
        private FrontModel frontCardResult;

        public BackModel getBackCardResult() {
            return backCardResult;
        }

        public void setBackCardResult(BackModel backCardResult) {
            this.backCardResult = backCardResult;
        }

        public String getFamilyIncome() {
            return familyIncome;
        }

        public void setFamilyIncome(String familyIncome) {
            this.familyIncome = familyIncome;
        }

        public FrontModel getFrontCardResult() {
            return frontCardResult;
        }

        public void setFrontCardResult(FrontModel frontCardResult) {
            this.frontCardResult = frontCardResult;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Shares ocrId, orderNo, sign and the front and back clarity and warning fields with
         * FrontModel, and adds office and validDate.
         */
        public static class BackModel implements Serializable {

            public String ocrId;
            public String frontWarning;
            public String frontClarity;
            public String office;
            public String sign;
            public String backWarning;
            public String orderNo;
            public String backClarity;
            public String backMultiWarning;
            public String frontMultiWarning;
            public String validDate;
        }

        /**
         * Beyond the fields shared with BackModel, adds name, sex, birth, nation, address and
         * cardNum, all kept as unparsed strings.
         */
        public static class FrontModel implements Serializable {

            public String backClarity;
            public String frontWarning;
            public String frontClarity;
            public String backMultiWarning;
            public String backWarning;
            public String sex;
            public String frontMultiWarning;
            public String address;
            public String birth;
            public String sign;
            public String cardNum;
            public String nation;
            public String name;

            public String ocrId;
            public String orderNo;
        }
    }
}
