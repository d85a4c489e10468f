package app.record.core.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delayed work on the main thread and work on one background thread. Both holders hand out the
 * one shared instance; cancelAll drops the delayed work not yet run.
 */
public class ThreadUtils {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService background = Executors.newSingleThreadExecutor();

    public static class Holder {
        public static final ThreadUtils INSTANCE = new ThreadUtils();
    }

    public static class ThreadHolder {
        public static final ThreadUtils INSTANCE = Holder.INSTANCE;
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        Holder.INSTANCE.handler.postDelayed(runnable, delayMillis);
    }

    public void postDelayed(Runnable runnable, Long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void runOnBackground(Runnable runnable) {
        background.execute(runnable);
    }

    public void cancelAll() {
        handler.removeCallbacksAndMessages(null);
    }
}
