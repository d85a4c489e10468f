package com.eltario.financelease.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level response model filled by Gson from the fund details JSON. Every value is kept exactly
 * as received; nothing is validated or converted.
 */
public class FundDetailsBean implements Serializable {
    private String extInfo;
    private String msg;
    private String result;
    /**
     * Null when the payload has no rows key. Gson never builds an empty RowsBean in its place.
     */
    private RowsBean rows;

    public static FundDetailsBean objectFromData(String str) {

        // Gson returns null for null input and throws JsonSyntaxException on malformed JSON. Keys
        // with no matching field are ignored. Fields whose keys are absent stay null.
        return new Gson().fromJson(str, FundDetailsBean.class);
    }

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

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * The IS_* flags are plain strings and must be compared as text. A JSON boolean true is
         * stored as "true", and a missing key leaves null, so compare with the constant on the
         * left.
         */
        @SerializedName("IS_CREDIT_CARD")
        private String iS_CREDIT_CARD;
        @SerializedName("RENT_INFO")
        private List<RENTINFOBean> rENT_INFO;
        /**
         * The element type is unknown, so Gson fills this with its untyped forms: objects become
         * maps, arrays become lists, numbers become Double and strings stay String. Casting an
         * element to a bean class fails at runtime.
         */
        @SerializedName("AMOUNT_LIST")
        private List<?> aMOUNT_LIST;
        @SerializedName("AGENT_INFO")
        private List<AGENTINFOBean> aGENT_INFO;
        @SerializedName("IS_GPS_CHECK")
        private String iS_GPS_CHECK;
        /**
         * Gson expects a JSON object here. An array, string or number under E3S_INFO makes the
         * whole parse throw, not just this field.
         */
        @SerializedName("E3S_INFO")
        private E3SINFOBean e3S_INFO;
        /**
         * Like every list here, this is null when the key is absent and empty only when the
         * payload sends []. Callers must check for both before iterating.
         */
        @SerializedName("CAR_LIST")
        private List<CARLISTBean> cAR_LIST;
        /**
         * Held as text even though the value is a count. Gson writes a JSON number into a String
         * field as its text, so 2 becomes "2" and 2.0 becomes "2.0". Parse it before doing
         * arithmetic, and expect null when the key is absent.
         */
        @SerializedName("RE_CUST_COUNT")
        private String rE_CUST_COUNT;
        @SerializedName("IS_SHOW_ONLINE_SIGN")
        private String iS_SHOW_ONLINE_SIGN;
        @SerializedName("PO_RS")
        private String pO_RS;
        @SerializedName("FUND_INFO")
        private List<FUNDINFOBean> fUND_INFO;
        @SerializedName("IS_PV")
        private String iS_PV;
        private String result;
        @SerializedName("BLACK_RESULT")
        private String bLACK_RESULT;
        @SerializedName("IS_GPS_CHECK_NAME")
        private String iS_GPS_CHECK_NAME;
        /**
         * Same untyped element handling as AMOUNT_LIST. For example, a JSON number 5 in this list
         * reads back as 5.0.
         */
        @SerializedName("GPS_LIST")
        private List<?> gPS_LIST;
        @SerializedName("IS_MGPS")
        private String iS_MGPS;
        @SerializedName("LINK_INFO")
        private List<LINKINFOBean> lINK_INFO;
        @SerializedName("PO_CODE")
        private String pO_CODE;
        @SerializedName("BUCKLE_LIST")
        private List<BUCKLELISTBean> bUCKLE_LIST;
        @SerializedName("EW_INFO")
        private List<EWINFOBean> eW_INFO;
        @SerializedName("CUST_INFO")
        private List<CUSTINFOBean> cUST_INFO;

        /**
         * Parses a JSON object that holds only the rows part. A new Gson is built on each call, so
         * avoid calling this inside tight loops.
         */
        public static RowsBean objectFromData(String str) {

            return new Gson().fromJson(str, RowsBean.class);
        }

