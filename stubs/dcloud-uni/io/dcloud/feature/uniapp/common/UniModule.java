// Stand-in for the DCloud uni-app module SDK (io.dcloud.feature.uniapp.common): base of native modules that uni-app JS calls.
package io.dcloud.feature.uniapp.common;

import android.content.Intent;

import io.dcloud.feature.uniapp.UniSDKInstance;

public class UniModule {
  protected UniSDKInstance mUniSDKInstance;
  protected UniSDKInstance mWXSDKInstance;

  /** Done by the host when it creates the module for a page; both fields name the same instance. */
  public void setUniSDKInstance(UniSDKInstance instance) {
    mUniSDKInstance = instance;
    mWXSDKInstance = instance;
  }

  /** The host passes on its activity's results here; the base does nothing with them. */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  /** The host calls this when its page's activity is destroyed; the base does nothing. */
  public void onActivityDestroy() {
  }
}
