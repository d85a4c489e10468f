/*
 * Keeps the app's activity list, current activity and background flag in step with the screen,
 * using the lifecycle calls a host Activity forwards to it. A counter shared by every instance
 * rises in onStart and falls in onStop. When onStop brings it to zero with no back press and no
 * finishing activity, it shows a notification, marks the app as in the background and runs the
 * supplied handler. onCreate must run first, because it fetches the BaseApplication that all later
 * callbacks use. It also restores saved page data and sends the user to sign-in when a required
 * user check fails.
 */
package com.lorrirex.common.app;

import android.app.Activity;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.lorrirex.common.core.Action;
import com.lorrirex.common.enums.RuntimeStatus;
import com.lorrirex.common.util.NotificationUtil;
import com.lorrirex.common.util.Util;

public class ActivityImpl implements IActivity {

    private static final String TAG = "ActivityImpl";

    /**
     * Static, so it counts started non-tab activities across the whole process: starting A and
     * then B gives 2, and it returns to 0 only after both have stopped.
     */
    private static int mForegroundActivityCount = 0;

    private String mBroadcastPermission;

    private BaseApplication mApp;

    private Activity mActivity;

    private boolean mIsTabActivity;

    private boolean mNeedMoveTaskToBack;

    private boolean mNeedNotificationToBack;

    private boolean mCheckUser = false;

    /**
     * Run after the app goes to the background, both from moveTaskToBack and from the notifying
     * branch of onStop; it may be null, and both callers check for that.
     */
    private Action.Void mMoveTaskToBackEventHandler;

    public ActivityImpl(Activity activity, boolean needMoveTaskToBack, boolean needNotificationToBack, boolean checkUser,
                        Action.Void moveTaskToBackEventHandler) {
        mActivity = activity;
        // Tab activities are left out of the foreground count and are never recorded as the
        // current activity.
        mIsTabActivity = activity instanceof TabActivity;
        mNeedMoveTaskToBack = needMoveTaskToBack;
        mNeedNotificationToBack = needNotificationToBack;
        mCheckUser = checkUser;
        mMoveTaskToBackEventHandler = moveTaskToBackEventHandler;
    }

    /**
     * 系统回调方法：创建Activity时调用
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 凡是继承于BaseActivity的Activity都会调用这里的代码，所以在这里统一对进入的Activity进行管理或者记录相关信息
        mApp = (BaseApplication) mActivity.getApplicationContext();
        // getApplicationContext must return a BaseApplication or the cast above throws
        // ClassCastException; this registration is paired with removeActivity in onDestroy.
        mApp.addActivity(mActivity);

        mBroadcastPermission = mApp.getBroadcastPermission();

        // The flag is written by onSaveInstanceState, so only a bundle saved through this class
        // triggers restoreData; a null bundle means a fresh start.
        if (savedInstanceState != null && savedInstanceState.getBoolean("NEED_RESTORE_DATA", false)) {
            // 存在savedInstanceState变量表示此Activity是异常销毁后重建的，需要根据一定的规则将页面传递的数据恢复出来
            // 以下代码是从BaseApplication中读取此页保存的数据
            mApp.restoreData(mActivity);
        }

        // 设置缩放比例
        mApp.setDynamicScale(Util.getDynamicScale(mActivity));

        checkUser();
    }

    /**
     * 系统回调方法：Activity从stop状态变为start状态时调用
     *
     * <p>有可能从系统直接调到onRestart方法中，不过没关系</p>
     */
    @Override
    public void onRestart() {
        checkUser();
    }

    /**
     * 系统回调方法：onResume之前都会调用，但是有可能会在stop状态下调用onStart方法
     */
    @Override
    public void onStart() {
        boolean isChangingConfigurations = false;

        // isChangingConfigurations exists only from API level 11, so on older devices every start
        // counts as a real one.
        if (Build.VERSION.SDK_INT >= 11) {
            isChangingConfigurations = mActivity.isChangingConfigurations();
        }

        // 前台运行的Activity个数加1(对于Tab的子Activity不处理，ConfigurationChanged引起的重启也不处理)
        if (!mIsTabActivity && !isChangingConfigurations) {
            // A rotation stops and restarts the activity; skipping it here and in onStop keeps the
            // counter from briefly reaching zero and notifying.
            mForegroundActivityCount++;
        }
    }

