package com.eltario.financelease.bean;

import java.io.Serializable;

/**
 * Holds only static nested types. A static nested class keeps no reference to an outer instance,
 * so the nested beans serialize on their own even though this class does not implement
 * Serializable.
 */
public class RentDetailInfo {

    /**
     * Declares no instance fields of its own. The nested list beans are independent types, so
     * serializing a RowsBean carries none of them. No serialVersionUID is declared here or in the
     * nested beans, so the JVM computes one from each class's shape. Adding, removing or retyping
     * a field makes instances serialized before the change fail to deserialize.
     */
    public static class RowsBean implements Serializable {

        /**
         * Every field is a String and stays null until its setter runs. Nothing here trims,
         * validates or converts, so empty strings and nulls reach callers unchanged.
         */
        public static class PRODUCTLISTBean implements Serializable {

            private String PACKING_ID;
            private String RELEASE_OUT_ID;
            private String PACKING_OUT_ID;
            private String PACKING_NAME;

            public String getRELEASE_OUT_ID() {
                return RELEASE_OUT_ID;
            }

            public void setRELEASE_OUT_ID(String RELEASE_OUT_ID) {
                this.RELEASE_OUT_ID = RELEASE_OUT_ID;
            }

            /**
             * RETENTION_MONEY is held as text. Callers doing arithmetic must parse it and handle
             * null (never set) and empty values themselves.
             */
            public String getRETENTION_MONEY() {
                return RETENTION_MONEY;
            }

            public void setRETENTION_MONEY(String RETENTION_MONEY) {
                this.RETENTION_MONEY = RETENTION_MONEY;
            }

            private String RETENTION_MONEY;

            public String getPACKING_ID() {
                return PACKING_ID;
            }

            public void setPACKING_ID(String PACKING_ID) {
                this.PACKING_ID = PACKING_ID;
            }

            public String getPACKING_OUT_ID() {
                return PACKING_OUT_ID;
            }

            public void setPACKING_OUT_ID(String PACKING_OUT_ID) {
                this.PACKING_OUT_ID = PACKING_OUT_ID;
            }

            public String getPACKING_NAME() {
                return PACKING_NAME;
            }

            public void setPACKING_NAME(String PACKING_NAME) {
                this.PACKING_NAME = PACKING_NAME;
            }

            public String getIS_AXR_FP() {
                return IS_AXR_FP;
            }

            public void setIS_AXR_FP(String IS_AXR_FP) {
                this.IS_AXR_FP = IS_AXR_FP;
            }

            public String getPACKING_DESC() {
                return PACKING_DESC;
            }

            public void setPACKING_DESC(String PACKING_DESC) {
                this.PACKING_DESC = PACKING_DESC;
            }

            private String IS_AXR_FP;
            private String PACKING_DESC;
        }
        /**
         * Mixes String fields with one Object field, AMOUNT. Only AMOUNT needs type checks on
         * read.
         */
        public static class BUCKLELISTBean implements Serializable {

            private String INTERNAL_BUCKLE_AMOUNT_D_ID;
            private String COL_NAME;
            private String COL_NAME_ZH;
            private String RENT_INFO_ID;
            private String RENT_REQUEST_ID;
            private String REMARK;

            public String getINTERNAL_BUCKLE_AMOUNT_D_ID() {
                return INTERNAL_BUCKLE_AMOUNT_D_ID;
            }

            public void setINTERNAL_BUCKLE_AMOUNT_D_ID(String INTERNAL_BUCKLE_AMOUNT_D_ID) {
                this.INTERNAL_BUCKLE_AMOUNT_D_ID = INTERNAL_BUCKLE_AMOUNT_D_ID;
            }

            public String getCOL_NAME() {
                return COL_NAME;
            }

            public void setCOL_NAME(String COL_NAME) {
                this.COL_NAME = COL_NAME;
            }

            public String getCOL_NAME_ZH() {
                return COL_NAME_ZH;
            }

