/*
 * Collects a name, ID number, bank card and mobile number for a bank signing, requests an SMS
 * code, then submits the signing with that code. The intent's "bankSignInfo" bundle prefills the
 * form and sets sign_bank_code. That code picks the bank-specific endpoint and parameter names for
 * both requests: "0103", "0102" or "0107", and any other code sends nothing. The code button
 * starts a 60-second countdown that keeps it unclickable. A sign response with result "1" notifies
 * the BANK_SIGN listener held by FinanceCallbackManager through signed() and then finishes the
 * activity.
 */
package com.eltario.financelease.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.BankSignInfo;
import com.eltario.financelease.bean.WebSignBean;
import com.eltario.financelease.globelcallback.FinanceCallbackManager;
import com.eltario.financelease.globelcallback.FinanceCallbackType;
import com.eltario.financelease.globelcallback.ResultListener;
import com.eltario.financelease.httpUtils.HttpEngine;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.EditTextClear;
import com.eltario.nissan.common.view.FormItemEditable;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * 银行签约
 */
public class BankSignActivity extends FinanceBaseActivity implements View.OnClickListener {

    private EditTextClear form_into_et_code;
    private FormItemEditable form_into_name, form_into_mobile, form_into_idCard, form_into_bankCard;
    private Button codeBtn , signBtn;
    /**
     * Copied from BankSignInfo. It stays null when the bundle carries no BankSignInfo, and then
     * none of the bank branches below match.
     */
    private String sign_bank_code;
    private Bundle bankBundle;
    private BankSignInfo bankSignInfo;
    private TextView advView;
    /**
     * Replaced with a new instance on every click and cancelled through clearTimer in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;
    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_bank_sign);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    private void initView(){
        form_into_name = (FormItemEditable) findViewById(R.id.form_into_name);
        form_into_idCard = (FormItemEditable) findViewById(R.id.form_into_idCard);
        form_into_bankCard = (FormItemEditable) findViewById(R.id.form_into_bankCard);
        form_into_mobile = (FormItemEditable) findViewById(R.id.form_into_mobile);
        form_into_et_code = (EditTextClear) findViewById(R.id.et_code);
        codeBtn = findViewById(R.id.codeBtn);
        codeBtn.setOnClickListener(this);
        signBtn = findViewById(R.id.sign);
        signBtn.setOnClickListener(this);
        bankBundle = getIntent().getBundleExtra("bankSignInfo");
        // The form is filled only when the bundle carries a BankSignInfo; the requests below send
        // the form's fields as the user leaves them, and this object's FUND_REQUEST_ID.
        bankSignInfo = (BankSignInfo) bankBundle.getSerializable("bankSignInfo");
        advView = findViewById(R.id.adv);
        if(bankSignInfo != null){
            form_into_name.setContent(bankSignInfo.getNAME());
            form_into_idCard.setContent(bankSignInfo.getCARDNUM());
            form_into_bankCard.setContent(bankSignInfo.getACCOUNT());
            form_into_mobile.setContent(bankSignInfo.getTELEPHONE());
            sign_bank_code = bankSignInfo.getSIGN_BANK_CODE();
            // Only ICBC code "0103" keeps the advisory text visible; it then has a period count
            // appended.
            if (!"0103".equals(bankSignInfo.getSIGN_BANK_CODE())){
                advView.setVisibility(View.GONE);
            }else{//工行签约, 租期 +36个月
                // For example, RENT_PERIODS "24" gives 36 + 24 = 60, and "60" is appended to the
                // view's existing text. A null value counts as 0, and non-numeric text throws
                // NumberFormatException.
                int rentP = 0;
                if (null != bankSignInfo.getRENT_PERIODS()){
                    rentP = Integer.parseInt(bankSignInfo.getRENT_PERIODS());
                }
                int rentPerio = 36 + rentP;
                String text = advView.getText().toString();
                advView.setText(text+rentPerio);
            }
        }

        // mTopBar comes from the base class; its left label is set to "返回".
        mTopBar.setleftText("返回");

    }
    /**
     * 设置计时操作
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Each tick disables the button and shows whole seconds left, using integer division. For
         * example, 59,400 ms shows "59秒". onFinish restores the button as clickable with "重新获取".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            codeBtn.setClickable(false);
            codeBtn.setText(millisUntilFinished/1000+"秒");
        }

        @Override
        public void onFinish() {
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }
    }
    @Override
    public void onClick(View v) {
        // A 60,000 ms timer ticking every 1,000 ms is built on every click, whichever button was
        // pressed. Only the code-button branch starts it.
        myCountDownTimer = new MyCountDownTimer(60000,1000);
        // Checks run in order: mobile empty, mobile format, name, bank card. The first failure
        // shows a toast and returns before the timer starts or any request is sent. The ID number
        // is not checked.
        if (v.getId() == R.id.codeBtn){
            if (StringUtils.isEmpty(form_into_mobile.getContent())) {
                ToastUtils.showLong(this, R.string.pre_phone_empty);
                return;
            }
            if (!StringUtils.isPhone(form_into_mobile.getContent())) {
                ToastUtils.showLong(this, R.string.pre_phone_error);
                return;
            }
            if (StringUtils.isEmpty(form_into_name.getContent())) {
                ToastUtils.showLong(this, R.string.ticketname_empty);
                return;
            }
          if (StringUtils.isEmpty(form_into_bankCard.getContent())) {
                ToastUtils.showLong(this, R.string.bank_empty);
                return;
            }
            // The countdown starts before sendShortMsg is called, so the button is locked whatever
            // the request's outcome.
            myCountDownTimer.start();
            sendShortMsg();
        }
        // Applies the same checks plus a non-empty SMS code, with the bank card checked last using
        // a literal message.
        if(v.getId() == R.id.sign){
            if (StringUtils.isEmpty(form_into_mobile.getContent())) {
                ToastUtils.showLong(this, R.string.pre_phone_empty);
                return;
            }
            if (!StringUtils.isPhone(form_into_mobile.getContent())) {
                ToastUtils.showLong(this, R.string.pre_phone_error);
                return;
            }
            if (StringUtils.isEmpty(form_into_name.getContent())) {
                ToastUtils.showLong(this, R.string.ticketname_empty);
                return;
            }
            if (StringUtils.isEmpty(form_into_et_code.getText().toString())) {
                ToastUtils.showLong(this, R.string.code_empty);
                return;
            }
            if(StringUtils.isEmpty(form_into_bankCard.getContent())){
                ToastUtils.showLong(this,"请输入银行卡号");
                return;
            }
            sendCardSign();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clearTimer runs after the base class's onDestroy, and the field is cleared afterwards.
        clearTimer();
        myCountDownTimer = null;
    }

    /**
     * Cancels the countdown and resets the button's text and clickability, but only when a timer
     * has been created.
     */
    private void clearTimer() {
        if (null != myCountDownTimer){
            myCountDownTimer.cancel();
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }

    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }



