/*
 * Keeps string and long values in private SharedPreferences files named by the caller, looked up
 * again on each call through sp. Writes use apply, which updates the in-memory values at once and
 * saves to disk in the background.
 */
package com.eltario.nissan.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in a named private preferences file.
 */
public class SharePreferenceUtil {

    /**
     * The same file name yields the same shared instance from the Context, so the writers and
     * readers here meet in one store.
     */
    private static SharedPreferences sp(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void putSpStringValue(Context context, String file, String key, String value) {
        sp(context, file).edit().putString(key, value).apply();
    }

    public static String getSpStringValue(Context context, String file, String key, String defValue) {
        return sp(context, file).getString(key, defValue);
    }

    public static void putSpLongValue(Context context, String file, String key, long value) {
        sp(context, file).edit().putLong(key, value).apply();
    }

    /** 0 when the key was never written. */
    public static long getSpLongValue(Context context, String file, String key) {
        return sp(context, file).getLong(key, 0L);
    }
}
