// Stand-in for the third-party React Native package fr.snapp.imagebase64.RNImgToBase64Package: offers no native modules or view managers.
package fr.snapp.imagebase64;

public class RNImgToBase64Package extends standin.NoModulePackage {
}
