/*
 * Wraps the face-recognition parameter response: result and msg report the call, and rows holds
 * the CreditFaceModel.
 */
package com.eltario.nissan.creditsign.bean;

/**
 * Describe:获取人脸识别参数的返回
 */
public class CreditFaceBean {

    private String result;
    private String msg;
    private CreditFaceModel rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public CreditFaceModel getRows() {
        return rows;
    }
}
