// Stand-in for the third-party React Native package com.learnium.RNDeviceInfo.RNDeviceInfo: offers no native modules or view managers.
package com.learnium.RNDeviceInfo;

public class RNDeviceInfo extends standin.NoModulePackage {
}
