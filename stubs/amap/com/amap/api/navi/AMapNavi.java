// Stand-in for the AMap navigation SDK (com.amap.api.navi): the navigation engine. None runs here: it
// keeps its listeners, calculates no route (getNaviPath is null) and so never starts navigating.
package com.amap.api.navi;

import android.content.Context;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.model.AMapNaviPath;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {
  private static AMapNavi instance;

  private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();

  public static synchronized AMapNavi getInstance(Context context) throws AMapException {
    if (instance == null) {
      instance = new AMapNavi();
    }
    return instance;
  }

  public void addAMapNaviListener(AMapNaviListener listener) {
    listeners.add(listener);
  }

  public void removeAMapNaviListener(AMapNaviListener listener) {
    listeners.remove(listener);
  }

  public AMapNaviPath getNaviPath() {
    return null;
  }
}
