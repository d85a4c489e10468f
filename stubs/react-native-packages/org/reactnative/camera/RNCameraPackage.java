// Stand-in for the third-party React Native package org.reactnative.camera.RNCameraPackage: offers no native modules or view managers.
package org.reactnative.camera;

public class RNCameraPackage extends standin.NoModulePackage {
}
