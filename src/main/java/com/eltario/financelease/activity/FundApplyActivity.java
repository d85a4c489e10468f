/*
 * Runs a fund application form: it reads a FundApplyParamBean from the launching intent's
 * "fundBundle" and sends several HttpEngine requests that fill lookup lists and form fields. The
 * user then saves, submits or starts bank signing from a chooser dialog. Each request carries the
 * token from that bundle and reports through an RxJava Observer. Its onNext or onError usually
 * hides the shared loading dialog. Codes the user picks (SIGN_TYPE, SIGN_BANK_CODE,
 * CHARGEBACKS_RELATION, CUST_REPAYMENT_TYPE, KP_DETAIL_ID) are kept in fields that the dialog
 * callbacks update and that saveFundRequest later sends. Submitting chains saveFundRequest, then
 * signStart in bank mode, then fundCommit, whose attachment check, commit check, mortgage rule and
 * status update end by closing the screen.
 */
package com.eltario.financelease.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.AliPayCodeBean;
import com.eltario.financelease.bean.BankSignInfo;
import com.eltario.financelease.bean.BillDetailsBean;
import com.eltario.financelease.bean.CompanyBean;
import com.eltario.financelease.bean.FinanceFileBean;
import com.eltario.financelease.bean.FourElementBean;
import com.eltario.financelease.bean.FourObjCheckBean;
import com.eltario.financelease.bean.FundApplyParamBean;
import com.eltario.financelease.bean.FundDetailsBean;
import com.eltario.financelease.bean.KpListBean;
import com.eltario.financelease.bean.SameRentCustBean;
import com.eltario.financelease.globelcallback.FinanceCallbackManager;
import com.eltario.financelease.globelcallback.FinanceCallbackType;
import com.eltario.financelease.globelcallback.ResultListener;
import com.eltario.financelease.httpUtils.HttpEngine;
import com.eltario.financelease.utils.RegexUtils;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.callback.PreDialogCallBack;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.dialog.PreList_Dialog;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.picker.DatePicker;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.EditTextClear;
import com.eltario.nissan.common.view.FormItemEditable;

import java.text.DateFormat;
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
 * The activity is registered as the click listener of most of its own views, so the single onClick
 * below tells taps apart by view id.
 */
public class FundApplyActivity extends FinanceBaseActivity implements View.OnClickListener {

    private LinearLayout conLayout, carLayout, repayLayout, checkBankLayout, alipayLayout;
    private ImageButton conBtn, carBtn, repayBtn, getAlipayCode;
    private ImageButton findCarBtn;
    private Button nextBtn;
    /**
     * onClick reads each flag the same way: when it is true, the next tap shows the section and
     * clears the flag; when it is false, the tap hides the section and sets the flag. Because
     * conBtnIsOpen starts false, the first tap on conBtn hides conLayout, while the first tap on
     * carBtn or repayBtn shows its layout.
     */
    boolean conBtnIsOpen = false;
    boolean carBtnIsOpen = true;
    boolean repayBtnIsOpen = true;
    private FormItemEditable form_into_signType, form_into_isOnlineApply, form_into_rentRequestCode, form_into_contractNumber;
    private FormItemEditable form_into_custName, form_into_certNo, form_into_rentAmount, form_into_rentPeriods;
    private FormItemEditable form_into_downInitialRentAmount, form_into_rentAmountSj, form_into_bailAmount, form_into_interestMoney;
    private FormItemEditable form_into_monthRepayment, form_into_tirmInterestMoney, form_into_userInterestMoney, form_into_locationType;
    private FormItemEditable form_into_rentInterestMoney, form_into_agentInterestMoney, form_into_userCollectNterest, form_into_isFundsAdvance;
    private FormItemEditable form_into_unitPrice, form_into_isGps, form_into_companyName, form_into_companyOrg, form_into_kpName;
    private FormItemEditable form_into_invoiceMoney, form_into_vin, form_into_engineNum, form_into_invoiceDate, form_into_vehicleDoor;
    private FormItemEditable form_into_vehicleRegistrationCertifica, form_into_plateNum, form_into_isNeedMortgage, form_into_addedTaxAmount;
    private FormItemEditable form_into_CustRepayMentType, form_into_mortgageDate;
    private FormItemEditable form_into_account, form_into_signBankCode, form_into_repaymentBankName, form_into_name, form_into_newStateName, form_into_signResponseDesc;
    private EditTextClear form_into_telephone;
    private Button checkFourObjBtn;
    /**
     * Comes from the launching intent and supplies the token for almost every request, plus
     * SALE_ORDER_CODE for toBankSign and getBillDetails. toBankSign also stores bankSignInfo in it
     * before passing it on.
     */
    private Bundle fundBundle;
    private BillDetailsBean billDetailsBean;
    private FundApplyParamBean fundApplyParamBean;
    private String alipayCode;

    /**
     * KP_DETAIL_ID stays empty until the detail load matches a stored id or the user picks an
     * entry. While it is empty, fundCommit and the attachment screen send the AGENT_ID from the
     * launch bean in its place. CREATE_BY is copied from FINANCIAL_BY in initView and sent with
     * every write request.
     */
    private String KP_DETAIL_ID = "", CREATE_BY = "";
    private String BUSINESS_TYPE, IS_WYC, NEW_STATE;
    private String IS_CONFRIM_JRXX, APPLY_FINAL_TIME, IS_FUNDS_ADVANCE, BAIL_IS_INBUCKLE;
    private String COMP_ID, AGENT_ID, RENT_PERSON_IDENTIFY = "", GD_RENT_PERSON_IDENTIFY = "";
    private String SIGN_TYPE = "";
    /**
     * CHARGEBACKS_RELATION "1" selects the lessee's name, certificate and phone, and "2" selects
     * the co-lessee's, as set by the custNameList dialog branch. CUSTOMER_ROLE follows it as "1"
     * or "11".
     */
    private String CHARGEBACKS_RELATION = "1", CUSTOMER_ROLE = "1";
    /**
     * Static, so its value is shared by every instance of this screen. The bank-signing choice
     * resets it to "" before toBankSign, and nextBtn reads it when deciding whether to offer that
     * choice.
     */
    public static String bankSignState = "";
    String CHARGEBACKS_USER = "", CUST_NAME = "", LINK_WAY = "", CUST_GD_NAME = "", GD_LINK_WAY = "", SIGN_BANK_CODE;
    /**
     * ARIYA_IS_OPEN_ALIPAY holds the DETAILS_NAME of the IS_OPEN row in the value list.
     * CUST_REPAYMENT_TYPE "2" switches the form to the pay-code section and drops all bank and
     * chargeback checks and fields from saving.
     */
    private String ARIYA_IS_OPEN_ALIPAY = "", CUST_REPAYMENT_TYPE = "";
    private String state = "";
    private List<CompanyBean.RowsBean> companyList = new ArrayList<>();
    private List<String> companyLabes = new ArrayList<>();
    private List<KpListBean.RowsBean> kpList = new ArrayList<>();
    private List<String> kpLabes = new ArrayList<>();
    private List<String> signTypeList = new ArrayList<>();
    private List<String> bankTypeList = new ArrayList<>();
    private List<String> custNameList = new ArrayList<>();
    private List<String> RepayMentTypeList = new ArrayList<>();
    /**
     * Collects every value-list group returned in getFundDetails, keyed by MAIN_CODE. Each value
     * is a list of maps with DETAILS_CODE and DETAILS_NAME, and showDialog uses it to turn a
     * picked label back into its code.
     */
    Map valueDataMap = new HashMap();
    /**
     * Recomputed on each queryFile response in fundCommit. It ends false as soon as one required
     * attachment group has no files.
     */
    boolean isFinishUpload = true;
    /**
     * Gates the submit path for bank repayment. It is set when qryFourObjCheck finds earlier check
     * rows, or once validateFourElements receives any response.
     */
    boolean isCheckFourElement = false;
    List<FourObjCheckBean.RowsBean> fourObjCheckRows = new ArrayList<>();

