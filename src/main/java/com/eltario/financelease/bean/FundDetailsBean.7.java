package com.eltario.financelease.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable applies to FundDetailsBean itself. Nested static classes do not inherit it, so
 * RowsBean and RENTINFOBean are only serializable if they declare it themselves.
 */
public class FundDetailsBean implements Serializable {

    /**
     * RowsBean and RENTINFOBean are static nested classes, so they need no enclosing
     * FundDetailsBean object and Gson can create them directly through their implicit no-argument
     * constructors.
     */
    public static class RowsBean {

        /**
         * Rental and fee fields read from JSON, with their accessors.
         */
        public static class RENTINFOBean {

            @SerializedName("VERSION_NUM")
            private String vERSION_NUM;
            /**
             * Fields named with DATE keep whatever text the server sends. No date parsing or
             * format check happens here, so callers parse the value in the format the sender uses.
             */
            @SerializedName("VERSION_DATE")
            private String vERSION_DATE;
            @SerializedName("RENT_REQUEST_ID")
            private String rENT_REQUEST_ID;
            /**
             * Flag-like fields such as this one, and those ending in IS_COLLECT or IS_OFFSET, are
             * strings too. A JSON true or false arrives as "true" or "false", and any other
             * encoding is passed through unchanged, so compare against the exact text the server
             * sends.
             */
            @SerializedName("IS_NEW")
            private String iS_NEW;
            @SerializedName("SALE_ORDER_ID")
            private String sALE_ORDER_ID;
            @SerializedName("SALE_ORDER_CODE")
            private String sALE_ORDER_CODE;
            /**
             * Period counts are also text, so convert them before comparing or sorting. As
             * strings, "12" orders before "9", while as numbers 12 comes after 9.
             */
            @SerializedName("RENT_PERIODS")
            private String rENT_PERIODS;
            @SerializedName("RENT_RATE")
            private String rENT_RATE;
            @SerializedName("RELEASE_OUT_NAME")
            private String rELEASE_OUT_NAME;
            @SerializedName("TPR_ID")
            private String tPR_ID;
            @SerializedName("RENT_INTEREST_RATE")
            private String rENT_INTEREST_RATE;
            /**
             * Amounts, scales and rates are all held as String. Gson's string adapter also accepts
             * a JSON number and stores its text, so both "12000.50" and 12000.50 arrive as
             * "12000.50". Nothing here checks the text. Code doing arithmetic must parse it and
             * handle null, blank and non-numeric values itself.
             */
            @SerializedName("RENT_AMOUNT")
            private String rENT_AMOUNT;
            @SerializedName("DOWN_PAY_AMOUNT")
            private String dOWN_PAY_AMOUNT;
            @SerializedName("DOWN_PAY_SCALE")
            private String dOWN_PAY_SCALE;
            @SerializedName("DOWN_INITIAL_RENT_AMOUNT")
            private String dOWN_INITIAL_RENT_AMOUNT;
            @SerializedName("DOWN_INITIAL_RENT_SCALE")
            private String dOWN_INITIAL_RENT_SCALE;
            @SerializedName("DOWN_INITIAL_RENT_TYPE")
            private String dOWN_INITIAL_RENT_TYPE;
            @SerializedName("DOWN_INITIAL_RENT_SCALE_REAL")
            private String dOWN_INITIAL_RENT_SCALE_REAL;
            @SerializedName("DOWN_INITIAL_RENT_IS_COLLECT")
            private String dOWN_INITIAL_RENT_IS_COLLECT;
            @SerializedName("FINAL_PAY_AMOUNT")
            private String fINAL_PAY_AMOUNT;
            @SerializedName("FINAL_PAY_SCALE")
            private String fINAL_PAY_SCALE;
            @SerializedName("RETENTION_MONEY")
            private String rETENTION_MONEY;
            @SerializedName("BAIL_SCALE")
            private String bAIL_SCALE;
            @SerializedName("BAIL_AMOUNT")
            private String bAIL_AMOUNT;
            @SerializedName("BAIL_COLLECT_TYPE")
            private String bAIL_COLLECT_TYPE;
            @SerializedName("TEL_REMARK")
            private String tEL_REMARK;
            @SerializedName("BAIL_IS_OFFSET")
            private String bAIL_IS_OFFSET;
            @SerializedName("BAIL_OFFSET_PERIODS")
            private String bAIL_OFFSET_PERIODS;
            @SerializedName("POUNDAGE_AMOUNT")
            private String pOUNDAGE_AMOUNT;
            @SerializedName("POUNDAGE_SCALE")
            private String pOUNDAGE_SCALE;
            @SerializedName("POUNDAGE_IS_COLLECT")
            private String pOUNDAGE_IS_COLLECT;
            @SerializedName("INTEREST_MONEY")
            private String iNTEREST_MONEY;
            @SerializedName("USER_INTEREST_MONEY")
            private String uSER_INTEREST_MONEY;
            /**
             * This key and IS_AGENT_TO_TIRM are matched exactly as written. Keep them in step with
             * the server's keys rather than with the other names in this class.
             */
            @SerializedName("TIRM_INTEREST_MONEY")
            private String tIRM_INTEREST_MONEY;
            @SerializedName("RENT_INTEREST_MONEY")
            private String rENT_INTEREST_MONEY;
            @SerializedName("AGENT_INTEREST_MONEY")
            private String aGENT_INTEREST_MONEY;
            @SerializedName("MONTH_REPAYMENT")
            private String mONTH_REPAYMENT;
            /**
             * This key is matched exactly as written, like USER_COLLECT_NTEREST_TYPE below. Keep
             * both spellings unless the keys the server sends change.
             */
            @SerializedName("USER_COLLECT_NTEREST")
            private String uSER_COLLECT_NTEREST;
            @SerializedName("IS_AGENT_TO_TIRM")
            private String iS_AGENT_TO_TIRM;
            @SerializedName("IS_AGENT_TO_USER")
            private String iS_AGENT_TO_USER;
            @SerializedName("USER_COLLECT_NTEREST_TYPE")
            private String uSER_COLLECT_NTEREST_TYPE;
            @SerializedName("POUNDAGE_TYPE")
            private String pOUNDAGE_TYPE;
            @SerializedName("RETENTION_TYPE")
            private String rETENTION_TYPE;
            @SerializedName("BAIL_IS_COLLECT")
            private String bAIL_IS_COLLECT;
            @SerializedName("RETENTION_IS_COLLECT")
            private String rETENTION_IS_COLLECT;
            @SerializedName("POUNDAGE_RETENTION_IS_COLLECT")
            private String pOUNDAGE_RETENTION_IS_COLLECT;
            @SerializedName("UNIT_RETENTION_MONEY")
            private String uNIT_RETENTION_MONEY;
            @SerializedName("ACCOUNT_IS_COLLECT")
            private String aCCOUNT_IS_COLLECT;
            @SerializedName("ACCOUNT_MONEY")
            private String aCCOUNT_MONEY;
            /**
             * Gson fills every field in this class the same way, by reflection, so the fields from
             * here to the end are set during parsing even though no getter or setter exposes them.
             */
            @SerializedName("M_DATE")
            private String m_DATE;
            @SerializedName("OPEN_AMOUNT")
            private String oPEN_AMOUNT;
            @SerializedName("OTHER_AMOUNT")
            private String oTHER_AMOUNT;
            @SerializedName("POLICY_IS_MORTGAGE_NAME")
            private String pOLICY_IS_MORTGAGE_NAME;
            @SerializedName("POUNDAGE_IS_NK")
            private String pOUNDAGE_IS_NK;
            @SerializedName("REFUND_DESC")
            private String rEFUND_DESC;
            @SerializedName("RENT_AMOUNT_SJ")
            private String rENT_AMOUNT_SJ;
            @SerializedName("RENT_INFO_ID")
            private String rENT_INFO_ID;
            @SerializedName("RENT_REQUEST_CODE")
            private String rENT_REQUEST_CODE;
            @SerializedName("REPAYMENT_INTERVAL")
            private String rEPAYMENT_INTERVAL;
            @SerializedName("REPAYMENT_PERIOD")
            private String rEPAYMENT_PERIOD;
            @SerializedName("REVIEW_THREE_DATE")
            private String rEVIEW_THREE_DATE;
            @SerializedName("SJ_F_AMOUNT")
            private String sJ_F_AMOUNT;
            @SerializedName("TEST_AMOUNT")
            private String tEST_AMOUNT;
            @SerializedName("TPR_CODE")
            private String tPR_CODE;
            @SerializedName("TPR_NAME")
            private String tPR_NAME;
            @SerializedName("TX_MONEY")
            private String tX_MONEY;
            @SerializedName("UNIT_PREMIUM_ORG")
            private String uNIT_PREMIUM_ORG;
            @SerializedName("UPDATE_CUST_RATE")
            private String uPDATE_CUST_RATE;
            @SerializedName("UP_INTEREST_MONEY_D")
            private String uP_INTEREST_MONEY_D;
            @SerializedName("UP_INTEREST_RATE_C")
            private String uP_INTEREST_RATE_C;
            @SerializedName("VEHICLE_CATEGORY")
            private String vEHICLE_CATEGORY;
            @SerializedName("YF_A")
            private String yF_A;
            @SerializedName("YGCLGMJ")
            private String yGCLGMJ;
            @SerializedName("YGSYBF")
            private String yGSYBF;
            @SerializedName("YGZJZF")
            private String yGZJZF;
            @SerializedName("Y_DATE")
            private String y_DATE;
            @SerializedName("ZJ_AMOUNT")
            private String zJ_AMOUNT;

