package com.eltario.financelease.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only this outer type is declared Serializable. A static nested class does not inherit that from
 * its enclosing class, so RowsBean and FUNDINFOBean are Serializable only if their own
 * declarations say so.
 */
public class FundDetailsBean implements Serializable {

    /**
     * Java nesting does not add a JSON level. Gson picks the type from a field's declared type, so
     * the JSON shape is set by the fields that refer to these classes.
     */
    public static class RowsBean {

        /**
         * FUNDINFO
         */
        public static class FUNDINFOBean {
            @SerializedName("FUNDS_REQUEST_ID")
            private String fUNDS_REQUEST_ID;
            @SerializedName("REVIEW_THREE_USER")
            private String rEVIEW_THREE_USER;
            /**
             * AGENT_ID, AGENT_ID_SP and SP_AGENT_YW_ID are three distinct keys. Reading one never
             * falls back to another when it is null.
             */
            @SerializedName("AGENT_ID")
            private String aGENT_ID;
            @SerializedName("COMP_ID")
            private String cOMP_ID;
            @SerializedName("COMPANY_NAME")
            private String cOMPANY_NAME;
            @SerializedName("FUNDS_BACK_REMARK")
            private String fUNDS_BACK_REMARK;
            @SerializedName("CUSTOMER_TYPE")
            private String cUSTOMER_TYPE;
            /**
             * Gson leaves a field at its default null when its key is missing. A later JSON null
             * for the same key also sets it to null rather than keeping an earlier value.
             */
            @SerializedName("IS_NEED_MORTGAGE")
            private String iS_NEED_MORTGAGE; //担保公司担保
            @SerializedName("IS_CSL")
            private String iS_CSL;
            @SerializedName("SIGN_TYPE")
            private String sIGN_TYPE;
            /**
             * APPROVAL_TIME and the AP_YYYY, AP_MM and AP_DD parts are separate fields. Each
             * setter writes only its own field, so changing one leaves the others as they were.
             */
            @SerializedName("APPROVAL_TIME")
            private String aPPROVAL_TIME;
            @SerializedName("AP_YYYY")
            private String aP_YYYY;
            @SerializedName("AP_MM")
            private String aP_MM;
            @SerializedName("AP_DD")
            private String aP_DD;
            /**
             * The same applies to FUNDS_REVIEW_TWO_DATE and the FT_YYYY, FT_MM and FT_DD fields:
             * nothing here keeps them in step. All of them are plain text, so "3" and "03" stay
             * different strings.
             */
            @SerializedName("FUNDS_REVIEW_TWO_DATE")
            private String fUNDS_REVIEW_TWO_DATE;
            @SerializedName("FT_YYYY")
            private String fT_YYYY;
            @SerializedName("FT_MM")
            private String fT_MM;
            @SerializedName("FT_DD")
            private String fT_DD;
            @SerializedName("NEW_PAY_NO")
            private String nEW_PAY_NO;
            @SerializedName("CO_LESSEE_TYPE")
            private String cO_LESSEE_TYPE;
            /**
             * Identifiers are kept as String. A numeric id is read as its literal text and never
             * overflows; a 20-digit number arrives whole as "12345678901234567890", where a long
             * field would fail to parse.
             */
            @SerializedName("SEQUENCE_ID")
            private String sEQUENCE_ID;
            /**
             * ABC_SIGN_STATUS, SIGN_RESPONSE_DESC and SIGN_RESPONSE_CODE come from separate JSON
             * keys and are not checked against each other. A response can fill any subset of them.
             */
            @SerializedName("ABC_SIGN_STATUS")
            private String aBC_SIGN_STATUS;
            @SerializedName("SIGN_RESPONSE_DESC")
            private String sIGN_RESPONSE_DESC;
            @SerializedName("CAR_DEAL")
            private String cAR_DEAL;
            @SerializedName("IS_HN_PRINT_PRODUCTS")
            private String iS_HN_PRINT_PRODUCTS;
            @SerializedName("IS_SXR_PRINT_PRODUCTS")
            private String iS_SXR_PRINT_PRODUCTS;
            /**
             * The flag fields (IS_GPS, IS_GPS_CN and the other IS_* fields) are strings, not
             * booleans. Their values are whatever text the server sends, and a missing key gives
             * null, which differs from any explicit "no" value.
             */
            @SerializedName("IS_GPS")
            private String iS_GPS;
            @SerializedName("IS_GPS_CN")
            private String iS_GPS_CN;
            @SerializedName("FKSP_TYPE")
            private String fKSP_TYPE;
            @SerializedName("AGENT_ID_SP")
            private String aGENT_ID_SP;
            @SerializedName("AGENT_TYPE")
            private String aGENT_TYPE;
            @SerializedName("IS_SP")
            private String iS_SP;
            @SerializedName("FILE_TYPE")
            private String fILE_TYPE;
            @SerializedName("IS_ONLINE_APPLY")
            private String iS_ONLINE_APPLY;
            @SerializedName("IS_CUSTOMER_CONFIRM")
            private String iS_CUSTOMER_CONFIRM;
            @SerializedName("LOCATION_TYPE")
            private String lOCATION_TYPE;
            @SerializedName("YSQZ_FLAG")
            private String ySQZ_FLAG;
            @SerializedName("YSQZ_REMARK")
            private String ySQZ_REMARK;
            @SerializedName("REPORT_MAIN_ID")
            private String rEPORT_MAIN_ID;
            @SerializedName("SYN_CREDITLINE")
            private String sYN_CREDITLINE;
            @SerializedName("NEW_STATE")
            private String nEW_STATE;
            @SerializedName("SP_AGENT_YW_ID")
            private String sP_AGENT_YW_ID;
            @SerializedName("IS_SP_APP")
            private String iS_SP_APP;
            @SerializedName("PARTY_TYPE")
            private String pARTY_TYPE;
            @SerializedName("YW_AGENT_NAME")
            private String yW_AGENT_NAME;
            /**
             * Gson's String adapter also accepts JSON numbers and booleans. A numeric 0.05 arrives
             * as the text "0.05" and true as "true". Callers must parse it themselves and handle
             * null or empty text before doing arithmetic.
             */
            @SerializedName("CHECK_RATE")
            private String cHECK_RATE;
            @SerializedName("KP_DETAIL_ID")
            private String kP_DETAIL_ID;
            @SerializedName("E3S_CHECK_DETAIL")
            private String e3S_CHECK_DETAIL;
            @SerializedName("IS_LESS_MORTGAGE")
            private String iS_LESS_MORTGAGE;
            @SerializedName("MSG_GETTER")
            private String mSG_GETTER;
            /**
             * Kept as text so that leading zeros and a leading '+' survive when the server sends
             * the value as a JSON string. A numeric type would drop them.
             */
            @SerializedName("MSG_GETTER_PHONE")
            private String mSG_GETTER_PHONE;
            /**
             * The *_NAME fields are separate from the code fields they sit beside. Setting
             * IS_ONLINE_APPLY does not change IS_ONLINE_APPLY_NAME, so both must be updated
             * together if either is changed locally.
             */
            @SerializedName("IS_ONLINE_APPLY_NAME")
            private String iS_ONLINE_APPLY_NAME;
            /**
             * The day count is text, for the same reason as the rate above. Parsing it with
             * Integer.parseInt throws NumberFormatException on null, empty or non-integer text, so
             * guard it at the point of use.
             */
            @SerializedName("CAN_USE_APPLY_DAY")
            private String cAN_USE_APPLY_DAY;
            @SerializedName("SIGN_RESPONSE_CODE")
            private String sIGN_RESPONSE_CODE; //签署结果代码

