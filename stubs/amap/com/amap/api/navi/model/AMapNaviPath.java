// Stand-in for the AMap navigation SDK (com.amap.api.navi.model): a calculated route.
package com.amap.api.navi.model;

public class AMapNaviPath {
  private final NaviLatLng endPoint;

  public AMapNaviPath(NaviLatLng endPoint) {
    this.endPoint = endPoint;
  }

  public NaviLatLng getEndPoint() {
    return endPoint;
  }
}
