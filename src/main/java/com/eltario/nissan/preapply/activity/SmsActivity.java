/*
 * Runs the SMS verification step of the pre-application flow. The phone number from the incoming
 * customer model is shown in a form field. The code button sends a verification SMS and starts a
 * 60-second countdown that locks the button, and the next button submits the typed code. Both
 * requests go through HttpEngine with the source and key values read from PreApplySharePreference
 * plus the application id, and their Observers close the loading dialog. Only a result of "1" from
 * verification moves on to PreApplyFaceActivity, carrying the customer model and the loan bundle
 * forward.
 */
package com.eltario.nissan.preapply.activity;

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
import com.eltario.nissan.preapply.R;
import com.eltario.nissan.preapply.bean.CustomerInfoBean;
import com.eltario.nissan.preapply.httpUtils.HttpEngine;
import com.eltario.nissan.preapply.utils.PreApplySharePreference;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * Description:预申请--短信
 */

public class SmsActivity extends BaseActivity implements View.OnClickListener {
    /*********预申请传进来的参数******/
    private Bundle loanBundle;
    /**
     * Read from the starting Intent and used in setUpView without a null check, so the Intent must
     * carry it under the key customerInfoModel.
     */
    private CustomerInfoBean.RowsBean customerInfoModel;//客户信息

