package com.ly.scrmmanagerapp;

import com.facebook.react.ReactActivity;

/**
 * Hosts the manager app's React Native root, named by the caller's extra appName (RNNative
 * openManage); the other extras (ip, port, protocol, token, ...) are the settings the JS app reads.
 * GcmManager.wakeupApp brings it to the front.
 */
public class ManagerLoadJsActivity extends ReactActivity {
    @Override
    protected String getMainComponentName() {
        return getIntent().getStringExtra("appName");
    }
}
