/*
 * Shows one ComplaintRecord from the "data" extra and lets the user reject or pass its appeal,
 * with an opinion of at most 200 characters. Both actions send the same field map to the approve
 * endpoint through ApproveCallback, and they differ only in the status value. When the presenter
 * calls showError, the screen posts an EventMessage on EventBus2, sets RESULT_OK and finishes.
 * showTitle shows the presenter's message as a toast.
 */
package com.sydalix.record.manage.activity;

import app.ble.control.AppUtils2;
import app.complaint.model.ComplaintRecord;
import app.events.EventBus2;
import app.events.EventMessage;
import app.record.main.presenter.ApproveCallback;
import app.record.main.presenter.ComplaintAppealPresenter;
import app.view.TitleView;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sydalix.record.base.BaseMvpActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.service.ApiService;

import java.util.HashMap;
import java.util.Map;

public class ComplaintAppealActivity extends BaseMvpActivity<ComplaintAppealPresenter>
        implements TitleView {
    public TextView soundIdTv;
    public TextView nameTv;
    public TextView scoreTv;
    public TextView timeTv;
    public TextView reasonTv;
    public EditText opinionEdit;
    public TextView countTv;
    public ComplaintRecord appeal;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_appeal;
    }

    @Override
    public void initData() {
        // The extra must be present: the record is read directly, and the views filled here come
        // from initView.
        appeal = (ComplaintRecord) getIntent().getSerializableExtra("data");
        soundIdTv.setText(AppUtils2.stripWavSuffix(appeal.getSoundCode()));
        nameTv.setText(appeal.getAppellantName());
        scoreTv.setText(appeal.getRuleName());
        timeTv.setText(appeal.getCreateTime());
        reasonTv.setText(appeal.getAppealReason());
        opinionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text longer than 200 characters is cut to its first 200, and setText runs this
                // watcher again with a length of exactly 200.
                if (s.length() <= 200) {
                    countTv.setText(s.length() + "/200");
                } else {
                    opinionEdit.setText(s.subSequence(0, 200));
                    opinionEdit.setSelection(200);
                    countTv.setText("200/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_complaint_appeal_back).setOnClickListener(this::onBackClick);
        soundIdTv = findViewById(R.id.tv_sound_id);
        nameTv = findViewById(R.id.tv_complaint_name);
        scoreTv = findViewById(R.id.tv_complaint_score);
        timeTv = findViewById(R.id.tv_complaint_time_new);
        reasonTv = findViewById(R.id.tv_reason);
        opinionEdit = findViewById(R.id.et_opinion);
        countTv = findViewById(R.id.tv_opinion_count);
        findViewById(R.id.bt_rejected).setOnClickListener(this::reject);
        findViewById(R.id.bt_pass).setOnClickListener(this::pass);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void reject(View view) {
        // The comments field is sent even when the opinion is empty, because nothing here checks
        // it.
        Map<String, Object> params = new HashMap<>();
        params.put("appellant", appeal.getAppellant());
        params.put("id", appeal.getId());
        params.put("ruleId", appeal.getRuleId());
        params.put("ruleName", appeal.getRuleName());
        params.put("ruleScore", appeal.getRuleScore());
        params.put("soundCode", appeal.getSoundCode());
        // Status 2 is the only field that differs from pass.
        params.put("status", 2);
        params.put("taskId", appeal.getTaskId());
        params.put("voiceId", appeal.getVoiceId());
        params.put("comments", opinionEdit.getText().toString());
        presenter.addSubscribe(presenter.createService(ApiService.class).approve(params), new ApproveCallback(presenter, presenter.getView()));
    }

    private void pass(View view) {
        Map<String, Object> params = new HashMap<>();
        params.put("appellant", appeal.getAppellant());
        params.put("id", appeal.getId());
        params.put("ruleId", appeal.getRuleId());
        params.put("ruleName", appeal.getRuleName());
        params.put("ruleScore", appeal.getRuleScore());
        params.put("soundCode", appeal.getSoundCode());
        // Status 1 is the only field that differs from reject.
        params.put("status", 1);
        params.put("taskId", appeal.getTaskId());
        params.put("voiceId", appeal.getVoiceId());
        params.put("comments", opinionEdit.getText().toString());
        presenter.addSubscribe(presenter.createService(ApiService.class).approve(params), new ApproveCallback(presenter, presenter.getView()));
    }

    @Override
    public void showError() {
        // Posts an event with empty text on the shared subject, so any subscriber can react. Then
        // it sets the result and closes the screen.
        EventBus2.Holder.instance.subject.onNext(new EventMessage("", 24));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showTitle(String tittle) {
        AppUtils2.showToast(tittle);
    }

    @Override
    public ComplaintAppealPresenter createPresenter() {
        return new ComplaintAppealPresenter();
    }
}
