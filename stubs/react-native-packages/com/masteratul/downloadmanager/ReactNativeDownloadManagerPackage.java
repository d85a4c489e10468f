// Stand-in for the third-party React Native package com.masteratul.downloadmanager.ReactNativeDownloadManagerPackage: offers no native modules or view managers.
package com.masteratul.downloadmanager;

public class ReactNativeDownloadManagerPackage extends standin.NoModulePackage {
}