            public void setCOL_NAME_ZH(String COL_NAME_ZH) {
                this.COL_NAME_ZH = COL_NAME_ZH;
            }

            /**
             * The field is declared Object, so its type is known only when it came through
             * setAMOUNT, which stores an Integer. Check with instanceof before casting rather than
             * assuming Integer.
             */
            public Object getAMOUNT() {
                return AMOUNT;
            }

            /**
             * The int parameter is autoboxed, so this setter can never put null back into AMOUNT.
             * Passing 0 stores Integer 0, which stays distinguishable from the null of a never-set
             * field.
             */
            public void setAMOUNT(int AMOUNT) {
                this.AMOUNT = AMOUNT;
            }

            public String getREMARK() {
                return REMARK;
            }

            public void setREMARK(String REMARK) {
                this.REMARK = REMARK;
            }

            public String getRENT_INFO_ID() {
                return RENT_INFO_ID;
            }

            public void setRENT_INFO_ID(String RENT_INFO_ID) {
                this.RENT_INFO_ID = RENT_INFO_ID;
            }

            public String getRENT_REQUEST_ID() {
                return RENT_REQUEST_ID;
            }

            public void setRENT_REQUEST_ID(String RENT_REQUEST_ID) {
                this.RENT_REQUEST_ID = RENT_REQUEST_ID;
            }

            /**
             * Java serialization writes whatever object this field holds. If it holds a value that
             * is not Serializable, writeObject throws NotSerializableException. An Integer from
             * setAMOUNT qualifies.
             */
            private Object AMOUNT;
        }

        /**
         * Text fields sit alongside four Object fields: WORK_MONTH, WORK_YEAR, MONTHE_INCOME and
         * MONTHE_PAY. Their setters take int and store Integer, and each getter returns Object, so
         * reads need a type check before arithmetic.
         */
        public static class WORKLISTBean implements Serializable {

            private String WORK_ID;
            private String CUST_ID;
            private String WORK_CENTRE_ID;
            private String SALE_ORDER_CODE;
            private String CUST_CODE;
            private String COMPANY_NAME;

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

            public String getYEAR_INCOME() {
                return YEAR_INCOME;
            }

            public void setYEAR_INCOME(String YEAR_INCOME) {
                this.YEAR_INCOME = YEAR_INCOME;
            }

            /**
             * MONTH_INCOME (String) and MONTHE_INCOME (Object) are separate fields. Setting one
             * leaves the other untouched, so code reading income must pick the one that was
             * filled.
             */
            public String getMONTH_INCOME() {
                return MONTH_INCOME;
            }

