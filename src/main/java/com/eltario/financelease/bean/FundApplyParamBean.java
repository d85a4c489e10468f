/*
 * Carries order, contract, rent, funding and customer identifiers plus two status values, all as
 * plain strings, with no logic of its own. Each identifier is bound to an upper-case JSON key
 * through @SerializedName, and those annotations only take effect when Gson reads or writes the
 * object. result and msg are not annotated, so they use their own names as keys. Because every
 * value is a String, identifiers and status codes pass through exactly as given, without parsing
 * or range checks.
 */
package com.eltario.financelease.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @description: 放款申请请求参数
 */

public class FundApplyParamBean implements Serializable {

    /**
     * The annotation value, not the field name, is the JSON key. When a default Gson writes this
     * object, fields still null are left out, so unset identifiers do not appear in the output at
     * all.
     */
    @SerializedName("SALE_ORDER_ID")
    private String sALE_ORDER_ID;
    @SerializedName("RENT_REQUEST_CODE")
    private String rENT_REQUEST_CODE;
    @SerializedName("SALE_ORDER_CODE")
    private String sALE_ORDER_CODE;
    @SerializedName("BUSINESS_ID")
    private String bUSINESS_ID;
    @SerializedName("AGENT_ID")
    private String aGENT_ID;
    @SerializedName("BUSINESS_P_ID")
    private String bUSINESS_P_ID;
    @SerializedName("CUST_SALE_ORDER_ID")
    private String cUST_SALE_ORDER_ID;
    /**
     * FUNDS_REQUEST_ID here and FUNDSREQUEST_ID further down are two separate keys backed by two
     * fields. Setting one leaves the other null, so a caller must fill whichever key the receiving
     * side reads.
     */
    @SerializedName("FUNDS_REQUEST_ID")
    private String fUNDS_REQUEST_ID;
    @SerializedName("CONTRACT_ID")
    private String cONTRACT_ID;
    @SerializedName("CONTRACT_NUMBER")
    private String cONTRACT_NUMBER;
    @SerializedName("RENT_REQUEST_ID")
    private String rENT_REQUEST_ID;
    @SerializedName("RENT_INFO_ID")
    private String rENT_INFO_ID;
    @SerializedName("COMP_ID")
    private String cOMP_ID;
    @SerializedName("FUNDSREQUEST_ID")
    private String fUNDSREQUEST_ID;
    @SerializedName("ONLINE_SIGN_TYPE")
    private String ONLINE_SIGN_TYPE;
    @SerializedName("JG_CONTRACT_ID")
    private String JG_CONTRACT_ID;
    @SerializedName("JG_APPID")
    private String JG_APPID;
    @SerializedName("CAR_LIST_ID")
    private String cAR_LIST_ID;

    @SerializedName("FINANCIAL_BY")//放款人
    private String FINANCIAL_BY;

    /**
     * Gson compares the annotation text character for character, so these key strings must match
     * the JSON exactly as written. APPLY_STATUES and FR_APPLY_STATUES are independent values, and
     * neither is derived from the other.
     */
    @SerializedName("APPLY_STATUES")
    private String APPLY_STATUES;
    @SerializedName("FR_APPLY_STATUES")
    private String FR_APPLY_STATUES;
    @SerializedName("CUST_ID")
    private String cUST_ID;
    private String result;
    private String msg;

