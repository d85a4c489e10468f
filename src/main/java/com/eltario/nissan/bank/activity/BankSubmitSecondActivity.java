/*
 * Runs the step of a bank-card signing flow where the user checks the account details and
 * signature from the previous screen, requests a verification code and submits it. setUpView reads
 * the "signBundle" bundle, bankModel, authModel and process_no from the launching Intent and fills
 * the form and signature image from them. A 60-second countdown locks the code button when the
 * screen opens and after each code request. bankCardAuth replaces authModel when it succeeds, and
 * the two submit methods read their per-bank keys from it. A submit result of "1" opens
 * BankSuccessActivity with the same bundle and bankModel.
 */
package com.eltario.nissan.bank.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.eltario.nissan.bank.R;
import com.eltario.nissan.bank.bean.AuthBean;
import com.eltario.nissan.bank.bean.BankModel;
import com.eltario.nissan.bank.httpUtils.HttpEngine;
import com.eltario.nissan.bank.utils.BankSharePreference;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.EditTextClear;
import com.eltario.nissan.common.view.FormItemEditable;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * Handles both bank paths in one screen: bankType chooses the displayed bank name and which submit
 * method onClick calls.
 */
public class BankSubmitSecondActivity extends BaseActivity implements View.OnClickListener{

    private FormItemEditable form_into_cust_name,form_into_card_no,form_into_bank_no,form_into_bank_name,form_into_phoneNo;

    private EditTextClear codeEt;

    private Button codeBtn,updateBtn;

    private ImageView signImag;

    private Bundle bundle;

    /**
     * Shared by setUpView, onClick, clearTimer and onDestroy; onDestroy sets it to null, which
     * turns clearTimer into a no-op.
     */
    private MyCountDownTimer myCountDownTimer;

    private BankModel bankModel;

    private String is_new;

    /**
     * Starts as the auth result passed in the Intent and is replaced by getRows() when a new
     * bankCardAuth returns "1". onlineABCsigning reads getABC() and onlineICBCsigning reads
     * getICBC(), so the most recent successful code request supplies those values.
     */
    private AuthBean.AuthModel authModel;

    private String authResult;

    private String process_no;