            public void setMONTH_INCOME(String MONTH_INCOME) {
                this.MONTH_INCOME = MONTH_INCOME;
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

            public String getCOMPANY_TEL() {
                return COMPANY_TEL;
            }

            public void setCOMPANY_TEL(String COMPANY_TEL) {
                this.COMPANY_TEL = COMPANY_TEL;
            }

            /**
             * Same contract as AMOUNT. After setWORK_MONTH(6) this returns Integer 6, and it is
             * null only if the setter never ran.
             */
            public Object getWORK_MONTH() {
                return WORK_MONTH;
            }

            /**
             * Autoboxes to Integer. There is no way through this setter to clear the field back to
             * null.
             */
            public void setWORK_MONTH(int WORK_MONTH) {
                this.WORK_MONTH = WORK_MONTH;
            }

            public Object getWORK_YEAR() {
                return WORK_YEAR;
            }

            public void setWORK_YEAR(int WORK_YEAR) {
                this.WORK_YEAR = WORK_YEAR;
            }

            public String getWORK_JL() {
                return WORK_JL;
            }

            public void setWORK_JL(String WORK_JL) {
                this.WORK_JL = WORK_JL;
            }

            /**
             * WORK_DATE_B and WORK_DATE_E are plain strings with no format enforced.
             * String.compareTo orders them lexically, which matches date order only if both use
             * the same zero-padded layout.
             */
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

            public String getREMARK() {
                return REMARK;
            }

            public void setREMARK(String REMARK) {
                this.REMARK = REMARK;
            }

            /**
             * Distinct from MONTH_INCOME above. This one is Object and set from an int, for
             * example setMONTHE_INCOME(8000) stores Integer 8000.
             */
            public Object getMONTHE_INCOME() {
                return MONTHE_INCOME;
            }

            public void setMONTHE_INCOME(int MONTHE_INCOME) {
                this.MONTHE_INCOME = MONTHE_INCOME;
            }

            public Object getMONTHE_PAY() {
                return MONTHE_PAY;
            }

            public void setMONTHE_PAY(int MONTHE_PAY) {
                this.MONTHE_PAY = MONTHE_PAY;
            }

            public String getUSER_PROFESSION() {
                return USER_PROFESSION;
            }

            public void setUSER_PROFESSION(String USER_PROFESSION) {
                this.USER_PROFESSION = USER_PROFESSION;
            }

            public String getUSER_PROFESSION_NAME() {
                return USER_PROFESSION_NAME;
            }

            public void setUSER_PROFESSION_NAME(String USER_PROFESSION_NAME) {
                this.USER_PROFESSION_NAME = USER_PROFESSION_NAME;
            }

            public String getDUTY_NAME() {
                return DUTY_NAME;
            }

            public void setDUTY_NAME(String DUTY_NAME) {
                this.DUTY_NAME = DUTY_NAME;
            }

            public String getCASTE_NAME() {
                return CASTE_NAME;
            }

            public void setCASTE_NAME(String CASTE_NAME) {
                this.CASTE_NAME = CASTE_NAME;
            }

            public String getINDUSTRY_NAME() {
                return INDUSTRY_NAME;
            }

            public void setINDUSTRY_NAME(String INDUSTRY_NAME) {
                this.INDUSTRY_NAME = INDUSTRY_NAME;
            }

            public String getCOMPANY_NATURE_NAME() {
                return COMPANY_NATURE_NAME;
            }

            public void setCOMPANY_NATURE_NAME(String COMPANY_NATURE_NAME) {
                this.COMPANY_NATURE_NAME = COMPANY_NATURE_NAME;
            }

            private String INDUSTRY;
            private String CREATE_DATE;
            private String DUTY;
            private String CASTE;
            private String CURRENT_WORK_YEAR;
            private String YEAR_INCOME;
            private String MONTH_INCOME;
            private String IS_ENABLE;
            private String CREATE_BY;
            private String COMPANY_TEL;
            /**
             * WORK_MONTH and WORK_YEAR are Object-typed. The values they hold must be Serializable
             * at serialization time for the enclosing bean to serialize.
             */
            private Object WORK_MONTH;
            private Object WORK_YEAR;
            private String WORK_JL;
            private String WORK_DATE_B;
            private String WORK_DATE_E;
            private String REMARK;

            public String getWORK_ID() {
                return WORK_ID;
            }

            public void setWORK_ID(String WORK_ID) {
                this.WORK_ID = WORK_ID;
            }

            public String getCUST_ID() {
                return CUST_ID;
            }

            public void setCUST_ID(String CUST_ID) {
                this.CUST_ID = CUST_ID;
            }

            public String getWORK_CENTRE_ID() {
                return WORK_CENTRE_ID;
            }

            public void setWORK_CENTRE_ID(String WORK_CENTRE_ID) {
                this.WORK_CENTRE_ID = WORK_CENTRE_ID;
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

            public String getCOMPANY_NAME() {
                return COMPANY_NAME;
            }

            public void setCOMPANY_NAME(String COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }
            /**
             * MONTHE_INCOME and MONTHE_PAY follow the same rule as WORK_MONTH. They hold Integer
             * when set through their setters and null otherwise.
             */
            private Object MONTHE_INCOME;
            private Object MONTHE_PAY;
            private String USER_PROFESSION;
            private String USER_PROFESSION_NAME;
            private String DUTY_NAME;
            private String CASTE_NAME;
            private String INDUSTRY_NAME;
            private String COMPANY_NATURE_NAME;
        }

        /**
         * The largest bean. Most fields are String codes, each paired with a *_NAME String, and
         * the code and its name are stored independently. Setting a code does not update its name,
         * and the reverse also holds.
         */
        public static class RENTLISTBean implements  Serializable {

            private String SERIES_TYPE;

            /**
             * SYN_ISWHITE_NAME and SYN_ISWHITE are separate fields. Writing either one leaves the
             * other as it was.
             */
            public String getSYN_ISWHITE_NAME() {
                return SYN_ISWHITE_NAME;
            }

            public void setSYN_ISWHITE_NAME(String SYN_ISWHITE_NAME) {
                this.SYN_ISWHITE_NAME = SYN_ISWHITE_NAME;
            }

            private String SYN_ISWHITE_NAME;

            public String getREFUSECODE2() {
                return REFUSECODE2;
            }

            public void setREFUSECODE2(String REFUSECODE2) {
                this.REFUSECODE2 = REFUSECODE2;
            }

            public String getREFUSETYPE() {
                return REFUSETYPE;
            }

            public void setREFUSETYPE(String REFUSETYPE) {
                this.REFUSETYPE = REFUSETYPE;
            }

            private String REFUSECODE2;
            private String REFUSETYPE;

            public String getCREDITSCORE() {
                return CREDITSCORE;
            }

            public void setCREDITSCORE(String CREDITSCORE) {
                this.CREDITSCORE = CREDITSCORE;
            }

            public String getCREDIT_IS_AUDIT() {
                return CREDIT_IS_AUDIT;
            }

            public void setCREDIT_IS_AUDIT(String CREDIT_IS_AUDIT) {
                this.CREDIT_IS_AUDIT = CREDIT_IS_AUDIT;
            }

            private String CREDITSCORE;
            private String CREDIT_IS_AUDIT;

            public String getREVIEW_TWO_STATUES_NAME() {
                return REVIEW_TWO_STATUES_NAME;
            }

            public void setREVIEW_TWO_STATUES_NAME(String REVIEW_TWO_STATUES_NAME) {
                this.REVIEW_TWO_STATUES_NAME = REVIEW_TWO_STATUES_NAME;
            }

            public String getREVIEW_THREE_STATUES_NAME() {
                return REVIEW_THREE_STATUES_NAME;
            }

            public void setREVIEW_THREE_STATUES_NAME(String REVIEW_THREE_STATUES_NAME) {
                this.REVIEW_THREE_STATUES_NAME = REVIEW_THREE_STATUES_NAME;
            }

            private String REVIEW_TWO_STATUES_NAME;
            private String REVIEW_THREE_STATUES_NAME;

            public String getBUSINESS_TYPE_NAME() {
                return BUSINESS_TYPE_NAME;
            }

            public void setBUSINESS_TYPE_NAME(String BUSINESS_TYPE_NAME) {
                this.BUSINESS_TYPE_NAME = BUSINESS_TYPE_NAME;
            }

            public String getVEHICLE_TYPE_NAME() {
                return VEHICLE_TYPE_NAME;
            }

            public void setVEHICLE_TYPE_NAME(String VEHICLE_TYPE_NAME) {
                this.VEHICLE_TYPE_NAME = VEHICLE_TYPE_NAME;
            }

            public String getLESS_MORTGAGE_REASON_NAME() {
                return LESS_MORTGAGE_REASON_NAME;
            }

            public void setLESS_MORTGAGE_REASON_NAME(String LESS_MORTGAGE_REASON_NAME) {
                this.LESS_MORTGAGE_REASON_NAME = LESS_MORTGAGE_REASON_NAME;
            }

            public String getIS_MORTGAGE_NAME() {
                return IS_MORTGAGE_NAME;
            }

            public void setIS_MORTGAGE_NAME(String IS_MORTGAGE_NAME) {
                this.IS_MORTGAGE_NAME = IS_MORTGAGE_NAME;
            }

            public String getFILE_IS_OVER_DY_NAME() {
                return FILE_IS_OVER_DY_NAME;
            }

            public void setFILE_IS_OVER_DY_NAME(String FILE_IS_OVER_DY_NAME) {
                this.FILE_IS_OVER_DY_NAME = FILE_IS_OVER_DY_NAME;
            }

            public String getIS_CSL_NAME() {
                return IS_CSL_NAME;
            }

            public void setIS_CSL_NAME(String IS_CSL_NAME) {
                this.IS_CSL_NAME = IS_CSL_NAME;
            }

            public String getNEED_QUERY_RH_NAME() {
                return NEED_QUERY_RH_NAME;
            }

            public void setNEED_QUERY_RH_NAME(String NEED_QUERY_RH_NAME) {
                this.NEED_QUERY_RH_NAME = NEED_QUERY_RH_NAME;
            }

            public String getIS_QUERY_RH_NAME() {
                return IS_QUERY_RH_NAME;
            }

            public void setIS_QUERY_RH_NAME(String IS_QUERY_RH_NAME) {
                this.IS_QUERY_RH_NAME = IS_QUERY_RH_NAME;
            }

            public String getYJ_TYPE_NAME() {
                return YJ_TYPE_NAME;
            }

            public void setYJ_TYPE_NAME(String YJ_TYPE_NAME) {
                this.YJ_TYPE_NAME = YJ_TYPE_NAME;
            }

            public String getLOCATION_TYPE_NAME() {
                return LOCATION_TYPE_NAME;
            }

            public void setLOCATION_TYPE_NAME(String LOCATION_TYPE_NAME) {
                this.LOCATION_TYPE_NAME = LOCATION_TYPE_NAME;
            }

            public String getNEED_QUERY_RH_BC_NAME() {
                return NEED_QUERY_RH_BC_NAME;
            }

            public void setNEED_QUERY_RH_BC_NAME(String NEED_QUERY_RH_BC_NAME) {
                this.NEED_QUERY_RH_BC_NAME = NEED_QUERY_RH_BC_NAME;
            }

            public String getIS_QUERY_RH_BC_NAME() {
                return IS_QUERY_RH_BC_NAME;
            }

            public void setIS_QUERY_RH_BC_NAME(String IS_QUERY_RH_BC_NAME) {
                this.IS_QUERY_RH_BC_NAME = IS_QUERY_RH_BC_NAME;
            }

            private String BUSINESS_TYPE_NAME;

            public String getFLOW_TYPE() {
                return FLOW_TYPE;
            }

            public void setFLOW_TYPE(String FLOW_TYPE) {
                this.FLOW_TYPE = FLOW_TYPE;
            }

            public String getFLOW_TYPE_NAME() {
                return FLOW_TYPE_NAME;
            }

            public void setFLOW_TYP_NAME(String FLOW_TYPE_NAME) {
                this.FLOW_TYPE_NAME = FLOW_TYPE_NAME;
            }

            private String VEHICLE_TYPE_NAME;
            private String LESS_MORTGAGE_REASON_NAME;
            private String IS_MORTGAGE_NAME;
            private String FILE_IS_OVER_DY_NAME;
            private String IS_CSL_NAME;
            private String NEED_QUERY_RH_NAME;
            private String IS_QUERY_RH_NAME;
            private String YJ_TYPE_NAME;
            private String LOCATION_TYPE_NAME;
            private String NEED_QUERY_RH_BC_NAME;
            private String IS_QUERY_RH_BC_NAME;

            public void setSYN_ISWHITE(String SYN_ISWHITE) {
                this.SYN_ISWHITE = SYN_ISWHITE;
            }

            public String getJRXX_XS_STATUS() {
                return JRXX_XS_STATUS;
            }

            public void setJRXX_XS_STATUS(String JRXX_XS_STATUS) {
                this.JRXX_XS_STATUS = JRXX_XS_STATUS;
            }

            public String getJRXX_REMARK() {
                return JRXX_REMARK;
            }

            public void setJRXX_REMARK(String JRXX_REMARK) {
                this.JRXX_REMARK = JRXX_REMARK;
            }

            public String getJRXX_XS_STATUS_NAME() {
                return JRXX_XS_STATUS_NAME;
            }

            public void setJRXX_XS_STATUS_NAME(String JRXX_XS_STATUS_NAME) {
                this.JRXX_XS_STATUS_NAME = JRXX_XS_STATUS_NAME;
            }

            private String JRXX_XS_STATUS;
            private String JRXX_REMARK;
            private String JRXX_XS_STATUS_NAME;

            public String getIS_SP_APP() {
                return IS_SP_APP;
            }

            /**
             * Stores the argument as given. A null or empty string is kept, not replaced by a
             * default.
             */
            public void setIS_SP_APP(String is_sp_app) {
                this.IS_SP_APP = is_sp_app;
            }

            public String getSP_AGENT_YW_ID() {
                return SP_AGENT_YW_ID;
            }

            public void setSP_AGENT_YW_ID(String sp_app_id) {
                this.SP_AGENT_YW_ID = sp_app_id;
            }

            public String getTXYS1_STATE() {
                return TXYS1_STATE;
            }

            public void setTXYS1_STATE(String txys1_state) {
                this.TXYS1_STATE = txys1_state;
            }

            public String getTXYS2_STATE() {
                return TXYS2_STATE;
            }

            public void setTXYS2_STATE(String txys2_state) {
                this.TXYS2_STATE = txys2_state;
            }

            public String getNEED_QUERY_TXEQ() {
                return NEED_QUERY_TXEQ;
            }

            public void setNEED_QUERY_TXEQ(String need_query_txeq) {
                this.NEED_QUERY_TXEQ = need_query_txeq;
            }

            /**
             * Only setNEW_PRICE fills this with a known type, an Integer. Because the setter takes
             * int, a price with a fractional part, such as 129999.5, cannot be stored through it.
             */
            public Object getNEW_PRICE() {
                return NEW_PRICE;
            }

            /**
             * Autoboxes. For example, setNEW_PRICE(120000) makes getNEW_PRICE() return Integer
             * 120000, and null can no longer be restored through this method.
             */
            public void setNEW_PRICE(int NEW_PRICE) {
                this.NEW_PRICE = NEW_PRICE;
            }

            public String getIS_SCSJ_DZ() {
                return IS_SCSJ_DZ;
            }

            public void setIS_SCSJ_DZ(String IS_SCSJ_DZ) {
                this.IS_SCSJ_DZ = IS_SCSJ_DZ;
            }

            /**
             * CREDIT_RETURN_DATE, RH_QUERY_DATE, TXYS2_RETURN_DATE and CREDIT_QUERY_DATE are
             * unparsed strings. Comparing or sorting them needs a parse, or a shared fixed-width
             * layout, before compareTo gives chronological order.
             */
            public String getCREDIT_RETURN_DATE() {
                return CREDIT_RETURN_DATE;
            }

            public void setCREDIT_RETURN_DATE(String CREDIT_RETURN_DATE) {
                this.CREDIT_RETURN_DATE = CREDIT_RETURN_DATE;
            }

            public String getRH_QUERY_DATE() {
                return RH_QUERY_DATE;
            }

            public void setRH_QUERY_DATE(String RH_QUERY_DATE) {
                this.RH_QUERY_DATE = RH_QUERY_DATE;
            }

            public String getTXYS2_RETURN_DATE() {
                return TXYS2_RETURN_DATE;
            }

            public void setTXYS2_RETURN_DATE(String txys2_return_date) {
                this.TXYS2_RETURN_DATE = txys2_return_date;
            }

            public String getCREDIT_QUERY_DATE() {
                return CREDIT_QUERY_DATE;
            }

            public void setCREDIT_QUERY_DATE(String CREDIT_QUERY_DATE) {
                this.CREDIT_QUERY_DATE = CREDIT_QUERY_DATE;
            }

            /**
             * NEW_PRICE, KP_MAX and KP_MAX_CAR are the Object fields in this bean. Any value
             * placed in them must be Serializable or serializing the bean fails.
             */
            private Object NEW_PRICE;

            public String getSERIES_TYPE() {
                return SERIES_TYPE;
            }

            public void setSERIES_TYPE(String SERIES_TYPE) {
                this.SERIES_TYPE = SERIES_TYPE;
            }

            /**
             * KP_MAX is declared Object but set only from int. Read it with an instanceof Integer
             * check, and treat null as never set rather than zero.
             */
            public Object getKP_MAX() {
                return KP_MAX;
            }

            public void setKP_MAX(int KP_MAX) {
                this.KP_MAX = KP_MAX;
            }

            public String getONLINECARTYPE() {
                return ONLINECARTYPE;
            }

            public void setONLINECARTYPE(String ONLINECARTYPE) {
                this.ONLINECARTYPE = ONLINECARTYPE;
            }

            /**
             * Same contract as KP_MAX and kept separate from it. Setting one of the pair does not
             * change the other.
             */
            public Object getKP_MAX_CAR() {
                return KP_MAX_CAR;
            }

            public void setKP_MAX_CAR(int KP_MAX_CAR) {
                this.KP_MAX_CAR = KP_MAX_CAR;
            }

            public String getSUSPECTED_FRAUD_REMARK() {
                return SUSPECTED_FRAUD_REMARK;
            }

            public void setSUSPECTED_FRAUD_REMARK(String SUSPECTED_FRAUD_REMARK) {
                this.SUSPECTED_FRAUD_REMARK = SUSPECTED_FRAUD_REMARK;
            }

            public String getIS_CALLED_LENGTH() {
                return IS_CALLED_LENGTH;
            }

            public void setIS_CALLED_LENGTH(String IS_CALLED_LENGTH) {
                this.IS_CALLED_LENGTH = IS_CALLED_LENGTH;
            }

            public String getIS_STREAM() {
                return IS_STREAM;
            }

            public void setIS_STREAM(String IS_STREAM) {
                this.IS_STREAM = IS_STREAM;
            }

            public String getSPECIAL_APPROVE_TYPE() {
                return SPECIAL_APPROVE_TYPE;
            }

            public void setSPECIAL_APPROVE_TYPE(String SPECIAL_APPROVE_TYPE) {
                this.SPECIAL_APPROVE_TYPE = SPECIAL_APPROVE_TYPE;
            }

            public String getSYN_CREDIT_DUR() {
                return SYN_CREDIT_DUR;
            }

            public void setSYN_CREDIT_DUR(String SYN_CREDIT_DUR) {
                this.SYN_CREDIT_DUR = SYN_CREDIT_DUR;
            }

            /**
             * These String fields default to null. None is initialised, so code reading a flag
             * such as IS_STREAM or IS_SCSJ_DZ must handle null as well as its expected values.
             */
            private String IS_SCSJ_DZ;
            private String CREDIT_RETURN_DATE;
            private String RH_QUERY_DATE;
            private String TXYS2_RETURN_DATE;
            private String CREDIT_QUERY_DATE;
            private Object KP_MAX;
            private String ONLINECARTYPE;
            private Object KP_MAX_CAR;
            private String SUSPECTED_FRAUD_REMARK;
            private String IS_CALLED_LENGTH;
            private String IS_STREAM;
            private String SPECIAL_APPROVE_TYPE;
            private String SYN_CREDIT_DUR;
            private String FLOW_TYPE;
            private String FLOW_TYPE_NAME;

            private String SYN_ISWHITE;
            private String IS_SP_APP;
            private String SP_AGENT_YW_ID;
            private String TXYS1_STATE;
            private String TXYS2_STATE;
            private String NEED_QUERY_TXEQ;
        }
    }
}
