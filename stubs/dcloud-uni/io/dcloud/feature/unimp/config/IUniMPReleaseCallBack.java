// Stand-in for the DCloud uni mini-program SDK (io.dcloud.feature.unimp.config): told how a wgt release ended (code 1 is success).
package io.dcloud.feature.unimp.config;

public interface IUniMPReleaseCallBack {
  void onCallBack(int code, Object data);
}
