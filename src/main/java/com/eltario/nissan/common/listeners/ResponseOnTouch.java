/*
 * Callback passing a touch action code as a plain int.
 */
package com.eltario.nissan.common.listeners;

public interface ResponseOnTouch {
    void onTouchResponse(int action);
}