        public String getIS_CREDIT_CARD() {
            return iS_CREDIT_CARD;
        }

        public void setIS_CREDIT_CARD(String iS_CREDIT_CARD) {
            this.iS_CREDIT_CARD = iS_CREDIT_CARD;
        }

        public List<RENTINFOBean> getRENT_INFO() {
            // Returns the stored list itself. Changes a caller makes to it are visible through
            // this bean.
            return rENT_INFO;
        }

        public void setRENT_INFO(List<RENTINFOBean> rENT_INFO) {
            // Stores the given list reference as is. Later changes to the caller's list show up
            // here.
            this.rENT_INFO = rENT_INFO;
        }

        public List<?> getAMOUNT_LIST() {
            return aMOUNT_LIST;
        }

        public void setAMOUNT_LIST(List<?> aMOUNT_LIST) {
            this.aMOUNT_LIST = aMOUNT_LIST;
        }

        public List<AGENTINFOBean> getAGENT_INFO() {
            return aGENT_INFO;
        }

        public void setAGENT_INFO(List<AGENTINFOBean> aGENT_INFO) {
            this.aGENT_INFO = aGENT_INFO;
        }

        public String getIS_GPS_CHECK() {
            return iS_GPS_CHECK;
        }

        public void setIS_GPS_CHECK(String iS_GPS_CHECK) {
            this.iS_GPS_CHECK = iS_GPS_CHECK;
        }

        public E3SINFOBean getE3S_INFO() {
            return e3S_INFO;
        }

        public void setE3S_INFO(E3SINFOBean e3S_INFO) {
            this.e3S_INFO = e3S_INFO;
        }

        public List<CARLISTBean> getCAR_LIST() {
            return cAR_LIST;
        }

        public void setCAR_LIST(List<CARLISTBean> cAR_LIST) {
            this.cAR_LIST = cAR_LIST;
        }

        public String getRE_CUST_COUNT() {
            return rE_CUST_COUNT;
        }

        public void setRE_CUST_COUNT(String rE_CUST_COUNT) {
            this.rE_CUST_COUNT = rE_CUST_COUNT;
        }

        public String getIS_SHOW_ONLINE_SIGN() {
            return iS_SHOW_ONLINE_SIGN;
        }

        public void setIS_SHOW_ONLINE_SIGN(String iS_SHOW_ONLINE_SIGN) {
            this.iS_SHOW_ONLINE_SIGN = iS_SHOW_ONLINE_SIGN;
        }

        public String getPO_RS() {
            return pO_RS;
        }

        public void setPO_RS(String pO_RS) {
            this.pO_RS = pO_RS;
        }

        public List<FUNDINFOBean> getFUND_INFO() {
            return fUND_INFO;
        }

        public void setFUND_INFO(List<FUNDINFOBean> fUND_INFO) {
            this.fUND_INFO = fUND_INFO;
        }

        public String getIS_PV() {
            return iS_PV;
        }

