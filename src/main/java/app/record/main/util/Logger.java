package app.record.main.util;

import app.ble.control.Logger2;

import android.util.Log;

/** Tagged log lines of the recording screens; off with Logger2.debugEnabled. */
public class Logger {
    public static void log(String tag, String msg) {
        if (Logger2.debugEnabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void logDebug(String tag, String msg) {
        if (Logger2.debugEnabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
