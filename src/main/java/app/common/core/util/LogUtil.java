/*
 * Debug logging to logcat under the fixed tag LogUtil; null prints "null".
 */
package app.common.core.util;

import android.util.Log;

public class LogUtil {
    public static void log(String msg) {
        Log.d("LogUtil", String.valueOf(msg));
    }
}
