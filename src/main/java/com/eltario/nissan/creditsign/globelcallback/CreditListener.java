package com.eltario.nissan.creditsign.globelcallback;

/**
 * <pre>
 *     desc  :用于在SDK中返回成功或失败信息的回调
 * </pre>
 */
public interface CreditListener extends CreditIGlobalCallback {

    void creditCallback(String json);

}
