/*
 * init registers a single instance for the lifecycle callbacks, and getInstance returns null until
 * it has run. Only onActivityStarted and onActivityStopped change state, and listeners are called
 * in the order they were added.
 */
package com.fenlaza;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts started activities and tells its listeners when the app comes to the foreground (the
 * first activity starts) or goes to the background (the last one stops).
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

  public interface AppStateListener {
    void onStateChange(Activity activity, boolean isForeground);
  }

  private static ActivityTracker instance;
  /**
   * Listeners are never removed, and adding the same one twice notifies it twice.
   */
  private final List<AppStateListener> listeners = new ArrayList<>();
  private int started;

  public static void init(Application application) {
    if (instance == null) {
      instance = new ActivityTracker();
      application.registerActivityLifecycleCallbacks(instance);
    }
  }

  public static ActivityTracker getInstance() {
    return instance;
  }

  public void addStateListener(AppStateListener listener) {
    listeners.add(listener);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    // The post-increment fires only when the count goes from 0 to 1. For example, A starts (0 to
    // 1, foreground), B starts (1 to 2), A stops (2 to 1), then B stops (1 to 0, background).
    if (started++ == 0) {
      for (AppStateListener l : listeners) l.onStateChange(activity, true);
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    // The guard keeps the count from going below zero when a stop arrives with no matching start
    // counted.
    if (started > 0 && --started == 0) {
      for (AppStateListener l : listeners) l.onStateChange(activity, false);
    }
  }

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
  @Override public void onActivityResumed(Activity activity) {}
  @Override public void onActivityPaused(Activity activity) {}
  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
  @Override public void onActivityDestroyed(Activity activity) {}
}
