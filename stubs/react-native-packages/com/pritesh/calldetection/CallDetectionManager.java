// Stand-in for the third-party React Native package com.pritesh.calldetection.CallDetectionManager: offers no native modules or view managers.
package com.pritesh.calldetection;

public class CallDetectionManager extends standin.NoModulePackage {
}
