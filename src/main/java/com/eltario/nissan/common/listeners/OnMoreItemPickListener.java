/*
 * Callback delivering three picked values of the same type T at once.
 */
package com.eltario.nissan.common.listeners;

public interface OnMoreItemPickListener<T> {
    void onItemPicked(T first, T second, T third);
}
