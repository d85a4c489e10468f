package com.eltario.nissan.creditsign.globelcallback;

/**
 * <pre>
 *     desc   : 回调的入口点,即从哪里返回
 * </pre>
 */
public enum CreditCallbackType {
    CREDIT
}
