// Stand-in for the AMap search SDK (com.amap.api.services.geocoder): the places one geocode found.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
  private final List<GeocodeAddress> addresses;

  GeocodeResult(List<GeocodeAddress> addresses) {
    this.addresses = addresses;
  }

  public List<GeocodeAddress> getGeocodeAddressList() {
    return addresses;
  }

  @Override
  public String toString() {
    return "GeocodeResult" + addresses.size();
  }
}