    /**
     * 系统回调方法
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    /**
     * 系统回调方法：在onStart方法之后，onPause方法之前回调，主要用来显示内容给用户看
     */
    @Override
    public void onResume() {
        // Clears a back press from the previous visible period, so only a press made since this
        // resume suppresses the notification in onStop.
        this.mBackKeyPressed = false;
        if (!mIsTabActivity) {
            // 打开新的Activity时，它的onResume方法永远比原来Activity的onStop方法要早，所有能始终记住最后可见的Activity
            // 父Activity比子Activity的onResume方法调用更晚(切换回来的时候)，这里只有Activity不是Tab的子时才记录，这样就排除了子Activity
            mApp.setCurrentActivity(mActivity);
        }
        // Any resumed activity, tab child included, puts the app back in the foreground.
        mApp.setBackground(false);
    }

    /**
     * 系统回调方法
     */
    @Override
    public void onPause() {
    }

    /**
     * 系统回调方法
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Marks the bundle so the next onCreate knows the data was saved here and calls
        // restoreData.
        outState.putBoolean("NEED_RESTORE_DATA", true);
    }

    /**
     * 系统回调方法：Extras中要求重置时更新当前Activity的Intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // Only an intent whose extras set NEW_INTENT_NEED_RESET to true replaces getIntent(); any
        // other intent leaves the old one in place.
        boolean isNeedReset = bundle.getBoolean("NEW_INTENT_NEED_RESET", false);
        if (isNeedReset) {
            mActivity.setIntent(intent);
        }
    }

    /**
     * 系统回调方法：onPause之后可能onStop也不会立即回调。Activity被覆盖，转到其它界面，界面退到后台
     */
    @Override
    public void onStop() {
        boolean isChangingConfigurations = false;

        if (Build.VERSION.SDK_INT >= 11) {
            isChangingConfigurations = mActivity.isChangingConfigurations();
        }

        // 前台运行的Activity个数减1(对于Tab的子Activity不处理，ConfigurationChanged引起的重启也不处理)
        if (!mIsTabActivity && !isChangingConfigurations) {
            // Mirrors the increment in onStart under the same conditions, so each counted start is
            // matched by one decrement.
            mForegroundActivityCount--;

            // A notification needs the app switch, this activity's switch, and no back press left
            // to the Activity since the last onResume.
            if (mApp.isNeedNotificationToBack() && mNeedNotificationToBack && !mBackKeyPressed) {
                // Zero means this was the last started non-tab activity, so nothing of the app
                // remains visible.
                if (mForegroundActivityCount == 0) {
                    // 所有的Activity都退到后台(包括Activity的子类)
                    boolean activityDead = mActivity.isFinishing();

                    // Walks up the parent chain: a tab child whose TabActivity is finishing counts
                    // as dead, so closing the app leaves no notification behind.
                    Activity parent = mActivity.getParent();
                    while (!activityDead && parent != null) {
                        activityDead = parent.isFinishing();
                        parent = parent.getParent();
                    }

                    // 当整个程序被销毁时，不再显示通知
                    if (!activityDead) {
                        NotificationUtil.showNotification(mActivity);
                        // Sets the same flag and runs the same handler as moveTaskToBack, so both
                        // routes to the background end in the same state.
                        mApp.setBackground(true);
                        if (mMoveTaskToBackEventHandler != null) {
                            mMoveTaskToBackEventHandler.invoke();
                        }
                    }
                }
            }
        }
    }

    /**
     * 系统回调发方法：调用finish()方法或系统在异常销毁时调用
     */
    @Override
    public void onDestroy() {
        mApp.removeActivity(mActivity);
    }

    /**
     * Set by onKeyDown when back is not consumed, cleared in onResume, and read by onStop.
     */
    private boolean mBackKeyPressed = false;

