// Stand-in for the AMap search SDK (com.amap.api.services.route): distance (metres) and time (seconds) from one origin.
package com.amap.api.services.route;

public class DistanceItem {
  private final float distance;
  private final float duration;

  DistanceItem(float distance, float duration) {
    this.distance = distance;
    this.duration = duration;
  }

  public float getDistance() {
    return distance;
  }

  public float getDuration() {
    return duration;
  }
}
