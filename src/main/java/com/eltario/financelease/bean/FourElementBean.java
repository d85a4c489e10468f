package com.eltario.financelease.bean;

/**
 * Answer of the four-element check (name, ID number, bank card, phone) and of signStart.
 */
public class FourElementBean {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
