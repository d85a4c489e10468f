// Stand-in base of the third-party React Native packages that MainApplication registers: a package that offers no native modules or view managers.
package standin;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class NoModulePackage implements ReactPackage {
  @Override public List<NativeModule> createNativeModules(ReactApplicationContext c) { return Collections.emptyList(); }

  @Override public List<ViewManager> createViewManagers(ReactApplicationContext c) { return Collections.emptyList(); }
}
