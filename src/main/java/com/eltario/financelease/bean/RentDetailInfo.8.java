package com.eltario.financelease.bean;

import java.io.Serializable;

/**
 * This class is a container for the nested beans of a rent detail and has no state of its own. It
 * does not implement Serializable. That is fine because the nested classes are static and hold no
 * reference to an instance of this class.
 */
public class RentDetailInfo {

    /**
     * This is one row of the detail. It implements Serializable and declares no fields of its own.
     * Its nested bean classes are serialized independently of it.
     */
    public static class RowsBean implements Serializable{

        /**
         * This is one car entry. There is no constructor logic or validation, so every getter
         * returns null until its setter is called. No serialVersionUID is declared, so Java
         * computes a default one from the class shape. Adding, removing or retyping a field
         * changes that value, and instances serialized before the change will no longer
         * deserialize.
         */
        public static class CARLISTBean implements Serializable{

            private String CAR_LIST_ID;
            private String COUNT;
            private String INVOICE_NUMBER;
            /**
             * Money fields like this one are plain strings that nothing here parses. Callers must
             * handle null, empty or non-numeric text before doing arithmetic or comparing amounts.
             */
            private String INVOICE_MONEY;
            private String AGENT_ID;
            private String INVOICE_DATE;
            private String IS_DSC_LX_PRINT_PRO;
            private String ENGINE_NUM_NEW;
            private String ENGINE_NUM;
            private String CAR_VENDOR_ID;
            private String CAR_BRAND_ID;
            private String CAR_SERIES_ID;
            private String CAR_MODEL_ID;
            private String OPTION_CODE;
            private String NOTE_CODE;
            private String PLATE_NUM;
            private String CAR_COLOR;
            private String VEHICLE_DOOR;
            private String NODE_CODE_MODEL;
            private String VEHICLE_REGISTRATION_CERTIFICA;
            private String MORTGAGE_DATE;
            /**
             * Flag fields like this one are strings, not booleans. Any text or null is accepted,
             * so callers must decide how to read values they do not expect.
             */
            private String IS_MORTGAGE;
            private String PURCHASE_INVOICE_NUM;
            private String SAFE_MONEY;
            private String PURCHASE_INVOICE_MONEY;
            private String OTHER_INVOICE_MONEY;
            private String IS_DELETE;
            private String THEFT_INSURANCE_INVOICE_MONEY;
            private String CAR_DEALER_ID;
            private String STORE_PRICE_MIN;
            private String REMARK;
            private String CREATE_DATE;
            private String UPDATE_DATE;
            private String CREATE_BY;
            private String UPDATE_BY;
            private String RENT_REQUEST_ID;
            private String RENT_REQUEST_CODE;
            private String SALE_ORDER_ID;
            /**
             * These three fields are typed Object, so their getters return Object and callers must
             * check the runtime type before casting. NEW_PRICE and UNIT_PRICE receive an Integer
             * from their int setters, while SALE_PRICE receives a String from its setter. Each is
             * null until its setter is called.
             */
            private Object NEW_PRICE;
            private Object UNIT_PRICE;
            private Object SALE_PRICE;
            private String CAR_VENDOR_NAME;
            private String CAR_SERIES_NAME;
            private String CAR_SERIES_CODE;
            private String CAR_MODEL_NAME;
            private String CAR_MODEL_CODE;
            private String DISPLACEMENT;
            private String DISPLACEMENT_D;
            private String CONTRACT_NUMBER;
            private String RENT_PERSON;
            private String RENT_PERSON_IDENTIFY;
            private String IS_MORTGAGE_TC;
            private String USER_LIVE_PROVINCE;
            private String USER_LIVE_CITY;
            private String USER_LIVE_AREA;
            private String DETAILED_ADDRESS;
            private String AGENT_NAME;
            private String USER_MOBILE;
            private String COMP_ID;
            private String COMPANY_NAME;
            private String APPROVAL_TIME;
            private String AP_YYYY;
            private String AP_MM;
            private String AP_DD;
            private String CAR_MODEL_TYPE;
            private String ADDED_TAX_AMOUNT;
            private String CONTRACT_ID;
            private String IS_EXTEND;
            /**
             * KP_MAX is also Object, and its only setter takes an int. For example, setKP_MAX(3)
             * makes getKP_MAX() return Integer 3, while before any call it returns null.
             */
            private Object KP_MAX;
            private String IS_CONTRACT_CANCEL;
            private String IS_PAYOFF;
            private String UNIT_PREMIUM_ACTUAL;
            private String VIN_NEW;
            private String VIN;
            private String BUSI_REGIST_NAME;
            private String DISPLACEMENT_D_NAME;
            private String IS_MORTGAGE_NAME;
            private String IS_MORTGAGE_TC_NAME;

