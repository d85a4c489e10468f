package com.eltario.financelease.bean;

import java.io.Serializable;

/**
 * Only the nested types implement Serializable. They are static, so they hold no reference to a
 * RentDetailInfo instance, and serializing them never needs this outer class to be Serializable.
 */
public class RentDetailInfo {
    /**
     * Static nested, so an instance can be created and serialized without any RentDetailInfo
     * around it.
     */
    public static class RowsBean implements Serializable {
        /**
         * Plain holder with no validation. Every field starts as null and stays null until set, so
         * callers must null-check before use.
         */
        public static class CUSTCENTERLISTBean implements Serializable {
            private String CUST_CENTRE_ID;
            private String CUST_CODE;
            private String SHAREHOLDER_POSITIONS;

            private String CUST_NAME;
            private String CERT_TYPE;
            private String CERT_NO;
            /**
             * Date values are kept as raw strings and are never parsed here. Any format check or
             * comparison is left to the caller.
             */
            private String CREATE_DATE;
            private String MARRIAGE_STATUS;

            private String BIRTH_DAY;
            /**
             * Declared as Object, not int. The field can be null when unset, and anything that
             * writes the field directly can store a non-Integer value.
             */
            private Object USER_AGE;
            private String SEX;

            private String DRIVING_TYPE;
            private String QUASI_DRIVING;
            private String CAR_DOC_CODE;
            private String DRIVING_YEAR;
            private String CAR_LICRNSE_DATE;
            private String IS_ENABLE;
            private String CREATE_BY;

            /**
             * Same as USER_AGE: an Object field that is null until set, and it need not hold an
             * Integer.
             */
            private Object USER_LIVE_YEAR;
            private String LIVE_DATE_B;
            private String USER_LIVE_BUILDING_TYPE;
            private String DEIVING_LICENSE_TYPE;

            public String getCUST_CENTRE_ID() {
                return CUST_CENTRE_ID;
            }

            public void setCUST_CENTRE_ID(String CUST_CENTRE_ID) {
                this.CUST_CENTRE_ID = CUST_CENTRE_ID;
            }

            public String getCUST_CODE() {
                return CUST_CODE;
            }

            public void setCUST_CODE(String CUST_CODE) {
                this.CUST_CODE = CUST_CODE;
            }

            public String getSHAREHOLDER_POSITIONS() {
                return SHAREHOLDER_POSITIONS;
            }

            public void setSHAREHOLDER_POSITIONS(String SHAREHOLDER_POSITIONS) {
                this.SHAREHOLDER_POSITIONS = SHAREHOLDER_POSITIONS;
            }

            public String getCUST_NAME() {
                return CUST_NAME;
            }

            public void setCUST_NAME(String CUST_NAME) {
                this.CUST_NAME = CUST_NAME;
            }

            public String getCERT_TYPE() {
                return CERT_TYPE;
            }

            public void setCERT_TYPE(String CERT_TYPE) {
                this.CERT_TYPE = CERT_TYPE;
            }

            public String getCERT_NO() {
                return CERT_NO;
            }

            public void setCERT_NO(String CERT_NO) {
                this.CERT_NO = CERT_NO;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getMARRIAGE_STATUS() {
                return MARRIAGE_STATUS;
            }

            public void setMARRIAGE_STATUS(String MARRIAGE_STATUS) {
                this.MARRIAGE_STATUS = MARRIAGE_STATUS;
            }

            public String getBIRTH_DAY() {
                return BIRTH_DAY;
            }

            public void setBIRTH_DAY(String BIRTH_DAY) {
                this.BIRTH_DAY = BIRTH_DAY;
            }


            public String getSEX() {
                return SEX;
            }

            public void setSEX(String SEX) {
                this.SEX = SEX;
            }


            public String getDRIVING_TYPE() {
                return DRIVING_TYPE;
            }

            public void setDRIVING_TYPE(String DRIVING_TYPE) {
                this.DRIVING_TYPE = DRIVING_TYPE;
            }

            public String getQUASI_DRIVING() {
                return QUASI_DRIVING;
            }

            public void setQUASI_DRIVING(String QUASI_DRIVING) {
                this.QUASI_DRIVING = QUASI_DRIVING;
            }

            public String getCAR_DOC_CODE() {
                return CAR_DOC_CODE;
            }

            public void setCAR_DOC_CODE(String CAR_DOC_CODE) {
                this.CAR_DOC_CODE = CAR_DOC_CODE;
            }

            public String getDRIVING_YEAR() {
                return DRIVING_YEAR;
            }

            public void setDRIVING_YEAR(String DRIVING_YEAR) {
                this.DRIVING_YEAR = DRIVING_YEAR;
            }

            public String getCAR_LICRNSE_DATE() {
                return CAR_LICRNSE_DATE;
            }

            public void setCAR_LICRNSE_DATE(String CAR_LICRNSE_DATE) {
                this.CAR_LICRNSE_DATE = CAR_LICRNSE_DATE;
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


            public String getLIVE_DATE_B() {
                return LIVE_DATE_B;
            }

            public void setLIVE_DATE_B(String LIVE_DATE_B) {
                this.LIVE_DATE_B = LIVE_DATE_B;
            }

            public String getUSER_LIVE_BUILDING_TYPE() {
                return USER_LIVE_BUILDING_TYPE;
            }

            public void setUSER_LIVE_BUILDING_TYPE(String USER_LIVE_BUILDING_TYPE) {
                this.USER_LIVE_BUILDING_TYPE = USER_LIVE_BUILDING_TYPE;
            }


            public String getDEIVING_LICENSE_TYPE() {
                return DEIVING_LICENSE_TYPE;
            }

            public void setDEIVING_LICENSE_TYPE(String DEIVING_LICENSE_TYPE) {
                this.DEIVING_LICENSE_TYPE = DEIVING_LICENSE_TYPE;
            }

            /**
             * Returns Object, so callers must check the runtime type before casting. An
             * unconditional cast to Integer fails on null unboxing or on any other stored type.
             */
            public Object getUSER_AGE() {
                return USER_AGE;
            }

            /**
             * The int parameter is autoboxed to Integer. Through this setter the field can only
             * become a non-null Integer and can never be reset to null.
             */
            public void setUSER_AGE(int USER_AGE) {
                this.USER_AGE = USER_AGE;
            }


            public Object getUSER_LIVE_YEAR() {
                return USER_LIVE_YEAR;
            }

            /**
             * Autoboxes like setUSER_AGE. Passing 0 stores Integer 0, which stays distinct from
             * the unset null.
             */
            public void setUSER_LIVE_YEAR(int USER_LIVE_YEAR) {
                this.USER_LIVE_YEAR = USER_LIVE_YEAR;
            }


            private String EDUDEGREE;
            private String EDULEVEL;

            public String getEDUDEGREE() {

                return EDUDEGREE;
            }

            public void setEDUDEGREE(String EDUDEGREE) {
                this.EDUDEGREE = EDUDEGREE;
            }

            public String getEDULEVEL() {
                return EDULEVEL;
            }

            public void setEDULEVEL(String EDULEVEL) {
                this.EDULEVEL = EDULEVEL;
            }

        }
    }
}
