/*
 * init registers a single tracker on the Application. Its onActivityStarted and onActivityStopped
 * keep a count of started activities, and isForground reports whether that count is above zero.
 * The other lifecycle callbacks do nothing.
 */
package com.eltario.nissan.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the started activities of the app, so it knows whether the app is in front.
 */
public class AppStatusTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * null until init, and kept for the process afterwards.
     */
    private static AppStatusTracker tracker;
    /**
     * Starts minus stops. Going from A to B, B starts (2) before A stops (1), so the count stays
     * positive while the app remains in front.
     */
    private int activeCount;

    /** Registers once; later calls do nothing. */
    public static void init(Application application) {
        if (tracker == null) {
            tracker = new AppStatusTracker();
            application.registerActivityLifecycleCallbacks(tracker);
        }
    }

    public static boolean isForground() {
        // Returns false before init, since there is no tracker to ask.
        return tracker != null && tracker.activeCount > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activeCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activeCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
