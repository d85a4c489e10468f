// Stand-in for the AMap navigation SDK (com.amap.api.navi): which page the navigation screen opens on.
package com.amap.api.navi;

public enum AmapPageType {
  ROUTE
}
