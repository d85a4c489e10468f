/*
 * Lets a logged-in user change their password. initData reads the stored session JSON from MMKV
 * under "xfuser" into loginInfo, and initView wires the three inputs so the submit button is
 * enabled only while all three hold text. On submit, the inputs are checked in order: each must be
 * non-empty, the new password must match the confirmation, and the new password must meet the
 * strength pattern. Only then is updateUserPwd called through the presenter, with both passwords
 * encoded. On success the presenter calls showSettingsSaved, which clears the stored session and
 * sends the user to LoginActivity; failures arrive as showSettingError.
 */
package com.sydalix.record.sales.activity;

import app.view.SettingView;
import app.session.model.SessionInfo;
import app.record.main.presenter.ModifyPwdPresenter;
import app.record.main.presenter.ModifyPwdObserver;
import app.ble.control.AppUtils2;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.sellelia.sdk.BleHelper;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.base.BaseMvpActivity;
import com.sydalix.record.login.activity.LoginActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.service.ApiService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改密码
 */
public class ModifyPwdActivity extends BaseMvpActivity<ModifyPwdPresenter> implements SettingView {

    public EditText oldPwdInput;
    public EditText newPwdInput;
    public EditText confirmPwdInput;
    /**
     * Parsed from the MMKV "xfuser" entry in initData; onSubmitClick reads the login name from it,
     * so it must hold user info before a submit reaches the request.
     */
    public SessionInfo loginInfo;
    public Button submitButton;
    /**
     * Kept so that showSettingsSaved can overwrite the session entry in the same store after a
     * successful change.
     */
    public MMKV mmkv;

    /**
     * 返回
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 修改密码
     */
    private void onSubmitClick(View view) {
        // Checks run on trimmed text and stop at the first failure, so each click shows at most
        // one toast; inputValid stays false unless every check passes.
        AppUtils2.hideKeyboard(this);
        boolean inputValid = false;
        if (TextUtils.isEmpty(this.oldPwdInput.getText().toString().trim())) {
            AppUtils2.showToast("旧密码不能为空");
        } else {
            if (TextUtils.isEmpty(this.newPwdInput.getText().toString().trim())) {
                AppUtils2.showToast("新密码不能为空");
            } else {
                if (TextUtils.isEmpty(this.confirmPwdInput.getText().toString().trim())) {
                    AppUtils2.showToast("确认密码不能为空");
                } else {
                    String newPwd = this.newPwdInput.getText().toString().trim();
                    String surePwd = this.confirmPwdInput.getText().toString().trim();
                    if (!newPwd.equals(surePwd)) {
                        AppUtils2.showToast("新密码两次输入不一致");
                    } else {
                        // Requires at least one letter, one digit and one symbol from the listed
                        // set, allows only those characters, and needs a length of 10 or more. For
                        // example "abc123!xyz" (10 characters) passes, while "abcdefghij" fails
                        // for lack of a digit and a symbol.
                        String pattern ="^(?=.*[A-Za-z])(?=.*\\d)(?=.*[$@$!%*#?&~#,.()\\\\-_='+;:\"<>\\\\^\\\\*/\\\\{\\\\}\\\\[\\\\]])[A-Za-z\\d$@$!%*#?&~#,.()\\\\-_='+;:\"<>\\\\^\\\\*/\\\\{\\\\}\\\\[\\\\]]{10,}$";
                        Pattern p = Pattern.compile(pattern);
                        Matcher m = p.matcher(newPwd);
                        if (m.matches()) {
                            inputValid = true;
                        } else {
                            AppUtils2.showToast("密码长度至少10个字符，最少包含一个数字和字母以及特殊字符");
                        }
                    }

                }
            }
        }

        if (inputValid) {
            ModifyPwdPresenter presenter = this.presenter;
            // Unlike the checks above, these reads are not trimmed, so the passwords are sent with
            // any surrounding spaces as typed.
            String loginName = this.loginInfo.getUserInfo().getLoginName();
            String newPwd = this.newPwdInput.getText().toString();
            String oldPwd = this.oldPwdInput.getText().toString();
            // 密码经编码后提交
            presenter.subscribe(presenter.createService(ApiService.class).updateUserPwd(loginName,
                    AppUtils2.encodePassword(newPwd), AppUtils2.encodePassword(oldPwd)),
                    new ModifyPwdObserver(presenter, presenter.getView()));
        }
    }

    @Override
    public ModifyPwdPresenter createPresenter() {
        return new ModifyPwdPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify;
    }

    @Override
    public void initData() {
        this.mmkv = MMKV.defaultMMKV();
        String s = null;
        if (this.mmkv != null) {
            s = this.mmkv.decodeString("xfuser");
        }
        this.loginInfo = JSONObject.parseObject(s, SessionInfo.class);
        // A missing session or missing user info only produces a toast; the activity stays open
        // with loginInfo as parsed.
        if (this.loginInfo == null || this.loginInfo.getUserInfo() == null) {
            AppUtils2.showToast("获取用户登陆信息异常");
        }
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        this.submitButton = findViewById(R.id.bt_modify);
        this.submitButton.setOnClickListener(this::onSubmitClick);
        this.oldPwdInput = findViewById(R.id.et_pwd1);
        this.newPwdInput = findViewById(R.id.et_pwd2);
        this.confirmPwdInput = findViewById(R.id.et_pwd3);

        // 旧密码输入框监听，用于控制提交按钮可点状态
        this.oldPwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables the button only when this field has any character and the other two have
                // non-blank trimmed text. This field's own length is not trimmed, so typing only
                // spaces here can enable the button; onSubmitClick then rejects the field as
                // empty.
                if (s.length() > 0 && readText(newPwdInput).length() > 0
                        && readText(confirmPwdInput).length() > 0) {
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundResource(R.drawable.shape_login_bt);

                } else {
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundResource(R.drawable.shape_login_bt_un);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 新密码输入框监听，用于控制提交按钮可点状态
        this.newPwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the old-password watcher, with the new-password field as the one
                // being edited and checked untrimmed.
                if (s.length() > 0 && readText(oldPwdInput).length() > 0
                        && readText(confirmPwdInput).length() > 0) {
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundResource(R.drawable.shape_login_bt);

                } else {
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundResource(R.drawable.shape_login_bt_un);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 确认密码输入框监听，用于控制提交按钮可点状态
        this.confirmPwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule again, with the confirmation field as the one being edited and checked
                // untrimmed.
                if (s.length() > 0 && readText(oldPwdInput).length() > 0
                        && readText(newPwdInput).length() > 0) {
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundResource(R.drawable.shape_login_bt);

                } else {
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundResource(R.drawable.shape_login_bt_un);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Returns the trimmed text, so the watchers treat the other fields as empty when they hold
     * only spaces.
     */
    public final String readText(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void showSettingError(String error) {
        AppUtils2.showToast(error);
    }

    @Override
    public void showSettingsSaved() {
        // Runs after a successful change: it stops any BLE scan, releases the activity helper,
        // blanks the stored session entry, then closes this screen and opens the login screen.
        BleHelper.getInstance().stopScan();
        releaseActivityHelper();
        mmkv.encode("xfuser","");
        finish();
        Intent intent3 = new Intent(ModifyPwdActivity.this, LoginActivity.class);
        startActivity(intent3);
    }
}
