/*
 * Wraps the face-recognition parameters reply: a result, a message and one BankFaceModel in rows,
 * all read through getters.
 */
package com.eltario.nissan.bank.bean;

/**
 * Describe:获取人脸识别参数的返回
 */
public class BankFaceBean {

    private String result;
    private String msg;
    private BankFaceModel rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public BankFaceModel getRows() {
        return rows;
    }
}
