package com.eltario.nissan.common.pickutil;

import android.util.Log;

/**
 * Log helper of the picker classes.
 */
public class LogUtils {
    private static final String TAG = "picker";

    public static void error(Throwable e) {
        Log.e(TAG, Log.getStackTraceString(e));
    }
}