    /**
     * Every getter and setter below only passes a reference in or out. Nothing is validated,
     * trimmed or defaulted, so an unset field reads back as null.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSALE_ORDER_ID() {
        return sALE_ORDER_ID;
    }

    public void setSALE_ORDER_ID(String sALE_ORDER_ID) {
        this.sALE_ORDER_ID = sALE_ORDER_ID;
    }

    public String getBUSINESS_ID() {
        return bUSINESS_ID;
    }

    public void setBUSINESS_ID(String bUSINESS_ID) {
        this.bUSINESS_ID = bUSINESS_ID;
    }

    public String getRENT_REQUEST_CODE() {
        return rENT_REQUEST_CODE;
    }

    public void setRENT_REQUEST_CODE(String rENT_REQUEST_CODE) {
        this.rENT_REQUEST_CODE = rENT_REQUEST_CODE;
    }

    public String getCUST_ID() {
        return cUST_ID;
    }

    public void setCUST_ID(String cUST_ID) {
        this.cUST_ID = cUST_ID;
    }

    public String getSALE_ORDER_CODE() {
        return sALE_ORDER_CODE;
    }

    public void setSALE_ORDER_CODE(String sALE_ORDER_CODE) {
        this.sALE_ORDER_CODE = sALE_ORDER_CODE;
    }

    public String getAGENT_ID() {
        return aGENT_ID;
    }

    public void setAGENT_ID(String aGENT_ID) {
        this.aGENT_ID = aGENT_ID;
    }

    public String getBUSINESS_P_ID() {
        return bUSINESS_P_ID;
    }

    public void setBUSINESS_P_ID(String bUSINESS_P_ID) {
        this.bUSINESS_P_ID = bUSINESS_P_ID;
    }

    public String getCUST_SALE_ORDER_ID() {
        return cUST_SALE_ORDER_ID;
    }

    public void setCUST_SALE_ORDER_ID(String cUST_SALE_ORDER_ID) {
        this.cUST_SALE_ORDER_ID = cUST_SALE_ORDER_ID;
    }

    public String getFUNDS_REQUEST_ID() {
        return fUNDS_REQUEST_ID;
    }

    public void setFUNDS_REQUEST_ID(String fUNDS_REQUEST_ID) {
        this.fUNDS_REQUEST_ID = fUNDS_REQUEST_ID;
    }

    public String getCONTRACT_ID() {
        return cONTRACT_ID;
    }

    public void setCONTRACT_ID(String cONTRACT_ID) {
        this.cONTRACT_ID = cONTRACT_ID;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCAR_LIST_ID() {
        return cAR_LIST_ID;
    }

    public void setCAR_LIST_ID(String cAR_LIST_ID) {
        this.cAR_LIST_ID = cAR_LIST_ID;
    }

    public String getCONTRACT_NUMBER() {
        return cONTRACT_NUMBER;
    }

    public void setCONTRACT_NUMBER(String cONTRACT_NUMBER) {
        this.cONTRACT_NUMBER = cONTRACT_NUMBER;
    }

    public String getRENT_REQUEST_ID() {
        return rENT_REQUEST_ID;
    }

    public void setRENT_REQUEST_ID(String rENT_REQUEST_ID) {
        this.rENT_REQUEST_ID = rENT_REQUEST_ID;
    }

    public String getRENT_INFO_ID() {
        return rENT_INFO_ID;
    }

    public void setRENT_INFO_ID(String rENT_INFO_ID) {
        this.rENT_INFO_ID = rENT_INFO_ID;
    }

    public String getCOMP_ID() {
        return cOMP_ID;
    }

    public void setCOMP_ID(String cOMP_ID) {
        this.cOMP_ID = cOMP_ID;
    }

    public String getFUNDSREQUEST_ID() {
        return fUNDSREQUEST_ID;
    }

    public void setFUNDSREQUEST_ID(String fUNDSREQUEST_ID) {
        this.fUNDSREQUEST_ID = fUNDSREQUEST_ID;
    }

    public String getONLINE_SIGN_TYPE() {
        return ONLINE_SIGN_TYPE;
    }

    public void setONLINE_SIGN_TYPE(String ONLINE_SIGN_TYPE) {
        this.ONLINE_SIGN_TYPE = ONLINE_SIGN_TYPE;
    }

    public String getJG_CONTRACT_ID() {
        return JG_CONTRACT_ID;
    }

    public void setJG_CONTRACT_ID(String JG_CONTRACT_ID) {
        this.JG_CONTRACT_ID = JG_CONTRACT_ID;
    }

    public String getJG_APPID() {
        return JG_APPID;
    }

    public void setJG_APPID(String JG_APPID) {
        this.JG_APPID = JG_APPID;
    }

    public String getFINANCIAL_BY() {
        return FINANCIAL_BY;
    }

    public void setFINANCIAL_BY(String FINANCIAL_BY) {
        this.FINANCIAL_BY = FINANCIAL_BY;
    }

    public String getAPPLY_STATUES() {
        return APPLY_STATUES;
    }

    public void setAPPLY_STATUES(String APPLY_STATUES) {
        this.APPLY_STATUES = APPLY_STATUES;
    }

    public String getFR_APPLY_STATUES() {
        return FR_APPLY_STATUES;
    }

    public void setFR_APPLY_STATUES(String FR_APPLY_STATUES) {
        this.FR_APPLY_STATUES = FR_APPLY_STATUES;
    }
}