    /**
     * "1" selects onlineICBCsigning and the first bank name; any other value, including null,
     * selects the other path.
     */
    private String bankType;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_bank_submit_second);
    }

    @Override
    protected void setUpView() {

        // With 60000 ms and a 1000 ms interval, the button counts down about sixty one-second
        // ticks. It starts as soon as the view is built, so the resend button is locked from the
        // first tick.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        myCountDownTimer.start();

        // The bundle must be read first, because bankType, is_new, every form value and the
        // signature image below all come from it.
        bundle = getIntent().getBundleExtra("signBundle");
        bankModel = (BankModel)getIntent().getSerializableExtra("bankModel");
        authModel = (AuthBean.AuthModel)getIntent().getSerializableExtra("authModel");
        bankType = bundle.getString("bankType");
        authResult = (String)getIntent().getSerializableExtra("authResult");
        process_no = (String)getIntent().getSerializableExtra("process_no");

        is_new = bundle.getString("is_new");
        // is_new "1" gets the authorization title; any other value, including null, gets the
        // card-change title. BankSuccessActivity applies the same rule.
        if("1".equals(is_new)){
            mTopBar.setMiddleTitle("银行卡扣款授权");
        }else{
            mTopBar.setMiddleTitle("还款卡变更");
        }

        form_into_cust_name = (FormItemEditable)findViewById(R.id.form_into_cust_name);
        form_into_card_no = (FormItemEditable)findViewById(R.id.form_into_card_no);
        form_into_bank_no = (FormItemEditable)findViewById(R.id.form_into_bank_no);
        form_into_bank_name = (FormItemEditable)findViewById(R.id.form_into_bank_name);
        form_into_phoneNo = (FormItemEditable)findViewById(R.id.form_into_phoneNo);

        codeEt = (EditTextClear)findViewById(R.id.codeEt);

        codeBtn = (Button)findViewById(R.id.codeBtn);
        updateBtn = (Button)findViewById(R.id.updateBtn);

        signImag = (ImageView) this.findViewById(R.id.signImag);

        codeBtn.setOnClickListener(this);
        updateBtn.setOnClickListener(this);

        form_into_cust_name.setContent(bundle.getString("acct_name"));
        form_into_card_no.setContent(bundle.getString("id_no"));
        form_into_bank_no.setContent(bundle.getString("acct_no"));
        // The bank name is fixed text chosen from bankType, not read from the bundle.
        if("1".equals(bankType)){
            form_into_bank_name.setContent("中国工商银行");
        }else{
            form_into_bank_name.setContent("中国农业银行");
        }
        form_into_phoneNo.setContent(bundle.getString("phoneNo"));

        // handwritingpic holds a Base64 image. BitmapFactory.decodeByteArray returns null when the
        // bytes are not a decodable image, and the ImageView is then left without a bitmap.
        byte[] decodedString = Base64.decode(bundle.getString("handwritingpic"), Base64.DEFAULT);
        Bitmap signBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        signImag.setImageBitmap(signBitmap);
    }

    /**
     * 银行卡鉴权，重新获取验证码
     */
    private void bankCardAuth() {
        // Requests a fresh verification code by sending the same identity, card and phone values
        // that are shown in the form, plus process_no. The loading dialog blocks further input
        // until one of the callbacks dismisses it.
        showNoCloseLoadingDialog();
        Map<String,String> map = new HashMap<>();
        map.put("source_system", BankSharePreference.getSoucre(this));
        map.put("system_key", BankSharePreference.getSystemKey(this));
        map.put("oemCode", BankSharePreference.getOemCode(this));
        map.put("CertType", "110001");
        map.put("CertNo", bundle.getString("id_no"));
        map.put("CardNo", bundle.getString("acct_no"));
        map.put("CardNam", bundle.getString("acct_name"));
        map.put("ContPhone", bundle.getString("phoneNo"));
        map.put("bankType", bundle.getString("bankType"));
        map.put("process_no", process_no);

        HttpEngine.bankCardAuth(map, new Observer<AuthBean>() {
            @Override
            public void onCompleted() {
                dissmissLoadingDialog();
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                dissmissLoadingDialog();
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
            }

            @Override
            public void onNext(AuthBean authBean) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", authBean.getResult());
                // On "1" the new rows are kept for the next submit. On any other result the server
                // message is shown, and clearTimer stops the countdown and re-enables the button
                // at once so the user can retry.
                if("1".equals(authBean.getResult())){
                    authModel = authBean.getRows();
                }else{
                    ToastUtils.showLong(BankSubmitSecondActivity.this,authBean.getMsg());
                    clearTimer();
                }
            }
        });
    }

    /**
     * 删除授权文件
     */
    private void deleteAuthFile(){
        Map<String,String> map = new HashMap<>();
        map.put("source_system", BankSharePreference.getSoucre(this));
        map.put("system_key", BankSharePreference.getSystemKey(this));
        map.put("contract_number", bankModel.getContract_number());
        map.put("version_number", bankModel.getVersion_number());

        HttpEngine.deleteAuthFile(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
            }

            @Override
            public void onNext(EntityBean entityBean) {
            }
        });
    }

    /**
     * 授权农行提交
     */
    private void onlineABCsigning(){
        // Builds the submit request for the non-"1" bank from three sources. The bundle supplies
        // the new card and the holder's details, codeEt supplies the typed code,
        // authModel.getABC() supplies ContractNo, and bankModel supplies the contract data and
        // old-account data. Optional bankModel strings that are empty are sent as "". term,
        // version_number and oldActCode are passed unchanged.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("source_system", BankSharePreference.getSoucre(this));
        map.put("system_key", BankSharePreference.getSystemKey(this));
        map.put("oemCode", BankSharePreference.getOemCode(this));
        map.put("CardNo", bundle.getString("acct_no"));
        map.put("ContractNo", authModel.getABC().getContractNo());
        map.put("CheckCode", codeEt.getText().toString());
        map.put("contract_number", bundle.getString("contract_number"));
        map.put("signtype", bundle.getString("signtype"));
        map.put("act_code", bundle.getString("act_code"));
        map.put("id_no", bundle.getString("id_no"));
        map.put("mobile", bundle.getString("phoneNo"));
        map.put("bank_name", bundle.getString("acct_name"));
        map.put("authType", bundle.getString("authType"));
        map.put("is_new", bundle.getString("is_new"));
        map.put("finace_amt", StringUtils.isEmpty(bankModel.getFinace_amt())?"":bankModel.getFinace_amt());
        map.put("term", bankModel.getTerm());
        map.put("sub_contract_number", StringUtils.isEmpty(bankModel.getSub_contract_number())?"":bankModel.getSub_contract_number());
        map.put("version_number", bankModel.getVersion_number());
        map.put("process_no", process_no);
        //老账户信息
        map.put("oldActCode", bankModel.getBorrower_act_code());
        map.put("oldBankCode", StringUtils.isEmpty(bankModel.getBank_code())?"":bankModel.getBank_code());
        map.put("oldBankAccountname", StringUtils.isEmpty(bankModel.getBank_account_name())?"":bankModel.getBank_account_name());
        map.put("oldBankAccountnumber", StringUtils.isEmpty(bankModel.getBank_account_number())?"":bankModel.getBank_account_number());
        map.put("contract_maturity_date", !StringUtils.isEmpty(bankModel.getContract_maturity_date())?bankModel.getContract_maturity_date():"");

        HttpEngine.onlineABCsigning(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                dissmissLoadingDialog();
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                dissmissLoadingDialog();
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
            }

            @Override
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", entityBean.getResult());
                // On "1" the success screen is opened without finishing this one, so this activity
                // stays on the back stack. Any other result shows the server message and keeps the
                // screen open, so the user can correct the code and submit again.
                if("1".equals(entityBean.getResult())){

                    Intent intent = new Intent(BankSubmitSecondActivity.this,BankSuccessActivity.class);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("bankModel",bankModel);
                    startActivity(intent);
                }else{
                    ToastUtils.showLong(BankSubmitSecondActivity.this,entityBean.getMsg());
                }
            }
        });
    }

    /**
     * 授权工行提交
     */
    private void onlineICBCsigning(){
        // Same request shape as onlineABCsigning, but with this bank's key names (acct_no,
        // acct_name, verify_code). It also sends send_no, converted to text with String.valueOf,
        // and msgId, both from authModel.getICBC() of the latest successful auth.
        showNoCloseLoadingDialog();
        Map<String,String> map = new HashMap<>();
        map.put("source_system", BankSharePreference.getSoucre(this));
        map.put("system_key", BankSharePreference.getSystemKey(this));
        map.put("oemCode", BankSharePreference.getOemCode(this));
        map.put("acct_no", bundle.getString("acct_no"));
        map.put("acct_name", bundle.getString("acct_name"));
        map.put("mobile", bundle.getString("phoneNo"));
        map.put("verify_code", codeEt.getText().toString());
        map.put("send_no", String.valueOf(authModel.getICBC().getSendNo()));
        map.put("id_no", bundle.getString("id_no"));
        map.put("msgId", authModel.getICBC().getMsgId());
        map.put("contract_number", bundle.getString("contract_number"));
        map.put("act_code", bundle.getString("act_code"));
        map.put("signtype", bundle.getString("signtype"));
        map.put("authType", bundle.getString("authType"));
        map.put("is_new", bundle.getString("is_new"));
        map.put("finace_amt", StringUtils.isEmpty(bankModel.getFinace_amt())?"":bankModel.getFinace_amt());
        map.put("term", bankModel.getTerm());
        map.put("sub_contract_number", StringUtils.isEmpty(bankModel.getSub_contract_number())?"":bankModel.getSub_contract_number());
        map.put("version_number", bankModel.getVersion_number());
        map.put("process_no", process_no);
        //老账户信息
        map.put("oldActCode", bankModel.getBorrower_act_code());
        map.put("oldBankCode", StringUtils.isEmpty(bankModel.getBank_code())?"":bankModel.getBank_code());
        map.put("oldBankAccountname", StringUtils.isEmpty(bankModel.getBank_account_name())?"":bankModel.getBank_account_name());
        map.put("oldBankAccountnumber", StringUtils.isEmpty(bankModel.getBank_account_number())?"":bankModel.getBank_account_number());
        map.put("contract_maturity_date", !StringUtils.isEmpty(bankModel.getContract_maturity_date())?bankModel.getContract_maturity_date():"");

        HttpEngine.onlineICBCsigning(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                dissmissLoadingDialog();
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                dissmissLoadingDialog();
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
            }

            @Override
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", entityBean.getResult());
                // Same outcome handling as the other bank: "1" opens BankSuccessActivity with the
                // unchanged bundle and bankModel, and any other result only shows the message.
                if("1".equals(entityBean.getResult())){
                    Intent intent = new Intent(BankSubmitSecondActivity.this,BankSuccessActivity.class);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("bankModel",bankModel);
                    startActivity(intent);
                }else{
                    ToastUtils.showLong(BankSubmitSecondActivity.this,entityBean.getMsg());
                }
            }
        });
    }


    /**
     * Cancelling here stops onTick from updating codeBtn after the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearTimer();
        myCountDownTimer = null;
    }

    /*******************************
     * 计时器相关
     **********************************/
    private void clearTimer() {
        // cancel() does not call onFinish, so the button text and clickability are reset here by
        // hand. The null check covers calls made after onDestroy.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }



    @Override
    public void onClick(View v) {
        // The button can only be clicked after onFinish or clearTimer has re-enabled it. Calling
        // start() again then restarts the full 60-second countdown before the new code request
        // goes out.
        if (v.getId() == R.id.codeBtn) {
            myCountDownTimer.start();
            bankCardAuth();

        } else if (v.getId() == R.id.updateBtn) {
            // An empty code is rejected before any request is made. Otherwise bankType "1" goes to
            // onlineICBCsigning and any other value to onlineABCsigning, matching the bank name
            // shown in the form.
            if(StringUtils.isEmpty(codeEt.getText().toString())){
                ToastUtils.showLong(this,R.string.code_empty);
                return;
            }
            if("1".equals(bankType)){
                onlineICBCsigning();
            }else{
                onlineABCsigning();
            }
        }
    }

    /**
     * Declared as an inner class so its callbacks can reach codeBtn. It relocks the button on
     * every tick, so a restarted countdown keeps it unclickable.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            codeBtn.setClickable(false);
            // The remaining seconds are found by integer division: 45200 ms remaining gives 45200
            // / 1000 = 45 and shows "45秒".
            codeBtn.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Reaching zero restores the same resend text and clickability that clearTimer sets.
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }
    }

}
