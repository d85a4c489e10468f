// Stand-in for the AMap navigation SDK (com.amap.api.navi.model): the position while navigating.
package com.amap.api.navi.model;

public class AMapNaviLocation {
  private final NaviLatLng coord;

  public AMapNaviLocation(NaviLatLng coord) {
    this.coord = coord;
  }

  public NaviLatLng getCoord() {
    return coord;
  }
}
