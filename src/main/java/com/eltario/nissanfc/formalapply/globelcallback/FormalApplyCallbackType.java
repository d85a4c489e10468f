/*
 * Single constant that can serve as a tag key for FormalApplyCallbackManager.
 */
package com.eltario.nissanfc.formalapply.globelcallback;

/**
 * @DESC 正式申请Tab回调
 */
public  enum FormalApplyCallbackType {

    FORMALAPPLY
}
