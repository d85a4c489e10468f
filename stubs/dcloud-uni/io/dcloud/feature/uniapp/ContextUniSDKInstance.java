// Stand-in for the DCloud uni-app module SDK (io.dcloud.feature.uniapp): the instance the host makes around the Context (usually the Activity) a page runs in.
package io.dcloud.feature.uniapp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ContextUniSDKInstance implements UniSDKInstance {
  private final Context context;

  public ContextUniSDKInstance(Context context) {
    this.context = context;
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public Context getUIContext() {
    return context;
  }

  /** Runs the action now when on the main thread, otherwise posts it to the main looper. */
  @Override
  public void runOnUiThread(Runnable action) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      action.run();
    } else {
      new Handler(Looper.getMainLooper()).post(action);
    }
  }
}
