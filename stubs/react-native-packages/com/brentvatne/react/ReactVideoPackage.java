// Stand-in for the third-party React Native package com.brentvatne.react.ReactVideoPackage: offers no native modules or view managers.
package com.brentvatne.react;

public class ReactVideoPackage extends standin.NoModulePackage {
}
