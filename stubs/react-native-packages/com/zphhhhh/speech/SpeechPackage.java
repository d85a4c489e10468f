// Stand-in for the third-party React Native package com.zphhhhh.speech.SpeechPackage: offers no native modules or view managers.
package com.zphhhhh.speech;

public class SpeechPackage extends standin.NoModulePackage {
}
