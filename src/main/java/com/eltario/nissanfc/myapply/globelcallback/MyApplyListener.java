/*
 * A global callback that receives one string tag when it is invoked.
 */
package com.eltario.nissanfc.myapply.globelcallback;

public interface MyApplyListener extends MyApplyIGlobalCallback {
    void myApplyCallback(String tag);
}
