/*
 * Models a JSON reply as a result and msg pair plus a list of rows, where each row holds ids,
 * state flags, timestamps, a parameter string and a PDF path. objectFromData on either class
 * builds a fresh Gson and maps keys straight onto fields, so getters and setters play no part in
 * parsing. Callers read the outer result and msg first, then walk getRows(), which stays null when
 * the reply has no rows key.
 */
package com.eltario.financelease.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FinanceCreditEsignBean implements Serializable {

    private String result;
    private String msg;
    private List<RowsBean> rows;

    /**
     * Returns null when str is null, and malformed JSON makes Gson throw JsonSyntaxException
     * rather than return a partial object. Keys missing from the text leave their fields null.
     */
    public static FinanceCreditEsignBean objectFromData(String str) {

        return new Gson().fromJson(str, FinanceCreditEsignBean.class);
    }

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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Being a static nested class, it can be created by Gson without an outer instance, both
     * inside the outer list and through its own objectFromData.
     */
    public static class RowsBean {

        @SerializedName("ESIGN_ID")
        private String ESIGN_ID;
        @SerializedName("SIGN_FLOW_ID")
        private String SIGN_FLOW_ID;
        @SerializedName("BUSINESS_ID")
        private String BUSINESS_ID;
        @SerializedName("STATE")
        private String STATE;
        @SerializedName("IS_ENABLE")
        private String IS_ENABLE;
        /**
         * CREATE_DATE and UPDATE_DATE are primitives. A missing key leaves 0, and a quoted
         * non-numeric value makes Gson fail the whole parse.
         */
        @SerializedName("CREATE_DATE")
        private long CREATE_DATE;
        @SerializedName("UPDATE_DATE")
        private long UPDATE_DATE;
        @SerializedName("MSG")
        private String MSG;
        @SerializedName("OTHER_SIGN_TYPE")
        private String OTHER_SIGN_TYPE;
        @SerializedName("PARAM")
        private String PARAM;
        @SerializedName("RESULT")
        private String RESULT;
        @SerializedName("PDF_PATH")
        private String PDF_PATH;

        /**
         * Parses text that holds a single row object rather than the full reply.
         */
        public static RowsBean objectFromData(String str) {

            return new Gson().fromJson(str, RowsBean.class);
        }

        public String getESIGN_ID() {
            return ESIGN_ID;
        }

        public void setESIGN_ID(String ESIGN_ID) {
            this.ESIGN_ID = ESIGN_ID;
        }

        public String getSIGN_FLOW_ID() {
            return SIGN_FLOW_ID;
        }

        public void setSIGN_FLOW_ID(String SIGN_FLOW_ID) {
            this.SIGN_FLOW_ID = SIGN_FLOW_ID;
        }

        public String getBUSINESS_ID() {
            return BUSINESS_ID;
        }

        public void setBUSINESS_ID(String BUSINESS_ID) {
            this.BUSINESS_ID = BUSINESS_ID;
        }

        public String getSTATE() {
            return STATE;
        }

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }

        public String getIS_ENABLE() {
            return IS_ENABLE;
        }

        public void setIS_ENABLE(String IS_ENABLE) {
            this.IS_ENABLE = IS_ENABLE;
        }

        public long getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(long CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public long getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(long UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public String getMSG() {
            return MSG;
        }

        public void setMSG(String MSG) {
            this.MSG = MSG;
        }

        public String getOTHER_SIGN_TYPE() {
            return OTHER_SIGN_TYPE;
        }

        public void setOTHER_SIGN_TYPE(String OTHER_SIGN_TYPE) {
            this.OTHER_SIGN_TYPE = OTHER_SIGN_TYPE;
        }

        public String getPARAM() {
            return PARAM;
        }

        public void setPARAM(String PARAM) {
            this.PARAM = PARAM;
        }

        public String getRESULT() {
            return RESULT;
        }

        public void setRESULT(String RESULT) {
            this.RESULT = RESULT;
        }

        /**
         * These names keep a lowercase p, but Gson binds through the PDF_PATH field, so the names
         * of this getter and setter do not affect parsing.
         */
        public String getpDF_PATH() {
            return PDF_PATH;
        }

        public void setpDF_PATH(String PDF_PATH) {
            this.PDF_PATH = PDF_PATH;
        }
    }
}
