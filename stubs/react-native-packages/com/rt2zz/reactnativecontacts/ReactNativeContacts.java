// Stand-in for the third-party React Native package com.rt2zz.reactnativecontacts.ReactNativeContacts: offers no native modules or view managers.
package com.rt2zz.reactnativecontacts;

public class ReactNativeContacts extends standin.NoModulePackage {
}
