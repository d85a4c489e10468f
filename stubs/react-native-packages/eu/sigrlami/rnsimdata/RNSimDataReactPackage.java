// Stand-in for the third-party React Native package eu.sigrlami.rnsimdata.RNSimDataReactPackage: offers no native modules or view managers.
package eu.sigrlami.rnsimdata;

public class RNSimDataReactPackage extends standin.NoModulePackage {
}
