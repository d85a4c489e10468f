// Stand-in for the third-party React Native package com.zmxv.RNSound.RNSoundPackage: offers no native modules or view managers.
package com.zmxv.RNSound;

public class RNSoundPackage extends standin.NoModulePackage {
}
