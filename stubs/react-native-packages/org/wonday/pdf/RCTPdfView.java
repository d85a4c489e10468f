// Stand-in for the third-party React Native package org.wonday.pdf.RCTPdfView: offers no native modules or view managers.
package org.wonday.pdf;

public class RCTPdfView extends standin.NoModulePackage {
}
