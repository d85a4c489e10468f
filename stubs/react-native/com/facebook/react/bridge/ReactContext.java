// Stand-in for the React Native bridge (com.facebook.react.bridge): the app context modules see, with the current activity and device events.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
  private final List<ActivityEventListener> activityEventListeners = new CopyOnWriteArrayList<>();
  private final List<EmittedEvent> emittedEvents = new ArrayList<>();
  private final DeviceEventManagerModule.RCTDeviceEventEmitter eventEmitter =
      new DeviceEventManagerModule.RCTDeviceEventEmitter() {
        @Override
        public void emit(String eventName, Object data) {
          synchronized (emittedEvents) {
            emittedEvents.add(new EmittedEvent(eventName, data));
          }
          System.out.println("[RN event] " + eventName + " " + data);
        }
      };
  private volatile Activity currentActivity;

  public ReactContext(Context base) {
    super(base);
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  /** Set by the host (or a test harness) when an activity comes to the front; null when none is. */
  public void setCurrentActivity(Activity activity) {
    currentActivity = activity;
  }

  public void addActivityEventListener(ActivityEventListener listener) {
    activityEventListeners.add(listener);
  }

  public void removeActivityEventListener(ActivityEventListener listener) {
    activityEventListeners.remove(listener);
  }

  /** Passes an activity result to every listener, as the host does from its activity's onActivityResult. */
  public void dispatchActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    for (ActivityEventListener listener : activityEventListeners) {
      listener.onActivityResult(activity, requestCode, resultCode, data);
    }
  }

  /** Passes a new intent to every listener, as the host does from its activity's onNewIntent. */
  public void dispatchNewIntent(Intent intent) {
    for (ActivityEventListener listener : activityEventListeners) {
      listener.onNewIntent(intent);
    }
  }

  /** Only RCTDeviceEventEmitter is offered; its events are kept (see getEmittedEvents) and printed. */
  public <T> T getJSModule(Class<T> jsInterface) {
    if (jsInterface != DeviceEventManagerModule.RCTDeviceEventEmitter.class) {
      throw new IllegalArgumentException("No JS module " + jsInterface.getName() + " in this stand-in");
    }
    return jsInterface.cast(eventEmitter);
  }

  /** A copy of the events emitted so far, oldest first. */
  public List<EmittedEvent> getEmittedEvents() {
    synchronized (emittedEvents) {
      return new ArrayList<>(emittedEvents);
    }
  }

  /** One event sent to JS through RCTDeviceEventEmitter.emit. */
  public static final class EmittedEvent {
    public final String name;
    public final Object data;

    EmittedEvent(String name, Object data) {
      this.name = name;
      this.data = data;
    }

    @Override
    public String toString() {
      return name + "=" + data;
    }
  }
}
