// Stand-in for the DCloud uni mini-program SDK (io.dcloud.feature.unimp): the mini-program's reply function for an event it sent the host.
package io.dcloud.feature.unimp;

public interface DCUniMPJSCallback {
  void invoke(Object data);
}
