// Stand-in for the third-party React Native package com.rnziparchive.RNZipArchivePackage: offers no native modules or view managers.
package com.rnziparchive;

public class RNZipArchivePackage extends standin.NoModulePackage {
}
