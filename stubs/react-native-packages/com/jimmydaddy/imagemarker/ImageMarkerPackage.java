// Stand-in for the third-party React Native package com.jimmydaddy.imagemarker.ImageMarkerPackage: offers no native modules or view managers.
package com.jimmydaddy.imagemarker;

public class ImageMarkerPackage extends standin.NoModulePackage {
}
