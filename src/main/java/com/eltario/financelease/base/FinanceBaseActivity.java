/*
 * Base activity that places each screen under a shared top bar, tints the status bar, and drives
 * setup through three abstract hooks. onCreate installs activity_finance_base, requests camera and
 * storage permissions, and registers the activity with ActivityManager. It then calls
 * setUpContentView, setUpView and setUpData in that order. The overridden setContentView puts the
 * subclass layout below the top bar inside root_view; if disenableSetTopBar was called first, it
 * replaces the whole content instead. isViewDestroyed and one shared progressDialog gate the
 * loading-dialog helpers, so no dialog is shown before onCreate or after onDestroy.
 */
package com.eltario.financelease.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.eltario.financelease.R;
import com.eltario.nissan.common.manager.ActivityManager;
import com.eltario.nissan.common.utils.AppStatusTracker;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.StatusBarUtils;
import com.eltario.nissan.common.view.TopBar;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public abstract class FinanceBaseActivity extends AppCompatActivity {

    /**
     * Simple name of the concrete subclass, used as the log tag.
     */
    protected String TAG = this.getClass().getSimpleName();
    protected TopBar mTopBar;               //顶部Topbar
    private RelativeLayout mRootView;         //主布局
    private SystemBarTintManager tintManager;
    /**
     * Read in onCreate and setContentView. To opt out of the top bar, a subclass must call
     * disenableSetTopBar before super.onCreate, because findView runs inside it.
     */
    private boolean enableSetTopBar = true;   //是否开启topbar
    /**
     * Starts true, becomes false in onCreate and true again in onDestroy; the dialog helpers do
     * nothing outside that span.
     */
    protected boolean isViewDestroyed = true; //activity是否被摧毁
    /**
     * Created lazily by whichever show method runs first and then reused by both, so the first
     * call fixes the cancelable flag and the message.
     */
    public Dialog progressDialog;             //加载动画
    private static final int NEWVERSION = 901;

    protected abstract void setUpData(Bundle savedInstanceState);

    protected abstract void setUpView();

    protected abstract void setUpContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Calls the super version so the base layout with root_view and topbar is installed
        // without passing through the override below.
        super.setContentView(R.layout.activity_finance_base);
        // The request is made on every creation, whatever is already granted; the results are not
        // handled in this class.
        requestPermissionNew();
        isViewDestroyed = false;
        // 系统状态栏
        if (!"1".equals(CommonUtils.IS_MAIN_ACTIVITY)) {
            // A translucent status bar with a white tint is applied unless the shared
            // IS_MAIN_ACTIVITY flag is "1".
            if (Build.VERSION.SDK_INT >= 19) {
                setTranslucentStatus(true);
            }

            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setNavigationBarTintEnabled(true);

            tintManager.setStatusBarTintResource(R.color.white);
        }
        // Resetting the shared flag means a "1" only affects the next activity created after it is
        // set.
        CommonUtils.IS_MAIN_ACTIVITY = "0";
        // 添加Activity到堆栈
        ActivityManager.getAppManager().addActivity(this);
        AppStatusTracker.init(this.getApplication());
        // findView must run before setUpContentView, because the overridden setContentView adds
        // the layout to the mRootView found there.
        if (enableSetTopBar) {
            findView();
        }
        setUpContentView();
        setUpView();
        setUpData(savedInstanceState);

    }

    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Sets or clears only the translucent-status bit and leaves the other window flags
            // unchanged.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isViewDestroyed = true;
    }

    /**
     * Only takes effect if called before super.onCreate. After that, findView has already run, and
     * later setContentView calls replace the whole base layout.
     */
    protected void disenableSetTopBar() {
        enableSetTopBar = false;
    }

    @Override
    public void setContentView(int layoutResID) {

        if (enableSetTopBar) {
            // Inflated against mRootView only for its layout params, then added at full size below
            // the topbar; if root_view is missing, the layout is not added at all.
            View view = getLayoutInflater().inflate(layoutResID, mRootView, false);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.topbar);
            if (mRootView != null) {
                mRootView.addView(view, layoutParams);
            }
        } else {
            super.setContentView(layoutResID);
        }
        // Applied after either branch, so every subclass layout on API 16 and above gets the same
        // status-text setting.
        if (Build.VERSION.SDK_INT >= 16) {
            StatusBarUtils.setStatusTextColor(true, this);
        }
    }

    public void setContentView(int layoutResID, int topBarTitle) {
        // -1 means no left image, because setUpLeftImage only applies positive ids.
        setContentView(layoutResID, topBarTitle, -1);
    }

    public void setContentView(int layoutResID, int topBarTitle, int topBarImageLeft) {
        // The layout goes in first, then the title and left image; ids of 0 or less are skipped.
        setContentView(layoutResID);
        setUpTopBar(topBarTitle, topBarImageLeft);
    }

    protected void setUpTopBar(int titleId, int topBarImageLeft) {
        setUpTitle(titleId);
        setUpLeftImage(topBarImageLeft);
    }

    protected void setUpTitle(int titleId) {
        if (titleId > 0) {
            mTopBar.setMiddleTitle(titleId);
        }
    }


    protected void setUpLeftImage(int topBarImageLeft) {
        if (topBarImageLeft > 0) {
            mTopBar.setLeftImage(topBarImageLeft);
        }
    }

    /**
     * 初始化控件
     */
    private void findView() {
        // With the top bar enabled, both views come from activity_finance_base; the back arrow is
        // made visible and routed to onBack.
        mRootView = findViewById(R.id.root_view);
        mTopBar = findViewById(R.id.topbar);
        if (mTopBar != null) {
            mTopBar.setLeftImageVisiable(); //设置返回图标
            mTopBar.setTopBarLeftClickListener(new TopBar.TopBarLeftClickListener() {
                @Override
                public void onClickLeft() {
                    onBack();
                }
            });
        }
    }

    /**
     * Single exit path for both the top-bar arrow and the system back key; subclasses override it
     * to change back behaviour.
     */
    protected void onBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 弹出加载框
     */
    public void showCloseAbleLoadingDialog() {
        // A dialog is only created or shown while the activity is alive and not finishing.
        if (!isViewDestroyed && !isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new Dialog(FinanceBaseActivity.this, R.style.ly_progress_dialog);
                progressDialog.setContentView(R.layout.dialog);
                // The back key can cancel this dialog.
                progressDialog.setCancelable(true);
                if (progressDialog.getWindow() != null) {
                    progressDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                }

                TextView tv_premsg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
                tv_premsg.setText("加载中");
            }
            // Checked again so a dialog that is already showing is not shown a second time.
            if (!isViewDestroyed && progressDialog.getWindow() != null && !progressDialog.isShowing() && !isFinishing()) {
                progressDialog.show();
            }
        }
    }

    /**
     * Same as the closable variant except the back key cannot cancel it; if the closable variant
     * already created the shared dialog, that one is shown unchanged.
     */
    public void showNoCloseLoadingDialog() {
        if (!isViewDestroyed && !isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new Dialog(FinanceBaseActivity.this, R.style.ly_progress_dialog);
                progressDialog.setContentView(R.layout.dialog);
                progressDialog.setCancelable(false);
                if (progressDialog.getWindow() != null) {
                    progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }

                TextView tv_premsg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
                tv_premsg.setText("正在加载");
            }
            if (!isViewDestroyed && progressDialog.getWindow() != null && !progressDialog.isShowing() && !isFinishing()) {
                progressDialog.show();
            }
        }
    }

    public boolean getIsViewDestroyed() {
        return isViewDestroyed;
    }

    //隐藏弹窗加载动画
    public void dissmissLoadingDialog() {
        // Dismisses only while the activity is alive and the dialog is showing; otherwise it does
        // nothing.
        if (!isViewDestroyed && progressDialog != null && progressDialog.getWindow() != null
                && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Plain delegation; no transition animation is applied here.
     */
    public void startAnimActivity(Intent intent) {
        startActivity(intent);
    }

    public void startAnimActivityForResult(
            Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the focused view's window token; with nothing focused,
        // the call does nothing.
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * 动态申请多个权限
     */
    private void requestPermissionNew() {
        // Runtime permissions exist from API 23 (M) on. All three permissions go in one request
        // with request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    /**
     * 动态申请多个权限
     */
    private void requestPermission() {
        // Checks and requests each permission separately with request code 1, logging whether a
        // rationale should be shown. Unlike requestPermissionNew, it skips permissions that are
        // already granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "用户没用此权限");
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.i(TAG, "用户申请过权限，但是被拒绝了（不是彻底决绝）");

            } else {
                Log.i(TAG, "申请过权限，但是被用户彻底决绝了或是手机不允许有此权限（依然可以在此再申请权限）");
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "用户没用此权限");
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                Log.i(TAG, "用户申请过权限，但是被拒绝了（不是彻底决绝）");

            } else {
                Log.i(TAG, "申请过权限，但是被用户彻底决绝了或是手机不允许有此权限（依然可以在此再申请权限）");
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    1);
        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "用户没用此权限");
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Log.i(TAG, "用户申请过权限，但是被拒绝了（不是彻底决绝）");

            } else {
                Log.i(TAG, "申请过权限，但是被用户彻底决绝了或是手机不允许有此权限（依然可以在此再申请权限）");
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);
        }
    }

    protected void protectApp() {

    }
}
