/*
 * Maps a paged JSON reply onto plain Java objects with Gson. objectFromData parses the whole reply
 * text into a KpListBean, whose rows list holds one RowsBean per element of the reply's rows
 * array. Gson fills the private fields directly by reflection, matching each JSON key to a field
 * name or to an @SerializedName value. The getters and setters therefore play no part in parsing
 * and serve only callers afterwards. Keys missing from the JSON leave the matching field null, and
 * keys with no matching field are skipped.
 */
package com.eltario.financelease.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Explain:kp点列表信息
 */

public class KpListBean implements Serializable{

    /**
     * Filled from the JSON key msg and stays null when that key is absent, so callers should
     * null-check it before use.
     */
    private String msg;
    /**
     * The page fields use Integer rather than int, so a missing key gives null instead of 0, and
     * unboxing one of them into an int without a check throws NullPointerException.
     */
    private Integer pageindex;
    private Integer pages;
    private Integer records;
    /**
     * Kept as a String exactly as the server sent it; no comparison or conversion happens in this
     * class.
     */
    private String result;
    /**
     * Filled from the JSON array rows, one RowsBean per element in order; it is null, not an empty
     * list, when the key is missing, while an empty array gives an empty list.
     */
    private List<RowsBean> rows;

    /**
     * Builds a new Gson on each call and parses str in one pass; text that is not valid JSON for
     * this shape makes Gson throw JsonSyntaxException, so callers handling server replies need to
     * catch it.
     */
    public static KpListBean objectFromData(String str) {

        return new Gson().fromJson(str, KpListBean.class);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getPageindex() {
        return pageindex;
    }

    public void setPageindex(Integer pageindex) {
        this.pageindex = pageindex;
    }

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public Integer getRecords() {
        return records;
    }

    public void setRecords(Integer records) {
        this.records = records;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }


    /**
     * One element of rows. All fields are Strings, so identifiers and other number-like values
     * arrive as text and any conversion is left to callers.
     */
    public static class RowsBean {
        /**
         * Each annotation value equals its field name, so the JSON key is the same as under
         * default Gson naming; the annotation keeps that key fixed if a field is renamed in Java.
         */
        @SerializedName("AGENT_NAME")
        private String AGENT_NAME;
        @SerializedName("IS_SIGN_NAME")
        private String IS_SIGN_NAME;
        @SerializedName("IS_ENABLE_NAME")
        private String IS_ENABLE_NAME;
        @SerializedName("IS_DELETE_NAME")
        private String IS_DELETE_NAME;
        @SerializedName("AGENT_LEVEL")
        private String AGENT_LEVEL;
        @SerializedName("UPDATE_BY_NAME")
        private String UPDATE_BY_NAME;
        @SerializedName("CREATE_BY_NAME")
        private String CREATE_BY_NAME;
        @SerializedName("KP_AGENT_LEVEL")
        private String KP_AGENT_LEVEL;
        @SerializedName("AGENT_ID")
        private String AGENT_ID;
        /**
         * Flag fields such as IS_SIGN and their IS_SIGN_NAME companions are read from separate
         * keys, and nothing here keeps the two consistent.
         */
        @SerializedName("IS_SIGN")
        private String IS_SIGN;
        @SerializedName("KP_DETAIL_ID")
        private String KP_DETAIL_ID;
        @SerializedName("KP_CODE")
        private String KP_CODE;
        @SerializedName("IS_ENABLE")
        private String IS_ENABLE;
        @SerializedName("IS_DELETE")
        private String IS_DELETE;
        /**
         * Dates stay as the raw text from the JSON; no date parsing or format check happens here.
         */
        @SerializedName("CREATE_DATE")
        private String CREATE_DATE;
        @SerializedName("UPDATE_DATE")
        private String UPDATE_DATE;
        @SerializedName("KP_NAME")
        private String KP_NAME;

        /**
         * Parses a single row object rather than the whole reply, for text that holds just one
         * element of rows; it also creates a fresh Gson on each call.
         */
        public static RowsBean objectFromData(String str) {

            return new Gson().fromJson(str, RowsBean.class);
        }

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

        public String getIS_SIGN_NAME() {
            return IS_SIGN_NAME;
        }

        public void setIS_SIGN_NAME(String IS_SIGN_NAME) {
            this.IS_SIGN_NAME = IS_SIGN_NAME;
        }

        public String getIS_ENABLE_NAME() {
            return IS_ENABLE_NAME;
        }

        public void setIS_ENABLE_NAME(String IS_ENABLE_NAME) {
            this.IS_ENABLE_NAME = IS_ENABLE_NAME;
        }

        public String getIS_DELETE_NAME() {
            return IS_DELETE_NAME;
        }

        public void setIS_DELETE_NAME(String IS_DELETE_NAME) {
            this.IS_DELETE_NAME = IS_DELETE_NAME;
        }
    }
}
