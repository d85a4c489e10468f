package com.eltario.financelease.bean;

import java.io.Serializable;

/**
 * Rent detail data. Holds the nested bean classes that carry the rent detail
 * rows for the interest rate, address, customer and KP information, with their
 * fields and accessors.
 */
public class RentDetailInfo {

    /**
     * RowsBean holds no fields of its own and only groups the row bean types. Each nested class is
     * static, so its instances keep no hidden reference to a RentDetailInfo. That matters because
     * RentDetailInfo is not Serializable, and an inner (non-static) class would drag it into
     * serialization.
     */
    public static class RowsBean implements Serializable {

        /**
         * INFOLISTBean is a plain holder for one interest-rate row. Most values are Strings stored
         * as given, with no parsing or checks. Two fields are typed Object and are only filled
         * through primitive setters. No equals or hashCode is defined, so two rows with the same
         * values still compare as different objects.
         */
        public static class INFOLISTBean implements Serializable {
            private String TEST_AMOUNT;
            private String UP_INTEREST_RATE_C;

            public void setUP_INTEREST_RATE_C(String up_interest_rate_c) {
                UP_INTEREST_RATE_C = up_interest_rate_c;
            }

            private String IS_CONFRIM_JRXX;
            private String IS_CONFRIM_JRXX_NAME;
            private String JRXX_XS_STATUS;
            /**
             * This field stays null until setUSER_INTEREST_RATE runs. After that it holds a
             * Double, because the setter boxes its primitive argument. Whatever is stored here
             * must stay Serializable for the row to serialize.
             */
            private Object USER_INTEREST_RATE;
            private String UPDATE_CUST_RATE;
            /**
             * This field stays null until setUNIT_PREMIUM_ORG runs. After that it holds an Integer
             * boxed from the int argument.
             */
            private Object UNIT_PREMIUM_ORG;
            private String IS_APP_REVIEW_BACK;

            public String getIS_CONFRIM_JRXX() {
                return IS_CONFRIM_JRXX;
            }

            public void setIS_CONFRIM_JRXX(String IS_CONFRIM_JRXX) {
                this.IS_CONFRIM_JRXX = IS_CONFRIM_JRXX;
            }

            public String getIS_CONFRIM_JRXX_NAME() {
                return IS_CONFRIM_JRXX_NAME;
            }

            public void setIS_CONFRIM_JRXX_NAME(String IS_CONFRIM_JRXX_NAME) {
                this.IS_CONFRIM_JRXX_NAME = IS_CONFRIM_JRXX_NAME;
            }

            public String getJRXX_XS_STATUS() {
                return JRXX_XS_STATUS;
            }

            public void setJRXX_XS_STATUS(String JRXX_XS_STATUS) {
                this.JRXX_XS_STATUS = JRXX_XS_STATUS;
            }

            public String getTEST_AMOUNT() {
                return TEST_AMOUNT;
            }

            public void setTEST_AMOUNT(String TEST_AMOUNT) {
                this.TEST_AMOUNT = TEST_AMOUNT;
            }

            /**
             * The return type is Object, so callers must check for null and for the runtime type
             * before casting. After the setter has run, the value is a Double: passing 4.5 yields
             * Double 4.5.
             */
            public Object getUSER_INTEREST_RATE() {
                return USER_INTEREST_RATE;
            }

            /**
             * The parameter is a primitive double, so null cannot be passed here. Once set, the
             * value cannot be cleared through this method.
             */
            public void setUSER_INTEREST_RATE(double USER_INTEREST_RATE) {
                this.USER_INTEREST_RATE = USER_INTEREST_RATE;
            }

            public String getUPDATE_CUST_RATE() {
                return UPDATE_CUST_RATE;
            }

            public void setUPDATE_CUST_RATE(String UPDATE_CUST_RATE) {
                this.UPDATE_CUST_RATE = UPDATE_CUST_RATE;
            }

            /**
             * The return type is Object. It is null before the setter runs and an Integer
             * afterwards. Casting it to Double or Long throws ClassCastException.
             */
            public Object getUNIT_PREMIUM_ORG() {
                return UNIT_PREMIUM_ORG;
            }

