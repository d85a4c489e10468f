// Stand-in for the third-party React Native package com.reactnativecommunity.viewpager.RNCViewPagerPackage: offers no native modules or view managers.
package com.reactnativecommunity.viewpager;

public class RNCViewPagerPackage extends standin.NoModulePackage {
}