            /**
             * Returns whatever Gson stored. The value is null when the key is absent or holds JSON
             * null, so compare as CONSTANT.equals(value) rather than calling methods on the
             * result.
             */
            public String getFUNDS_REQUEST_ID() {
                return fUNDS_REQUEST_ID;
            }

            /**
             * Gson fills the fields directly by reflection and never calls these setters, so any
             * check or conversion added to a setter is skipped for parsed data and runs only for
             * values set in app code.
             */
            public void setFUNDS_REQUEST_ID(String fUNDS_REQUEST_ID) {
                this.fUNDS_REQUEST_ID = fUNDS_REQUEST_ID;
            }

            public String getREVIEW_THREE_USER() {
                return rEVIEW_THREE_USER;
            }

            public void setREVIEW_THREE_USER(String rEVIEW_THREE_USER) {
                this.rEVIEW_THREE_USER = rEVIEW_THREE_USER;
            }

            public String getAGENT_ID() {
                return aGENT_ID;
            }

            public void setAGENT_ID(String aGENT_ID) {
                this.aGENT_ID = aGENT_ID;
            }

            public String getCOMP_ID() {
                return cOMP_ID;
            }

            public void setCOMP_ID(String cOMP_ID) {
                this.cOMP_ID = cOMP_ID;
            }

