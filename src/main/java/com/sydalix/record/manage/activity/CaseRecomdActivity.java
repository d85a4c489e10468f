/*
 * Sends a push for a RankRecord passed as the "data" extra, with an instruction of at most 200
 * characters, to everyone or to users chosen in SelectRangeActivity. The chosen range comes back
 * through onActivityResult and controls whether the submit button is enabled. submitRecommend
 * builds the request map from the range, the session saved in MMKV and the record, then passes it
 * to the presenter with SubmitCallback. showEmpty shows a success toast and closes the screen.
 */
package com.sydalix.record.manage.activity;

import app.ble.control.AppUtils2;
import app.complaint.model.RankRecord;
import app.record.main.presenter.CaseRecomdPresenter;
import app.record.main.presenter.SubmitCallback;
import app.session.model.SessionInfo;
import app.view.MessageView;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.base.BaseMvpActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.service.ApiService;

import java.util.HashMap;
import java.util.Map;

public class CaseRecomdActivity extends BaseMvpActivity<CaseRecomdPresenter> implements MessageView {
    public SessionInfo user;
    public EditText recomdEdit;
    public TextView recomdCountTv;
    public RankRecord data;
    /**
     * When all is true, the push goes to everyone. Otherwise pushedUsers holds the chosen users as
     * a single string.
     */
    public boolean all;
    public String pushedUsers;
    public Button submitBt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_case_recomd;
    }

    @Override
    public void initData() {
        recomdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text longer than 200 characters, such as a pasted 250, is cut to its first 200.
                // setText runs this watcher again with a length of exactly 200, which takes the
                // first branch.
                if (s.length() <= 200) {
                    recomdCountTv.setText(s.length() + "/200");
                } else {
                    recomdEdit.setText(s.subSequence(0, 200));
                    recomdEdit.setSelection(200);
                    recomdCountTv.setText("200/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        MMKV mmkv = MMKV.defaultMMKV();
        String user = null;
        if (mmkv != null) {
            user = mmkv.decodeString("xfuser");
        }
        // The session saved at login supplies the pusher's login name and the organization name
        // used in submitRecommend.
        this.user = JSONObject.parseObject(user, SessionInfo.class);

        data = (RankRecord) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        findViewById(R.id.cl_tittle_complaint).setOnClickListener(this::onBackClick);
        findViewById(R.id.ll_to_range).setOnClickListener(this::selectRange);

        recomdEdit = findViewById(R.id.et_recomd);
        recomdCountTv = findViewById(R.id.tv_recomd_count);

        submitBt = findViewById(R.id.bt_recomd);
        // Stays disabled until a range comes back from the picker.
        submitBt.setClickable(false);
        submitBt.setOnClickListener(this::submitRecommend);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void selectRange(View view) {
        Intent intent = new Intent(this, SelectRangeActivity.class);
        intent.putExtra("pushedUsers", pushedUsers);
        intent.putExtra("all", all);
        // Request code 99 is what onActivityResult checks to match this result.
        startActivityForResult(intent, 99);

        // 重置按钮状态
        all = false;
        // The current range is passed to the picker first and then cleared. If the picker returns
        // without RESULT_OK, the range stays empty and the button stays disabled.
        pushedUsers = "";
        submitBt.setBackgroundResource(R.drawable.shape_login_bt_un);
        submitBt.setClickable(false);
    }

    private void submitRecommend(View view) {
        // Repeats the button rule, so a click with no range sends nothing.
        if (all || !TextUtils.isEmpty(pushedUsers)) {
            Map<String, String> params = new HashMap<>();
            if (all) {
                // "0" means push to all and sends no user list. "1" sends the explicit
                // pushedUsers.
                params.put("pushRange", "0");
            } else {
                params.put("pushRange", "1");
                params.put("pushedUsers", pushedUsers);
            }

            params.put("pusher", user.getUserInfo().getLoginName());
            params.put("score", String.valueOf(data.getScore()));
            params.put("voiceId", data.getVoiceId());
            // Joins the organization name and the employee name with a hyphen, as in
            // "orgName-empName".
            params.put("voiceSource", user.getOrgInfo().getName() + "-" + data.getEmpName());
            params.put("instruction", recomdEdit.getText().toString());

            presenter.addSubscribe(presenter.createService(ApiService.class).addPush(params), new SubmitCallback(presenter, presenter.getView()));
        }
    }

    @Override
    public void showEmpty() {
        AppUtils2.showCustomToast("提交成功");
        finish();
    }

    @Override
    public CaseRecomdPresenter createPresenter() {
        return new CaseRecomdPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a cancelled picker, leave the state as selectRange reset it.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            pushedUsers = data.getStringExtra("pushedUsers");
            all = data.getBooleanExtra("all", false);

            if (!all && TextUtils.isEmpty(pushedUsers)) {
                // 范围为空，按钮禁用
                submitBt.setClickable(false);
                submitBt.setBackgroundResource(R.drawable.shape_login_bt_un);
            } else {
                // 按钮可点击
                submitBt.setClickable(true);
                submitBt.setBackgroundResource(R.drawable.shape_login_bt);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils2.showCustomToast(message);
    }
}
