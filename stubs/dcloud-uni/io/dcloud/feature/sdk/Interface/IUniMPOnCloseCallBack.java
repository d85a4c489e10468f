// Stand-in for the DCloud uni mini-program SDK (io.dcloud.feature.sdk): told when a mini-program closes.
package io.dcloud.feature.sdk.Interface;

public interface IUniMPOnCloseCallBack {
  void onClose(String appid);
}
