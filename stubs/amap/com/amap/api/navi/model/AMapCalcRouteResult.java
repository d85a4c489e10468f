// Stand-in for the AMap navigation SDK (com.amap.api.navi.model): a navigation event's data, which the callers here do not read.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
}
