package com.eltario.nissan.preapply.bean;


/**
 * getfaceid result: the values the face check starts with.
 */
public class PreFaceBean {
    private String result;
    private String msg;
    private PreFaceModel rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public PreFaceModel getRows() {
        return rows;
    }
}
