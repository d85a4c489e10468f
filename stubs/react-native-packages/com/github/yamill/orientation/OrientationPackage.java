// Stand-in for the third-party React Native package com.github.yamill.orientation.OrientationPackage: offers no native modules or view managers.
package com.github.yamill.orientation;

public class OrientationPackage extends standin.NoModulePackage {
}
