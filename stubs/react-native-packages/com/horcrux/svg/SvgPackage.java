// Stand-in for the third-party React Native package com.horcrux.svg.SvgPackage: offers no native modules or view managers.
package com.horcrux.svg;

public class SvgPackage extends standin.NoModulePackage {
}
