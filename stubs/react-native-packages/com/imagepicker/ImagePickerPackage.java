// Stand-in for the third-party React Native package com.imagepicker.ImagePickerPackage: offers no native modules or view managers.
package com.imagepicker;

public class ImagePickerPackage extends standin.NoModulePackage {
}
