package com.eltario.financelease.bean;

import java.io.Serializable;

/**
 * Rent detail bean with its nested row and info-list beans.
 */
public class RentDetailInfo {


    /**
     * Static nested bean, so an instance holds no reference to any RentDetailInfo object and can
     * be built and serialized on its own. Its EXPECT_RATING and MAYI_RATING are separate fields
     * from the same-named ones in INFOLISTBean. Setting one never changes the other.
     */
    public static class RowsBean implements Serializable {

        private String EXPECT_RATING;
        private String MAYI_RATING;

        /**
         * Also static, so it carries no hidden link to a RowsBean. Each field is either text
         * (String) or a number kept as Object. An Object field only gets a value through a setter
         * taking int or double. It therefore holds an Integer, a Double, or null when never set.
         */
        public static class INFOLISTBean implements Serializable {


            /**
             * The Object fields below are boxed by their setters. Which box type a field holds
             * depends on that setter's parameter type, not on the field name.
             */
            private Object DOWN_INITIAL_RENT_AMOUNT;
            /**
             * A ratio, so it is set through a double setter and stored as a Double.
             */
            private Object DOWN_INITIAL_RENT_SCALE;//首付比例
            private String DOWN_INITIAL_RENT_TYPE;//首付款类型
            private Object DOWN_INITIAL_RENT_SCALE_REAL;
            private String DOWN_INITIAL_RENT_IS_COLLECT;

            /**
             * The int argument is boxed to an Integer. A primitive parameter cannot carry null, so
             * once a value has been set, no setter call puts the field back to null.
             */
            public void setDOWN_INITIAL_RENT_AMOUNT(int DOWN_INITIAL_RENT_AMOUNT) {
                this.DOWN_INITIAL_RENT_AMOUNT = DOWN_INITIAL_RENT_AMOUNT;
            }

            /**
             * Returns the stored reference as is, or null if never set. Casting to Double works.
             * Casting to Integer throws ClassCastException, because the only setter stores a
             * Double.
             */
            public Object getDOWN_INITIAL_RENT_SCALE() {
                return DOWN_INITIAL_RENT_SCALE;
            }

            /**
             * Example: setDOWN_INITIAL_RENT_SCALE(0.3) stores Double 0.3. ((Number)
             * getDOWN_INITIAL_RENT_SCALE()).doubleValue() then gives 0.3.
             */
            public void setDOWN_INITIAL_RENT_SCALE(double DOWN_INITIAL_RENT_SCALE) {
                this.DOWN_INITIAL_RENT_SCALE = DOWN_INITIAL_RENT_SCALE;
            }

            public String getDOWN_INITIAL_RENT_TYPE() {
                return DOWN_INITIAL_RENT_TYPE;
            }

            public void setDOWN_INITIAL_RENT_TYPE(String DOWN_INITIAL_RENT_TYPE) {
                this.DOWN_INITIAL_RENT_TYPE = DOWN_INITIAL_RENT_TYPE;
            }

            /**
             * This getter hands back an Integer, while getDOWN_INITIAL_RENT_SCALE hands back a
             * Double. Code that reads both should go through Number rather than cast each one to
             * the same box type.
             */
            public Object getDOWN_INITIAL_RENT_SCALE_REAL() {
                return DOWN_INITIAL_RENT_SCALE_REAL;
            }

            /**
             * Only int is accepted. A fractional value must be converted before the call, and a
             * plain (int) cast drops the fraction: 0.3 becomes 0.
             */
            public void setDOWN_INITIAL_RENT_SCALE_REAL(int DOWN_INITIAL_RENT_SCALE_REAL) {
                this.DOWN_INITIAL_RENT_SCALE_REAL = DOWN_INITIAL_RENT_SCALE_REAL;
            }

            public String getDOWN_INITIAL_RENT_IS_COLLECT() {
                return DOWN_INITIAL_RENT_IS_COLLECT;
            }

            public void setDOWN_INITIAL_RENT_IS_COLLECT(String DOWN_INITIAL_RENT_IS_COLLECT) {
                this.DOWN_INITIAL_RENT_IS_COLLECT = DOWN_INITIAL_RENT_IS_COLLECT;
            }


