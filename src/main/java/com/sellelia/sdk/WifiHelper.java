/*
 * Keeps one shared helper that joins a password-protected Wi-Fi network by SSID and later drops
 * it, reporting results through the SDK's connect and disconnect callbacks. init must run first,
 * since connectWiFi and disconnect use the WifiManager and ConnectivityManager it looks up. On
 * Android Q and above, joining goes through a NetworkRequest with a WifiNetworkSpecifier. The
 * callback is kept in networkCallback so that disconnect can unregister it. On older versions a
 * WifiConfiguration is added and enabled, and the caller's thread then waits before the helper
 * checks which SSID is connected.
 */
package com.sellelia.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;

import com.sellelia.sdk.wifi.api.IWifiConnectCallBack;
import com.sellelia.sdk.wifi.api.IWifiDisconnectCallBack;

public class WifiHelper {
    /**
     * Volatile is needed for the double-checked locking in getInstance, so that another thread
     * never sees a partly built instance.
     */
    private static volatile WifiHelper mInstance;
    private Context mContext;
    private ConnectivityManager connectivityManager;
    private android.net.wifi.WifiManager wifi;
    private ConnectivityManager.NetworkCallback networkCallback;

    private NetworkRequest request;
    private String SSID;

    /**
     * The lock is taken only while the instance is still null, so later calls return without
     * synchronizing.
     */
    public static WifiHelper getInstance() {
        if (mInstance == null) {
            synchronized (WifiHelper.class) {
                if (mInstance == null) {
                    mInstance = new WifiHelper();
                }
            }
        }

        return mInstance;
    }


    /**
     * The context is only used to look up the two system services. Calling connectWiFi or
     * disconnect before this method fails because those fields are still null.
     */
    public void init(Context mContext) {
        this.mContext = mContext;
        wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        connectivityManager = (ConnectivityManager) this.mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * 连接指定wifi
     *
     * @param SSID
     * @param PASSWORD
     * @param iWifiConnectCallBack
     */
    public void connectWiFi(String SSID, String PASSWORD, IWifiConnectCallBack iWifiConnectCallBack) {
        // On Q and above the caller is told Wi-Fi is off, but on every version the code still
        // tries to enable Wi-Fi and then goes on with the connection attempt.
        if (!wifi.isWifiEnabled()) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                iWifiConnectCallBack.onWiFiNotOpen();
            }
            //如果wifi处于关闭状态则将其打开
            wifi.setWifiEnabled(true);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // The specifier marks the network as a hidden SSID secured with a WPA2 passphrase.
            WifiNetworkSpecifier specifier =
                    new WifiNetworkSpecifier.Builder()
                            .setSsid(SSID)
                            .setIsHiddenSsid(true)
                            .setWpa2Passphrase(PASSWORD)
                            .build();
            // Only a Wi-Fi network that is trusted, not restricted and matches the specifier
            // satisfies this request.
            request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                    .setNetworkSpecifier(specifier)
                    .build();
            // 2.获取ConnectivityManager的一个示例对象，声明一个NetworkCallback的回调对象 networkCallback
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    //连接成功
                    iWifiConnectCallBack.onWiFiConnectedSuccess();
                }

                @Override
                public void onUnavailable() {
                    //连接失败
                    iWifiConnectCallBack.onWiFiConnectedError();
                }
            };
            // 3.发送网络请求
            connectivityManager.requestNetwork(request, networkCallback);
        } else {
            //制定配置
            WifiConfiguration config = setWifiParamsPassword(SSID, PASSWORD);
            //配置网络
            int netWorkId = wifi.addNetwork(config);

            //连接WiFi
            boolean isConnected = wifi.enableNetwork(netWorkId, true);

            // The connected SSID is read after the one-second wait and compared in its quoted form.
            if (isConnected) {
                //延时1s，判断是否连接上
                try {
                    // On this path connectWiFi blocks its caller for one second.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // If the wait is interrupted, the SSID check still runs at once.
                    e.printStackTrace();
                }
                String connectedSSID = wifi.getConnectionInfo().getSSID();
                // For example, SSID Home matches only the reported value "Home" with its quote
                // marks.
                if (("\"" + SSID + "\"").equals(connectedSSID)) {
                    iWifiConnectCallBack.onWiFiConnectedSuccess();
                } else {
                    iWifiConnectCallBack.onWiFiConnectedError();
                }
            } else {
                // This is also reached when addNetwork rejected the config, because enableNetwork
                // then gets an invalid id.
                iWifiConnectCallBack.onWiFiConnectedError();
            }
        }
    }

    /**
     * 配置WIFI
     *
     * @param SSID
     * @param Password
     * @return
     */
    private WifiConfiguration setWifiParamsPassword(String SSID, String Password) {

        // The SSID and the key are wrapped in quote marks because WifiConfiguration treats a
        // quoted preSharedKey as a passphrase and a quoted SSID as text.
        WifiConfiguration tempConfig = new WifiConfiguration();
        //指定ssid
        tempConfig.SSID = "\"" + SSID + "\"";
        //指定密码
        tempConfig.preSharedKey = "\"" + Password + "\"";
        //需要配网的路由器是隐藏 ssid
        tempConfig.hiddenSSID = true;
        tempConfig.status = WifiConfiguration.Status.ENABLED;
        // The auth algorithm bits are cleared before OPEN is set, so OPEN is the only allowed
        // algorithm.
        tempConfig.allowedAuthAlgorithms.clear();
        tempConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
        // 加密方式
        tempConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        // Both TKIP and CCMP are allowed for group and pairwise ciphers, so a network using either
        // one can match.
        tempConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        tempConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        tempConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        tempConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        // RSN is the only protocol set, which limits the profile to WPA2-style networks.
        tempConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        return tempConfig;
    }

    /**
     * 将设备 与 SSID 解除绑定
     *
     * @param iWifiDisconnectCallBack
     */
    public void disconnect(IWifiDisconnectCallBack iWifiDisconnectCallBack) {
        // On Q and above a registered callback is unregistered and the caller gets no result. On
        // older versions the caller hears back only when disconnect fails.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // Nulling the field after unregistering makes a repeated call do nothing instead of
            // unregistering the same callback twice.
            if (networkCallback != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            }
        } else {
            // The callback is used only when WifiManager reports that the disconnect failed.
            boolean disconnected = wifi.disconnect();
            if (!disconnected) {
                iWifiDisconnectCallBack.onWiFiDisonnectedError();
            }
        }
    }
}
