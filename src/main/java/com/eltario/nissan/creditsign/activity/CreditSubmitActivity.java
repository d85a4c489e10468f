/*
 * Collects an applicant's consent steps on one screen and then submits them in two chained
 * requests. The user opens a generated authorization PDF through makeDocument, ticks two
 * checkboxes that record timestamps, and signs on a signature pad. The submit button checks all
 * three steps before calling protocolAgree, which calls transfer only on a "1" result. transfer
 * sends the identity card fields, the signature data and the timestamps, and on success closes a
 * set of activities and passes a JSON result to the registered CreditListener. Network callbacks
 * and click handlers share state through the document, readability, timestamp and handwriting
 * fields, which are read at submit time.
 */
package com.eltario.nissan.creditsign.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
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
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.PdfListener;
import com.eltario.nissan.common.callback.SignCfcaListener;
import com.eltario.nissan.common.dialog.CountDownDialog;
import com.eltario.nissan.common.manager.ActivityManager;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.model.SignCfcaModel;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.creditsign.R;
import com.eltario.nissan.creditsign.bean.CreditCallbackBean;
import com.eltario.nissan.creditsign.bean.CreditDocumentBean;
import com.eltario.nissan.creditsign.bean.CreditDocumentParam;
import com.eltario.nissan.creditsign.bean.CreditFaceModel;
import com.eltario.nissan.creditsign.bean.CreditIdBean;
import com.eltario.nissan.creditsign.globelcallback.CreditCallbackManager;
import com.eltario.nissan.creditsign.globelcallback.CreditCallbackType;
import com.eltario.nissan.creditsign.globelcallback.CreditListener;
import com.eltario.nissan.creditsign.httpUtils.HttpEngine;
import com.eltario.nissan.creditsign.utils.CreditSharePreference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Every clickable row, the signature image and the submit button route to the single onClick
 * method, which picks a branch by view id.
 */
