// Stand-in for the third-party React Native package com.lugg.ReactNativeConfig.ReactNativeConfigPackage: offers no native modules or view managers.
package com.lugg.ReactNativeConfig;

public class ReactNativeConfigPackage extends standin.NoModulePackage {
}