    /**
     * The branches use separate ifs rather than else-ifs, but every view has its own id, so one
     * tap runs exactly one branch.
     */
    @Override
    public void onClick(View v) {
        // The three section headers share the same toggle logic. The arrow icon is swapped
        // together with the visibility so that it matches the new state.
        if (v.getId() == R.id.conBtn) {
            if (conBtnIsOpen) {
                conBtn.setImageDrawable(getResources().getDrawable(R.mipmap.found_picture_icon_arrow_down));
                conLayout.setVisibility(View.VISIBLE);
                conBtnIsOpen = false;
            } else {
                conBtn.setImageDrawable(getResources().getDrawable(R.mipmap.found_picture_icon_arrow_up));
                conBtnIsOpen = true;
                conLayout.setVisibility(View.GONE);
            }
        }
        if (v.getId() == R.id.carBtn) {
            if (carBtnIsOpen) {
                carBtn.setImageDrawable(getResources().getDrawable(R.mipmap.found_picture_icon_arrow_down));
                carBtnIsOpen = false;
                carLayout.setVisibility(View.VISIBLE);
            } else {
                carBtn.setImageDrawable(getResources().getDrawable(R.mipmap.found_picture_icon_arrow_up));
                carBtnIsOpen = true;
                carLayout.setVisibility(View.GONE);
            }
        }
        if (v.getId() == R.id.repayBtn) {
            if (repayBtnIsOpen) {
                repayBtn.setImageDrawable(getResources().getDrawable(R.mipmap.found_picture_icon_arrow_down));
                repayBtnIsOpen = false;
                repayLayout.setVisibility(View.VISIBLE);
            } else {
                repayBtn.setImageDrawable(getResources().getDrawable(R.mipmap.found_picture_icon_arrow_up));
                repayBtnIsOpen = true;
                repayLayout.setVisibility(View.GONE);
            }
        }
        // All three date fields open the same picker, and the type string tells the callbacks
        // which field to write.
        if (v.getId() == R.id.form_into_invoiceDate) {
            onYearMonthDayPicker("invoiceDate");
        }
        if (v.getId() == R.id.form_into_vehicleDoor) {
            onYearMonthDayPicker("vehicleDoor");
        }
        if (v.getId() == R.id.form_into_mortgageDate) {
            onYearMonthDayPicker("mortgageDate");
        }
        // Each list is shown as it stands at tap time. If its loading request has not returned
        // yet, the dialog opens empty.
        if (v.getId() == R.id.form_into_kpName) {
            showDialog("kpList", kpLabes);
        }
        if (v.getId() == R.id.form_into_signType) {
            showDialog("signTypeList", signTypeList);
        }
        if (v.getId() == R.id.form_into_signBankCode) {
            showDialog("bankTypeList", bankTypeList);
        }
        if (v.getId() == R.id.form_into_name) {
            showDialog("custNameList", custNameList);
        }
        if (v.getId() == R.id.form_into_CustRepayMentType) {
            showDialog("RepayMentTypeList", RepayMentTypeList);
        }
        // Both calls start at once and neither waits for the other. The save runs with isToast
        // "1", so no success toast appears, and with isNext false, so the form checks are skipped.
        // In bank mode its success also runs signStart(false).
        if (v.getId() == R.id.checkFourObjBtn) {
            validateFourElements();
            saveFundRequest("1", false);
        }
        // Pulls invoice data for SALE_ORDER_CODE. Only fields that are still empty get filled.
        if (v.getId() == R.id.findCarBtn) {
            getBillDetails();
        }

        // Save and submit are always offered. The bank-signing entry is added only when NEW_STATE
        // is not "3", CUST_REPAYMENT_TYPE is not "2" and the bankSignState test passes. showDialog
        // maps the chosen label back to an action.
        if (v.getId() == R.id.nextBtn) {
            List list = new ArrayList<>();
            list.add("保存");
            list.add("提交");
            if (!"3".equals(NEW_STATE) && bankSignState != "1" && !"2".equals(CUST_REPAYMENT_TYPE)) {
                list.add("银行签约");
            }
            showDialog("update", list);
        }
        // Both the icon and its surrounding layout fetch the pay code, so a tap anywhere in that
        // row works.
        if (v.getId() == R.id.getAlipayCode || v.getId() == R.id.alipayLayout) {
            getAlipayCode();
        }
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_fund_apply);
    }

    /**
     * All view binding and the first requests happen in initView. setUpData adds nothing.
     */
    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    /**
     * Binds the form views, reads the launch bean, then starts the detail, KP list, company,
     * earlier-check and co-lessee requests. Except for the detail load, they all read
     * fundApplyParamBean directly.
     */
    private void initView() {
        mTopBar.setMiddleTitle("放款申请");
        conBtn = (ImageButton) findViewById(R.id.conBtn);
        carBtn = (ImageButton) findViewById(R.id.carBtn);
        repayBtn = (ImageButton) findViewById(R.id.repayBtn);
        findCarBtn = (ImageButton) findViewById(R.id.findCarBtn);
        conBtn.setOnClickListener(this);
        carBtn.setOnClickListener(this);
        repayBtn.setOnClickListener(this);
        findCarBtn.setOnClickListener(this);
        conLayout = (LinearLayout) findViewById(R.id.conLayout);
        carLayout = (LinearLayout) findViewById(R.id.carLayout);
        repayLayout = (LinearLayout) findViewById(R.id.repayLayout);
        checkBankLayout = (LinearLayout) findViewById(R.id.checkBankLayout);
        alipayLayout = (LinearLayout) findViewById(R.id.alipayLayout);
        // The bundle supplies the serialized FundApplyParamBean that every request below draws its
        // IDs from.
        fundBundle = getIntent().getBundleExtra("fundBundle");
        fundApplyParamBean = (FundApplyParamBean) fundBundle.getSerializable("fundApplyParamBean");
        form_into_signType = (FormItemEditable) findViewById(R.id.form_into_signType);
        form_into_isOnlineApply = (FormItemEditable) findViewById(R.id.form_into_isOnlineApply);
        form_into_rentRequestCode = (FormItemEditable) findViewById(R.id.form_into_rentRequestCode);
        form_into_contractNumber = (FormItemEditable) findViewById(R.id.form_into_contractNumber);
        form_into_custName = (FormItemEditable) findViewById(R.id.form_into_custName);
        form_into_certNo = (FormItemEditable) findViewById(R.id.form_into_certNo);
        form_into_rentAmount = (FormItemEditable) findViewById(R.id.form_into_rentAmount);
        form_into_rentPeriods = (FormItemEditable) findViewById(R.id.form_into_rentPeriods);
        form_into_downInitialRentAmount = (FormItemEditable) findViewById(R.id.form_into_downInitialRentAmount);
        form_into_rentAmountSj = (FormItemEditable) findViewById(R.id.form_into_rentAmountSj);
        form_into_bailAmount = (FormItemEditable) findViewById(R.id.form_into_bailAmount);
        form_into_interestMoney = (FormItemEditable) findViewById(R.id.form_into_interestMoney);
        form_into_monthRepayment = (FormItemEditable) findViewById(R.id.form_into_monthRepayment);
        form_into_tirmInterestMoney = (FormItemEditable) findViewById(R.id.form_into_tirmInterestMoney);
        form_into_userInterestMoney = (FormItemEditable) findViewById(R.id.form_into_userInterestMoney);
        form_into_rentInterestMoney = (FormItemEditable) findViewById(R.id.form_into_rentInterestMoney);
        form_into_agentInterestMoney = (FormItemEditable) findViewById(R.id.form_into_agentInterestMoney);
        form_into_userCollectNterest = (FormItemEditable) findViewById(R.id.form_into_userCollectNterest);
        form_into_isNeedMortgage = (FormItemEditable) findViewById(R.id.form_into_isNeedMortgage);
        form_into_unitPrice = (FormItemEditable) findViewById(R.id.form_into_unitPrice);
        form_into_locationType = (FormItemEditable) findViewById(R.id.form_into_locationType);
        form_into_isFundsAdvance = (FormItemEditable) findViewById(R.id.form_into_isFundsAdvance);
        form_into_isGps = (FormItemEditable) findViewById(R.id.form_into_isGps);
        form_into_kpName = (FormItemEditable) findViewById(R.id.form_into_kpName);
        form_into_companyName = (FormItemEditable) findViewById(R.id.form_into_companyName);
        form_into_companyOrg = (FormItemEditable) findViewById(R.id.form_into_companyOrg);
        form_into_invoiceMoney = (FormItemEditable) findViewById(R.id.form_into_invoiceMoney);
        form_into_vin = (FormItemEditable) findViewById(R.id.form_into_vin);
        // Only the last character is tested. A lowercase letter uppercases the whole current text
        // after 300 ms. The rewrite fires this watcher again, but its last character is then
        // uppercase, so it does not loop.
        form_into_vin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Deleting the last character leaves empty text, and substring(-1, 0) then throws.
                // The catch swallows it, so clearing the field simply does nothing.
                try {
                    final String temp = editable.toString();
                    int index = temp.length();
                    // Only the character just typed at the end is tested. Example: typing "lsv"
                    // fires on each letter, and each time the delayed task uppercases the whole
                    // text.
                    char c = temp.substring(index - 1, index).toCharArray()[0];
                    // 车架号输入小写字母时延迟转为大写
                    if (c >= 'a' && c <= 'z') {
                        // The Handler posts to the thread that created it, which is the UI thread
                        // here. This lets the delayed rewrite touch the view.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Reads the text again when the task runs instead of using temp,
                                // so characters typed during the 300 ms wait are uppercased too.
                                // The cursor is then moved to the end.
                                String current = form_into_vin.getEditText().getText().toString();
                                form_into_vin.setContent(current.toUpperCase());
                                form_into_vin.getEditText().setSelection(current.length());
                            }
                        }, 300);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        form_into_engineNum = (FormItemEditable) findViewById(R.id.form_into_engineNum);
        form_into_invoiceDate = (FormItemEditable) findViewById(R.id.form_into_invoiceDate);
        form_into_vehicleDoor = (FormItemEditable) findViewById(R.id.form_into_vehicleDoor);
        form_into_mortgageDate = (FormItemEditable) findViewById(R.id.form_into_mortgageDate);
        form_into_vehicleRegistrationCertifica = (FormItemEditable) findViewById(R.id.form_into_vehicleRegistrationCertifica);
        form_into_plateNum = (FormItemEditable) findViewById(R.id.form_into_plateNum);
        form_into_addedTaxAmount = (FormItemEditable) findViewById(R.id.form_into_addedTaxAmount);
        form_into_name = (FormItemEditable) findViewById(R.id.form_into_name);
        form_into_CustRepayMentType = (FormItemEditable) findViewById(R.id.form_into_CustRepayMentType);
        form_into_account = (FormItemEditable) findViewById(R.id.form_into_account);
        form_into_signBankCode = (FormItemEditable) findViewById(R.id.form_into_signBankCode);
        form_into_telephone = (EditTextClear) findViewById(R.id.form_into_telephone);
        form_into_repaymentBankName = (FormItemEditable) findViewById(R.id.form_into_repaymentBankName);
        form_into_newStateName = (FormItemEditable) findViewById(R.id.form_into_newStateName);
        form_into_signResponseDesc = (FormItemEditable) findViewById(R.id.form_into_signResponseDesc);

        nextBtn = (Button) findViewById(R.id.nextBtn);
        getAlipayCode = (ImageButton) findViewById(R.id.getAlipayCode);
        findCarBtn = (ImageButton) findViewById(R.id.findCarBtn);
        checkFourObjBtn = (Button) findViewById(R.id.checkFourObjBtn);

        // The detail load runs only when the bundle held a launch bean. CREATE_BY is taken at the
        // same time and later sent by validation, signing, save and commit.
        if (fundApplyParamBean != null) {
            getFundDetails(fundApplyParamBean);
            CREATE_BY = fundApplyParamBean.getFINANCIAL_BY();
        }
        form_into_kpName.setOnClickListener(this);
        form_into_invoiceDate.setOnClickListener(this);
        form_into_vehicleDoor.setOnClickListener(this);
        form_into_mortgageDate.setOnClickListener(this);
        form_into_signType.setOnClickListener(this);
        form_into_signBankCode.setOnClickListener(this);
        form_into_name.setOnClickListener(this);
        form_into_CustRepayMentType.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        getAlipayCode.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        checkFourObjBtn.setOnClickListener(this);
        // These requests run in parallel and can finish in any order. getFundDetails can show the
        // stored KP name only if qryKpList has already filled kpList by the time the value lists
        // return.
        qryKpList();
        qryCompany();
        qryFourObjCheck();
        getSameRentCust();
        mTopBar.setleftText("返回");
        mTopBar.setRightText("附件上传");
        mTopBar.setTvRightTextColor(Color.parseColor("#000000"));
        // Opens the attachment list with request code 20. Its result is not read, because
        // onActivityResult only calls super.
        mTopBar.getImgRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCanUpload is set back to true in every onResume before this check runs.
                if (isCanUpload) {
                    Intent intent = new Intent(FundApplyActivity.this, FundApplyFileListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("token", fundBundle.getString("token"));
                    // Uses the same parameter code, business IDs and KP fallback as fundCommit's
                    // queryFile call, so the list the user edits is the same one the commit
                    // checks.
                    bundle.putString("PARAMETER_CF_CODE", "TLB_F_003");
                    bundle.putString("MATERIAL_TYPE", "");
                    bundle.putString("BUSINESS_ID", fundApplyParamBean.getBUSINESS_ID());
                    bundle.putString("BUSINESS_P_ID", fundApplyParamBean.getBUSINESS_P_ID());
                    bundle.putString("SIGN_TYPE", SIGN_TYPE);
                    // With no KP chosen, the agent id fills the KP_DETAIL_ID slot, just as it does
                    // in fundCommit.
                    if (!StringUtils.isEmpty(KP_DETAIL_ID)) {
                        bundle.putString("KP_DETAIL_ID", KP_DETAIL_ID);
                    } else {
                        bundle.putString("KP_DETAIL_ID", fundApplyParamBean.getAGENT_ID());
                    }
                    // 日志中不输出 token
                    Bundle logBundle = new Bundle(bundle);
                    logBundle.remove("token");
                    Log.i("查询附件传参。。。。{}", logBundle.toString());
                    intent.putExtra("financeBundle", bundle);
                    startActivityForResult(intent, 20);
                }
            }
        });
    }

    /**
     * Loads the saved application, then the value lists, and fills the whole form from both.
     * Besides initView, signStart and saveFundRequest call it again after a successful write to
     * refresh the form. The label lists are therefore deduplicated, and CUST_REPAYMENT_TYPE is not
     * reset.
     */
    private void getFundDetails(FundApplyParamBean fundApplyParamBean) {
        Map paramMap = new HashMap();
        // The first missing ID, in this order, stops the load with a toast that names it, and no
        // request is sent. RENT_REQUEST_ID appears twice in the chain.
        if (StringUtils.isEmpty(fundApplyParamBean.getRENT_REQUEST_ID())) {
            ToastUtils.showLong(this, "缺失关键ID：RENT_REQUEST_ID，请检查数据");
            return;
        } else if (StringUtils.isEmpty(fundApplyParamBean.getSALE_ORDER_CODE())) {
            ToastUtils.showLong(this, "缺失关键ID：SALE_ORDER_CODE，请检查数据");
            return;
        } else if (StringUtils.isEmpty(fundApplyParamBean.getRENT_INFO_ID())) {
            ToastUtils.showLong(this, "缺失关键ID：RENT_INFO_ID，请检查数据");
            return;
        } else if (StringUtils.isEmpty(fundApplyParamBean.getRENT_REQUEST_ID())) {
            ToastUtils.showLong(this, "缺失关键ID：RENT_REQUEST_ID，请检查数据");
            return;
        } else if (StringUtils.isEmpty(fundApplyParamBean.getSALE_ORDER_ID())) {
            ToastUtils.showLong(this, "缺失关键ID：SALE_ORDER_ID，请检查数据");
            return;
        } else if (StringUtils.isEmpty(fundApplyParamBean.getCAR_LIST_ID())) {
            ToastUtils.showLong(this, "缺失关键ID：CAR_LIST_ID，请检查数据");
            return;
        } else if (StringUtils.isEmpty(fundApplyParamBean.getFUNDS_REQUEST_ID())) {
            ToastUtils.showLong(this, "缺失关键ID：FUNDS_REQUEST_ID，请检查数据");
            return;
        } else if (StringUtils.isEmpty(fundApplyParamBean.getAGENT_ID())) {
            ToastUtils.showLong(this, "缺失关键ID：AGENT_ID，请检查数据");
            return;
        } else if (StringUtils.isEmpty(fundApplyParamBean.getCUST_ID())) {
            ToastUtils.showLong(this, "缺失关键ID：CUST_ID，请检查数据");
            return;
        }
        // SALE_ORDER_TYPE "21" and CUST_TYPE "1" are fixed values. getSameRentCust sends the same
        // order type.
        paramMap.put("RENT_REQUEST_ID", fundApplyParamBean.getRENT_REQUEST_ID());
        paramMap.put("SALE_ORDER_CODE", fundApplyParamBean.getSALE_ORDER_CODE());
        paramMap.put("RENT_INFO_ID", fundApplyParamBean.getRENT_INFO_ID());
        paramMap.put("SALE_ORDER_ID", fundApplyParamBean.getSALE_ORDER_ID());
        paramMap.put("SALE_ORDER_TYPE", "21");
        paramMap.put("CAR_LIST_ID", fundApplyParamBean.getCAR_LIST_ID());
        paramMap.put("FUNDS_REQUEST_ID", fundApplyParamBean.getFUNDS_REQUEST_ID());
        paramMap.put("CUST_TYPE", "1");
        paramMap.put("CUST_ID", fundApplyParamBean.getCUST_ID());
        paramMap.put("AGENT_ID", fundApplyParamBean.getAGENT_ID());
        paramMap.put("token", fundBundle.getString("token"));
        // onError and onNext hide the loading dialog, but this method never shows one. It relies
        // on dialogs opened by the other startup requests or by the caller.
        HttpEngine.fundDeatil(paramMap, new Observer<FundDetailsBean>() {
            @Override
            public void onCompleted() {
                Log.i("fundDeatil==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("fundDeatil==111=", "请求错误：" + e.getMessage());
                ToastUtils.showLong(FundApplyActivity.this, "请求错误:" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FundDetailsBean fundDetailsBean) {
                Log.i("fundDeatil==111", "进入详情");
                dissmissLoadingDialog();
                // The value lists are requested only after the details succeed. The detail bean is
                // captured by the nested observer and used once the lists arrive.
                if ("1".equals(fundDetailsBean.getResult())) {
                    Map paramMap = new HashMap();
                    paramMap.put("token", fundBundle.getString("token"));
                    // A JSON array of MAIN_CODE objects sent as one string. Each code comes back
                    // as a key in the rows map, holding a list of DETAILS_CODE and DETAILS_NAME
                    // entries that the code below and getValueName read.
                    paramMap.put("MAIN_CODES", "\t\t" +
                            "[{\"MAIN_CODE\":\"BUSINESS_TYPE\"},{\"MAIN_CODE\":\"CUSTOMER_TYPE\"},{\"MAIN_CODE\":\"SIGN_TYPE\"}," +
                            "{\"MAIN_CODE\":\"SIGN_STATE\"},{\"MAIN_CODE\":\"YES_NO\"},{\"MAIN_CODE\":\"IS_OPEN_TAX_AMOUNT\"}," +
                            "{\"MAIN_CODE\":\"LOCATION_TYPE\"},{\"MAIN_CODE\":\"REPAYMENT_BANK\"},{\"MAIN_CODE\":\"INTEREST_TYPE\"}," +
                            "{\"MAIN_CODE\":\"CHARGEBACKS_FLAG\"},{\"MAIN_CODE\":\"CHARGEBACKS_RELATION\"},{\"MAIN_CODE\":\"CUSTOMER_RENT_TYPE\"}," +
                            "{\"MAIN_CODE\":\"LESS_MORTGAGE_REASON\"},{\"MAIN_CODE\":\"SIGN_OPEN\"},{\"MAIN_CODE\":\"CAR_DEAL\"}," +
                            "{\"MAIN_CODE\":\"LESS_MORTGAGE_T\"},{\"MAIN_CODE\":\"LESS_MORTGAGE_OPEN\"},{\"MAIN_CODE\":\"CSL_UP_DATE\"}," +
                            "{\"MAIN_CODE\":\"IS_FUNDS_ADVANCE\"},{\"MAIN_CODE\":\"CUST_REPAYMENT_TYPE\"},{\"MAIN_CODE\":\"ARIYA_IS_OPEN_ALIPAY\"}]\n");
                    HttpEngine.valueList(paramMap, new Observer<EntityBean>() {
                        @Override
                        public void onCompleted() {
                            Log.i("retrofit==111=", "请求完成：");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.i("qryValueList==111=", "请求错误：" + e.getMessage());
                            dissmissLoadingDialog();
                        }

                        @Override
                        public void onNext(EntityBean value) {
                            dissmissLoadingDialog();
                            if ("1".equals(value.getResult())) {
                                // The rows arrive as an untyped map. A null rows value stops the
                                // form fill with a toast, which leaves every field from the detail
                                // response empty.
                                Map map = (Map) value.getRows();
                                if (map == null) {
                                    ToastUtils.showLong(FundApplyActivity.this, "值列表数据加载异常，请检查服务");
                                    return;
                                }
                                Log.i("值列表返回==111=", map.toString());
                                // putAll merges the groups into valueDataMap for later dialog
                                // lookups. A reload replaces the groups under the same keys.
                                valueDataMap.putAll(map);
                                List<Map> VO_SIGN_TYPE = (List<Map>) map.get("SIGN_TYPE");
                                // contains() keeps a reload from adding duplicate labels. Example:
                                // two loads of a three-entry SIGN_TYPE list still leave three
                                // labels.
                                if (VO_SIGN_TYPE != null && VO_SIGN_TYPE.size() > 0) {
                                    for (Map temp : VO_SIGN_TYPE) {
                                        if (!signTypeList.contains(temp.get("DETAILS_NAME")))
                                            signTypeList.add((String) temp.get("DETAILS_NAME"));
                                    }
                                }

                                List<Map> REPAYMENT_BANK = (List<Map>) map.get("REPAYMENT_BANK");
                                if (REPAYMENT_BANK != null && REPAYMENT_BANK.size() > 0) {
                                    for (Map temp : REPAYMENT_BANK) {
                                        if (!bankTypeList.contains(temp.get("DETAILS_NAME")))
                                            bankTypeList.add((String) temp.get("DETAILS_NAME"));
                                    }
                                }

                                // Only the row whose DETAILS_CODE is IS_OPEN counts. Unless its
                                // DETAILS_NAME is "1", the repayment-type row is hidden and
                                // CUST_REPAYMENT_TYPE is forced to "1", which keeps the form in
                                // bank mode.
                                List<Map> ARIYA_IS_OPEN_ALIPAYS = (List<Map>) map.get("ARIYA_IS_OPEN_ALIPAY");
                                if (ARIYA_IS_OPEN_ALIPAYS != null && ARIYA_IS_OPEN_ALIPAYS.size() > 0) {
                                    for (Map temp : ARIYA_IS_OPEN_ALIPAYS) {
                                        if ("IS_OPEN".equals(temp.get("DETAILS_CODE"))) {
                                            ARIYA_IS_OPEN_ALIPAY = (String) temp.get("DETAILS_NAME");
                                            if (!"1".equals(ARIYA_IS_OPEN_ALIPAY)) {
                                                form_into_CustRepayMentType.setVisibility(View.GONE);
                                                CUST_REPAYMENT_TYPE = "1";
                                            }
                                        }
                                    }

                                    // This block sits inside the check for the
                                    // ARIYA_IS_OPEN_ALIPAY list, so repayment types are loaded
                                    // only when that list came back. Code "2" is kept only when
                                    // the switch is "1". Example: with the switch "0" and codes
                                    // "1" and "2", only code "1"'s name is added.
                                    List<Map> CUST_REPAYMENT_TYPES = (List<Map>) map.get("CUST_REPAYMENT_TYPE");
                                    if (CUST_REPAYMENT_TYPES != null && CUST_REPAYMENT_TYPES.size() > 0) {
                                        for (Map temp : CUST_REPAYMENT_TYPES) {
                                            if (!RepayMentTypeList.contains(temp.get("DETAILS_NAME"))) {
                                                if ("1".equals(ARIYA_IS_OPEN_ALIPAY) || !"2".equals(temp.get("DETAILS_CODE")))
                                                    RepayMentTypeList.add((String) temp.get("DETAILS_NAME"));
                                            }

                                        }
                                    }
                                }

                                // Empty beans stand in for any section whose list is empty, so the
                                // setters below get null fields instead of failing on get(0). Only
                                // the first row of each section is used.
                                FundDetailsBean.RowsBean.FUNDINFOBean fund_infoBean = new FundDetailsBean.RowsBean.FUNDINFOBean();
                                FundDetailsBean.RowsBean.CARLISTBean car_listBean = new FundDetailsBean.RowsBean.CARLISTBean();
                                FundDetailsBean.RowsBean.AGENTINFOBean agent_infoBean = new FundDetailsBean.RowsBean.AGENTINFOBean();
                                FundDetailsBean.RowsBean.CUSTINFOBean cust_infoBean = new FundDetailsBean.RowsBean.CUSTINFOBean();
                                FundDetailsBean.RowsBean.RENTINFOBean rent_infoBean = new FundDetailsBean.RowsBean.RENTINFOBean();
                                FundDetailsBean.RowsBean.LINKINFOBean link_infoBean = new FundDetailsBean.RowsBean.LINKINFOBean();

                                if (fundDetailsBean.getRows().getFUND_INFO().size() > 0)
                                    fund_infoBean = fundDetailsBean.getRows().getFUND_INFO().get(0);
                                if (fundDetailsBean.getRows().getCAR_LIST().size() > 0)
                                    car_listBean = fundDetailsBean.getRows().getCAR_LIST().get(0);
                                if (fundDetailsBean.getRows().getAGENT_INFO().size() > 0)
                                    agent_infoBean = fundDetailsBean.getRows().getAGENT_INFO().get(0);
                                if (fundDetailsBean.getRows().getCUST_INFO().size() > 0)
                                    cust_infoBean = fundDetailsBean.getRows().getCUST_INFO().get(0);
                                if (fundDetailsBean.getRows().getRENT_INFO().size() > 0)
                                    rent_infoBean = fundDetailsBean.getRows().getRENT_INFO().get(0);
                                // Every LINK_INFO entry is scanned, and the last one with
                                // LINK_TYPE "1" supplies the phone.
                                if (fundDetailsBean.getRows().getLINK_INFO().size() > 0) {
                                    for (FundDetailsBean.RowsBean.LINKINFOBean linkInfoBean : fundDetailsBean.getRows().getLINK_INFO()) {
                                        if ("1".equals(linkInfoBean.getLINK_TYPE())) {
                                            link_infoBean = linkInfoBean;
                                        }
                                    }
                                }

                                // SIGN_OPEN becomes "1" if any row of that group has DETAILS_NAME
                                // "1". Otherwise it stays empty.
                                List<Map> SIGN_OPENs = (List<Map>) map.get("SIGN_OPEN");
                                String SIGN_OPEN = "";
                                if (SIGN_OPENs != null && SIGN_OPENs.size() > 0) {
                                    for (Map temp : SIGN_OPENs) {
                                        if ("1".equals(temp.get("DETAILS_NAME"))) {
                                            SIGN_OPEN = "1";
                                        }
                                    }
                                }
                                String CUSTOMER_TYPE = fund_infoBean.getCUSTOMER_TYPE();
                                String CO_LESSEE_TYPE = fund_infoBean.getCO_LESSEE_TYPE();
                                String IS_SHOW_ONLINE_SIGN = fundDetailsBean.getRows().getIS_SHOW_ONLINE_SIGN();
                                // The online-signing label survives only when all four conditions
                                // hold. Example: CUSTOMER_TYPE "2", or CO_LESSEE_TYPE "2", removes
                                // it, which also limits the default chosen below.
                                if (!("1".equals(SIGN_OPEN) && "1".equals(CUSTOMER_TYPE) && !"2".equals(CO_LESSEE_TYPE) && "1".equals(IS_SHOW_ONLINE_SIGN))) {
                                    signTypeList.remove("线上签约");
                                }

                                // A stored SIGN_TYPE is kept as is. Otherwise the default is "1"
                                // when the online label is still offered and "2" when it is not.
                                // This runs after the removal above, so the default follows it.
                                SIGN_TYPE = fund_infoBean.getSIGN_TYPE();
                                if (StringUtils.isEmpty(SIGN_TYPE)) {
                                    if (!signTypeList.contains("线上签约")) {
                                        SIGN_TYPE = "2";
                                    } else {
                                        SIGN_TYPE = "1";
                                    }
                                }
                                // getValueName turns each stored code into its display label.
                                // Unknown or null codes show as an empty field.
                                form_into_signType.setContent(getValueName("SIGN_TYPE", SIGN_TYPE, map));
                                form_into_isOnlineApply.setContent(getValueName("YES_NO", fund_infoBean.getIS_ONLINE_APPLY(), map));
                                form_into_rentRequestCode.setContent(fund_infoBean.getRENT_REQUEST_CODE());
                                form_into_contractNumber.setContent(fund_infoBean.getCONTRACT_NUMBER());
                                form_into_custName.setContent(cust_infoBean.getCUST_NAME());
                                CUST_NAME = cust_infoBean.getCUST_NAME();
                                form_into_certNo.setContent(cust_infoBean.getCERT_NO());
                                form_into_rentAmount.setContent(rent_infoBean.getRENT_AMOUNT());
                                form_into_rentPeriods.setContent(rent_infoBean.getRENT_PERIODS());
                                form_into_downInitialRentAmount.setContent(rent_infoBean.getDOWN_INITIAL_RENT_AMOUNT());
                                form_into_rentAmountSj.setContent(rent_infoBean.getRENT_AMOUNT_SJ());
                                form_into_bailAmount.setContent(rent_infoBean.getBAIL_AMOUNT());
                                // These three amounts go through TranString, which shows null as
                                // "" and any other value through toString().
                                form_into_interestMoney.setContent(TranString(rent_infoBean.getINTEREST_MONEY()));
                                form_into_monthRepayment.setContent(TranString(rent_infoBean.getMONTH_REPAYMENT()));
                                form_into_tirmInterestMoney.setContent(TranString(rent_infoBean.getTIRM_INTEREST_MONEY()));
                                form_into_userInterestMoney.setContent(rent_infoBean.getUSER_INTEREST_MONEY());
                                form_into_rentInterestMoney.setContent(rent_infoBean.getRENT_INTEREST_MONEY());
                                form_into_agentInterestMoney.setContent(rent_infoBean.getAGENT_INTEREST_MONEY());
                                form_into_userCollectNterest.setContent(rent_infoBean.getUSER_COLLECT_NTEREST());
                                form_into_unitPrice.setContent(car_listBean.getUNIT_PRICE());
                                form_into_locationType.setContent(getValueName("LOCATION_TYPE", fund_infoBean.getLOCATION_TYPE(), map));
                                form_into_isGps.setContent(rent_infoBean.getIS_GPS_CN());
                                // Matches the stored KP id against kpList. A match sets both the
                                // label and KP_DETAIL_ID. If kpList has not loaded yet, neither is
                                // set and KP_DETAIL_ID stays empty.
                                if (fund_infoBean.getKP_DETAIL_ID() != null)
                                    for (KpListBean.RowsBean kpListBean : kpList) {
                                        if (kpListBean.getKP_DETAIL_ID().equals(fund_infoBean.getKP_DETAIL_ID())) {
                                            form_into_kpName.setContent(kpListBean.getKP_NAME());
                                            KP_DETAIL_ID = fund_infoBean.getKP_DETAIL_ID();
                                        }
                                    }

                                // These values are not shown. They feed the checks in
                                // saveFundRequest (ratio, dates, bank name) and the FILEUPLOAD
                                // flag in fundCommit.
                                IS_CONFRIM_JRXX = rent_infoBean.getIS_CONFRIM_JRXX();
                                BUSINESS_TYPE = rent_infoBean.getBUSINESS_TYPE();
                                APPLY_FINAL_TIME = fund_infoBean.getAPPLY_FINAL_TIME();
                                BAIL_IS_INBUCKLE = fund_infoBean.getBAIL_IS_INBUCKLE();
                                IS_FUNDS_ADVANCE = fund_infoBean.getIS_FUNDS_ADVANCE();
                                // Only the display label comes from the value list. The raw code
                                // stays in IS_FUNDS_ADVANCE, and fundCommit sends FILEUPLOAD "1"
                                // when that code is "0".
                                List<Map> IS_FUNDS_ADVANCEs = (List<Map>) map.get("IS_FUNDS_ADVANCE");
                                if (IS_FUNDS_ADVANCEs != null && IS_FUNDS_ADVANCEs.size() > 0) {
                                    for (Map temp : IS_FUNDS_ADVANCEs) {
                                        if (temp.get("DETAILS_CODE") != null && temp.get("DETAILS_CODE").equals(IS_FUNDS_ADVANCE)) {
                                            form_into_isFundsAdvance.setContent((String) temp.get("DETAILS_NAME"));
                                        }
                                    }
                                }
                                IS_WYC = rent_infoBean.getIS_WYC();
                                NEW_STATE = fund_infoBean.getNEW_STATE();
                                // Each invoice field prefers the saved car-list value. It falls
                                // back to billDetailsBean only if findCarBtn has already loaded
                                // it. This fallback copies the invoice date string exactly as it
                                // came.
                                if (!StringUtils.isEmpty(car_listBean.getINVOICE_MONEY())) {
                                    form_into_invoiceMoney.setContent(car_listBean.getINVOICE_MONEY());
                                } else if (billDetailsBean != null && billDetailsBean.getRows() != null)
                                    form_into_invoiceMoney.setContent(!StringUtils.isEmpty(billDetailsBean.getRows().getTotalAmount()) ? billDetailsBean.getRows().getTotalAmount() : "");

                                if (!StringUtils.isEmpty(car_listBean.getINVOICE_DATE())) {
                                    form_into_invoiceDate.setContent(car_listBean.getINVOICE_DATE());
                                } else if (billDetailsBean != null && billDetailsBean.getRows() != null)
                                    form_into_invoiceDate.setContent(!StringUtils.isEmpty(billDetailsBean.getRows().getInvoiceDate()) ? billDetailsBean.getRows().getInvoiceDate() : "");

                                if (!StringUtils.isEmpty(car_listBean.getVIN()))
                                    form_into_vin.setContent(car_listBean.getVIN());
                                else if (billDetailsBean != null && billDetailsBean.getRows() != null)
                                    form_into_vin.setContent(!StringUtils.isEmpty(billDetailsBean.getRows().getVin()) ? billDetailsBean.getRows().getVin() : "");

                                if (!StringUtils.isEmpty(car_listBean.getENGINE_NUM()))
                                    form_into_engineNum.setContent(car_listBean.getENGINE_NUM());
                                else if (billDetailsBean != null && billDetailsBean.getRows() != null)
                                    form_into_engineNum.setContent(!StringUtils.isEmpty(billDetailsBean.getRows().getEngineNo()) ? billDetailsBean.getRows().getEngineNo() : "");

                                form_into_vehicleDoor.setContent(car_listBean.getVEHICLE_DOOR());
                                form_into_mortgageDate.setContent(car_listBean.getMORTGAGE_DATE());
                                form_into_vehicleRegistrationCertifica.setContent(car_listBean.getVEHICLE_REGISTRATION_CERTIFICA());
                                form_into_plateNum.setContent(car_listBean.getPLATE_NUM());
                                form_into_isNeedMortgage.setContent(getValueName("YES_NO", fund_infoBean.getIS_NEED_MORTGAGE(), map));
                                form_into_addedTaxAmount.setContent(car_listBean.getADDED_TAX_AMOUNT());
                                // The server's repayment type is used only when the field is still
                                // empty. If the switch above forced "1", that value stays even
                                // when the server stored "2".
                                form_into_CustRepayMentType.setContent(getValueName("CUST_REPAYMENT_TYPE", fund_infoBean.getCUST_REPAYMENT_TYPE(), map));
                                if (StringUtils.isEmpty(CUST_REPAYMENT_TYPE)) {
                                    CUST_REPAYMENT_TYPE = fund_infoBean.getCUST_REPAYMENT_TYPE();
                                }
                                // "2" shows the pay-code row and hides the bank, chargeback and
                                // sign-status fields. Any other value, empty included, does the
                                // reverse. The repayment-type branch of showDialog applies the
                                // same toggle.
                                if ("2".equals(CUST_REPAYMENT_TYPE)) {
                                    getAlipayCode.setVisibility(View.VISIBLE);
                                    alipayLayout.setVisibility(View.VISIBLE);
                                    form_into_name.setVisibility(View.GONE);
                                    form_into_account.setVisibility(View.GONE);
                                    form_into_signBankCode.setVisibility(View.GONE);
                                    form_into_repaymentBankName.setVisibility(View.GONE);
                                    checkBankLayout.setVisibility(View.GONE);
                                    form_into_newStateName.setVisibility(View.GONE);
                                    form_into_signResponseDesc.setVisibility(View.GONE);
                                } else {
                                    getAlipayCode.setVisibility(View.GONE);
                                    alipayLayout.setVisibility(View.GONE);
                                    form_into_name.setVisibility(View.VISIBLE);
                                    form_into_account.setVisibility(View.VISIBLE);
                                    form_into_signBankCode.setVisibility(View.VISIBLE);
                                    form_into_repaymentBankName.setVisibility(View.VISIBLE);
                                    checkBankLayout.setVisibility(View.VISIBLE);
                                    form_into_newStateName.setVisibility(View.VISIBLE);
                                    form_into_signResponseDesc.setVisibility(View.VISIBLE);
                                }


                                // Relation "1" shows the lessee label and "2" the co-lessee label.
                                // A non-empty stored relation also replaces the field's default of
                                // "1".
                                if ("1".equals(fund_infoBean.getCHARGEBACKS_RELATION())) {
                                    form_into_name.setContent("承租人");
                                }
                                if ("2".equals(fund_infoBean.getCHARGEBACKS_RELATION())) {
                                    form_into_name.setContent("共同承租人");
                                }
                                if (!StringUtils.isEmpty(fund_infoBean.getCHARGEBACKS_RELATION())) {
                                    CHARGEBACKS_RELATION = fund_infoBean.getCHARGEBACKS_RELATION();
                                }
                                // The lessee option is offered unless IS_HN_PRINT_PRODUCTS is "1".
                                // The co-lessee option is added separately by getSameRentCust.
                                if (!"1".equals(fund_infoBean.getIS_HN_PRINT_PRODUCTS())) {
                                    if (!custNameList.contains("承租人"))
                                        custNameList.add("承租人");
                                }

                                // With no stored relation, the label defaults by product flag:
                                // lessee with its link phone, or co-lessee when
                                // IS_HN_PRINT_PRODUCTS is "1".
                                if (!"1".equals(fund_infoBean.getIS_HN_PRINT_PRODUCTS()) && StringUtils.isEmpty(fund_infoBean.getCHARGEBACKS_RELATION())) {
                                    form_into_name.setContent("承租人");
                                    form_into_telephone.setText(link_infoBean.getLINK_WAY());
                                }
                                if ("1".equals(fund_infoBean.getIS_HN_PRINT_PRODUCTS()) && StringUtils.isEmpty(fund_infoBean.getCHARGEBACKS_RELATION())) {
                                    form_into_name.setContent("共同承租人");
                                }
                                LINK_WAY = link_infoBean.getLINK_WAY();
                                // The lessee's link phone is used only when the relation is "1" or
                                // empty and no signing phone was saved. Otherwise the saved
                                // SIGN_TELEPHONE is shown. Example: relation "2" always shows
                                // SIGN_TELEPHONE.
                                if (("1".equals(CHARGEBACKS_RELATION) || StringUtils.isEmpty(CHARGEBACKS_RELATION)) && StringUtils.isEmpty(fund_infoBean.getSIGN_TELEPHONE())) {
                                    form_into_telephone.setText(link_infoBean.getLINK_WAY());
                                } else {
                                    form_into_telephone.setText(fund_infoBean.getSIGN_TELEPHONE());
                                }
                                form_into_account.setContent(fund_infoBean.getCHARGEBACKS_ACCOUNT());
                                form_into_signBankCode.setContent(fund_infoBean.getREPAYMENT_BANK_NAME());
                                // The bank field shows the stored name, while SIGN_BANK_CODE keeps
                                // the code that validation, signing and save send.
                                SIGN_BANK_CODE = fund_infoBean.getREPAYMENT_BANK();
                                form_into_repaymentBankName.setContent(fund_infoBean.getcHARGEBACKS_KHYH());
                                form_into_newStateName.setContent(fund_infoBean.getNEW_STATE_NAME());
                                form_into_signResponseDesc.setContent(fund_infoBean.getSIGN_RESPONSE_DESC());
                                // RENT_PERSON_IDENTIFY comes from the car list and is sent as the
                                // lessee's certificate number whenever CHARGEBACKS_RELATION is
                                // "1".
                                RENT_PERSON_IDENTIFY = car_listBean.getRENT_PERSON_IDENTIFY();
                                COMP_ID = fund_infoBean.getCOMP_ID();
                                AGENT_ID = fund_infoBean.getAGENT_ID();
                            }
                        }
                    });
                } else {
                    ToastUtils.showLong(FundApplyActivity.this, fundDetailsBean.getMsg());
                }
            }
        });
    }

    /**
     * Looks up companies for the launch COMP_ID and fills the company name and organization
     * fields.
     */
    private void qryCompany() {
        showNoCloseLoadingDialog();
        Map paramMap = new HashMap();
        paramMap.put("token", fundBundle.getString("token"));
        paramMap.put("COMP_ID", fundApplyParamBean.getCOMP_ID());
        HttpEngine.qryCompany(paramMap, new Observer<CompanyBean>() {
            @Override
            public void onCompleted() {
                Log.i("qryCompany==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("qryCompany==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(CompanyBean companyBean) {
                dissmissLoadingDialog();
                if ("1".equals(companyBean.getResult())) {
                    // The rows list replaces companyList, while companyLabes is appended to. This
                    // method runs once, from initView.
                    companyList = companyBean.getRows();
                    if (companyList != null && companyList.size() > 0) {
                        for (int i = 0; i < companyList.size(); i++) {
                            companyLabes.add(companyList.get(i).getCOMPANY_NAME());
                        }

                    }
                    // Compares the launch COMP_ID with each COMPANY_ID. If several rows match, the
                    // last one sets both fields.
                    for (int i = 0; i < companyList.size(); i++) {
                        if (fundApplyParamBean.getCOMP_ID().equals(companyList.get(i).getCOMPANY_ID())) {
                            form_into_companyName.setContent(companyList.get(i).getCOMPANY_NAME());
                            form_into_companyOrg.setContent(companyList.get(i).getCOMPANY_ORG());
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks whether this FUNDS_REQUEST_ID already has check records.
     */
    private void qryFourObjCheck() {
        showNoCloseLoadingDialog();
        Map paramMap = new HashMap();
        paramMap.put("token", fundBundle.getString("token"));
        paramMap.put("FUNDS_REQUEST_ID", fundApplyParamBean.getFUNDS_REQUEST_ID());
        HttpEngine.qryFourObjCheck(paramMap, new Observer<FourObjCheckBean>() {
            @Override
            public void onCompleted() {
                Log.i("qryFourObjCheck==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("qryFourObjCheck==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FourObjCheckBean fourObjCheckBean) {
                dissmissLoadingDialog();
                if ("1".equals(fourObjCheckBean.getResult())) {
                    // Any returned row counts as a completed check, so the submit path does not
                    // ask for the check button again.
                    fourObjCheckRows = fourObjCheckBean.getRows();
                    if (fourObjCheckRows.size() > 0)
                        isCheckFourElement = true;
                }
            }
        });
    }

    /**
     * Sends the chosen payer's name, certificate number, account, bank code and phone for a
     * real-name check. An empty phone field stops it with a toast before any request is sent.
     */
    private void validateFourElements() {
        showNoCloseLoadingDialog();
        if (StringUtils.isEmpty(form_into_telephone.getText().toString())) {
            ToastUtils.showLong(FundApplyActivity.this, "请输入手机号");
            dissmissLoadingDialog();
            return;
        }
        Map paramMap = new HashMap();
        paramMap.put("token", fundBundle.getString("token"));
        paramMap.put("FUNDS_REQUEST_ID", fundApplyParamBean.getFUNDS_REQUEST_ID());
        paramMap.put("RENT_REQUEST_ID", fundApplyParamBean.getRENT_REQUEST_ID());
        paramMap.put("SALE_ORDER_ID", fundApplyParamBean.getSALE_ORDER_ID());
        paramMap.put("RENT_REQUEST_CODE", fundApplyParamBean.getRENT_REQUEST_CODE());
        // The relation decides whose identity goes out. If it is neither "1" nor "2", NEW_DEBIT_BY
        // and CERT_NUMBER are not sent. The co-lessee values come from getSameRentCust and stay
        // empty if that call found no co-lessee.
        if ("1".equals(CHARGEBACKS_RELATION)) {
            paramMap.put("NEW_DEBIT_BY", CUST_NAME);
            paramMap.put("CERT_NUMBER", RENT_PERSON_IDENTIFY);
        }
        if ("2".equals(CHARGEBACKS_RELATION)) {
            paramMap.put("NEW_DEBIT_BY", CUST_GD_NAME);
            paramMap.put("CERT_NUMBER", GD_RENT_PERSON_IDENTIFY);
        }
        paramMap.put("NEW_CARD_NUM", form_into_account.getContent());
        paramMap.put("NEW_ACCOUNT_BANK", SIGN_BANK_CODE);
        paramMap.put("PHONE", form_into_telephone.getText().toString());
        paramMap.put("CREATE_BY", CREATE_BY);
        HttpEngine.validateFourElements(paramMap, new Observer<FourElementBean>() {
            @Override
            public void onCompleted() {
                Log.i("qryFourObjCheck==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("qryFourObjCheck==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FourElementBean fourElementBean) {
                // Whatever the result code, the check now counts as done. The server message is
                // shown in both branches.
                isCheckFourElement = true;
                dissmissLoadingDialog();
                if ("1".equals(fourElementBean.getResult())) {
                    ToastUtils.showLong(FundApplyActivity.this, fourElementBean.getMsg());
                } else {
                    ToastUtils.showLong(FundApplyActivity.this, fourElementBean.getMsg());
                }
            }
        });
    }

    /**
     * Sends the signing request for the chosen bank account with NEW_STATE "1". It only runs from
     * saveFundRequest's success in bank mode, after that method has hidden the loading dialog.
     */
    private void signStart(boolean isNext) {
        if (StringUtils.isEmpty(form_into_telephone.getText().toString())) {
            ToastUtils.showLong(FundApplyActivity.this, "请输入手机号");
            return;
        }
        Map paramMap = new HashMap();
        paramMap.put("token", fundBundle.getString("token"));
        paramMap.put("RENT_REQUEST_ID", fundApplyParamBean.getRENT_REQUEST_ID());
        paramMap.put("FUNDS_REQUEST_ID", fundApplyParamBean.getFUNDS_REQUEST_ID());
        paramMap.put("REPAYMENT_BANK", SIGN_BANK_CODE);
        paramMap.put("ACCOUNT", form_into_account.getContent());
        paramMap.put("TELEPHONE", form_into_telephone.getText().toString());
        paramMap.put("NEW_STATE", "1");
        // The certificate-type code depends only on the bank code: "0103" sends "110001", and
        // every other bank sends "0".
        if ("0103".equals(SIGN_BANK_CODE))
            paramMap.put("CERTTYPE", "110001");
        else
            paramMap.put("CERTTYPE", "0");

        paramMap.put("SIGN_BANK_CODE", SIGN_BANK_CODE);
        if ("1".equals(CHARGEBACKS_RELATION)) {
            paramMap.put("NAME", CUST_NAME);
            paramMap.put("CARDNUM", RENT_PERSON_IDENTIFY);
        }
        if ("2".equals(CHARGEBACKS_RELATION)) {
            paramMap.put("NAME", CUST_GD_NAME);
            paramMap.put("CARDNUM", GD_RENT_PERSON_IDENTIFY);
        }
        paramMap.put("CREATE_BY", CREATE_BY);

        HttpEngine.signStart(paramMap, new Observer<FourElementBean>() {
            @Override
            public void onCompleted() {
                Log.i("signStart==111=", "请求完成：");

            }

            @Override
            public void onError(Throwable e) {
                Log.i("signStart==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FourElementBean fourElementBean) {
                // Success reloads the details so the sign-state fields refresh, and continues to
                // fundCommit only on the submit path. Failure shows the server message, and the
                // flow stops here.
                if ("1".equals(fourElementBean.getResult())) {
                    getFundDetails(fundApplyParamBean);
                    if (isNext)
                        fundCommit();
                }else {
                    ToastUtils.showLong(FundApplyActivity.this, fourElementBean.getMsg());
                }
            }
        });
    }

    /**
     * isToast "1" hides the success toast, and any other value shows it. isNext true means submit:
     * the checks below run in order, the first failure stops with a toast, and success goes on to
     * the commit steps.
     */
    private void saveFundRequest(String isToast, boolean isNext) {
        showNoCloseLoadingDialog();
        Map paramMap = new HashMap();
        // Triggers only on submit with the repayment switch "1", an empty repayment-type label and
        // CUST_REPAYMENT_TYPE "2".
        if ("1".equals(ARIYA_IS_OPEN_ALIPAY) && isNext && StringUtils.isEmpty(form_into_CustRepayMentType.getContent())) {
            if ("2".equals(CUST_REPAYMENT_TYPE)) {
                dissmissLoadingDialog();
                ToastUtils.showLong(FundApplyActivity.this, "请选择还款类型");
                return;
            }
        }
        // Bank mode needs the real-name check before submitting. Pay-code mode ("2") skips it.
        if (isNext && !isCheckFourElement && !"2".equals(CUST_REPAYMENT_TYPE)) {
            dissmissLoadingDialog();
            ToastUtils.showLong(FundApplyActivity.this, "请先点击校验按钮进行客户实名校验");
            return;
        }
        if (isNext && StringUtils.isEmpty(form_into_invoiceMoney.getContent())) {
            dissmissLoadingDialog();
            ToastUtils.showLong(FundApplyActivity.this, "请输入普票金额");
            return;
        }
        if (isNext && StringUtils.isEmpty(form_into_vin.getContent())) {
            dissmissLoadingDialog();
            ToastUtils.showLong(FundApplyActivity.this, "请输入车架号");
            return;
        }

        // After the empty check, the VIN must also pass RegexUtils.isVIN.
        if (isNext && !RegexUtils.isVIN(form_into_vin.getContent())) {
            dissmissLoadingDialog();
            ToastUtils.showLong(FundApplyActivity.this, "请输入正确格式车架号");
            return;
        }
        if (isNext && StringUtils.isEmpty(form_into_engineNum.getContent())) {
            dissmissLoadingDialog();
            ToastUtils.showLong(FundApplyActivity.this, R.string.ticketegno_empty);
            return;
        }
        if (isNext && StringUtils.isEmpty(form_into_invoiceDate.getContent())) {
            dissmissLoadingDialog();
            ToastUtils.showLong(FundApplyActivity.this, "请输入发票日期");
            return;
        }
        // compareTime returns -1 only when the first date is earlier. A mortgage date one day
        // before the registration date is blocked, while an equal date passes. Text that cannot be
        // parsed gives 100 and also passes.
        if (isNext && (!StringUtils.isEmpty(form_into_vehicleDoor.getContent()) && !StringUtils.isEmpty(form_into_mortgageDate.getContent())) &&
                compareTime(form_into_mortgageDate.getContent(), form_into_vehicleDoor.getContent(), "yyyy-MM-dd") == -1) {
            dissmissLoadingDialog();
            ToastUtils.showLong(FundApplyActivity.this, "抵押日期必须大于等于上户日期");
            return;
        }
        // Same rule for the registration date against APPLY_FINAL_TIME. DateFormat.parse reads
        // from the start of the string, so an application time that begins with a yyyy-MM-dd date
        // still compares.
        if (isNext && ((!StringUtils.isEmpty(form_into_vehicleDoor.getContent())) && !StringUtils.isEmpty(APPLY_FINAL_TIME))
                && compareTime(form_into_vehicleDoor.getContent(), APPLY_FINAL_TIME, "yyyy-MM-dd") == -1) {
            dissmissLoadingDialog();
            ToastUtils.showLong(FundApplyActivity.this, "上户日期必须大于等于申请日期");
            return;
        }
        paramMap.put("token", fundBundle.getString("token"));
        paramMap.put("INVOICE_MONEY", form_into_invoiceMoney.getContent());

        if (isNext) {

            // The invoice-to-price ratio is checked only when IS_CONFRIM_JRXX is not "1".
            if (!"1".equals(IS_CONFRIM_JRXX)) {
                // BUSINESS_TYPE "1" needs the invoice amount to be at least 98% of the unit price.
                // Example: 98000 / 100000 = 0.98 passes here, but fails the 100% rule that applies
                // to every other business type.
                if ("1".equals(BUSINESS_TYPE)) {
                    double a = toNumber(form_into_invoiceMoney.getContent());
                    double b = toNumber(form_into_unitPrice.getContent());
                    double c = a / b;
                    if (c < 0.98) {
                        dissmissLoadingDialog();
                        ToastUtils.showLong(FundApplyActivity.this, "普票金额除以净车价要大于等于98%");
                        return;
                    }

                }
                if (!"1".equals(BUSINESS_TYPE) && "1".equals(IS_WYC)) {
                    toNumber(form_into_invoiceMoney.getContent());
                    toNumber(form_into_unitPrice.getContent());
                }
                if (!"1".equals(BUSINESS_TYPE)) {
                    double a = toNumber(form_into_invoiceMoney.getContent());
                    double b = toNumber(form_into_unitPrice.getContent());
                    double c = a / b;
                    if (c < 1) {
                        dissmissLoadingDialog();
                        ToastUtils.showLong(FundApplyActivity.this, "普票金额除以净车价要大于等于100%");
                        return;
                    }
                }
            }

            // When BAIL_IS_INBUCKLE is "1", the bank-branch name is required, except in pay-code
            // mode.
            if ("1".equals(BAIL_IS_INBUCKLE) && StringUtils.isEmpty(form_into_repaymentBankName.getContent())) {
                if (!"2".equals(CUST_REPAYMENT_TYPE)) {
                    dissmissLoadingDialog();
                    ToastUtils.showLong(FundApplyActivity.this, "开户行名称不能为空");
                    return;
                }

            }
            if (StringUtils.isEmpty(form_into_telephone.getText().toString())) {
                if (!"2".equals(CUST_REPAYMENT_TYPE)) {
                    dissmissLoadingDialog();
                    ToastUtils.showLong(FundApplyActivity.this, "请输入手机号");
                    return;
                }

            }
        }
        // The car fields are sent on both save and submit. Only the checks above depend on isNext.
        paramMap.put("VIN", form_into_vin.getContent());
        paramMap.put("ENGINE_NUM", form_into_engineNum.getContent());
        paramMap.put("INVOICE_DATE", form_into_invoiceDate.getContent());
        paramMap.put("ADDED_TAX_AMOUNT", form_into_addedTaxAmount.getContent());
        paramMap.put("VEHICLE_DOOR", form_into_vehicleDoor.getContent());
        paramMap.put("MORTGAGE_DATE", form_into_mortgageDate.getContent());
        paramMap.put("VEHICLE_REGISTRATION_CERTIFICA", form_into_vehicleRegistrationCertifica.getContent());
        paramMap.put("PLATE_NUM", form_into_plateNum.getContent());
        paramMap.put("IS_NEED_MORTGAGE_NAME", form_into_isNeedMortgage.getContent());
        // Chargeback and bank fields are sent only in bank mode. CHARGEBACKS_FLAG is always "2"
        // there, and REPAYMENT_BANK is sent as "" while no bank is chosen.
        if (!"2".equals(CUST_REPAYMENT_TYPE)) {
            paramMap.put("CHARGEBACKS_RELATION", CHARGEBACKS_RELATION);
            paramMap.put("CHARGEBACKS_ACCOUNT", form_into_account.getContent());
            paramMap.put("REPAYMENT_BANK", SIGN_BANK_CODE == null ? "" : SIGN_BANK_CODE);

            if ("1".equals(CHARGEBACKS_RELATION)) {
                paramMap.put("CHARGEBACKS_USER", CUST_NAME);
                paramMap.put("ORG_CENT_NO", RENT_PERSON_IDENTIFY);
            }
            if ("2".equals(CHARGEBACKS_RELATION)) {
                paramMap.put("CHARGEBACKS_USER", CUST_GD_NAME);
                paramMap.put("ORG_CENT_NO", GD_RENT_PERSON_IDENTIFY);
            }

            paramMap.put("ORG_MOBILE", form_into_telephone.getText().toString());
            paramMap.put("CHARGEBACKS_FLAG", "2");
        }
        paramMap.put("CUSTOMER_ROLE", CUSTOMER_ROLE);
        // The repayment type goes out empty unless the repayment switch is "1". This matches the
        // forced "1" that getFundDetails stores when the switch is off.
        if (!"1".equals(ARIYA_IS_OPEN_ALIPAY))
            paramMap.put("CUST_REPAYMENT_TYPE", "");
        else
            paramMap.put("CUST_REPAYMENT_TYPE", CUST_REPAYMENT_TYPE);
        paramMap.put("CAR_LIST_ID", fundApplyParamBean.getCAR_LIST_ID());
        paramMap.put("RENT_REQUEST_ID", fundApplyParamBean.getRENT_REQUEST_ID());
        paramMap.put("RENT_REQUEST_CODE", fundApplyParamBean.getRENT_REQUEST_CODE());
        paramMap.put("SALE_ORDER_ID", fundApplyParamBean.getSALE_ORDER_ID());
        paramMap.put("IS_MAIN", "");
        paramMap.put("GPS_TYPE", "");
        paramMap.put("GPS_INFO_ID", "");
        paramMap.put("SALE_ORDER_CODE", fundApplyParamBean.getSALE_ORDER_CODE());
        paramMap.put("CUST_SALE_ORDER_ID", fundApplyParamBean.getCUST_SALE_ORDER_ID());
        paramMap.put("SIGN_TYPE", SIGN_TYPE);
        paramMap.put("KP_DETAIL_ID", KP_DETAIL_ID);
        paramMap.put("CHARGEBACKS_KHYH", form_into_repaymentBankName.getContent());
        paramMap.put("CAR_GPS_LIST", "[]");
        paramMap.put("FUNDS_REQUEST_ID", fundApplyParamBean.getFUNDS_REQUEST_ID());
        paramMap.put("CONTRACT_NUMBER", fundApplyParamBean.getCONTRACT_NUMBER());
        paramMap.put("FUNDS_TYPE", "1");
        paramMap.put("CUST_TYPE", "1");
        paramMap.put("CREATE_BY", CREATE_BY);

        // On success the path depends on the repayment mode.
        HttpEngine.saveFundRequest(paramMap, new Observer<FourObjCheckBean>() {
            @Override
            public void onCompleted() {
                Log.i("saveFundRequest==111=", "请求完成：");

            }

            @Override
            public void onError(Throwable e) {
                Log.i("saveFundRequest==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FourObjCheckBean bean) {
                dissmissLoadingDialog();
                // Pay-code mode refreshes the form and, when submitting, commits directly. Bank
                // mode always calls signStart, even for a plain save, and signStart handles the
                // refresh and the commit.
                if ("1".equals(bean.getResult())) {
                    if ("2".equals(CUST_REPAYMENT_TYPE)) {
                        getFundDetails(fundApplyParamBean);
                        if (isNext)
                            fundCommit();
                    } else {
                        signStart(isNext);
                    }
                    // The check button and the submit path pass "1" and get no success toast. Save
                    // and fundCommit's resave pass "2" and show the server message.
                    if (!"1".equals(isToast))
                        ToastUtils.showLong(FundApplyActivity.this, bean.getMsg());
                } else {
                    ToastUtils.showLong(FundApplyActivity.this, bean.getMsg());
                }
            }
        });
    }

    /**
     * Gets fresh launch parameters for this order, then the bank-signing info, then opens
     * BankSignActivity.
     */
    private void toBankSign() {
        showNoCloseLoadingDialog();
        Map paramMap = new HashMap();
        // This map carries no token. The same map, with RENT_REQUEST_ID added, is reused for
        // getBankSignInfo.
        paramMap.put("SALE_ORDER_CODE", fundBundle.getString("SALE_ORDER_CODE"));
        paramMap.put("NODE", "41");
        paramMap.put("IS_FUND_APPLY", "1");
        HttpEngine.fundDetailParam(paramMap, new Observer<FundApplyParamBean>() {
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
            public void onNext(FundApplyParamBean fundApplyParamBean) {
                dissmissLoadingDialog();
                if ("1".equals(fundApplyParamBean.getResult())) {
                    // The fundApplyParamBean used here is the callback's parameter, which hides
                    // the field. Its RENT_REQUEST_ID and FUNDS_REQUEST_ID come from this response,
                    // not from the launch bean.
                    paramMap.put("RENT_REQUEST_ID", fundApplyParamBean.getRENT_REQUEST_ID());
                    HttpEngine.getBankSignInfo(paramMap, new Observer<BankSignInfo>() {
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
                        public void onNext(BankSignInfo bankSignInfo) {
                            dissmissLoadingDialog();
                            if ("1".equals(bankSignInfo.getResult())) {
                                Intent intent = new Intent(FundApplyActivity.this, BankSignActivity.class);
                                // The FUNDS_REQUEST_ID from the response is copied onto the
                                // signing info. The info is then put into the shared fundBundle,
                                // and that whole bundle becomes the "bankSignInfo" extra.
                                bankSignInfo.setFUND_REQUEST_ID(fundApplyParamBean.getFUNDS_REQUEST_ID());
                                fundBundle.putSerializable("bankSignInfo", bankSignInfo);
                                intent.putExtra("bankSignInfo", fundBundle);
                                startActivity(intent);
                            } else {
                                ToastUtils.showLong(FundApplyActivity.this, bankSignInfo.getMsg());
                            }
                        }
                    });
                } else {
                    ToastUtils.showLong(FundApplyActivity.this, fundApplyParamBean.getMsg());
                }
            }
        });
    }

    /**
     * Loads the KP entries for this agent and request.
     */
    private void qryKpList() {
        showNoCloseLoadingDialog();
        Map paramMap = new HashMap();
        paramMap.put("token", fundBundle.getString("token"));
        paramMap.put("AGENT_ID", fundApplyParamBean.getAGENT_ID());
        paramMap.put("RENT_REQUEST_ID", fundApplyParamBean.getRENT_REQUEST_ID());
        paramMap.put("IS_DELETE", "0");
        paramMap.put("IS_ENABLE", "1");
        // The 10000 page size asks for everything in one page, since only page 1 is ever
        // requested.
        paramMap.put("pageSize", "10000");
        paramMap.put("pageIndex", "1");
        HttpEngine.kpList(paramMap, new Observer<KpListBean>() {
            @Override
            public void onCompleted() {
                Log.i("qryKpList==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("qryKpList==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(KpListBean kpListBean) {
                dissmissLoadingDialog();
                if ("1".equals(kpListBean.getResult())) {
                    // kpLabes is built in the same order as kpList. showDialog relies on this when
                    // it turns the picked index into KP_DETAIL_ID.
                    kpList = kpListBean.getRows();
                    if (kpList != null && kpList.size() > 0) {
                        for (int i = 0; i < kpList.size(); i++) {
                            kpLabes.add(kpList.get(i).getKP_NAME());
                        }

                    }
                }
            }
        });
    }

    /**
     * Checks the required attachments, saves again, then runs the commit check, the mortgage rule
     * and the status update in turn. A successful status update closes the screen. The onError
     * handlers here only log and never hide the loading dialog.
     */
    private void fundCommit() {
        showNoCloseLoadingDialog();
        Map paramMap = new HashMap();
        paramMap.put("PARAMETER_CF_CODE", "TLB_F_003");
        paramMap.put("BUSINESS_ID", fundApplyParamBean.getBUSINESS_ID());
        paramMap.put("BUSINESS_P_ID", fundApplyParamBean.getBUSINESS_P_ID());
        paramMap.put("MATERIAL_TYPE", "");
        paramMap.put("SIGN_TYPE", SIGN_TYPE);
        // IS_LINE_TYPE "2" is added only for SIGN_TYPE "1".
        if ("1".equals(SIGN_TYPE))
            paramMap.put("IS_LINE_TYPE", "2");

        // Same KP fallback as the attachment screen, so queryFile sees the same list the user
        // uploaded into.
        if (!StringUtils.isEmpty(KP_DETAIL_ID)) {
            paramMap.put("KP_DETAIL_ID", KP_DETAIL_ID);
        } else {
            paramMap.put("KP_DETAIL_ID", fundApplyParamBean.getAGENT_ID());
        }
        paramMap.put("token", fundBundle.getString("token"));

        // One final map serves fundsCommitCheck, getMortgageRule and updFundApplyStatus in the
        // nested callbacks. FILEUPLOAD is "1" when IS_FUNDS_ADVANCE is "0" and empty otherwise.
        final Map where = new HashMap();
        where.put("token", fundBundle.getString("token"));
        where.put("RENT_REQUEST_ID", fundApplyParamBean.getRENT_REQUEST_ID());
        where.put("FUNDS_REQUEST_ID", fundApplyParamBean.getFUNDS_REQUEST_ID());
        where.put("SALE_ORDER_ID", fundApplyParamBean.getSALE_ORDER_ID());
        where.put("NEW_ACCOUNT", form_into_account.getContent());
        where.put("NODE", "APP002");
        where.put("BUTTON", "APP002_001");
        where.put("FILEUPLOAD", "0".equals(IS_FUNDS_ADVANCE) ? "1" : "");
        where.put("CREATE_BY", CREATE_BY);
        // queryFile returns attachment groups. Each group has an IS_REQUIRED flag and its own rows
        // of uploaded files.
        HttpEngine.queryFile(paramMap, new Observer<FinanceFileBean>() {
            @Override
            public void onCompleted() {
                Log.i("queryFile==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("queryFile==111=", "请求错误：" + e.getMessage());
            }

            @Override
            public void onNext(FinanceFileBean bean) {
                // Reset on each response. Example: groups [required with 2 files, required with 0
                // files] set it false at the second group, and the loop stops.
                isFinishUpload = true;
                Log.i("queryFile==222=", bean.getResult());
                if ("1".equals(bean.getResult())) {
                    for (FinanceFileBean.FinanceFileModel model : bean.getRows()) {
                        if ("1".equals(model.getIS_REQUIRED())) {
                            if (model.getRows().size() < 1) {
                                isFinishUpload = false;
                                break;
                            }
                        }
                    }
                    Log.i("是否上传了必传图片111{}", isFinishUpload + "");
                    if (isFinishUpload) {
                        // Saves once more with isNext false, so it cannot loop back into
                        // fundCommit. In bank mode this save runs signStart(false) again. The
                        // commit check starts at the same moment without waiting for the save.
                        saveFundRequest("2", false);
                        HttpEngine.fundsCommitCheck(where, new Observer<FourObjCheckBean>() {

                            @Override
                            public void onCompleted() {
                                Log.i("getMortgageRule==111=", "请求完成：");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.i("getMortgageRule==111=", "请求错误：" + e.getMessage());
                            }

                            @Override
                            public void onNext(FourObjCheckBean fourObjCheckBean) {
                                // Only a commit check with result "1" goes on to the mortgage
                                // rule. Any other result shows its message and stops.
                                if ("1".equals(fourObjCheckBean.getResult())) {
                                    HttpEngine.getMortgageRule(where, new Observer<FourObjCheckBean>() {
                                        @Override
                                        public void onCompleted() {
                                            Log.i("getMortgageRule==111=", "请求完成：");
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Log.i("getMortgageRule==111=", "请求错误：" + e.getMessage());
                                        }

                                        @Override
                                        public void onNext(FourObjCheckBean fourObjCheckBean) {
                                            // The callback registered for FUND_APPLY is told the
                                            // mortgage-rule result and message before any status
                                            // update, whatever that result is.
                                            ResultListener listener = (ResultListener) FinanceCallbackManager.getInstance().getCallback(FinanceCallbackType.FUND_APPLY);
                                            EntityBean entityBean = new EntityBean();
                                            entityBean.setMsg(fourObjCheckBean.getMsg());
                                            entityBean.setResult(fourObjCheckBean.getResult());
                                            listener.result(entityBean);

                                            // With result "1": a first row with PO_CODE "1", or no
                                            // rows at all, updates the status directly. Any other
                                            // PO_CODE first shows PO_RS in a confirm dialog, and
                                            // cancelling it does nothing.
                                            if ("1".equals(fourObjCheckBean.getResult())) {
                                                if (fourObjCheckBean.getRows() != null && fourObjCheckBean.getRows().size() > 0) {
                                                    if ("1".equals(fourObjCheckBean.getRows().get(0).getPO_CODE())) {
                                                        HttpEngine.updFundApplyStatus(where, new Observer<FourObjCheckBean>() {
                                                            @Override
                                                            public void onCompleted() {
                                                                Log.i("updFundApplyStatus==", "请求完成：");
                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                Log.i("updFundApplyStatus", "请求错误：" + e.getMessage());
                                                            }

                                                            @Override
                                                            public void onNext(FourObjCheckBean fourObjCheckBean1) {
                                                                if ("1".equals(fourObjCheckBean1.getResult())) {
                                                                    ToastUtils.showLong(FundApplyActivity.this, fourObjCheckBean1.getMsg());
                                                                    FundApplyActivity.this.finish();
                                                                } else {
                                                                    ToastUtils.showLong(FundApplyActivity.this, fourObjCheckBean1.getMsg());
                                                                }
                                                            }
                                                        });

                                                    } else {
                                                        // Only the confirm button's callback updates the
                                                        // status. The second callback is the cancel action
                                                        // and is left empty.
                                                        Comm_Dialog.showCommDialog(FundApplyActivity.this, "温馨提示", fourObjCheckBean.getRows().get(0).getPO_RS() + ",是否确认提交", "确认", "", new CommDialogCallBack() {
                                                            @Override
                                                            public void onResult(Object o) {
                                                                HttpEngine.updFundApplyStatus(where, new Observer<FourObjCheckBean>() {
                                                                    @Override
                                                                    public void onCompleted() {
                                                                        Log.i("updFundApplyStatus==", "请求完成：");
                                                                    }

                                                                    @Override
                                                                    public void onError(Throwable e) {
                                                                        Log.i("updFundApplyStatus", "请求错误：" + e.getMessage());
                                                                    }

                                                                    @Override
                                                                    public void onNext(FourObjCheckBean fourObjCheckBean1) {
                                                                        if ("1".equals(fourObjCheckBean1.getResult())) {
                                                                            ToastUtils.showLong(FundApplyActivity.this, fourObjCheckBean1.getMsg());
                                                                            FundApplyActivity.this.finish();
                                                                        } else {
                                                                            ToastUtils.showLong(FundApplyActivity.this, fourObjCheckBean1.getMsg());
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                        }, new CommDialogCallBack() {
                                                            @Override
                                                            public void onResult(Object o) {

                                                            }
                                                        });
                                                    }

                                                } else {
                                                    // Same status update as the other two branches:
                                                    // success shows the message and closes the screen,
                                                    // and failure only shows it.
                                                    HttpEngine.updFundApplyStatus(where, new Observer<FourObjCheckBean>() {
                                                        @Override
                                                        public void onCompleted() {
                                                            Log.i("updFundApplyStatus==", "请求完成：");
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            Log.i("updFundApplyStatus", "请求错误：" + e.getMessage());
                                                        }

                                                        @Override
                                                        public void onNext(FourObjCheckBean fourObjCheckBean1) {
                                                            if ("1".equals(fourObjCheckBean1.getResult())) {
                                                                ToastUtils.showLong(FundApplyActivity.this, fourObjCheckBean1.getMsg());
                                                                FundApplyActivity.this.finish();
                                                            } else {
                                                                ToastUtils.showLong(FundApplyActivity.this, fourObjCheckBean1.getMsg());
                                                            }
                                                        }
                                                    });
                                                }

                                            } else {
                                                ToastUtils.showLong(FundApplyActivity.this, fourObjCheckBean.getMsg());
                                            }
                                        }
                                    });
                                } else {
                                    ToastUtils.showLong(FundApplyActivity.this, fourObjCheckBean.getMsg());

                                }
                            }
                        });

                    } else {
                        ToastUtils.showLong(FundApplyActivity.this, "缺少必传附件资料，请补充附件");
                    }
                } else {
                    ToastUtils.showLong(FundApplyActivity.this, bean.getMsg());

                }
            }
        });
    }

    /**
     * Loads co-lessee data for this sale order. It never shows a loading dialog, but it hides one
     * when it finishes.
     */
    private void getSameRentCust() {
        Map paramMap = new HashMap();
        paramMap.put("token", fundBundle.getString("token"));
        paramMap.put("SALE_ORDER_ID", fundApplyParamBean.getSALE_ORDER_ID());
        paramMap.put("PARAMETER_CF_CODE", "TLB_F_004");
        paramMap.put("SALE_ORDER_TYPE", "21");
        paramMap.put("NODE", "APP001");
        HttpEngine.getSameRentCust(paramMap, new Observer<SameRentCustBean>() {
            @Override
            public void onCompleted() {
                Log.i("getSameRentCust==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("getSameRentCust==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(SameRentCustBean sameRentCustBean) {
                dissmissLoadingDialog();
                if ("1".equals(sameRentCustBean.getResult())) {
                    if (sameRentCustBean.getRows() != null && sameRentCustBean.getRows().getCUST_LIST() != null && sameRentCustBean.getRows().getCUST_LIST().size() > 0) {
                        // Only the first co-lessee is used. Its name and certificate become the
                        // values sent when CHARGEBACKS_RELATION is "2", and the co-lessee option
                        // is offered in the payer dialog.
                        CUST_GD_NAME = sameRentCustBean.getRows().getCUST_LIST().get(0).getCUST_NAME();
                        GD_RENT_PERSON_IDENTIFY = sameRentCustBean.getRows().getCUST_LIST().get(0).getCERT_NO();
                        if (!custNameList.contains("共同承租人"))
                            custNameList.add("共同承租人");
                    }
                    // The first LINK_LIST phone is what the payer dialog puts in the phone field
                    // when the co-lessee is picked.
                    if (sameRentCustBean.getRows() != null && sameRentCustBean.getRows().getLINK_LIST() != null && sameRentCustBean.getRows().getLINK_LIST().size() > 0) {
                        GD_LINK_WAY = sameRentCustBean.getRows().getLINK_LIST().get(0).getLINK_WAY();
                    }

                }
            }
        });
    }

    /**
     * Fetches invoice details with a JSON body built from SALE_ORDER_CODE alone and fills only the
     * fields that are still empty.
     */
    private void getBillDetails() {
        showNoCloseLoadingDialog();
        Map requestBodyMap = new HashMap();
        requestBodyMap.put("SALE_ORDER_CODE", fundBundle.getString("SALE_ORDER_CODE"));
        Gson gson = new Gson();
        // Gson serializes the one-entry map into a JSON object for the OkHttp request body.
        String json = gson.toJson(requestBodyMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        HttpEngine.getBillDetails(body, new Observer<BillDetailsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong(FundApplyActivity.this, "获取车辆发票信息异常");
                dissmissLoadingDialog();

            }

            @Override
            public void onNext(BillDetailsBean bean) {
                dissmissLoadingDialog();
                // Result "0" is the only failure checked. Any other result, null included, is
                // stored for use as the fallback in a later getFundDetails reload.
                if ("0".equals(bean.getResult())) {
                    ToastUtils.showLong(FundApplyActivity.this, "未获取到车辆信息:" + bean.getMsg());
                } else {
                    billDetailsBean = bean;
                    if (billDetailsBean.getRows() != null) {
                        // Fields the user or the saved details already filled are left alone.
                        if (StringUtils.isEmpty(form_into_invoiceMoney.getContent()))
                            form_into_invoiceMoney.setContent(!StringUtils.isEmpty(billDetailsBean.getRows().getTotalAmount()) ? billDetailsBean.getRows().getTotalAmount() : "");
                        if (StringUtils.isEmpty(form_into_invoiceDate.getContent())) {
                            String temp = billDetailsBean.getRows().getInvoiceDate();
                            // yyyyMMdd 格式转为 yyyy-MM-dd
                            if (temp.length() == 8) {
                                String tempDate=temp.substring(0,4)+"-"+temp.substring(4,6)+"-"+temp.substring(6,8);
                                form_into_invoiceDate.setContent(tempDate);
                            }else {
                                form_into_invoiceDate.setContent(!StringUtils.isEmpty(billDetailsBean.getRows().getInvoiceDate()) ? billDetailsBean.getRows().getInvoiceDate() : "");
                            }
                        }
                        if (StringUtils.isEmpty(form_into_vin.getContent()))
                            form_into_vin.setContent(!StringUtils.isEmpty(billDetailsBean.getRows().getVin()) ? billDetailsBean.getRows().getVin() : "");
                        if (StringUtils.isEmpty(form_into_engineNum.getContent()))
                            form_into_engineNum.setContent(!StringUtils.isEmpty(billDetailsBean.getRows().getEngineNo()) ? billDetailsBean.getRows().getEngineNo() : "");
                    }
                }
            }
        });
    }

    /**
     * Requests the pay code for the launch CONTRACT_NUMBER and opens AlipayCodeActivity with the
     * returned image value as "filePath". A result other than "1" only hides the loader.
     */
    private void getAlipayCode() {
        Map paramMap = new HashMap();
        paramMap.put("CONTRACT_NUMBER", fundApplyParamBean.getCONTRACT_NUMBER());
        showNoCloseLoadingDialog();
        HttpEngine.getAliPayCode(paramMap, new Observer<AliPayCodeBean>() {
            @Override
            public void onCompleted() {
                Log.i("getAlipayCode==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("getAlipayCode==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(AliPayCodeBean aliPayCodeBean) {
                dissmissLoadingDialog();
                if ("1".equals(aliPayCodeBean.getResult())) {
                    alipayCode = aliPayCodeBean.getCode_img();
                    Intent intent = new Intent(FundApplyActivity.this, AlipayCodeActivity.class);
                    intent.putExtra("filePath", alipayCode);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 根据值列表类型和代码取显示名称
     *
     * @param valueName 值列表类型
     * @param key       查询具体值对应 key
     * @param map       值列表数据
     * @return 对应的 DETAILS_NAME，未找到返回空串
     */
    public String getValueName(String valueName, String key, Map map) {
        // A null map, type or key all give "", the same as a code that is not found.
        if (map == null)
            return "";
        if (valueName == null) {
            return "";
        }
        if (key == null) {
            return "";
        }
        // Linear scan in which the first matching row wins. Matching uses String.equals, so a
        // DETAILS_CODE stored as a non-String value never matches. Example: ("YES_NO", "1", map)
        // returns the name of the row whose code is "1".
        if (map.get(valueName) != null) {
            List<Map> temp = (List) map.get(valueName);
            for (int i = 0; i < temp.size(); i++) {
                Map object = temp.get(i);
                if (key.equals(object.get("DETAILS_CODE"))) {
                    return (String) object.get("DETAILS_NAME");
                }
            }
        }
        return "";
    }

    /**
     * Shows null as "" and any other value through its toString().
     */
    public static String TranString(Object obj) {
        if (obj == null) {
            return "";
        }
        return obj.toString();
    }

    /**
     * 获取时间的月份
     *
     * @param date
     * @return
     */
    private Integer getMonth(Date date) {
        // Calendar.MONTH counts from 0, so the +1 makes the result run from 1 to 12.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取时间的天数
     *
     * @param date
     * @return
     */
    private Integer getDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 选择日期控件
     *
     * @param typeStr
     */
    public void onYearMonthDayPicker(final String typeStr) {
        // Builds a fresh picker on each call, bounded by the fixed start and end dates and preset
        // to today.
        final DatePicker picker = new DatePicker(this);
        picker.setTopPadding(15);
        picker.setRangeStart(1945, 8, 29);
        picker.setRangeEnd(2111, 1, 11);
        // Year, month and day are read from separate clock calls, and getMonth already returns the
        // month counted from 1.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = getMonth(new Date());
        int day = getDay(new Date());
        picker.setSelectedItem(year, month, day);
        picker.setWeightEnable(true);
        picker.setLineColor(0xFF000000);
        // The confirmed date is written into the field named by typeStr as year-month-day, joined
        // from the picker's strings.
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                ToastUtils.showShort(FundApplyActivity.this, year + "-" + month + "-" + day);
                if (typeStr.equals("invoiceDate")) {
                    form_into_invoiceDate.setContent(year + "-" + month + "-" + day);
                } else if (typeStr.equals("vehicleDoor")) {
                    form_into_vehicleDoor.setContent(year + "-" + month + "-" + day);
                } else if (typeStr.equals("mortgageDate")) {
                    form_into_mortgageDate.setContent(year + "-" + month + "-" + day);
                }
            }
        });
        // Each wheel movement writes the current selection into the field right away, so the field
        // already shows the scrolled date even if the picker is then dismissed without confirming.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                if (typeStr.equals("invoiceDate")) {
                    form_into_invoiceDate.setContent(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                } else if (typeStr.equals("vehicleDoor")) {
                    form_into_vehicleDoor.setContent(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                } else if (typeStr.equals("mortgageDate")) {
                    form_into_mortgageDate.setContent(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
                if (typeStr.equals("invoiceDate")) {
                    form_into_invoiceDate.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                } else if (typeStr.equals("vehicleDoor")) {
                    form_into_vehicleDoor.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                } else if (typeStr.equals("mortgageDate")) {
                    form_into_mortgageDate.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                if (typeStr.equals("invoiceDate")) {
                    form_into_invoiceDate.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                } else if (typeStr.equals("vehicleDoor")) {
                    form_into_vehicleDoor.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                } else if (typeStr.equals("mortgageDate")) {
                    form_into_mortgageDate.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                }
            }
        });
        picker.show();
    }

    /**
     * One list dialog serves every chooser. typeStr decides how the picked label and its index are
     * applied.
     */
    private void showDialog(final String typeStr, List data) {
        PreList_Dialog dialog = new PreList_Dialog(this);
        dialog.setData(data, true);
        dialog.setCallBack(new PreDialogCallBack() {


            @Override
            public void onResult(Object obj, int index) {
                // Every list passed in holds Strings, so the picked object is cast to one.
                String selected = (String) obj;
                if ("kpList".equals(typeStr)) {
                    form_into_kpName.setContent(selected);
                    // The index lines up with kpList because kpLabes was built in the same order.
                    KP_DETAIL_ID = kpList.get(index).getKP_DETAIL_ID();
                } else if ("update".equals(typeStr)) {
                    // Submit runs the full checks with the success toast off. Save skips the
                    // checks and shows the toast. Bank signing clears bankSignState first.
                    if ("提交".equals(selected)) {
                        saveFundRequest("1", true);
                    } else if ("保存".equals(selected)) {
                        saveFundRequest("2", false);
                    } else if ("银行签约".equals(selected)) {
                        bankSignState = "";
                        toBankSign();
                    }
                } else if ("signTypeList".equals(typeStr)) {
                    form_into_signType.setContent(selected);
                    // Turns the label back into its code through the SIGN_TYPE group. If several
                    // rows share the label, the last one wins.
                    List<Map> temp = (List<Map>) valueDataMap.get("SIGN_TYPE");
                    for (Map map : temp) {
                        if (selected.equals(map.get("DETAILS_NAME"))) {
                            SIGN_TYPE = (String) map.get("DETAILS_CODE");
                        }
                    }

                } else if ("bankTypeList".equals(typeStr)) {
                    form_into_signBankCode.setContent(selected);
                    List<Map> temp = (List<Map>) valueDataMap.get("REPAYMENT_BANK");
                    for (Map map : temp) {
                        if (selected.equals(map.get("DETAILS_NAME"))) {
                            SIGN_BANK_CODE = (String) map.get("DETAILS_CODE");
                        }
                    }

                } else if ("custNameList".equals(typeStr)) {
                    form_into_name.setContent(selected);
                    // Switching payer also switches the role, the relation and the phone field.
                    // The co-lessee phone comes from getSameRentCust and the lessee phone from the
                    // detail load.
                    if ("共同承租人".equals(selected)) {
                        CUSTOMER_ROLE = "11";
                        CHARGEBACKS_RELATION = "2";
                        form_into_telephone.setText(GD_LINK_WAY);
                    }
                    if ("承租人".equals(selected)) {
                        CUSTOMER_ROLE = "1";
                        CHARGEBACKS_RELATION = "1";
                        form_into_telephone.setText(LINK_WAY);
                    }

                } else if ("RepayMentTypeList".equals(typeStr)) {
                    form_into_CustRepayMentType.setContent(selected);
                    // Stores the picked repayment code and applies the same visibility toggle that
                    // getFundDetails uses: "2" shows the pay-code row, and anything else shows the
                    // bank fields.
                    List<Map> temp = (List<Map>) valueDataMap.get("CUST_REPAYMENT_TYPE");
                    for (Map map : temp) {
                        if (selected.equals(map.get("DETAILS_NAME"))) {
                            CUST_REPAYMENT_TYPE = (String) map.get("DETAILS_CODE");
                            if ("2".equals(CUST_REPAYMENT_TYPE)) {
                                getAlipayCode.setVisibility(View.VISIBLE);
                                alipayLayout.setVisibility(View.VISIBLE);
                                form_into_name.setVisibility(View.GONE);
                                form_into_account.setVisibility(View.GONE);
                                form_into_signBankCode.setVisibility(View.GONE);
                                form_into_repaymentBankName.setVisibility(View.GONE);
                                checkBankLayout.setVisibility(View.GONE);
                                form_into_newStateName.setVisibility(View.GONE);
                                form_into_signResponseDesc.setVisibility(View.GONE);
                            } else {
                                getAlipayCode.setVisibility(View.GONE);
                                alipayLayout.setVisibility(View.GONE);
                                form_into_name.setVisibility(View.VISIBLE);
                                form_into_account.setVisibility(View.VISIBLE);
                                form_into_signBankCode.setVisibility(View.VISIBLE);
                                form_into_repaymentBankName.setVisibility(View.VISIBLE);
                                checkBankLayout.setVisibility(View.VISIBLE);
                                form_into_newStateName.setVisibility(View.VISIBLE);
                                form_into_signResponseDesc.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Re-enables the attachment button each time the screen comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isCanUpload = true;
    }

    /**
     * Read by the top-bar handler before it opens the attachment list.
     */
    private boolean isCanUpload = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * All number parsing for the ratio checks goes through StringUtils.stringToDouble.
     */
    private Double toNumber(String string) {
        return StringUtils.stringToDouble(string);
    }
    /**
     * 比较两个时间的大小：
     * str1 < str2 返回值小于0
     * str1 = str2 返回值等于0
     * str1 > str2 返回值大于0
     *
     * @param str1
     * @param str2
     * @param format
     * @return
     */
    public static int compareTime(String str1, String str2, String format) {
        // A new formatter is made on each call, and both strings are parsed with the same pattern.
        DateFormat df = new SimpleDateFormat(format);
        Calendar d1 = Calendar.getInstance();
        Calendar d2 = Calendar.getInstance();

        try {
            // If either string fails to parse, the method returns 100, which is outside the -1..1
            // range of real results.
            d1.setTime(df.parse(str1));
            d2.setTime(df.parse(str2));
        } catch (ParseException e) {
            e.printStackTrace();
            return 100; //解析异常返回100，与比较结果区分
        }

        int result = d1.compareTo(d2);
        // Reduces compareTo to -1, 0 or 1, so callers can test for == -1. Example: an earlier
        // first date gives -1, and equal dates give 0.
        return result > 0 ? 1 : (result < 0 ? -1 : 0);
    }
}
