/*
 * Gives TabActivity screens a forwarding base: each lifecycle callback, configuration change and
 * receiver registration is passed to an IActivity helper created in onCreate. The user getters
 * read from that same helper. Unlike the preference base, this class is not abstract, does not
 * intercept key presses and offers no move-to-back hooks. Only isCheckUser can be overridden to
 * configure the helper.
 */
package com.lorrirex.common.app;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * TabActivity基类
 */
public class BaseTabActivity extends TabActivity {

    private IActivity mActivityImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Move-to-back and notification are fixed to false and no callback is passed, so only the
        // isCheckUser result varies. It is read once, here.
        mActivityImpl = new ActivityImpl(this, false, false, isCheckUser(), null);
        mActivityImpl.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mActivityImpl.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mActivityImpl.onStart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mActivityImpl.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActivityImpl.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mActivityImpl.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mActivityImpl.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // This runs before super, unlike the other callbacks, so the helper writes into outState
        // first.
        mActivityImpl.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mActivityImpl.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mActivityImpl.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mActivityImpl.onConfigurationChanged(newConfig);
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Routes every registration through the helper and returns the helper's Intent.
        return mActivityImpl.registerReceiver(receiver, filter);
    }

    /**
     * 获得BaseApplication
     * 
     * @return BaseApplication
     */
    @SuppressWarnings("unchecked")
    protected <T extends BaseApplication> T getBaseApplication() {
        // This is an unchecked cast, so a mismatched application type surfaces as a
        // ClassCastException.
        return (T) getApplication();
    }

    protected String getUserId_2() {
        // Like every getter here, this needs onCreate to have run first, since mActivityImpl is
        // null before then.
        return mActivityImpl.getUserId();
    }

    /**
     * 获得用户名
     * 
     * @return 用户名
     */
    protected String getUserText() {
        return mActivityImpl.getUserText();
    }

    /**
     * 获得用户帐号
     * 
     * @return 用户帐号
     */
    protected String getUserAccount() {
        return mActivityImpl.getUserAccount();
    }

    /**
     * 获得用户级别
     * 
     * @return 用户级别
     */
    protected int getUserType() {
        return mActivityImpl.getUserType();
    }

    public String getUserDefaultCompanyId() {
        return mActivityImpl.getUserDefaultCompanyId();
    }

    public String getUserDefaultCompanyName() {
        return mActivityImpl.getUserDefaultCompanyName();
    }

    /**
     * 是否校验用户
     */
    protected boolean isCheckUser() {
        return false;
    }

}
