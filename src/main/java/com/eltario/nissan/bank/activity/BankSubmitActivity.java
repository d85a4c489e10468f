/*
 * Runs the consent-and-sign screen for a bank-card deduction authorisation or a repayment-card
 * change, chosen by the is_new flag in the incoming bundle. A phone number is filled in according
 * to the signer role. The agreement PDF is generated on the server and opened in a reader. Two
 * consent boxes are ticked, each recording a timestamp, and a handwritten signature is captured.
 * All of this is sent in a single onlineTransfer request. Shared fields (documentBean, canRead,
 * the three timestamps, the handwriting strings) carry state between these steps. Each step checks
 * the earlier ones, so the order of use is preview, consent, sign, submit.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.eltario.nissan.bank.R;
import com.eltario.nissan.bank.bean.AuthBean;
import com.eltario.nissan.bank.bean.BankFaceModel;
import com.eltario.nissan.bank.bean.BankModel;
import com.eltario.nissan.bank.bean.DocumentBean;
import com.eltario.nissan.bank.bean.DocumentParam;
import com.eltario.nissan.bank.httpUtils.HttpEngine;
import com.eltario.nissan.bank.utils.BankSharePreference;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.PdfListener;
import com.eltario.nissan.common.callback.SignCfcaListener;
import com.eltario.nissan.common.dialog.CountDownDialog;
import com.eltario.nissan.common.model.SignCfcaModel;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.EditTextClear;
import com.eltario.nissan.common.view.FormItemEditable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 银行卡变更 三方银行卡协议
 *
 */
