package com.eltario.nissan.common.model;

/**
 * Plain answer of the backend: result "1" is success, msg the message, rows whatever the call
 * returns (callers cast it, often to String).
 */
public class EntityBean {
    private String result;
    private String msg;
    private Object rows;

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

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

}
