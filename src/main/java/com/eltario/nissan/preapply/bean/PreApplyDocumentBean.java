/*
 * Response with only result and msg; PreApplySubmitActivity toasts msg and ends the flow when
 * result is "1".
 */
package com.eltario.nissan.preapply.bean;


/**
 * 申请单生成 (makeDocument).
 */
public class PreApplyDocumentBean {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
