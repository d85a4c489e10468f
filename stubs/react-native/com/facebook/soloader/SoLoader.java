// Stand-in for the React Native native-library loader (com.facebook.soloader): no native code here, it only records init.
package com.facebook.soloader;

import android.content.Context;

public final class SoLoader {
  private static boolean initialized;

  private SoLoader() {
  }

  public static synchronized void init(Context context, boolean nativeExopackage) {
    initialized = true;
  }

  public static synchronized boolean isInitialized() {
    return initialized;
  }
}