            public String getCOMPANY_NAME() {
                return cOMPANY_NAME;
            }

            public void setCOMPANY_NAME(String cOMPANY_NAME) {
                this.cOMPANY_NAME = cOMPANY_NAME;
            }

            public String getFUNDS_BACK_REMARK() {
                return fUNDS_BACK_REMARK;
            }

            public void setFUNDS_BACK_REMARK(String fUNDS_BACK_REMARK) {
                this.fUNDS_BACK_REMARK = fUNDS_BACK_REMARK;
            }

            public String getCUSTOMER_TYPE() {
                return cUSTOMER_TYPE;
            }

            public void setCUSTOMER_TYPE(String cUSTOMER_TYPE) {
                this.cUSTOMER_TYPE = cUSTOMER_TYPE;
            }

            public String getIS_NEED_MORTGAGE() {
                return iS_NEED_MORTGAGE;
            }

            public void setIS_NEED_MORTGAGE(String iS_NEED_MORTGAGE) {
                this.iS_NEED_MORTGAGE = iS_NEED_MORTGAGE;
            }

            public String getIS_CSL() {
                return iS_CSL;
            }

            public void setIS_CSL(String iS_CSL) {
                this.iS_CSL = iS_CSL;
            }

            public String getSIGN_TYPE() {
                return sIGN_TYPE;
            }

            public void setSIGN_TYPE(String sIGN_TYPE) {
                this.sIGN_TYPE = sIGN_TYPE;
            }

            public String getAPPROVAL_TIME() {
                return aPPROVAL_TIME;
            }

            public void setAPPROVAL_TIME(String aPPROVAL_TIME) {
                this.aPPROVAL_TIME = aPPROVAL_TIME;
            }

            public String getAP_YYYY() {
                return aP_YYYY;
            }

            public void setAP_YYYY(String aP_YYYY) {
                this.aP_YYYY = aP_YYYY;
            }

            public String getAP_MM() {
                return aP_MM;
            }

            public void setAP_MM(String aP_MM) {
                this.aP_MM = aP_MM;
            }

            public String getAP_DD() {
                return aP_DD;
            }

            public void setAP_DD(String aP_DD) {
                this.aP_DD = aP_DD;
            }

            public String getFUNDS_REVIEW_TWO_DATE() {
                return fUNDS_REVIEW_TWO_DATE;
            }

            public void setFUNDS_REVIEW_TWO_DATE(String fUNDS_REVIEW_TWO_DATE) {
                this.fUNDS_REVIEW_TWO_DATE = fUNDS_REVIEW_TWO_DATE;
            }

            public String getFT_YYYY() {
                return fT_YYYY;
            }

            public void setFT_YYYY(String fT_YYYY) {
                this.fT_YYYY = fT_YYYY;
            }

            public String getFT_MM() {
                return fT_MM;
            }

            public void setFT_MM(String fT_MM) {
                this.fT_MM = fT_MM;
            }

            public String getFT_DD() {
                return fT_DD;
            }

            public void setFT_DD(String fT_DD) {
                this.fT_DD = fT_DD;
            }

            public String getNEW_PAY_NO() {
                return nEW_PAY_NO;
            }

            public void setNEW_PAY_NO(String nEW_PAY_NO) {
                this.nEW_PAY_NO = nEW_PAY_NO;
            }

            public String getCO_LESSEE_TYPE() {
                return cO_LESSEE_TYPE;
            }

            public void setCO_LESSEE_TYPE(String cO_LESSEE_TYPE) {
                this.cO_LESSEE_TYPE = cO_LESSEE_TYPE;
            }

