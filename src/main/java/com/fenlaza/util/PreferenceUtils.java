/*
 * getInstance lazily builds one shared instance over the default file; getters fall back to
 * defaults, and putters write asynchronously with apply.
 */
package com.fenlaza.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value settings, kept in one SharedPreferences file.
 */
public class PreferenceUtils {
    private static PreferenceUtils instance;
    private final SharedPreferences preferences;

    private PreferenceUtils(Context context) {
        this(context, "app_preferences");
    }

    /** Settings kept in the SharedPreferences file of this name (com.model.SpHelper's "scrm_sp"). */
    protected PreferenceUtils(Context context, String name) {
        // The application context is used so the shared instance does not keep an activity alive.
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceUtils getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used; later contexts are ignored.
            instance = new PreferenceUtils(context);
        }
        return instance;
    }

    public String getString(String key) {
        // A missing key reads as the empty string, so an absent key and a stored empty value look
        // the same; getLong likewise returns 0.
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
