/*
 * Keeps one static stack of the activities passed to addActivity, newest on top. The first add
 * registers an Application lifecycle callback that drops each destroyed activity from the stack.
 * The stack therefore holds only screens that were added and are not yet destroyed. finishActivity
 * and finishAllActivity take screens off the stack and finish them.
 */
package com.eltario.nissan.common.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Stack;

/**
 * The stack of the finance screens, so a flow can close the screens it opened.
 */
public class ActivityManager {

    /**
     * Static, so every caller in the process shares one stack.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final ActivityManager instance = new ActivityManager();
    /**
     * Makes sure the lifecycle callback is registered only once for the process.
     */
    private static boolean callbacksRegistered;

    private ActivityManager() {
    }

    public static ActivityManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!callbacksRegistered) {
            // The callback sees every activity of the app. Removing one that was never added does
            // nothing.
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    // Also a no-op when finishActivity or finishAllActivity has already taken the
                    // activity off.
                    activityStack.remove(a);
                }
            });
            callbacksRegistered = true;
        }
        // Adding the same activity twice puts it on the stack twice.
        activityStack.add(activity);
    }

    /** Finishes every open screen of the class. */
    public void finishActivity(Class<?> cls) {
        // Removing through the iterator avoids a ConcurrentModificationException while the loop is
        // running.
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // Exact class equality: subclasses of cls are left open.
            if (activity.getClass().equals(cls)) {
                it.remove();
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            // Pops newest first, so screens finish from the top down. An empty stack does nothing.
            activityStack.pop().finish();
        }
    }
}