            /**
             * The int argument is autoboxed into an Integer. Like the other primitive setters,
             * this one can never store null.
             */
            public void setUNIT_PREMIUM_ORG(int UNIT_PREMIUM_ORG) {
                this.UNIT_PREMIUM_ORG = UNIT_PREMIUM_ORG;
            }

            public String getIS_APP_REVIEW_BACK() {
                return IS_APP_REVIEW_BACK;
            }

            public void setIS_APP_REVIEW_BACK(String IS_APP_REVIEW_BACK) {
                this.IS_APP_REVIEW_BACK = IS_APP_REVIEW_BACK;
            }

            public String getIS_OPEN_JRXX() {
                return IS_OPEN_JRXX;
            }

            public void setIS_OPEN_JRXX(String IS_OPEN_JRXX) {
                this.IS_OPEN_JRXX = IS_OPEN_JRXX;
            }

            /**
             * Java allows fields to be declared after the methods that use them. Moving this
             * declaration does not change behaviour.
             */
            private String IS_OPEN_JRXX;
        }

        /**
         * ADRESSCENTERLISTBean holds one address row, with every value kept as a String. Each
         * accessor pair uses the field's exact spelling. Renaming a field without its accessors,
         * or the reverse, changes the bean property name that name-based code sees.
         */
        public static class ADRESSCENTERLISTBean implements Serializable {
            private String ADDRESS_CENTRE_ID;
            private String CUST_CENTRE_ID;
            private String CUST_CODE;
            private String ADDRESS_TYPE;
            private String CREATE_DATE;
            private String CONTURY;
            private String ADDRESS_DETAIL;
            private String POST_CODE;
            private String IS_DEAULT_ADDRESS;
            private String IS_ENABLE;
            private String CREATE_BY;
            private String REGION_CODE;

            public String getADDRESS_CENTRE_ID() {
                return ADDRESS_CENTRE_ID;
            }

            public void setADDRESS_CENTRE_ID(String ADDRESS_CENTRE_ID) {
                this.ADDRESS_CENTRE_ID = ADDRESS_CENTRE_ID;
            }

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

            /**
             * These five fields sit below their accessors. Declaration order has no effect on the
             * class.
             */
            private String REGION_NAME;
            private String CITY_ZONE_CODE;
            private String CITY_NAME;
            private String PROVINCE_ZONE_CODE;
            private String PROVINCE_NAME;
        }

        /**
         * CUSTLISTBean holds one customer row. Nearly every value is a String stored unchanged.
         * The exceptions are CUST_AGES, USER_AGE and USER_LIVE_YEAR, which are typed Object and
         * are only set through primitive setters.
         */
        public static class CUSTLISTBean implements Serializable {
            private String CUST_ID;
            /**
             * This field stays null until setCUST_AGES runs, then holds a Double. Every value
             * stored in it must be Serializable, as must every other field, or serializing the row
             * fails.
             */
            private Object CUST_AGES;
            private String SALE_ORDER_CODE;
            private String CUST_CODE;
            private String USER_REGISTERED;
            private String LIVE_IS;
            private String BC_RESUME;
            private String CUST_NAME;
            private String CERT_TYPE;
            private String CERT_TYPE_NAME;
            private String CERT_NO;
            private String REMARK;
            private String CREATE_DATE;
            private String IS_SJ_PERSON;
            private String MARRIAGE_STATUS;
            private String BIRTH_DAY;
            private String SEX;
            private String EDULEVEL;
            private String EDUDEGREE;
            private String DRIVING_TYPE;
            private String QUASI_DRIVING;
            private String CAR_DOC_CODE;
            private String DRIVING_YEAR;
            private String CAR_LICRNSE_DATE;
            private String IS_ENABLE;
            private String CREATE_BY;
            private String LIVE_DATE_B;
            private String USER_LIVE_BUILDING_TYPE;
            private String DEIVING_LICENSE_TYPE;
            private String SHAREHOLDER_POSITIONS;
            private String CUSTOMER_ROLE;
            private String CUSTOMER_ROLE_NAME;//客户角色名称
            private String CUSTOMER_REL;
            private String CUST_CENTRE_ID;
            private String SALE_ORDER_ID;
            private String REQUEST_BY_SDK;
            private String AGENT_ID;
            private String NODE;
            private String ADDRESS_TYPE;
            private String R_TYPE;
            private String IS_BIRTH_AREA;
            private String USER_NAME;
            private String IS_LIVING;
            /**
             * This is the only lowercase field in the class. Its accessors are getToken and
             * setToken, so its bean property name is token, unlike the upper-case names around it.
             */
            private String token;
            private String IS_BIRTH;
            private String PARAMETER_CF_CODE;
            private String RENT_REQUEST_ID;
            private String IS_LIVING_AREA;
            private String SALE_ORDER_TYPE;
            private String SEX_NAME;
            private String PERSON_TO_SHAREHOLDER;

