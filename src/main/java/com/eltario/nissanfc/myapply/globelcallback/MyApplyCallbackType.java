/*
 * Names the kinds of global callback and declares a single value.
 */
package com.eltario.nissanfc.myapply.globelcallback;

public enum MyApplyCallbackType {
    MYAPPLY,
}
