/*
 * Dialog callback handed a single result object; AnimUtil passes null.
 */
package com.eltario.nissan.common.callback;

public interface CommDialogCallBack {
    void onResult(Object o);
}