            public String getUSER_LIVE_BUILDING_TYPE_NAME() {
                return USER_LIVE_BUILDING_TYPE_NAME;
            }

            public void setUSER_LIVE_BUILDING_TYPE_NAME(String USER_LIVE_BUILDING_TYPE_NAME) {
                this.USER_LIVE_BUILDING_TYPE_NAME = USER_LIVE_BUILDING_TYPE_NAME;
            }

            public String getEDULEVEL_NAME() {
                return EDULEVEL_NAME;
            }

            public void setEDULEVEL_NAME(String EDULEVEL_NAME) {
                this.EDULEVEL_NAME = EDULEVEL_NAME;
            }

            public String getMARRIAGE_STATUS_NAME() {
                return MARRIAGE_STATUS_NAME;
            }

            public void setMARRIAGE_STATUS_NAME(String MARRIAGE_STATUS_NAME) {
                this.MARRIAGE_STATUS_NAME = MARRIAGE_STATUS_NAME;
            }

            public String getDEIVING_LICENSE_TYPE_NAME() {
                return DEIVING_LICENSE_TYPE_NAME;
            }

            public void setDEIVING_LICENSE_TYPE_NAME(String DEIVING_LICENSE_TYPE_NAME) {
                this.DEIVING_LICENSE_TYPE_NAME = DEIVING_LICENSE_TYPE_NAME;
            }

            public String getQUASI_DRIVING_NAME() {
                return QUASI_DRIVING_NAME;
            }

            public void setQUASI_DRIVING_NAME(String QUASI_DRIVING_NAME) {
                this.QUASI_DRIVING_NAME = QUASI_DRIVING_NAME;
            }

            public String getUSER_REGISTERED_NAME() {
                return USER_REGISTERED_NAME;
            }

            public void setUSER_REGISTERED_NAME(String USER_REGISTERED_NAME) {
                this.USER_REGISTERED_NAME = USER_REGISTERED_NAME;
            }

            public String getLIVE_IS_NAME() {
                return LIVE_IS_NAME;
            }

            public void setLIVE_IS_NAME(String LIVE_IS_NAME) {
                this.LIVE_IS_NAME = LIVE_IS_NAME;
            }

            public String getIS_SJ_PERSON_NAME() {
                return IS_SJ_PERSON_NAME;
            }

            public void setIS_SJ_PERSON_NAME(String IS_SJ_PERSON_NAME) {
                this.IS_SJ_PERSON_NAME = IS_SJ_PERSON_NAME;
            }

            /**
             * These name fields are declared after their accessors, which Java permits. Their
             * position does not matter.
             */
            private String USER_LIVE_BUILDING_TYPE_NAME;
            private String EDULEVEL_NAME;
            private String MARRIAGE_STATUS_NAME;
            private String DEIVING_LICENSE_TYPE_NAME;
            private String QUASI_DRIVING_NAME;
            private String USER_REGISTERED_NAME;
            private String LIVE_IS_NAME;
            private String IS_SJ_PERSON_NAME;

