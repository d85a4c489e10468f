/*
 * Response with only result and msg, so the outcome of the check is carried in result itself.
 */
package com.eltario.nissan.preapply.bean;


/**
 * 检查是否有申请未更新 (judgeHashApply).
 */
public class HasApplyBean {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
