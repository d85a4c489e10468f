// Stand-in for the third-party React Native package com.christopherdro.htmltopdf.RNHTMLtoPDFPackage: offers no native modules or view managers.
package com.christopherdro.htmltopdf;

public class RNHTMLtoPDFPackage extends standin.NoModulePackage {
}
