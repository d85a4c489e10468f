package com.eltario.financelease.bean;

/**
 * Answer of the bank SMS and signing calls (ICBC, ABC, CCB).
 */
public class WebSignBean {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
