// Stand-in for the DCloud uni-app module SDK (io.dcloud.feature.uniapp): the page instance a UniModule runs in.
package io.dcloud.feature.uniapp;

import android.content.Context;

/** What UniModule code may ask of its page instance; the host's instance is a ContextUniSDKInstance. */
public interface UniSDKInstance {
  Context getContext();

  Context getUIContext();

  void runOnUiThread(Runnable action);
}
