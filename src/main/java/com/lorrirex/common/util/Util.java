package com.lorrirex.common.util;

import android.app.Activity;

public class Util {
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Both null, or equal ignoring case. */
    public static boolean equalsIgnoreCase(String a, String b) {
        return (a == null) ? b == null : a.equalsIgnoreCase(b);
    }

    /** The screen's density scale, kept by BaseApplication for the views. */
    public static float getDynamicScale(Activity activity) {
        return activity.getResources().getDisplayMetrics().density;
    }
}
