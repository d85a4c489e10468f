// Stand-in for the third-party React Native package com.lynxit.contactswrapper.ContactsWrapperPackage: offers no native modules or view managers.
package com.lynxit.contactswrapper;

public class ContactsWrapperPackage extends standin.NoModulePackage {
}
