package com.eltario.financelease.bean;

/**
 * An answer that reports by a numeric code.
 */
public class FinanceCommonBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