    //请求验证码
    public void sendShortMsg() {
        // The request map is built first, then sent by whichever bank branch matches. CCB ("0107")
        // uses its own keys plus Mnplt_TpCd "0". Every other code uses the generic keys, including
        // SIGN_BANK_CODE. Both forms carry FUNDS_REQUEST_ID from bankSignInfo.
        Map<String, String> params = new HashMap<>();
        if ("0107".equals(sign_bank_code)){
            params.put("Mnplt_TpCd", "0");
            params.put("Acc_AccNm", form_into_name.getContent());
            params.put("TrdPCt_AccNo",form_into_bankCard.getContent());
            params.put("TrdPCt_Crdt_No", form_into_idCard.getContent());
            params.put("MblPh_No",form_into_mobile.getContent());
            params.put("FUNDS_REQUEST_ID", bankSignInfo.getFUND_REQUEST_ID());
        }else {
            params.put("FUNDS_REQUEST_ID", bankSignInfo.getFUND_REQUEST_ID());
            params.put("ACCOUNT",  form_into_bankCard.getContent());
            params.put("NAME",form_into_name.getContent());
            params.put("TELEPHONE", form_into_mobile.getContent());
            params.put("CARDNUM",form_into_idCard.getContent());
            params.put("SIGN_BANK_CODE", sign_bank_code);
        }

        // The three checks are separate ifs, but the codes are distinct, so at most one request is
        // sent. An unmatched code builds the map and sends nothing.
        if ("0103".equals(sign_bank_code)) {// 工行
            HttpEngine.sendSmsCodeIcbc(params, new Observer<EntityBean>() {
                @Override
                public void onCompleted() {
                    Log.i("retrofit==111=", "请求完成：");
                }

                @Override
                public void onError(Throwable e) {
                    Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                    // A failure shows a fixed message and calls dissmissLoadingDialog.
                    ToastUtils.showLong(BankSignActivity.this, "获取验证码失败，请重新获取或联系金融专员处理。");
                    dissmissLoadingDialog();
                }

                @Override
                public void onNext(EntityBean o) {
                    // The server's message is toasted whatever its result value. The countdown
                    // keeps running either way.
                    Toast.makeText(BankSignActivity.this, o.getMsg(), Toast.LENGTH_LONG).show();
                }
            });
        }

       if ("0102".equals(sign_bank_code)) {// 农行
            HttpEngine.sendSmsCodeAbc(params, new Observer<EntityBean>() {
                @Override
                public void onCompleted() {
                    Log.i("retrofit==111=", "请求完成：");
                }

                @Override
                public void onError(Throwable e) {
                    Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                    ToastUtils.showLong(BankSignActivity.this, "获取验证码失败，请重新获取或联系金融专员处理。");
                    dissmissLoadingDialog();
                }

                @Override
                public void onNext(EntityBean o) {
                    Toast.makeText(BankSignActivity.this, o.getMsg(), Toast.LENGTH_LONG).show();
                }
            });
        }
        if ("0107".equals(sign_bank_code)) {//建行
            HttpEngine.sendSmsCodeCcb(params, new Observer<EntityBean>() {
                @Override
                public void onCompleted() {
                    Log.i("retrofit==111=", "请求完成：");
                }

                @Override
                public void onError(Throwable e) {
                    Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                    ToastUtils.showLong(BankSignActivity.this, "获取验证码失败，请重新获取或联系金融专员处理。");
                    dissmissLoadingDialog();
                }

                @Override
                public void onNext(EntityBean o) {
                    Toast.makeText(BankSignActivity.this, o.getMsg(), Toast.LENGTH_LONG).show();
                }
            });
        }

    }

