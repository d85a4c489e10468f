// Stand-in for the DCloud uni mini-program SDK (io.dcloud.feature.sdk): the host's handle on one opened mini-program.
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
  String getAppid();

  /** Sends an event from the host to the mini-program; false when it is no longer open. */
  boolean sendUniMPEvent(String event, Object data);

  /** Closes the mini-program; false when it was not open. */
  boolean closeUniMP();
}
