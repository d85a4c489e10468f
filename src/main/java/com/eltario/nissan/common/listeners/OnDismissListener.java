/*
 * Callback run on dismissal, receiving the dismissed window as an untyped Object.
 */
package com.eltario.nissan.common.listeners;

public interface OnDismissListener {
    void onDismiss(Object popupWindow);
}
