/*
 * Wraps the face-recognition parameter response: result and msg report how the call went, and rows
 * carries the ContractFaceModel the face check starts from.
 */
package com.eltario.nissan.contractsignlibrary.bean;

/**
 * Describe:获取人脸识别参数的返回
 */
public class ContractFaceBean {

    private String result;
    private String msg;
    private ContractFaceModel rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public ContractFaceModel getRows() {
        return rows;
    }
}