            /**
             * Parses one JSON object into a new RENTINFOBean, building a fresh Gson on each call.
             * A null or empty string gives null rather than an instance. Keys missing from the
             * JSON leave their fields null. Malformed JSON, or an array where an object is
             * expected, throws JsonSyntaxException.
             */
            public static RENTINFOBean objectFromData(String str) {

                // Gson does not call the setters below. It writes values straight into the private
                // fields by reflection, so any check or conversion added to a setter never runs
                // while parsing.
                return new Gson().fromJson(str, RENTINFOBean.class);
            }


            /**
             * Getters return the stored string unchanged. They return null when the key was absent
             * or its JSON value was null, and apply no default or trimming.
             */
            public String getVERSION_NUM() {
                return vERSION_NUM;
            }

            /**
             * Setters store the argument as given, null included, with no format check. A later
             * objectFromData call builds a separate object and does not merge its values into this
             * one.
             */
            public void setVERSION_NUM(String vERSION_NUM) {
                this.vERSION_NUM = vERSION_NUM;
            }

            public String getVERSION_DATE() {
                return vERSION_DATE;
            }

            public void setVERSION_DATE(String vERSION_DATE) {
                this.vERSION_DATE = vERSION_DATE;
            }

            public String getRENT_REQUEST_ID() {
                return rENT_REQUEST_ID;
            }