            /**
             * String fields stay null until set. No setter trims, checks or parses its argument.
             */
            private String ACCOUNT_COLLECT_TYPE;
            private String ACCOUNT_IS_COLLECT;
            /**
             * Held as text, unlike the Object amounts nearby. A caller needing a number must parse
             * it and handle null or non-numeric text itself.
             */
            private String ACCOUNT_MONEY;
            /**
             * Set through an int setter, so any non-null value is an Integer.
             */
            private Object AGENT_INTEREST_MONEY;
            private String AGENT_TYPE;
            private String APPROVAL_TIME;
            /**
             * Integer once set, through the int setter.
             */
            private Object BAIL_AMOUNT;
            private String BAIL_COLLECT_TYPE;
            private String BAIL_IS_COLLECT;
            private String BAIL_IS_OFFSET;
            private Object BAIL_OFFSET_PERIODS;
            /**
             * Double once set, through the double setter. It differs from BAIL_AMOUNT beside it,
             * which holds an Integer.
             */
            private Object BAIL_SCALE;
            private String BUSINESS_TYPE;
            private String CAR_DEAL;
            private Object CAR_SALE_PRICE_TOTAL;
            private Object COLLECT_AGENT_AMOUNT;
            private String COMPANY_NAME;
            private String COMP_ID;
            private String CONTRACT_NUMBER;
            private String CO_LESSEE_ORG_TYPE;
            private String CO_LESSEE_TYPE;
            private Object CUST_MONTH_REPAYMENT;
            private String CZ_SCALE;
            private String D_DATE;
            private String EXPECT_RATING;
            private String FINAL_IS_EXIT;
            private String FINAL_IS_RENT;
            private Object FINAL_PAY_AMOUNT;
            private Object FINAL_PAY_SCALE;
            private Object FUNDS_AMOUNT;
            private Object FUND_SJ_AM;
            private Object INTEREST_MONEY;
            private String INTEREST_TYPE;
            private Object INTERNAL_BUCKLE_AMOUNT;
            private String IS_AGENT_TO_TIRM;
            private String IS_AGENT_TO_USER;
            private String IS_CHANGE;
            private String IS_CSL;
            private String IS_FUNDS_ADVANCE;
            private String IS_GPS;
            private String IS_GPS_CN;
            private String IS_MORTGAGE;
            private String IS_WYC;
            private Object LOAN_MIDDLE_PRINAMT;
            private String MAYI_CITY;
            private String MAYI_PROVINCE;
            private String MAYI_RATING;
            /**
             * Held as text, so the bean does no rate arithmetic or rounding. Any parsing happens
             * in the caller.
             */
            private String MONTH_RENT_INTEREST_RATE;
            private Object MONTH_REPAYMENT;
            private String M_DATE;
            /**
             * Text, like ACCOUNT_MONEY. A numeric read needs parsing and a null check.
             */
            private String OPEN_AMOUNT;
            private Object OTHER_AMOUNT;
            private Object POUNDAGE_AMOUNT;
            private String POUNDAGE_IS_COLLECT;
            private String POUNDAGE_IS_NK;
            private String POUNDAGE_RETENTION_IS_COLLECT;
            private Object POUNDAGE_SCALE;
            private String POUNDAGE_TYPE;
            private String REFUND_DESC;
            private Object RENT_AMOUNT_SJ;
            private String RENT_INFO_ID;
            private Object RENT_INTEREST_MONEY;
            private String RENT_REQUEST_CODE;
            private String REPAYMENT_INTERVAL;
            private String REPAYMENT_PERIOD;
            private String RETENTION_IS_COLLECT;
            private Object RETENTION_MONEY;
            private String RETENTION_TYPE;
            private String REVIEW_THREE_DATE;
            private Object SJ_F_AMOUNT;
            private String TEL_REMARK;
            private Object TIRM_INTEREST_MONEY;
            private String TPR_CODE;
            private String TPR_NAME;
            /**
             * From here to the end, the Object fields mix int and double setters. Check each
             * setter's parameter before casting a getter's result.
             */
            private Object TX_MONEY;
            private Object UNIT_RETENTION_MONEY;
            private String UP_INTEREST_MONEY_D;
            private String UP_INTEREST_RATE_C;
            private String USER_COLLECT_NTEREST;
            private String USER_COLLECT_NTEREST_TYPE;
            private Object USER_INTEREST_MONEY;
            private String VEHICLE_CATEGORY;
            private Object YF_A;
            private Object YGCLGMJ;
            private Object YGSYBF;
            private Object YGZJZF;
            private String Y_DATE;
            private Object ZJ_AMOUNT;

