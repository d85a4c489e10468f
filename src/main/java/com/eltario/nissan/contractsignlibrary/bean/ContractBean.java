/*
 * Holds a contract-list response: result and msg strings, an untyped extInfo, and rows as a list
 * of ContractModel records, each of which can carry its own list of PERSONINFOBean entries in
 * PERSON_INFO. Values go in through setters and come back out through getters with no logic
 * between them; lists are stored by reference and nothing is validated. Only the two nested
 * classes implement Serializable, so a ContractModel can be written with ObjectOutputStream on its
 * own, while writing the outer ContractBean throws NotSerializableException.
 */
package com.eltario.nissan.contractsignlibrary.bean;

import java.io.Serializable;
import java.util.List;

public class ContractBean {


    private String result;
    private String msg;
    /**
     * extInfo is typed Object here, where the Axd beans use String, so callers must check its
     * runtime type before casting; a wrong cast fails with ClassCastException.
     */
    private Object extInfo;

    /**
     * rows is stored and returned as the same list reference, and it stays null rather than empty
     * until setRows is called.
     */
    private List<ContractModel> rows;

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

    public Object getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Object extInfo) {
        this.extInfo = extInfo;
    }

    public List<ContractModel> getRows() {
        return rows;
    }

    public void setRows(List<ContractModel> rows) {
        this.rows = rows;
    }

    /**
     * Serializing a ContractModel writes every non-transient field, so the runtime values in the
     * Object fields and the PERSON_INFO list must themselves be serializable, otherwise
     * ObjectOutputStream throws NotSerializableException. No serialVersionUID is declared, so Java
     * derives one from the class shape, and changing its fields or non-private methods makes
     * earlier serialized copies fail to load with InvalidClassException.
     */
    public static class ContractModel implements Serializable {
        private String DEALER_CODE;
        /**
         * This field and the CO_BORROWER_* and GUARANTOR_1_* fields typed Object accept any value,
         * and their getters return it as Object, so a number, a string or null all pass through
         * unchanged and callers decide how to read them.
         */
        private Object SUB_CONTRACT_NUMBER;
        private String GUARANTOR_SIGN;
        private Object CO_BORROWER_ID;
        private Object CO_BORROWER_PHONE;
        private String VERSION_NUMBER;
        /**
         * IS_SIGN, the *_FINISH fields and the *_SIGN fields are plain strings, so no boolean or
         * status value is enforced; comparisons must handle null and whatever text was set.
         */
        private String IS_SIGN;
        private String BORROWER_FINISH;
        private String IS_EVISA;
        /**
         * CONTRACT_SIGN_DATE is kept as text with no date parsing or format check.
         */
        private String CONTRACT_SIGN_DATE;
        private String DOC_ID;
        private String GUARANTEE_FINISH;
        private Object CO_BORROWER_NAME;
        private String COBORROWER_FINISH;
        private String BORROWER_NAME;
        private String CONTRACT_STATUS;
        private String CONTRACT_NUMBER;
        private String DEALER_ID;
        private String BORROWER_PHONE;
        private String BORROWER_ID;
        private Object GUARANTOR_1_NAME;
        private Object GUARANTOR_1_PHONE;
        /**
         * ELECTRONIC_CONTRACT_ID is a primitive int, the only non-reference field, so it reads 0
         * rather than null when never set and cannot represent a missing value; its setter takes
         * int, so an id above 2147483647 must be handled by the caller before calling.
         */
        private int ELECTRONIC_CONTRACT_ID;
        private Object GUARANTOR_1_ID;
        private String CO_BORROWER_SIGN;

        /**
         * PERSON_INFO keeps the caller's list reference; the list may be null, empty or hold
         * duplicate PERSONINFOBean entries, since nothing checks it.
         */
        private List<PERSONINFOBean> PERSON_INFO;

        /**
         * scale_id uses lower-case naming unlike the other fields, and its accessors are
         * getScale_id and setScale_id.
         */
        private String scale_id;

        public String getScale_id() {
            return scale_id;
        }

        public void setScale_id(String scale_id) {
            this.scale_id = scale_id;
        }

        public String getDEALER_CODE() {
            return DEALER_CODE;
        }

        public void setDEALER_CODE(String DEALER_CODE) {
            this.DEALER_CODE = DEALER_CODE;
        }

        public Object getGUARANTOR_1_NAME() {
            return GUARANTOR_1_NAME;
        }

        public void setGUARANTOR_1_NAME(Object GUARANTOR_1_NAME) {
            this.GUARANTOR_1_NAME = GUARANTOR_1_NAME;
        }

        public Object getSUB_CONTRACT_NUMBER() {
            return SUB_CONTRACT_NUMBER;
        }

        public void setSUB_CONTRACT_NUMBER(Object SUB_CONTRACT_NUMBER) {
            this.SUB_CONTRACT_NUMBER = SUB_CONTRACT_NUMBER;
        }

        public String getGUARANTOR_SIGN() {
            return GUARANTOR_SIGN;
        }

        public void setGUARANTOR_SIGN(String GUARANTOR_SIGN) {
            this.GUARANTOR_SIGN = GUARANTOR_SIGN;
        }

        public Object getCO_BORROWER_ID() {
            return CO_BORROWER_ID;
        }

        public void setCO_BORROWER_ID(Object CO_BORROWER_ID) {
            this.CO_BORROWER_ID = CO_BORROWER_ID;
        }

        public Object getCO_BORROWER_PHONE() {
            return CO_BORROWER_PHONE;
        }

        public void setCO_BORROWER_PHONE(Object CO_BORROWER_PHONE) {
            this.CO_BORROWER_PHONE = CO_BORROWER_PHONE;
        }

        public String getVERSION_NUMBER() {
            return VERSION_NUMBER;
        }

        public void setVERSION_NUMBER(String VERSION_NUMBER) {
            this.VERSION_NUMBER = VERSION_NUMBER;
        }

        public String getIS_SIGN() {
            return IS_SIGN;
        }

        public void setIS_SIGN(String IS_SIGN) {
            this.IS_SIGN = IS_SIGN;
        }

        public String getBORROWER_FINISH() {
            return BORROWER_FINISH;
        }

        public void setBORROWER_FINISH(String BORROWER_FINISH) {
            this.BORROWER_FINISH = BORROWER_FINISH;
        }

        public String getIS_EVISA() {
            return IS_EVISA;
        }

        public void setIS_EVISA(String IS_EVISA) {
            this.IS_EVISA = IS_EVISA;
        }

        public String getCONTRACT_SIGN_DATE() {
            return CONTRACT_SIGN_DATE;
        }

        public void setCONTRACT_SIGN_DATE(String CONTRACT_SIGN_DATE) {
            this.CONTRACT_SIGN_DATE = CONTRACT_SIGN_DATE;
        }

        public String getDOC_ID() {
            return DOC_ID;
        }

        public void setDOC_ID(String DOC_ID) {
            this.DOC_ID = DOC_ID;
        }

        public String getGUARANTEE_FINISH() {
            return GUARANTEE_FINISH;
        }

        public void setGUARANTEE_FINISH(String GUARANTEE_FINISH) {
            this.GUARANTEE_FINISH = GUARANTEE_FINISH;
        }

        public Object getCO_BORROWER_NAME() {
            return CO_BORROWER_NAME;
        }

        public void setCO_BORROWER_NAME(Object CO_BORROWER_NAME) {
            this.CO_BORROWER_NAME = CO_BORROWER_NAME;
        }

        public String getCOBORROWER_FINISH() {
            return COBORROWER_FINISH;
        }

        public void setCOBORROWER_FINISH(String COBORROWER_FINISH) {
            this.COBORROWER_FINISH = COBORROWER_FINISH;
        }

        public String getBORROWER_NAME() {
            return BORROWER_NAME;
        }

        public void setBORROWER_NAME(String BORROWER_NAME) {
            this.BORROWER_NAME = BORROWER_NAME;
        }

        public String getCONTRACT_STATUS() {
            return CONTRACT_STATUS;
        }

        public void setCONTRACT_STATUS(String CONTRACT_STATUS) {
            this.CONTRACT_STATUS = CONTRACT_STATUS;
        }

        public int getELECTRONIC_CONTRACT_ID() {
            return ELECTRONIC_CONTRACT_ID;
        }

        public void setELECTRONIC_CONTRACT_ID(int ELECTRONIC_CONTRACT_ID) {
            this.ELECTRONIC_CONTRACT_ID = ELECTRONIC_CONTRACT_ID;
        }

        public Object getGUARANTOR_1_ID() {
            return GUARANTOR_1_ID;
        }

        public void setGUARANTOR_1_ID(Object GUARANTOR_1_ID) {
            this.GUARANTOR_1_ID = GUARANTOR_1_ID;
        }

        public String getCO_BORROWER_SIGN() {
            return CO_BORROWER_SIGN;
        }

        public void setCO_BORROWER_SIGN(String CO_BORROWER_SIGN) {
            this.CO_BORROWER_SIGN = CO_BORROWER_SIGN;
        }

        public String getCONTRACT_NUMBER() {
            return CONTRACT_NUMBER;
        }

        public void setCONTRACT_NUMBER(String CONTRACT_NUMBER) {
            this.CONTRACT_NUMBER = CONTRACT_NUMBER;
        }

        public String getDEALER_ID() {
            return DEALER_ID;
        }

        public void setDEALER_ID(String DEALER_ID) {
            this.DEALER_ID = DEALER_ID;
        }

        public String getBORROWER_PHONE() {
            return BORROWER_PHONE;
        }

        public void setBORROWER_PHONE(String BORROWER_PHONE) {
            this.BORROWER_PHONE = BORROWER_PHONE;
        }

        public String getBORROWER_ID() {
            return BORROWER_ID;
        }

        public void setBORROWER_ID(String BORROWER_ID) {
            this.BORROWER_ID = BORROWER_ID;
        }

        public Object getGUARANTOR_1_PHONE() {
            return GUARANTOR_1_PHONE;
        }

        public void setGUARANTOR_1_PHONE(Object GUARANTOR_1_PHONE) {
            this.GUARANTOR_1_PHONE = GUARANTOR_1_PHONE;
        }

        public List<PERSONINFOBean> getPERSON_INFO() {
            return PERSON_INFO;
        }

        public void setPERSON_INFO(List<PERSONINFOBean> PERSON_INFO) {
            this.PERSON_INFO = PERSON_INFO;
        }

        /**
         * Static nested class inside ContractModel, also Serializable and with no declared
         * serialVersionUID, so the same class-shape rule applies; all six fields are String, so a
         * PERSONINFOBean can be serialized by itself.
         */
        public static class PERSONINFOBean implements Serializable {
            private String PHONE;
            private String ID;
            private String SIGN;
            /**
             * TYPE and FINISH are free strings; this class neither restricts them nor ties them to
             * the matching fields on ContractModel.
             */
            private String TYPE;
            private String NAME;
            private String FINISH;

            public String getPHONE() {
                return PHONE;
            }

            public void setPHONE(String PHONE) {
                this.PHONE = PHONE;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getSIGN() {
                return SIGN;
            }

            public void setSIGN(String SIGN) {
                this.SIGN = SIGN;
            }

            public String getTYPE() {
                return TYPE;
            }

            public void setTYPE(String TYPE) {
                this.TYPE = TYPE;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public String getFINISH() {
                return FINISH;
            }

            public void setFINISH(String FINISH) {
                this.FINISH = FINISH;
            }
        }
    }
}
