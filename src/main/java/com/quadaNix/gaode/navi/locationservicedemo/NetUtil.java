/*
 * Gives the location service one shared instance that reports whether mobile data or wifi is
 * connected; both questions go through a single ConnectivityManager lookup by network type.
 */
package com.quadaNix.gaode.navi.locationservicedemo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network state for the location service. */
public class NetUtil {
    private static final NetUtil INSTANCE = new NetUtil();

    public static NetUtil getInstance() {
        return INSTANCE;
    }

    /** 移动网络是否可用 */
    public boolean isMobileAva(Context context) {
        return connected(context, ConnectivityManager.TYPE_MOBILE);
    }

    /** wifi是否已连接 */
    public boolean isWifiCon(Context context) {
        return connected(context, ConnectivityManager.TYPE_WIFI);
    }

    private boolean connected(Context context, int type) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(type);
        // A network type the device lacks gives null info, which counts as not connected.
        return info != null && info.isConnected();
    }
}
