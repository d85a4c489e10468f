/*
 * Collects a customer's ID card data for a credit authorization step and passes it on. The data
 * comes from OCR scans of both card sides or from a lookup of an earlier authorization, and the
 * user may edit it on the form. getFaceid fetches an order and signature from the server, then
 * starts the OCR SDK; its callback fills the form and the shared frontCardResult/backCardResult
 * beans. On the next button, onClick validates the form and calls judgeHashApply, which does one
 * of two things: it reports an existing recent authorization through the registered credit
 * callback, or it saves the front file, then the back file, and then opens CreditSmsActivity. The
 * order numbers, validDate and both beans are shared state that all these steps read and
 * overwrite.
 */
package com.eltario.nissan.creditsign.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.callback.IdcardOcrListener;
import com.eltario.nissan.common.callback.PreDialogCallBack;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.dialog.PreList_Dialog;
import com.eltario.nissan.common.manager.ActivityManager;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.picker.DatePicker;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.GlideUtil;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.creditsign.R;
import com.eltario.nissan.creditsign.bean.CertVisiableBean;
import com.eltario.nissan.creditsign.bean.CreditCallbackBean;
import com.eltario.nissan.creditsign.bean.CreditFaceBean;
import com.eltario.nissan.creditsign.bean.CreditIdBean;
import com.eltario.nissan.creditsign.bean.EpbocInfoBean;
import com.eltario.nissan.creditsign.bean.LookupValueBean;
import com.eltario.nissan.creditsign.globelcallback.CreditCallbackManager;
import com.eltario.nissan.creditsign.globelcallback.CreditCallbackType;
import com.eltario.nissan.creditsign.globelcallback.CreditListener;
import com.eltario.nissan.creditsign.httpUtils.HttpEngine;
import com.eltario.nissan.creditsign.popupwindow.EpbocHistoryPopup;
import com.eltario.nissan.creditsign.utils.CreditSharePreference;
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK;
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * One onClick method dispatches every tap that setUpView registers: the card images and
 * placeholders, the picker-backed form rows and the next button.
 */
