/*
 * Checks storage and phone-state permissions at start. Once they are held or granted, it sets up
 * RecordSdkConfig paths and tries an automatic login with the session saved in MMKV under
 * "xfuser". A successful answer from the presenter opens one of two home screens. A missing
 * session or a login error opens LoginActivity, and a denial closes the screen.
 */
package com.sydalix.record.login.activity;

import app.record.core.util.log.ConsoleLog;
import app.record.main.presenter.LoginPresenter;
import app.session.model.SessionInfo;
import app.view.SwitchView;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.RecordSdkConfig;
import com.sydalix.record.base.BaseMvpActivity;
import com.sydalix.record.manage.activity.HomeManageActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.HomeNewActivity;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseMvpActivity<LoginPresenter> implements SwitchView, EasyPermissions.PermissionCallbacks {

    @Override
    public void setSwitchState(boolean taskStatus) {
        if (taskStatus) {
            startActivity(new Intent(SplashActivity.this, HomeManageActivity.class));
        } else {
            startActivity(new Intent(SplashActivity.this, HomeNewActivity.class));
        }
        finish();
    }

    @Override
    public void showSwitchError(String errorMsg) {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Whether permissions are already held or granted later in onPermissionsGranted, initPath
        // runs before autoLogin.
        if (EasyPermissions.hasPermissions(this, perms)) {
            RecordSdkConfig.getInstance().initPath(this);
            autoLogin();
        } else {
            // 10001 is only the request code, which comes back to the callbacks.
            EasyPermissions.requestPermissions(this, "请授予权限，否则影响部分使用功能", 10001, perms);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Finishes first. Then, if any permission was denied permanently, it shows a dialog that
        // leads to the app's system settings.
        finish();
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("提醒").setRationale("此app需要这些权限才能正常使用").build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        RecordSdkConfig.getInstance().initPath(this);
        autoLogin();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what makes onPermissionsGranted or
        // onPermissionsDenied run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public final void autoLogin() {
        MMKV mmkv = MMKV.defaultMMKV();
        try {
            String user = null;
            if (mmkv != null) {
                user = mmkv.decodeString("xfuser");
            }
            SessionInfo sessionInfo = JSONObject.parseObject(user, SessionInfo.class);
            // A session that parses to null, or that has no user info, sends the user to manual
            // login.
            if (sessionInfo == null || sessionInfo.getUserInfo() == null) {
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            } else {
                // The stored password is passed as stored, with no hashing here, so the saved
                // value must already be in the form the presenter expects.
                presenter.login(sessionInfo.getUserInfo().getLoginName(), sessionInfo.getUserInfo().getPassowrd());
            }
        } catch (Exception e) {
            // Exceptions are only logged, and the splash screen stays open without navigating
            // anywhere.
            ConsoleLog.print(e.getMessage());
        }
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }
}
