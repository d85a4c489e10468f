/*
 * Posts runnables to the Android main thread through one Handler bound to the main looper; the
 * single instance is created lazily on the first getInstance call.
 */
package com.lorrirex.networkutils.network.mainthread;

import android.os.Handler;
import android.os.Looper;

public class MainThreadPoster {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable runnable) {
        handler.post(runnable);
    }



    public static MainThreadPoster getInstance(){
        return SingletonHolder.instance;
    }
    private static class SingletonHolder {
        public static MainThreadPoster instance = new MainThreadPoster();
    }
}
