/*
 * Shows the reading text fetched from the server's getVoiceText call and closes on the back
 * button. voiceText must be found in initView before the reply reaches the observer in initData,
 * because the reply handler writes into it.
 */
package com.sydalix.record.sales.activity;

import app.ble.control.AppUtils2;
import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BasePresenter;
import app.mvp.base.BaseView;

import android.view.View;
import android.widget.TextView;

import com.sydalix.record.base.BaseMvpActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.service.ApiService;

/**
 * Voiceprint registration, first step: the text the user is to read aloud (getVoiceText).
 */
public class RegActivity extends BaseMvpActivity<BasePresenter<BaseView>> {
    public TextView voiceText;

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_reg_back).setOnClickListener(this::onBackClick);
        voiceText = findViewById(R.id.tv_reg_text);
    }

    @Override
    public void initData() {
        // The request runs through the presenter's subscription, and this anonymous observer
        // receives the decoded ApiResult.
        presenter.subscribe(presenter.create(ApiService.class).getVoiceText(), new BaseObserver<ApiResult<String>>(this) {
            @Override
            public void onSuccess(ApiResult<String> result) {
                // Only code 0 counts as success. Any other code leaves the text as the layout set
                // it and shows the server's message as a toast.
                if (result.getCode() == 0) {
                    voiceText.setText(result.getData());
                } else {
                    AppUtils2.showToast(result.getMsg());
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }
}
