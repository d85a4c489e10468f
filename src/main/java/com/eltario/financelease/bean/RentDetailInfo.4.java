package com.eltario.financelease.bean;

import java.io.Serializable;

/**
 * Holds only the nested RowsBean. Because RowsBean is static it keeps no reference to a
 * RentDetailInfo instance, so it can be serialized even though this outer class does not implement
 * Serializable.
 */
public class RentDetailInfo {

    /**
     * No serialVersionUID is declared, so Java serialization computes one from the class shape.
     * Adding, removing or retyping a member changes it, and bytes written before the change then
     * fail to deserialize with InvalidClassException. The nested beans are static and carry no
     * link to a RowsBean, so each one serializes on its own.
     */
    public static class RowsBean implements Serializable {

        /**
         * There is no explicit constructor, so the compiler supplies a public no-arg one. Anything
         * that creates this bean and then calls its setters depends on that constructor. Declaring
         * a constructor with arguments removes it unless a no-arg one is also written.
         */
        public static class CARAMOUNTBean implements Serializable {
            private String CAR_LIST_ID;
            private String RENT_REQUEST_ID;
            private String RENT_REQUEST_CODE;
            private String SALE_ORDER_ID;
            private String THAWING_ID;
            private String THAWING_CN;
            /**
             * This field is declared Object, while its setter accepts only int. A value set
             * through the setter is boxed to Integer, so callers must cast the getter's result.
             */
            private Object THAWING_AMOUNT;
            private String IS_DELETE;
            private String CREATE_DATE;
            private String UPDATE_DATE;
            private String CREATE_BY;
            private String UPDATE_BY;
            private String CARS_LIST_AMOUNT_ID;

            /**
             * Under java.beans naming rules this pair maps to the property "CAR_LIST_ID"
             * unchanged, because a name whose first two letters are uppercase is not
             * decapitalized. Renaming a getter or setter therefore renames the property, and the
             * same holds for every accessor pair below.
             */
            public String getCAR_LIST_ID() {
                return CAR_LIST_ID;
            }

            public void setCAR_LIST_ID(String CAR_LIST_ID) {
                this.CAR_LIST_ID = CAR_LIST_ID;
            }

            public String getRENT_REQUEST_ID() {
                return RENT_REQUEST_ID;
            }

            public void setRENT_REQUEST_ID(String RENT_REQUEST_ID) {
                this.RENT_REQUEST_ID = RENT_REQUEST_ID;
            }

            public String getRENT_REQUEST_CODE() {
                return RENT_REQUEST_CODE;
            }

            public void setRENT_REQUEST_CODE(String RENT_REQUEST_CODE) {
                this.RENT_REQUEST_CODE = RENT_REQUEST_CODE;
            }

            public String getSALE_ORDER_ID() {
                return SALE_ORDER_ID;
            }

            public void setSALE_ORDER_ID(String SALE_ORDER_ID) {
                this.SALE_ORDER_ID = SALE_ORDER_ID;
            }

            public String getTHAWING_ID() {
                return THAWING_ID;
            }

            public void setTHAWING_ID(String THAWING_ID) {
                this.THAWING_ID = THAWING_ID;
            }

            public String getTHAWING_CN() {
                return THAWING_CN;
            }

            public void setTHAWING_CN(String THAWING_CN) {
                this.THAWING_CN = THAWING_CN;
            }

            /**
             * Returns Object, which is null until the setter runs and an Integer after it. Check
             * with instanceof before casting. Casting the result of setTHAWING_AMOUNT(1200) to
             * Double throws ClassCastException.
             */
            public Object getTHAWING_AMOUNT() {
                return THAWING_AMOUNT;
            }

            /**
             * The int is autoboxed into the Object field. A primitive cannot be null, so this
             * setter can never clear the value back to null, and it cannot carry amounts above
             * 2147483647 or fractional parts.
             */
            public void setTHAWING_AMOUNT(int THAWING_AMOUNT) {
                this.THAWING_AMOUNT = THAWING_AMOUNT;
            }

            public String getIS_DELETE() {
                return IS_DELETE;
            }

