// Stand-in for the third-party React Native package org.devio.rn.splashscreen.SplashScreenReactPackage: offers no native modules or view managers.
package org.devio.rn.splashscreen;

public class SplashScreenReactPackage extends standin.NoModulePackage {
}
