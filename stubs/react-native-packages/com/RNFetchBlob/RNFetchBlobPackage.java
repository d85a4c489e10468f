// Stand-in for the third-party React Native package com.RNFetchBlob.RNFetchBlobPackage: offers no native modules or view managers.
package com.RNFetchBlob;

public class RNFetchBlobPackage extends standin.NoModulePackage {
}
