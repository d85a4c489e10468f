/*
 * Gson model for a reply that creates a signing flow: a result and msg, the new flow id, and one
 * entry per signer with account details, two kinds of signing link and the signer's position in
 * the order. No @SerializedName is used here, so objectFromData matches JSON keys to the exact
 * camelCase field names, and a key spelled any other way is skipped silently.
 */
package com.eltario.financelease.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class FinanceCreditEsignFlowBean implements Serializable {

    private String result;
    private String msg;
    private String signFlowId;
    private List<SignUrlsBean> signUrls;

    /**
     * A null string yields null, and malformed JSON throws JsonSyntaxException. Keys that are
     * absent stay null, and this includes signUrls.
     */
    public static FinanceCreditEsignFlowBean objectFromData(String str) {

        return new Gson().fromJson(str, FinanceCreditEsignFlowBean.class);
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

    public String getSignFlowId() {
        return signFlowId;
    }

    public void setSignFlowId(String signFlowId) {
        this.signFlowId = signFlowId;
    }

    public List<SignUrlsBean> getSignUrls() {
        return signUrls;
    }

    public void setSignUrls(List<SignUrlsBean> signUrls) {
        this.signUrls = signUrls;
    }

    /**
     * Holds the entry for one signer. signUrl and appletsUrl are separate strings, and either is
     * null if the reply leaves it out.
     */
    public static class SignUrlsBean {

        private String accountId;
        private String accountName;
        private String signUrl;
        private String appletsUrl;
        private String authorizationOrganizeNo;
        private String authorizationOrganizeId;
        private String uniqueId;    //签名方唯一标识
        /**
         * Because this is an int, a missing signOrder reads as 0 and cannot be told apart from an
         * explicit 0. A non-integer value such as 1.5 makes Gson throw.
         */
        private int signOrder;  //签章顺序

        /**
         * Parses the entry for a single signer without the reply around it.
         */
        public static SignUrlsBean objectFromData(String str) {

            return new Gson().fromJson(str, SignUrlsBean.class);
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
