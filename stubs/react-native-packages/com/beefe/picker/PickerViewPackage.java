// Stand-in for the third-party React Native package com.beefe.picker.PickerViewPackage: offers no native modules or view managers.
package com.beefe.picker;

public class PickerViewPackage extends standin.NoModulePackage {
}
