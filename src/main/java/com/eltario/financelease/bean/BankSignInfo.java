/*
 * Holds eleven string values as a mutable bean with one public getter and setter each; nothing is
 * validated, converted or computed, so every value stays null until its setter runs, and a setter
 * stores null or empty text unchanged. It implements Serializable and every field is a String, so
 * an instance can go through Java serialization as it stands.
 */
package com.eltario.financelease.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or renaming a field changes that value, and instances written before the change can no
 * longer be read back.
 */
public class BankSignInfo implements Serializable {
    private String RENT_REQUEST_ID;
    private String ACCOUNT;
    private String NAME;
    private String TELEPHONE;
    private String CARDNUM;
    private String SIGN_BANK_CODE;
    /**
     * msg and result are the only lower-case fields, so their accessors are getMsg and getResult,
     * while the others keep the upper-case underscore spelling, as in getRENT_REQUEST_ID.
     */
    private String msg;
    private String result;
    private String FUND_REQUEST_ID;
    private String RENT_PERIODS;
    private String SIGN_TYPE;

    public String getRENT_REQUEST_ID() {
        return RENT_REQUEST_ID;
    }

    public void setRENT_REQUEST_ID(String RENT_REQUEST_ID) {
        this.RENT_REQUEST_ID = RENT_REQUEST_ID;
    }

    public String getACCOUNT() {
        return ACCOUNT;
    }

    public void setACCOUNT(String ACCOUNT) {
        this.ACCOUNT = ACCOUNT;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getTELEPHONE() {
        return TELEPHONE;
    }

    public void setTELEPHONE(String TELEPHONE) {
        this.TELEPHONE = TELEPHONE;
    }

    public String getCARDNUM() {
        return CARDNUM;
    }

    public void setCARDNUM(String CARDNUM) {
        this.CARDNUM = CARDNUM;
    }

    public String getSIGN_BANK_CODE() {
        return SIGN_BANK_CODE;
    }

    public void setSIGN_BANK_CODE(String SIGN_BANK_CODE) {
        this.SIGN_BANK_CODE = SIGN_BANK_CODE;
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

    public String getFUND_REQUEST_ID() {
        return FUND_REQUEST_ID;
    }

    public void setFUND_REQUEST_ID(String FUND_REQUEST_ID) {
        this.FUND_REQUEST_ID = FUND_REQUEST_ID;
    }

    public String getRENT_PERIODS() {
        return RENT_PERIODS;
    }

    public void setRENT_PERIODS(String RENT_PERIODS) {
        this.RENT_PERIODS = RENT_PERIODS;
    }

    public String getSIGN_TYPE() {
        return SIGN_TYPE;
    }

    public void setSIGN_TYPE(String SIGN_TYPE) {
        this.SIGN_TYPE = SIGN_TYPE;
    }
}