            /**
             * Getters in this class return the field directly, with no default. A never-set field
             * reads as null, so callers must check before use.
             */
            public String getACCOUNT_COLLECT_TYPE() {
                return ACCOUNT_COLLECT_TYPE;
            }

            public void setACCOUNT_COLLECT_TYPE(String ACCOUNT_COLLECT_TYPE) {
                this.ACCOUNT_COLLECT_TYPE = ACCOUNT_COLLECT_TYPE;
            }

            public String getACCOUNT_IS_COLLECT() {
                return ACCOUNT_IS_COLLECT;
            }

            public void setACCOUNT_IS_COLLECT(String ACCOUNT_IS_COLLECT) {
                this.ACCOUNT_IS_COLLECT = ACCOUNT_IS_COLLECT;
            }

            public String getACCOUNT_MONEY() {
                return ACCOUNT_MONEY;
            }

            public void setACCOUNT_MONEY(String ACCOUNT_MONEY) {
                this.ACCOUNT_MONEY = ACCOUNT_MONEY;
            }


            public Object getAGENT_INTEREST_MONEY() {
                return AGENT_INTEREST_MONEY;
            }

            public void setAGENT_INTEREST_MONEY(int AGENT_INTEREST_MONEY) {
                this.AGENT_INTEREST_MONEY = AGENT_INTEREST_MONEY;
            }

            public String getAGENT_TYPE() {
                return AGENT_TYPE;
            }

            public void setAGENT_TYPE(String AGENT_TYPE) {
                this.AGENT_TYPE = AGENT_TYPE;
            }

            public String getAPPROVAL_TIME() {
                return APPROVAL_TIME;
            }

            public void setAPPROVAL_TIME(String APPROVAL_TIME) {
                this.APPROVAL_TIME = APPROVAL_TIME;
            }



            /**
             * Boxed values should be compared with equals or by their numeric value, not with ==.
             * Two Integer objects for 5000 need not be the same object, even when they hold the
             * same value.
             */
            public Object getBAIL_AMOUNT() {
                return BAIL_AMOUNT;
            }

            /**
             * Example: setBAIL_AMOUNT(5000) stores Integer 5000. getBAIL_AMOUNT() returns it as
             * Object, and ((Number) it).doubleValue() gives 5000.0.
             */
            public void setBAIL_AMOUNT(int BAIL_AMOUNT) {
                this.BAIL_AMOUNT = BAIL_AMOUNT;
            }

            public String getBAIL_COLLECT_TYPE() {
                return BAIL_COLLECT_TYPE;
            }

            public void setBAIL_COLLECT_TYPE(String BAIL_COLLECT_TYPE) {
                this.BAIL_COLLECT_TYPE = BAIL_COLLECT_TYPE;
            }

            public String getBAIL_IS_COLLECT() {
                return BAIL_IS_COLLECT;
            }

            public void setBAIL_IS_COLLECT(String BAIL_IS_COLLECT) {
                this.BAIL_IS_COLLECT = BAIL_IS_COLLECT;
            }

            public String getBAIL_IS_OFFSET() {
                return BAIL_IS_OFFSET;
            }

            public void setBAIL_IS_OFFSET(String BAIL_IS_OFFSET) {
                this.BAIL_IS_OFFSET = BAIL_IS_OFFSET;
            }

            public Object getBAIL_OFFSET_PERIODS() {
                return BAIL_OFFSET_PERIODS;
            }

            public void setBAIL_OFFSET_PERIODS(int BAIL_OFFSET_PERIODS) {
                this.BAIL_OFFSET_PERIODS = BAIL_OFFSET_PERIODS;
            }

            public Object getBAIL_SCALE() {
                return BAIL_SCALE;
            }