    //签约
    public void sendCardSign() {
        Map<String, String> params = new HashMap<>();
        // Each bank's request shows the dialog, which the user cannot dismiss; only the onError and
        // onNext callbacks below close it. Any other code sends nothing and shows no dialog.
        if ("0103".equals(sign_bank_code)) {
            showNoCloseLoadingDialog();
            params.put("FUNDS_REQUEST_ID", bankSignInfo.getFUND_REQUEST_ID());
            // ICBC sends the SMS code under CHECKCODE, alongside the generic form fields.
            params.put("CHECKCODE", form_into_et_code.getText().toString());
            params.put("ACCOUNT",  form_into_bankCard.getContent());
            params.put("NAME",form_into_name.getContent());
            params.put("TELEPHONE", form_into_mobile.getContent());
            params.put("CARDNUM",form_into_idCard.getContent());
            params.put("SIGN_BANK_CODE", sign_bank_code);
            HttpEngine.icbcSign(params, new Observer<WebSignBean>() {
                @Override
                public void onCompleted() {
                    Log.i("icbcSign==111=", "请求完成：");
                }

                @Override
                public void onError(Throwable e) {
                    Log.i("icbcSign==111=", "请求错误：" + e.getMessage());
                    // The exception's message is appended to the fixed failure text shown to the
                    // user.
                    ToastUtils.showLong(BankSignActivity.this, "签约失败，请重新获取或联系金融专员处理。" + e.getMessage());
                    dissmissLoadingDialog();
                }

                @Override
                public void onNext(WebSignBean o) {
                    // Only result "1" counts as success. The dialog is closed, the message is
                    // shown, the BANK_SIGN listener is notified, and the activity finishes. Any
                    // other result shows the message and keeps the form open for another attempt.
                    if ("1".equals(o.getResult())) {
                        dissmissLoadingDialog();
                        Toast.makeText(BankSignActivity.this, o.getMsg(), Toast.LENGTH_LONG).show();
                        signed(o);
                        finish();
                    } else {
                        dissmissLoadingDialog();
                        Toast.makeText(BankSignActivity.this, o.getMsg(), Toast.LENGTH_LONG).show();

                    }
                }
            });
        }
        if ("0102".equals(sign_bank_code)) {
            showNoCloseLoadingDialog();
            params.put("FUNDS_REQUEST_ID", bankSignInfo.getFUND_REQUEST_ID());
            // ABC sends the code under VERIFY_CODE and adds SIGN_TYPE "1".
            params.put("VERIFY_CODE", form_into_et_code.getText().toString());
            params.put("SIGN_TYPE", "1");
            params.put("ACCOUNT",  form_into_bankCard.getContent());
            params.put("NAME",form_into_name.getContent());
            params.put("TELEPHONE", form_into_mobile.getContent());
            params.put("CARDNUM",form_into_idCard.getContent());
            params.put("SIGN_BANK_CODE", sign_bank_code);
            HttpEngine.abcSign(params, new Observer<WebSignBean>() {
                @Override
                public void onCompleted() {
                    Log.i("abcSign==111=", "请求完成：");
                }

                @Override
                public void onError(Throwable e) {
                    Log.i("abcSign==111=", "请求错误：" + e.getMessage());
                    ToastUtils.showLong(BankSignActivity.this, "签约失败，请重新获取或联系金融专员处理。" + e.getMessage());
                    dissmissLoadingDialog();
                }

                @Override
                public void onNext(WebSignBean o) {
                    if ("1".equals(o.getResult())) {
                        dissmissLoadingDialog();
                        // The ABC and CCB success paths also set FundApplyActivity's static
                        // bankSignState to "1"; the ICBC path does not.
                        FundApplyActivity.bankSignState = "1";
                        Toast.makeText(BankSignActivity.this, o.getMsg(), Toast.LENGTH_LONG).show();
                        signed(o);
                        finish();
                    } else {
                        dissmissLoadingDialog();
                        Toast.makeText(BankSignActivity.this, o.getMsg(), Toast.LENGTH_LONG).show();

                    }
                }
            });
        }
        if ("0107".equals(sign_bank_code)){
            showNoCloseLoadingDialog();
            params.put("ACCOUNT",  form_into_bankCard.getContent());
            params.put("Aply_Psn_MblPh_No",form_into_mobile.getContent());
            params.put("CARDNUM", form_into_idCard.getContent());
            // CCB puts the code under Cst_Rspn_CntDsc. The mobile and card number each go out
            // twice, under both the generic keys and the CCB keys.
            params.put("Cst_Rspn_CntDsc", form_into_et_code.getText().toString());
            params.put("FUNDS_REQUEST_ID", bankSignInfo.getFUND_REQUEST_ID());
            params.put("NAME", form_into_name.getContent());
            params.put("SIGN_BANK_CODE", sign_bank_code);
            params.put("TELEPHONE", form_into_mobile.getContent());
            params.put("TrdPCt_AccNo",  form_into_bankCard.getContent());
            HttpEngine.ccbSign(params, new Observer<WebSignBean>() {
                @Override
                public void onCompleted() {
                    Log.i("abcSign==111=", "请求完成：");
                }

                @Override
                public void onError(Throwable e) {
                    Log.i("abcSign==111=", "请求错误：" + e.getMessage());
                    ToastUtils.showLong(BankSignActivity.this, "签约失败，请重新获取或联系金融专员处理。" + e.getMessage());
                    dissmissLoadingDialog();
                }

                @Override
                public void onNext(WebSignBean o) {
                    if ("1".equals(o.getResult())) {
                        dissmissLoadingDialog();
                        // Marks the signing in FundApplyActivity's static state before notifying
                        // the listener and finishing.
                        FundApplyActivity.bankSignState = "1";
                        Toast.makeText(BankSignActivity.this, o.getMsg(), Toast.LENGTH_LONG).show();
                        signed(o);
                        finish();
                    } else {
                        dissmissLoadingDialog();
                        Toast.makeText(BankSignActivity.this, o.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

    }

    //签约成功，回调toBankSign注册的监听
    private void signed(WebSignBean o) {
        // Looks up the callback registered for BANK_SIGN and copies the response's result and msg
        // into a new EntityBean. If no listener is registered, nothing is notified. Callers invoke
        // this before finish().
        ResultListener listener = (ResultListener) FinanceCallbackManager.getInstance().getCallback(FinanceCallbackType.BANK_SIGN);
        EntityBean entityBean = new EntityBean();
        entityBean.setResult(o.getResult());
        entityBean.setMsg(o.getMsg());
        if (listener != null) {
            listener.result(entityBean);
        }
    }
}
