// Stand-in for the third-party React Native package com.reactnativecomponent.swiperefreshlayout.RCTSwipeRefreshLayoutPackage: offers no native modules or view managers.
package com.reactnativecomponent.swiperefreshlayout;

public class RCTSwipeRefreshLayoutPackage extends standin.NoModulePackage {
}