            public String getSEQUENCE_ID() {
                return sEQUENCE_ID;
            }

            public void setSEQUENCE_ID(String sEQUENCE_ID) {
                this.sEQUENCE_ID = sEQUENCE_ID;
            }

            public String getABC_SIGN_STATUS() {
                return aBC_SIGN_STATUS;
            }

            public void setABC_SIGN_STATUS(String aBC_SIGN_STATUS) {
                this.aBC_SIGN_STATUS = aBC_SIGN_STATUS;
            }

            public String getSIGN_RESPONSE_DESC() {
                return sIGN_RESPONSE_DESC;
            }

            public void setSIGN_RESPONSE_DESC(String sIGN_RESPONSE_DESC) {
                this.sIGN_RESPONSE_DESC = sIGN_RESPONSE_DESC;
            }

            public String getCAR_DEAL() {
                return cAR_DEAL;
            }

            public void setCAR_DEAL(String cAR_DEAL) {
                this.cAR_DEAL = cAR_DEAL;
            }

            public String getIS_HN_PRINT_PRODUCTS() {
                return iS_HN_PRINT_PRODUCTS;
            }

            public void setIS_HN_PRINT_PRODUCTS(String iS_HN_PRINT_PRODUCTS) {
                this.iS_HN_PRINT_PRODUCTS = iS_HN_PRINT_PRODUCTS;
            }

            public String getIS_SXR_PRINT_PRODUCTS() {
                return iS_SXR_PRINT_PRODUCTS;
            }

            public void setIS_SXR_PRINT_PRODUCTS(String iS_SXR_PRINT_PRODUCTS) {
                this.iS_SXR_PRINT_PRODUCTS = iS_SXR_PRINT_PRODUCTS;
            }

            public String getIS_GPS() {
                return iS_GPS;
            }

            public void setIS_GPS(String iS_GPS) {
                this.iS_GPS = iS_GPS;
            }

            public String getIS_GPS_CN() {
                return iS_GPS_CN;
            }

            public void setIS_GPS_CN(String iS_GPS_CN) {
                this.iS_GPS_CN = iS_GPS_CN;
            }

            public String getFKSP_TYPE() {
                return fKSP_TYPE;
            }

            public void setFKSP_TYPE(String fKSP_TYPE) {
                this.fKSP_TYPE = fKSP_TYPE;
            }

            public String getAGENT_ID_SP() {
                return aGENT_ID_SP;
            }

            public void setAGENT_ID_SP(String aGENT_ID_SP) {
                this.aGENT_ID_SP = aGENT_ID_SP;
            }

            public String getAGENT_TYPE() {
                return aGENT_TYPE;
            }

            public void setAGENT_TYPE(String aGENT_TYPE) {
                this.aGENT_TYPE = aGENT_TYPE;
            }

            public String getIS_SP() {
                return iS_SP;
            }

            public void setIS_SP(String iS_SP) {
                this.iS_SP = iS_SP;
            }

            public String getFILE_TYPE() {
                return fILE_TYPE;
            }

            public void setFILE_TYPE(String fILE_TYPE) {
                this.fILE_TYPE = fILE_TYPE;
            }

            public String getIS_ONLINE_APPLY() {
                return iS_ONLINE_APPLY;
            }

            public void setIS_ONLINE_APPLY(String iS_ONLINE_APPLY) {
                this.iS_ONLINE_APPLY = iS_ONLINE_APPLY;
            }

            public String getIS_CUSTOMER_CONFIRM() {
                return iS_CUSTOMER_CONFIRM;
            }

            public void setIS_CUSTOMER_CONFIRM(String iS_CUSTOMER_CONFIRM) {
                this.iS_CUSTOMER_CONFIRM = iS_CUSTOMER_CONFIRM;
            }

            public String getLOCATION_TYPE() {
                return lOCATION_TYPE;
            }

            public void setLOCATION_TYPE(String lOCATION_TYPE) {
                this.lOCATION_TYPE = lOCATION_TYPE;
            }

            public String getYSQZ_FLAG() {
                return ySQZ_FLAG;
            }

            public void setYSQZ_FLAG(String ySQZ_FLAG) {
                this.ySQZ_FLAG = ySQZ_FLAG;
            }

