// Stand-in for the third-party React Native package com.github.wumke.RNExitApp.RNExitAppPackage: offers no native modules or view managers.
package com.github.wumke.RNExitApp;

public class RNExitAppPackage extends standin.NoModulePackage {
}
