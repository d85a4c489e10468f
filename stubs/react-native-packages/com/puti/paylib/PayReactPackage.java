// Stand-in for the third-party React Native package com.puti.paylib.PayReactPackage: offers no native modules or view managers.
package com.puti.paylib;

public class PayReactPackage extends standin.NoModulePackage {
}
