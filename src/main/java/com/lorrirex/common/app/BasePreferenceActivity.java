/*
 * Gives PreferenceActivity screens a shared base that forwards each lifecycle callback, key
 * presses, configuration changes and receiver registration to an IActivity helper built in
 * onCreate. Subclasses configure the helper through needMoveTaskToBack, needNotificationToBack and
 * isCheckUser. These are read once, when the helper is created. The user getters all read from
 * that same helper. Because the helper only exists after onCreate, none of the forwarding methods
 * or getters may run before it.
 */
package com.lorrirex.common.app;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;

import com.lorrirex.common.core.Action;

/**
 * PreferenceActivity基类
 */
public abstract class BasePreferenceActivity extends PreferenceActivity {

    /**
     * Set in onCreate and used by every override below; it is null until then, so any call that
     * reaches it earlier throws a NullPointerException.
     */
    private IActivity mActivityImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three hook results are captured here, so later changes to what they would return
        // have no effect on this instance. The callback lets the helper reach onMoveTaskToBack.
        mActivityImpl = new ActivityImpl(this, needMoveTaskToBack(), needNotificationToBack(), isCheckUser(), new Action().new Void() {

            @Override
            public void invoke() {
                onMoveTaskToBack();
            }

        });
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
        // This runs before super, the reverse of the other callbacks, so the helper adds its
        // entries to outState before super saves its own.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The helper gets the first chance at each key. When it returns true, the event counts as
        // consumed and the platform default is skipped.
        if (mActivityImpl.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mActivityImpl.onConfigurationChanged(newConfig);
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Every registration is routed through the helper instead of the platform method, and the
        // helper's Intent is returned to the caller.
        return mActivityImpl.registerReceiver(receiver, filter);
    }

    /**
     * 获得BaseApplication
     * 
     * @return BaseApplication
     */
    @SuppressWarnings("unchecked")
    protected <T extends BaseApplication> T getBaseApplication() {
        // This is an unchecked cast. If the application object is not of the type the caller
        // expects, a ClassCastException is thrown.
        return (T) getApplication();
    }

    protected String getUserId_2() {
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
     * 用户返回后，是否将Activity置于后台
     */
    protected boolean needMoveTaskToBack() {
        return false;
    }

    /**
     * 置于后台时，是否发送系统通知
     */
    protected boolean needNotificationToBack() {
        return true;
    }

    /**
     * 手动置当前应用置于后台时回调该方法
     */
    public void onMoveTaskToBack() {};

    /**
     * 手动置当前应用置于后台
     */
    protected void moveTaskToBack() {
        mActivityImpl.moveTaskToBack();
    }

    /**
     * 是否校验用户
     */
    protected boolean isCheckUser() {
        // Read only once, inside onCreate. A subclass must not base the result on fields it sets
        // after calling super.onCreate, because those values would not be seen yet.
        return false;
    }

}
