/*
 * Handles the SMS verification step of contract signing. The phone number is prefilled from the
 * signer's personInfo, and both objects come as intent extras. The code button checks the phone
 * number, starts a 60-second countdown that blocks the button, and asks the server to send a code.
 * The submit button also needs a non-empty code and sends it for verification. When verification
 * succeeds, the same personInfo and contractModel are passed on to ContractFaceActivity.
 */
package com.eltario.nissan.contractsignlibrary.activity;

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
import com.eltario.nissan.contractsignlibrary.R;
import com.eltario.nissan.contractsignlibrary.bean.ContractBean;
import com.eltario.nissan.contractsignlibrary.httpUtils.HttpEngine;
import com.eltario.nissan.contractsignlibrary.utils.ContractSharePreference;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * 手机验证
 */
public class ContractSmsActivity extends BaseActivity implements View.OnClickListener {
    private FormItemEditable form_into_phoneNo;
    private Button updateBtn;
    private Button codeBtn;
    private EditTextClear et_code;
    /**
     * Created in setUpView and set to null in onDestroy after clearTimer cancels it.
     */
    private MyCountDownTimer myCountDownTimer;
    private ContractBean.ContractModel contractModel;
    private ContractBean.ContractModel.PERSONINFOBean personInfo;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_contract_sms);
    }

    @Override
    protected void setUpView() {
        // Both extras must be present, because setUpView and both requests read them without null
        // checks.
        contractModel = (ContractBean.ContractModel) getIntent().getSerializableExtra("contractModel");
        personInfo = (ContractBean.ContractModel.PERSONINFOBean) getIntent().getSerializableExtra("personInfo");
        mTopBar.setMiddleTitle("短信验证");
        // Sixty seconds in one-second ticks.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        form_into_phoneNo = (FormItemEditable) findViewById(R.id.form_into_phoneNo);
        // The user may edit the prefilled number; requests read the field, not personInfo.
        form_into_phoneNo.setContent(personInfo.getPHONE());
        et_code = (EditTextClear) findViewById(R.id.et_code);
        codeBtn = (Button) findViewById(R.id.codeBtn);
        updateBtn = (Button) findViewById(R.id.updateBtn);
        codeBtn.setOnClickListener(this);
        updateBtn.setOnClickListener(this);
    }

    /**
     * 发送短信验证码
     */
    private void sendShortMsg() {
        showNoCloseLoadingDialog();
        final Map<String, String> param = new HashMap<>();
        param.put("source_system", ContractSharePreference.getSoucre(this));
        param.put("system_key", ContractSharePreference.getSystemKey(this));
        // The message type and model code below are fixed values for contract signing.
        param.put("PHONE_NO", form_into_phoneNo.getContent().toString());
        param.put("USER_NAME", personInfo.getNAME());
        param.put("business_id", String.valueOf(contractModel.getELECTRONIC_CONTRACT_ID()));
        param.put("business_type_code", "3");
        param.put("signtype", personInfo.getTYPE());
        param.put("USER_ID", personInfo.getID());
        param.put("SMS_MODEL_CODE", "SMS_0002");
        param.put("BUSINESS_TYPE", "ELEC_CONTRACT_SIGN");
        HttpEngine.sendShortMsg(param, new Observer<EntityBean>() {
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
            public void onNext(EntityBean contractBean) {
                dissmissLoadingDialog();
                // Only a "1" result counts as sent; otherwise the server's message is shown as a
                // toast.
                if ("1".equals(contractBean.getResult())) {
                    ToastUtils.showLong(ContractSmsActivity.this, R.string.contract_code_success);
                } else {
                    ToastUtils.showLong(ContractSmsActivity.this, contractBean.getMsg());
                }
            }
        });
    }

    /**
     * 验证短信验证码
     */
    private void verifyCode() {
        showNoCloseLoadingDialog();
        final Map<String, String> param = new HashMap<>();
        param.put("source_system", ContractSharePreference.getSoucre(this));
        param.put("system_key", ContractSharePreference.getSystemKey(this));
        // The number verified is the one currently in the field, which may differ from the one the
        // code was sent to if it was edited.
        param.put("PHONE_NO", form_into_phoneNo.getContent());
        param.put("SEND_VALUE", et_code.getText().toString());
        param.put("NAME", personInfo.getNAME());
        // The signer's ID is sent as the ID card number here, and as USER_ID in sendShortMsg.
        param.put("IDCARD_NO", personInfo.getID());
        param.put("business_id", String.valueOf(contractModel.getELECTRONIC_CONTRACT_ID()));
        HttpEngine.verifyCode(param, new Observer<EntityBean>() {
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
            public void onNext(EntityBean contractBean) {
                dissmissLoadingDialog();
                // Moves on to face verification only when the server accepts the code.
                if ("1".equals(contractBean.getResult())) {
                    Intent intent = new Intent(ContractSmsActivity.this, ContractFaceActivity.class);
                    intent.putExtra("personInfo", personInfo);
                    intent.putExtra("contractModel", contractModel);
                    startActivity(intent);
                } else {
                    ToastUtils.showLong(ContractSmsActivity.this, contractBean.getMsg());
                }
            }
        });
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        // Both buttons check that the phone number is present and well-formed before doing
        // anything.
        if (v.getId() == R.id.codeBtn) {
            if (StringUtils.isEmpty(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(ContractSmsActivity.this, R.string.contract_phone_empty);
                return;
            }
            if (!StringUtils.isPhone(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(ContractSmsActivity.this, R.string.contract_phone_error);
                return;
            }
            // The countdown starts before the request, so it runs even if sending fails.
            myCountDownTimer.start();
            sendShortMsg();
        } else if (v.getId() == R.id.updateBtn) {
            // Submitting also needs a non-empty code; the code's format is left to the server.
            if (StringUtils.isEmpty(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(ContractSmsActivity.this, R.string.contract_phone_empty);
                return;
            }
            if (!StringUtils.isPhone(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(ContractSmsActivity.this, R.string.contract_phone_error);
                return;
            }
            if (StringUtils.isEmpty(et_code.getText().toString())) {
                ToastUtils.showLong(ContractSmsActivity.this, R.string.contract_code_empty);
                return;
            }
            verifyCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer touch codeBtn after the activity is gone.
        clearTimer();
        myCountDownTimer = null;
    }

    /**
     * Cancels any running countdown and restores the button to its resend label and clickable
     * state.
     */
    private void clearTimer() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }
    }


    /**
     * Inner class, so its callbacks update this activity's codeBtn directly.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Kept unclickable on every tick so a second request cannot start mid-countdown.
            codeBtn.setClickable(false);
            // Whole seconds left; for example, 59 400 ms left shows as "59秒".
            codeBtn.setText((millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }
    }

}
