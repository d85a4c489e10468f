/*
 * Empty marker type that every callback stored by MyApplyCallbackManager must implement.
 */
package com.eltario.nissanfc.myapply.globelcallback;

public interface MyApplyIGlobalCallback {
}
