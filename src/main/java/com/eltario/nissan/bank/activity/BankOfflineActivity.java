/*
 * Runs the screen where a borrower-side party authorises a repayment bank card. It reads signing
 * details from the launching intent, asks the server to send a verification code through a
 * card-authentication call, and submits the signing once the required authorisation files are on
 * the server. initView builds one serial number from the contract number and the current time, and
 * both the authentication and the signing requests send it. The code button starts a 60-second
 * countdown and calls bankCardAuth, whose successful reply is kept in authModel; submitting is
 * refused while that field is null. Submitting first re-queries the uploaded files through
 * queryAuthFile, and only when enough files exist does it call one of two signing requests chosen
 * by bankType.
 */
package com.eltario.nissan.bank.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.eltario.nissan.bank.R;
import com.eltario.nissan.bank.bean.AuthBean;
import com.eltario.nissan.bank.bean.BankModel;
import com.eltario.nissan.bank.httpUtils.HttpEngine;
import com.eltario.nissan.bank.utils.BankSharePreference;
import com.eltario.nissan.bank.utils.CommonBankUtils;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CommonListener;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.model.FileBean;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.EditTextClear;
import com.eltario.nissan.common.view.FormItemEditable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class BankOfflineActivity extends BaseActivity implements View.OnClickListener {
    /**
     * form_into_upload shows the upload status and opens the upload screen; form_into_phoneNo
     * holds the phone number that the code request and both signing requests send.
     */
    private FormItemEditable form_into_upload, form_into_phoneNo;
    /**
     * The "signBundle" extra from the launching intent, which supplies ids, card number and
     * account name; the upload click adds keys to this same object before passing it on.
     */
    private Bundle bundle;
    private EditTextClear et_code;
    private Button codeBtn, updateBtn;
    /**
     * Created once in initView; onDestroy cancels it through clearTimer and then sets it to null,
     * which is why clearTimer checks for null.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Codes compared only against string literals: bankType "1" selects offlineICBCsigning and any
     * other value selects offlineABCsigning, signtype "0" to "3" picks the prefilled phone, and
     * is_new "1" picks the first title.
     */
    private String bankType, signtype, is_new;
    private BankModel bankModel;
    //银行卡鉴权返回数据
    private AuthBean.AuthModel authModel;
    /**
     * Set once in initView as contract number, an underscore and a 14-digit yyyyMMddHHmmss stamp,
     * so repeated code requests and the final signing all carry the same value.
     */
    private String process_no;//合同号加当前时间生成的流水号

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_bank_offline);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    /**
     * Reads the launch extras and wires the views; the "signBundle" extra and the "bankModel"
     * extra must both be present, otherwise the getString and getContract_number calls below
     * throw.
     */
    private void initView() {
        // 60,000 ms in total with a 1,000 ms tick, so the code button counts down in whole seconds
        // for one minute.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        bundle = getIntent().getBundleExtra("signBundle");
        bankModel = (BankModel) getIntent().getSerializableExtra("bankModel");
        bankType = bundle.getString("bankType");
        signtype = bundle.getString("signtype");
        is_new = bundle.getString("is_new");
        // Any is_new other than "1", including a missing one, falls through to the second title.
        if ("1".equals(is_new)) {
            mTopBar.setMiddleTitle("银行卡扣款授权");
        } else {
            mTopBar.setMiddleTitle("还款卡变更");
        }
        Calendar mCalendar = Calendar.getInstance();// 获取当前的日期和时间
        String mYear = String.valueOf(mCalendar.get(Calendar.YEAR));// 获取当前年份
        // Calendar months start at 0, hence the +1; each component is then left-padded to two
        // digits, so month index 2 becomes "3" and then "03".
        String mMonth = String.valueOf(mCalendar.get(Calendar.MONTH) + 1);// 获取当前月份
        if (mMonth.length() == 1) {
            mMonth = "0" + mMonth;
        }

        String mDay = String.valueOf(mCalendar.get(Calendar.DAY_OF_MONTH));// 获取当前月份的日期号码

        if (mDay.length() == 1) {
            mDay = "0" + mDay;
        }
        String mHour = String.valueOf(mCalendar.get(Calendar.HOUR_OF_DAY));//时
        if (mHour.length() == 1) {
            mHour = "0" + mHour;
        }
        String mMin = String.valueOf(mCalendar.get(Calendar.MINUTE));//分
        if (mMin.length() == 1) {
            mMin = "0" + mMin;
        }
        String mSec = String.valueOf(mCalendar.get(Calendar.SECOND));//秒
        if (mSec.length() == 1) {
            mSec = "0" + mSec;
        }
        // The six padded parts in year-month-day-hour-minute-second order; for example 9:05:07 in
        // the morning ends the string with "090507".
        String process = mYear + mMonth + mDay + mHour + mMin + mSec;
        process_no = bankModel.getContract_number() + "_" + process;
        form_into_upload = (FormItemEditable) findViewById(R.id.form_into_upload);
        form_into_phoneNo = (FormItemEditable) findViewById(R.id.form_into_phoneNo);
        et_code = (EditTextClear) findViewById(R.id.et_code);
        codeBtn = (Button) findViewById(R.id.codeBtn);
        updateBtn = (Button) findViewById(R.id.updateBtn);
        form_into_upload.setOnClickListener(this);
        codeBtn.setOnClickListener(this);
        updateBtn.setOnClickListener(this);
        // With a signtype outside "0" to "3", or none, the phone field keeps whatever the layout
        // gave it; "3" clears it so the user types a number.
        if ("0".equals(signtype)) {
            //借款人
            form_into_phoneNo.setContent(bankModel.getBorrower_phone());
        } else if ("1".equals(signtype)) {
            //共借人
            form_into_phoneNo.setContent(bankModel.getCo_borrower_phone());
        } else if ("2".equals(signtype)) {
            //担保人
            form_into_phoneNo.setContent(bankModel.getGuarantor_1_phone());
        } else if ("3".equals(signtype)) {
            //其他
            form_into_phoneNo.setContent("");
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the three clickable views registered in initView.
        if (v.getId() == R.id.form_into_upload) {
            //手持授权件和面签照片上传
            bundle.putString("version_number", bankModel.getVersion_number());
            bundle.putString("isTest", CommonBankUtils.isTest);
            new CommonListener() {};
            Intent intent = new Intent(this, BankAddFileUploadActivity.class);
            intent.putExtra("photoBundle", bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.codeBtn) {
            //获取验证码
            if (StringUtils.isEmpty(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(this, R.string.phone_empty);
                return;
            }
            if (!StringUtils.isPhone(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(this, R.string.phone_error);
                return;
            }
            myCountDownTimer.start();
            bankCardAuth();

        } else if (v.getId() == R.id.updateBtn) {
            //提交信息
            if (StringUtils.isEmpty(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(this, R.string.phone_empty);
                return;
            }
            if (!StringUtils.isPhone(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(this, R.string.phone_error);
                return;
            }
            if (StringUtils.isEmpty(et_code.getText().toString())) {
                ToastUtils.showLong(this, R.string.code_empty);
                return;
            }
            if (authModel == null) {
                ToastUtils.showLong(this, R.string.code_tip);
                return;
            }
            // Submission goes through the file check first, so the signing request is only sent
            // when the server reports enough uploaded files.
            queryAuthFile(bankType, true);
        }
    }

    /**
     * Refreshes the upload label each time the screen becomes visible, for example on return from
     * the upload screen; isUpdate false means it never submits from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        queryAuthFile(bankType, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearTimer();
        myCountDownTimer = null;
    }

    /**
     * Cancels the countdown and restores the button text and clickability immediately instead of
     * waiting for onFinish; used after a rejected code request and on destroy.
     */
    private void clearTimer() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }
    }

    /**
     * Inner class so its callbacks can update codeBtn directly.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            //millisInFuture:倒计时的总时长（毫秒：10秒，15秒，30秒，60秒等等）
            //countDownInterval：倒数的时间间隔（毫秒）
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 每隔countDownInterval毫秒会回调一次onTick()方法
            // Clickability is switched off on every tick; integer division drops the remainder, so
            // 59,500 ms left shows as 59 followed by the seconds suffix.
            codeBtn.setClickable(false);
            codeBtn.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {//倒计时结束时调用
            // Restores the same text and clickable state that clearTimer sets.
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }
    }

    /**
     * 查询文件上传数量
     */
    private void queryAuthFile(final String bankType, final boolean isUpdate) {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("source_system", BankSharePreference.getSoucre(this));
        map.put("system_key", BankSharePreference.getSystemKey(this));
        map.put("contract_number", bundle.getString("contract_number"));
        String version_number = bankModel.getVersion_number();
        // A missing or empty version number is sent as an empty string.
        map.put("version_number", !StringUtils.isEmpty(version_number) ? version_number : "");
        map.put("id_card", bundle.getString("id_no"));
        map.put("signtype", bundle.getString("signtype"));
        HttpEngine.queryAuthFile(map, new Observer<FileBean>() {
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
            public void onNext(FileBean entityBean) {
                // The reply counts only with result "1" and at least one row; otherwise the tip is
                // shown but the upload label is left unchanged.
                if (!"1".equals(entityBean.getResult()) || entityBean.getRows() == null || entityBean.getRows().size() <= 0) {
                    dissmissLoadingDialog();
                    ToastUtils.showLong(BankOfflineActivity.this, R.string.bankfile_tip);
                    return;
                }
                // Per the comment, extInfo "0" or "2" means too few or failed files; every other
                // value, including null, is treated as enough.
                if ("0".equals(entityBean.getExtInfo()) || "2".equals(entityBean.getExtInfo())) {//文件不足或失败
                    dissmissLoadingDialog();
                    ToastUtils.showLong(BankOfflineActivity.this, R.string.bankfile_tip);
                    form_into_upload.setContent("请上传已签署授权书和面签照");
                } else {//文件足
                    form_into_upload.setContent("已上传");
                    if (isUpdate) {
                        if ("1".equals(bankType)) {
                            // The file reply's message is passed on as auth_info_ID in the signing
                            // request.
                            offlineICBCsigning(entityBean.getMsg());
                        } else {
                            offlineABCsigning(entityBean.getMsg());
                        }
                    } else {
                        dissmissLoadingDialog();
                    }
                }
            }


        });
    }

    /**
     * 删除资料
     */
    private void deleteAuthFile() {
        Map<String, String> map = new HashMap<String, String>();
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
                if ("1".equals(entityBean.getResult())) {
                    form_into_upload.setContent("请上传已签署授权书和面签照");
                }
            }


        });
    }

    /**
     * 银行卡鉴权
     */
    private void bankCardAuth() {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", BankSharePreference.getSoucre(this));
        map.put("system_key", BankSharePreference.getSystemKey(this));
        map.put("oemCode", BankSharePreference.getOemCode(this));
        map.put("CertType", "110001");
        map.put("CertNo", bundle.getString("id_no"));
        map.put("CardNo", bundle.getString("acct_no"));
        map.put("CardNam", bundle.getString("acct_name"));
        map.put("ContPhone", form_into_phoneNo.getContent().toString());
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
            public void onNext(AuthBean entityBean) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", entityBean.getResult());
                if ("1".equals(entityBean.getResult())) {
                    //两个银行区分
                    authModel = entityBean.getRows();
                    ToastUtils.showLong(BankOfflineActivity.this, R.string.code_success);
                } else {
                    // The server's own message is shown, and the countdown is cleared so the
                    // button is usable straight away.
                    ToastUtils.showLong(BankOfflineActivity.this, entityBean.getMsg());
                    clearTimer();
                }


            }


        });
    }

    /**
     * 更新退单银行卡信息农行
     */
    private void offlineABCsigning(String auth_info_ID) {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", BankSharePreference.getSoucre(this));
        map.put("system_key", BankSharePreference.getSystemKey(this));
        map.put("oemCode", BankSharePreference.getOemCode(this));
        map.put("CardNo", bundle.getString("acct_no"));
        map.put("ContractNo", authModel.getABC().getContractNo());
        map.put("CheckCode", et_code.getText().toString());
        map.put("contract_number", bundle.getString("contract_number"));
        map.put("signtype", bundle.getString("signtype"));
        map.put("act_code", bundle.getString("act_code"));
        map.put("id_no", bundle.getString("id_no"));
        map.put("mobile", form_into_phoneNo.getContent().toString());
        map.put("bank_name", bundle.getString("acct_name"));
        map.put("authType", bundle.getString("authType"));
        map.put("is_new", bundle.getString("is_new"));
        map.put("auth_info_ID", auth_info_ID);
        // Old-card and loan fields read from bankModel fall back to an empty string when empty;
        // term and oldActCode are sent as they are.
        map.put("finace_amt", StringUtils.isEmpty(bankModel.getFinace_amt()) ? "" : bankModel.getFinace_amt());
        map.put("term", bankModel.getTerm());
        map.put("sub_contract_number", StringUtils.isEmpty(bankModel.getSub_contract_number()) ? "" : bankModel.getSub_contract_number());
        String version_number = bankModel.getVersion_number();
        map.put("version_number", !StringUtils.isEmpty(version_number) ? version_number : "");
        map.put("process_no", process_no);
        map.put("oldActCode", bankModel.getBorrower_act_code());
        map.put("oldBankCode", StringUtils.isEmpty(bankModel.getBank_code()) ? "" : bankModel.getBank_code());
        map.put("oldBankAccountname", StringUtils.isEmpty(bankModel.getBank_account_name()) ? "" : bankModel.getBank_account_name());
        map.put("oldBankAccountnumber", StringUtils.isEmpty(bankModel.getBank_account_number()) ? "" : bankModel.getBank_account_number());
        map.put("contract_maturity_date", !StringUtils.isEmpty(bankModel.getContract_maturity_date()) ? bankModel.getContract_maturity_date() : "");
        // onCompleted does not dismiss the dialog; onNext and onError each dismiss it themselves.
        HttpEngine.offlineABCsigning(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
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
                // On a "1" result the success screen receives the same bundle and bankModel; any
                // other result shows the server's message and the user can submit again.
                if ("1".equals(entityBean.getResult())) {
                    Intent intent = new Intent(BankOfflineActivity.this, BankSuccessActivity.class);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("bankModel", bankModel);
                    startActivity(intent);
                } else {
                    ToastUtils.showLong(BankOfflineActivity.this, entityBean.getMsg());
                }


            }


        });
    }

    /**
     * 更新退单银行卡信息工行
     */
    private void offlineICBCsigning(String auth_info_ID) {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", BankSharePreference.getSoucre(this));
        map.put("system_key", BankSharePreference.getSystemKey(this));
        map.put("oemCode", BankSharePreference.getOemCode(this));
        map.put("acct_no", bundle.getString("acct_no"));
        map.put("acct_name", bundle.getString("acct_name"));
        map.put("mobile", form_into_phoneNo.getContent().toString());
        map.put("verify_code", et_code.getText().toString());
        // String.valueOf turns the send number into text whatever getSendNo returns, and msgId
        // comes from the same ICBC part of the latest authentication reply.
        map.put("send_no", String.valueOf(authModel.getICBC().getSendNo()));
        map.put("id_no", bundle.getString("id_no"));
        map.put("msgId", authModel.getICBC().getMsgId());
        map.put("contract_number", bundle.getString("contract_number"));
        map.put("act_code", bundle.getString("act_code"));
        map.put("signtype", bundle.getString("signtype"));
        map.put("authType", bundle.getString("authType"));
        map.put("is_new", bundle.getString("is_new"));
        map.put("auth_info_ID", auth_info_ID);
        map.put("finace_amt", StringUtils.isEmpty(bankModel.getFinace_amt()) ? "" : bankModel.getFinace_amt());
        map.put("term", bankModel.getTerm());
        map.put("sub_contract_number", StringUtils.isEmpty(bankModel.getSub_contract_number()) ? "" : bankModel.getSub_contract_number());
        String version_number = bankModel.getVersion_number();
        map.put("version_number", !StringUtils.isEmpty(version_number) ? version_number : "");
        map.put("process_no", process_no);
        map.put("oldActCode", bankModel.getBorrower_act_code());
        map.put("oldBankCode", StringUtils.isEmpty(bankModel.getBank_code()) ? "" : bankModel.getBank_code());
        map.put("oldBankAccountname", StringUtils.isEmpty(bankModel.getBank_account_name()) ? "" : bankModel.getBank_account_name());
        map.put("oldBankAccountnumber", StringUtils.isEmpty(bankModel.getBank_account_number()) ? "" : bankModel.getBank_account_number());
        map.put("contract_maturity_date", !StringUtils.isEmpty(bankModel.getContract_maturity_date()) ? bankModel.getContract_maturity_date() : "");
        HttpEngine.offlineICBCsigning(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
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
                // Same outcome handling as offlineABCsigning: open the success screen on "1",
                // otherwise show the server's message.
                if ("1".equals(entityBean.getResult())) {
                    Intent intent = new Intent(BankOfflineActivity.this, BankSuccessActivity.class);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("bankModel", bankModel);
                    startActivity(intent);
                } else {
                    ToastUtils.showLong(BankOfflineActivity.this, entityBean.getMsg());
                }


            }


        });
    }

}
