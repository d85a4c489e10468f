/*
 * Carries a code and a msg, set in code, for the listener's JSON; it has setters only.
 */
package com.eltario.nissanfc.myapply.bean;


/**
 * The JSON handed to MyApplyListener.myApplyCallback.
 */
public class MyApplyCallbackBean {
    private String code;
    private String msg;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
