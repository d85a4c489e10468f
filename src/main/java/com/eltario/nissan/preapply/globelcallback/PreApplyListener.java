/*
 * A global callback that receives a result string through updateSuccess.
 */
package com.eltario.nissan.preapply.globelcallback;

public interface PreApplyListener extends PreApplyIGlobalCallback {
    void updateSuccess(String result);
}
