// Stand-in for the third-party React Native package fr.bamlab.rnimageresizer.ImageResizerPackage: offers no native modules or view managers.
package fr.bamlab.rnimageresizer;

public class ImageResizerPackage extends standin.NoModulePackage {
}
