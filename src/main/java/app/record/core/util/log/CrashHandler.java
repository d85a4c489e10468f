package app.record.core.util.log;

import android.util.Log;

/**
 * Logs an uncaught exception to ConsoleLog, then hands it to the handler that was there before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler oldHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler oldHandler) {
        this.oldHandler = oldHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        ConsoleLog.error("crash in " + t.getName() + ": " + Log.getStackTraceString(e));
        if (oldHandler != null) {
            oldHandler.uncaughtException(t, e);
        }
    }
}
