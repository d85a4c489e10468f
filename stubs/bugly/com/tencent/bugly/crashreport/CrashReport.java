// Stand-in for Tencent Bugly's crash reporting (com.tencent.bugly.crashreport): its service cannot be
// reached here, and the served SDK's crash handler ends the whole process on any uncaught exception.
// It reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
