// Stand-in for the AMap search SDK (com.amap.api.services.core): one place a POI search found.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.PoiItemExtension;

import standin.AMapPlaces;

public class PoiItem {
  private final AMapPlaces.Place place;
  private final int distance;

  /** distance: metres from the search centre, -1 when the search had none. */
  public PoiItem(AMapPlaces.Place place, int distance) {
    this.place = place;
    this.distance = distance;
  }

  public String getTitle() {
    return place.name;
  }

  public String getSnippet() {
    return place.address;
  }

  public String getProvinceName() {
    return place.province;
  }

  public String getCityName() {
    return place.city;
  }

  public String getAdName() {
    return place.district;
  }

  public int getDistance() {
    return distance;
  }

  public LatLonPoint getLatLonPoint() {
    return new LatLonPoint(place.lat, place.lng);
  }

  /** The place table holds no opening hours or ratings. */
  public PoiItemExtension getPoiExtension() {
    return null;
  }

  @Override
  public String toString() {
    return place.name;
  }
}
