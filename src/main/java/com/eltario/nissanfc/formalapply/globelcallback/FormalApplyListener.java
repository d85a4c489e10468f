/*
 * Callback that receives a string when the formal-application form submits successfully.
 */
package com.eltario.nissanfc.formalapply.globelcallback;

/**
 * @DESC 正式申请界面提交成功回调
 */
public interface FormalApplyListener extends FormalApplyIGlobalCallback{
       
    void submitSucess(String submitSucess);
}
