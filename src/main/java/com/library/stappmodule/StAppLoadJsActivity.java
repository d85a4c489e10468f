package com.library.stappmodule;

import com.facebook.react.ReactActivity;

/**
 * Hosts the st app's React Native root, named by the caller's extra appName (RNNative openStApp);
 * the other extras (ip, port, protocol, token, targetModule, is_product, ...) are the settings the
 * JS app reads.
 */
public class StAppLoadJsActivity extends ReactActivity {
    @Override
    protected String getMainComponentName() {
        return getIntent().getStringExtra("appName");
    }
}
