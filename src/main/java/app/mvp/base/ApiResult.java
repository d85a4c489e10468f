package app.mvp.base;

import app.mvp.BaseBean2;

/**
 * The server's reply envelope: code 0 is success, msg the server's text, data the payload. Page
 * and session classes extend it; toString is JSON, so a stored reply parses back.
 */
public class ApiResult<T> extends BaseBean2 {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }
}
