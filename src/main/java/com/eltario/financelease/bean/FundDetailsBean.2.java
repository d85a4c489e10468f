package com.eltario.financelease.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization applies to this outer class only. The static nested beans below do not
 * inherit Serializable from it, so each one is checked on its own if it is ever written to a
 * stream.
 */
public class FundDetailsBean implements Serializable {


    /**
     * Groups the nested types that Gson builds from one row of the fund-details JSON. Each nested
     * type is static so that Gson can create it without an outer instance.
     */
    public static class RowsBean {
        /**
         * Every field is a String, so Gson copies JSON numbers and booleans in as their text. Keys
         * missing from the payload leave the field null, and callers test for null before using a
         * value.
         */
        public static class EWINFOBean {
            /**
             * Gson matches JSON keys to fields by this annotation, not by the field name. Renaming
             * a field is harmless, but changing the quoted key stops that value from being filled
             * and leaves it null.
             */
            @SerializedName("ACCOUNT_ID")
            private String aCCOUNT_ID;
            @SerializedName("BUSI_REGIST_NAME")
            private String bUSI_REGIST_NAME;
            @SerializedName("ACCOUNT_NAME")
            private String aCCOUNT_NAME;
            @SerializedName("ACCOUNT_CARD")
            private String aCCOUNT_CARD;
            @SerializedName("ACCOUNT_BANK")
            private String aCCOUNT_BANK;
            @SerializedName("YN_NUM")
            private String yN_NUM;
            @SerializedName("IS_DEFAULT_ACCOUNT")
            private String iS_DEFAULT_ACCOUNT;
            @SerializedName("CUST_ID")
            private String cUST_ID;
            @SerializedName("ORG_SALE_ORDER_CODE")
            private String oRG_SALE_ORDER_CODE;
            @SerializedName("AGENT_ID")
            private String aGENT_ID;
            @SerializedName("AGENT_NAME")
            private String aGENT_NAME;
            @SerializedName("AGENT_NAME_FULL")
            private String aGENT_NAME_FULL;
            @SerializedName("AGENT_CODE")
            private String aGENT_CODE;
            @SerializedName("AGENT_LEVEL")
            private String aGENT_LEVEL;
            @SerializedName("WORK_PROVINCE_NAME")
            private String wORK_PROVINCE_NAME;
            @SerializedName("WORK_CITY_NAME")
            private String wORK_CITY_NAME;
            @SerializedName("WORK_REGION_NAME")
            private String wORK_REGION_NAME;
            @SerializedName("WORK_ADDRESS_DETAIL")
            private String wORK_ADDRESS_DETAIL;
            @SerializedName("ZC_PROVINCE_NAME")
            private String zC_PROVINCE_NAME;
            @SerializedName("ZC_CITY_NAME")
            private String zC_CITY_NAME;
            @SerializedName("ZC_REGION_NAME")
            private String zC_REGION_NAME;
            @SerializedName("ZC_ADDRESS_DETAIL")
            private String zC_ADDRESS_DETAIL;
            @SerializedName("GROUP_TYPE")
            private String gROUP_TYPE;
            @SerializedName("GROUP_TYPE_NAME")
            private String gROUP_TYPE_NAME;
            @SerializedName("STORE_MANAGER_NAME")
            private String sTORE_MANAGER_NAME;

            /**
             * Parses one JSON object into this bean. Null or empty input returns null instead of
             * an object. Malformed JSON, or a JSON array here, throws Gson's JsonSyntaxException
             * to the caller.
             */
            public static EWINFOBean objectFromData(String str) {

                // A new Gson is built on every call, so no parser state is shared between calls or
                // threads.
                return new Gson().fromJson(str, EWINFOBean.class);
            }

            /**
             * Accessor names repeat the upper-case JSON keys with a get or set prefix. They return
             * the stored text unchanged, and the value is null when the key was absent.
             */
            public String getACCOUNT_ID() {
                return aCCOUNT_ID;
            }

            /**
             * The parameter has the same name as the field, so the assignment needs the this
             * qualifier. Without it the parameter would be assigned to itself and the field would
             * never change.
             */
            public void setACCOUNT_ID(String aCCOUNT_ID) {
                this.aCCOUNT_ID = aCCOUNT_ID;
            }

