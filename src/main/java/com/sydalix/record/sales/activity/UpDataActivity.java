/*
 * Shows the installed version name and, when the check button is pressed, posts that same name as
 * "version" to checkVersion. A reply with code 0 and a body sets the result text from isUpgrade.
 * When isUpgrade is true, it also opens UpdateDialog with the reply's version info. Any other
 * reply only toasts its message and leaves the result text unchanged.
 */
package com.sydalix.record.sales.activity;

import app.ble.control.AppUtils2;
import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BasePresenter;
import app.mvp.base.BaseView;
import app.update.UpdateDialog;
import app.voice.model.AppUpgrade;

import android.view.View;
import android.widget.TextView;

import com.sydalix.record.base.BaseMvpActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.service.ApiService;

import java.util.HashMap;
import java.util.Map;

/**
 * The drawer's "version": the installed version, and a check against the server (checkVersion)
 * that says whether a newer one is published, and then offers it (UpdateDialog).
 */
public class UpDataActivity extends BaseMvpActivity<BasePresenter<BaseView>> {
    public TextView versionText;
    public TextView resultText;

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_data;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_up_data_back).setOnClickListener(this::onBackClick);
        versionText = findViewById(R.id.tv_up_data_version);
        resultText = findViewById(R.id.tv_up_data_result);
        findViewById(R.id.bt_up_data_check).setOnClickListener(this::onCheckClick);
    }

    @Override
    public void initData() {
        // The same AppUtils2 version name is sent in onCheckClick, so the server compares against
        // exactly what is shown here.
        versionText.setText(AppUtils2.getVersionName(this));
    }

    private void onCheckClick(View view) {
        Map<String, String> params = new HashMap<>();
        params.put("version", AppUtils2.getVersionName(this));
        presenter.subscribe(presenter.create(ApiService.class).checkVersion(params), new BaseObserver<ApiResult<AppUpgrade>>(this) {
            @Override
            public void onSuccess(ApiResult<AppUpgrade> result) {
                // A failed code and a missing body both end here. Because of this, getData() in
                // the else branch is never null.
                if (result.getCode() != 0 || result.getData() == null) {
                    AppUtils2.showToast(result.getMsg());
                } else {
                    // The text reads "new version available" or "already the latest version",
                    // chosen by isUpgrade. Only the upgrade case goes on to show the dialog, using
                    // this activity as its context.
                    resultText.setText(result.getData().isUpgrade() ? "有新版本" : "已是最新版本");
                    if (result.getData().isUpgrade()) {
                        UpdateDialog.show(UpDataActivity.this, result.getData().getVersionInfo());
                    }
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }
}
