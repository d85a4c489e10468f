/*
 * Groups the Activity lifecycle callbacks with key, configuration, receiver and user calls, so one
 * object can be driven through the same sequence the framework calls on a real activity.
 */
package com.lorrirex.common.app;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

/** The lifecycle part the base activities hand to ActivityImpl. */
public interface IActivity {
    void onCreate(Bundle savedInstanceState);

    void onRestart();

    void onStart();

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onSaveInstanceState(Bundle outState);

    void onNewIntent(Intent intent);

    void onStop();

    void onDestroy();

    boolean onKeyDown(int keyCode, KeyEvent event);

    void onConfigurationChanged(Configuration newConfig);

    /**
     * Mirrors Context.registerReceiver, whose result is the current sticky Intent matching the
     * filter, or null.
     */
    Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter);

    String getUserId();

    String getUserText();

    String getUserAccount();

    int getUserType();

    String getUserDefaultCompanyId();

    String getUserDefaultCompanyName();

    void moveTaskToBack();
}
