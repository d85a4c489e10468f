/*
 * Every public method goes through start(), which sets a 200 ms duration, attaches an end listener
 * and runs the animation on the view. Fades animate alpha; the bottom methods translate by the
 * view's own height. A given callback runs only from onAnimationEnd. The view's own properties are
 * not changed, so once the animation ends it draws as before unless the callback hides or removes
 * it.
 */
package com.eltario.nissan.common.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.callback.PreDialogCallBack;

/**
 * Dialog animations. The callbacks are told when the animation has ended.
 */
public class AnimUtil {

    /**
     * Duration in milliseconds for every animation here.
     */
    private static final long DURATION = 200;

    public static void fadeIn(View view) {
        start(view, new AlphaAnimation(0f, 1f), null);
    }

    public static void fadeOut(View view, final CommDialogCallBack callBack) {
        // A null callback gives no Runnable, so nothing runs at the end. Otherwise onResult gets
        // null.
        start(view, new AlphaAnimation(1f, 0f), callBack == null ? null : new Runnable() {
            @Override
            public void run() {
                callBack.onResult(null);
            }
        });
    }

    public static void fadeOut(View view, final PreDialogCallBack callBack) {
        start(view, new AlphaAnimation(1f, 0f), callBack == null ? null : new Runnable() {
            @Override
            public void run() {
                // The callback receives null as the result and 0 as the code.
                callBack.onResult(null, 0);
            }
        });
    }

    public static void enterFromBottom(View view) {
        // Starts one view height below its place and slides up into it.
        start(view, bottom(1f, 0f), null);
    }

    public static void outToBottom(View view, final CommDialogCallBack callBack) {
        // Slides down from its place by one view height.
        start(view, bottom(0f, 1f), callBack == null ? null : new Runnable() {
            @Override
            public void run() {
                callBack.onResult(null);
            }
        });
    }

    /**
     * RELATIVE_TO_SELF makes the values fractions of the view's own size. X stays 0, so only
     * vertical movement happens.
     */
    private static Animation bottom(float fromY, float toY) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
    }

    private static void start(View view, Animation animation, final Runnable onEnd) {
        animation.setDuration(DURATION);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // onEnd is null for fadeIn, enterFromBottom and any null callback.
                if (onEnd != null) {
                    onEnd.run();
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.startAnimation(animation);
    }
}
