// Stand-in for the AMap navigation SDK (com.amap.api.navi.model): progress along the route.
package com.amap.api.navi.model;

public class NaviInfo {
  private final String currentRoadName;
  private final int pathRetainDistance;
  private final int pathRetainTime;

  /** Remaining distance in metres, remaining time in seconds. */
  public NaviInfo(String currentRoadName, int pathRetainDistance, int pathRetainTime) {
    this.currentRoadName = currentRoadName;
    this.pathRetainDistance = pathRetainDistance;
    this.pathRetainTime = pathRetainTime;
  }

  public String getCurrentRoadName() {
    return currentRoadName;
  }

  public int getPathRetainDistance() {
    return pathRetainDistance;
  }

  public int getPathRetainTime() {
    return pathRetainTime;
  }
}
