// Stand-in for the third-party React Native package com.BV.LinearGradient.LinearGradientPackage: offers no native modules or view managers.
package com.BV.LinearGradient;

public class LinearGradientPackage extends standin.NoModulePackage {
}