            /**
             * Example: setBAIL_SCALE(0.15) stores Double 0.15. Casting the getter's result to
             * Integer throws ClassCastException.
             */
            public void setBAIL_SCALE(double BAIL_SCALE) {
                this.BAIL_SCALE = BAIL_SCALE;
            }

            public String getBUSINESS_TYPE() {
                return BUSINESS_TYPE;
            }

            public void setBUSINESS_TYPE(String BUSINESS_TYPE) {
                this.BUSINESS_TYPE = BUSINESS_TYPE;
            }

            public String getCAR_DEAL() {
                return CAR_DEAL;
            }

            public void setCAR_DEAL(String CAR_DEAL) {
                this.CAR_DEAL = CAR_DEAL;
            }

            public Object getCAR_SALE_PRICE_TOTAL() {
                return CAR_SALE_PRICE_TOTAL;
            }

            public void setCAR_SALE_PRICE_TOTAL(int CAR_SALE_PRICE_TOTAL) {
                this.CAR_SALE_PRICE_TOTAL = CAR_SALE_PRICE_TOTAL;
            }

            public Object getCOLLECT_AGENT_AMOUNT() {
                return COLLECT_AGENT_AMOUNT;
            }

            public void setCOLLECT_AGENT_AMOUNT(int COLLECT_AGENT_AMOUNT) {
                this.COLLECT_AGENT_AMOUNT = COLLECT_AGENT_AMOUNT;
            }

            public String getCOMPANY_NAME() {
                return COMPANY_NAME;
            }

            public void setCOMPANY_NAME(String COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }

            public String getCOMP_ID() {
                return COMP_ID;
            }

            public void setCOMP_ID(String COMP_ID) {
                this.COMP_ID = COMP_ID;
            }

            public String getCONTRACT_NUMBER() {
                return CONTRACT_NUMBER;
            }

            public void setCONTRACT_NUMBER(String CONTRACT_NUMBER) {
                this.CONTRACT_NUMBER = CONTRACT_NUMBER;
            }

            public String getCO_LESSEE_ORG_TYPE() {
                return CO_LESSEE_ORG_TYPE;
            }

            public void setCO_LESSEE_ORG_TYPE(String CO_LESSEE_ORG_TYPE) {
                this.CO_LESSEE_ORG_TYPE = CO_LESSEE_ORG_TYPE;
            }

            public String getCO_LESSEE_TYPE() {
                return CO_LESSEE_TYPE;
            }

            public void setCO_LESSEE_TYPE(String CO_LESSEE_TYPE) {
                this.CO_LESSEE_TYPE = CO_LESSEE_TYPE;
            }

            /**
             * Integer once set, through the int setter. It differs from MONTH_REPAYMENT, which
             * holds a Double.
             */
            public Object getCUST_MONTH_REPAYMENT() {
                return CUST_MONTH_REPAYMENT;
            }

            public void setCUST_MONTH_REPAYMENT(int CUST_MONTH_REPAYMENT) {
                this.CUST_MONTH_REPAYMENT = CUST_MONTH_REPAYMENT;
            }

            public String getCZ_SCALE() {
                return CZ_SCALE;
            }

            public void setCZ_SCALE(String CZ_SCALE) {
                this.CZ_SCALE = CZ_SCALE;
            }


            public String getD_DATE() {
                return D_DATE;
            }

            public void setD_DATE(String D_DATE) {
                this.D_DATE = D_DATE;
            }

            public String getEXPECT_RATING() {
                return EXPECT_RATING;
            }

            public void setEXPECT_RATING(String EXPECT_RATING) {
                this.EXPECT_RATING = EXPECT_RATING;
            }

            public String getFINAL_IS_EXIT() {
                return FINAL_IS_EXIT;
            }

            public void setFINAL_IS_EXIT(String FINAL_IS_EXIT) {
                this.FINAL_IS_EXIT = FINAL_IS_EXIT;
            }

            public String getFINAL_IS_RENT() {
                return FINAL_IS_RENT;
            }

            public void setFINAL_IS_RENT(String FINAL_IS_RENT) {
                this.FINAL_IS_RENT = FINAL_IS_RENT;
            }

