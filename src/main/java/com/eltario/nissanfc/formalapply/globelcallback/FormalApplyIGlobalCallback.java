package com.eltario.nissanfc.formalapply.globelcallback;

/**
 * @DESC 回调基接口
 */
public interface FormalApplyIGlobalCallback {

}
