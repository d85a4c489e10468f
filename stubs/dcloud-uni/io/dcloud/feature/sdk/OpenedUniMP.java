// Stand-in for the DCloud uni mini-program SDK (io.dcloud.feature.sdk): the record of one opened mini-program; nothing runs it here.
package io.dcloud.feature.sdk;

import io.dcloud.feature.sdk.Interface.IUniMP;

import java.util.ArrayList;
import java.util.List;

public final class OpenedUniMP implements IUniMP {
  private final String appid;
  private final List<SentEvent> sentEvents = new ArrayList<>();

  OpenedUniMP(String appid) {
    this.appid = appid;
  }

  @Override
  public String getAppid() {
    return appid;
  }

  /** Kept (see getSentEvents) and printed, as long as this mini-program is still the open one for its appid. */
  @Override
  public boolean sendUniMPEvent(String event, Object data) {
    if (!DCUniMPSDK.getInstance().isOpen(this)) {
      return false;
    }
    synchronized (sentEvents) {
      sentEvents.add(new SentEvent(event, data));
    }
    System.out.println("[uni event to " + appid + "] " + event + " " + data);
    return true;
  }

  @Override
  public boolean closeUniMP() {
    return DCUniMPSDK.getInstance().isOpen(this) && DCUniMPSDK.getInstance().closeUniMP(appid);
  }

  /** A copy of the events the host sent this mini-program, oldest first. */
  public List<SentEvent> getSentEvents() {
    synchronized (sentEvents) {
      return new ArrayList<>(sentEvents);
    }
  }

  /** One event sent by the host with sendUniMPEvent. */
  public static final class SentEvent {
    public final String event;
    public final Object data;

    SentEvent(String event, Object data) {
      this.event = event;
      this.data = data;
    }

    @Override
    public String toString() {
      return event + "=" + data;
    }
  }
}
