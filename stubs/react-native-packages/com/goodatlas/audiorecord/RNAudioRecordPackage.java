// Stand-in for the third-party React Native package com.goodatlas.audiorecord.RNAudioRecordPackage: offers no native modules or view managers.
package com.goodatlas.audiorecord;

public class RNAudioRecordPackage extends standin.NoModulePackage {
}
