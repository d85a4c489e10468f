/*
 * Runs the SMS step of the credit flow: the user enters a phone number, requests a code, then
 * submits it. A verified code adds the phone number to the shared bundle and opens
 * CreditFaceActivity. A 60-second countdown keeps the code button disabled after each request.
 * Both buttons validate the phone number before any network call, and submitting also requires a
 * non-empty code.
 */
package com.eltario.nissan.creditsign.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.EditTextClear;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.creditsign.R;
import com.eltario.nissan.creditsign.httpUtils.HttpEngine;
import com.eltario.nissan.creditsign.utils.CreditSharePreference;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class CreditSmsActivity extends BaseActivity implements View.OnClickListener {
    private FormItemEditable form_into_phoneNo;
    private EditTextClear et_code;
    private Button codeBtn, updateBtn;
    /**
     * Received from the previous screen; verifyCode writes phoneNo into it before passing it on,
     * so the face screen can put the number in its callback.
     */
    private Bundle creditBundle;
    /**
     * Created once in setUpView, restarted on each code request and cancelled in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_credit_sms);
    }

    @Override
    protected void setUpView() {
        mTopBar.setMiddleTitle("短信验证");
        creditBundle = getIntent().getBundleExtra("creditBundle");
        // 60000 ms with 1000 ms ticks; the label shows whole seconds left, e.g. 59999 ms becomes
        // "59秒" through integer division.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        form_into_phoneNo = (FormItemEditable) findViewById(R.id.form_into_phoneNo);
        et_code = (EditTextClear) findViewById(R.id.et_code);
        codeBtn = (Button) findViewById(R.id.codeBtn);
        updateBtn = (Button) findViewById(R.id.updateBtn);
        codeBtn.setOnClickListener(this);
        updateBtn.setOnClickListener(this);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    /**
     * 发送短信接口
     */
    private void sendShortMsg() {
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("source_system", CreditSharePreference.getSoucre(this));// 来源系统
        params.put("system_key", CreditSharePreference.getSystemKey(this));// 来源系统唯一识别码
        // The number is read from the form at each call rather than stored, and verifyCode reads
        // it again.
        params.put("PHONE_NO", form_into_phoneNo.getContent().toString());// 手机号码
        params.put("USER_NAME", creditBundle.getString("name"));// 用户名称
        params.put("business_id", creditBundle.getString("business_id"));// 业务流水号
        params.put("business_type_code", "5");// 5电子协议办理类型
        params.put("signtype", "0");// 签署类型0个人
        params.put("USER_ID", creditBundle.getString("idNo"));// 用户身份证号
        params.put("SMS_MODEL_CODE", "SMS_0001");// 短信模板
        params.put("BUSINESS_TYPE", "ELECTRONIC_CREDIT_AUTHORIZATION");// 业务类型
        HttpEngine.sendShortMsg(params, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean bean) {
                dissmissLoadingDialog();
                // The countdown started in onClick keeps running whatever the send result is.
                if ("1".equals(bean.getResult())) {
                    ToastUtils.showLong(CreditSmsActivity.this, "验证码发送成功,请注意查收");
                } else {
                    ToastUtils.showLong(CreditSmsActivity.this, bean.getMsg());
                }
            }
        });
    }

    /**
     * 验证验证码接口
     */
    private void verifyCode() {
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("source_system", CreditSharePreference.getSoucre(this));// 来源系统
        params.put("system_key", CreditSharePreference.getSystemKey(this));// 来源系统唯一识别码
        params.put("PHONE_NO", form_into_phoneNo.getContent());// 手机号码
        params.put("SEND_VALUE", et_code.getText().toString());// 验证码
        params.put("NAME", creditBundle.getString("name"));// 用户名称
        params.put("IDCARD_NO", creditBundle.getString("idNo"));// 用户身份证号
        params.put("business_id", creditBundle.getString("business_id"));// 业务流水号
        HttpEngine.verifyCode(params, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean bean) {
                dissmissLoadingDialog();
                if ("1".equals(bean.getResult())) {
                    Intent intent = new Intent(CreditSmsActivity.this, CreditFaceActivity.class);
                    // Stored under "phoneNo" so CreditFaceActivity can later copy it into the
                    // mismatch callback.
                    creditBundle.putString("phoneNo", form_into_phoneNo.getContent().toString());
                    intent.putExtra("creditBundle", creditBundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showLong(CreditSmsActivity.this, bean.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.codeBtn) {
            // Checks run empty-first, then format, returning on the first failure so only one
            // toast appears.
            if (StringUtils.isEmpty(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(this, "手机号码不能为空");
                return;
            }
            if (!StringUtils.isPhone(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(this, "手机号码格式不对,请重新输入");
                return;
            }
            // The timer starts before the request, so the button is locked for 60 seconds even if
            // sending fails.
            myCountDownTimer.start();
            sendShortMsg();
        } else if (v.getId() == R.id.updateBtn) {
            if (StringUtils.isEmpty(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(this, "手机号码不能为空");
                return;
            }
            if (!StringUtils.isPhone(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(this, "手机号码格式不对,请重新输入");
                return;
            }
            // The code is only checked for being non-empty; anything further is left to the verify
            // request.
            if (StringUtils.isEmpty(et_code.getText().toString())) {
                ToastUtils.showLong(this, "验证码不能为空");
                return;
            }
            verifyCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep updating codeBtn after the screen is
        // gone.
        clearTimer();
        myCountDownTimer = null;
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling the button on every tick blocks repeat requests until onFinish enables it
            // again.
            codeBtn.setClickable(false);
            codeBtn.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }
    }

    /**
     * Cancels the countdown and restores the button label and clickability; does nothing once the
     * timer has been set to null.
     */
    private void clearTimer() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }
    }

}