            public String getBUSI_REGIST_NAME() {
                return bUSI_REGIST_NAME;
            }

            public void setBUSI_REGIST_NAME(String bUSI_REGIST_NAME) {
                this.bUSI_REGIST_NAME = bUSI_REGIST_NAME;
            }

            public String getACCOUNT_NAME() {
                return aCCOUNT_NAME;
            }

            public void setACCOUNT_NAME(String aCCOUNT_NAME) {
                this.aCCOUNT_NAME = aCCOUNT_NAME;
            }

            public String getACCOUNT_CARD() {
                return aCCOUNT_CARD;
            }

            public void setACCOUNT_CARD(String aCCOUNT_CARD) {
                this.aCCOUNT_CARD = aCCOUNT_CARD;
            }

            public String getACCOUNT_BANK() {
                return aCCOUNT_BANK;
            }

            public void setACCOUNT_BANK(String aCCOUNT_BANK) {
                this.aCCOUNT_BANK = aCCOUNT_BANK;
            }

            public String getYN_NUM() {
                return yN_NUM;
            }

            public void setYN_NUM(String yN_NUM) {
                this.yN_NUM = yN_NUM;
            }

            public String getIS_DEFAULT_ACCOUNT() {
                return iS_DEFAULT_ACCOUNT;
            }

            public void setIS_DEFAULT_ACCOUNT(String iS_DEFAULT_ACCOUNT) {
                this.iS_DEFAULT_ACCOUNT = iS_DEFAULT_ACCOUNT;
            }

            public String getCUST_ID() {
                return cUST_ID;
            }

            public void setCUST_ID(String cUST_ID) {
                this.cUST_ID = cUST_ID;
            }

            public String getORG_SALE_ORDER_CODE() {
                return oRG_SALE_ORDER_CODE;
            }

            public void setORG_SALE_ORDER_CODE(String oRG_SALE_ORDER_CODE) {
                this.oRG_SALE_ORDER_CODE = oRG_SALE_ORDER_CODE;
            }

            public String getAGENT_ID() {
                return aGENT_ID;
            }

            public void setAGENT_ID(String aGENT_ID) {
                this.aGENT_ID = aGENT_ID;
            }

            public String getAGENT_NAME() {
                return aGENT_NAME;
            }

            public void setAGENT_NAME(String aGENT_NAME) {
                this.aGENT_NAME = aGENT_NAME;
            }

            public String getAGENT_NAME_FULL() {
                return aGENT_NAME_FULL;
            }

            public void setAGENT_NAME_FULL(String aGENT_NAME_FULL) {
                this.aGENT_NAME_FULL = aGENT_NAME_FULL;
            }

            public String getAGENT_CODE() {
                return aGENT_CODE;
            }

            public void setAGENT_CODE(String aGENT_CODE) {
                this.aGENT_CODE = aGENT_CODE;
            }

            public String getAGENT_LEVEL() {
                return aGENT_LEVEL;
            }

            public void setAGENT_LEVEL(String aGENT_LEVEL) {
                this.aGENT_LEVEL = aGENT_LEVEL;
            }

            public String getWORK_PROVINCE_NAME() {
                return wORK_PROVINCE_NAME;
            }

            public void setWORK_PROVINCE_NAME(String wORK_PROVINCE_NAME) {
                this.wORK_PROVINCE_NAME = wORK_PROVINCE_NAME;
            }

            public String getWORK_CITY_NAME() {
                return wORK_CITY_NAME;
            }

            public void setWORK_CITY_NAME(String wORK_CITY_NAME) {
                this.wORK_CITY_NAME = wORK_CITY_NAME;
            }

            public String getWORK_REGION_NAME() {
                return wORK_REGION_NAME;
            }

            public void setWORK_REGION_NAME(String wORK_REGION_NAME) {
                this.wORK_REGION_NAME = wORK_REGION_NAME;
            }

            public String getWORK_ADDRESS_DETAIL() {
                return wORK_ADDRESS_DETAIL;
            }

            public void setWORK_ADDRESS_DETAIL(String wORK_ADDRESS_DETAIL) {
                this.wORK_ADDRESS_DETAIL = wORK_ADDRESS_DETAIL;
            }

            public String getZC_PROVINCE_NAME() {
                return zC_PROVINCE_NAME;
            }

