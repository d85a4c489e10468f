package com.eltario.financelease.bean;

/**
 * Answer of the Tencent pre-trial call (tencentAntecedentTrial): only whether it passed.
 */
public class TencentBean {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