            public void setRENT_REQUEST_ID(String rENT_REQUEST_ID) {
                this.rENT_REQUEST_ID = rENT_REQUEST_ID;
            }

            public String getIS_NEW() {
                return iS_NEW;
            }

            public void setIS_NEW(String iS_NEW) {
                this.iS_NEW = iS_NEW;
            }

            public String getSALE_ORDER_ID() {
                return sALE_ORDER_ID;
            }

            public void setSALE_ORDER_ID(String sALE_ORDER_ID) {
                this.sALE_ORDER_ID = sALE_ORDER_ID;
            }

            public String getSALE_ORDER_CODE() {
                return sALE_ORDER_CODE;
            }

            public void setSALE_ORDER_CODE(String sALE_ORDER_CODE) {
                this.sALE_ORDER_CODE = sALE_ORDER_CODE;
            }

            /**
             * Returns the period count as text. Parse it before comparing, for the reason given at
             * the field.
             */
            public String getRENT_PERIODS() {
                return rENT_PERIODS;
            }

            public void setRENT_PERIODS(String rENT_PERIODS) {
                this.rENT_PERIODS = rENT_PERIODS;
            }

            public String getRENT_RATE() {
                return rENT_RATE;
            }

            public void setRENT_RATE(String rENT_RATE) {
                this.rENT_RATE = rENT_RATE;
            }

            public String getRELEASE_OUT_NAME() {
                return rELEASE_OUT_NAME;
            }

