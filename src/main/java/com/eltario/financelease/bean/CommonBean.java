/*
 * Models a JSON reply for Gson whose string fields start as "" rather than null, plus an optional
 * list of SignUrlsBean entries. The class has a no-argument constructor, so Gson runs the field
 * initializers and a key missing from the reply leaves "" in place, while signUrls stays null when
 * absent. The nested SignUrlsBean also offers a static objectFromData helper that parses one JSON
 * string.
 */
package com.eltario.financelease.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommonBean implements Serializable {
    @SerializedName("extInfo")
    private String extInfo = "";
    @SerializedName("msg")
    private String msg = "";
    @SerializedName("result")
    private String result = "";
    @SerializedName("SECLOAN_ORDER_ID")
    private String SECLOAN_ORDER_ID = "";
    @SerializedName("CUST_NAME")
    private String CUST_NAME = "";
    @SerializedName("CUST_CERT_NO")
    private String CUST_CERT_NO = "";
    @SerializedName("FILE_URL")
    private String FILE_URL = "";
    private String CREDITLINE = "";
    /**
     * Unlike the strings, this list has no initializer, so it is null when the reply lacks the key
     * and must be checked before iterating.
     */
    private List<SignUrlsBean> signUrls;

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

    public String getSECLOAN_ORDER_ID() {
        return SECLOAN_ORDER_ID;
    }

    public void setSECLOAN_ORDER_ID(String SECLOAN_ORDER_ID) {
        this.SECLOAN_ORDER_ID = SECLOAN_ORDER_ID;
    }

    public String getCUST_NAME() {
        return CUST_NAME;
    }

    public void setCUST_NAME(String CUST_NAME) {
        this.CUST_NAME = CUST_NAME;
    }

    public String getCUST_CERT_NO() {
        return CUST_CERT_NO;
    }

    public void setCUST_CERT_NO(String CUST_CERT_NO) {
        this.CUST_CERT_NO = CUST_CERT_NO;
    }

    public String getFILE_URL() {
        return FILE_URL;
    }

    public void setFILE_URL(String FILE_URL) {
        this.FILE_URL = FILE_URL;
    }

    public List<SignUrlsBean> getSignUrls() {
        return signUrls;
    }

    public void setSignUrls(List<SignUrlsBean> signUrls) {
        this.signUrls = signUrls;
    }

    public String getCREDITLINE() {
        return CREDITLINE;
    }

    public void setCREDITLINE(String CREDITLINE) {
        this.CREDITLINE = CREDITLINE;
    }

    /**
     * Static nested and Serializable, so Gson can build it on its own and a CommonBean holding a
     * list of these can be Java-serialized, provided the list implementation is serializable too,
     * as the ArrayList Gson creates is.
     */
    public static class SignUrlsBean implements Serializable {

        private String accountId;
        private String accountName;
        private String authorizationOrganizeNo;
        private String signUrl;
        private String appletsUrl;
        private String uniqueId;
        /**
         * A primitive int, so a missing key reads as 0 rather than null.
         */
        private int signOrder;
        private String authorizationOrganizeId;

        /**
         * Parses str with a new Gson instance on each call and returns a
         * FinanceCreditEsignFlowBean.SignUrlsBean, not an instance of this class; a null str
         * yields null and malformed JSON throws JsonSyntaxException.
         */
        public static FinanceCreditEsignFlowBean.SignUrlsBean objectFromData(String str) {

            return new Gson().fromJson(str, FinanceCreditEsignFlowBean.SignUrlsBean.class);
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAuthorizationOrganizeNo() {
            return authorizationOrganizeNo;
        }

        public void setAuthorizationOrganizeNo(String authorizationOrganizeNo) {
            this.authorizationOrganizeNo = authorizationOrganizeNo;
        }

        public String getSignUrl() {
            return signUrl;
        }

        public void setSignUrl(String signUrl) {
            this.signUrl = signUrl;
        }

        public String getAppletsUrl() {
            return appletsUrl;
        }

        public void setAppletsUrl(String appletsUrl) {
            this.appletsUrl = appletsUrl;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public int getSignOrder() {
            return signOrder;
        }

        public void setSignOrder(int signOrder) {
            this.signOrder = signOrder;
        }

        public String getAuthorizationOrganizeId() {
            return authorizationOrganizeId;
        }

        public void setAuthorizationOrganizeId(String authorizationOrganizeId) {
            this.authorizationOrganizeId = authorizationOrganizeId;
        }
    }
}
