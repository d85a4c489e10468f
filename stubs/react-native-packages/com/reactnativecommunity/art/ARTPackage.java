// Stand-in for the third-party React Native package com.reactnativecommunity.art.ARTPackage: offers no native modules or view managers.
package com.reactnativecommunity.art;

public class ARTPackage extends standin.NoModulePackage {
}
