// Stand-in for the AMap search SDK (com.amap.api.services.route): one item per origin of the query.
package com.amap.api.services.route;

import java.util.List;

public class DistanceResult {
  private final List<DistanceItem> items;

  DistanceResult(List<DistanceItem> items) {
    this.items = items;
  }

  public List<DistanceItem> getDistanceResults() {
    return items;
  }
}
