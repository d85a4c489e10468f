// Stand-in for the third-party React Native package com.rssignaturecapture.RSSignatureCapturePackage: offers no native modules or view managers.
package com.rssignaturecapture;

public class RSSignatureCapturePackage extends standin.NoModulePackage {
}
