/*
 * Sends each ConsoleLog line to logcat under the tag ConsoleLog: level "E" goes out as an error,
 * every other level as info.
 */
package app.record.core.util.log;

import android.util.Log;

/** Writes ConsoleLog lines to logcat. */
public class ConsoleReporter implements ConsoleLog.Reporter {
    public static final String TAG = "ConsoleLog";

    @Override
    public void report(String level, String msg) {
        if ("E".equals(level)) {
            Log.e(TAG, msg);
        } else {
            Log.i(TAG, msg);
        }
    }
}
