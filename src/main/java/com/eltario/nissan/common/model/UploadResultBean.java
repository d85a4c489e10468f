/*
 * Holds an upload answer's result and msg. Comparing "1".equals(getResult()) stays safe when
 * result is null.
 */
package com.eltario.nissan.common.model;

/**
 * Answer of the picture upload: result "1" is success.
 */
public class UploadResultBean {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
