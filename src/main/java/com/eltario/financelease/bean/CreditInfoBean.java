/*
 * Holds a credit-check response as plain mutable fields: a result and message, several flag
 * strings, a report link, and three lists. One list holds ZxInfosBean entries, one holds
 * MatchRulesBRBean entries, and one is left untyped. Nothing here validates or converts values.
 * Each getter returns exactly what its setter, or a mapper that fills fields, last stored, and
 * every field starts as null. The two nested static classes each describe one list element and
 * follow the same get/set pattern.
 */
package com.eltario.financelease.bean;

import java.util.List;

public class CreditInfoBean {

    private String result;
    private String msg;
    /**
     * The upper-case field names are kept exactly as written. A mapper that binds by field name
     * needs the incoming keys to match this spelling, including the underscores. The flags are
     * Strings rather than booleans, so callers compare text, and null means the value was never
     * set.
     */
    private String IS_MDY;
    private String NEED_QUERY_RH_GD;
    private String ONLINECARTYPE;
    private String NEED_QUERY_RH;
    private String NEED_QUERY_RH_DB;
    private String NEED_QUERY_RH_ZD;
    private String brReportUrl;
    private List<ZxInfosBean> zxInfos;
    /**
     * The element type is a wildcard, so callers receive plain Object elements and must check or
     * cast each one before use. Unlike matchRulesBR below, no typed bean exists for these entries.
     */
    private List<?> matchRules;
    private List<MatchRulesBRBean> matchRulesBR;


    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getIS_MDY() {
        return IS_MDY;
    }

    public void setIS_MDY(String IS_MDY) {
        this.IS_MDY = IS_MDY;
    }

    public String getNEED_QUERY_RH_GD() {
        return NEED_QUERY_RH_GD;
    }

    public void setNEED_QUERY_RH_GD(String NEED_QUERY_RH_GD) {
        this.NEED_QUERY_RH_GD = NEED_QUERY_RH_GD;
    }

    public String getONLINECARTYPE() {
        return ONLINECARTYPE;
    }

    public void setONLINECARTYPE(String ONLINECARTYPE) {
        this.ONLINECARTYPE = ONLINECARTYPE;
    }

    public String getNEED_QUERY_RH() {
        return NEED_QUERY_RH;
    }

    public void setNEED_QUERY_RH(String NEED_QUERY_RH) {
        this.NEED_QUERY_RH = NEED_QUERY_RH;
    }

    public String getNEED_QUERY_RH_DB() {
        return NEED_QUERY_RH_DB;
    }

    public void setNEED_QUERY_RH_DB(String NEED_QUERY_RH_DB) {
        this.NEED_QUERY_RH_DB = NEED_QUERY_RH_DB;
    }

    public String getNEED_QUERY_RH_ZD() {
        return NEED_QUERY_RH_ZD;
    }

    public void setNEED_QUERY_RH_ZD(String NEED_QUERY_RH_ZD) {
        this.NEED_QUERY_RH_ZD = NEED_QUERY_RH_ZD;
    }

    public String getBrReportUrl() {
        return brReportUrl;
    }

    public void setBrReportUrl(String brReportUrl) {
        this.brReportUrl = brReportUrl;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it is visible through this
     * bean.
     */
    public List<ZxInfosBean> getZxInfos() {
        return zxInfos;
    }

    public void setZxInfos(List<ZxInfosBean> zxInfos) {
        this.zxInfos = zxInfos;
    }

    public List<?> getMatchRules() {
        return matchRules;
    }

    public void setMatchRules(List<?> matchRules) {
        this.matchRules = matchRules;
    }

    public List<MatchRulesBRBean> getMatchRulesBR() {
        return matchRulesBR;
    }

    public void setMatchRulesBR(List<MatchRulesBRBean> matchRulesBR) {
        this.matchRulesBR = matchRulesBR;
    }

    /**
     * One entry of zxInfos. Its rHvars list is also untyped, so its elements have to be inspected
     * before use, as with matchRules.
     */
    public static class ZxInfosBean {

        private String ROLE;
        private String CERT_NO;
        private String ID;
        private String CUST_NAME;
        private List<?> rHvars;

        public String getROLE() {
            return ROLE;
        }

        public void setROLE(String ROLE) {
            this.ROLE = ROLE;
        }

        public String getCERT_NO() {
            return CERT_NO;
        }

        public void setCERT_NO(String CERT_NO) {
            this.CERT_NO = CERT_NO;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCUST_NAME() {
            return CUST_NAME;
        }

        public void setCUST_NAME(String CUST_NAME) {
            this.CUST_NAME = CUST_NAME;
        }

        public List<?> getRHvars() {
            return rHvars;
        }

        public void setRHvars(List<?> rHvars) {
            this.rHvars = rHvars;
        }
    }

    /**
     * One entry of matchRulesBR. WEIGHTS is kept as a String, so any arithmetic needs an explicit
     * parse by the caller, and a numeric parse of null or non-numeric text throws.
     */
    public static class MatchRulesBRBean {

        private String RULEDESC;
        private String RULE_TYPE;
        private String RULEID;
        private String WEIGHTS;

        public String getRULEDESC() {
            return RULEDESC;
        }

        public void setRULEDESC(String RULEDESC) {
            this.RULEDESC = RULEDESC;
        }

        public String getRULE_TYPE() {
            return RULE_TYPE;
        }

        public void setRULE_TYPE(String RULE_TYPE) {
            this.RULE_TYPE = RULE_TYPE;
        }

        public String getRULEID() {
            return RULEID;
        }

        public void setRULEID(String RULEID) {
            this.RULEID = RULEID;
        }

        public String getWEIGHTS() {
            return WEIGHTS;
        }

        public void setWEIGHTS(String WEIGHTS) {
            this.WEIGHTS = WEIGHTS;
        }
    }
}
