// Stand-in for the third-party React Native package com.theweflex.react.WeChatPackage: offers no native modules or view managers.
package com.theweflex.react;

public class WeChatPackage extends standin.NoModulePackage {
}