            public String getPERSON_TO_SHAREHOLDER() {
                return PERSON_TO_SHAREHOLDER;
            }

            /**
             * The parameter name differs from the field name. The assignment goes through this, so
             * it still writes the field.
             */
            public void setPERSON_TO_SHAREHOLDER(String person_to_shareholder) {
                this.PERSON_TO_SHAREHOLDER = person_to_shareholder;
            }

            /**
             * Both fields stay null until their int setters run, then hold an Integer. For
             * example, setUSER_AGE(30) stores Integer 30.
             */
            private Object USER_AGE;
            private Object USER_LIVE_YEAR;

            /**
             * This getter returns Object: null before the setter runs, a Double afterwards.
             * Callers must check the type before treating the value as a number.
             */
            public Object getCUST_AGES() {
                return CUST_AGES;
            }

            /**
             * The double argument is boxed into a Double. This method cannot store null, so an
             * unset age is only possible before the first call.
             */
            public void setCUST_AGES(double CUST_AGES) {
                this.CUST_AGES = CUST_AGES;
            }

            public String getCUST_ID() {
                return CUST_ID;
            }

            public void setCUST_ID(String CUST_ID) {
                this.CUST_ID = CUST_ID;
            }

            public String getSALE_ORDER_CODE() {
                return SALE_ORDER_CODE;
            }

            public void setSALE_ORDER_CODE(String SALE_ORDER_CODE) {
                this.SALE_ORDER_CODE = SALE_ORDER_CODE;
            }

            public String getCUST_CODE() {
                return CUST_CODE;
            }

            public void setCUST_CODE(String CUST_CODE) {
                this.CUST_CODE = CUST_CODE;
            }

            public String getUSER_REGISTERED() {
                return USER_REGISTERED;
            }

            public void setUSER_REGISTERED(String USER_REGISTERED) {
                this.USER_REGISTERED = USER_REGISTERED;
            }

            public String getLIVE_IS() {
                return LIVE_IS;
            }

            public void setLIVE_IS(String LIVE_IS) {
                this.LIVE_IS = LIVE_IS;
            }

            public String getBC_RESUME() {
                return BC_RESUME;
            }

