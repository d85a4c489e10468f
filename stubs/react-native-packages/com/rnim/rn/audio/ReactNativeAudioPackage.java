// Stand-in for the third-party React Native package com.rnim.rn.audio.ReactNativeAudioPackage: offers no native modules or view managers.
package com.rnim.rn.audio;

public class ReactNativeAudioPackage extends standin.NoModulePackage {
}
