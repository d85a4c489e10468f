// Stand-in for the DCloud uni mini-program SDK (io.dcloud.feature.sdk): the host's receiver of events a mini-program sends.
package io.dcloud.feature.sdk.Interface;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public interface IOnUniMPEventCallBack {
  void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback callback);
}
