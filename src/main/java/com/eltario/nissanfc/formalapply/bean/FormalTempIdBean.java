/*
 * Holds a reply whose rows is the tempId string itself, not an object as in
 * FormalSendDealinfoBean.
 */
package com.eltario.nissanfc.formalapply.bean;


/**
 * A new tempId (rows).
 */
public class FormalTempIdBean {
    private String result;
    private String msg;
    private String rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getRows() {
        return rows;
    }
}
