// Stand-in for the AMap location SDK (com.amap.api.location): the client asks Android's LocationManager
// for its last known position (under Robolectric, what its location shadow was given) and reports it
// on the main thread, once or every interval until stopped.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
  private final Context context;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private AMapLocationClientOption option = new AMapLocationClientOption();
  private AMapLocationListener listener;
  private boolean started;

  private final Runnable locate = new Runnable() {
    @Override
    public void run() {
      if (!started) {
        return;
      }
      AMapLocationListener l = listener;
      if (l != null) {
        l.onLocationChanged(locate());
      }
      if (option.onceLocation) {
        started = false;
      } else if (started) {
        handler.postDelayed(this, option.interval);
      }
    }
  };

  public AMapLocationClient(Context context) throws Exception {
    this.context = context.getApplicationContext();
  }

  public void setLocationOption(AMapLocationClientOption option) {
    this.option = option;
  }

  public void setLocationListener(AMapLocationListener listener) {
    this.listener = listener;
  }

  public void startLocation() {
    handler.removeCallbacks(locate);
    started = true;
    handler.post(locate);
  }

  public void stopLocation() {
    started = false;
    handler.removeCallbacks(locate);
  }

  /** The newest last known position of Android's providers. */
  private AMapLocation locate() {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    Location best = null;
    try {
      for (String provider : manager.getAllProviders()) {
        Location l = manager.getLastKnownLocation(provider);
        if (l != null && (best == null || l.getTime() > best.getTime())) {
          best = l;
        }
      }
    } catch (SecurityException e) {
      return new AMapLocation(12, "no location permission: " + e.getMessage());
    }
    return best == null ? new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no position: no provider has a last known location")
        : new AMapLocation(best);
  }
}