            public void setRELEASE_OUT_NAME(String rELEASE_OUT_NAME) {
                this.rELEASE_OUT_NAME = rELEASE_OUT_NAME;
            }

            public String getTPR_ID() {
                return tPR_ID;
            }

            public void setTPR_ID(String tPR_ID) {
                this.tPR_ID = tPR_ID;
            }

            public String getRENT_INTEREST_RATE() {
                return rENT_INTEREST_RATE;
            }

            public void setRENT_INTEREST_RATE(String rENT_INTEREST_RATE) {
                this.rENT_INTEREST_RATE = rENT_INTEREST_RATE;
            }

            /**
             * Returns the amount exactly as received, for example "12000.50", or null when absent.
             * It is not rounded, and no currency or scale is attached.
             */
            public String getRENT_AMOUNT() {
                return rENT_AMOUNT;
            }

            public void setRENT_AMOUNT(String rENT_AMOUNT) {
                this.rENT_AMOUNT = rENT_AMOUNT;
            }

            public String getDOWN_PAY_AMOUNT() {
                return dOWN_PAY_AMOUNT;
            }

            public void setDOWN_PAY_AMOUNT(String dOWN_PAY_AMOUNT) {
                this.dOWN_PAY_AMOUNT = dOWN_PAY_AMOUNT;
            }

            public String getDOWN_PAY_SCALE() {
                return dOWN_PAY_SCALE;
            }

            public void setDOWN_PAY_SCALE(String dOWN_PAY_SCALE) {
                this.dOWN_PAY_SCALE = dOWN_PAY_SCALE;
            }

            public String getDOWN_INITIAL_RENT_AMOUNT() {
                return dOWN_INITIAL_RENT_AMOUNT;
            }

            public void setDOWN_INITIAL_RENT_AMOUNT(String dOWN_INITIAL_RENT_AMOUNT) {
                this.dOWN_INITIAL_RENT_AMOUNT = dOWN_INITIAL_RENT_AMOUNT;
            }

            public String getDOWN_INITIAL_RENT_SCALE() {
                return dOWN_INITIAL_RENT_SCALE;
            }

            public void setDOWN_INITIAL_RENT_SCALE(String dOWN_INITIAL_RENT_SCALE) {
                this.dOWN_INITIAL_RENT_SCALE = dOWN_INITIAL_RENT_SCALE;
            }

            public String getDOWN_INITIAL_RENT_TYPE() {
                return dOWN_INITIAL_RENT_TYPE;
            }

            public void setDOWN_INITIAL_RENT_TYPE(String dOWN_INITIAL_RENT_TYPE) {
                this.dOWN_INITIAL_RENT_TYPE = dOWN_INITIAL_RENT_TYPE;
            }

            public String getDOWN_INITIAL_RENT_SCALE_REAL() {
                return dOWN_INITIAL_RENT_SCALE_REAL;
            }

            public void setDOWN_INITIAL_RENT_SCALE_REAL(String dOWN_INITIAL_RENT_SCALE_REAL) {
                this.dOWN_INITIAL_RENT_SCALE_REAL = dOWN_INITIAL_RENT_SCALE_REAL;
            }

            public String getDOWN_INITIAL_RENT_IS_COLLECT() {
                return dOWN_INITIAL_RENT_IS_COLLECT;
            }

            public void setDOWN_INITIAL_RENT_IS_COLLECT(String dOWN_INITIAL_RENT_IS_COLLECT) {
                this.dOWN_INITIAL_RENT_IS_COLLECT = dOWN_INITIAL_RENT_IS_COLLECT;
            }

            /**
             * Like the other amounts, returns raw text. Summing this with other amounts needs
             * every operand parsed first, or the result may be string concatenation.
             */
            public String getFINAL_PAY_AMOUNT() {
                return fINAL_PAY_AMOUNT;
            }

            public void setFINAL_PAY_AMOUNT(String fINAL_PAY_AMOUNT) {
                this.fINAL_PAY_AMOUNT = fINAL_PAY_AMOUNT;
            }

            public String getFINAL_PAY_SCALE() {
                return fINAL_PAY_SCALE;
            }

