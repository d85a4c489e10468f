// Stand-in for the AMap map SDK (com.amap.api.maps.model): a named place, its point known or not (null).
package com.amap.api.maps.model;

public class Poi {
  private final String name;
  private final LatLng coordinate;

  public Poi(String name, LatLng coordinate, String poiId) {
    this.name = name;
    this.coordinate = coordinate;
  }

  public String getName() {
    return name;
  }

  public LatLng getCoordinate() {
    return coordinate;
  }
}
