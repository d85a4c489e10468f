// Stand-in for the AMap search SDK (com.amap.api.services.geocoder): geocodes an address, and names a
// point, from the place table (standin.AMapPlaces); answers on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

import standin.AMapPlaces;

public class GeocodeSearch {
  public interface OnGeocodeSearchListener {
    void onRegeocodeSearched(RegeocodeResult result, int rCode);

    void onGeocodeSearched(GeocodeResult result, int rCode);
  }

  private final Handler handler = new Handler(Looper.getMainLooper());
  private OnGeocodeSearchListener listener;

  public GeocodeSearch(Context context) throws AMapException {
  }

  public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
    this.listener = listener;
  }

  public void getFromLocationNameAsyn(GeocodeQuery query) {
    List<GeocodeAddress> found = new ArrayList<>();
    for (AMapPlaces.Place p : AMapPlaces.search(query.locationName, query.city)) {
      found.add(new GeocodeAddress(p));
    }
    OnGeocodeSearchListener l = listener;
    handler.post(() -> {
      if (l != null) {
        // The result code is always 1000, the AMap success code, even when the place table matched
        // nothing.
        l.onGeocodeSearched(new GeocodeResult(found), 1000);
      }
    });
  }

  public void getFromLocationAsyn(RegeocodeQuery query) {
    AMapPlaces.Place p = AMapPlaces.nearest(query.point.getLatitude(), query.point.getLongitude(), query.radius);
    OnGeocodeSearchListener l = listener;
    handler.post(() -> {
      if (l != null) {
        l.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(p == null ? "" : p.address)), 1000);
      }
    });
  }
}
