/*
 * Gives tests the native modules that the application's own React packages create, looked up by
 * name, and a Promise that keeps its outcome and lets a test wait for it.
 */
package com.model;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.fenlaza.MainApplication;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The React Native modules as MainApplication's packages give them, and a Promise that records. */
public final class ReactModules {
  private ReactModules() {
  }

  /**
   * Each call builds fresh module instances from every package for the given context and returns
   * the first whose getName matches; a name that no package provides fails the test.
   */
  public static NativeModule module(ReactApplicationContext context, String name) {
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    for (ReactPackage p : app.getReactNativeHost().getReactInstanceManager().getPackages()) {
      for (NativeModule m : p.createNativeModules(context)) {
        if (m.getName().equals(name)) {
          return m;
        }
      }
    }
    throw new AssertionError("no module " + name);
  }

  public static final class RecordingPromise implements Promise {
    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * Volatile because a module may settle the promise on another thread while the test thread
     * reads these fields after await.
     */
    public volatile Object value;
    public volatile String code;
    public volatile String message;

    public void resolve(Object value) {
      this.value = value;
      done.countDown();
    }

    public void reject(String code, String message) {
      this.code = code;
      this.message = message;
      done.countDown();
    }

    /**
     * The Throwable is kept only in its string form, as message.
     */
    public void reject(String code, Throwable t) {
      reject(code, String.valueOf(t));
    }

    /** Waits for the answer; true when it was resolved. */
    public boolean await() throws InterruptedException {
      // A promise that never settles fails the test after 20 seconds instead of hanging it.
      if (!done.await(20, TimeUnit.SECONDS)) {
        throw new AssertionError("promise never settled");
      }
      return code == null;
    }

    /**
     * Unlike await this returns at once, for calls expected to settle before they return.
     */
    public boolean settled() {
      return done.getCount() == 0;
    }
  }
}
