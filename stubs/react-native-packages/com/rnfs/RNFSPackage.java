// Stand-in for the third-party React Native package com.rnfs.RNFSPackage: offers no native modules or view managers.
package com.rnfs;

public class RNFSPackage extends standin.NoModulePackage {
}
