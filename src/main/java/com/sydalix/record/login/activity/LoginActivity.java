/*
 * Collects an account and a password and turns the login button on only while both hold text. It
 * requires the agreement box to be checked before it sends the account and an MD5 hex digest of
 * the password to LoginPresenter. The presenter answers through SwitchView. setSwitchState opens
 * one of two home screens depending on its boolean and closes this one, while showSwitchError
 * shows the error. The button is made unclickable when a request is sent and clickable again on
 * either answer.
 */
package com.sydalix.record.login.activity;

import app.ble.control.AppUtils2;
import app.record.main.presenter.LoginPresenter;
import app.view.SwitchView;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.sydalix.record.base.BaseMvpActivity;
import com.sydalix.record.manage.activity.HomeManageActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.HomeNewActivity;

import java.security.MessageDigest;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements SwitchView, View.OnClickListener {
    public EditText accountEdit;
    public ImageView clearImg;
    public EditText pwdEdit;
    public Button loginBt;
    public CheckBox pwdCb;
    public CheckBox agreementCheck;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // Sets the starting button state from whatever text the password field holds when the
        // screen opens.
        updateLoginButton(pwdEdit);
    }

    @Override
    public void initView() {
        accountEdit = findViewById(R.id.et_name);
        clearImg = findViewById(R.id.iv_clean);
        pwdEdit = findViewById(R.id.et_pwd);
        pwdCb = findViewById(R.id.cb_pwd);
        loginBt = findViewById(R.id.bt_login);
        loginBt.setOnClickListener(this);

        agreementCheck = findViewById(R.id.cb_agreement);
        findViewById(R.id.tv_agreement).setOnClickListener(this::openPrivacyAgreement);

        accountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When its own field has text, each watcher checks the other field; when its own
                // field is empty, it checks itself. For example, typing an account while the
                // password is empty keeps the button disabled, and clearing the account disables
                // it whatever the password holds.
                if (s.length() > 0) {
                    clearImg.setVisibility(View.VISIBLE);
                    updateLoginButton(pwdEdit);
                } else {
                    updateLoginButton(accountEdit);
                    clearImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    updateLoginButton(accountEdit);
                    // The show-password toggle is visible only while there is a password to
                    // reveal.
                    pwdCb.setVisibility(View.VISIBLE);
                } else {
                    updateLoginButton(pwdEdit);
                    pwdCb.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        pwdCb.setOnCheckedChangeListener(this::onPwdToggled);
        clearImg.setOnClickListener(this::clearAccount);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_login) {
            boolean valid = true;
            // The trimmed checks below reject input that is only whitespace. The password that
            // gets hashed is the raw, untrimmed text.
            AppUtils2.hideKeyboard(this);
            // 点击登录按钮时校验参数
            if (TextUtils.isEmpty(accountEdit.getText().toString().trim())) {
                valid = false;
                AppUtils2.showToast("请输入账号");
            } else if (TextUtils.isEmpty(pwdEdit.getText().toString().trim())) {
                valid = false;
                AppUtils2.showToast("请输入密码");
            }

            if (valid) {
                // 参数正确，请求登录
                if (agreementCheck.isChecked()) {
                    String md5Pwd = null;
                    try {
                        MessageDigest md = MessageDigest.getInstance("MD5");
                        StringBuffer secretsb = new StringBuffer();
                        String secplain = pwdEdit.getText().toString();
                        int keylen = secplain.length();
                        // Each char is cast to a byte, which keeps only its low 8 bits, so the
                        // digest covers one byte per character. For ASCII text this equals its
                        // usual byte encoding.
                        char secctr[] = new char[keylen];
                        secplain.getChars(0, keylen, secctr, 0);
                        byte secbuf[] = new byte[keylen];
                        for (int ip = 0; ip < secctr.length; ip++)
                            secbuf[ip] = (byte) secctr[ip];

                        byte[] digest = md.digest(secbuf);
                        for (int i = 0; i < digest.length; i++) {
                            // Masking with 0xff turns the signed byte into 0..255. Values under 16
                            // get a leading zero so every byte gives two hex digits: 0x0a becomes
                            // "0a", not "a". The result is a 32-character string.
                            int d = digest[i] & 0xff;
                            if (d < 16) {
                                secretsb.append("0");
                            }
                            secretsb.append(Integer.toHexString(d));
                        }
                        md5Pwd = secretsb.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String accountStr = accountEdit.getText().toString();

                    presenter.login(accountStr, md5Pwd);
                    // Further taps are blocked until setSwitchState or showSwitchError makes the
                    // button clickable again.
                    loginBt.setClickable(false);
                } else {
                    AppUtils2.showCustomToast("请勾选同意后再继续");
                }
            }
        }
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void setSwitchState(boolean taskStatus) {
        loginBt.setClickable(true);
        // true opens HomeManageActivity and false opens HomeNewActivity. In both cases this screen
        // finishes, so Back does not return to login.
        if (taskStatus) {
            startActivity(new Intent(LoginActivity.this, HomeManageActivity.class));
        } else {
            startActivity(new Intent(LoginActivity.this, HomeNewActivity.class));
        }
        finish();
    }

    @Override
    public void showSwitchError(String errorMsg) {
        loginBt.setClickable(true);
        AppUtils2.showToast(errorMsg);
    }

    /**
     * 切换密码明文显示
     */
    private void onPwdToggled(CompoundButton buttonView, boolean isChecked) {
        // A null transformation shows the password as plain text.
        if (isChecked) {
            pwdEdit.setTransformationMethod(null);
        } else {
            pwdEdit.setTransformationMethod(new PasswordTransformationMethod());
        }
        // Swapping the transformation method moves the cursor, so it is put back at the end of any
        // existing text.
        if (!TextUtils.isEmpty(pwdEdit.getText().toString())) {
            pwdEdit.setSelection(pwdEdit.getText().length());
        }
    }

    private void clearAccount(View view) {
        accountEdit.setText("");
        // The account is now empty, so this disables the button.
        updateLoginButton(accountEdit);
    }

    public final void updateLoginButton(EditText editText) {
        // Text that is only whitespace counts as empty. The drawable is swapped together with
        // clickability so the look matches the state.
        if (editText.getText().toString().trim().length() > 0) {
            loginBt.setBackgroundResource(R.drawable.shape_login_bt);
            loginBt.setClickable(true);
        } else {
            loginBt.setBackgroundResource(R.drawable.shape_login_bt_un);
            loginBt.setClickable(false);
        }
    }

    private void openPrivacyAgreement(View view) {
        Intent intent = new Intent(this,AgreementActivity.class);
        // Type 2 makes AgreementActivity load the privacy agreement page.
        intent.putExtra("type",2);
        startActivity(intent);
    }
}