            public Object getFINAL_PAY_AMOUNT() {
                return FINAL_PAY_AMOUNT;
            }

            public void setFINAL_PAY_AMOUNT(int FINAL_PAY_AMOUNT) {
                this.FINAL_PAY_AMOUNT = FINAL_PAY_AMOUNT;
            }

            public Object getFINAL_PAY_SCALE() {
                return FINAL_PAY_SCALE;
            }

            /**
             * Double once set, through the double setter. It differs from FINAL_PAY_AMOUNT above,
             * which holds an Integer.
             */
            public void setFINAL_PAY_SCALE(double FINAL_PAY_SCALE) {
                this.FINAL_PAY_SCALE = FINAL_PAY_SCALE;
            }

            public Object getFUNDS_AMOUNT() {
                return FUNDS_AMOUNT;
            }

            public void setFUNDS_AMOUNT(int FUNDS_AMOUNT) {
                this.FUNDS_AMOUNT = FUNDS_AMOUNT;
            }

            public Object getFUND_SJ_AM() {
                return FUND_SJ_AM;
            }

            public void setFUND_SJ_AM(int FUND_SJ_AM) {
                this.FUND_SJ_AM = FUND_SJ_AM;
            }


            public Object getINTEREST_MONEY() {
                return INTEREST_MONEY;
            }

            /**
             * Takes double, so the field holds a Double. RENT_INTEREST_MONEY and
             * AGENT_INTEREST_MONEY take int and hold Integer, so these interest amounts are not
             * one box type.
             */
            public void setINTEREST_MONEY(double INTEREST_MONEY) {
                this.INTEREST_MONEY = INTEREST_MONEY;
            }

            public String getINTEREST_TYPE() {
                return INTEREST_TYPE;
            }

            public void setINTEREST_TYPE(String INTEREST_TYPE) {
                this.INTEREST_TYPE = INTEREST_TYPE;
            }

            public Object getINTERNAL_BUCKLE_AMOUNT() {
                return INTERNAL_BUCKLE_AMOUNT;
            }

            public void setINTERNAL_BUCKLE_AMOUNT(int INTERNAL_BUCKLE_AMOUNT) {
                this.INTERNAL_BUCKLE_AMOUNT = INTERNAL_BUCKLE_AMOUNT;
            }

            public String getIS_AGENT_TO_TIRM() {
                return IS_AGENT_TO_TIRM;
            }

            public void setIS_AGENT_TO_TIRM(String IS_AGENT_TO_TIRM) {
                this.IS_AGENT_TO_TIRM = IS_AGENT_TO_TIRM;
            }

            public String getIS_AGENT_TO_USER() {
                return IS_AGENT_TO_USER;
            }

            public void setIS_AGENT_TO_USER(String IS_AGENT_TO_USER) {
                this.IS_AGENT_TO_USER = IS_AGENT_TO_USER;
            }

            public String getIS_CHANGE() {
                return IS_CHANGE;
            }

            public void setIS_CHANGE(String IS_CHANGE) {
                this.IS_CHANGE = IS_CHANGE;
            }

            public String getIS_CSL() {
                return IS_CSL;
            }

            public void setIS_CSL(String IS_CSL) {
                this.IS_CSL = IS_CSL;
            }

            public String getIS_FUNDS_ADVANCE() {
                return IS_FUNDS_ADVANCE;
            }

            public void setIS_FUNDS_ADVANCE(String IS_FUNDS_ADVANCE) {
                this.IS_FUNDS_ADVANCE = IS_FUNDS_ADVANCE;
            }

            public String getIS_GPS() {
                return IS_GPS;
            }

            public void setIS_GPS(String IS_GPS) {
                this.IS_GPS = IS_GPS;
            }

            public String getIS_GPS_CN() {
                return IS_GPS_CN;
            }

            public void setIS_GPS_CN(String IS_GPS_CN) {
                this.IS_GPS_CN = IS_GPS_CN;
            }

            public String getIS_MORTGAGE() {
                return IS_MORTGAGE;
            }

            public void setIS_MORTGAGE(String IS_MORTGAGE) {
                this.IS_MORTGAGE = IS_MORTGAGE;
            }

