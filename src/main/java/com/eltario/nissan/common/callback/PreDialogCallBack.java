/*
 * Dialog callback with a result object and an int code; AnimUtil passes null and 0.
 */
package com.eltario.nissan.common.callback;

public interface PreDialogCallBack {
    void onResult(Object o, int code);
}
