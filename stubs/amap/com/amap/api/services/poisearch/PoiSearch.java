// Stand-in for the AMap search SDK (com.amap.api.services.poisearch): a keyword search of the place
// table (standin.AMapPlaces), answered on the main thread. Types are not kept in the table, so the
// type filter is not applied; distances are from the query's centre (-1 with none), and the
// distance sort orders by them.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;

import standin.AMapPlaces;

public class PoiSearch {
  public interface OnPoiSearchListener {
    void onPoiSearched(PoiResult result, int rCode);

    void onPoiItemSearched(PoiItem item, int rCode);
  }

  public static class Query {
    final String query;
    final String city;
    boolean distanceSort;
    LatLonPoint location;

    public Query(String query, String ctgr, String city) {
      this.query = query;
      this.city = city;
    }

    public void setDistanceSort(boolean sort) {
      this.distanceSort = sort;
    }

    public void setLocation(LatLonPoint location) {
      this.location = location;
    }
  }

  private final Query query;
  private OnPoiSearchListener listener;

  public PoiSearch(Context context, Query query) throws AMapException {
    this.query = query;
  }

  public void setOnPoiSearchListener(OnPoiSearchListener listener) {
    this.listener = listener;
  }

  public void searchPOIAsyn() {
    ArrayList<PoiItem> items = new ArrayList<>();
    for (AMapPlaces.Place p : AMapPlaces.search(query.query, query.city)) {
      LatLonPoint c = query.location;
      items.add(new PoiItem(p, c == null ? -1 : (int) Math.round(AMapPlaces.distance(c.getLatitude(), c.getLongitude(), p.lat, p.lng))));
    }
    if (query.distanceSort) {
      items.sort(Comparator.comparingInt(PoiItem::getDistance));
    }
    OnPoiSearchListener l = listener;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (l != null) {
        l.onPoiSearched(new PoiResult(items), 1000);
      }
    });
  }
}