    /**
     * Created once in setUpView with 60000 ms in total and 1000 ms ticks; onDestroy cancels it and
     * then sets it to null.
     */
    private MyCountDownTimer myCountDownTimer;//计时器，控制数字逐渐变化
    private FormItemEditable form_into_phoneNo;//手机号
    private EditTextClear et_code;//验证码
    private Button codeBtn;//获取验证码
    private Button updateBtn;//下一步

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_sms);
    }

    @Override
    protected void setUpView() {
        mTopBar.setMiddleTitle("短信验证");
        loanBundle = getIntent().getBundleExtra("loanBundle");
        customerInfoModel = (CustomerInfoBean.RowsBean) getIntent().getSerializableExtra("customerInfoModel");
        myCountDownTimer = new MyCountDownTimer(60000, 1000);

        form_into_phoneNo = (FormItemEditable) findViewById(R.id.form_into_phoneNo);
        // Prefills the phone field from the customer record; both requests read the field's
        // current content at click time rather than this value.
        form_into_phoneNo.setContent(customerInfoModel.getCustomer().getMobilePhone());
        et_code = (EditTextClear) findViewById(R.id.et_code);
        codeBtn = (Button) findViewById(R.id.codeBtn);
        updateBtn = (Button) findViewById(R.id.updateBtn);

        // Both buttons share onClick, which tells them apart by view id.
        codeBtn.setOnClickListener(this);
        updateBtn.setOnClickListener(this);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
    }

    /**
     * 发送验证码
     */
    private void sendShortMsg() {
        // The dialog shown here is dismissed in onNext, onCompleted and onError, so it closes
        // whether the request succeeds or fails.
        showNoCloseLoadingDialog();

        Map<String, String> map = new HashMap<>();
        map.put("source_system", PreApplySharePreference.getSoucre(SmsActivity.this));//调用方标识
        map.put("system_key", PreApplySharePreference.getSystemKey(SmsActivity.this));
        map.put("PHONE_NO", form_into_phoneNo.getContent());//手机号
        map.put("USER_NAME", customerInfoModel.getCustomer().getName());//用户名称
        map.put("business_id", PreApplySharePreference.getPrimaryAuditID(SmsActivity.this));//申请编号
        map.put("business_type_code", "1");//业务类型
        map.put("signtype", "0");
        map.put("USER_ID", customerInfoModel.getCustomer().getIdNumber());//证件号码

        // An RxJava 1 Observer gets onNext then onCompleted on success, or onError alone on
        // failure, which is why each callback dismisses the dialog.
        HttpEngine.sendShortMsg(map, new Observer<EntityBean>() {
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
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                // A result of "1" counts as sent; any other value shows the server's message
                // instead. The countdown was already started in onClick and is not reset on
                // failure, so the button stays locked for the full 60 seconds either way.
                if ("1".equals(entityBean.getResult())) {
                    ToastUtils.showLong(SmsActivity.this, R.string.pre_code_success);
                } else {
                    ToastUtils.showLong(SmsActivity.this, entityBean.getMsg());
                }
            }
        });
    }

    /**
     * 校验验证码
     */
    private void verifyCode() {
        showNoCloseLoadingDialog();

        Map<String, String> map = new HashMap<>();
        map.put("source_system", PreApplySharePreference.getSoucre(SmsActivity.this));//调用方标识
        map.put("system_key", PreApplySharePreference.getSystemKey(SmsActivity.this));
        map.put("PHONE_NO", form_into_phoneNo.getContent());//手机号
        // The code is sent exactly as typed; onClick only makes sure it is not empty.
        map.put("SEND_VALUE", et_code.getText().toString());//验证码
        map.put("NAME", customerInfoModel.getCustomer().getName());//贷款人名称
        map.put("IDCARD_NO", customerInfoModel.getCustomer().getIdNumber());//贷款人身份证号
        map.put("business_id", PreApplySharePreference.getPrimaryAuditID(SmsActivity.this));//申请编号

        HttpEngine.verifyCode(map, new Observer<EntityBean>() {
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
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                // Only result "1" advances. On success the current phone field value is written
                // into the customer model before it is passed on, so the next screen gets the
                // number that was verified. This activity is not finished, so going back returns
                // here.
                if ("1".equals(entityBean.getResult())) {
                    Intent intent = new Intent(SmsActivity.this, PreApplyFaceActivity.class);
                    customerInfoModel.setCustomerPhone(form_into_phoneNo.getContent().toString());//手机号
                    intent.putExtra("customerInfoModel", customerInfoModel);
                    intent.putExtra("loanBundle", loanBundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(SmsActivity.this, entityBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The code button requires a non-empty phone that passes StringUtils.isPhone before
        // starting the timer and sending; the next button runs the same two checks plus a
        // non-empty code. Each failed check shows its own toast and returns without any request.
        if (v.getId() == R.id.codeBtn) {
            if (StringUtils.isEmpty(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(SmsActivity.this, R.string.pre_phone_empty);
                return;
            } else if (!StringUtils.isPhone(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(SmsActivity.this, R.string.pre_phone_error);
                return;
            } else {
                //开始计时
                myCountDownTimer.start();
                //发送短信
                sendShortMsg();
            }
        } else if (v.getId() == R.id.updateBtn) {
            if (StringUtils.isEmpty(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(SmsActivity.this, R.string.pre_phone_empty);
                return;
            } else if (!StringUtils.isPhone(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(SmsActivity.this, R.string.pre_phone_error);
                return;
            } else if (StringUtils.isEmpty(et_code.getText().toString())) {
                ToastUtils.showLong(SmsActivity.this, R.string.pre_code_empty);
                return;
            } else {
                //校验验证码
                verifyCode();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled after super.onDestroy and only then dropped, so no further ticks
        // arrive.
        clearTimer();
        myCountDownTimer = null;
    }

    /**
     * Stops a running countdown and puts the button back in its retry state; does nothing once the
     * timer field is null.
     */
    private void clearTimer() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }
    }

    /**
     * 自定义定时器，控制文字倒计时，类似发送短信成功后的那种
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Called once per interval while counting. Remaining time is shown in whole seconds by
         * integer division, so 42500 ms left shows "42秒", and the button is kept unclickable so no
         * second SMS can be requested mid-count.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            codeBtn.setClickable(false);
            codeBtn.setText((millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            // At the end the button returns to its retry label and accepts clicks again.
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }
    }
}