public class CreditIdActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout frontLayout;
    private ImageView frontImag;
    private LinearLayout backLayout;
    private ImageView backImag;
    private FormItemEditable form_into_name;
    private FormItemEditable form_into_sex;
    private FormItemEditable form_into_birthday;
    private FormItemEditable form_into_nation;
    private FormItemEditable form_into_cardnum;
    private FormItemEditable form_into_address;
    private FormItemEditable form_into_office;
    private FormItemEditable form_into_start;
    private FormItemEditable form_into_end;
    private FormItemEditable form_into_moneyin;
    private Button nextBtn;


    private Bundle creditBundle;
    /**
     * Order number the server returned in getFaceid for the last accepted front scan;
     * saveFrontFileInfo sends it as orderNo.
     */
    private String frontOrderNo;
    /**
     * Order number from getFaceid for the last accepted back scan; saveFrontFileInfo passes it to
     * saveBackFileInfo only after the front save succeeds.
     */
    private String backOrderNo;

    /**
     * Front-side data. It is created by a front scan or by the history lookup, and then
     * overwritten with the form's edited values before it is sent on.
     */
    private CreditIdBean frontCardResult;
    /**
     * Back-side data, holding the issuing office and the validity range as "yyyyMMdd-yyyyMMdd". It
     * is created by a back scan or by the history lookup.
     */
    private CreditIdBean backCardResult;
    /**
     * Set only by an accepted back scan or a successful history lookup. The next-button check
     * requires it, so filling the validity dates by hand alone does not pass validation.
     */
    private String validDate;//证件有效期

    /**
     * Display texts for the nation picker, appended from each lookup row's remark in
     * getLookupValue. The list stays empty if that request fails.
     */
    private List<String> nationLabels = new ArrayList<>();
    /**
     * Raw rows from the nation lookup; only their remarks are read in the code shown.
     */
    private List<LookupValueBean.LookupValueModel> nationData;
    //头部右侧点击
    private EpbocHistoryPopup epbocHistoryPopup;
    /**
     * Choices for the gender picker, filled in setUpView before any tap can open the dialog.
     */
    private List<String> genderList=new ArrayList<>();
    /**
     * Set to true when the history lookup succeeds.
     */
    private boolean isquery=false;

    @Override
    protected void setUpContentView() {
        // Inflates the layout whose view ids setUpView binds below.
        setContentView(R.layout.activity_credit_idcard);
    }

    /**
     * Sets up the title bar, the history popup trigger, the view bindings, the name input filter
     * and the click routing, and starts the request that decides whether the top-right text is
     * shown.
     */
    @Override
    protected void setUpView() {
        mTopBar.setMiddleTitle("实名认证");
        mTopBar.setRightText("已完成征信授权");
        genderList.add("男");
        genderList.add("女");
        //按钮判断接口控制显隐
        mTopBar.setRightGone();
        queryCertInfoButtonView();
        mTopBar.setTvRightTextColor(getResources().getColor(R.color.btnRed));
        // Tapping the top-right text opens a popup where the user enters an ID number and income.
        // Its search callback runs queryCertInfoForEbpoc with those two values.
        mTopBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                epbocHistoryPopup = new EpbocHistoryPopup(CreditIdActivity.this, R.layout.activity_credit_idcard, new EpbocHistoryPopup.EpbocPopupListener() {
                    @Override
                    public void searchClick(String cardnum, String moneyin) {
                        queryCertInfoForEbpoc(cardnum, moneyin);
                    }
                });
                epbocHistoryPopup.showPopup();
            }
        });
        // The bundle from the previous screen must carry "business_id", because both save calls
        // read it. Further values are added to this same bundle before it is forwarded to the SMS
        // screen.
        creditBundle = getIntent().getBundleExtra("creditBundle");

        frontLayout = (LinearLayout) findViewById(R.id.frontLayout);
        frontImag = (ImageView) findViewById(R.id.frontImag);
        backLayout = (LinearLayout) findViewById(R.id.backLayout);
        backImag = (ImageView) findViewById(R.id.backImag);
        form_into_name = (FormItemEditable) findViewById(R.id.form_into_name);
        form_into_cardnum= (FormItemEditable) findViewById(R.id.form_into_cardnum);
        form_into_birthday = (FormItemEditable) findViewById(R.id.form_into_birthday);
        form_into_sex = (FormItemEditable) findViewById(R.id.form_into_sex);
        form_into_nation = (FormItemEditable) findViewById(R.id.form_into_nation);
        form_into_start = (FormItemEditable) findViewById(R.id.form_into_start);
        form_into_end = (FormItemEditable) findViewById(R.id.form_into_end);
        form_into_office = (FormItemEditable) findViewById(R.id.form_into_office);
        form_into_address = (FormItemEditable) findViewById(R.id.form_into_address);
        form_into_moneyin = (FormItemEditable) findViewById(R.id.form_into_moneyin);
        nextBtn = (Button) findViewById(R.id.nextBtn);

        //姓名输入时去掉换行
        InputFilter newlineFilter = new InputFilter(){
            @Override
            public CharSequence filter(CharSequence source, int arg1, int arg2, Spanned arg3, int arg4, int arg5){
                return source.toString().replace("\n","");
            }
        };
        // Keeps the edit text's existing first filter and adds the newline filter after it, so the
        // filter already set on the field is not replaced.
        form_into_name.getEditText().setFilters(new InputFilter[] {form_into_name.getEditText().getFilters()[0],newlineFilter});

        // Both the placeholder layout and the image of each side start a scan, so a card that has
        // already been scanned can be scanned again by tapping its picture.
        frontLayout.setOnClickListener(this);
        frontImag.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        backImag.setOnClickListener(this);

        nextBtn.setOnClickListener(this);
        form_into_birthday.setOnClickListener(this);
        form_into_sex.setOnClickListener(this);
        form_into_start.setOnClickListener(this);
        form_into_end.setOnClickListener(this);
        form_into_nation.setOnClickListener(this);
    }

    @Override
    protected void setUpData(Bundle saveInstanceState) {
        getLookupValue();
    }

    /**
     * 征信页面 右侧按钮控制
     */
    private void queryCertInfoButtonView(){
        // The loading dialog is closed in onError and in onNext; onCompleted only logs. If the
        // result is not "1", the top-right text keeps the hidden state set in setUpView.
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("source_system", CreditSharePreference.getSoucre(this));
        params.put("system_key",CreditSharePreference.getSystemKey(this));
        HttpEngine.queryCertInfoButtonView(params, new Observer<CertVisiableBean>() {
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
            public void onNext(CertVisiableBean bean) {
                dissmissLoadingDialog();
                if("1".equals(bean.getResult())){
                    // The entry is shown only when the result is "1" and the row's isView is "1";
                    // every other isView value hides it.
                    if("1".equals(bean.getRows().getIsView()))
                    {
                        mTopBar.setRightVisible();
                    }else{
                        mTopBar.setRightGone();
                    }
                }
            }
        });
    }
    /**
     * 查询已完成征信授权的证件信息并回填
     */
    private void queryCertInfoForEbpoc(String cardnum,String moneyin){
        // Asks the server for the card data of an earlier completed authorization, keyed by ID
        // number and family income. On success it fills the whole form and both beans, so neither
        // side has to be scanned.
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("source_system", CreditSharePreference.getSoucre(this));
        params.put("system_key", CreditSharePreference.getSystemKey(this));
        params.put("certNo", cardnum);
        params.put("familyIncome", moneyin);
        HttpEngine.queryCertInfoForEbpoc(params, new Observer<EpbocInfoBean>() {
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
            public void onNext(EpbocInfoBean bean) {
                // On a result of "1" the popup is closed and the form is filled. Any other result
                // leaves the form as it was and shows the server's message.
                dissmissLoadingDialog();
                if("1".equals(bean.getResult())){
                    isquery=true;
                    epbocHistoryPopup.hidePopup();
                    // Both beans may still be null if no scan has been accepted yet. They are
                    // created here so the field writes below have a target.
                    if(null==frontCardResult){
                        frontCardResult=new CreditIdBean();
                    }
                    if(null==backCardResult){
                        backCardResult=new CreditIdBean();
                    }
                    form_into_name.setContent(bean.getRows().getCustomerName()); //姓名
                    form_into_cardnum.setContent(bean.getRows().getCustomerIdno());//身份证号码
                    // The form's sex is derived from the ID number, while the front bean gets the
                    // response's gender field further down, so the two can differ.
                    form_into_sex.setContent(StringUtils.getSexFromIdCard(bean.getRows().getCustomerIdno()));//性别
                    form_into_nation.setContent(bean.getRows().getReligion());//民族
                    String birthday="";
                    // A compact 8-digit birthday is reformatted with dashes. For example,
                    // "19900115" becomes "1990-01-15". A value that is empty, of another length or
                    // already dashed is replaced by the birth date derived from the ID number.
                    if(!StringUtils.isEmpty(bean.getRows().getBirthday()) && bean.getRows().getBirthday().length()==8 && !bean.getRows().getBirthday().contains("-")){
                        birthday=bean.getRows().getBirthday().substring(0,4)+"-"+bean.getRows().getBirthday().substring(4,6)+"-"+bean.getRows().getBirthday().substring(6,8);
                    }else{
                        birthday=StringUtils.getBirthFromIdCard(bean.getRows().getCustomerIdno());//出生年月日
                    }
                    form_into_birthday.setContent(birthday);//出生年月日
                    form_into_address.setContent(bean.getRows().getResidencyAddress());//地址
                    form_into_office.setContent(bean.getRows().getIddtIssue());//签发机关
                    form_into_start.setContent(bean.getRows().getIdssuerReference());//证件有效期-开始
                    form_into_end.setContent(bean.getRows().getIddtExpiration());//证件有效期-结束
                    form_into_moneyin.setContent(bean.getRows().getFamilyIncome());//家庭年收入
                    // Income comes from the stored record, so the field is locked and greyed. An
                    // accepted front scan unlocks it again.
                    form_into_moneyin.getEditText().setEditable(false);
                    form_into_moneyin.getEditText().setTextColor(getResources().getColor(R.color.label_normal));
                    //组装ocr信息
                    frontCardResult.name = bean.getRows().getCustomerName(); //姓名
                    frontCardResult.cardNum = bean.getRows().getCustomerIdno();//身份证号码
                    frontCardResult.sex =bean.getRows().getGender();//性别
                    frontCardResult.nation = bean.getRows().getReligion();//民族
                    frontCardResult.birth = birthday;//出生年月日
                    frontCardResult.address = bean.getRows().getResidencyAddress();//地址
                    backCardResult.office = bean.getRows().getIddtIssue();//签发机关
                    // Rebuilds the validity range from the two date fields, removing the dashes.
                    // For example, start "2015-03-01" and end "2035-03-01" give
                    // "20150301-20350301". Setting validDate here satisfies the next-button check
                    // without a back scan.
                    validDate=form_into_start.getContent().toString().replace("-","")+"-"+form_into_end.getContent().toString().replace("-","");//证件有效期
                    backCardResult.validDate=form_into_start.getContent().toString().replace("-","")+"-"+form_into_end.getContent().toString().replace("-","");//证件有效期
                }else {
                    ToastUtils.showLong(CreditIdActivity.this,bean.getMsg());
                }
            }
        });
    }


    /**
     * 第一步,根据不同的方向来请求不同orderNo
     *
     * @param typeStr 判断身份证正反面
     */
    private void getFaceid(final String typeStr) {
        // Each scan first gets a fresh order number, app id, nonce, user id and signature from the
        // server (ocr=1). Only after that is the OCR SDK started, with the side chosen by typeStr.
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("source_system", CreditSharePreference.getSoucre(this));
        params.put("system_key", CreditSharePreference.getSystemKey(this));
        params.put("ocr", "1");
        HttpEngine.getfaceid(params, new Observer<CreditFaceBean>() {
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
            public void onNext(CreditFaceBean faceBean) {
                dissmissLoadingDialog();
                // With a result other than "1", the SDK is not started and the server's message is
                // shown.
                if("1".equals(faceBean.getResult())) {
                    // The listener handles only successful recognition. typeStr decides which
                    // branch processes the result: "front" takes the front branch, and any other
                    // value takes the back branch.
                    final IdcardOcrListener ocrListener = new IdcardOcrListener() {
                        @Override
                        public void idCardSuccess(EXIDCardResult result) {
                            if("front".equals(typeStr)) {
                                //前6位依次为: 边框不完整、复印件、日期不合法、翻拍件、临时身份证、框内遮挡
                                String frontMultiWarning=result.frontMultiWarning;

                                // Each of the first six characters of the front warning string
                                // must be "0". The first non-zero position aborts with its own
                                // message, and nothing from this scan is stored. The form, the
                                // bean and the order number keep their earlier values.
                                if(!"0".equals(String.valueOf(frontMultiWarning.charAt(0)))){
                                    ToastUtils.showLong(CreditIdActivity.this, "未正确识别，原因:身份证边框不完整。请重新扫描完整身份证件，或联系经销商处理。");
                                    return;
                                }
                                if(!"0".equals(String.valueOf(frontMultiWarning.charAt(1)))){
                                    ToastUtils.showLong(CreditIdActivity.this, "未正确识别，原因:身份证复印件。请重新扫描完整身份证件，或联系经销商处理。");
                                    return;
                                }
                                if(!"0".equals(String.valueOf(frontMultiWarning.charAt(2)))){
                                    ToastUtils.showLong(CreditIdActivity.this, "未正确识别，原因:身份证日期不合法。请重新扫描完整身份证件，或联系经销商处理。");
                                    return;
                                }
                                if(!"0".equals(String.valueOf(frontMultiWarning.charAt(3)))){
                                    ToastUtils.showLong(CreditIdActivity.this, "未正确识别，原因:身份证翻拍件。请重新扫描完整身份证件，或联系经销商处理。");
                                    return;
                                }
                                if(!"0".equals(String.valueOf(frontMultiWarning.charAt(4)))){
                                    ToastUtils.showLong(CreditIdActivity.this, "未正确识别，原因:临时身份证。请重新扫描完整身份证件，或联系经销商处理。");
                                    return;
                                }
                                if(!"0".equals(String.valueOf(frontMultiWarning.charAt(5)))){
                                    ToastUtils.showLong(CreditIdActivity.this, "未正确识别，原因:身份证框内遮挡。请重新扫描完整身份证件，或联系经销商处理。");
                                    return;
                                }
                                // A front scan makes income editable again and restores its normal
                                // colour, reversing the lock set by the history lookup.
                                form_into_moneyin.getEditText().setEditable(true);
                                form_into_moneyin.getEditText().setTextColor(getResources().getColor(R.color.textBlack));
                                // Copies every recognised field and warning into a new bean, which
                                // replaces any earlier front result completely.
                                CreditIdBean bean=new CreditIdBean();
                                bean.cardNum=result.cardNum;
                                bean.name= result.name;
                                bean.sex=result.sex;
                                bean.address=result.address;
                                bean.nation=result.nation;
                                bean.birth=result.birth;
                                bean.office=result.office;
                                bean.validDate=result.validDate;
                                bean.frontWarning=result.frontWarning;
                                bean.backWarning=result.backWarning;
                                bean.sign=result.sign;
                                bean.orderNo=result.orderNo;
                                bean.ocrId=result.ocrId;
                                bean.frontMultiWarning=result.frontMultiWarning;
                                bean.backMultiWarning=result.backMultiWarning;
                                bean.frontClarity=result.frontClarity;
                                bean.backClarity=result.backClarity;
                                frontCardResult = bean;
                                // OCR birth dates are compact. For example, "19900115" is shown as
                                // "1990-01-15", which matches the yyyy-MM-dd format that the
                                // next-button validation parses.
                                String birthday = result.birth.substring(0, 4) + "-" + result.birth.substring(4, 6) + "-" + result.birth.substring(6, 8);
                                // The order number saved for the file upload is the one from the
                                // server response, not the one inside the OCR result.
                                frontOrderNo = faceBean.getRows().getOrderNo();
                                form_into_name.setContent(result.name);
                                form_into_cardnum.setContent(result.cardNum);
                                form_into_birthday.setContent(birthday);
                                form_into_address.setContent(result.address);
                                form_into_sex.setContent(result.sex);
                                form_into_nation.setContent(result.nation);
                                // Hides the tap-to-scan placeholder and shows the captured front
                                // image. The drawable is only the fallback while loading or on
                                // failure.
                                frontLayout.setVisibility(View.GONE);
                                frontImag.setVisibility(View.VISIBLE);
                                GlideUtil.displayImage(CreditIdActivity.this, result.frontFullImageSrc, frontImag, R.mipmap.idcard_front_bg);

                            }else {
                                String backMultiWarning=result.backMultiWarning;
                                // Same six-position check on the back warning string, with the
                                // same messages. A non-zero position rejects the scan before any
                                // state changes.
                                if(!"0".equals(String.valueOf(backMultiWarning.charAt(0)))){
                                    ToastUtils.showLong(CreditIdActivity.this, "未正确识别，原因:身份证边框不完整。请重新扫描完整身份证件，或联系经销商处理。");
                                    return;
                                }
                                if(!"0".equals(String.valueOf(backMultiWarning.charAt(1)))){
                                    ToastUtils.showLong(CreditIdActivity.this, "未正确识别，原因:身份证复印件。请重新扫描完整身份证件，或联系经销商处理。");
                                    return;
                                }
                                if(!"0".equals(String.valueOf(backMultiWarning.charAt(2)))){
                                    ToastUtils.showLong(CreditIdActivity.this, "未正确识别，原因:身份证日期不合法。请重新扫描完整身份证件，或联系经销商处理。");
                                    return;
                                }
                                if(!"0".equals(String.valueOf(backMultiWarning.charAt(3)))){
                                    ToastUtils.showLong(CreditIdActivity.this, "未正确识别，原因:身份证翻拍件。请重新扫描完整身份证件，或联系经销商处理。");
                                    return;
                                }
                                if(!"0".equals(String.valueOf(backMultiWarning.charAt(4)))){
                                    ToastUtils.showLong(CreditIdActivity.this, "未正确识别，原因:临时身份证。请重新扫描完整身份证件，或联系经销商处理。");
                                    return;
                                }
                                if(!"0".equals(String.valueOf(backMultiWarning.charAt(5)))){
                                    ToastUtils.showLong(CreditIdActivity.this, "未正确识别，原因:身份证框内遮挡。请重新扫描完整身份证件，或联系经销商处理。");
                                    return;
                                }
                                CreditIdBean bean=new CreditIdBean();
                                bean.cardNum=result.cardNum;
                                bean.name= result.name;
                                bean.sex=result.sex;
                                bean.address=result.address;
                                bean.nation=result.nation;
                                bean.birth=result.birth;
                                bean.office=result.office;
                                bean.validDate=result.validDate;
                                bean.frontWarning=result.frontWarning;
                                bean.backWarning=result.backWarning;
                                bean.sign=result.sign;
                                bean.orderNo=result.orderNo;
                                bean.ocrId=result.ocrId;
                                bean.frontMultiWarning=result.frontMultiWarning;
                                bean.backMultiWarning=result.backMultiWarning;
                                bean.frontClarity=result.frontClarity;
                                bean.backClarity=result.backClarity;
                                backCardResult = bean;
                                backOrderNo = faceBean.getRows().getOrderNo();
                                form_into_office.setContent(result.office);
                                // The OCR validity is read as "yyyyMMdd-yyyyMMdd" and split on the
                                // dash. For example, "20150301-20350301" gives 2015-03-01 to
                                // 2035-03-01.
                                validDate = result.validDate;
                                String startDate, endDate;
                                // If the text contains 长期, only the start part is parsed, and the
                                // end is fixed at 2099-12-31 so the expiry check in onClick
                                // passes.
                                if (validDate.contains("长期")) {
                                    String[] dates = validDate.split("-");
                                    startDate = dates[0].substring(0, 4) + "-" + dates[0].substring(4, 6) + "-" + dates[0].substring(6, 8);
                                    endDate = "2099-12-31";
                                } else {
                                    String[] dates = validDate.split("-");
                                    startDate = dates[0].substring(0, 4) + "-" + dates[0].substring(4, 6) + "-" + dates[0].substring(6, 8);
                                    endDate = dates[1].substring(0, 4) + "-" + dates[1].substring(4, 6) + "-" + dates[1].substring(6, 8);
                                }
                                form_into_start.setContent(startDate);
                                form_into_end.setContent(endDate);
                                // Hides the back placeholder and shows the captured back image,
                                // falling back to the card background drawable.
                                backLayout.setVisibility(View.GONE);
                                backImag.setVisibility(View.VISIBLE);
                                GlideUtil.displayImage(CreditIdActivity.this, result.backFullImageSrc, backImag, R.mipmap.idcard_bg);
                            }
                        }
                    };
                    // The two calls pass the same server values and differ only in the SDK side
                    // mode, front or back.
                    if ("front".equals(typeStr)) {
                        CommonUtils.getInstance().startOcrIdcard(CreditIdActivity.this, ocrListener, faceBean.getRows().getOrderNo(),
                                faceBean.getRows().getAppid(),
                                faceBean.getRows().getNonceStr(),
                                faceBean.getRows().getUserID(),
                                faceBean.getRows().getSign(),
                                WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide);
                    } else {
                        CommonUtils.getInstance().startOcrIdcard(CreditIdActivity.this, ocrListener, faceBean.getRows().getOrderNo(),
                                faceBean.getRows().getAppid(),
                                faceBean.getRows().getNonceStr(),
                                faceBean.getRows().getUserID(),
                                faceBean.getRows().getSign(),
                                WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide);
                    }
                }else {
                    ToastUtils.showLong(CreditIdActivity.this,faceBean.getMsg());
                }
            }
        });
    }


    /**
     * 身份证信息填写点击下一步,判断是否近期已完成征信授权
     *
     */
    private void judgeHashApply() {
        // Runs after onClick's validation. It asks the server, with epboc=1, whether this ID
        // number already has a recent authorization, and branches on the result: "1" offers to
        // skip ahead, "-1" starts the two file saves, and any other value shows the message.
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("source_system", CreditSharePreference.getSoucre(this));
        params.put("system_key", CreditSharePreference.getSystemKey(this));
        params.put("idNumber", form_into_cardnum.getContent().toString());
        params.put("familyIncome", form_into_moneyin.getContent().toString());
        params.put("epboc", "1");
        HttpEngine.judgeHashApply(params, new Observer<EntityBean>() {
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
            public void onNext(EntityBean bean) {
                dissmissLoadingDialog();
                if("1".equals(bean.getResult())){
                    // Confirming ends both this screen and CreditTipInfoActivity and reports code
                    // "2" to the listener registered under CREDIT. Cancelling does nothing and
                    // leaves the user on this screen.
                    Comm_Dialog.showCommDialog(CreditIdActivity.this, "温馨提示", "您近期已完成征信授权，是否后续流程", "确认", "取消", new CommDialogCallBack() {
                        @Override
                        public void onResult(Object value) {
                            ActivityManager.getAppManager().finishActivity(CreditIdActivity.class);
                            ActivityManager.getAppManager().finishActivity(CreditTipInfoActivity.class);
                            CreditListener callback=(CreditListener)CreditCallbackManager.getInstance().getCallback(CreditCallbackType.CREDIT);
                            CreditCallbackBean bean = new CreditCallbackBean();
                            bean.setCode("2");
                            bean.setMsg("近期已完成征信授权");
                            CreditCallbackBean.CreditCallbackModel model = new CreditCallbackBean.CreditCallbackModel();
                            // The front bean may be null here if the form was filled without a
                            // front scan or lookup, so an empty one is created before the form
                            // values are written into it.
                            if(null==frontCardResult){
                                frontCardResult=new CreditIdBean();
                            }
                            // Form values overwrite the scanned values, so any manual edits are
                            // what the caller receives.
                            frontCardResult.name = form_into_name.getContent().toString();
                            frontCardResult.nation = form_into_nation.getContent().toString();
                            frontCardResult.birth = form_into_birthday.getContent().toString();
                            frontCardResult.address = form_into_address.getContent().toString();

                            backCardResult.office = form_into_office.getContent().toString();
                            // Stores the validity as the dash-free start and end joined by "-",
                            // the same format that the back scan and the lookup produce.
                            backCardResult.validDate=form_into_start.getContent().toString().replace("-","")+"-"+form_into_end.getContent().toString().replace("-","");

                            model.setFrontCardResult(frontCardResult);
                            model.setBackCardResult(backCardResult);
                            model.setFamilyIncome(form_into_moneyin.getContent().toString());
                            model.setPhone("");
                            bean.setRows(model);
                            // The whole result, including both beans, income and an empty phone,
                            // is serialised to JSON with Gson and handed to the registered
                            // callback as a string.
                            callback.creditCallback(new Gson().toJson(bean));
                        }
                    }, new CommDialogCallBack() {
                        @Override
                        public void onResult(Object value) {

                        }
                    });
                }else if("-1".equals(bean.getResult())){
                    //如果未完成征信流程,就把身份证正面和反面信息存储一下
                    saveFrontFileInfo(frontOrderNo);
                }else {
                    ToastUtils.showLong(CreditIdActivity.this,bean.getMsg());
                }
            }
        });
    }

    /**
     * 保存接口,(正面)
     *
     */
    private void saveFrontFileInfo(String oderNo) {
        // Registers the front-side file (file_type "1") for the business id from the incoming
        // bundle. Only a result of "1" goes on to the back save, so the back file is never saved
        // unless the front save succeeded.
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("source_system", CreditSharePreference.getSoucre(this));
        params.put("system_key", CreditSharePreference.getSystemKey(this));
        // Reads business_id from the bundle received from the previous screen.
        params.put("business_id",creditBundle.getString("business_id"));
        params.put("business_type_code", "5");
        params.put("signtype", "0");
        params.put("orderNo", oderNo);
        params.put("file_type", "1");
        params.put("ocr", "1");
        HttpEngine.saveFileInfo(params, new Observer<EntityBean>() {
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
                if("1".equals(bean.getResult())){
                    // Passes the back order number field; the parameter of saveBackFileInfo takes
                    // the same name.
                    saveBackFileInfo(backOrderNo);
                }else {
                    ToastUtils.showLong(CreditIdActivity.this,bean.getMsg());
                }
            }
        });
    }
    /**
     * 保存接口,(反面)
     *
     */
    private void saveBackFileInfo(String backOrderNo) {
        // Registers the back-side file (file_type "2"). On success it copies the form into the
        // bundle, syncs both beans with the form and opens the SMS step.
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("source_system", CreditSharePreference.getSoucre(this));
        params.put("system_key", CreditSharePreference.getSystemKey(this));
        params.put("business_id",creditBundle.getString("business_id"));
        params.put("business_type_code", "5");
        params.put("signtype", "0");
        params.put("orderNo", backOrderNo);
        params.put("file_type", "2");
        params.put("ocr", "1");
        HttpEngine.saveFileInfo(params, new Observer<EntityBean>() {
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
                if("1".equals(bean.getResult())){
                    Intent intent = new Intent(CreditIdActivity.this, CreditSmsActivity.class);
                    // The form values are added to the same bundle that arrived with the intent,
                    // so the next screen gets both the earlier keys and these.
                    creditBundle.putString("name", form_into_name.getContent().toString());
                    creditBundle.putString("idNo", form_into_cardnum.getContent().toString());
                    creditBundle.putString("birthday", form_into_birthday.getContent().toString());
                    creditBundle.putString("sex", form_into_sex.getContent().toString());
                    creditBundle.putString("startDate", form_into_start.getContent().toString());
                    creditBundle.putString("endDate", form_into_end.getContent().toString());
                    creditBundle.putString("office", form_into_office.getContent().toString());
                    creditBundle.putString("address", form_into_address.getContent().toString());
                    creditBundle.putString("familyIncome", form_into_moneyin.getContent().toString());

                    // The beans are updated with the edited form values just before they are
                    // serialised into the bundle, in the same way as in the recent-authorization
                    // path.
                    frontCardResult.name = form_into_name.getContent().toString();
                    frontCardResult.nation = form_into_nation.getContent().toString();
                    frontCardResult.birth = form_into_birthday.getContent().toString();
                    frontCardResult.address = form_into_address.getContent().toString();

                    backCardResult.office = form_into_office.getContent().toString();
                    backCardResult.validDate=form_into_start.getContent().toString().replace("-","")+"-"+form_into_end.getContent().toString().replace("-","");

                    creditBundle.putSerializable("frontCardResult", frontCardResult);
                    creditBundle.putSerializable("backCardResult", backCardResult);
                    intent.putExtra("creditBundle", creditBundle);
                    startActivity(intent);
                }else {
                    ToastUtils.showLong(CreditIdActivity.this,bean.getMsg());
                }
            }
        });
    }

    /**
     * 时间选择器
     */
    public void onYearMonthDayPicker(final String typeStr) {
        // Opens a date wheel for the birthday, start or end field, chosen by typeStr. Any other
        // typeStr value writes to no field.
        DatePicker picker = new DatePicker(this);
        picker.setTopPadding(15);
        // The picker only allows dates between these start and end bounds.
        picker.setRangeStart(1945, 8, 29);
        picker.setRangeEnd(2111, 1, 11);
        Calendar c = Calendar.getInstance();
        // Calendar months count from zero, so one is added to preselect today's date in the
        // picker's one-based months. For example, January is index 0 and is shown as 1.
        picker.setSelectedItem(c.get(Calendar.YEAR), (c.get(Calendar.MONTH) + 1), c.get(Calendar.DAY_OF_MONTH));
        picker.setWeightEnable(true);
        picker.setLineColor(Color.BLACK);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes the confirmed date as year-month-day, using the picker's strings, into
                // the field chosen by typeStr.
                if (typeStr.equals("birth")) {
                    form_into_birthday.setContent(year + "-" + month + "-" + day);
                } else if (typeStr.equals("start")) {
                    form_into_start.setContent(year + "-" + month + "-" + day);
                } else if (typeStr.equals("end")) {
                    form_into_end.setContent(year + "-" + month + "-" + day);
                }

            }
        });
        // Each wheel movement already writes the composed date into the target field and the
        // title, so the field follows the wheels while the user scrolls and not only on confirm.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                if (typeStr.equals("birth")) {
                    form_into_birthday.setContent(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                } else if (typeStr.equals("start")) {
                    form_into_start.setContent(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                } else if (typeStr.equals("end")) {
                    form_into_end.setContent(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }

            }

            @Override
            public void onMonthWheeled(int index, String month) {
                // The title uses the wheeled month, while the field reads the month back from the
                // picker's current selection.
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
                if (typeStr.equals("birth")) {
                    form_into_birthday.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                } else if (typeStr.equals("start")) {
                    form_into_start.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                } else if (typeStr.equals("end")) {
                    form_into_end.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }

            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                if (typeStr.equals("birth")) {
                    form_into_birthday.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                } else if (typeStr.equals("start")) {
                    form_into_start.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                } else if (typeStr.equals("end")) {
                    form_into_end.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                }

            }
        });
        // The picker is shown only after the range, selection and listeners are set.
        picker.show();
    }


    /**
     * 查询民族集合
     */

    private void getLookupValue() {
        // Loads the nation choices from the lookup type APPROVE_LOOKUP with code RELIGION. Each
        // remark is appended to nationLabels, which the nation picker shows.
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("source_system", CreditSharePreference.getSoucre(this));
        params.put("system_key", CreditSharePreference.getSystemKey(this));
        params.put("lookup_value_code", "RELIGION");
        params.put("lookup_type_code", "APPROVE_LOOKUP");
        HttpEngine.getLookupValue(params, new Observer<LookupValueBean>() {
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
            public void onNext(LookupValueBean bean) {
                dissmissLoadingDialog();
                // An unsuccessful result, a null row list or an empty row list leaves the labels
                // empty, and the nation picker then opens with no entries.
                if("1".equals(bean.getResult())){
                    nationData =bean.getRows();
                    if(nationData!=null && nationData.size()>0){
                        for(int i=0;i<nationData.size();i++){
                            nationLabels.add(nationData.get(i).getRemark());
                        }
                    }
                }
            }
        });
    }

    /**
     * 简单文本下拉框
     */
    private void showDialog(List list, final String typeStr) {
        // Shows a simple list picker. typeStr decides whether the chosen text goes into the nation
        // field ("nation") or the sex field ("gender").
        PreList_Dialog dialog = new PreList_Dialog(this);
        dialog.setData(list, true);
        dialog.setCallBack(new PreDialogCallBack() {
            @Override
            public void onResult(Object value, int position) {
                // The list holds strings, so the chosen item is cast back to String before it is
                // written into the form.
                String result = (String) value;
                if ("nation".equals(typeStr)) {
                    form_into_nation.setContent(result);
                } else if ("gender".equals(typeStr)) {
                    form_into_sex.setContent(result);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Each card side has two tap targets, the placeholder and the image, and both start a
        // fresh OCR request for that side.
        if (v.getId() == R.id.frontLayout) { //正面
            getFaceid("front");
        } else if (v.getId() == R.id.frontImag) { //正面
            getFaceid("front");
        } else if (v.getId() == R.id.backLayout) {//反面
            getFaceid("back");
        } else if (v.getId() == R.id.backImag) {//反面
            getFaceid("back");
        } else if (v.getId() == R.id.form_into_birthday) {//生日
            onYearMonthDayPicker("birth");
        } else if (v.getId() == R.id.form_into_sex) {//性别
            showDialog(genderList, "gender");
        } else if (v.getId() == R.id.form_into_start) {//开始日期
            onYearMonthDayPicker("start");
        } else if (v.getId() == R.id.form_into_end) {//结束日期
            onYearMonthDayPicker("end");
        } else if (v.getId() == R.id.form_into_nation) {//民族
            showDialog(nationLabels, "nation");
        } else if (v.getId() == R.id.nextBtn) {//下一步

            // The next-button checks run in order and stop at the first failure with its message:
            // name, birthday, sex and ID number must be non-empty, then a validity must have come
            // from a back scan or a lookup.
            if(StringUtils.isEmpty(form_into_name.getContent().toString())){
                ToastUtils.showLong(CreditIdActivity.this,"姓名不能为空,请先扫描身份证头像面");
                return;
            }
            if(StringUtils.isEmpty(form_into_birthday.getContent().toString())){
                ToastUtils.showLong(CreditIdActivity.this,"生日不能为空");
                return;
            }

            if(StringUtils.isEmpty(form_into_sex.getContent().toString())){
                ToastUtils.showLong(CreditIdActivity.this,"性别不能为空");
                return;
            }
            if(StringUtils.isEmpty(form_into_cardnum.getContent().toString())){
                ToastUtils.showLong(CreditIdActivity.this,"证件不能为空,请先扫描身份证头像面");
                return;
            }
            // Only a back scan or a lookup sets validDate, so this check asks for the back side
            // even when both date fields already hold values.
            if(StringUtils.isEmpty(validDate)){
                ToastUtils.showLong(CreditIdActivity.this,"请扫描身份证国徽面");
                return;
            }

            if(StringUtils.isEmpty(form_into_start.getContent().toString())){
                ToastUtils.showLong(CreditIdActivity.this,"证件有效期(起)不能为空");
                return;
            }

            if(StringUtils.isEmpty(form_into_end.getContent().toString())){
                ToastUtils.showLong(CreditIdActivity.this,"证件有效期(止)不能为空");
                return;
            }
            // The three dates must parse as yyyy-MM-dd. Anything else, such as "1990/01/15", goes
            // to the catch block and shows the format message.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date birthday = sdf.parse(form_into_birthday.getContent().toString());
                Date startDate =sdf.parse(form_into_start.getContent().toString());
                Date endDate =sdf.parse(form_into_end.getContent().toString());
                // By the messages shown, a result of 1 from dateCompare means later than today and
                // -1 means earlier. So the birthday and the start date must not be in the future,
                // and the end date must not be in the past.
                if(StringUtils.dateCompare(birthday)==1)
                {
                    ToastUtils.showLong(CreditIdActivity.this,"生日不能大于当前日期");
                    return;
                }
                if(StringUtils.dateCompare(startDate)==1)
                {
                    ToastUtils.showLong(CreditIdActivity.this,"身份证有效期(起)不能大于当前日期");
                    return;
                }

                // A result of 1 from dateCompare2 is rejected with the message that the start may
                // not be after the end.
                if(StringUtils.dateCompare2(startDate,endDate)==1)
                {
                    ToastUtils.showLong(CreditIdActivity.this,"身份证有效期(起)不能大于身份证有效期(止)");
                    return;
                }
                if(StringUtils.dateCompare(endDate)==-1)
                {
                    ToastUtils.showLong(CreditIdActivity.this,"身份证已过期,请选择有效证件");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.showLong(CreditIdActivity.this,"日期格式有误,请检查");
                return;
            }
            // Income must be present and numeric. Only after all checks pass is the server asked
            // about an existing authorization.
            if(StringUtils.isEmpty(form_into_moneyin.getContent().toString()))
            {
                ToastUtils.showLong(CreditIdActivity.this,"请输入年收入");
                return;
            }
            if(!StringUtils.isNumeric(form_into_moneyin.getContent().toString()))
            {
                ToastUtils.showLong(CreditIdActivity.this,"请输入正确格式年收入");
                return;
            }
            judgeHashApply();
        }
    }
}
