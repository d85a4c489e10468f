// Stand-in for the AMap search SDK (com.amap.api.services.route): distance and time from each origin to
// the destination, answered on the main thread. There is no road network here: the distance is the
// great-circle distance, and the driving time that distance at a steady 36 km/h (10 m/s).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

import standin.AMapPlaces;

public class DistanceSearch {
  public static final int TYPE_DRIVING_DISTANCE = 1;
  /** Metres a second. */
  static final float SPEED = 10f;

  public interface OnDistanceSearchListener {
    void onDistanceSearched(DistanceResult result, int errorCode);
  }

  public static class DistanceQuery {
    int type;
    List<LatLonPoint> origins = new ArrayList<>();
    LatLonPoint destination;

    public void setType(int type) {
      this.type = type;
    }

    public void setOrigins(List<LatLonPoint> origins) {
      this.origins = origins;
    }

    public void setDestination(LatLonPoint destination) {
      this.destination = destination;
    }
  }

  private OnDistanceSearchListener listener;

  public DistanceSearch(Context context) throws AMapException {
  }

  public void setDistanceSearchListener(OnDistanceSearchListener listener) {
    this.listener = listener;
  }

  public void calculateRouteDistanceAsyn(DistanceQuery query) {
    List<DistanceItem> items = new ArrayList<>();
    LatLonPoint to = query.destination;
    for (LatLonPoint from : query.origins) {
      float d = (float) AMapPlaces.distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
      items.add(new DistanceItem(d, d / SPEED));
    }
    OnDistanceSearchListener l = listener;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (l != null) {
        l.onDistanceSearched(new DistanceResult(items), 1000);
      }
    });
  }
}
