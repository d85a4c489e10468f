// Stand-in for the AMap search SDK (com.amap.api.services.geocoder): one place a geocode found.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

import standin.AMapPlaces;

public class GeocodeAddress {
  private final AMapPlaces.Place place;

  GeocodeAddress(AMapPlaces.Place place) {
    this.place = place;
  }

  public String getFormatAddress() {
    return place.address;
  }

  public LatLonPoint getLatLonPoint() {
    return new LatLonPoint(place.lat, place.lng);
  }
}
