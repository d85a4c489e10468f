/*
 * Reads the session JSON kept under "xfuser" in the default MMKV. It fills three text views with
 * the user's name, the login name and the organisation's name.
 */
package com.sydalix.record.sales.activity;

import app.session.model.SessionInfo;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sydalix.record.base.BaseActivity;
import com.sydalix.record.record.function.R;
import com.tencent.mmkv.MMKV;

/**
 * The drawer's "my info": the logged-in user's name, login name and organisation, from the stored
 * session.
 */
public class UserInfoActivity extends BaseActivity {
    public TextView nameText;
    public TextView loginNameText;
    public TextView orgText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_user_info_back).setOnClickListener(this::onBackClick);
        nameText = findViewById(R.id.tv_user_info_name);
        loginNameText = findViewById(R.id.tv_user_info_login);
        orgText = findViewById(R.id.tv_user_info_org);
    }

    @Override
    public void initData() {
        SessionInfo session = JSONObject.parseObject(MMKV.defaultMMKV().decodeString("xfuser"), SessionInfo.class);
        // Without a parsed session or its user info, all three views keep their layout text. A
        // session with no org info fills only the first two views.
        if (session == null || session.getUserInfo() == null) {
            return;
        }
        nameText.setText(session.getUserInfo().getName());
        loginNameText.setText(session.getUserInfo().getLoginName());
        if (session.getOrgInfo() != null) {
            orgText.setText(session.getOrgInfo().getName());
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
