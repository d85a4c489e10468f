/*
 * Adds a presenter and shared loading and logout dialogs to BaseActivity. The presenter is built
 * and given a weak reference to this view before BaseActivity.onCreate runs, so initView and
 * initData can already use it. onDestroy detaches the presenter only after BaseActivity has
 * removed the activity from the stack manager. onExitConfirmed is the logout path that the confirm
 * dialog triggers.
 */
package com.sydalix.record.base;

import app.mvp.base.BasePresenter;
import app.mvp.base.BaseView;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.ConfirmDialog;

import android.os.Bundle;

import com.sellelia.sdk.BleHelper;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

/**
 * <pre>
 *     desc   : 自定义基类 T+P
 * </pre>
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements BaseView {
    /**
     * 对应的presenter层对象
     */
    public P presenter;

    /**
     * 全局dialog
     */
    public LoadingDialog loadingDialog;

    /**
     * 全局dialog
     */
    public ConfirmDialog exitDialog;

    /**
     * 由子类返回对应的presenter层对象
     */
    public abstract P createPresenter();

    @Override
    public void showLoading() {
        // 显示加载进度 默认MSG
        showDefaultLoading();
    }

    @Override
    public void showLogoutDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(BaseMvpActivity.this);
        }
        // The listener is reassigned on every call, so the reused dialog always routes to this
        // activity's onExitConfirmed.
        exitDialog.logoutListener = new ConfirmDialog.LogoutListener() {
            @Override
            public void onLogout() {
                onExitConfirmed();
            }
        };
        exitDialog.show();
    }

    /**
     * 自定义loading信息
     */
    public void showLoadingMessage(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(BaseMvpActivity.this);
        }
        // The text is updated even when the dialog is already visible, so repeated calls change
        // the message instead of opening more dialogs.
        loadingDialog.messageText.setText(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.viewRef = new WeakReference<>(this);
            presenter.viewRef.get();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, so detaching from the stack manager happens before the
        // presenter is detached and set to null.
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void onExitConfirmed() {//退出
        // 用户退出，停止扫描，断开连接，清除相关内存数据
        BleHelper.getInstance().stopScan();
        MMKV kv = MMKV.defaultMMKV();
        assert kv != null;
        kv.removeValueForKey("xfconfig");
        kv.removeValueForKey("xfuser");
        kv.removeValueForKey("xfuser_my");
        BleHelper.getInstance().disconnect();
        releaseActivityHelper();
        finish();

    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 默认加载框提示
     */
    public void showDefaultLoading() {
        showLoadingMessage("加载中...");
    }

    @Override
    public void hideLoading() {
        // 关闭等待框
        dismissLoadingDialog();
    }
}
