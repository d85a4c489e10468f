/*
 * Result object built by client code and turned into JSON for the callback. Unlike the response
 * beans, it has setters and no getters. A JSON serializer must therefore read its private fields
 * directly.
 */
package com.eltario.nissan.creditsign.bean;

/**
 * Describe:征信授权结果，以 JSON 交给 CreditListener.creditCallback。
 * code "0" 人脸比对不一致，"1" 授权成功，"2" 近期已完成征信授权
 */
public class CreditCallbackBean {

    private String code;
    private String msg;
    private CreditCallbackModel rows;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRows(CreditCallbackModel rows) {
        this.rows = rows;
    }

    /**
     * Payload of a result: the front and back ID-card readings, family income and phone number
     * gathered during the flow.
     */
    public static class CreditCallbackModel {

        /**
         * Front and back share the CreditIdBean type but are set separately, so either one can be
         * left null.
         */
        private CreditIdBean frontCardResult;
        private CreditIdBean backCardResult;
        private String familyIncome;
        private String phone;

        public void setFrontCardResult(CreditIdBean frontCardResult) {
            this.frontCardResult = frontCardResult;
        }

        public void setBackCardResult(CreditIdBean backCardResult) {
            this.backCardResult = backCardResult;
        }

        public void setFamilyIncome(String familyIncome) {
            this.familyIncome = familyIncome;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
