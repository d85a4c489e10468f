/*
 * Converts dp to pixels using the system display density, rounding half up.
 */
package com.quatato.amlivenessmachine.support;

import android.content.res.Resources;

public class DimenUtil {

    public static int dpToPx(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