            public String getBUSI_REGIST_NAME() {
                return BUSI_REGIST_NAME;
            }

            public void setBUSI_REGIST_NAME(String BUSI_REGIST_NAME) {
                this.BUSI_REGIST_NAME = BUSI_REGIST_NAME;
            }

            public String getCAR_LIST_ID() {
                return CAR_LIST_ID;
            }

            public void setCAR_LIST_ID(String CAR_LIST_ID) {
                this.CAR_LIST_ID = CAR_LIST_ID;
            }

            public String getVIN() {
                return VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            public String getVIN_NEW() {
                return VIN_NEW;
            }

            public void setVIN_NEW(String VIN_NEW) {
                this.VIN_NEW = VIN_NEW;
            }

            public String getCOUNT() {
                return COUNT;
            }

            public void setCOUNT(String COUNT) {
                this.COUNT = COUNT;
            }

            public String getINVOICE_NUMBER() {
                return INVOICE_NUMBER;
            }

            public void setINVOICE_NUMBER(String INVOICE_NUMBER) {
                this.INVOICE_NUMBER = INVOICE_NUMBER;
            }

            public String getINVOICE_MONEY() {
                return INVOICE_MONEY;
            }

            public void setINVOICE_MONEY(String INVOICE_MONEY) {
                this.INVOICE_MONEY = INVOICE_MONEY;
            }

            public String getAGENT_ID() {
                return AGENT_ID;
            }

            public void setAGENT_ID(String AGENT_ID) {
                this.AGENT_ID = AGENT_ID;
            }

            public String getINVOICE_DATE() {
                return INVOICE_DATE;
            }

            public void setINVOICE_DATE(String INVOICE_DATE) {
                this.INVOICE_DATE = INVOICE_DATE;
            }

            public String getIS_DSC_LX_PRINT_PRO() {
                return IS_DSC_LX_PRINT_PRO;
            }

            public void setIS_DSC_LX_PRINT_PRO(String IS_DSC_LX_PRINT_PRO) {
                this.IS_DSC_LX_PRINT_PRO = IS_DSC_LX_PRINT_PRO;
            }

            public String getENGINE_NUM_NEW() {
                return ENGINE_NUM_NEW;
            }

            public void setENGINE_NUM_NEW(String ENGINE_NUM_NEW) {
                this.ENGINE_NUM_NEW = ENGINE_NUM_NEW;
            }

            public String getENGINE_NUM() {
                return ENGINE_NUM;
            }

            public void setENGINE_NUM(String ENGINE_NUM) {
                this.ENGINE_NUM = ENGINE_NUM;
            }

            public String getCAR_VENDOR_ID() {
                return CAR_VENDOR_ID;
            }

            public void setCAR_VENDOR_ID(String CAR_VENDOR_ID) {
                this.CAR_VENDOR_ID = CAR_VENDOR_ID;
            }

            public String getCAR_BRAND_ID() {
                return CAR_BRAND_ID;
            }

            public void setCAR_BRAND_ID(String CAR_BRAND_ID) {
                this.CAR_BRAND_ID = CAR_BRAND_ID;
            }

            public String getCAR_SERIES_ID() {
                return CAR_SERIES_ID;
            }

            public void setCAR_SERIES_ID(String CAR_SERIES_ID) {
                this.CAR_SERIES_ID = CAR_SERIES_ID;
            }

            public String getCAR_MODEL_ID() {
                return CAR_MODEL_ID;
            }

            public void setCAR_MODEL_ID(String CAR_MODEL_ID) {
                this.CAR_MODEL_ID = CAR_MODEL_ID;
            }

            public String getOPTION_CODE() {
                return OPTION_CODE;
            }

            public void setOPTION_CODE(String OPTION_CODE) {
                this.OPTION_CODE = OPTION_CODE;
            }

            public String getNOTE_CODE() {
                return NOTE_CODE;
            }

            public void setNOTE_CODE(String NOTE_CODE) {
                this.NOTE_CODE = NOTE_CODE;
            }

            public String getPLATE_NUM() {
                return PLATE_NUM;
            }

            public void setPLATE_NUM(String PLATE_NUM) {
                this.PLATE_NUM = PLATE_NUM;
            }

            public String getCAR_COLOR() {
                return CAR_COLOR;
            }

            public void setCAR_COLOR(String CAR_COLOR) {
                this.CAR_COLOR = CAR_COLOR;
            }

            public String getVEHICLE_DOOR() {
                return VEHICLE_DOOR;
            }

            public void setVEHICLE_DOOR(String VEHICLE_DOOR) {
                this.VEHICLE_DOOR = VEHICLE_DOOR;
            }

            public String getNODE_CODE_MODEL() {
                return NODE_CODE_MODEL;
            }

            public void setNODE_CODE_MODEL(String NODE_CODE_MODEL) {
                this.NODE_CODE_MODEL = NODE_CODE_MODEL;
            }

            public String getVEHICLE_REGISTRATION_CERTIFICA() {
                return VEHICLE_REGISTRATION_CERTIFICA;
            }

            public void setVEHICLE_REGISTRATION_CERTIFICA(String VEHICLE_REGISTRATION_CERTIFICA) {
                this.VEHICLE_REGISTRATION_CERTIFICA = VEHICLE_REGISTRATION_CERTIFICA;
            }

            public String getMORTGAGE_DATE() {
                return MORTGAGE_DATE;
            }

            public void setMORTGAGE_DATE(String MORTGAGE_DATE) {
                this.MORTGAGE_DATE = MORTGAGE_DATE;
            }

            public String getIS_MORTGAGE() {
                return IS_MORTGAGE;
            }

            public void setIS_MORTGAGE(String IS_MORTGAGE) {
                this.IS_MORTGAGE = IS_MORTGAGE;
            }

            public String getPURCHASE_INVOICE_NUM() {
                return PURCHASE_INVOICE_NUM;
            }

            public void setPURCHASE_INVOICE_NUM(String PURCHASE_INVOICE_NUM) {
                this.PURCHASE_INVOICE_NUM = PURCHASE_INVOICE_NUM;
            }

            public String getSAFE_MONEY() {
                return SAFE_MONEY;
            }

            public void setSAFE_MONEY(String SAFE_MONEY) {
                this.SAFE_MONEY = SAFE_MONEY;
            }

            public String getPURCHASE_INVOICE_MONEY() {
                return PURCHASE_INVOICE_MONEY;
            }

            public void setPURCHASE_INVOICE_MONEY(String PURCHASE_INVOICE_MONEY) {
                this.PURCHASE_INVOICE_MONEY = PURCHASE_INVOICE_MONEY;
            }

            public String getOTHER_INVOICE_MONEY() {
                return OTHER_INVOICE_MONEY;
            }

            public void setOTHER_INVOICE_MONEY(String OTHER_INVOICE_MONEY) {
                this.OTHER_INVOICE_MONEY = OTHER_INVOICE_MONEY;
            }

            public String getIS_DELETE() {
                return IS_DELETE;
            }

            public void setIS_DELETE(String IS_DELETE) {
                this.IS_DELETE = IS_DELETE;
            }

            public String getTHEFT_INSURANCE_INVOICE_MONEY() {
                return THEFT_INSURANCE_INVOICE_MONEY;
            }

            public void setTHEFT_INSURANCE_INVOICE_MONEY(String THEFT_INSURANCE_INVOICE_MONEY) {
                this.THEFT_INSURANCE_INVOICE_MONEY = THEFT_INSURANCE_INVOICE_MONEY;
            }

            public String getCAR_DEALER_ID() {
                return CAR_DEALER_ID;
            }

            public void setCAR_DEALER_ID(String CAR_DEALER_ID) {
                this.CAR_DEALER_ID = CAR_DEALER_ID;
            }

            public String getSTORE_PRICE_MIN() {
                return STORE_PRICE_MIN;
            }

            public void setSTORE_PRICE_MIN(String STORE_PRICE_MIN) {
                this.STORE_PRICE_MIN = STORE_PRICE_MIN;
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

            /**
             * Returns null until set. After setNEW_PRICE the value is an Integer, so cast it to
             * Integer rather than String.
             */
            public Object getNEW_PRICE() {
                return NEW_PRICE;
            }

            /**
             * The int argument is autoboxed to Integer. A double price needs an explicit cast or
             * rounding by the caller, so 12.5 arrives here as 12 after an (int) cast.
             */
            public void setNEW_PRICE(int NEW_PRICE) {
                this.NEW_PRICE = NEW_PRICE;
            }

            public Object getUNIT_PRICE() {
                return UNIT_PRICE;
            }

            /**
             * Works the same as setNEW_PRICE: it stores an Integer, so getUNIT_PRICE yields an
             * Integer or null.
             */
            public void setUNIT_PRICE(int UNIT_PRICE) {
                this.UNIT_PRICE = UNIT_PRICE;
            }

            /**
             * Unlike NEW_PRICE and UNIT_PRICE, this field is stored by a String setter. Casting
             * its value to Integer throws ClassCastException.
             */
            public Object getSALE_PRICE() {
                return SALE_PRICE;
            }

            public void setSALE_PRICE(String SALE_PRICE) {
                this.SALE_PRICE = SALE_PRICE;
            }

            public String getCAR_VENDOR_NAME() {
                return CAR_VENDOR_NAME;
            }

            public void setCAR_VENDOR_NAME(String CAR_VENDOR_NAME) {
                this.CAR_VENDOR_NAME = CAR_VENDOR_NAME;
            }

            public String getCAR_SERIES_NAME() {
                return CAR_SERIES_NAME;
            }

            public void setCAR_SERIES_NAME(String CAR_SERIES_NAME) {
                this.CAR_SERIES_NAME = CAR_SERIES_NAME;
            }

            public String getCAR_SERIES_CODE() {
                return CAR_SERIES_CODE;
            }

            public void setCAR_SERIES_CODE(String CAR_SERIES_CODE) {
                this.CAR_SERIES_CODE = CAR_SERIES_CODE;
            }

            public String getCAR_MODEL_NAME() {
                return CAR_MODEL_NAME;
            }

            public void setCAR_MODEL_NAME(String CAR_MODEL_NAME) {
                this.CAR_MODEL_NAME = CAR_MODEL_NAME;
            }

            public String getCAR_MODEL_CODE() {
                return CAR_MODEL_CODE;
            }

            public void setCAR_MODEL_CODE(String CAR_MODEL_CODE) {
                this.CAR_MODEL_CODE = CAR_MODEL_CODE;
            }

            public String getDISPLACEMENT() {
                return DISPLACEMENT;
            }

            public void setDISPLACEMENT(String DISPLACEMENT) {
                this.DISPLACEMENT = DISPLACEMENT;
            }

            public String getDISPLACEMENT_D() {
                return DISPLACEMENT_D;
            }

            public void setDISPLACEMENT_D(String DISPLACEMENT_D) {
                this.DISPLACEMENT_D = DISPLACEMENT_D;
            }

            public String getCONTRACT_NUMBER() {
                return CONTRACT_NUMBER;
            }

            public void setCONTRACT_NUMBER(String CONTRACT_NUMBER) {
                this.CONTRACT_NUMBER = CONTRACT_NUMBER;
            }

            public String getRENT_PERSON() {
                return RENT_PERSON;
            }

            public void setRENT_PERSON(String RENT_PERSON) {
                this.RENT_PERSON = RENT_PERSON;
            }

            public String getRENT_PERSON_IDENTIFY() {
                return RENT_PERSON_IDENTIFY;
            }

            public void setRENT_PERSON_IDENTIFY(String RENT_PERSON_IDENTIFY) {
                this.RENT_PERSON_IDENTIFY = RENT_PERSON_IDENTIFY;
            }

            public String getIS_MORTGAGE_TC() {
                return IS_MORTGAGE_TC;
            }

            public void setIS_MORTGAGE_TC(String IS_MORTGAGE_TC) {
                this.IS_MORTGAGE_TC = IS_MORTGAGE_TC;
            }

            public String getUSER_LIVE_PROVINCE() {
                return USER_LIVE_PROVINCE;
            }

            public void setUSER_LIVE_PROVINCE(String USER_LIVE_PROVINCE) {
                this.USER_LIVE_PROVINCE = USER_LIVE_PROVINCE;
            }

            public String getUSER_LIVE_CITY() {
                return USER_LIVE_CITY;
            }

            public void setUSER_LIVE_CITY(String USER_LIVE_CITY) {
                this.USER_LIVE_CITY = USER_LIVE_CITY;
            }

            public String getUSER_LIVE_AREA() {
                return USER_LIVE_AREA;
            }

            public void setUSER_LIVE_AREA(String USER_LIVE_AREA) {
                this.USER_LIVE_AREA = USER_LIVE_AREA;
            }

            public String getDETAILED_ADDRESS() {
                return DETAILED_ADDRESS;
            }

            public void setDETAILED_ADDRESS(String DETAILED_ADDRESS) {
                this.DETAILED_ADDRESS = DETAILED_ADDRESS;
            }

            public String getAGENT_NAME() {
                return AGENT_NAME;
            }

            public void setAGENT_NAME(String AGENT_NAME) {
                this.AGENT_NAME = AGENT_NAME;
            }

            public String getUSER_MOBILE() {
                return USER_MOBILE;
            }

            public void setUSER_MOBILE(String USER_MOBILE) {
                this.USER_MOBILE = USER_MOBILE;
            }

            public String getCOMP_ID() {
                return COMP_ID;
            }

            public void setCOMP_ID(String COMP_ID) {
                this.COMP_ID = COMP_ID;
            }

            public String getCOMPANY_NAME() {
                return COMPANY_NAME;
            }

            public void setCOMPANY_NAME(String COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }

            public String getAPPROVAL_TIME() {
                return APPROVAL_TIME;
            }

            public void setAPPROVAL_TIME(String APPROVAL_TIME) {
                this.APPROVAL_TIME = APPROVAL_TIME;
            }

            public String getAP_YYYY() {
                return AP_YYYY;
            }

            public void setAP_YYYY(String AP_YYYY) {
                this.AP_YYYY = AP_YYYY;
            }

            public String getAP_MM() {
                return AP_MM;
            }

            public void setAP_MM(String AP_MM) {
                this.AP_MM = AP_MM;
            }

            public String getAP_DD() {
                return AP_DD;
            }

            public void setAP_DD(String AP_DD) {
                this.AP_DD = AP_DD;
            }

            public String getCAR_MODEL_TYPE() {
                return CAR_MODEL_TYPE;
            }

            public void setCAR_MODEL_TYPE(String CAR_MODEL_TYPE) {
                this.CAR_MODEL_TYPE = CAR_MODEL_TYPE;
            }

            public String getADDED_TAX_AMOUNT() {
                return ADDED_TAX_AMOUNT;
            }

            public void setADDED_TAX_AMOUNT(String ADDED_TAX_AMOUNT) {
                this.ADDED_TAX_AMOUNT = ADDED_TAX_AMOUNT;
            }

            public String getCONTRACT_ID() {
                return CONTRACT_ID;
            }

            public void setCONTRACT_ID(String CONTRACT_ID) {
                this.CONTRACT_ID = CONTRACT_ID;
            }

            public String getIS_EXTEND() {
                return IS_EXTEND;
            }

            public void setIS_EXTEND(String IS_EXTEND) {
                this.IS_EXTEND = IS_EXTEND;
            }

            public Object getKP_MAX() {
                return KP_MAX;
            }

            /**
             * The argument is autoboxed to Integer, which is the only non-null type this field can
             * hold through its setter.
             */
            public void setKP_MAX(int KP_MAX) {
                this.KP_MAX = KP_MAX;
            }

            public String getIS_CONTRACT_CANCEL() {
                return IS_CONTRACT_CANCEL;
            }

            public void setIS_CONTRACT_CANCEL(String IS_CONTRACT_CANCEL) {
                this.IS_CONTRACT_CANCEL = IS_CONTRACT_CANCEL;
            }

            public String getIS_PAYOFF() {
                return IS_PAYOFF;
            }

            public void setIS_PAYOFF(String IS_PAYOFF) {
                this.IS_PAYOFF = IS_PAYOFF;
            }

            public String getUNIT_PREMIUM_ACTUAL() {
                return UNIT_PREMIUM_ACTUAL;
            }

            public void setUNIT_PREMIUM_ACTUAL(String UNIT_PREMIUM_ACTUAL) {
                this.UNIT_PREMIUM_ACTUAL = UNIT_PREMIUM_ACTUAL;
            }

            public String getDISPLACEMENT_D_NAME() {
                return DISPLACEMENT_D_NAME;
            }

            public void setDISPLACEMENT_D_NAME(String DISPLACEMENT_D_NAME) {
                this.DISPLACEMENT_D_NAME = DISPLACEMENT_D_NAME;
            }

            public String getIS_MORTGAGE_NAME() {
                return IS_MORTGAGE_NAME;
            }

            public void setIS_MORTGAGE_NAME(String IS_MORTGAGE_NAME) {
                this.IS_MORTGAGE_NAME = IS_MORTGAGE_NAME;
            }

            public String getIS_MORTGAGE_TC_NAME() {
                return IS_MORTGAGE_TC_NAME;
            }

            public void setIS_MORTGAGE_TC_NAME(String IS_MORTGAGE_TC_NAME) {
                this.IS_MORTGAGE_TC_NAME = IS_MORTGAGE_TC_NAME;
            }
        }

        /**
         * This is one contact link entry. All fields are strings with no defaults, and each getter
         * returns null until it is set. Like the car bean, it relies on the default
         * serialVersionUID, so changing its fields breaks previously serialized data.
         */
        public static class LINKLISTBean implements Serializable {

            private String LINK_ID;
            private String CUST_ID;
            private String SALE_ORDER_CODE;
            private String CUST_CODE;
            private String LINK_TYPE;
            private String CREATE_DATE;
            private String LINK_WAY;
            private String LINK_SORT;
            private String IS_ENABLE;
            private String CREATE_BY;

            public String getLINK_ID() {
                return LINK_ID;
            }

            public void setLINK_ID(String LINK_ID) {
                this.LINK_ID = LINK_ID;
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

            public String getLINK_TYPE() {
                return LINK_TYPE;
            }

            public void setLINK_TYPE(String LINK_TYPE) {
                this.LINK_TYPE = LINK_TYPE;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getLINK_WAY() {
                return LINK_WAY;
            }

            public void setLINK_WAY(String LINK_WAY) {
                this.LINK_WAY = LINK_WAY;
            }

            public String getLINK_SORT() {
                return LINK_SORT;
            }

            public void setLINK_SORT(String LINK_SORT) {
                this.LINK_SORT = LINK_SORT;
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
        }

        /**
         * This is one work-history entry, following the same rules as the other beans: nullable
         * fields, no validation and a default serialVersionUID. Two members break the all-String
         * pattern: WORK_YEAR holds an Integer, and getYEAR_INCOME is declared to return Object.
         */
        public static class WORKCENTERLISTBean implements Serializable {

            private String WORK_CENTRE_ID;
            private String CUST_CENTRE_ID;
            private String CUST_CODE;
            private String COMPANY_NAME;
            private String INDUSTRY;
            private String CREATE_DATE;
            private String DUTY;
            private String CASTE;
            private String CURRENT_WORK_YEAR;
            private String YEAR_INCOME;
            private String IS_ENABLE;
            private String CREATE_BY;
            private String WORK_DATE_B;
            private String WORK_DATE_E;
            /**
             * WORK_YEAR is an Object that ends up holding an Integer, while CURRENT_WORK_YEAR is a
             * String. Code that reads both must not treat them as the same type.
             */
            private Object WORK_YEAR;
            private String REMARK;

            public String getWORK_CENTRE_ID() {
                return WORK_CENTRE_ID;
            }

            public void setWORK_CENTRE_ID(String WORK_CENTRE_ID) {
                this.WORK_CENTRE_ID = WORK_CENTRE_ID;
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

            public String getCOMPANY_NAME() {
                return COMPANY_NAME;
            }

            public void setCOMPANY_NAME(String COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }

            public String getINDUSTRY() {
                return INDUSTRY;
            }

            public void setINDUSTRY(String INDUSTRY) {
                this.INDUSTRY = INDUSTRY;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getDUTY() {
                return DUTY;
            }

            public void setDUTY(String DUTY) {
                this.DUTY = DUTY;
            }

            public String getCASTE() {
                return CASTE;
            }

            public void setCASTE(String CASTE) {
                this.CASTE = CASTE;
            }

            public String getCURRENT_WORK_YEAR() {
                return CURRENT_WORK_YEAR;
            }

            public void setCURRENT_WORK_YEAR(String CURRENT_WORK_YEAR) {
                this.CURRENT_WORK_YEAR = CURRENT_WORK_YEAR;
            }

            /**
             * The declared return type is Object even though the field is a String, so callers
             * need a cast to String. The value is never an Integer, because the only setter takes
             * a String.
             */
            public Object getYEAR_INCOME() {
                return YEAR_INCOME;
            }

            public void setYEAR_INCOME(String YEAR_INCOME) {
                this.YEAR_INCOME = YEAR_INCOME;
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

            public String getWORK_DATE_B() {
                return WORK_DATE_B;
            }

            public void setWORK_DATE_B(String WORK_DATE_B) {
                this.WORK_DATE_B = WORK_DATE_B;
            }

            public String getWORK_DATE_E() {
                return WORK_DATE_E;
            }

            public void setWORK_DATE_E(String WORK_DATE_E) {
                this.WORK_DATE_E = WORK_DATE_E;
            }

            /**
             * Returns null or an Integer, because the only setter stores an int. Callers that
             * expect text should use String.valueOf on a non-null result.
             */
            public Object getWORK_YEAR() {
                return WORK_YEAR;
            }

            /**
             * The int argument is autoboxed to Integer. A fractional year count has to be
             * converted to int by the caller before it can be stored.
             */
            public void setWORK_YEAR(int WORK_YEAR) {
                this.WORK_YEAR = WORK_YEAR;
            }

            public String getREMARK() {
                return REMARK;
            }

            public void setREMARK(String REMARK) {
                this.REMARK = REMARK;
            }
        }
    }
}
