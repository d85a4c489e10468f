// Stand-in for the AMap navigation SDK (com.amap.api.navi): what the navigation screen is opened with.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {
  private final Poi start;
  private final Poi end;

  /** Way points, the travel and the page type change nothing here: the stand-in screen only shows start and end. */
  public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType, AmapPageType pageType) {
    this.start = start;
    this.end = end;
  }

  public Poi getStart() {
    return start;
  }

  public Poi getEnd() {
    return end;
  }

  /** No route is calculated here either way. */
  public void setNeedCalculateRouteWhenPresent(boolean need) {
  }
}
