/*
 * Callback reporting which item of type T was picked, along with its index.
 */
package com.eltario.nissan.common.listeners;

/**
 * Common单项选择器监听.
 */
public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