    /**
     * 系统回调方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d(ActivityImpl.TAG, "onKeyDown");
        // The flag is set only when the key is not consumed, so the onStop that follows a plain
        // back press does not notify, while a back press that moves the task to back notifies
        // there as moveTaskToBack expects. Returning false leaves normal back handling to the Activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mNeedMoveTaskToBack) {
                Log.d(ActivityImpl.TAG, "mNeedMoveTaskToBack: " + mNeedMoveTaskToBack);
                this.moveTaskToBack();
                return true;
            }
            mBackKeyPressed = true;
            return false;
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 重置缩放比例
        mApp.setDynamicScale(Util.getDynamicScale(mActivity));
    }

    /**
     * 系统回调方法
     */
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // With a permission set, only senders holding it can deliver to the receiver; the null
        // scheduler keeps delivery on the main thread.
        if (!Util.isNullOrEmpty(mBroadcastPermission)) {
            return mActivity.registerReceiver(receiver, filter, mBroadcastPermission, null);
        } else {
            // The base context is used because a two-argument mActivity.registerReceiver would
            // reach BaseActivity's override, which delegates back here and would recurse without
            // end.
            return mActivity.getBaseContext().registerReceiver(receiver, filter);
        }
    }

    @Override
    public String getUserId() {
        return mApp.getUserId_2();
    }

    /**
     * 获取用户姓名
     */
    @Override
    public String getUserText() {
        return mApp.getUserText();
    }

    /**
     * 获取用户账号
     *
     * @return 返回用户登录账号
     */
    @Override
    public String getUserAccount() {
        return mApp.getUserAccount();
    }

    /**
     * 获取用户类型
     */
    @Override
    public int getUserType() {
        return mApp.getUserType();
    }

    /**
     * 获取用户当前企业ID
     */
    @Override
    public String getUserDefaultCompanyId() {
        return mApp.getUserDefaultCompanyId();
    }

    /**
     * 获取用户当前企业名称
     */
    @Override
    public String getUserDefaultCompanyName() {
        return mApp.getUserDefaultCompanyName();
    }

    /**
     * 退到后台
     */
    @Override
    public final void moveTaskToBack() {
        Log.d(ActivityImpl.TAG, "moveTaskToBack");
        // 通知在onStop方法中处理
        mApp.isNeedNotificationToBack();
        // The flag is set before the home screen is launched, so the app already counts as
        // backgrounded before its onStop runs.
        mApp.setBackground(true);

        // 将栈顶Task放到后台
        Intent i = new Intent(Intent.ACTION_MAIN);
        // Launching the home screen puts this task behind it without finishing any activity; they
        // later receive onStop.
        i.addCategory(Intent.CATEGORY_HOME);
        mActivity.startActivity(i);

        if (mMoveTaskToBackEventHandler != null) {
            mMoveTaskToBackEventHandler.invoke();
        }
    }

    /**
     * 检查用户登录状态，如果用户没有登录则跳到登录页
     *
     * @return true代表用户登录状态正常，false代表用户未登录已跳到登录页
     */
    private boolean checkUser() {
        // Redirects only when checks are enabled and either no user id is stored or the runtime
        // status is anything but NORMAL.
        if (mCheckUser && (mApp.getUserId_2() == null || mApp.getRuntimeStatus() != RuntimeStatus.NORMAL)) {
            Class<?> signInActivityClass = mApp.getSignInActivityClass();

            if (signInActivityClass == null) {
                // A required check with no sign-in class configured is a setup error, so it throws
                // instead of letting the user through.
                throw new IllegalArgumentException("Need to check the user, but BaseApplication.getSignInActivityClass() is null");
            }

            // The sign-in activity itself is never redirected, since it would otherwise start a
            // new copy of itself and finish in a loop.
            if (signInActivityClass != mActivity.getClass()) {
                // 此activity不是登录页时，跳转至登录页
                Intent intent = new Intent(mApp, signInActivityClass);
                mActivity.startActivity(intent);
                mActivity.finish();
                return false;
            }

        }
        return true;
    }

}
