// Stand-in for the third-party React Native package com.johnsonsu.rnsoundplayer.RNSoundPlayerPackage: offers no native modules or view managers.
package com.johnsonsu.rnsoundplayer;

public class RNSoundPlayerPackage extends standin.NoModulePackage {
}
