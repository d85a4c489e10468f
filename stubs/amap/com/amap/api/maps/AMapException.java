// Stand-in for the AMap map SDK (com.amap.api.maps): the checked failure of the map and navigation SDK.
package com.amap.api.maps;

public class AMapException extends Exception {
  public AMapException(String message) {
    super(message);
  }
}