            public String getIS_WYC() {
                return IS_WYC;
            }

            public void setIS_WYC(String IS_WYC) {
                this.IS_WYC = IS_WYC;
            }

            public Object getLOAN_MIDDLE_PRINAMT() {
                return LOAN_MIDDLE_PRINAMT;
            }

            public void setLOAN_MIDDLE_PRINAMT(int LOAN_MIDDLE_PRINAMT) {
                this.LOAN_MIDDLE_PRINAMT = LOAN_MIDDLE_PRINAMT;
            }

            public String getMAYI_CITY() {
                return MAYI_CITY;
            }

            public void setMAYI_CITY(String MAYI_CITY) {
                this.MAYI_CITY = MAYI_CITY;
            }

            public String getMAYI_PROVINCE() {
                return MAYI_PROVINCE;
            }

            public void setMAYI_PROVINCE(String MAYI_PROVINCE) {
                this.MAYI_PROVINCE = MAYI_PROVINCE;
            }

            public String getMAYI_RATING() {
                return MAYI_RATING;
            }

            public void setMAYI_RATING(String MAYI_RATING) {
                this.MAYI_RATING = MAYI_RATING;
            }

            public String getMONTH_RENT_INTEREST_RATE() {
                return MONTH_RENT_INTEREST_RATE;
            }

            public void setMONTH_RENT_INTEREST_RATE(String MONTH_RENT_INTEREST_RATE) {
                this.MONTH_RENT_INTEREST_RATE = MONTH_RENT_INTEREST_RATE;
            }

            public Object getMONTH_REPAYMENT() {
                return MONTH_REPAYMENT;
            }

            /**
             * Takes double, so the stored value is a Double. An int argument is widened first:
             * 2000 is stored as 2000.0.
             */
            public void setMONTH_REPAYMENT(double MONTH_REPAYMENT) {
                this.MONTH_REPAYMENT = MONTH_REPAYMENT;
            }

            public String getM_DATE() {
                return M_DATE;
            }

            public void setM_DATE(String M_DATE) {
                this.M_DATE = M_DATE;
            }

            public String getOPEN_AMOUNT() {
                return OPEN_AMOUNT;
            }

            public void setOPEN_AMOUNT(String OPEN_AMOUNT) {
                this.OPEN_AMOUNT = OPEN_AMOUNT;
            }

            public Object getOTHER_AMOUNT() {
                return OTHER_AMOUNT;
            }

            public void setOTHER_AMOUNT(int OTHER_AMOUNT) {
                this.OTHER_AMOUNT = OTHER_AMOUNT;
            }

            public Object getPOUNDAGE_AMOUNT() {
                return POUNDAGE_AMOUNT;
            }

            public void setPOUNDAGE_AMOUNT(int POUNDAGE_AMOUNT) {
                this.POUNDAGE_AMOUNT = POUNDAGE_AMOUNT;
            }

            public String getPOUNDAGE_IS_COLLECT() {
                return POUNDAGE_IS_COLLECT;
            }

            public void setPOUNDAGE_IS_COLLECT(String POUNDAGE_IS_COLLECT) {
                this.POUNDAGE_IS_COLLECT = POUNDAGE_IS_COLLECT;
            }

            public String getPOUNDAGE_IS_NK() {
                return POUNDAGE_IS_NK;
            }

            public void setPOUNDAGE_IS_NK(String POUNDAGE_IS_NK) {
                this.POUNDAGE_IS_NK = POUNDAGE_IS_NK;
            }

            public String getPOUNDAGE_RETENTION_IS_COLLECT() {
                return POUNDAGE_RETENTION_IS_COLLECT;
            }

            public void setPOUNDAGE_RETENTION_IS_COLLECT(String POUNDAGE_RETENTION_IS_COLLECT) {
                this.POUNDAGE_RETENTION_IS_COLLECT = POUNDAGE_RETENTION_IS_COLLECT;
            }

            public Object getPOUNDAGE_SCALE() {
                return POUNDAGE_SCALE;
            }

            /**
             * Double once set, through the double setter. It differs from POUNDAGE_AMOUNT, which
             * holds an Integer.
             */
            public void setPOUNDAGE_SCALE(double POUNDAGE_SCALE) {
                this.POUNDAGE_SCALE = POUNDAGE_SCALE;
            }