            public void setZC_PROVINCE_NAME(String zC_PROVINCE_NAME) {
                this.zC_PROVINCE_NAME = zC_PROVINCE_NAME;
            }

            public String getZC_CITY_NAME() {
                return zC_CITY_NAME;
            }

            public void setZC_CITY_NAME(String zC_CITY_NAME) {
                this.zC_CITY_NAME = zC_CITY_NAME;
            }

            public String getZC_REGION_NAME() {
                return zC_REGION_NAME;
            }

            public void setZC_REGION_NAME(String zC_REGION_NAME) {
                this.zC_REGION_NAME = zC_REGION_NAME;
            }

            public String getZC_ADDRESS_DETAIL() {
                return zC_ADDRESS_DETAIL;
            }

            public void setZC_ADDRESS_DETAIL(String zC_ADDRESS_DETAIL) {
                this.zC_ADDRESS_DETAIL = zC_ADDRESS_DETAIL;
            }

            public String getGROUP_TYPE() {
                return gROUP_TYPE;
            }

            public void setGROUP_TYPE(String gROUP_TYPE) {
                this.gROUP_TYPE = gROUP_TYPE;
            }

            public String getGROUP_TYPE_NAME() {
                return gROUP_TYPE_NAME;
            }

            public void setGROUP_TYPE_NAME(String gROUP_TYPE_NAME) {
                this.gROUP_TYPE_NAME = gROUP_TYPE_NAME;
            }

            public String getSTORE_MANAGER_NAME() {
                return sTORE_MANAGER_NAME;
            }

            public void setSTORE_MANAGER_NAME(String sTORE_MANAGER_NAME) {
                this.sTORE_MANAGER_NAME = sTORE_MANAGER_NAME;
            }
        }

        /**
         * One line of a list in the row. Its three id fields stay text, so they are compared with
         * equals rather than parsed, and leading zeros or long values survive intact.
         */
        public static class BUCKLELISTBean {
            @SerializedName("INTERNAL_BUCKLE_AMOUNT_D_ID")
            private String iNTERNAL_BUCKLE_AMOUNT_D_ID;
            @SerializedName("COL_NAME")
            private String cOL_NAME;
            @SerializedName("COL_NAME_ZH")
            private String cOL_NAME_ZH;
            /**
             * The amount arrives as text. Callers must parse it before doing arithmetic, and must
             * handle null, empty or non-numeric values. Parsing through BigDecimal keeps the
             * decimal digits exactly as they were sent, for example "1200.50".
             */
            @SerializedName("AMOUNT")
            private String aMOUNT;
            @SerializedName("REMARK")
            private String rEMARK;
            @SerializedName("RENT_INFO_ID")
            private String rENT_INFO_ID;
            @SerializedName("RENT_REQUEST_ID")
            private String rENT_REQUEST_ID;

            /**
             * Same parsing rules as the other objectFromData: null or empty input returns null,
             * and malformed JSON throws.
             */
            public static BUCKLELISTBean objectFromData(String str) {

                return new Gson().fromJson(str, BUCKLELISTBean.class);
            }

            public String getINTERNAL_BUCKLE_AMOUNT_D_ID() {
                return iNTERNAL_BUCKLE_AMOUNT_D_ID;
            }

            public void setINTERNAL_BUCKLE_AMOUNT_D_ID(String iNTERNAL_BUCKLE_AMOUNT_D_ID) {
                this.iNTERNAL_BUCKLE_AMOUNT_D_ID = iNTERNAL_BUCKLE_AMOUNT_D_ID;
            }

            public String getCOL_NAME() {
                return cOL_NAME;
            }

            public void setCOL_NAME(String cOL_NAME) {
                this.cOL_NAME = cOL_NAME;
            }

            public String getCOL_NAME_ZH() {
                return cOL_NAME_ZH;
            }

            public void setCOL_NAME_ZH(String cOL_NAME_ZH) {
                this.cOL_NAME_ZH = cOL_NAME_ZH;
            }

            public String getAMOUNT() {
                return aMOUNT;
            }

            public void setAMOUNT(String aMOUNT) {
                this.aMOUNT = aMOUNT;
            }

            public String getREMARK() {
                return rEMARK;
            }

            public void setREMARK(String rEMARK) {
                this.rEMARK = rEMARK;
            }