            public void setFINAL_PAY_SCALE(String fINAL_PAY_SCALE) {
                this.fINAL_PAY_SCALE = fINAL_PAY_SCALE;
            }

            public String getRETENTION_MONEY() {
                return rETENTION_MONEY;
            }

            public void setRETENTION_MONEY(String rETENTION_MONEY) {
                this.rETENTION_MONEY = rETENTION_MONEY;
            }

            public String getBAIL_SCALE() {
                return bAIL_SCALE;
            }

            public void setBAIL_SCALE(String bAIL_SCALE) {
                this.bAIL_SCALE = bAIL_SCALE;
            }

            public String getBAIL_AMOUNT() {
                return bAIL_AMOUNT;
            }

            public void setBAIL_AMOUNT(String bAIL_AMOUNT) {
                this.bAIL_AMOUNT = bAIL_AMOUNT;
            }

            public String getBAIL_COLLECT_TYPE() {
                return bAIL_COLLECT_TYPE;
            }

            public void setBAIL_COLLECT_TYPE(String bAIL_COLLECT_TYPE) {
                this.bAIL_COLLECT_TYPE = bAIL_COLLECT_TYPE;
            }

            public String getTEL_REMARK() {
                return tEL_REMARK;
            }

            public void setTEL_REMARK(String tEL_REMARK) {
                this.tEL_REMARK = tEL_REMARK;
            }

            public String getBAIL_IS_OFFSET() {
                return bAIL_IS_OFFSET;
            }

            public void setBAIL_IS_OFFSET(String bAIL_IS_OFFSET) {
                this.bAIL_IS_OFFSET = bAIL_IS_OFFSET;
            }

            public String getBAIL_OFFSET_PERIODS() {
                return bAIL_OFFSET_PERIODS;
            }

            public void setBAIL_OFFSET_PERIODS(String bAIL_OFFSET_PERIODS) {
                this.bAIL_OFFSET_PERIODS = bAIL_OFFSET_PERIODS;
            }

            public String getPOUNDAGE_AMOUNT() {
                return pOUNDAGE_AMOUNT;
            }

            public void setPOUNDAGE_AMOUNT(String pOUNDAGE_AMOUNT) {
                this.pOUNDAGE_AMOUNT = pOUNDAGE_AMOUNT;
            }

            public String getPOUNDAGE_SCALE() {
                return pOUNDAGE_SCALE;
            }

            public void setPOUNDAGE_SCALE(String pOUNDAGE_SCALE) {
                this.pOUNDAGE_SCALE = pOUNDAGE_SCALE;
            }

            public String getPOUNDAGE_IS_COLLECT() {
                return pOUNDAGE_IS_COLLECT;
            }

            public void setPOUNDAGE_IS_COLLECT(String pOUNDAGE_IS_COLLECT) {
                this.pOUNDAGE_IS_COLLECT = pOUNDAGE_IS_COLLECT;
            }

            public String getINTEREST_MONEY() {
                return iNTEREST_MONEY;
            }

            public void setINTEREST_MONEY(String iNTEREST_MONEY) {
                this.iNTEREST_MONEY = iNTEREST_MONEY;
            }

            /**
             * Interest values are raw text as well. Any total built from these getters must treat
             * a null from a missing key explicitly rather than as zero.
             */
            public String getUSER_INTEREST_MONEY() {
                return uSER_INTEREST_MONEY;
            }

            public void setUSER_INTEREST_MONEY(String uSER_INTEREST_MONEY) {
                this.uSER_INTEREST_MONEY = uSER_INTEREST_MONEY;
            }

            public String getTIRM_INTEREST_MONEY() {
                return tIRM_INTEREST_MONEY;
            }

            public void setTIRM_INTEREST_MONEY(String tIRM_INTEREST_MONEY) {
                this.tIRM_INTEREST_MONEY = tIRM_INTEREST_MONEY;
            }

            public String getRENT_INTEREST_MONEY() {
                return rENT_INTEREST_MONEY;
            }

            public void setRENT_INTEREST_MONEY(String rENT_INTEREST_MONEY) {
                this.rENT_INTEREST_MONEY = rENT_INTEREST_MONEY;
            }

            public String getAGENT_INTEREST_MONEY() {
                return aGENT_INTEREST_MONEY;
            }