public class BankSubmitActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Written only by the PDF reader callback in makeDocument. It is true after the reader reports
     * "1", and the agreement checkbox listener refuses to stay ticked while it is false.
     */
    private boolean canRead = false;
    private LinearLayout wxLayout, tipLayout, pdfLayout;
    private FormItemEditable form_into_phoneNo;
    private CheckBox wxCb, tipCb;
    private EditTextClear codeEt;
    private Button codeBtn, updateBtn;
    /**
     * Drives the verification-code button label; built in initView for 60 s in 1 s ticks and
     * released in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;
    private TextView tipTv, pdfTipTv;
    private BankModel bankModel;
    private BankFaceModel faceModel;
    private Bundle bundle;
    private AuthBean.AuthModel authModel;
    /**
     * Each timestamp uses the pattern yyyy-MM-dd HH:mm:ss. onlineTransfer sends wxTime,
     * previewTime and selectTime as a JSON array in that order; a step that was never taken stays
     * null.
     */
    private String signtype, bankType, wxTime, previewTime, selectTime;
    private ImageView signImag;
    /**
     * Base64 signature image and raw signature data from the signing callback; submission is
     * blocked while handwritingdata is empty.
     */
    private String handwritingpic;
    private String handwritingdata;
    /**
     * Set only when makeDocument gets result "1". onlineTransfer reads its extInfo and the file
     * path of its first row.
     */
    private DocumentBean documentBean;
    /**
     * Replaced by the extInfo of every makeDocument reply, including failed ones, and sent back on
     * the next makeDocument call.
     */
    private String docid = "";//文档ID，提供pdf预览,确认提交是文档号
    /**
     * Contract number, "_" and a 14-digit local timestamp; built once in initView and reused for
     * submission and the next screen.
     */
    private String process_no;
    private String is_new;//1:银行卡授权 ；其他：还款卡变更
    private CountDownDialog countDownDialog;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_bank_submit);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    private void initView() {
        // 60000 ms total with 1000 ms ticks gives a label that counts down from about 59 to 0
        // seconds.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        faceModel = (BankFaceModel) getIntent().getSerializableExtra("faceModel");
        bankModel = (BankModel) getIntent().getSerializableExtra("bankModel");
        // The starting Intent must carry "signBundle": bankType, signtype and is_new are read from
        // it here, and later steps read and extend it.
        bundle = getIntent().getBundleExtra("signBundle");
        bankType = bundle.getString("bankType");
        signtype = bundle.getString("signtype");
        is_new = bundle.getString("is_new");
        if ("1".equals(is_new)) {
            mTopBar.setMiddleTitle("银行卡扣款授权");
        } else {
            mTopBar.setMiddleTitle("还款卡变更");
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added before padding; month index 2 becomes 3 and
        // then "03".
        String month = calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String day1 = calendar.get(Calendar.DAY_OF_MONTH) < 10 ? String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) : String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // Hour, minute and second below are zero-padded the same way, so each part is two digits;
        // day 5 becomes "05".
        String day = calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String hour = calendar.get(Calendar.HOUR_OF_DAY) < 10 ? "0" + calendar.get(Calendar.HOUR_OF_DAY) : String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String minute = calendar.get(Calendar.MINUTE) < 10 ? "0" + calendar.get(Calendar.MINUTE) : String.valueOf(calendar.get(Calendar.MINUTE));
        String seconds = calendar.get(Calendar.SECOND) < 10 ? "0" + calendar.get(Calendar.SECOND) : String.valueOf(calendar.get(Calendar.SECOND));
        // The year followed by MMddHHmmss, so for example 9:07:02 on the 5th of March ends in
        // "0305090702".
        String orderId = calendar.get(Calendar.YEAR) + month + day + hour + minute + seconds;
        process_no = bankModel.getContract_number() + "_" + orderId;
        form_into_phoneNo = (FormItemEditable) findViewById(R.id.form_into_phoneNo);
        codeEt = (EditTextClear) findViewById(R.id.codeEt);
        codeBtn = (Button) findViewById(R.id.codeBtn);
        tipCb = (CheckBox) findViewById(R.id.tipCb);
        wxCb = (CheckBox) findViewById(R.id.wxCb);
        tipTv = (TextView) findViewById(R.id.tipTv);
        signImag = (ImageView) findViewById(R.id.signImag);
        updateBtn = (Button) findViewById(R.id.updateBtn);
        pdfLayout = (LinearLayout) findViewById(R.id.pdfLayout);
        pdfTipTv = (TextView) findViewById(R.id.pdfTipTv);
        tipLayout = (LinearLayout) findViewById(R.id.tipLayout);
        wxLayout = (LinearLayout) findViewById(R.id.wxLayout);
        wxLayout.setOnClickListener(this);
        tipLayout.setOnClickListener(this);
        pdfLayout.setOnClickListener(this);
        updateBtn.setOnClickListener(this);
        codeBtn.setOnClickListener(this);
        signImag.setOnClickListener(this);
        // signtype picks the prefilled phone: "0" borrower, "1" co-borrower, "2" first guarantor,
        // "3" empty for manual entry. Any other value leaves the field untouched.
        if ("0".equals(signtype)) {
            form_into_phoneNo.setContent(bankModel.getBorrower_phone());
        } else if ("1".equals(signtype)) {
            form_into_phoneNo.setContent(bankModel.getCo_borrower_phone());
        } else if ("2".equals(signtype)) {
            form_into_phoneNo.setContent(bankModel.getGuarantor_1_phone());
        } else if ("3".equals(signtype)) {
            form_into_phoneNo.setContent("");
        }
        // Any bankType other than "1" shows the agricultural-bank agreement title in both labels.
        if ("1".equals(bankType)) {//1：工行
            tipTv.setText("《工商银行扣款授权协议》");
            pdfTipTv.setText("《工商银行扣款授权协议》");
        } else {
            tipTv.setText("《农业银行扣款授权协议》");
            pdfTipTv.setText("《农业银行扣款授权协议》");
        }
        // Acts only on a change to checked. Both a generated document and a finished reading
        // (canRead) are required; otherwise the user gets a toast and the box is reset. Unchecking
        // leaves selectTime unchanged.
        tipCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    if (documentBean != null && canRead) {
                        Date date1 = new Date();
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        selectTime = format.format(date1);
                    } else {
                        ToastUtils.showLong(BankSubmitActivity.this, R.string.bankdoc_tip);
                        tipCb.setChecked(false);
                    }
                }

            }
        });
        // Records the time on every change to checked; unchecking keeps the old wxTime.
        wxCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    Date date1 = new Date();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    wxTime = format.format(date1);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Signing is launched only after both the explanation box and the agreement box (with a
        // generated document) are ticked.
        if (v.getId() == R.id.signImag) {//电子签名
            if (!wxCb.isChecked()) {
                ToastUtils.showLong(this, R.string.wx_tip);
                return;
            }
            boolean isChecked = tipCb.isChecked();
            if (documentBean == null || !isChecked) {
                ToastUtils.showLong(this, R.string.bankdoc_tip);
                return;
            }
            SignCfcaListener cfcaListener = new SignCfcaListener() {
                @Override
                public void signSuccess(SignCfcaModel signModel) {
                    Log.e("signModel", "" + signModel.getSignPic());
                    String sign = signModel.getSignPic();
                    handwritingdata = signModel.getSignData();
                    handwritingpic = signModel.getSignPic();
                    // Flag 0 is Base64.DEFAULT. The decoded bitmap is only shown as a preview; the
                    // raw strings stored above are what get submitted.
                    byte[] btImage = Base64.decode(sign, 0);
                    Bitmap bmImage = BitmapFactory.decodeByteArray(btImage, 0, btImage.length);
                    signImag.setImageBitmap(bmImage);
                }
            };
            CommonUtils.getInstance().toCfcaSign(this, cfcaListener);
        } else if (v.getId() == R.id.tipLayout) {
            // Clicking the row toggles the agreement box as an alternative to tapping the box
            // itself.
            if (tipCb.isChecked()) {
                tipCb.setChecked(false);
            } else {
                if (documentBean == null) {
                    ToastUtils.showLong(this, R.string.bankdoc_tip);
                    tipCb.setChecked(false);
                } else {
                    Date date1 = new Date();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    selectTime = format.format(date1);
                    // setChecked(true) fires the checkbox listener, so canRead is still enforced.
                    // If reading is not finished the box reverts, but selectTime already holds
                    // this click's time.
                    tipCb.setChecked(true);
                }
            }
        } else if (v.getId() == R.id.wxLayout) {//微信解读勾选
            // Toggles the explanation box. Checking it also fires its listener, which writes
            // wxTime a second time with a near-identical value.
            if (wxCb.isChecked()) {
                wxCb.setChecked(false);
            } else {
                Date date1 = new Date();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                wxTime = format.format(date1);
                wxCb.setChecked(true);
            }
        } else if (v.getId() == R.id.pdfLayout) {//预览pdf
            // previewTime is stamped at the tap, before the document request, so it is set even if
            // generation fails.
            Date date1 = new Date();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            previewTime = format.format(date1);
            makeDocument();
        } else if (v.getId() == R.id.codeBtn) {
            if (StringUtils.isEmpty(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(this, R.string.phone_empty);
                return;
            }
            if (!StringUtils.isPhone(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(this, R.string.phone_error);
                return;
            }
            // Starting the timer makes onTick disable the button and show the seconds left until
            // onFinish re-enables it.
            myCountDownTimer.start();
        } else if (v.getId() == R.id.updateBtn) {
            //确认扣款授权
            long time1 = System.currentTimeMillis();
            long time2 = BankSharePreference.getFacetime(this);
            // More than 300000 ms (5 minutes) since the stored face-check time rejects submission.
            // A check 6 minutes ago gives 360000 > 300000, so the user is sent back with
            // signout_tip.
            if ((time1 - time2) > 300000) {
                ToastUtils.showLong(this, R.string.signout_tip);
                return;
            }
            // The remaining checks run in this order: phone present, phone format, explanation
            // box, agreement box with document, signature. The first one that fails shows its
            // toast and stops.
            if (StringUtils.isEmpty(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(this, R.string.phone_empty);
                return;
            }
            if (!StringUtils.isPhone(form_into_phoneNo.getContent())) {
                ToastUtils.showLong(this, R.string.phone_error);
                return;
            }
            if (!wxCb.isChecked()) {
                ToastUtils.showLong(this, R.string.wx_tip);
                return;
            }
            boolean isChecked = tipCb.isChecked();
            if (documentBean == null || !isChecked) {
                ToastUtils.showLong(this, R.string.bankdoc_tip);
                return;
            }
            if (StringUtils.isEmpty(handwritingdata)) {
                ToastUtils.showLong(this, R.string.sign_tip);
                return;
            }
            // The shared bundle is changed in place, and onlineTransfer later forwards it, with
            // these entries, to the next screen.
            bundle.putString("phoneNo", form_into_phoneNo.getContent());
            bundle.putString("handwritingpic", handwritingpic);
            onlineTransfer();
        }
    }

    /**
     * 倒计时类
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59999 ms left shows "59秒". Clickability is reset on
            // every tick.
            codeBtn.setClickable(false);
            codeBtn.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Restores the retry label and makes the button usable again.
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer here stops later ticks from touching codeBtn once the activity is
        // gone.
        super.onDestroy();
        clearTimer();
        myCountDownTimer = null;
    }

    private void clearTimer() {
        // A null timer means onDestroy has already run, so there is nothing to cancel or relabel.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }
    }

    /**
     * 银行卡授权请求
     */
    private void bankCardAuth() {
        // Sends the card identity fields to the card authorisation endpoint. On result "1" it
        // stores the returned model and continues with onlineTransfer; on any other result it
        // shows the server message and resets the code button. Every callback closes the loading
        // dialog.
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
            public void onNext(AuthBean user) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", user.getResult());
                if ("1".equals(user.getResult())) {
                    authModel = user.getRows();
                    onlineTransfer();
                } else {
                    ToastUtils.showLong(BankSubmitActivity.this, user.getMsg());
                    clearTimer();
                }
            }
        });
    }

    /**
     * pdf文档生成服务
     */
    private void makeDocument() {
        showNoCloseLoadingDialog();
        Calendar calendar = Calendar.getInstance();
        Integer year = calendar.get(Calendar.YEAR);
        Integer month = calendar.get(Calendar.MONTH) + 1;
        Integer day = calendar.get(Calendar.DAY_OF_MONTH);
        // The five template parameters are added in a fixed order and serialised by Gson into one
        // JSON array string sent as DocParas.
        String paramsJson = "";
        List<Object> params = new ArrayList<>();
        DocumentParam documentParam1 = new DocumentParam();
        documentParam1.setParaName("DNAF_0002");//年
        documentParam1.setParaValue(String.valueOf(year));
        DocumentParam documentParam2 = new DocumentParam();
        documentParam2.setParaName("DNAF_0003");//月
        documentParam2.setParaValue(String.valueOf(month));
        DocumentParam documentParam3 = new DocumentParam();
        documentParam3.setParaName("DNAF_0004");//日
        documentParam3.setParaValue(String.valueOf(day));
        DocumentParam documentParam4 = new DocumentParam();
        documentParam4.setParaName("DNAF_0135");//还款银行开户名称
        documentParam4.setParaValue(bundle.getString("acct_name"));
        DocumentParam documentParam5 = new DocumentParam();
        documentParam5.setParaName("DNAF_0139");//还款银行证件号码
        documentParam5.setParaValue(bundle.getString("id_no"));
        params.add(documentParam1);
        params.add(documentParam2);
        params.add(documentParam3);
        params.add(documentParam4);
        params.add(documentParam5);
        Gson gson = new Gson();
        paramsJson = gson.toJson(params);
        Map<String, String> map = new HashMap<>();
        map.put("source_system", BankSharePreference.getSoucre(this));
        map.put("system_key", BankSharePreference.getSystemKey(this));
        map.put("bankType", bundle.getString("bankType"));
        map.put("queryarchive", "0");
        map.put("DocParas", paramsJson);
        // Empty on the first call; later calls send the id returned by the previous reply.
        map.put("docid", docid);
        HttpEngine.makeDocument(map, new Observer<DocumentBean>() {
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
            public void onNext(DocumentBean user) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", user.getResult());
                // Stored before the result check, so a failed reply also replaces the id used by
                // the next request.
                docid = user.getExtInfo();//文档ID，提供pdf预览
                if ("1".equals(user.getResult())) {
                    documentBean = user;
                    // The reader opens only when at least one row exists. Its URL is the bank base
                    // URL, "/", then the first row's download path.
                    if (user.getRows() != null && user.getRows().size() > 0) {
                        final String pdfPath = HttpEngine.getBankBaseUrl() + "/" + user.getRows().get(0).getDownload_path();
                        PdfListener pdfListener = new PdfListener() {
                            @Override
                            public void readPdf(String read) {
                                // Only the exact value "1" counts as read; any other or empty
                                // value clears canRead, so a later incomplete reading cancels an
                                // earlier one.
                                if (!StringUtils.isEmpty(read) && "1".equals(read)) {
                                    canRead = true;
                                } else {
                                    canRead = false;
                                }
                            }
                        };
                        CommonUtils.getInstance().toPdf(BankSubmitActivity.this, pdfListener, pdfPath);
                    }
                } else {
                    // On any result other than "1", a countdown dialog is shown and documentBean
                    // keeps whatever value it had before.
                    startDialogCountDown();
                }
            }
        });
    }

    public void startDialogCountDown() {
        // A new dialog is created on every call and replaces the reference to any earlier one.
        countDownDialog = new CountDownDialog(this);
        countDownDialog.show();
    }

    /**
     * 银行卡授权请求
     */
    private void onlineTransfer() {
        // The consent timestamps form a JSON list in the order explanation, preview, agreement,
        // sent as protocolAgree.
        String array = "";
        List<String> times = new ArrayList<>();
        times.add(wxTime);
        times.add(previewTime);
        times.add(selectTime);
        Gson gson = new Gson();
        array = gson.toJson(times);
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
        map.put("bankType", bankType);
        map.put("signtype", bundle.getString("signtype"));
        map.put("contract_number", bundle.getString("contract_number"));
        map.put("version_number", bankModel.getVersion_number());
        map.put("orderNo", faceModel.getOrderNo());
        // Document id and stored PDF path come from the most recent successful makeDocument reply,
        // using its first row.
        map.put("docid", documentBean.getExtInfo());//文档ID
        map.put("auth_file_path", documentBean.getRows().get(0).getFile_path());//返回的pdf文件路径
        map.put("handwritingdata", handwritingdata);
        map.put("handwritingpic", handwritingpic);
        map.put("protocolAgree", array);
        map.put("process_no", process_no);
        HttpEngine.onlineTransfer(map, new Observer<AuthBean>() {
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
            public void onNext(AuthBean user) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", user.getResult());
                // Both "1" and "2" move on. The raw result is passed as authResult so the next
                // screen can tell them apart; any other result only shows the server message.
                if ("1".equals(user.getResult()) || "2".equals(user.getResult())) {
                    authModel = user.getRows();
                    Intent intent = new Intent(BankSubmitActivity.this, BankSubmitSecondActivity.class);
                    // Forwards the bundle, now holding phoneNo and handwritingpic, with the same
                    // process_no that was submitted.
                    intent.putExtra("signBundle", bundle);
                    intent.putExtra("bankModel", bankModel);
                    intent.putExtra("authModel", authModel);
                    intent.putExtra("authResult", user.getResult());
                    intent.putExtra("process_no", process_no);
                    startActivity(intent);
                } else {
                    ToastUtils.showLong(BankSubmitActivity.this, user.getMsg());
                }
            }
        });
    }
}
