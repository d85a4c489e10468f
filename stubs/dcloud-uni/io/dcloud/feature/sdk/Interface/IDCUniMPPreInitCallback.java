// Stand-in for the DCloud uni mini-program SDK (io.dcloud.feature.sdk): told when SDK initialisation ends.
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
  void onInitFinished(boolean isSuccess);
}
