// Stand-in for the AMap navigation SDK (com.amap.api.navi): a caller's hook on the navigation screen; the callers here pass none.
package com.amap.api.navi;

public interface INaviInfoCallback {
}
