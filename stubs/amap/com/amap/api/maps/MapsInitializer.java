// Stand-in for the AMap map SDK (com.amap.api.maps): keeps the API key it is given.
package com.amap.api.maps;

public final class MapsInitializer {
  private static String apiKey;

  private MapsInitializer() {
  }

  public static synchronized void setApiKey(String key) {
    apiKey = key;
  }

  public static synchronized String getApiKey() {
    return apiKey;
  }
}