            public String getYSQZ_REMARK() {
                return ySQZ_REMARK;
            }

            public void setYSQZ_REMARK(String ySQZ_REMARK) {
                this.ySQZ_REMARK = ySQZ_REMARK;
            }

            public String getREPORT_MAIN_ID() {
                return rEPORT_MAIN_ID;
            }

            public void setREPORT_MAIN_ID(String rEPORT_MAIN_ID) {
                this.rEPORT_MAIN_ID = rEPORT_MAIN_ID;
            }

            public String getSYN_CREDITLINE() {
                return sYN_CREDITLINE;
            }

            public void setSYN_CREDITLINE(String sYN_CREDITLINE) {
                this.sYN_CREDITLINE = sYN_CREDITLINE;
            }

            public String getNEW_STATE() {
                return nEW_STATE;
            }

            public void setNEW_STATE(String nEW_STATE) {
                this.nEW_STATE = nEW_STATE;
            }

            public String getSP_AGENT_YW_ID() {
                return sP_AGENT_YW_ID;
            }

            public void setSP_AGENT_YW_ID(String sP_AGENT_YW_ID) {
                this.sP_AGENT_YW_ID = sP_AGENT_YW_ID;
            }

            public String getIS_SP_APP() {
                return iS_SP_APP;
            }

            public void setIS_SP_APP(String iS_SP_APP) {
                this.iS_SP_APP = iS_SP_APP;
            }

            public String getPARTY_TYPE() {
                return pARTY_TYPE;
            }

            public void setPARTY_TYPE(String pARTY_TYPE) {
                this.pARTY_TYPE = pARTY_TYPE;
            }

            public String getYW_AGENT_NAME() {
                return yW_AGENT_NAME;
            }

            public void setYW_AGENT_NAME(String yW_AGENT_NAME) {
                this.yW_AGENT_NAME = yW_AGENT_NAME;
            }

            public String getCHECK_RATE() {
                return cHECK_RATE;
            }

            public void setCHECK_RATE(String cHECK_RATE) {
                this.cHECK_RATE = cHECK_RATE;
            }

            public String getKP_DETAIL_ID() {
                return kP_DETAIL_ID;
            }

            public void setKP_DETAIL_ID(String kP_DETAIL_ID) {
                this.kP_DETAIL_ID = kP_DETAIL_ID;
            }

            public String getE3S_CHECK_DETAIL() {
                return e3S_CHECK_DETAIL;
            }

            public void setE3S_CHECK_DETAIL(String e3S_CHECK_DETAIL) {
                this.e3S_CHECK_DETAIL = e3S_CHECK_DETAIL;
            }

            public String getIS_LESS_MORTGAGE() {
                return iS_LESS_MORTGAGE;
            }

            public void setIS_LESS_MORTGAGE(String iS_LESS_MORTGAGE) {
                this.iS_LESS_MORTGAGE = iS_LESS_MORTGAGE;
            }

            public String getMSG_GETTER() {
                return mSG_GETTER;
            }

            public void setMSG_GETTER(String mSG_GETTER) {
                this.mSG_GETTER = mSG_GETTER;
            }

            public String getMSG_GETTER_PHONE() {
                return mSG_GETTER_PHONE;
            }

            public void setMSG_GETTER_PHONE(String mSG_GETTER_PHONE) {
                this.mSG_GETTER_PHONE = mSG_GETTER_PHONE;
            }

            public String getIS_ONLINE_APPLY_NAME() {
                return iS_ONLINE_APPLY_NAME;
            }

            public void setIS_ONLINE_APPLY_NAME(String iS_ONLINE_APPLY_NAME) {
                this.iS_ONLINE_APPLY_NAME = iS_ONLINE_APPLY_NAME;
            }

            public String getCAN_USE_APPLY_DAY() {
                return cAN_USE_APPLY_DAY;
            }

            public void setCAN_USE_APPLY_DAY(String cAN_USE_APPLY_DAY) {
                this.cAN_USE_APPLY_DAY = cAN_USE_APPLY_DAY;
            }

            public String getSIGN_RESPONSE_CODE() {
                return sIGN_RESPONSE_CODE;
            }

