package com.raldetro;

/** The server's answer to a position report: result "1" is success, msg tells why otherwise. */
public class CipResponseBean {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
