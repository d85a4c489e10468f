// Stand-in for the AMap search SDK (com.amap.api.services.geocoder): the answer of one reverse geocode.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
  private final RegeocodeAddress address;

  RegeocodeResult(RegeocodeAddress address) {
    this.address = address;
  }

  public RegeocodeAddress getRegeocodeAddress() {
    return address;
  }
}