            public String getPOUNDAGE_TYPE() {
                return POUNDAGE_TYPE;
            }

            public void setPOUNDAGE_TYPE(String POUNDAGE_TYPE) {
                this.POUNDAGE_TYPE = POUNDAGE_TYPE;
            }

            public String getREFUND_DESC() {
                return REFUND_DESC;
            }

            public void setREFUND_DESC(String REFUND_DESC) {
                this.REFUND_DESC = REFUND_DESC;
            }

            public Object getRENT_AMOUNT_SJ() {
                return RENT_AMOUNT_SJ;
            }

            public void setRENT_AMOUNT_SJ(int RENT_AMOUNT_SJ) {
                this.RENT_AMOUNT_SJ = RENT_AMOUNT_SJ;
            }

            public String getRENT_INFO_ID() {
                return RENT_INFO_ID;
            }

            public void setRENT_INFO_ID(String RENT_INFO_ID) {
                this.RENT_INFO_ID = RENT_INFO_ID;
            }

            public Object getRENT_INTEREST_MONEY() {
                return RENT_INTEREST_MONEY;
            }

            /**
             * Only int is accepted, so a fractional amount loses its fraction if cast before the
             * call. Example: (int) 1234.56 gives 1234.
             */
            public void setRENT_INTEREST_MONEY(int RENT_INTEREST_MONEY) {
                this.RENT_INTEREST_MONEY = RENT_INTEREST_MONEY;
            }

            public String getRENT_REQUEST_CODE() {
                return RENT_REQUEST_CODE;
            }

            public void setRENT_REQUEST_CODE(String RENT_REQUEST_CODE) {
                this.RENT_REQUEST_CODE = RENT_REQUEST_CODE;
            }

            public String getREPAYMENT_INTERVAL() {
                return REPAYMENT_INTERVAL;
            }

            public void setREPAYMENT_INTERVAL(String REPAYMENT_INTERVAL) {
                this.REPAYMENT_INTERVAL = REPAYMENT_INTERVAL;
            }

            public String getREPAYMENT_PERIOD() {
                return REPAYMENT_PERIOD;
            }

            public void setREPAYMENT_PERIOD(String REPAYMENT_PERIOD) {
                this.REPAYMENT_PERIOD = REPAYMENT_PERIOD;
            }

            public String getRETENTION_IS_COLLECT() {
                return RETENTION_IS_COLLECT;
            }

            public void setRETENTION_IS_COLLECT(String RETENTION_IS_COLLECT) {
                this.RETENTION_IS_COLLECT = RETENTION_IS_COLLECT;
            }

            public Object getRETENTION_MONEY() {
                return RETENTION_MONEY;
            }

            public void setRETENTION_MONEY(int RETENTION_MONEY) {
                this.RETENTION_MONEY = RETENTION_MONEY;
            }

            public String getRETENTION_TYPE() {
                return RETENTION_TYPE;
            }

            public void setRETENTION_TYPE(String RETENTION_TYPE) {
                this.RETENTION_TYPE = RETENTION_TYPE;
            }

            public String getREVIEW_THREE_DATE() {
                return REVIEW_THREE_DATE;
            }

            public void setREVIEW_THREE_DATE(String REVIEW_THREE_DATE) {
                this.REVIEW_THREE_DATE = REVIEW_THREE_DATE;
            }

            public Object getSJ_F_AMOUNT() {
                return SJ_F_AMOUNT;
            }

            public void setSJ_F_AMOUNT(int SJ_F_AMOUNT) {
                this.SJ_F_AMOUNT = SJ_F_AMOUNT;
            }

            public String getTEL_REMARK() {
                return TEL_REMARK;
            }

            public void setTEL_REMARK(String TEL_REMARK) {
                this.TEL_REMARK = TEL_REMARK;
            }

            public Object getTIRM_INTEREST_MONEY() {
                return TIRM_INTEREST_MONEY;
            }

            public void setTIRM_INTEREST_MONEY(int TIRM_INTEREST_MONEY) {
                this.TIRM_INTEREST_MONEY = TIRM_INTEREST_MONEY;
            }