            public void setSIGN_RESPONSE_CODE(String sIGN_RESPONSE_CODE) {
                this.sIGN_RESPONSE_CODE = sIGN_RESPONSE_CODE;
            }

            public String getSIGN_TELEPHONE() {
                return sIGN_TELEPHONE;
            }

            public void setSIGN_TELEPHONE(String sIGN_TELEPHONE) {
                this.sIGN_TELEPHONE = sIGN_TELEPHONE;
            }

            public String getSIGN_NAME() {
                return sIGN_NAME;
            }

            public void setSIGN_NAME(String sIGN_NAME) {
                this.sIGN_NAME = sIGN_NAME;
            }

            public String getKP_DETAIL_IS_YW() {
                return kP_DETAIL_IS_YW;
            }

            public void setKP_DETAIL_IS_YW(String kP_DETAIL_IS_YW) {
                this.kP_DETAIL_IS_YW = kP_DETAIL_IS_YW;
            }

            public String getCHARGEBACKS_RELATION_NAME() {
                return cHARGEBACKS_RELATION_NAME;
            }

            public void setCHARGEBACKS_RELATION_NAME(String cHARGEBACKS_RELATION_NAME) {
                this.cHARGEBACKS_RELATION_NAME = cHARGEBACKS_RELATION_NAME;
            }

            public String getIS_NEED_MORTGAGE_NAME() {
                return iS_NEED_MORTGAGE_NAME;
            }

            public void setIS_NEED_MORTGAGE_NAME(String iS_NEED_MORTGAGE_NAME) {
                this.iS_NEED_MORTGAGE_NAME = iS_NEED_MORTGAGE_NAME;
            }

            public String getCHARGEBACKS_FLAG_NAME() {
                return cHARGEBACKS_FLAG_NAME;
            }

            public void setCHARGEBACKS_FLAG_NAME(String cHARGEBACKS_FLAG_NAME) {
                this.cHARGEBACKS_FLAG_NAME = cHARGEBACKS_FLAG_NAME;
            }

            public String getCHARGEBACKS_TYPE_NAME() {
                return cHARGEBACKS_TYPE_NAME;
            }

            public void setCHARGEBACKS_TYPE_NAME(String cHARGEBACKS_TYPE_NAME) {
                this.cHARGEBACKS_TYPE_NAME = cHARGEBACKS_TYPE_NAME;
            }

            public String getFUNDS_TYPE_NAME() {
                return fUNDS_TYPE_NAME;
            }

            public void setFUNDS_TYPE_NAME(String fUNDS_TYPE_NAME) {
                this.fUNDS_TYPE_NAME = fUNDS_TYPE_NAME;
            }

            public String getIS_FUNDS_ADVANCE_NAME() {
                return iS_FUNDS_ADVANCE_NAME;
            }

            public void setIS_FUNDS_ADVANCE_NAME(String iS_FUNDS_ADVANCE_NAME) {
                this.iS_FUNDS_ADVANCE_NAME = iS_FUNDS_ADVANCE_NAME;
            }

            public String getREPAYMENT_BANK_NAME() {
                return rEPAYMENT_BANK_NAME;
            }

            public void setREPAYMENT_BANK_NAME(String rEPAYMENT_BANK_NAME) {
                this.rEPAYMENT_BANK_NAME = rEPAYMENT_BANK_NAME;
            }

            public String getABC_SIGN_STATUS_NAME() {
                return aBC_SIGN_STATUS_NAME;
            }

            public void setABC_SIGN_STATUS_NAME(String aBC_SIGN_STATUS_NAME) {
                this.aBC_SIGN_STATUS_NAME = aBC_SIGN_STATUS_NAME;
            }

            public String getNEW_STATE_NAME() {
                return nEW_STATE_NAME;
            }

            public void setNEW_STATE_NAME(String nEW_STATE_NAME) {
                this.nEW_STATE_NAME = nEW_STATE_NAME;
            }

            public String getLOCATION_TYPE_NAME() {
                return lOCATION_TYPE_NAME;
            }

            public void setLOCATION_TYPE_NAME(String lOCATION_TYPE_NAME) {
                this.lOCATION_TYPE_NAME = lOCATION_TYPE_NAME;
            }
        }
    }
}
