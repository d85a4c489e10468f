// Stand-in for the AMap location SDK (com.amap.api.location): the options of a location client.
package com.amap.api.location;

public class AMapLocationClientOption {
  boolean onceLocation;
  long interval = 2000;

  public AMapLocationClientOption setOnceLocation(boolean once) {
    onceLocation = once;
    return this;
  }

  /** The stand-in always reads the newest fix, so this changes nothing. */
  public void setOnceLocationLatest(boolean latest) {
  }

  /** The stand-in holds no address book of its own: addresses come from the place table (standin.AMapPlaces). */
  public AMapLocationClientOption setNeedAddress(boolean need) {
    return this;
  }

  public void setLocationCacheEnable(boolean enable) {
  }

  public AMapLocationClientOption setInterval(long millis) {
    interval = millis;
    return this;
  }
}
