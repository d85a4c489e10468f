/*
 * Holds the reply to a signing request: extInfo, msg and result, plus a single rows object
 * carrying document view and sign URLs, an app id, a business id and the list of signers. Each
 * signer row records identity, contact, party, role, enable and signed flags, and audit fields. No
 * parsing helper or annotation is present, so a mapper that works by field name must see JSON keys
 * spelled exactly like the fields, mixed case included, such as doc_view_url, BUSINESS_ID and
 * is_lessee.
 */
package com.eltario.financelease.bean;

import java.util.List;

public class FinanceSignBean {

    /**
     * Kept as a plain string, and no structure is read from it here.
     */
    private String extInfo;
    private String msg;
    private String result;
    /**
     * Holds one FinanceSignModel rather than a list, unlike the sibling beans, so a reply whose
     * rows value is a JSON array does not map onto this field.
     */
    private FinanceSignModel rows;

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

    public FinanceSignModel getRows() {
        return rows;
    }

    public void setRows(FinanceSignModel rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so this class and SignersBean can both be created without an outer
     * FinanceSignBean instance.
     */
    public static class FinanceSignModel {

        /**
         * The underscore field names give getters such as getDoc_view_url. Renaming a field to
         * camelCase would change the key that a mapper working by field name reads.
         */
        private String doc_view_url;
        private String doc_sign_url;
        private String app_id;
        /**
         * There is one BUSINESS_ID per reply, held beside the signer list rather than on each
         * signer.
         */
        private String BUSINESS_ID;
        private List<SignersBean> signers;

        public String getBUSINESS_ID() {
            return BUSINESS_ID;
        }

        public void setBUSINESS_ID(String BUSINESS_ID) {
            this.BUSINESS_ID = BUSINESS_ID;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getDoc_sign_url() {
            return doc_sign_url;
        }

        public void setDoc_sign_url(String doc_sign_url) {
            this.doc_sign_url = doc_sign_url;
        }


        public String getDoc_view_url() {
            return doc_view_url;
        }

        public void setDoc_view_url(String doc_view_url) {
            this.doc_view_url = doc_view_url;
        }

        public List<SignersBean> getSigners() {
            return signers;
        }

        public void setSigners(List<SignersBean> signers) {
            this.signers = signers;
        }

        /**
         * Holds one signer per entry. The list keeps whatever order the reply sends, since nothing
         * here sorts by PARTY or partynum.
         */
        public static class SignersBean {

            private String IS_ENABLE;
            private String BUSINESS_SERIALNUM;
            /**
             * CREATE_DATE and UPDATE_DATE are long values while SIGN_DATE is a String, so the
             * three cannot be compared directly. A missing long reads as 0.
             */
            private long CREATE_DATE;
            private String SIGN_DATE;
            private String PARTY;
            /**
             * SIGNER_PHONE, SIGNER_IDTYPE and SIGNER_IDCODE hold identity data as plain strings,
             * and this class applies no formatting or masking to them.
             */
            private String SIGNER_PHONE;
            private String CREATE_BY;
            private String SIGNER_CODE;
            private String UPDATE_BY;
            private String SIGNER_TYPE;
            private String SIGNER_NAME;
            /**
             * SIGNER_RECORD_ID and FUNDS_REQUEST_ID are independent strings, and the class does
             * not check that either one is set.
             */
            private String SIGNER_RECORD_ID;
            private long UPDATE_DATE;
            private String CUSTOMER_ROLE;
            private String SIGNER_IDTYPE;
            private String SIGNER_IDCODE;
            private String FUNDS_REQUEST_ID;
            /**
             * IS_SIGN and IS_ENABLE are strings, not booleans, so a signed check has to compare
             * text and must handle null when the key is absent.
             */
            private String IS_SIGN;
            /**
             * is_lessee and partynum are lowercase, unlike the fields around them, and their
             * getters follow that spelling as getIs_lessee and getPartynum.
             */
            private String is_lessee;
            private String partynum;

            public String getSIGNER_RECORD_ID() {
                return SIGNER_RECORD_ID;
            }

            public void setSIGNER_RECORD_ID(String SIGNER_RECORD_ID) {
                this.SIGNER_RECORD_ID = SIGNER_RECORD_ID;
            }

            public String getFUNDS_REQUEST_ID() {
                return FUNDS_REQUEST_ID;
            }

            public void setFUNDS_REQUEST_ID(String FUNDS_REQUEST_ID) {
                this.FUNDS_REQUEST_ID = FUNDS_REQUEST_ID;
            }

            public String getSIGNER_NAME() {
                return SIGNER_NAME;
            }

            public void setSIGNER_NAME(String SIGNER_NAME) {
                this.SIGNER_NAME = SIGNER_NAME;
            }

            public String getSIGNER_CODE() {
                return SIGNER_CODE;
            }

            public void setSIGNER_CODE(String SIGNER_CODE) {
                this.SIGNER_CODE = SIGNER_CODE;
            }

            public String getCUSTOMER_ROLE() {
                return CUSTOMER_ROLE;
            }

            public void setCUSTOMER_ROLE(String CUSTOMER_ROLE) {
                this.CUSTOMER_ROLE = CUSTOMER_ROLE;
            }

            public String getSIGNER_PHONE() {
                return SIGNER_PHONE;
            }

            public void setSIGNER_PHONE(String SIGNER_PHONE) {
                this.SIGNER_PHONE = SIGNER_PHONE;
            }

            public String getSIGNER_TYPE() {
                return SIGNER_TYPE;
            }

            public void setSIGNER_TYPE(String SIGNER_TYPE) {
                this.SIGNER_TYPE = SIGNER_TYPE;
            }

            public String getSIGNER_IDTYPE() {
                return SIGNER_IDTYPE;
            }

            public void setSIGNER_IDTYPE(String SIGNER_IDTYPE) {
                this.SIGNER_IDTYPE = SIGNER_IDTYPE;
            }

            public String getSIGNER_IDCODE() {
                return SIGNER_IDCODE;
            }

            public void setSIGNER_IDCODE(String SIGNER_IDCODE) {
                this.SIGNER_IDCODE = SIGNER_IDCODE;
            }

            public String getIS_ENABLE() {
                return IS_ENABLE;
            }

            public void setIS_ENABLE(String IS_ENABLE) {
                this.IS_ENABLE = IS_ENABLE;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public long getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(long CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getUPDATE_BY() {
                return UPDATE_BY;
            }

            public void setUPDATE_BY(String UPDATE_BY) {
                this.UPDATE_BY = UPDATE_BY;
            }

            public long getUPDATE_DATE() {
                return UPDATE_DATE;
            }

            public void setUPDATE_DATE(long UPDATE_DATE) {
                this.UPDATE_DATE = UPDATE_DATE;
            }

            public String getBUSINESS_SERIALNUM() {
                return BUSINESS_SERIALNUM;
            }

            public void setBUSINESS_SERIALNUM(String BUSINESS_SERIALNUM) {
                this.BUSINESS_SERIALNUM = BUSINESS_SERIALNUM;
            }

            public String getPARTY() {
                return PARTY;
            }

            public void setPARTY(String PARTY) {
                this.PARTY = PARTY;
            }

            public String getSIGN_DATE() {
                return SIGN_DATE;
            }

            public void setSIGN_DATE(String SIGN_DATE) {
                this.SIGN_DATE = SIGN_DATE;
            }

            public String getIS_SIGN() {
                return IS_SIGN;
            }

            public void setIS_SIGN(String IS_SIGN) {
                this.IS_SIGN = IS_SIGN;
            }

            public String getIs_lessee() {
                return is_lessee;
            }

            public void setIs_lessee(String is_lessee) {
                this.is_lessee = is_lessee;
            }

            public String getPartynum() {
                return partynum;
            }

            public void setPartynum(String partynum) {
                this.partynum = partynum;
            }
        }
    }
}
