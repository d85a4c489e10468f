// Stand-in for the third-party React Native package fr.greweb.reactnativeviewshot.RNViewShotPackage: offers no native modules or view managers.
package fr.greweb.reactnativeviewshot;

public class RNViewShotPackage extends standin.NoModulePackage {
}
