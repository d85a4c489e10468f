// Stand-in for the third-party React Native package com.corbt.keepawake.KCKeepAwakePackage: offers no native modules or view managers.
package com.corbt.keepawake;

public class KCKeepAwakePackage extends standin.NoModulePackage {
}
