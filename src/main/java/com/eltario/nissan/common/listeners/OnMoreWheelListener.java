/*
 * Three callbacks, one per wheel, each reporting the index and text scrolled to.
 */
package com.eltario.nissan.common.listeners;

public interface OnMoreWheelListener {
    void onFirstWheeled(int index, String item);

    void onSecondWheeled(int index, String item);

    void onThirdWheeled(int index, String item);
}
