package com.study;

import com.facebook.react.ReactActivity;

/**
 * Hosts the study app's React Native root, named by the caller's extra appName; the other extras
 * (ip, port, protocol, token, ...) are the settings the JS app reads.
 */
public class StudyLoadJsActivity extends ReactActivity {
    @Override
    protected String getMainComponentName() {
        return getIntent().getStringExtra("appName");
    }
}