            public String getRENT_INFO_ID() {
                return rENT_INFO_ID;
            }

            public void setRENT_INFO_ID(String rENT_INFO_ID) {
                this.rENT_INFO_ID = rENT_INFO_ID;
            }

            public String getRENT_REQUEST_ID() {
                return rENT_REQUEST_ID;
            }

            public void setRENT_REQUEST_ID(String rENT_REQUEST_ID) {
                this.rENT_REQUEST_ID = rENT_REQUEST_ID;
            }
        }

        /**
         * Rows are kept in the order Gson reads them. Any ordering by LINK_SORT, or any filtering
         * on IS_ENABLE, is left to the caller, who compares the text of those fields.
         */
        public static class LINKINFOBean {
            @SerializedName("LINK_ID")
            private String lINK_ID;
            @SerializedName("CUST_ID")
            private String cUST_ID;
            @SerializedName("SALE_ORDER_CODE")
            private String sALE_ORDER_CODE;
            @SerializedName("CUST_CODE")
            private String cUST_CODE;
            @SerializedName("LINK_TYPE")
            private String lINK_TYPE;
            /**
             * Dates stay in whatever text form the server sends. Nothing here parses or checks
             * them, so a caller that compares dates must parse them first.
             */
            @SerializedName("CREATE_DATE")
            private String cREATE_DATE;
            @SerializedName("LINK_WAY")
            private String lINK_WAY;
            @SerializedName("LINK_SORT")
            private String lINK_SORT;
            @SerializedName("IS_ENABLE")
            private String iS_ENABLE;
            @SerializedName("CREATE_BY")
            private String cREATE_BY;

            /**
             * Same contract as the other factory methods: null or empty input returns null, and
             * invalid JSON throws JsonSyntaxException.
             */
            public static LINKINFOBean objectFromData(String str) {

                return new Gson().fromJson(str, LINKINFOBean.class);
            }

            public String getLINK_ID() {
                return lINK_ID;
            }

            public void setLINK_ID(String lINK_ID) {
                this.lINK_ID = lINK_ID;
            }

            public String getCUST_ID() {
                return cUST_ID;
            }

            public void setCUST_ID(String cUST_ID) {
                this.cUST_ID = cUST_ID;
            }

            public String getSALE_ORDER_CODE() {
                return sALE_ORDER_CODE;
            }

            public void setSALE_ORDER_CODE(String sALE_ORDER_CODE) {
                this.sALE_ORDER_CODE = sALE_ORDER_CODE;
            }

            public String getCUST_CODE() {
                return cUST_CODE;
            }

            public void setCUST_CODE(String cUST_CODE) {
                this.cUST_CODE = cUST_CODE;
            }

            public String getLINK_TYPE() {
                return lINK_TYPE;
            }

            public void setLINK_TYPE(String lINK_TYPE) {
                this.lINK_TYPE = lINK_TYPE;
            }

            public String getCREATE_DATE() {
                return cREATE_DATE;
            }

            public void setCREATE_DATE(String cREATE_DATE) {
                this.cREATE_DATE = cREATE_DATE;
            }

            public String getLINK_WAY() {
                return lINK_WAY;
            }

            public void setLINK_WAY(String lINK_WAY) {
                this.lINK_WAY = lINK_WAY;
            }

            public String getLINK_SORT() {
                return lINK_SORT;
            }

            public void setLINK_SORT(String lINK_SORT) {
                this.lINK_SORT = lINK_SORT;
            }

            public String getIS_ENABLE() {
                return iS_ENABLE;
            }

            public void setIS_ENABLE(String iS_ENABLE) {
                this.iS_ENABLE = iS_ENABLE;
            }

            public String getCREATE_BY() {
                return cREATE_BY;
            }

            public void setCREATE_BY(String cREATE_BY) {
                this.cREATE_BY = cREATE_BY;
            }
        }

