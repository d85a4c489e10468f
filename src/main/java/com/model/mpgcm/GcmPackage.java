/*
 * Exposes GcmManager to React Native as this package's single native module, built on the given
 * context; no view managers are added. GcmManager is the module that starts and stops GCMService.
 */
package com.model.mpgcm;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.ly.scrmmanagerapp.model.mpgcm.GcmManager;

import java.util.Collections;
import java.util.List;

public class GcmPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Collections.<NativeModule>singletonList(new GcmManager(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
