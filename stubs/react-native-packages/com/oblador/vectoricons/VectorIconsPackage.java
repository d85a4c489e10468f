// Stand-in for the third-party React Native package com.oblador.vectoricons.VectorIconsPackage: offers no native modules or view managers.
package com.oblador.vectoricons;

public class VectorIconsPackage extends standin.NoModulePackage {
}
