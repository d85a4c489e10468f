package com.eltario.financelease.bean;

/**
 * Answer of getAliPayCode: code_img is the QR image that AlipayCodeActivity shows.
 */
public class AliPayCodeBean {
    private String result;
    private String msg;
    private String code_img;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode_img() {
        return code_img;
    }
}