        /**
         * Gson fills these private fields by reflection. It needs neither accessors nor a
         * constructor with arguments, because each field is matched only through its annotation.
         */
        public static class FUNDINFOBean {
            @SerializedName("FUNDS_REQUEST_ID")
            private String fUNDS_REQUEST_ID;
            @SerializedName("COMP_ID")
            private String cOMP_ID;
            @SerializedName("CONTRACT_NUMBER")
            private String cONTRACT_NUMBER;
            @SerializedName("CO_LESSEE_TYPE")
            private String cO_LESSEE_TYPE;
            /**
             * This field and BAIL_IS_INBUCKLE use upper-case Java names, unlike their neighbours.
             * The mapping still works because the annotation sets the key, so either style can be
             * renamed without touching the JSON.
             */
            @SerializedName("CUST_REPAYMENT_TYPE")
            private String CUST_REPAYMENT_TYPE;
            @SerializedName("IS_GPS")
            private String iS_GPS;
            @SerializedName("IS_GPS_CN")
            private String iS_GPS_CN;
            @SerializedName("IS_HN_PRINT_PRODUCTS")
            private String iS_HN_PRINT_PRODUCTS;
            @SerializedName("FUNDS_TWO_ISSUE_R")
            private String fUNDS_TWO_ISSUE_R;
            @SerializedName("APPLY_FINAL_TIME")
            private String aPPLY_FINAL_TIME;
            @SerializedName("APPROVAL_TIME")
            private String aPPROVAL_TIME;
            @SerializedName("FINANCE_FUNDS_TIME")
            private String fINANCE_FUNDS_TIME;
            @SerializedName("CUSTOMER_TYPE")
            private String cUSTOMER_TYPE;
            @SerializedName("CREATE_BY")
            private String cREATE_BY;
            @SerializedName("CREATE_DATE")
            private String cREATE_DATE;
            /**
             * The AP and FT dates arrive as three separate text parts: year, month and day.
             * Joining them needs explicit padding. For example, "2", "5" and "9" only become a
             * sortable form after the month and day are padded to two digits each.
             */
            @SerializedName("AP_YYYY")
            private String aP_YYYY;
            @SerializedName("AP_MM")
            private String aP_MM;
            @SerializedName("AP_DD")
            private String aP_DD;
            @SerializedName("FT_YYYY")
            private String fT_YYYY;
            @SerializedName("FT_MM")
            private String fT_MM;
            @SerializedName("FT_DD")
            private String fT_DD;
            @SerializedName("CONTRACT_REVIEW_DATE")
            private String cONTRACT_REVIEW_DATE;
            @SerializedName("AGENT_TYPE")
            private String aGENT_TYPE;
            @SerializedName("FUNDS_APPLY_NUM")
            private String fUNDS_APPLY_NUM;
            /**
             * FUNDS_APPLY_TIME_D and FUNDS_APPLY_TIME_F are two separate keys, each filled on its
             * own. Either one may be null even when the other is present.
             */
            @SerializedName("FUNDS_APPLY_TIME_D")
            private String fUNDS_APPLY_TIME_D;
            @SerializedName("FUNDS_APPLY_TIME_F")
            private String fUNDS_APPLY_TIME_F;
            @SerializedName("FUNDS_REVIEW_STATUS")
            private String fUNDS_REVIEW_STATUS;
            @SerializedName("FUNDS_REVIEW_DATE")
            private String fUNDS_REVIEW_DATE;
            @SerializedName("FUNDS_REVIEW_USER")
            private String fUNDS_REVIEW_USER;
            @SerializedName("FUNDS_REVIEW_REMARK")
            private String fUNDS_REVIEW_REMARK;
            @SerializedName("FUNDS_FIRST_ISSUE_R")
            private String fUNDS_FIRST_ISSUE_R;
            @SerializedName("FUNDS_BACK_REMARK")
            private String fUNDS_BACK_REMARK;
            @SerializedName("AGENT_ID")
            private String aGENT_ID;
            @SerializedName("AGENT_ID_SP")
            private String aGENT_ID_SP;
            @SerializedName("IS_DELETE")
            private String iS_DELETE;
            @SerializedName("FUNDS_REVIEW_ASSIGNER")
            private String fUNDS_REVIEW_ASSIGNER;
            @SerializedName("FUNDS_REVIEW_ASSIGNER_DATE")
            private String fUNDS_REVIEW_ASSIGNER_DATE;
            @SerializedName("FUNDS_REVIEW_TWO_USER")
            private String fUNDS_REVIEW_TWO_USER;
            @SerializedName("FUNDS_REVIEW_TWO_DATE")
            private String fUNDS_REVIEW_TWO_DATE;
            @SerializedName("CAR_DEAL")
            private String cAR_DEAL;
            @SerializedName("CAR_DEALER_ID")
            private String cAR_DEALER_ID;
            @SerializedName("CHARGEBACKS_FLAG_NAME")
            private String cHARGEBACKS_FLAG_NAME;
            /**
             * Flag fields such as IS_FUNDS and IS_DELETE are text, not booleans. Comparisons must
             * match the exact string sent, and a null field matches nothing.
             */
            @SerializedName("IS_FUNDS")
            private String iS_FUNDS;
            @SerializedName("IS_FUNDS_ADVANCE")
            private String iS_FUNDS_ADVANCE;
            @SerializedName("IS_FUNDS_ADVANCE_NAME")
            private String iS_FUNDS_ADVANCE_NAME;
            @SerializedName("BAIL_IS_INBUCKLE")
            private String BAIL_IS_INBUCKLE;
            @SerializedName("IS_LESS_MORTGAGE")
            private String iS_LESS_MORTGAGE;
            @SerializedName("IS_LESS_MORTGAGE_NAME")
            private String iS_LESS_MORTGAGE_NAME;
            @SerializedName("FUNDS_URGENT")
            private String fUNDS_URGENT;
            @SerializedName("FUNDS_URGENT_DATE")
            private String fUNDS_URGENT_DATE;
            @SerializedName("E3S_CHECK_DETAIL")
            private String e3S_CHECK_DETAIL;
            @SerializedName("FUNDS_TYPE")
            private String fUNDS_TYPE;
            @SerializedName("FUNDS_TYPE_NAME")
            private String fUNDS_TYPE_NAME;
            @SerializedName("COMPANY_NAME")
            private String cOMPANY_NAME;
            /**
             * CHECK_RATE is text like the amounts. It is parsed before any calculation, and a null
             * value has to be handled before that happens.
             */
            @SerializedName("CHECK_RATE")
            private String cHECK_RATE;
            @SerializedName("FILE_TYPE")
            private String fILE_TYPE;
            @SerializedName("FUNDS_TIME")
            private String fUNDS_TIME;
            @SerializedName("CHARGEBACKS_TYPE_NAME")
            private String cHARGEBACKS_TYPE_NAME;
            @SerializedName("CAN_USE_APPLY_DAY")
            private String cAN_USE_APPLY_DAY;
            @SerializedName("CHARGEBACKS_ACCOUNT")
            private String cHARGEBACKS_ACCOUNT;
            @SerializedName("CHARGEBACKS_USER")
            private String cHARGEBACKS_USER;
            @SerializedName("CHARGEBACKS_KHYH")
            private String cHARGEBACKS_KHYH;
            @SerializedName("CHARGEBACKS_FLAG")
            private String cHARGEBACKS_FLAG;
            @SerializedName("CHARGEBACKS_TYPE")
            private String cHARGEBACKS_TYPE;
            @SerializedName("CHARGEBACKS_RELATION")
            private String cHARGEBACKS_RELATION;
            @SerializedName("CHARGEBACKS_ACCOUNT_RS")
            private String cHARGEBACKS_ACCOUNT_RS;
            @SerializedName("CHARGEBACKS_RELATION_NAME")
            private String cHARGEBACKS_RELATION_NAME;
            @SerializedName("IS_FINANCE_FUNDS")
            private String iS_FINANCE_FUNDS;
            @SerializedName("FKSP_TYPE")
            private String fKSP_TYPE;
            @SerializedName("IS_CSL")
            private String iS_CSL;
            @SerializedName("ABC_SIGN_STATUS")
            private String aBC_SIGN_STATUS;
            @SerializedName("ABC_SIGN_STATUS_NAME")
            private String aBC_SIGN_STATUS_NAME;
            /**
             * Status and type codes are stored next to their _NAME text where the payload supplies
             * both. Logic should test the code field, while the _NAME field is only for display.
             */
            @SerializedName("APPLY_STATUES")
            private String aPPLY_STATUES;
            @SerializedName("IS_NEED_MORTGAGE")
            private String iS_NEED_MORTGAGE;
            @SerializedName("FUNDS_REVIEW_TWO_REMARK")
            private String fUNDS_REVIEW_TWO_REMARK;
            @SerializedName("IS_CUSTOMER_CONFIRM")
            private String iS_CUSTOMER_CONFIRM;
        }
    }
}