public class CreditSubmitActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout pdfLayout, tipLayout, wxLayout;
    private CheckBox tipCb, wxCb;
    private TextView tipTv;
    private Button updateBtn;
    private ImageView signImag;
    private FormItemEditable form_into_phoneNo;

    /**
     * Set by every makeDocument response, including failed ones; the tip checkbox refuses to
     * become checked while this is null.
     */
    private CreditDocumentBean documentBean;
    /**
     * Starts empty and is sent with each makeDocument request; after each response it is replaced
     * by that response's extInfo, so a repeat preview sends the id returned by the previous one.
     */
    private String docid = "";
    private Bundle creditBundle;
    /**
     * Read from the launching intent; transfer reads the order number from it.
     */
    private CreditFaceModel faceModel;

    // Number of times the document preview was requested
    private int openCount = 0;

    /**
     * Written only by the PdfListener in makeDocument, and true only after the viewer reports
     * status "1"; together with documentBean it decides whether the tip checkbox may be checked.
     */
    private boolean canRead = false;
    /**
     * The three timestamps use the pattern yyyy-MM-dd HH:mm:ss and are sent by transfer as one
     * JSON array. previewTime is overwritten on every preview click, even if that preview request
     * fails.
     */
    private String previewTime;
    private String selectTime;
    private String wxTime;

    /**
     * A new dialog is created and stored on each startDialogCountDown call, replacing the earlier
     * reference.
     */
    private CountDownDialog countDownDialog;

    /**
     * Both values come from the signature pad callback. Submit requires handwritingdata to be
     * non-empty, and handwritingpic holds the Base64 image that is also shown in signImag.
     */
    private String handwritingdata;
    private String handwritingpic;

    /**
     * Left empty; all screen setup happens in setUpView.
     */
    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_credit_submit);
    }

    @Override
    protected void setUpView() {
        // initView reads the intent extras and wires the listeners, so it must run before any
        // click can reach onClick.
        initView();
    }

    private void initView(){
        mTopBar.setMiddleTitle("\u7b7e\u540d\u6536\u96c6");

        // Every request method reads applicant fields from this bundle (name, idNo, phoneNo,
        // familyIncome, business_id and others), so the launching intent must supply it.
        creditBundle = getIntent().getBundleExtra("creditBundle");
        faceModel = (CreditFaceModel) getIntent().getSerializableExtra("faceModel");

        form_into_phoneNo = findViewById(R.id.form_into_phoneNo);

        pdfLayout = findViewById(R.id.pdfLayout);
        tipLayout = findViewById(R.id.tipLayout);
        wxLayout = findViewById(R.id.wxLayout);
        tipCb = findViewById(R.id.tipCb);
        wxCb = findViewById(R.id.wxCb);
        tipTv = findViewById(R.id.tipTv);
        tipTv.setOnClickListener(this);

        signImag = findViewById(R.id.signImag);

        updateBtn = findViewById(R.id.updateBtn);
        pdfLayout.setOnClickListener(this);
        updateBtn.setOnClickListener(this);
        signImag.setOnClickListener(this);
        tipLayout.setOnClickListener(this);
        wxLayout.setOnClickListener(this);

        // Guards direct taps on the checkbox. A check before a readable document exists is
        // reverted at once. The revert calls this listener again with false, which does nothing. A
        // valid check stamps selectTime.
        tipCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (documentBean == null || !canRead) {
                        ToastUtils.showLong(CreditSubmitActivity.this, R.string.predoc_empty);
                        tipCb.setChecked(false);
                    } else {
                        Date date = new Date();
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        selectTime = format.format(date);
                    }
                }
            }
        });
        // Stamps wxTime on every state change, unchecking included, so the value sent reflects the
        // last toggle.
        wxCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Date date = new Date();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                wxTime = format.format(date);
            }
        });
    }

    /**
     * First submit request: posts the source and key from preferences, a fixed business type and
     * the name, id number and agreeTime from the bundle. Only a result of "1" continues to
     * transfer; any other result shows the server message, and an error just hides the loading
     * dialog.
     */
    private void protocolAgree(){
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<String, String>();
        params.put("source_system", CreditSharePreference.getSoucre(this));
        params.put("system_key", CreditSharePreference.getSystemKey(this));
        params.put("BUSINESS_TYPE", "ELECTRONIC_CREDIT_AUTHORIZATION");
        params.put("CUSTOMER_NAME", creditBundle.getString("name"));
        params.put("CUSTOMER_CERT_NO", creditBundle.getString("idNo"));
        params.put("READED_DATE", creditBundle.getString("agreeTime"));

        HttpEngine.protocolAgree(params, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "\u8bf7\u6c42\u5b8c\u6210\uff1a");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=","\u8bf7\u6c42\u9519\u8bef\uff1a"+e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean entityBean) {
                // The dialog is hidden before transfer, because transfer opens its own.
                dissmissLoadingDialog();
                if("1".equals(entityBean.getResult())){
                    transfer();
                }else {
                    ToastUtils.showLong(CreditSubmitActivity.this,entityBean.getMsg());
                }
            }
        });
    }

    /**
     * Second submit request, sent only after protocolAgree succeeds; it combines the bundle's card
     * results, the signature and the consent timestamps into one form.
     */
    private void transfer(){
        // The order is positional: wxTime, previewTime, selectTime. Gson writes a null entry as
        // null in the array, so an unset timestamp keeps its slot.
        List<String> times = new ArrayList<>();
        times.add(wxTime);
        times.add(previewTime);
        times.add(selectTime);

        Gson gson = new Gson();
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<String, String>();
        params.put("source_system", CreditSharePreference.getSoucre(this));
        params.put("system_key", CreditSharePreference.getSystemKey(this));

        // documentBean is non-null here because submit requires tipCb to be checked, and that
        // check is refused while documentBean is null.
        params.put("docid", documentBean.getExtInfo());
        params.put("orderNo", faceModel.getOrderNo());
        params.put("primaryAuditID", creditBundle.getString("business_id"));
        params.put("epboc", "1");
        params.put("idNumber", creditBundle.getString("idNo"));
        params.put("CardNam", creditBundle.getString("name"));
        params.put("mobile", creditBundle.getString("phoneNo"));
        params.put("familyIncome", creditBundle.getString("familyIncome"));
        params.put("handwritingdata", handwritingdata);
        params.put("handwritingpic", handwritingpic);
        params.put("protocolAgree", gson.toJson(times) );
        CreditIdBean frontCardResult = (CreditIdBean) creditBundle.getSerializable("frontCardResult");
        CreditIdBean backCardResult = (CreditIdBean) creditBundle.getSerializable("backCardResult");

        // validDate is split on "-" into yyyyMMdd parts. For example, "20150301-20350301" gives
        // idssuerReference "2015-03-01" and iddtExpiration "2035-03-01". In the marker branch only
        // the first part is parsed.
        String valid = backCardResult.validDate;
        String idssuerReference="";
        String iddtExpiration="";
        // A long-term ID card has no end date, so a far-future date is sent instead
        if (valid.contains("\u957f\u671f")) {
            String[] ids = valid.split("-");
            // The substrings at 0-4, 4-6 and 6-8 are re-joined as year-month-day, so each part
            // must have at least eight characters.
            String validFrom = ids[0].substring(0, 4)+"-"+ids[0].substring(4, 6)+"-"+ids[0].substring(6, 8);
            idssuerReference = validFrom;
            iddtExpiration = "2099-12-31";
        }else {
            String[] ids = valid.split("-");
            String validFrom = ids[0].substring(0, 4)+"-"+ids[0].substring(4, 6)+"-"+ids[0].substring(6, 8);
            String validTo = ids[1].substring(0, 4)+"-"+ids[1].substring(4, 6)+"-"+ids[1].substring(6, 8);
            idssuerReference = validFrom;
            iddtExpiration = validTo;

        }

        params.put("birthday", frontCardResult.birth);
        params.put("gender", frontCardResult.sex);
        params.put("religion", frontCardResult.nation);
        params.put("iddtIssue", backCardResult.office);
        params.put("iddtExpiration", iddtExpiration);
        params.put("idssuerReference", idssuerReference);
        params.put("residencyAddress", frontCardResult.address);

        // On success the flow ends: the screens are closed and the caller is notified. On failure
        // the server message is shown and the user stays on this screen.
        HttpEngine.transfer(params, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "\u8bf7\u6c42\u5b8c\u6210\uff1a");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=","\u8bf7\u6c42\u9519\u8bef\uff1a"+e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                if("1".equals(entityBean.getResult())){
                    ToastUtils.showLong(CreditSubmitActivity.this,"\u7b7e\u7f72\u6210\u529f");
                    // Closes this screen and the screens named below through the shared
                    // ActivityManager, so the whole credit flow leaves the back stack at once.
                    ActivityManager.getAppManager().finishActivity(CreditSubmitActivity.class);
                    ActivityManager.getAppManager().finishActivity(CreditSmsActivity.class);
                    ActivityManager.getAppManager().finishActivity(CreditFaceActivity.class);
                    ActivityManager.getAppManager().finishActivity(CreditIdActivity.class);
                    ActivityManager.getAppManager().finishActivity(CreditTipInfoActivity.class);
                    // The listener is looked up by the CREDIT type in CreditCallbackManager and
                    // receives a JSON string with code "1", a message, and rows holding both card
                    // results, family income and phone.
                    CreditListener creditListener = (CreditListener) CreditCallbackManager.getInstance().getCallback(CreditCallbackType.CREDIT);
                    CreditCallbackBean creditCallbackBean = new CreditCallbackBean();
                    creditCallbackBean.setCode("1");
                    creditCallbackBean.setMsg("\u64cd\u4f5c\u6210\u529f");
                    CreditCallbackBean.CreditCallbackModel model = new CreditCallbackBean.CreditCallbackModel();
                    model.setFrontCardResult((CreditIdBean) creditBundle.getSerializable("frontCardResult"));
                    model.setBackCardResult((CreditIdBean) creditBundle.getSerializable("backCardResult"));
                    model.setFamilyIncome(creditBundle.getString("familyIncome"));
                    model.setPhone(creditBundle.getString("phoneNo"));
                    creditCallbackBean.setRows(model);
                    creditListener.creditCallback(new Gson().toJson(creditCallbackBean));
                }else {
                    ToastUtils.showLong(CreditSubmitActivity.this,entityBean.getMsg());
                }
            }
        });
    }

    // Generates the authorization document and opens it as a PDF
    private void makeDocument(){
        // The dialog stays up until onNext, onError or onCompleted dismisses it.
        showNoCloseLoadingDialog();

        // Calendar.MONTH is zero-based, hence the +1. In March it returns 2, so "3" is sent.
        Calendar calendar = Calendar.getInstance();
        Integer year = calendar.get(Calendar.YEAR);
        Integer month = calendar.get(Calendar.MONTH)+1;
        Integer day= calendar.get(Calendar.DAY_OF_MONTH);
        // Thirteen name/value pairs fill the document template. The first three are the current
        // date, one is a fixed literal, and the rest are copied from creditBundle. The list goes
        // to the server as a JSON string under DocParas.
        List<CreditDocumentParam> list = new ArrayList<>();
        CreditDocumentParam param = new CreditDocumentParam();
        param.setParaName("DNAF_0002");
        param.setParaValue(String.valueOf(year));
        CreditDocumentParam param1 = new CreditDocumentParam();
        param1.setParaName("DNAF_0003");
        param1.setParaValue(String.valueOf(month));
        CreditDocumentParam param2 = new CreditDocumentParam();
        param2.setParaName("DNAF_0004");
        param2.setParaValue(String.valueOf(day));
        CreditDocumentParam param3 = new CreditDocumentParam();
        param3.setParaName("DNAF_0570");
        param3.setParaValue(creditBundle.getString("name"));
        CreditDocumentParam param4 = new CreditDocumentParam();
        param4.setParaName("DNAF_0139");
        param4.setParaValue(creditBundle.getString("idNo"));
        CreditDocumentParam param5 = new CreditDocumentParam();
        param5.setParaName("DNAF_0756");
        param5.setParaValue(creditBundle.getString("birthday"));
        CreditDocumentParam param6 = new CreditDocumentParam();
        param6.setParaName("DNAF_0757");
        param6.setParaValue(creditBundle.getString("sex"));
        CreditDocumentParam param7 = new CreditDocumentParam();
        param7.setParaName("DNAF_0561");
        param7.setParaValue(creditBundle.getString("startDate"));
        CreditDocumentParam param8 = new CreditDocumentParam();
        param8.setParaName("DNAF_0562");
        param8.setParaValue(creditBundle.getString("endDate"));
        CreditDocumentParam param9 = new CreditDocumentParam();
        param9.setParaName("DNAF_0758");
        param9.setParaValue(creditBundle.getString("office"));
        CreditDocumentParam param10 = new CreditDocumentParam();
        param10.setParaName("DNAF_0771");
        param10.setParaValue(creditBundle.getString("familyIncome"));
        CreditDocumentParam param11 = new CreditDocumentParam();
        param11.setParaName("DNAF_0759");
        param11.setParaValue("\u8eab\u4efd\u8bc1");
        CreditDocumentParam param12 = new CreditDocumentParam();
        param12.setParaName("DNAF_0620");
        param12.setParaValue(creditBundle.getString("phoneNo"));

        list.add(param);
        list.add(param1);
        list.add(param2);
        list.add(param3);
        list.add(param4);
        list.add(param5);
        list.add(param6);
        list.add(param7);
        list.add(param8);
        list.add(param9);
        list.add(param10);
        list.add(param11);
        list.add(param12);
        Gson gson = new Gson();
        String listStr = gson.toJson(list);
        Map<String, String> params = new HashMap<String, String>();
        params.put("source_system", CreditSharePreference.getSoucre(this));
        params.put("system_key", CreditSharePreference.getSystemKey(this));
        // The parameter list is sent as one JSON string value, not as separate form fields.
        params.put("DocParas", listStr);
        params.put("docid", docid);

        HttpEngine.makeDocument(params, new Observer<CreditDocumentBean>() {
            @Override
            public void onCompleted() {
                dissmissLoadingDialog();
                Log.i("retrofit==111=", "\u8bf7\u6c42\u5b8c\u6210\uff1a");
            }

            @Override
            public void onError(Throwable e) {
                dissmissLoadingDialog();
                Log.i("retrofit==111=","\u8bf7\u6c42\u9519\u8bef\uff1a"+e.getMessage());
            }

            @Override
            public void onNext(CreditDocumentBean bean) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", bean.getResult());
                // documentBean and docid are stored before the result check, so a failed response
                // still replaces them; canRead keeps the checkbox gate closed until the viewer
                // reports success.
                documentBean = bean;
                docid = documentBean.getExtInfo();
                if ("1".equals(bean.getResult())) {

                    // The viewer URL joins the base URL and the first row's download path with a
                    // single slash, so a successful response must carry at least one row.
                    String baseUrl = HttpEngine.getCreBaseUrl();
                    String path = baseUrl+"/"+bean.getRows().get(0).getDownload_path();

                    // Maps the viewer status to canRead: only "1" sets it true; an empty status or
                    // any other value sets it false.
                    PdfListener pdfListener = new PdfListener() {
                        @Override
                        public void readPdf(String status) {
                            if (!StringUtils.isEmpty(status)){
                                if ("1".equals(status)){
                                    canRead = true;

                                }else {
                                    canRead=false;

                                }
                            }else {
                                canRead = false;

                            }
                        }
                    };
                    CommonUtils.getInstance().toPdf(CreditSubmitActivity.this, pdfListener, path);
                }else {
                    // A failed document shows the countdown dialog each time. faceFailEpboc is
                    // also posted only when openCount is exactly 3. For example, failures on
                    // clicks 1 and 2 only show the dialog, a failure on click 3 also posts, and
                    // click 4 does not post.
                    startDialogCountDown();
                    if(openCount ==3){
                        faceFailEpboc();
                    }

                }
            }
        });


    }

    /**
     * Shows a fresh countdown dialog each time a document request fails.
     */
    public void startDialogCountDown(){
        countDownDialog = new CountDownDialog(CreditSubmitActivity.this);
        countDownDialog.show();
    }

    /**
     * Posts the applicant fields with customerIdentityResult "1". The response is not inspected,
     * and every callback only clears the loading dialog.
     */
    private void faceFailEpboc(){
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<String, String>();
        params.put("source_system", CreditSharePreference.getSoucre(this));
        params.put("system_key", CreditSharePreference.getSystemKey(this));

        params.put("primaryAuditID", creditBundle.getString("business_id"));
        params.put("idNumber", creditBundle.getString("idNo"));
        params.put("CardNam", creditBundle.getString("name"));
        params.put("familyIncome", creditBundle.getString("familyIncome"));
        params.put("epboc", "1");
        params.put("customerIdentityResult", "1");

        HttpEngine.faceFailEpboc(params, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "\u8bf7\u6c42\u5b8c\u6210\uff1a");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=","\u8bf7\u6c42\u9519\u8bef\uff1a"+e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
            }
        });
    }

    /**
     * Dispatches by view id; only the ids below react.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.signImag) {
            // The signature pad returns both the signature data and a Base64 picture. Both are
            // kept for transfer, and the picture is decoded for preview.
            SignCfcaListener listener = new SignCfcaListener() {
                @Override
                public void signSuccess(SignCfcaModel model) {
                    Log.e("signModel",model.getSignPic()+"");
                    String path = model.getSignPic();
                    handwritingdata = model.getSignData();
                    handwritingpic = model.getSignPic();
                    byte[] decodedString = Base64.decode(path, Base64.DEFAULT);
                    // BitmapFactory returns null for bytes it cannot decode, and
                    // setImageBitmap(null) then clears the preview instead of failing.
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    signImag.setImageBitmap(decodedByte);
                }
            };
            CommonUtils.getInstance().toCfcaSign(CreditSubmitActivity.this, listener);
        }else if (v.getId() == R.id.tipLayout) {
            // Tapping the row toggles the checkbox. Checking applies the same document gate as the
            // checkbox listener.
            if (tipCb.isChecked()){
                tipCb.setChecked(false);
            }else {
                if (documentBean == null || !canRead) {
                    ToastUtils.showLong(CreditSubmitActivity.this, R.string.predoc_empty);
                    tipCb.setChecked(false);
                } else {
                    Date date = new Date();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    selectTime = format.format(date);
                    // setChecked(true) also fires the checkbox listener, which passes the same
                    // gate and stamps selectTime again.
                    tipCb.setChecked(true);
                }
            }
        }else if (v.getId() == R.id.wxLayout) {
            // Toggles the second checkbox. The listener fires on both paths, so wxTime is stamped
            // on uncheck too.
            if (wxCb.isChecked()){
                wxCb.setChecked(false);
            }else {
                Date date = new Date();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                wxTime = format.format(date);
                wxCb.setChecked(true);
            }
        }else if (v.getId() == R.id.pdfLayout) {
            // Each preview tap raises openCount and stamps previewTime before the request, and
            // makeDocument reads that count on failure.
            openCount++;
            Date date = new Date();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            previewTime = format.format(date);
            makeDocument();
        }else if (v.getId() == R.id.updateBtn) {
            // Submit checks the steps in this order: second checkbox, tip checkbox, signature. The
            // first missing step shows a message and stops.
            if (!wxCb.isChecked()) {
                ToastUtils.showLong(CreditSubmitActivity.this, "\u8bf7\u9605\u8bfb\u5e76\u77e5\u6089\u4e0a\u8ff0\u6e29\u99a8\u63d0\u793a");
                return;
            }
            if (!tipCb.isChecked()) {
                ToastUtils.showLong(CreditSubmitActivity.this, "\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u4e2a\u4eba\u5f81\u4fe1\u67e5\u8be2\u6388\u6743\u4e66");
                return;
            }
            if (StringUtils.isEmpty(handwritingdata)) {
                ToastUtils.showLong(this, "\u8bf7\u5148\u7b7e\u5b57");
                return;
            }

            // Starts the chain: protocolAgree, then transfer on success.
            protocolAgree();
        }
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