            public void setAGENT_INTEREST_MONEY(String aGENT_INTEREST_MONEY) {
                this.aGENT_INTEREST_MONEY = aGENT_INTEREST_MONEY;
            }

            public String getMONTH_REPAYMENT() {
                return mONTH_REPAYMENT;
            }

            public void setMONTH_REPAYMENT(String mONTH_REPAYMENT) {
                this.mONTH_REPAYMENT = mONTH_REPAYMENT;
            }

            public String getUSER_COLLECT_NTEREST() {
                return uSER_COLLECT_NTEREST;
            }

            public void setUSER_COLLECT_NTEREST(String uSER_COLLECT_NTEREST) {
                this.uSER_COLLECT_NTEREST = uSER_COLLECT_NTEREST;
            }

            public String getIS_AGENT_TO_TIRM() {
                return iS_AGENT_TO_TIRM;
            }

            public void setIS_AGENT_TO_TIRM(String iS_AGENT_TO_TIRM) {
                this.iS_AGENT_TO_TIRM = iS_AGENT_TO_TIRM;
            }

            public String getIS_AGENT_TO_USER() {
                return iS_AGENT_TO_USER;
            }

            public void setIS_AGENT_TO_USER(String iS_AGENT_TO_USER) {
                this.iS_AGENT_TO_USER = iS_AGENT_TO_USER;
            }

            public String getUSER_COLLECT_NTEREST_TYPE() {
                return uSER_COLLECT_NTEREST_TYPE;
            }

            public void setUSER_COLLECT_NTEREST_TYPE(String uSER_COLLECT_NTEREST_TYPE) {
                this.uSER_COLLECT_NTEREST_TYPE = uSER_COLLECT_NTEREST_TYPE;
            }

            public String getPOUNDAGE_TYPE() {
                return pOUNDAGE_TYPE;
            }

            public void setPOUNDAGE_TYPE(String pOUNDAGE_TYPE) {
                this.pOUNDAGE_TYPE = pOUNDAGE_TYPE;
            }

            public String getRETENTION_TYPE() {
                return rETENTION_TYPE;
            }

            public void setRETENTION_TYPE(String rETENTION_TYPE) {
                this.rETENTION_TYPE = rETENTION_TYPE;
            }

            public String getBAIL_IS_COLLECT() {
                return bAIL_IS_COLLECT;
            }

            public void setBAIL_IS_COLLECT(String bAIL_IS_COLLECT) {
                this.bAIL_IS_COLLECT = bAIL_IS_COLLECT;
            }

            public String getRETENTION_IS_COLLECT() {
                return rETENTION_IS_COLLECT;
            }

            public void setRETENTION_IS_COLLECT(String rETENTION_IS_COLLECT) {
                this.rETENTION_IS_COLLECT = rETENTION_IS_COLLECT;
            }

            public String getPOUNDAGE_RETENTION_IS_COLLECT() {
                return pOUNDAGE_RETENTION_IS_COLLECT;
            }

            public void setPOUNDAGE_RETENTION_IS_COLLECT(String pOUNDAGE_RETENTION_IS_COLLECT) {
                this.pOUNDAGE_RETENTION_IS_COLLECT = pOUNDAGE_RETENTION_IS_COLLECT;
            }

            public String getUNIT_RETENTION_MONEY() {
                return uNIT_RETENTION_MONEY;
            }

            public void setUNIT_RETENTION_MONEY(String uNIT_RETENTION_MONEY) {
                this.uNIT_RETENTION_MONEY = uNIT_RETENTION_MONEY;
            }

            public String getACCOUNT_IS_COLLECT() {
                return aCCOUNT_IS_COLLECT;
            }

            public void setACCOUNT_IS_COLLECT(String aCCOUNT_IS_COLLECT) {
                this.aCCOUNT_IS_COLLECT = aCCOUNT_IS_COLLECT;
            }

            public String getACCOUNT_MONEY() {
                return aCCOUNT_MONEY;
            }

            public void setACCOUNT_MONEY(String aCCOUNT_MONEY) {
                this.aCCOUNT_MONEY = aCCOUNT_MONEY;
            }
        }
    }
}
