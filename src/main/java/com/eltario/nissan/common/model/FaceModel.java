package com.eltario.nissan.common.model;

/**
 * Face check outcome: code "1" passed, "0" failed; msg and remark carry what the SDK returned.
 */
public class FaceModel {
    private String code;
    private String msg;
    private String remark;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
