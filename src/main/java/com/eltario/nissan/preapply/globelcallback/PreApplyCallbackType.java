/*
 * Enumerates global callback kinds; PRE_APPLY is its only constant.
 */
package com.eltario.nissan.preapply.globelcallback;

public enum PreApplyCallbackType {
    PRE_APPLY
}
