/*
 * Registers each screen with ActivityManager and starts AppStatusTracker in onCreate, then builds
 * the shell before the subclass hooks run. With the top bar enabled, activity_base is set through
 * super.setContentView and its root and bar are looked up, so the subclass's later setContentView
 * lands inside that shell and mTopBar is ready from setUpView on. The system back key and the
 * bar's left button both go to onBack. The loading dialog and the keyboard helper are there for
 * subclasses to call.
 */
package com.eltario.nissan.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltario.nissan.common.R;
import com.eltario.nissan.common.manager.ActivityManager;
import com.eltario.nissan.common.utils.AppStatusTracker;
import com.eltario.nissan.common.utils.StatusBarUtils;
import com.eltario.nissan.common.view.TopBar;

/**
 * Base screen of the finance modules (the twin of financelease's FinanceBaseActivity): the
 * subclass layout goes under a shared TopBar, and the screen owns one loading dialog.
 * onCreate runs setUpContentView, setUpView and setUpData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected String TAG = this.getClass().getSimpleName();
    protected TopBar mTopBar;
    private RelativeLayout mRootView;
    private boolean enableSetTopBar = true;
    /**
     * Starts true, becomes false in onCreate and true again in onDestroy; the dialog methods do
     * nothing while it is true.
     */
    protected boolean isViewDestroyed = true;
    public Dialog progressDialog;

    protected abstract void setUpData(Bundle savedInstanceState);

    protected abstract void setUpView();

    protected abstract void setUpContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isViewDestroyed = false;
        ActivityManager.getAppManager().addActivity(this);
        AppStatusTracker.init(getApplication());
        // disenableSetTopBar must be called before super.onCreate to take effect.
        if (enableSetTopBar) {
            super.setContentView(R.layout.activity_base);
            mRootView = findViewById(R.id.root_view);
            mTopBar = findViewById(R.id.topbar);
            mTopBar.setLeftImageVisiable();
            mTopBar.setTopBarLeftClickListener(new TopBar.TopBarLeftClickListener() {
                @Override
                public void onClickLeft() {
                    onBack();
                }
            });
        }
        setUpContentView();
        setUpView();
        setUpData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isViewDestroyed = true;
    }

    protected void disenableSetTopBar() {
        enableSetTopBar = false;
    }

    @Override
    public void setContentView(int layoutResID) {
        if (enableSetTopBar) {
            // Inflating with mRootView as parent but without attaching gives RelativeLayout
            // params. The view is then added BELOW the topbar, so it fills the space under the
            // bar.
            View view = getLayoutInflater().inflate(layoutResID, mRootView, false);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.topbar);
            mRootView.addView(view, layoutParams);
        } else {
            super.setContentView(layoutResID);
        }
        // This runs on both paths, so the status text setting follows every setContentView call.
        StatusBarUtils.setStatusTextColor(true, this);
    }

    /**
     * Subclasses override onBack to change what both back paths do; by default it just finishes.
     */
    protected void onBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * 弹出不可取消的加载框
     */
    public void showNoCloseLoadingDialog() {
        if (!isViewDestroyed && !isFinishing()) {
            // Built once and reused; later calls only show it again.
            if (progressDialog == null) {
                progressDialog = new Dialog(this, R.style.ly_progress_dialog);
                progressDialog.setContentView(R.layout.dialog);
                // Not cancelable, so the back key leaves it up until dissmissLoadingDialog
                // dismisses it.
                progressDialog.setCancelable(false);
                if (progressDialog.getWindow() != null) {
                    progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                TextView tv_premsg = progressDialog.findViewById(R.id.id_tv_loadingmsg);
                tv_premsg.setText("正在加载");
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    //隐藏弹窗加载动画
    public void dissmissLoadingDialog() {
        // Uses the same guards as showing: nothing happens once the screen is destroyed or
        // finishing.
        if (!isViewDestroyed && progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
