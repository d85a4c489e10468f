/*
 * Runs the SMS-code step of contract signing. setUpView reads the contract, signer and face-check
 * models from the launching intent's bundle, pre-fills the phone field and starts a 60-second lock
 * on the resend button. The resend button calls sendShortMsg. The submit button validates input
 * and calls verifyCode, which chains into signElecFile only when the server answers with result
 * "1". A successful signature finishes the chain of signing screens and reopens the contract
 * screen through CommonContractUtils. Every request reads the fields set in setUpView, so those
 * fields must be filled before any click is handled.
 */
package com.eltario.nissan.contractsignlibrary.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.manager.ActivityManager;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.EditTextClear;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.contractsignlibrary.R;
import com.eltario.nissan.contractsignlibrary.bean.ContractBean;
import com.eltario.nissan.contractsignlibrary.bean.ContractFaceModel;
import com.eltario.nissan.contractsignlibrary.httpUtils.HttpEngine;
import com.eltario.nissan.contractsignlibrary.utils.CommonContractUtils;
import com.eltario.nissan.contractsignlibrary.utils.ContractSharePreference;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * Handles both buttons through onClick. A private CountDownTimer subclass throttles how often a
 * code can be requested.
 */
public class ContractSmsBackFillActivity extends BaseActivity implements View.OnClickListener {
    private FormItemEditable form_into_phoneNo;
    private EditTextClear et_code;
    private Button codeBtn;
    private Button updateBtn;
    /**
     * Created in setUpView. It is cancelled and cleared in onDestroy so no tick can touch codeBtn
     * afterwards.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * The signer's data: the name, id, type and phone sent in every request body.
     */
    private ContractBean.ContractModel.PERSONINFOBean personInfo;
    /**
     * Kept whole because signElecFile reads extra string entries from it, such as the timestamps
     * and handwriting data.
     */
    private Bundle contractBundle;
    private ContractFaceModel faceModel;
    private ContractBean.ContractModel contractModel;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_contract_sms_backfill);
    }

    @Override
    protected void setUpView() {
        // Precondition: the intent must carry "contractBundle" holding serializable
        // "contractModel", "personInfo" and "faceModel". None of them is null-checked here or in
        // the request methods.
        contractBundle = getIntent().getBundleExtra("contractBundle");
        contractModel = (ContractBean.ContractModel) contractBundle.getSerializable("contractModel");
        personInfo = (ContractBean.ContractModel.PERSONINFOBean) contractBundle.getSerializable("personInfo");
        faceModel = (ContractFaceModel) contractBundle.getSerializable("faceModel");
        mTopBar.setMiddleTitle("短信回填");
        // Runs for 60000 ms with a tick every 1000 ms. onTick divides the remaining millis by 1000
        // with truncation, so 59400 ms shows as 59.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        form_into_phoneNo = (FormItemEditable) findViewById(R.id.form_into_phoneNo);
        // The field starts with the signer's phone, but both send and verify read the field, so an
        // edit by the user changes the number that is used.
        form_into_phoneNo.setContent(personInfo.getPHONE());
        et_code = (EditTextClear) findViewById(R.id.et_code);
        codeBtn = (Button) findViewById(R.id.codeBtn);
        updateBtn = (Button) findViewById(R.id.updateBtn);
        // Starts right away, so codeBtn is locked for the first minute after the screen opens.
        myCountDownTimer.start();
        codeBtn.setOnClickListener(this);
        updateBtn.setOnClickListener(this);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    /**
     * Asks the server to text a code to the phone in the form field. The other values come from
     * shared preferences and the bundle models.
     */
    private void sendShortMsg() {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("source_system", ContractSharePreference.getSoucre(this));
        map.put("system_key", ContractSharePreference.getSystemKey(this));
        map.put("PHONE_NO", form_into_phoneNo.getContent().toString());
        map.put("USER_NAME", personInfo.getNAME());
        map.put("business_id", String.valueOf(contractModel.getELECTRONIC_CONTRACT_ID()));
        map.put("business_type_code", "7");
        map.put("signtype", personInfo.getTYPE());
        map.put("USER_ID", personInfo.getID());
        map.put("SMS_MODEL_CODE", "SMS_0003");
        map.put("BUSINESS_TYPE", "ELEC_CONTRACT_SIGN_CONFIRM");
        // Only the result string "1" counts as success. Any other result shows the server's
        // message instead.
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
                ToastUtils.showLong(ContractSmsBackFillActivity.this, "短信发送异常，请重试");
            }

            @Override
            public void onNext(EntityBean entity) {
                dissmissLoadingDialog();
                if ("1".equals(entity.getResult())) {
                    ToastUtils.showLong(ContractSmsBackFillActivity.this, R.string.contract_code_success);
                    return;
                }
                ToastUtils.showLong(ContractSmsBackFillActivity.this, entity.getMsg());
            }

        });
    }

    /**
     * Sends the typed code with the phone, name and id. The loading dialog stays up on success
     * because signElecFile continues the flow.
     */
    private void verifyCode() {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", ContractSharePreference.getSoucre(this));
        map.put("system_key", ContractSharePreference.getSystemKey(this));
        map.put("PHONE_NO", form_into_phoneNo.getContent());
        map.put("SEND_VALUE", et_code.getText().toString());
        map.put("NAME", personInfo.getNAME());
        map.put("IDCARD_NO", personInfo.getID());
        map.put("business_id", String.valueOf(contractModel.getELECTRONIC_CONTRACT_ID()));
        HttpEngine.verifyCode(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean entityBean) {
                // On success the dialog is not dismissed here; signElecFile takes over the loading
                // state.
                if ("1".equals(entityBean.getResult())) {
                    signElecFile();
                } else {
                    dissmissLoadingDialog();
                    ToastUtils.showLong(ContractSmsBackFillActivity.this, entityBean.getMsg());
                }
            }
        });
    }

    /**
     * Submits the signature. It combines contract ids and versions, the face-check order number,
     * the signer's details and several bundle strings.
     */
    private void signElecFile() {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("source_system", ContractSharePreference.getSoucre(this));
        map.put("system_key", ContractSharePreference.getSystemKey(this));
        map.put("ELECTRONIC_CONTRACT_ID", String.valueOf(contractModel.getELECTRONIC_CONTRACT_ID()));
        map.put("CONTRACT_NO", contractModel.getCONTRACT_NUMBER());
        map.put("VERSION_NUMBER", contractModel.getVERSION_NUMBER());
        map.put("orderNo", faceModel.getOrderNo());
        // These bundle reads return null when a key is absent. HashMap stores the null as the
        // value.
        map.put("firstDate", contractBundle.getString("wxTime"));
        map.put("endDate", contractBundle.getString("selectTime"));
        map.put("viewLoadDate", contractBundle.getString("previewTime"));
        map.put("viewEnjoysLoanDate", contractBundle.getString("axdModelBeans"));
        map.put("docid", contractModel.getDOC_ID());
        map.put("ROLE_TYPE", personInfo.getTYPE());
        map.put("CERT_NO", personInfo.getID());
        map.put("CONTACT_NAME", personInfo.getNAME());
        map.put("CONTACT_PHONE", personInfo.getPHONE());
        map.put("signcomments", "签章备注");
        map.put("handwritingdata", contractBundle.getString("handwritingdata"));
        map.put("handwritingpic", contractBundle.getString("handwritingpic"));
        // A null or empty shared userName is sent as an empty string.
        map.put("USER_NAME", StringUtils.isEmpty(CommonContractUtils.userName)?"":CommonContractUtils.userName);
        HttpEngine.signElecFile(map, new Observer<EntityBean>() {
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
                // On success, every signing-flow screen is closed, then the contract screen is
                // opened fresh with a new bundle.
                if ("1".equals(entityBean.getResult())) {
                    ToastUtils.showLong(ContractSmsBackFillActivity.this, R.string.contractsign_success);
                    // Closes this screen and the earlier signing steps so back navigation cannot
                    // return into a finished signing.
                    ActivityManager.getAppManager().finishActivity(ContractSmsBackFillActivity.class);
                    ActivityManager.getAppManager().finishActivity(ContractSubmitActivity.class);
                    ActivityManager.getAppManager().finishActivity(ContractFaceActivity.class);
                    ActivityManager.getAppManager().finishActivity(ContractSmsActivity.class);
                    ActivityManager.getAppManager().finishActivity(ContractTipInfoActivity.class);
                    ActivityManager.getAppManager().finishActivity(ContractListActivity.class);
                    // Builds the launch parameters for toContract. Most of them are copied from
                    // contractModel and the static fields of CommonContractUtils.
                    Bundle bundle = new Bundle();
                    bundle.putString("source_system", "dealer_app_android");
                    bundle.putString("system_key", "YOUR_SYSTEM_KEY");
                    bundle.putString("oemCode", ContractSharePreference.getOemCode(ContractSmsBackFillActivity.this));
                    bundle.putString("tempId", "");
                    bundle.putString("dealerCode", contractModel.getDEALER_CODE());
                    bundle.putString("contractNumber", contractModel.getCONTRACT_NUMBER());
                    bundle.putString("versionNumber", contractModel.getVERSION_NUMBER());
                    bundle.putString("scale_id", contractModel.getScale_id());
                    bundle.putString("isTest", CommonContractUtils.isContractTest);
                    bundle.putString("userName", CommonContractUtils.userName);
                    CommonContractUtils.getInstance().toContract(ContractSmsBackFillActivity.this,bundle);
                } else {
                    ToastUtils.showLong(ContractSmsBackFillActivity.this, entityBean.getMsg());
                }
            }
        });
    }

    /**
     * Both buttons run the same empty and format checks on the phone field before any request is
     * sent.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.codeBtn) {
            if (StringUtils.isEmpty(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(this, R.string.contract_phone_empty);
                return;
            }
            if (!StringUtils.isPhone(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(this, R.string.contract_phone_error);
                return;
            }
            // The timer restarts before the request is sent, so the button stays locked for a
            // minute even if sending fails.
            myCountDownTimer.start();
            sendShortMsg();
        } else if (v.getId() == R.id.updateBtn) {
            if (StringUtils.isEmpty(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(this, R.string.contract_phone_empty);
                return;
            }
            if (!StringUtils.isPhone(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(this, R.string.contract_phone_error);
                return;
            }
            // Submission also needs a non-empty code. Its format is left to the server to check.
            if (StringUtils.isEmpty(et_code.getText().toString())) {
                ToastUtils.showLong(this, R.string.contract_code_empty);
                return;
            }
            verifyCode();
        }
    }


    /**
     * Drives the resend button's label and clickability while the lock is running.
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Runs on every tick, so the button stays disabled even after a restart from onClick.
            codeBtn.setClickable(false); //设置不能点击
            codeBtn.setText(millisUntilFinished / 1000 + "秒");//设置倒计时时间
        }

        @Override
        public void onFinish() {
            // Releases the button once the full period has passed.
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);//倒计时结束后按钮恢复可点击
        }
    }

    /**
     * The timer is cancelled and then set to null. clearTimer's null check then makes any later
     * call do nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearTimer();
        myCountDownTimer = null;
    }

    /**
     * Stops a running countdown and puts the button back in its clickable idle state, the same end
     * state that onFinish leaves.
     */
    private void clearTimer() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);//取消倒计时后按钮恢复可点击
        }

    }
}
