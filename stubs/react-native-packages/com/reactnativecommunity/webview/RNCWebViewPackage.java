// Stand-in for the third-party React Native package com.reactnativecommunity.webview.RNCWebViewPackage: offers no native modules or view managers.
package com.reactnativecommunity.webview;

public class RNCWebViewPackage extends standin.NoModulePackage {
}
