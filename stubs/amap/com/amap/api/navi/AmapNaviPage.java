// Stand-in for the AMap navigation SDK (com.amap.api.navi): opens the navigation screen (the given
// AmapRouteActivity class) and keeps the parameters it was opened with for that screen.
package com.amap.api.navi;

import android.content.Context;
import android.content.Intent;

public class AmapNaviPage {
  private static final AmapNaviPage INSTANCE = new AmapNaviPage();

  private AmapNaviParams params;

  public static AmapNaviPage getInstance() {
    return INSTANCE;
  }

  public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback,
      Class<? extends AmapRouteActivity> activity) {
    synchronized (this) {
      this.params = params;
    }
    context.startActivity(new Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  /** The parameters of the last showRouteActivity, or null. */
  public synchronized AmapNaviParams getParams() {
    return params;
  }
}
