// Stand-in for the React Native host (com.facebook.react.modules.core): names the JS module that receives device events.
package com.facebook.react.modules.core;

public final class DeviceEventManagerModule {
  private DeviceEventManagerModule() {
  }

  /** Obtained with ReactContext.getJSModule(RCTDeviceEventEmitter.class). */
  public interface RCTDeviceEventEmitter {
    void emit(String eventName, Object data);
  }
}
