// Stand-in for the third-party React Native package com.reactnativecommunity.cameraroll.CameraRollPackage: offers no native modules or view managers.
package com.reactnativecommunity.cameraroll;

public class CameraRollPackage extends standin.NoModulePackage {
}
