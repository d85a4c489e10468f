/*
 * A base Activity that forwards lifecycle callbacks, back-key presses and receiver registration to
 * an ActivityImpl built in onCreate, and exposes that delegate's user fields and
 * move-to-background action. Subclasses change its behavior by overriding isCheckUser,
 * needMoveTaskToBack, needNotificationToBack and onMoveTaskToBack. The three flags are read once,
 * when the delegate is built. Most callbacks reach the delegate after the superclass call.
 * onSaveInstanceState and onKeyDown instead consult the delegate first.
 */
package com.lorrirex.common.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.lorrirex.common.core.Action;

public abstract class BaseActivity extends Activity {

    /**
     * Null until onCreate runs, so any forwarded call made before then, such as an early
     * registerReceiver, fails with NullPointerException.
     */
    private IActivity mActivityImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The hooks are called during super.onCreate of a subclass, so their overrides must not
        // depend on fields the subclass sets later in its own onCreate; their results stay fixed
        // for this Activity's lifetime.
        mActivityImpl = new ActivityImpl(this, this.needMoveTaskToBack(), this.needNotificationToBack(),  this.isCheckUser(), new Action().new Void() {
            @Override
            public void invoke() {
                // Created through an Action instance; it only forwards the delegate's background
                // event to the subclass hook.
                BaseActivity.this.onMoveTaskToBack();
            }
        });

        // The delegate's setup may send the user to the sign-in page and finish this Activity.
        mActivityImpl.onCreate(savedInstanceState);
    }

    /**
     * 从stop状态变为start状态时调用，有可能从系统直接调到onRestart方法中
     */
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
        // The delegate adds NEED_RESTORE_DATA to the bundle that the next onCreate receives.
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
        // True means the back key became a move to the background, so the default back handling,
        // which finishes the Activity, is skipped.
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
        // Every two-argument registration from this Activity or a subclass goes through the
        // delegate, which adds the application's broadcast permission when one is set.
        return mActivityImpl.registerReceiver(receiver, filter);
    }

    /**
     * 获取BaseApplication对象
     */
    protected <T extends BaseApplication> T getBaseApplication() {
        // Unchecked cast: the type the caller picks must match the real application class, or a
        // ClassCastException appears where the result is used.
        return (T) this.getApplication();
    }

    /**
     * 获取用户Id
     *
     * @return 返回用户编码
     */
    protected String getUserId_2() {
        return mActivityImpl.getUserId();
    }

    /**
     * 获取用户姓名
     *
     * @return 返回用户姓名
     */
    protected String getUserText() {
        return mActivityImpl.getUserText();
    }

    /**
     * 获取用户账号
     *
     * @return 返回用户登录账号
     */
    protected String getUserAccount() {
        return mActivityImpl.getUserAccount();
    }

    /**
     * 获取用户类型
     */
    protected int getUserType() {
        return mActivityImpl.getUserType();
    }

    /**
     * 获取用户当前企业ID
     */
    public String getUserDefaultCompanyId() {
        return mActivityImpl.getUserDefaultCompanyId();
    }

    /**
     * 获取用户当前企业名称
     */
    public String getUserDefaultCompanyName() {
        return mActivityImpl.getUserDefaultCompanyName();
    }

    /**
     * 退到后台
     */
    protected void moveTaskToBack() {
        mActivityImpl.moveTaskToBack();
    }

    /**
     * 是否需要检测用户登录状态
     * @return 需要返回true，不需要返回false
     */
    protected boolean isCheckUser() {
        return false;
    }

    /**
     * 是否需要将按“返回键”时行为为退到后台
     *
     * @return 需要返回true，不需要返回false
     */
    protected boolean needMoveTaskToBack() {
        // Default false: the back key keeps its normal behavior unless a subclass overrides this.
        return false;
    }

    /**
     * 是否需要将程序放到后台时显示通知
     *
     * @return 需要返回true，不需要返回false
     */
    protected boolean needNotificationToBack() {
        // Default true: a subclass may notify when the app leaves the foreground, provided the
        // application also allows it.
        return true;
    }

    /**
     * 退到后台后执行的操作
     */
    protected void onMoveTaskToBack() {
    }
}