        public void setIS_PV(String iS_PV) {
            this.iS_PV = iS_PV;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getBLACK_RESULT() {
            return bLACK_RESULT;
        }

        public void setBLACK_RESULT(String bLACK_RESULT) {
            this.bLACK_RESULT = bLACK_RESULT;
        }

        public String getIS_GPS_CHECK_NAME() {
            return iS_GPS_CHECK_NAME;
        }

        public void setIS_GPS_CHECK_NAME(String iS_GPS_CHECK_NAME) {
            this.iS_GPS_CHECK_NAME = iS_GPS_CHECK_NAME;
        }

        public List<?> getGPS_LIST() {
            return gPS_LIST;
        }

        public void setGPS_LIST(List<?> gPS_LIST) {
            this.gPS_LIST = gPS_LIST;
        }

        public String getIS_MGPS() {
            return iS_MGPS;
        }

        public void setIS_MGPS(String iS_MGPS) {
            this.iS_MGPS = iS_MGPS;
        }

        public List<LINKINFOBean> getLINK_INFO() {
            return lINK_INFO;
        }

        public void setLINK_INFO(List<LINKINFOBean> lINK_INFO) {
            this.lINK_INFO = lINK_INFO;
        }

        public String getPO_CODE() {
            return pO_CODE;
        }

        public void setPO_CODE(String pO_CODE) {
            this.pO_CODE = pO_CODE;
        }

        public List<BUCKLELISTBean> getBUCKLE_LIST() {
            return bUCKLE_LIST;
        }

        public void setBUCKLE_LIST(List<BUCKLELISTBean> bUCKLE_LIST) {
            this.bUCKLE_LIST = bUCKLE_LIST;
        }

        public List<EWINFOBean> getEW_INFO() {
            return eW_INFO;
        }

        public void setEW_INFO(List<EWINFOBean> eW_INFO) {
            this.eW_INFO = eW_INFO;
        }

        public List<CUSTINFOBean> getCUST_INFO() {
            return cUST_INFO;
        }

        public void setCUST_INFO(List<CUSTINFOBean> cUST_INFO) {
            this.cUST_INFO = cUST_INFO;
        }

        /**
         * Has no fields, so Gson reads past every key inside E3S_INFO and keeps nothing. All a
         * caller can learn is whether an object was present (non-null) or not.
         */
        public static class E3SINFOBean {

            public static E3SINFOBean objectFromData(String str) {

                // With no fields to fill, this only checks that the input is valid JSON. It
                // returns an empty instance, or null for null input.
                return new Gson().fromJson(str, E3SINFOBean.class);
            }
        }

        /**
         * One entry of CUST_INFO. Every attribute is a String, including dates, ages and years, so
         * any format or range checks belong to the caller.
         */
        public static class CUSTINFOBean {

            @SerializedName("USER_LIVE_BUILDING_TYPE")
            private String uSER_LIVE_BUILDING_TYPE;
            @SerializedName("SEX")
            private String sEX;
            @SerializedName("CUSTOMER_REL")
            private String cUSTOMER_REL;
            @SerializedName("MARRIAGE_STATUS_NAME")
            private String mARRIAGE_STATUS_NAME;
            @SerializedName("QUASI_DRIVING")
            private String qUASI_DRIVING;
            @SerializedName("SHAREHOLDER_POSITIONS")
            private String sHAREHOLDER_POSITIONS;
            @SerializedName("REMARK")
            private String rEMARK;
            @SerializedName("IS_ENABLE")
            private String iS_ENABLE;
            /**
             * Kept in whatever date format the payload uses; it is never parsed here. CREATE_DATE,
             * LIVE_DATE_B and CAR_LICRNSE_DATE are handled the same way.
             */
            @SerializedName("BIRTH_DAY")
            private String bIRTH_DAY;
            /**
             * CUST_AGES and USER_AGE are filled from separate keys. Nothing here keeps them
             * consistent with each other or with BIRTH_DAY.
             */
            @SerializedName("CUST_AGES")
            private String cUST_AGES;
            @SerializedName("CUST_ID")
            private String cUST_ID;
            @SerializedName("CUST_CODE")
            private String cUST_CODE;
            @SerializedName("USER_LIVE_YEAR")
            private String uSER_LIVE_YEAR;
            @SerializedName("IS_SJ_PERSON")
            private String iS_SJ_PERSON;
            /**
             * The key text must match the payload character for character. Changing its spelling
             * makes Gson leave this field null without any error.
             */
            @SerializedName("CAR_LICRNSE_DATE")
            private String cAR_LICRNSE_DATE;
            @SerializedName("USER_REGISTERED")
            private String uSER_REGISTERED;
            @SerializedName("EDULEVEL")
            private String eDULEVEL;
            @SerializedName("USER_AGE")
            private String uSER_AGE;
            @SerializedName("CUST_NAME")
            private String cUST_NAME;
            @SerializedName("CUSTOMER_ROLE")
            private String cUSTOMER_ROLE;
            /**
             * As with CAR_LICRNSE_DATE, the key must stay spelled exactly as the payload sends it,
             * or this field silently stays null.
             */
            @SerializedName("DEIVING_LICENSE_TYPE")
            private String dEIVING_LICENSE_TYPE;
            @SerializedName("CUST_CENTRE_ID")
            private String cUST_CENTRE_ID;
            @SerializedName("CERT_NO")
            private String cERT_NO;
            @SerializedName("SALE_ORDER_CODE")
            private String sALE_ORDER_CODE;
            @SerializedName("CERT_TYPE")
            private String cERT_TYPE;
            @SerializedName("BC_RESUME")
            private String bC_RESUME;
            @SerializedName("CREATE_DATE")
            private String cREATE_DATE;
            @SerializedName("EDUDEGREE")
            private String eDUDEGREE;
            @SerializedName("DRIVING_TYPE")
            private String dRIVING_TYPE;
            @SerializedName("CAR_DOC_CODE")
            private String cAR_DOC_CODE;
            @SerializedName("LIVE_DATE_B")
            private String lIVE_DATE_B;
            @SerializedName("CREATE_BY")
            private String cREATE_BY;
            @SerializedName("DRIVING_YEAR")
            private String dRIVING_YEAR;
            @SerializedName("CUSTOMER_ROLE_NAME")
            private String cUSTOMER_ROLE_NAME;
            @SerializedName("SEX_NAME")
            private String sEX_NAME;
            @SerializedName("PERSON_TO_SHAREHOLDER")
            private String pERSON_TO_SHAREHOLDER;
            @SerializedName("LIVE_IS")
            private String lIVE_IS;
            @SerializedName("CERT_TYPE_NAME")
            private String cERT_TYPE_NAME;
            /**
             * Code and display text arrive as separate keys: MARRIAGE_STATUS with
             * MARRIAGE_STATUS_NAME, and likewise SEX, CERT_TYPE and CUSTOMER_ROLE with their _NAME
             * fields. Setting one never updates its partner.
             */
            @SerializedName("MARRIAGE_STATUS")
            private String mARRIAGE_STATUS;

            public static CUSTINFOBean objectFromData(String str) {

                // Builds a single customer entry from JSON. Null input gives null, and malformed
                // input throws.
                return new Gson().fromJson(str, CUSTINFOBean.class);
            }

            public String getUSER_LIVE_BUILDING_TYPE() {
                return uSER_LIVE_BUILDING_TYPE;
            }

            public void setUSER_LIVE_BUILDING_TYPE(String uSER_LIVE_BUILDING_TYPE) {
                this.uSER_LIVE_BUILDING_TYPE = uSER_LIVE_BUILDING_TYPE;
            }

            public String getSEX() {
                return sEX;
            }

            public void setSEX(String sEX) {
                this.sEX = sEX;
            }

            public String getCUSTOMER_REL() {
                return cUSTOMER_REL;
            }

            public void setCUSTOMER_REL(String cUSTOMER_REL) {
                this.cUSTOMER_REL = cUSTOMER_REL;
            }

            public String getMARRIAGE_STATUS_NAME() {
                return mARRIAGE_STATUS_NAME;
            }

            public void setMARRIAGE_STATUS_NAME(String mARRIAGE_STATUS_NAME) {
                this.mARRIAGE_STATUS_NAME = mARRIAGE_STATUS_NAME;
            }

            public String getQUASI_DRIVING() {
                return qUASI_DRIVING;
            }

            public void setQUASI_DRIVING(String qUASI_DRIVING) {
                this.qUASI_DRIVING = qUASI_DRIVING;
            }

            public String getSHAREHOLDER_POSITIONS() {
                return sHAREHOLDER_POSITIONS;
            }

            public void setSHAREHOLDER_POSITIONS(String sHAREHOLDER_POSITIONS) {
                this.sHAREHOLDER_POSITIONS = sHAREHOLDER_POSITIONS;
            }

            public String getREMARK() {
                return rEMARK;
            }

            public void setREMARK(String rEMARK) {
                this.rEMARK = rEMARK;
            }

            public String getIS_ENABLE() {
                return iS_ENABLE;
            }

            public void setIS_ENABLE(String iS_ENABLE) {
                this.iS_ENABLE = iS_ENABLE;
            }

            public String getBIRTH_DAY() {
                return bIRTH_DAY;
            }

            public void setBIRTH_DAY(String bIRTH_DAY) {
                this.bIRTH_DAY = bIRTH_DAY;
            }

            public String getCUST_AGES() {
                return cUST_AGES;
            }

            public void setCUST_AGES(String cUST_AGES) {
                this.cUST_AGES = cUST_AGES;
            }

            public String getCUST_ID() {
                return cUST_ID;
            }

            public void setCUST_ID(String cUST_ID) {
                this.cUST_ID = cUST_ID;
            }

            public String getCUST_CODE() {
                return cUST_CODE;
            }

            public void setCUST_CODE(String cUST_CODE) {
                this.cUST_CODE = cUST_CODE;
            }

            public String getUSER_LIVE_YEAR() {
                return uSER_LIVE_YEAR;
            }

            public void setUSER_LIVE_YEAR(String uSER_LIVE_YEAR) {
                this.uSER_LIVE_YEAR = uSER_LIVE_YEAR;
            }

            public String getIS_SJ_PERSON() {
                return iS_SJ_PERSON;
            }

            public void setIS_SJ_PERSON(String iS_SJ_PERSON) {
                this.iS_SJ_PERSON = iS_SJ_PERSON;
            }

            public String getCAR_LICRNSE_DATE() {
                return cAR_LICRNSE_DATE;
            }

            public void setCAR_LICRNSE_DATE(String cAR_LICRNSE_DATE) {
                this.cAR_LICRNSE_DATE = cAR_LICRNSE_DATE;
            }

            public String getUSER_REGISTERED() {
                return uSER_REGISTERED;
            }

            public void setUSER_REGISTERED(String uSER_REGISTERED) {
                this.uSER_REGISTERED = uSER_REGISTERED;
            }

            public String getEDULEVEL() {
                return eDULEVEL;
            }

            public void setEDULEVEL(String eDULEVEL) {
                this.eDULEVEL = eDULEVEL;
            }

            public String getUSER_AGE() {
                return uSER_AGE;
            }

            public void setUSER_AGE(String uSER_AGE) {
                this.uSER_AGE = uSER_AGE;
            }

            public String getCUST_NAME() {
                return cUST_NAME;
            }

            public void setCUST_NAME(String cUST_NAME) {
                this.cUST_NAME = cUST_NAME;
            }

            public String getCUSTOMER_ROLE() {
                return cUSTOMER_ROLE;
            }

            public void setCUSTOMER_ROLE(String cUSTOMER_ROLE) {
                this.cUSTOMER_ROLE = cUSTOMER_ROLE;
            }

            public String getDEIVING_LICENSE_TYPE() {
                return dEIVING_LICENSE_TYPE;
            }

            public void setDEIVING_LICENSE_TYPE(String dEIVING_LICENSE_TYPE) {
                this.dEIVING_LICENSE_TYPE = dEIVING_LICENSE_TYPE;
            }

            public String getCUST_CENTRE_ID() {
                return cUST_CENTRE_ID;
            }

            public void setCUST_CENTRE_ID(String cUST_CENTRE_ID) {
                this.cUST_CENTRE_ID = cUST_CENTRE_ID;
            }

            public String getCERT_NO() {
                return cERT_NO;
            }

            public void setCERT_NO(String cERT_NO) {
                this.cERT_NO = cERT_NO;
            }

            public String getSALE_ORDER_CODE() {
                return sALE_ORDER_CODE;
            }

            public void setSALE_ORDER_CODE(String sALE_ORDER_CODE) {
                this.sALE_ORDER_CODE = sALE_ORDER_CODE;
            }

            public String getCERT_TYPE() {
                return cERT_TYPE;
            }

            public void setCERT_TYPE(String cERT_TYPE) {
                this.cERT_TYPE = cERT_TYPE;
            }

            public String getBC_RESUME() {
                return bC_RESUME;
            }

            public void setBC_RESUME(String bC_RESUME) {
                this.bC_RESUME = bC_RESUME;
            }

            public String getCREATE_DATE() {
                return cREATE_DATE;
            }

            public void setCREATE_DATE(String cREATE_DATE) {
                this.cREATE_DATE = cREATE_DATE;
            }

            public String getEDUDEGREE() {
                return eDUDEGREE;
            }

            public void setEDUDEGREE(String eDUDEGREE) {
                this.eDUDEGREE = eDUDEGREE;
            }

            public String getDRIVING_TYPE() {
                return dRIVING_TYPE;
            }

            public void setDRIVING_TYPE(String dRIVING_TYPE) {
                this.dRIVING_TYPE = dRIVING_TYPE;
            }

            public String getCAR_DOC_CODE() {
                return cAR_DOC_CODE;
            }

            public void setCAR_DOC_CODE(String cAR_DOC_CODE) {
                this.cAR_DOC_CODE = cAR_DOC_CODE;
            }

            public String getLIVE_DATE_B() {
                return lIVE_DATE_B;
            }

            public void setLIVE_DATE_B(String lIVE_DATE_B) {
                this.lIVE_DATE_B = lIVE_DATE_B;
            }

            public String getCREATE_BY() {
                return cREATE_BY;
            }

            public void setCREATE_BY(String cREATE_BY) {
                this.cREATE_BY = cREATE_BY;
            }

            public String getDRIVING_YEAR() {
                return dRIVING_YEAR;
            }

            public void setDRIVING_YEAR(String dRIVING_YEAR) {
                this.dRIVING_YEAR = dRIVING_YEAR;
            }

            public String getCUSTOMER_ROLE_NAME() {
                return cUSTOMER_ROLE_NAME;
            }

            public void setCUSTOMER_ROLE_NAME(String cUSTOMER_ROLE_NAME) {
                this.cUSTOMER_ROLE_NAME = cUSTOMER_ROLE_NAME;
            }

            public String getSEX_NAME() {
                return sEX_NAME;
            }

            public void setSEX_NAME(String sEX_NAME) {
                this.sEX_NAME = sEX_NAME;
            }

            public String getPERSON_TO_SHAREHOLDER() {
                return pERSON_TO_SHAREHOLDER;
            }

            public void setPERSON_TO_SHAREHOLDER(String pERSON_TO_SHAREHOLDER) {
                this.pERSON_TO_SHAREHOLDER = pERSON_TO_SHAREHOLDER;
            }

            public String getLIVE_IS() {
                return lIVE_IS;
            }

            public void setLIVE_IS(String lIVE_IS) {
                this.lIVE_IS = lIVE_IS;
            }

            public String getCERT_TYPE_NAME() {
                return cERT_TYPE_NAME;
            }

            public void setCERT_TYPE_NAME(String cERT_TYPE_NAME) {
                this.cERT_TYPE_NAME = cERT_TYPE_NAME;
            }

            public String getMARRIAGE_STATUS() {
                return mARRIAGE_STATUS;
            }

            public void setMARRIAGE_STATUS(String mARRIAGE_STATUS) {
                this.mARRIAGE_STATUS = mARRIAGE_STATUS;
            }
        }
    }
}
