// Stand-in for the AMap location SDK (com.amap.api.location): one fix, or the reason there is none.
package com.amap.api.location;

import android.location.Location;

import standin.AMapPlaces;

public class AMapLocation extends Location {
  /** No fix: Android has no last known position from any provider. */
  public static final int ERROR_CODE_FAILURE_LOCATION = 4;

  private final int errorCode;
  private final String errorInfo;
  private final AMapPlaces.Place place;

  /** A fix at Android's position; its address is that of the nearest place in the table (within 1 km), if any. */
  AMapLocation(Location location) {
    super(location);
    errorCode = 0;
    errorInfo = "success";
    place = AMapPlaces.nearest(location.getLatitude(), location.getLongitude(), 1000);
  }

  AMapLocation(int errorCode, String errorInfo) {
    super("lbs");
    this.errorCode = errorCode;
    this.errorInfo = errorInfo;
    place = null;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorInfo() {
    return errorInfo;
  }

  public String getAddress() {
    return place == null ? "" : place.address;
  }

  public String getProvince() {
    return place == null ? "" : place.province;
  }

  public String getCity() {
    return place == null ? "" : place.city;
  }

  public String getDistrict() {
    return place == null ? "" : place.district;
  }

  public String getStreet() {
    return place == null ? "" : place.street;
  }

  @Override
  public String toString() {
    return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#errorCode=" + errorCode
        + "#errorInfo=" + errorInfo + "#address=" + getAddress() + "#provider=" + getProvider();
  }
}
