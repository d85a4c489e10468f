/*
 * Lets an item supply the text shown for it in a picker.
 */
package com.eltario.nissan.common.model;

public interface IPickerViewData {
    String getPickerViewText();
}