            public String getTPR_CODE() {
                return TPR_CODE;
            }

            public void setTPR_CODE(String TPR_CODE) {
                this.TPR_CODE = TPR_CODE;
            }

            public String getTPR_NAME() {
                return TPR_NAME;
            }

            public void setTPR_NAME(String TPR_NAME) {
                this.TPR_NAME = TPR_NAME;
            }

            public Object getTX_MONEY() {
                return TX_MONEY;
            }

            public void setTX_MONEY(int TX_MONEY) {
                this.TX_MONEY = TX_MONEY;
            }

            public Object getUNIT_RETENTION_MONEY() {
                return UNIT_RETENTION_MONEY;
            }

            public void setUNIT_RETENTION_MONEY(int UNIT_RETENTION_MONEY) {
                this.UNIT_RETENTION_MONEY = UNIT_RETENTION_MONEY;
            }

            public String getUP_INTEREST_MONEY_D() {
                return UP_INTEREST_MONEY_D;
            }

            public void setUP_INTEREST_MONEY_D(String UP_INTEREST_MONEY_D) {
                this.UP_INTEREST_MONEY_D = UP_INTEREST_MONEY_D;
            }

            /**
             * Returns the stored text or null. The bean does no parsing.
             */
            public String getUP_INTEREST_RATE_C() {
                return UP_INTEREST_RATE_C;
            }

            public String getUSER_COLLECT_NTEREST() {
                return USER_COLLECT_NTEREST;
            }

            public void setUSER_COLLECT_NTEREST(String USER_COLLECT_NTEREST) {
                this.USER_COLLECT_NTEREST = USER_COLLECT_NTEREST;
            }

            public String getUSER_COLLECT_NTEREST_TYPE() {
                return USER_COLLECT_NTEREST_TYPE;
            }

            public void setUSER_COLLECT_NTEREST_TYPE(String USER_COLLECT_NTEREST_TYPE) {
                this.USER_COLLECT_NTEREST_TYPE = USER_COLLECT_NTEREST_TYPE;
            }

            public Object getUSER_INTEREST_MONEY() {
                return USER_INTEREST_MONEY;
            }

            /**
             * Double once set, through the double setter. The neighbouring AGENT_INTEREST_MONEY
             * and TIRM_INTEREST_MONEY hold Integer.
             */
            public void setUSER_INTEREST_MONEY(double USER_INTEREST_MONEY) {
                this.USER_INTEREST_MONEY = USER_INTEREST_MONEY;
            }

            public String getVEHICLE_CATEGORY() {
                return VEHICLE_CATEGORY;
            }

            public void setVEHICLE_CATEGORY(String VEHICLE_CATEGORY) {
                this.VEHICLE_CATEGORY = VEHICLE_CATEGORY;
            }

            public Object getYF_A() {
                return YF_A;
            }

            public void setYF_A(int YF_A) {
                this.YF_A = YF_A;
            }

            public Object getYGCLGMJ() {
                return YGCLGMJ;
            }

            public void setYGCLGMJ(int YGCLGMJ) {
                this.YGCLGMJ = YGCLGMJ;
            }

            public Object getYGSYBF() {
                return YGSYBF;
            }

            public void setYGSYBF(int YGSYBF) {
                this.YGSYBF = YGSYBF;
            }

            public Object getYGZJZF() {
                return YGZJZF;
            }

            /**
             * Double once set. It differs from YF_A, YGCLGMJ and YGSYBF before it, which all take
             * int and hold Integer.
             */
            public void setYGZJZF(double YGZJZF) {
                this.YGZJZF = YGZJZF;
            }

            public String getY_DATE() {
                return Y_DATE;
            }

            public void setY_DATE(String Y_DATE) {
                this.Y_DATE = Y_DATE;
            }

            public Object getZJ_AMOUNT() {
                return ZJ_AMOUNT;
            }

            /**
             * Double once set, through the double setter. A reader that casts the getter's result
             * to Integer throws ClassCastException.
             */
            public void setZJ_AMOUNT(double ZJ_AMOUNT) {
                this.ZJ_AMOUNT = ZJ_AMOUNT;
            }
        }
    }
}