            public void setBC_RESUME(String BC_RESUME) {
                this.BC_RESUME = BC_RESUME;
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

            public String getCERT_TYPE_NAME() {
                return CERT_TYPE_NAME;
            }

            public void setCERT_TYPE_NAME(String CERT_TYPE_NAME) {
                this.CERT_TYPE_NAME = CERT_TYPE_NAME;
            }

            public String getCERT_NO() {
                return CERT_NO;
            }

            public void setCERT_NO(String CERT_NO) {
                this.CERT_NO = CERT_NO;
            }

            public String getREMARK() {
                return REMARK;
            }

            public void setREMARK(String REMARK) {
                this.REMARK = REMARK;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getIS_SJ_PERSON() {
                return IS_SJ_PERSON;
            }

            public void setIS_SJ_PERSON(String IS_SJ_PERSON) {
                this.IS_SJ_PERSON = IS_SJ_PERSON;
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

            /**
             * This getter returns Object: null or an Integer. Casting it to Double throws
             * ClassCastException.
             */
            public Object getUSER_AGE() {
                return USER_AGE;
            }

            /**
             * The int argument is boxed into an Integer. There is no way to reset the field to
             * null through this method.
             */
            public void setUSER_AGE(int USER_AGE) {
                this.USER_AGE = USER_AGE;
            }

            public String getSEX() {
                return SEX;
            }

            public void setSEX(String SEX) {
                this.SEX = SEX;
            }

            public String getEDULEVEL() {
                return EDULEVEL;
            }

            public void setEDULEVEL(String EDULEVEL) {
                this.EDULEVEL = EDULEVEL;
            }

            public String getEDUDEGREE() {
                return EDUDEGREE;
            }

            public void setEDUDEGREE(String EDUDEGREE) {
                this.EDUDEGREE = EDUDEGREE;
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

            /**
             * This getter returns Object: null before the setter runs, an Integer afterwards.
             */
            public Object getUSER_LIVE_YEAR() {
                return USER_LIVE_YEAR;
            }

            /**
             * The int argument is boxed into an Integer. For example, setUSER_LIVE_YEAR(5) stores
             * Integer 5.
             */
            public void setUSER_LIVE_YEAR(int USER_LIVE_YEAR) {
                this.USER_LIVE_YEAR = USER_LIVE_YEAR;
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

            public String getSHAREHOLDER_POSITIONS() {
                return SHAREHOLDER_POSITIONS;
            }

            public void setSHAREHOLDER_POSITIONS(String SHAREHOLDER_POSITIONS) {
                this.SHAREHOLDER_POSITIONS = SHAREHOLDER_POSITIONS;
            }

            public String getCUSTOMER_ROLE() {
                return CUSTOMER_ROLE;
            }

            public void setCUSTOMER_ROLE(String CUSTOMER_ROLE) {
                this.CUSTOMER_ROLE = CUSTOMER_ROLE;
            }

            public String getCUSTOMER_ROLE_NAME() {
                return CUSTOMER_ROLE_NAME;
            }

            public void setCUSTOMER_ROLE_NAME(String CUSTOMER_ROLE_NAME) {
                this.CUSTOMER_ROLE_NAME = CUSTOMER_ROLE_NAME;
            }

            public String getCUSTOMER_REL() {
                return CUSTOMER_REL;
            }

            public void setCUSTOMER_REL(String CUSTOMER_REL) {
                this.CUSTOMER_REL = CUSTOMER_REL;
            }

            public String getCUST_CENTRE_ID() {
                return CUST_CENTRE_ID;
            }

            public void setCUST_CENTRE_ID(String CUST_CENTRE_ID) {
                this.CUST_CENTRE_ID = CUST_CENTRE_ID;
            }

            public String getSALE_ORDER_ID() {
                return SALE_ORDER_ID;
            }

            public void setSALE_ORDER_ID(String SALE_ORDER_ID) {
                this.SALE_ORDER_ID = SALE_ORDER_ID;
            }

            public String getREQUEST_BY_SDK() {
                return REQUEST_BY_SDK;
            }

            public void setREQUEST_BY_SDK(String REQUEST_BY_SDK) {
                this.REQUEST_BY_SDK = REQUEST_BY_SDK;
            }

            public String getAGENT_ID() {
                return AGENT_ID;
            }

            public void setAGENT_ID(String AGENT_ID) {
                this.AGENT_ID = AGENT_ID;
            }

            public String getNODE() {
                return NODE;
            }

            public void setNODE(String NODE) {
                this.NODE = NODE;
            }

            public String getADDRESS_TYPE() {
                return ADDRESS_TYPE;
            }

            public void setADDRESS_TYPE(String ADDRESS_TYPE) {
                this.ADDRESS_TYPE = ADDRESS_TYPE;
            }

            public String getR_TYPE() {
                return R_TYPE;
            }

            public void setR_TYPE(String R_TYPE) {
                this.R_TYPE = R_TYPE;
            }

            public String getIS_BIRTH_AREA() {
                return IS_BIRTH_AREA;
            }

            public void setIS_BIRTH_AREA(String IS_BIRTH_AREA) {
                this.IS_BIRTH_AREA = IS_BIRTH_AREA;
            }

            public String getUSER_NAME() {
                return USER_NAME;
            }

            public void setUSER_NAME(String USER_NAME) {
                this.USER_NAME = USER_NAME;
            }

            public String getIS_LIVING() {
                return IS_LIVING;
            }

            public void setIS_LIVING(String IS_LIVING) {
                this.IS_LIVING = IS_LIVING;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getIS_BIRTH() {
                return IS_BIRTH;
            }

            public void setIS_BIRTH(String IS_BIRTH) {
                this.IS_BIRTH = IS_BIRTH;
            }

            public String getPARAMETER_CF_CODE() {
                return PARAMETER_CF_CODE;
            }

            public void setPARAMETER_CF_CODE(String PARAMETER_CF_CODE) {
                this.PARAMETER_CF_CODE = PARAMETER_CF_CODE;
            }

            public String getRENT_REQUEST_ID() {
                return RENT_REQUEST_ID;
            }

            public void setRENT_REQUEST_ID(String RENT_REQUEST_ID) {
                this.RENT_REQUEST_ID = RENT_REQUEST_ID;
            }

            public String getIS_LIVING_AREA() {
                return IS_LIVING_AREA;
            }

            public void setIS_LIVING_AREA(String IS_LIVING_AREA) {
                this.IS_LIVING_AREA = IS_LIVING_AREA;
            }

            public String getSALE_ORDER_TYPE() {
                return SALE_ORDER_TYPE;
            }

            public void setSALE_ORDER_TYPE(String SALE_ORDER_TYPE) {
                this.SALE_ORDER_TYPE = SALE_ORDER_TYPE;
            }

            public String getSEX_NAME() {
                return SEX_NAME;
            }

            public void setSEX_NAME(String SEX_NAME) {
                this.SEX_NAME = SEX_NAME;
            }
        }

        /**
         * KPLISTBean holds one KP row. Every value is a String stored as given, with no conversion
         * or validation. As in the other row beans, each accessor name repeats its field name
         * exactly.
         */
        public static class KPLISTBean implements Serializable {
            private String KP_DETAIL_ID;
            private String AGENT_ID;
            private String IS_SIGN;
            private String KP_NAME;
            private String IS_ENABLE;
            private String IS_DELETE;
            private String AGENT_LEVEL;
            private String KP_AGENT_LEVEL;
            private String KP_CODE;
            private String CREATE_DATE;
            private String UPDATE_DATE;
            private String AGENT_NAME;
            private String CREATE_BY_NAME;
            private String UPDATE_BY_NAME;

            public String getKP_DETAIL_ID() {
                return KP_DETAIL_ID;
            }

            public void setKP_DETAIL_ID(String KP_DETAIL_ID) {
                this.KP_DETAIL_ID = KP_DETAIL_ID;
            }

            public String getAGENT_ID() {
                return AGENT_ID;
            }

            public void setAGENT_ID(String AGENT_ID) {
                this.AGENT_ID = AGENT_ID;
            }

            public String getIS_SIGN() {
                return IS_SIGN;
            }

            public void setIS_SIGN(String IS_SIGN) {
                this.IS_SIGN = IS_SIGN;
            }

            public String getKP_NAME() {
                return KP_NAME;
            }

            public void setKP_NAME(String KP_NAME) {
                this.KP_NAME = KP_NAME;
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

            public String getAGENT_LEVEL() {
                return AGENT_LEVEL;
            }

            public void setAGENT_LEVEL(String AGENT_LEVEL) {
                this.AGENT_LEVEL = AGENT_LEVEL;
            }

            public String getKP_AGENT_LEVEL() {
                return KP_AGENT_LEVEL;
            }

            public void setKP_AGENT_LEVEL(String KP_AGENT_LEVEL) {
                this.KP_AGENT_LEVEL = KP_AGENT_LEVEL;
            }

            public String getKP_CODE() {
                return KP_CODE;
            }

            public void setKP_CODE(String KP_CODE) {
                this.KP_CODE = KP_CODE;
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

            public String getAGENT_NAME() {
                return AGENT_NAME;
            }

            public void setAGENT_NAME(String AGENT_NAME) {
                this.AGENT_NAME = AGENT_NAME;
            }

            public String getCREATE_BY_NAME() {
                return CREATE_BY_NAME;
            }

            public void setCREATE_BY_NAME(String CREATE_BY_NAME) {
                this.CREATE_BY_NAME = CREATE_BY_NAME;
            }

            public String getUPDATE_BY_NAME() {
                return UPDATE_BY_NAME;
            }

            public void setUPDATE_BY_NAME(String UPDATE_BY_NAME) {
                this.UPDATE_BY_NAME = UPDATE_BY_NAME;
            }
        }
    }


}
