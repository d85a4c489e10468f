// Stand-in for the third-party React Native package com.reactnativecommunity.netinfo.NetInfoPackage: offers no native modules or view managers.
package com.reactnativecommunity.netinfo;

public class NetInfoPackage extends standin.NoModulePackage {
}
