/*
 * Holds a check response parsed by Gson: top-level result, msg and extInfo strings, plus a list of
 * RowsBean records. objectFromData turns a JSON string into the whole object in one call. The
 * nested RowsBean can also be parsed alone from a single row's JSON. The getters and setters only
 * read and write fields, with no checks or conversion.
 */
package com.eltario.financelease.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 四要素校验
 */


public class FourObjCheckBean implements Serializable {

    private String extInfo;
    private String msg;
    private String result;
    private List<RowsBean> rows;

    /**
     * Builds a new Gson on every call and maps the string onto this class. Keys with no matching
     * field are ignored, and missing keys leave fields null. Malformed JSON makes Gson throw
     * JsonSyntaxException, and a null input returns null.
     */
    public static FourObjCheckBean objectFromData(String str) {

        return new Gson().fromJson(str, FourObjCheckBean.class);
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public static class RowsBean {
        @SerializedName("BANK_NAME")
        private String bANK_NAME;
        @SerializedName("PO_RS")
        private String PO_RS;
        @SerializedName("PO_CODE")
        private String PO_CODE;
        @SerializedName("REPAYMENT_BANK")
        private String rEPAYMENT_BANK;
        @SerializedName("CHECK_ID")
        private String cHECK_ID;
        @SerializedName("CHECK_RS")
        private String cHECK_RS;
        @SerializedName("CHECK_RS_ZH")
        private String cHECK_RS_ZH;
        @SerializedName("CENT_NO")
        private String cENT_NO;
        @SerializedName("CHARGEBACKS_ACCOUNT")
        private String cHARGEBACKS_ACCOUNT;
        @SerializedName("FOUR_OBJ_CHECK_ID")
        private String fOUR_OBJ_CHECK_ID;
        @SerializedName("TEL_NO")
        private String tEL_NO;

        /**
         * Parses the same way as the outer objectFromData, but expects a single row object.
         * Passing a JSON array makes Gson throw instead of returning rows.
         */
        public static RowsBean objectFromData(String str) {

            return new Gson().fromJson(str, RowsBean.class);
        }

        public String getFOUR_OBJ_CHECK_ID() {
            return fOUR_OBJ_CHECK_ID;
        }

        public void setFOUR_OBJ_CHECK_ID(String fOUR_OBJ_CHECK_ID) {
            this.fOUR_OBJ_CHECK_ID = fOUR_OBJ_CHECK_ID;
        }

        public String getTEL_NO() {
            return tEL_NO;
        }

        public void setTEL_NO(String tEL_NO) {
            this.tEL_NO = tEL_NO;
        }

        public String getCENT_NO() {
            return cENT_NO;
        }

        public void setCENT_NO(String cENT_NO) {
            this.cENT_NO = cENT_NO;
        }

        public String getCHARGEBACKS_ACCOUNT() {
            return cHARGEBACKS_ACCOUNT;
        }

        public void setCHARGEBACKS_ACCOUNT(String cHARGEBACKS_ACCOUNT) {
            this.cHARGEBACKS_ACCOUNT = cHARGEBACKS_ACCOUNT;
        }

        public String getCHECK_RS_ZH() {
            return cHECK_RS_ZH;
        }

        public void setCHECK_RS_ZH(String cHECK_RS_ZH) {
            this.cHECK_RS_ZH = cHECK_RS_ZH;
        }

        public String getCHECK_RS() {
            return cHECK_RS;
        }

        public void setCHECK_RS(String cHECK_RS) {
            this.cHECK_RS = cHECK_RS;
        }

        public String getCHECK_ID() {
            return cHECK_ID;
        }

        public void setCHECK_ID(String cHECK_ID) {
            this.cHECK_ID = cHECK_ID;
        }

        public String getREPAYMENT_BANK() {
            return rEPAYMENT_BANK;
        }

        public void setREPAYMENT_BANK(String rEPAYMENT_BANK) {
            this.rEPAYMENT_BANK = rEPAYMENT_BANK;
        }

        public String getBANK_NAME() {
            return bANK_NAME;
        }

        public void setBANK_NAME(String bANK_NAME) {
            this.bANK_NAME = bANK_NAME;
        }

        public String getPO_RS() {
            return PO_RS;
        }

        public void setPO_RS(String PO_RS) {
            this.PO_RS = PO_RS;
        }

        public String getPO_CODE() {
            return PO_CODE;
        }

        public void setPO_CODE(String PO_CODE) {
            this.PO_CODE = PO_CODE;
        }
    }
}
