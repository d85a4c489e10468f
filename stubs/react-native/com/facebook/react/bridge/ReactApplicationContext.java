// Stand-in for the React Native bridge (com.facebook.react.bridge): the application-wide ReactContext given to packages and modules.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
  public ReactApplicationContext(Context context) {
    super(context);
  }
}
