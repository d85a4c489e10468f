/*
 * Callback reporting the index and text of the item the wheel stopped on.
 */
package com.eltario.nissan.common.listeners;

/**
 * Common单项滚轮监听.
 */
public interface OnSingleWheelListener {
    void onWheeled(int index, String item);
}
