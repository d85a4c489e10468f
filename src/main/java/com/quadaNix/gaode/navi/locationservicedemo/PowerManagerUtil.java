/*
 * Tells the location service whether the device is interactive, which is how screen on or off is
 * judged; one shared instance serves every caller.
 */
package com.quadaNix.gaode.navi.locationservicedemo;

import android.content.Context;
import android.os.PowerManager;

/** Screen state for the location service. */
public class PowerManagerUtil {
    private static final PowerManagerUtil INSTANCE = new PowerManagerUtil();

    public static PowerManagerUtil getInstance() {
        return INSTANCE;
    }

    public boolean isScreenOn(Context context) {
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }
}
