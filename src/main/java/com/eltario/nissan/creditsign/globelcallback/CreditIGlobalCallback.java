package com.eltario.nissan.creditsign.globelcallback;

/**
 * <pre>
 *     desc   : 全局通用回调
 * </pre>
 */
public interface CreditIGlobalCallback {
}