            public void setIS_DELETE(String IS_DELETE) {
                this.IS_DELETE = IS_DELETE;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getUPDATE_DATE() {
                return UPDATE_DATE;
            }

            public void setUPDATE_DATE(String UPDATE_DATE) {
                this.UPDATE_DATE = UPDATE_DATE;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public String getUPDATE_BY() {
                return UPDATE_BY;
            }

            public void setUPDATE_BY(String UPDATE_BY) {
                this.UPDATE_BY = UPDATE_BY;
            }

            public String getCARS_LIST_AMOUNT_ID() {
                return CARS_LIST_AMOUNT_ID;
            }

            public void setCARS_LIST_AMOUNT_ID(String CARS_LIST_AMOUNT_ID) {
                this.CARS_LIST_AMOUNT_ID = CARS_LIST_AMOUNT_ID;
            }
        }

        /**
         * Every field is a String except JRXX_D_MIN, JRXX_D_MAX and IS_OPEN_FLOW_TYPE. Those three
         * are Object and need a type check when read.
         */
        public static class AGENTLISTBean implements Serializable {
            private String AGENT_ID;
            private String AGENT_NAME_SHORT;
            private String AGENT_NAME;
            private String IS_ALL_BRAND;
            private String AGENT_CODE;
            private String CREATE_DATE;
            private String CUST_NAME;
            private String WORK_PROVINCE_NAME;
            private String WORK_CITY_NAME;
            private String WORK_REGION_NAME;
            private String WORK_ADDRESS_DETAIL;
            private String ZC_PROVINCE_NAME;
            private String ZC_CITY_NAME;
            private String ZC_REGION_NAME;
            private String ZC_ADDRESS_DETAIL;
            private String LINK_WAY;
            private String LINK_ID;
            private String AGENT_LEVEL;
            private String GROUP_TYPE;
            private String GROUP_TYPE_NAME;
            private String IS_CAN_ONLINE_APPLY;
            private String IS_OPEN_JRXX;
            /**
             * JRXX_D_MIN and JRXX_D_MAX are set independently, and nothing here checks that the
             * minimum does not exceed the maximum.
             */
            private Object JRXX_D_MIN;
            private Object JRXX_D_MAX;
            private Object IS_OPEN_FLOW_TYPE;

            public String getAGENT_ID() {
                return AGENT_ID;
            }

            public void setAGENT_ID(String AGENT_ID) {
                this.AGENT_ID = AGENT_ID;
            }

            public String getAGENT_NAME_SHORT() {
                return AGENT_NAME_SHORT;
            }

            public void setAGENT_NAME_SHORT(String AGENT_NAME_SHORT) {
                this.AGENT_NAME_SHORT = AGENT_NAME_SHORT;
            }

            public String getAGENT_NAME() {
                return AGENT_NAME;
            }

            public void setAGENT_NAME(String AGENT_NAME) {
                this.AGENT_NAME = AGENT_NAME;
            }

            public String getIS_ALL_BRAND() {
                return IS_ALL_BRAND;
            }

            public void setIS_ALL_BRAND(String IS_ALL_BRAND) {
                this.IS_ALL_BRAND = IS_ALL_BRAND;
            }

            public String getAGENT_CODE() {
                return AGENT_CODE;
            }

            public void setAGENT_CODE(String AGENT_CODE) {
                this.AGENT_CODE = AGENT_CODE;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getCUST_NAME() {
                return CUST_NAME;
            }

            public void setCUST_NAME(String CUST_NAME) {
                this.CUST_NAME = CUST_NAME;
            }

            public String getWORK_PROVINCE_NAME() {
                return WORK_PROVINCE_NAME;
            }

            public void setWORK_PROVINCE_NAME(String WORK_PROVINCE_NAME) {
                this.WORK_PROVINCE_NAME = WORK_PROVINCE_NAME;
            }

            public String getWORK_CITY_NAME() {
                return WORK_CITY_NAME;
            }

            public void setWORK_CITY_NAME(String WORK_CITY_NAME) {
                this.WORK_CITY_NAME = WORK_CITY_NAME;
            }

            public String getWORK_REGION_NAME() {
                return WORK_REGION_NAME;
            }

            public void setWORK_REGION_NAME(String WORK_REGION_NAME) {
                this.WORK_REGION_NAME = WORK_REGION_NAME;
            }

            public String getWORK_ADDRESS_DETAIL() {
                return WORK_ADDRESS_DETAIL;
            }

            public void setWORK_ADDRESS_DETAIL(String WORK_ADDRESS_DETAIL) {
                this.WORK_ADDRESS_DETAIL = WORK_ADDRESS_DETAIL;
            }

            public String getZC_PROVINCE_NAME() {
                return ZC_PROVINCE_NAME;
            }

            public void setZC_PROVINCE_NAME(String ZC_PROVINCE_NAME) {
                this.ZC_PROVINCE_NAME = ZC_PROVINCE_NAME;
            }

            public String getZC_CITY_NAME() {
                return ZC_CITY_NAME;
            }

            public void setZC_CITY_NAME(String ZC_CITY_NAME) {
                this.ZC_CITY_NAME = ZC_CITY_NAME;
            }

            public String getZC_REGION_NAME() {
                return ZC_REGION_NAME;
            }

            public void setZC_REGION_NAME(String ZC_REGION_NAME) {
                this.ZC_REGION_NAME = ZC_REGION_NAME;
            }

            public String getZC_ADDRESS_DETAIL() {
                return ZC_ADDRESS_DETAIL;
            }

            public void setZC_ADDRESS_DETAIL(String ZC_ADDRESS_DETAIL) {
                this.ZC_ADDRESS_DETAIL = ZC_ADDRESS_DETAIL;
            }

            public String getLINK_WAY() {
                return LINK_WAY;
            }

            public void setLINK_WAY(String LINK_WAY) {
                this.LINK_WAY = LINK_WAY;
            }

            public String getLINK_ID() {
                return LINK_ID;
            }

            public void setLINK_ID(String LINK_ID) {
                this.LINK_ID = LINK_ID;
            }

            public String getAGENT_LEVEL() {
                return AGENT_LEVEL;
            }

            public void setAGENT_LEVEL(String AGENT_LEVEL) {
                this.AGENT_LEVEL = AGENT_LEVEL;
            }

            public String getGROUP_TYPE() {
                return GROUP_TYPE;
            }

            public void setGROUP_TYPE(String GROUP_TYPE) {
                this.GROUP_TYPE = GROUP_TYPE;
            }

            public String getGROUP_TYPE_NAME() {
                return GROUP_TYPE_NAME;
            }

            public void setGROUP_TYPE_NAME(String GROUP_TYPE_NAME) {
                this.GROUP_TYPE_NAME = GROUP_TYPE_NAME;
            }

            public String getIS_CAN_ONLINE_APPLY() {
                return IS_CAN_ONLINE_APPLY;
            }

            public void setIS_CAN_ONLINE_APPLY(String IS_CAN_ONLINE_APPLY) {
                this.IS_CAN_ONLINE_APPLY = IS_CAN_ONLINE_APPLY;
            }

            public String getIS_OPEN_JRXX() {
                return IS_OPEN_JRXX;
            }

            public void setIS_OPEN_JRXX(String IS_OPEN_JRXX) {
                this.IS_OPEN_JRXX = IS_OPEN_JRXX;
            }

            public Object getJRXX_D_MIN() {
                return JRXX_D_MIN;
            }

            /**
             * Boxes the int to Integer. For example, setJRXX_D_MIN(3) makes getJRXX_D_MIN() return
             * Integer 3, which must be cast before any arithmetic.
             */
            public void setJRXX_D_MIN(int JRXX_D_MIN) {
                this.JRXX_D_MIN = JRXX_D_MIN;
            }

            public Object getJRXX_D_MAX() {
                return JRXX_D_MAX;
            }

            public void setJRXX_D_MAX(int JRXX_D_MAX) {
                this.JRXX_D_MAX = JRXX_D_MAX;
            }

            /**
             * The runtime type is whatever the last setter call passed, so check with instanceof
             * before casting.
             */
            public Object getIS_OPEN_FLOW_TYPE() {
                return IS_OPEN_FLOW_TYPE;
            }

            /**
             * Accepts any Object, unlike the int-only setters nearby. For this bean to serialize,
             * the value must itself be Serializable. Otherwise writing the enclosing object throws
             * NotSerializableException.
             */
            public void setIS_OPEN_FLOW_TYPE(Object IS_OPEN_FLOW_TYPE) {
                this.IS_OPEN_FLOW_TYPE = IS_OPEN_FLOW_TYPE;
            }
        }

        /**
         * Every field is a String, and the setters store values as given, including null or empty.
         * No format is enforced on codes, post codes or flags.
         */
        public static class ADRESSLISTBean implements Serializable {
            private String ADDRESS_ID;
            private String CUST_ID;
            private String CUST_CODE;
            private String SALE_ORDER_CODE;
            private String ADDRESS_TYPE;
            private String CREATE_DATE;
            private String CONTURY;
            private String ADDRESS_DETAIL;
            private String POST_CODE;
            private String IS_DEAULT_ADDRESS;
            private String IS_ENABLE;
            private String CREATE_BY;
            private String REGION_CODE;
            private String REGION_NAME;
            private String CITY_ZONE_CODE;
            private String CITY_NAME;
            private String PROVINCE_ZONE_CODE;
            private String PROVINCE_NAME;
            private String ADDRESS_FULL;

            public String getADDRESS_ID() {
                return ADDRESS_ID;
            }

            public void setADDRESS_ID(String ADDRESS_ID) {
                this.ADDRESS_ID = ADDRESS_ID;
            }

            public String getCUST_ID() {
                return CUST_ID;
            }

            public void setCUST_ID(String CUST_ID) {
                this.CUST_ID = CUST_ID;
            }

            public String getCUST_CODE() {
                return CUST_CODE;
            }

            public void setCUST_CODE(String CUST_CODE) {
                this.CUST_CODE = CUST_CODE;
            }

            public String getSALE_ORDER_CODE() {
                return SALE_ORDER_CODE;
            }

            public void setSALE_ORDER_CODE(String SALE_ORDER_CODE) {
                this.SALE_ORDER_CODE = SALE_ORDER_CODE;
            }

            public String getADDRESS_TYPE() {
                return ADDRESS_TYPE;
            }

            public void setADDRESS_TYPE(String ADDRESS_TYPE) {
                this.ADDRESS_TYPE = ADDRESS_TYPE;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getCONTURY() {
                return CONTURY;
            }

            public void setCONTURY(String CONTURY) {
                this.CONTURY = CONTURY;
            }

            public String getADDRESS_DETAIL() {
                return ADDRESS_DETAIL;
            }

            public void setADDRESS_DETAIL(String ADDRESS_DETAIL) {
                this.ADDRESS_DETAIL = ADDRESS_DETAIL;
            }

            public String getPOST_CODE() {
                return POST_CODE;
            }

            public void setPOST_CODE(String POST_CODE) {
                this.POST_CODE = POST_CODE;
            }

            public String getIS_DEAULT_ADDRESS() {
                return IS_DEAULT_ADDRESS;
            }

            public void setIS_DEAULT_ADDRESS(String IS_DEAULT_ADDRESS) {
                this.IS_DEAULT_ADDRESS = IS_DEAULT_ADDRESS;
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

            public String getREGION_CODE() {
                return REGION_CODE;
            }

            public void setREGION_CODE(String REGION_CODE) {
                this.REGION_CODE = REGION_CODE;
            }

            public String getREGION_NAME() {
                return REGION_NAME;
            }

            public void setREGION_NAME(String REGION_NAME) {
                this.REGION_NAME = REGION_NAME;
            }

            public String getCITY_ZONE_CODE() {
                return CITY_ZONE_CODE;
            }

            public void setCITY_ZONE_CODE(String CITY_ZONE_CODE) {
                this.CITY_ZONE_CODE = CITY_ZONE_CODE;
            }

            public String getCITY_NAME() {
                return CITY_NAME;
            }

            public void setCITY_NAME(String CITY_NAME) {
                this.CITY_NAME = CITY_NAME;
            }

            public String getPROVINCE_ZONE_CODE() {
                return PROVINCE_ZONE_CODE;
            }

            public void setPROVINCE_ZONE_CODE(String PROVINCE_ZONE_CODE) {
                this.PROVINCE_ZONE_CODE = PROVINCE_ZONE_CODE;
            }

            public String getPROVINCE_NAME() {
                return PROVINCE_NAME;
            }

            public void setPROVINCE_NAME(String PROVINCE_NAME) {
                this.PROVINCE_NAME = PROVINCE_NAME;
            }

            public String getADDRESS_FULL() {
                return ADDRESS_FULL;
            }

            public void setADDRESS_FULL(String ADDRESS_FULL) {
                this.ADDRESS_FULL = ADDRESS_FULL;
            }
        }

        /**
         * Every field is a String and the setters do no validation. Both SALE_ORDER_ID and
         * SALE_ORDER_CODE are kept, and nothing here ties one to the other.
         */
        public static class ORDERLISTBean implements Serializable {
            private String CUST_SALE_ORDER_ID;
            private String SALE_ORDER_CODE;
            private String CUST_ID;
            private String CUSTOMER_ROLE;
            private String CUSTOMER_TYPE;
            private String SALE_ORDER_ID;
            private String IS_ENABLE;
            private String IS_DELETE;
            private String CREATE_BY;
            private String CREATE_DATE;
            private String CUSTOMER_REL;

            public String getCUST_SALE_ORDER_ID() {
                return CUST_SALE_ORDER_ID;
            }

            public void setCUST_SALE_ORDER_ID(String CUST_SALE_ORDER_ID) {
                this.CUST_SALE_ORDER_ID = CUST_SALE_ORDER_ID;
            }

            public String getSALE_ORDER_CODE() {
                return SALE_ORDER_CODE;
            }

            public void setSALE_ORDER_CODE(String SALE_ORDER_CODE) {
                this.SALE_ORDER_CODE = SALE_ORDER_CODE;
            }

            public String getCUST_ID() {
                return CUST_ID;
            }

            public void setCUST_ID(String CUST_ID) {
                this.CUST_ID = CUST_ID;
            }

            public String getCUSTOMER_ROLE() {
                return CUSTOMER_ROLE;
            }

            public void setCUSTOMER_ROLE(String CUSTOMER_ROLE) {
                this.CUSTOMER_ROLE = CUSTOMER_ROLE;
            }

            public String getCUSTOMER_TYPE() {
                return CUSTOMER_TYPE;
            }

            public void setCUSTOMER_TYPE(String CUSTOMER_TYPE) {
                this.CUSTOMER_TYPE = CUSTOMER_TYPE;
            }

            public String getSALE_ORDER_ID() {
                return SALE_ORDER_ID;
            }

            public void setSALE_ORDER_ID(String SALE_ORDER_ID) {
                this.SALE_ORDER_ID = SALE_ORDER_ID;
            }

            public String getIS_ENABLE() {
                return IS_ENABLE;
            }

            public void setIS_ENABLE(String IS_ENABLE) {
                this.IS_ENABLE = IS_ENABLE;
            }

            public String getIS_DELETE() {
                return IS_DELETE;
            }

            public void setIS_DELETE(String IS_DELETE) {
                this.IS_DELETE = IS_DELETE;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getCUSTOMER_REL() {
                return CUSTOMER_REL;
            }

            public void setCUSTOMER_REL(String CUSTOMER_REL) {
                this.CUSTOMER_REL = CUSTOMER_REL;
            }
        }

        /**
         * Mixes String and Object fields, and the setter parameter types differ: int for
         * VERSION_NUM and RENT_AMOUNT, double for RENT_RATE, and Object for RENT_PERIODS. The
         * runtime type of each Object field follows from the setter used, so read each one with a
         * type check.
         */
        public static class INFOLISTBean implements Serializable {
            private String RENT_REQUEST_ID;
            private String RENT_REQUEST_CODE;
            private String IS_CHANGE;
            private String IS_MORTGAGE;
            private String SALE_ORDER_ID;
            private String SALE_ORDER_CODE;
            private Object RENT_PERIODS;
            private Object RENT_RATE;
            private String RELEASE_OUT_NAME;
            private String TPR_ID;
            private String TPR_CODE;
            private String TPR_NAME;
            private String RENT_INTEREST_RATE;
            private Object RENT_AMOUNT;
            private Object RENT_AMOUNT_SJ;
            private String OPEN_AMOUNT;
            private String TEST_AMOUNT;
            private String Y_DATE;
            private String M_DATE;
            private String D_DATE;
            private Object RENT_INTEREST_MONEY;
            private String DOWN_PAY_AMOUNT;
            private String DOWN_PAY_SCALE;
            private String DOWN_INITIAL_RENT_TYPE;
            private Object DOWN_INITIAL_RENT_AMOUNT;
            private Object DOWN_INITIAL_RENT_SCALE;
            private Object DOWN_INITIAL_RENT_SCALE_REAL;
            private String DOWN_INITIAL_RENT_IS_COLLECT;
            private Object BAIL_AMOUNT;
            private Object BAIL_SCALE;
            private String BAIL_COLLECT_TYPE;
            private String BAIL_IS_COLLECT;
            private Object SJ_F_AMOUNT;
            private String REPAYMENT_INTERVAL;
            private String USER_COLLECT_NTEREST_TYPE;
            private String USER_COLLECT_NTEREST;
            private String ACCOUNT_COLLECT_TYPE;
            private String ACCOUNT_IS_COLLECT;
            private String ACCOUNT_MONEY;
            private Object TIRM_INTEREST_MONEY;
            private Object AGENT_INTEREST_MONEY;
            private Object COLLECT_AGENT_AMOUNT;
            private Object USER_INTEREST_MONEY;
            private Object YF_A;
            private Object USER_INTEREST_RATE;
            private String BAIL_IS_OFFSET;
            private Object BAIL_OFFSET_PERIODS;
            private String POUNDAGE_IS_COLLECT;
            private String POUNDAGE_TYPE;
            private Object POUNDAGE_AMOUNT;
            private Object POUNDAGE_SCALE;
            private Object FUND_SJ_AM;
            private Object LOAN_MIDDLE_PRINAMT;
            private Object YGCLGMJ;
            private Object YGSYBF;
            private Object YGZJZF;
            private Object UNIT_PREMIUM_ORG;
            private String RETENTION_TYPE;
            private String RETENTION_IS_COLLECT;
            private Object RETENTION_MONEY;
            private Object UNIT_RETENTION_MONEY;
            private String IS_CONFRIM_JRXX;
            private String JRXX_XS_STATUS;
            private String CAR_DEAL;
            private Object CAR_SALE_PRICE_TOTAL;
            private String UP_INTEREST_RATE_C;
            private String UP_INTEREST_MONEY_D;
            private String APPROVAL_TIME;
            private String IS_OPEN_JRXX;
            private String RENT_INFO_ID;
            private String IS_WYC;
            private String IS_FUNDS_ADVANCE;
            private String CZ_SCALE;
            private Object TX_MONEY;
            private String IS_CSL;
            private Object CUST_MONTH_REPAYMENT;
            private String MONTH_RENT_INTEREST_RATE;
            private Object INTERNAL_BUCKLE_AMOUNT;
            private Object MONTH_REPAYMENT;
            private String VEHICLE_CATEGORY;
            private Object FUNDS_AMOUNT;
            private String FINAL_IS_RENT;
            private String FINAL_IS_EXIT;
            private Object FINAL_PAY_SCALE;
            private Object FINAL_PAY_AMOUNT;
            private String INTEREST_TYPE;
            private Object INTEREST_MONEY;
            private Object OTHER_AMOUNT;
            private String MAYI_CITY;
            private String MAYI_PROVINCE;
            private String MAYI_RATING;
            private String EXPECT_RATING;
            private String IS_GPS;
            private String IS_AGENT_TO_TIRM;
            private String IS_AGENT_TO_USER;
            private String COMPANY_NAME;
            private String BUSINESS_TYPE;
            private String POUNDAGE_IS_NK;
            private String COMP_ID;
            private String REFUND_DESC;
            private String IS_APP_REVIEW_BACK;
            private String POUNDAGE_RETENTION_IS_COLLECT;
            private String IS_GPS_CN;
            private String REPAYMENT_PERIOD;
            private String IS_NEW;
            private Object VERSION_NUM;
            private String VERSION_DATE;
            private String TEL_REMARK;
            private String CO_LESSEE_TYPE;
            private String CO_LESSEE_ORG_TYPE;
            private String IS_CONFRIM_JRXX_NAME;
            private String REVIEW_THREE_DATE;
            private String CONTRACT_NUMBER;
            private String UPDATE_CUST_RATE;
            private String AGENT_TYPE;
            private Object ZJ_AMOUNT;

            /**
             * Returns null before setVERSION_NUM runs and an Integer afterwards.
             */
            public Object getVERSION_NUM() {
                return VERSION_NUM;
            }

            /**
             * Boxed to Integer. setVERSION_NUM(2) stores Integer 2, so a caller casting the
             * getter's result to Long gets ClassCastException.
             */
            public void setVERSION_NUM(int VERSION_NUM) {
                this.VERSION_NUM = VERSION_NUM;
            }

            public String getVERSION_DATE() {
                return VERSION_DATE;
            }

            public void setVERSION_DATE(String VERSION_DATE) {
                this.VERSION_DATE = VERSION_DATE;
            }

            public String getRENT_REQUEST_ID() {
                return RENT_REQUEST_ID;
            }

            public void setRENT_REQUEST_ID(String RENT_REQUEST_ID) {
                this.RENT_REQUEST_ID = RENT_REQUEST_ID;
            }

            public String getIS_NEW() {
                return IS_NEW;
            }

            public void setIS_NEW(String IS_NEW) {
                this.IS_NEW = IS_NEW;
            }

            public String getSALE_ORDER_ID() {
                return SALE_ORDER_ID;
            }

            public void setSALE_ORDER_ID(String SALE_ORDER_ID) {
                this.SALE_ORDER_ID = SALE_ORDER_ID;
            }

            public String getSALE_ORDER_CODE() {
                return SALE_ORDER_CODE;
            }

            public void setSALE_ORDER_CODE(String SALE_ORDER_CODE) {
                this.SALE_ORDER_CODE = SALE_ORDER_CODE;
            }

            /**
             * The type depends entirely on what the caller passed to setRENT_PERIODS, so no cast
             * is guaranteed to succeed.
             */
            public Object getRENT_PERIODS() {
                return RENT_PERIODS;
            }

            /**
             * Takes Object rather than int, so any type, including null, is stored as is.
             */
            public void setRENT_PERIODS(Object RENT_PERIODS) {
                this.RENT_PERIODS = RENT_PERIODS;
            }

            /**
             * After setRENT_RATE this holds a Double. Casting it to Integer throws
             * ClassCastException.
             */
            public Object getRENT_RATE() {
                return RENT_RATE;
            }

            /**
             * The double is boxed to Double. setRENT_RATE(0.045) makes getRENT_RATE() return
             * Double 0.045. Binary floating point cannot represent 0.045 exactly, so equality
             * checks or money arithmetic on it need rounding.
             */
            public void setRENT_RATE(double RENT_RATE) {
                this.RENT_RATE = RENT_RATE;
            }

            public String getRELEASE_OUT_NAME() {
                return RELEASE_OUT_NAME;
            }

            public void setRELEASE_OUT_NAME(String RELEASE_OUT_NAME) {
                this.RELEASE_OUT_NAME = RELEASE_OUT_NAME;
            }

            public String getTPR_ID() {
                return TPR_ID;
            }

            public void setTPR_ID(String TPR_ID) {
                this.TPR_ID = TPR_ID;
            }

            /**
             * The interest rate is kept as text, unlike RENT_RATE, which is a Double. Comparing
             * the two means parsing this one first.
             */
            public String getRENT_INTEREST_RATE() {
                return RENT_INTEREST_RATE;
            }

            public void setRENT_INTEREST_RATE(String RENT_INTEREST_RATE) {
                this.RENT_INTEREST_RATE = RENT_INTEREST_RATE;
            }

            public Object getRENT_AMOUNT() {
                return RENT_AMOUNT;
            }

            /**
             * Boxed to Integer. Only whole amounts from -2147483648 to 2147483647 can pass through
             * here. For example, setRENT_AMOUNT(300000) makes the getter return Integer 300000.
             */
            public void setRENT_AMOUNT(int RENT_AMOUNT) {
                this.RENT_AMOUNT = RENT_AMOUNT;
            }

            /**
             * The amount is kept as a String, and no parsing or format check happens here.
             * Arithmetic needs the caller to parse it, for example with new BigDecimal, which
             * throws NumberFormatException on non-numeric text.
             */
            public String getDOWN_PAY_AMOUNT() {
                return DOWN_PAY_AMOUNT;
            }

            public void setDOWN_PAY_AMOUNT(String DOWN_PAY_AMOUNT) {
                this.DOWN_PAY_AMOUNT = DOWN_PAY_AMOUNT;
            }

            /**
             * Also text, and it is not derived from or checked against DOWN_PAY_AMOUNT or
             * RENT_AMOUNT.
             */
            public String getDOWN_PAY_SCALE() {
                return DOWN_PAY_SCALE;
            }

            public void setDOWN_PAY_SCALE(String DOWN_PAY_SCALE) {
                this.DOWN_PAY_SCALE = DOWN_PAY_SCALE;
            }

            /**
             * Declared Object, so the caller must check the runtime type before casting.
             */
            public Object getDOWN_INITIAL_RENT_AMOUNT() {
                return DOWN_INITIAL_RENT_AMOUNT;
            }
        }
    }
}
