/*
 * Shows one rule result from a quality check and lets the user file an appeal against it. initData
 * takes the RuleHitResult and sound code from the launching intent, reads the session from MMKV,
 * fills the views that initView found and caps the reason input at 200 characters. Submitting
 * posts the appeal fields through the presenter's addComplaint request. On success hideNotice
 * notifies other screens over the event bus and closes this one; on failure showNoticeError shows
 * the message.
 */
package com.sydalix.record.sales.activity;

import app.view.NoticeView;
import app.events.EventBus2;
import app.events.EventMessage;
import app.session.model.SessionInfo;
import app.record.main.presenter.QualityResultObserver;
import app.record.main.presenter.QualityResultPresenter;
import app.voice.model.RuleHitResult;
import app.ble.control.Logger2;
import app.ble.control.AppUtils2;
import app.util.StringUtils2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.base.BaseMvpActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.service.ApiService;

import java.util.HashMap;
import java.util.Map;

/**
 * 质检结果详情
 */
public class QualityResultActivity extends BaseMvpActivity<QualityResultPresenter> implements NoticeView {

    public static String TAG = "QualityResultActivity";
    public TextView ruleNameView;
    public TextView ruleView;
    public TextView ruleStatusView;
    public TextView ruleScoreView;
    public TextView countView;
    public EditText reasonInput;
    /**
     * Set from the "data" intent extra and read both to fill the views and to build the appeal, so
     * it must be present when this screen starts.
     */
    public RuleHitResult ruleData;
    public SessionInfo loginInfo;
    /**
     * Taken from the "soundCode" extra and sent unchanged with the appeal.
     */
    public String soundCode;

    /**
     * 返回
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 申诉
     */
    private void onSubmitClick(View view) {
        // Any exception while building or sending the request, such as from missing session or
        // rule data, is logged instead of reaching the user.
        try {
            String reason = this.reasonInput.getText().toString();
            // The reason is not trimmed, so a reason made only of spaces passes this check.
            if (TextUtils.isEmpty(reason)) {
                AppUtils2.showToast("请输入申述理由");
            } else {
                String score = "0";
                // An empty or null rule score is sent as "0"; otherwise the score text is sent
                // unchanged.
                if (TextUtils.isEmpty(this.ruleData.getRuleScore())) {
                    score = "0";
                } else {
                    score = this.ruleData.getRuleScore();
                }

                Map<String, String> map = new HashMap<String, String>();
                map.put("appealReason", reason);
                map.put("appellant", this.loginInfo.getUserInfo().getLoginName());
                map.put("appellantName", this.loginInfo.getUserInfo().getName());
                map.put("ruleId", this.ruleData.getRuleId());
                map.put("ruleName", this.ruleData.getRuleName());
                map.put("ruleScore", score);
                map.put("soundCode", this.soundCode);
                map.put("taskId", this.ruleData.getTaskId());
                map.put("voiceId", this.ruleData.getVoiceIdOri());
                QualityResultPresenter presenter = this.presenter;
                presenter.subscribe(presenter.createService(ApiService.class).addComplaint(map),
                        new QualityResultObserver(presenter, presenter.getView()));
            }
        } catch (Exception e) {
            Logger2.log(TAG, StringUtils2.appendExceptionMessage(e, StringUtils2.newBuilder("申诉出现异常")));
        }
    }

    @Override
    public void showNoticeError(String error) {
        AppUtils2.showMessage(error);
    }

    @Override
    public void hideNotice() {
        AppUtils2.showMessage("提交成功");
        // Posts a message with empty text and code 23 on the shared subject before closing, so
        // subscribers elsewhere can react to the submitted appeal.
        EventBus2 eventBus = EventBus2.Holder.INSTANCE;
        EventMessage message = new EventMessage("", 23);
        eventBus.subject.onNext(message);
        finish();
    }


    @Override
    public QualityResultPresenter createPresenter() {
        return new QualityResultPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quality_result;
    }

    @Override
    public void initData() {
        // Relies on initView having run first, since it writes to the views found there.
        this.ruleData = (RuleHitResult) getIntent().getSerializableExtra("data");
        this.soundCode = getIntent().getStringExtra("soundCode");

        MMKV mmkv = MMKV.defaultMMKV();
        String s = null;
        if (mmkv != null) {
            s = mmkv.decodeString("xfuser");
        }
        this.loginInfo = JSONObject.parseObject(s, SessionInfo.class);

        this.ruleView.setText(this.ruleData.getRuleName());
        this.ruleNameView.setText(StringUtils2.newBuilder("规则").append(this.ruleData.getRuleId()).toString());
        if (this.ruleData.isHit()) {
            this.ruleStatusView.setText("是");
        } else {
            this.ruleStatusView.setText("否");
        }
        this.ruleScoreView.setText(this.ruleData.getRuleScore());
        this.reasonInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the reason at 200 characters. If a paste makes it 230 long, it is cut to
                // the first 200 and the cursor is placed at the end. The setText call runs this
                // watcher again with length 200, which takes the first branch.
                if (s.length() <= 200) {
                    countView.setText(s.length() + "/200");
                } else {
                    //截取新字符串
                    CharSequence newCharSequence = s.subSequence(0, 200);
                    reasonInput.setText(newCharSequence);
                    //新字符串的长度
                    reasonInput.setSelection(200);
                    countView.setText("200/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_quality_back).setOnClickListener(this::onBackClick);
        this.ruleNameView = findViewById(R.id.tv_rule_name);
        this.ruleView = findViewById(R.id.tv_rule);
        this.ruleStatusView = findViewById(R.id.tv_rule_status);
        this.ruleScoreView = findViewById(R.id.tv_rule_score);
        this.reasonInput = findViewById(R.id.et_reason);
        this.countView = findViewById(R.id.tv_count);

        findViewById(R.id.bt_submit).setOnClickListener(this::onSubmitClick);
    }
}
