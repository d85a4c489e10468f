/*
 * Response holder that pairs a result code, a message and an extra info string with one
 * EpbocInfoModel record of customer identity details. Every field is a plain string or a nested
 * object, read and written through accessors with no parsing, defaults or validation, so nulls
 * pass straight through to callers.
 */
package com.eltario.nissan.creditsign.bean;

public class EpbocInfoBean {

    /**
     * 返回结果
     */
    private String result;

    /**
     * 描述信息
     */
    private String msg;

    /**
     * Extra response text kept next to result and msg; nothing here interprets it.
     */
    private String extInfo;

    /**
     * Despite the plural name, rows holds a single record, unlike the list in LookupValueBean.
     */
    private EpbocInfoModel rows;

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

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public EpbocInfoModel getRows() {
        return rows;
    }

    public void setRows(EpbocInfoModel rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so records can be created and filled without an EpbocInfoBean instance.
     */
    public static class EpbocInfoModel {

        /**
         * 工单号
         */
        private String business_id;
        /**
         * 客户名字
         */
        private String customerName;
        /**
         * 证件号
         */
        private String customerIdno;
        /**
         * 家庭月度收入
         */
        private String familyIncome;
        /**
         * 生日
         */
        private String birthday;
        /**
         * 性别
         */
        private String gender;
        /**
         * 宗教信仰
         */
        private String religion;
        /**
         * 签发日期
         */
        private String iddtIssue;
        /**
         * 过期日期
         */
        private String iddtExpiration;
        /**
         * 签发机关
         */
        private String idssuerReference;
        /**
         * 住所地址
         */
        private String residencyAddress;

        /**
         * business_id is the only snake_case field here, and its accessors keep that spelling.
         */
        public String getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerIdno() {
            return customerIdno;
        }

        public void setCustomerIdno(String customerIdno) {
            this.customerIdno = customerIdno;
        }

        /**
         * Income is kept as text, so any arithmetic on it needs parsing by the caller, which must
         * handle null or non-numeric values.
         */
        public String getFamilyIncome() {
            return familyIncome;
        }

        public void setFamilyIncome(String familyIncome) {
            this.familyIncome = familyIncome;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getReligion() {
            return religion;
        }

        public void setReligion(String religion) {
            this.religion = religion;
        }

        /**
         * Issue and expiry dates, like birthday, are stored as strings with no format enforced, so
         * comparing them requires parsing first.
         */
        public String getIddtIssue() {
            return iddtIssue;
        }

        public void setIddtIssue(String iddtIssue) {
            this.iddtIssue = iddtIssue;
        }

        public String getIddtExpiration() {
            return iddtExpiration;
        }

        public void setIddtExpiration(String iddtExpiration) {
            this.iddtExpiration = iddtExpiration;
        }

        public String getIdssuerReference() {
            return idssuerReference;
        }

        public void setIdssuerReference(String idssuerReference) {
            this.idssuerReference = idssuerReference;
        }

        /**
         * Setters simply assign, so a later call overwrites the earlier value without any check.
         */
        public String getResidencyAddress() {
            return residencyAddress;
        }

        public void setResidencyAddress(String residencyAddress) {
            this.residencyAddress = residencyAddress;
        }
    }
}
