/*
 * Shows short or long toasts through a lazily created shared instance. Each request is posted to
 * the main looper's handler, where the previous toast is cancelled before the new one is shown, so
 * rapid calls replace messages instead of queueing them.
 */
package com.lorrirex.lyAppletsPlatform.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    private static volatile ToastUtil sToastUtil;
    private Toast mToast=null;

    private Application application;
    protected Handler handler = new Handler(Looper.getMainLooper());

    public ToastUtil(Application application){
        this.application = application;
    }

    /**
     * Double-checked locking on the volatile field creates the instance once; later calls return
     * it and ignore their application argument.
     */
    public static ToastUtil getInstance(Application application){
        if(sToastUtil == null){
            synchronized (ToastUtil.class){
                if(sToastUtil == null){
                    sToastUtil =new ToastUtil(application);
                }
            }
        }
        return sToastUtil;
    }

    public void showToast(final String tips) {
        showToast(tips,Toast.LENGTH_SHORT);
    }

    public void showLong(final String tips) {
        showToast(tips,Toast.LENGTH_LONG);
    }

    private void showToast(final String content,final int duration) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // mToast is only touched inside runnables on the main looper, so it needs no
                // locking.
                if (mToast != null) {
                    mToast.cancel();
                }
                mToast =Toast.makeText(application.getApplicationContext(),content,  duration);
                mToast.show();
            }
        });
    }
}
