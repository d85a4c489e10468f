// Stand-in for the third-party React Native package com.RNFetchBlob.RNFetchBlobPackage: offers no native modules or view managers.
package com.RNFetchBlob;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class RNFetchBlobPackage implements ReactPackage {
  @Override public List<NativeModule> createNativeModules(ReactApplicationContext c) { return Collections.emptyList(); }

  @Override public List<ViewManager> createViewManagers(ReactApplicationContext c) { return Collections.emptyList(); }
}
