// Stand-in for the third-party React Native package com.dylanvann.fastimage.FastImageViewPackage: offers no native modules or view managers.
package com.dylanvann.fastimage;

public class FastImageViewPackage extends standin.NoModulePackage {
}
