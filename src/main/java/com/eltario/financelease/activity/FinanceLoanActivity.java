/*
 * Edits and submits the financing part of a lease application. The screen reads a Bundle named
 * "financeBundle" that carries the loaded application (rentDetailInfo), a parameter bean, a value
 * map and a token. From these it fills the fixed rows and asks the server for terms, companies,
 * products, a release policy and the chosen product's dynamic amount rows. qryDynamicRentInfo
 * turns those rows into form items inside contentLayout, and dynamicAmout recalculates totals,
 * down payment, final payment, fee and deposit whenever an editable row loses focus; getRepayPlan
 * then fetches the repayment figures. Amounts live as decimal text in the activity's fields and in
 * each row's paramValue, and row i of dynamicList is reached as child i of contentLayout, so both
 * must stay in the same order. Saving posts a JSON map from saveRentInfo, while submitting runs
 * SubmitChain and then shows a summary popup whose confirm button updates the application status
 * and closes the screen.
 */
package com.eltario.financelease.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.CompanyBean;
import com.eltario.financelease.bean.ContactBean;
import com.eltario.financelease.bean.CreditInfoBean;
import com.eltario.financelease.bean.DynamicRentBean;
import com.eltario.financelease.bean.FundApplyParamBean;
import com.eltario.financelease.bean.IssueRecordBean;
import com.eltario.financelease.bean.ListBean;
import com.eltario.financelease.bean.PeriodsBean;
import com.eltario.financelease.bean.ProductBean;
import com.eltario.financelease.bean.RentDetailInfo;
import com.eltario.financelease.bean.RepayBean;
import com.eltario.financelease.bean.SameRentCustBean;
import com.eltario.nissan.common.view.FormItemEditable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import java.math.BigDecimal;
import com.eltario.financelease.bean.ProductRemarkBean;
import com.eltario.financelease.httpUtils.HttpEngine;
import java.util.HashMap;
import rx.Observer;
import android.graphics.Color;
import android.text.InputType;
import android.view.LayoutInflater;
import com.eltario.nissan.common.callback.PreDialogCallBack;
import com.eltario.nissan.common.dialog.PreList_Dialog;
import com.google.gson.Gson;
import com.eltario.financelease.bean.CarAmountBean;
import com.eltario.financelease.globelcallback.FinanceCallbackManager;
import com.eltario.financelease.globelcallback.FinanceCallbackType;
import com.eltario.financelease.globelcallback.ResultListener;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.financelease.bean.TencentBean;
import java.util.Date;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;
import android.app.Activity;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import java.util.StringTokenizer;

public class FinanceLoanActivity extends FinanceBaseActivity implements View.OnClickListener{
    
    /**
     * Set from the bundle's "valueMap"; its object is cast to a Map whose "FLOW_TYPE" entry
     * supplies the flow-type options kept in flowTypeList.
     */
    private ListBean listBean;

    /*融租产品及期数列表*/
    private ProductBean.RowsBean selectProduct;
    /**
     * Rows of the last successful getProduct reply. showDialog("product") indexes this list with
     * the picked position, so it must stay aligned with productLabes entry for entry.
     */
    private List<ProductBean.RowsBean> productList;
    /**
     * Labels shown by the product picker. getProduct only appends to it, so the periods branch of
     * showDialog runs clearFinanceData before calling getProduct; without that, labels of an
     * earlier term would stay ahead of the new rows and a pick would resolve to the wrong product.
     */
    private List<String> productLabes = new ArrayList<>();
    /**
     * Filled by the getRentPeriods call in initView, which appends one RENT_PERIODS label per row
     * to periodLabes. The term picker shows periodLabes, so it is empty until that reply arrives.
     */
    private List<PeriodsBean.RowsBean> periodsList;
    private List<String> periodLabes = new ArrayList<>();


    /**
     * Set by a successful getCreditInfos reply and read by addCreditView and
     * saveRentRequestYsRhInfo. It stays null until then, and saveRentRequestYsRhInfo sends empty
     * strings for every credit field in that case.
     */
    private CreditInfoBean creditInfoBean;
    /*出库单ID*/
    private String RELEASE_OUT_ID = "";
    /*出库单编码*/
    private String RELEASE_OUT_CODE = "";
    /*融资租赁还款信息*/
    private RepayBean.RowsBean repayModel;

    /*记录查询租赁公司列表*/
    private List<CompanyBean.RowsBean> companyList;
    /**
     * Replaced by a new list on each successful qryCompany reply, so repeated queries after a
     * lease-model or price change do not pile up labels. Its positions match companyList, which
     * supplies COMP_ID for the picked company.
     */
    private List<String> companyLabes = new ArrayList<>();
    /**
     * Amounts below are kept as decimal text and parsed where they are used; setDefaultNumber
     * turns empty text into "0" before most parses. LOAN_DOWN_PRINAMT, FINAL_PAY_AMOUNT and
     * BAIL_AMOUNT start as "0", and cleanAmount resets them to "0".
     */
    private String LOAN_DOWN_PRINAMT = "0";/*报件金额*/
    private String LOAN_DOWN_SCALE = "";/*首期比例*/
    private String FINAL_PAY_AMOUNT = "0";/*末期款*/
    private String BAIL_AMOUNT = "0";/*保证金*/
    private String UP_INTEREST_MONEY_D = "";/*起租日均息*/
    private String USER_INTEREST_RATE = "";/*客户日均息*/
    /**
     * Base for a final-payment row whose scope is "2". It is loaded from the car's NEW_PRICE and
     * replaced by the entered price when the price field accepts a new value.
     */
    private String NEW_CAR_PRICE;/*新车指导价*/

    /**
     * Vehicle total minus down payment, e.g. 104500 - 20000 = 84500. It is shown as the financing
     * amount and sent as RENT_AMOUNT_SJ; getRepayPlan formats it with two decimals, while
     * dynamicAmout keeps the plain double text.
     */
    private String LOAN_MIDDLE_PRINAMT;/*贷款中金额*/
    private String COMP_ID = "";/*租赁公司CODE*/
    /**
     * Parsed with Double.valueOf in most calculations, so after initView it must hold a number. It
     * starts from CAR_LIST[0] and changes only through the price field's focus listener.
     */
    private String UNIT_PRICE;/*单车厂售价*/
    /**
     * Set once in initView as UNIT_PRICE / 11.3. Later price edits do not recompute it, and
     * zeroing the UNIT_ADDITIONAL_TAX row does not change this field either.
     */
    private String UNIT_ADDITIONAL_TAX;/*单车购置税*/
    /**
     * Vehicle total: UNIT_PRICE plus the values of every row that carries a THAWING_ID.
     * qryDynamicRentInfo stores it with two decimals, whereas dynamicAmout and getRepayPlan store
     * String.valueOf of a double, e.g. "104500.0".
     */
    private String RENT_AMOUNT;//单车起租保证金
    private String OHER_PRICE;/*单车其它价格*/
    /**
     * These repayment fields hold the saved figures from INFO_LIST[0]. saveRentInfo sends them
     * only while repayModel is still null, that is, before any successful getRepayPlan reply.
     */
    private String MONTH_REPAYMENT = "";/*月还款额*/
    private String INTEREST_MONEY = "";/*利息总额*/
    private String USER_INTEREST_MONEY = "";/*客户利息*/
    private String TIRM_INTEREST_MONEY = "";/*期初利息*/
    private String RENT_INTEREST_MONEY = "";/*起租利息*/
    private String AGENT_INTEREST_MONEY = "";/*厂商利息*/
    /**
     * Usually equal to RENT_AMOUNT. dynamicAmout and getRepayPlan copy RENT_AMOUNT into it,
     * qryDynamicRentInfo recomputes it row by row, and the 是/否 pickers subtract a row's amount
     * from it before recalculating. The deposit, its scale and scope-"3" final payments use it as
     * their base.
     */
    private String CAR_SALE_PRICE_TOTAL;/*合同车价合计*/

    private String REFUND_DESC = "";/*退货意见说明*/
    private String IS_SPECIAL = "";
    private String CAR_SUBSIDY = "";
    /**
     * "2" stands for 退车 and "1" for 留购, as written by the isExit picker. It is also loaded from
     * RENT_LIST and from the release policy, and a non-empty value replaces CAR_DEAL in the saved
     * map. The isExit row is shown only while it is non-empty and not "0".
     */
    private String FINAL_IS_EXIT = "";
    /**
     * DETAILS_CODE of the flow-type entry whose DETAILS_NAME was picked. Submit refuses an empty
     * value when the agent's IS_OPEN_FLOW_TYPE is "1".
     */
    private String FLOW_TYPE = "";
    /**
     * The _DETAILS scales are the saved values from INFO_LIST[0]; qryDynamicRentInfo(true) shows
     * them as they are instead of deriving a scale.
     */
    private String BAIL_SCALE_DETAILS;/*保证金比例*/
    private String FINAL_PAY_SCALE_DETAILS;/*末期款比例*/

    /**
     * These two hold a fraction when qryDynamicRentInfo sets them (e.g. "0.3") and a two-decimal
     * percentage when dynamicAmout sets them (e.g. "30.00"). saveRentInfo also overwrites
     * BAIL_SCALE with the BAIL_SCALE row's value before sending it.
     */
    private String FINAL_PAY_SCALE;/*末期款比例*/
    private String BAIL_SCALE;/*保证金比例*/
    /**
     * POUNDAGE_AMOUNT is the fee amount with two decimals when it is derived from a POUNDAGE_SCALE
     * row, and the POUNDAGE_AMOUNT row's own text otherwise.
     */
    String POUNDAGE_SCALE_DETAILS, POUNDAGE_AMOUNT = "0";
    /**
     * Copied from the UNIT_RETENTION_MONEY row. It is also shown in the RETENTION_MONEY row and in
     * the summary popup.
     */
    String UNIT_RETENTION_MONEY = "";
    /**
     * Value of the BAIL_OFFSET_PERIODS_DATA row; saveRentInfo leaves that row out of both the
     * saved amount list and the named values.
     */
    String BAIL_OFFSET_PERIODS_DATA = "";
    /**
     * Fee scale as a percentage: the row's fraction multiplied by 100 through RateMultiply, e.g.
     * 0.02 becomes 2.0.
     */
    String POUNDAGE_SCALE = "0";
    /**
     * Entries are maps with DETAILS_NAME, the label shown in the picker, and DETAILS_CODE, the
     * value stored in FLOW_TYPE. initView replaces this list with the valueMap entry.
     */
    List<Map<String, Object>> flowTypeList = new ArrayList<>();

    /*动态按揭数据*/
    private List<DynamicRentBean.RowsBean> dynamicList;

    /*融租历史租赁信息*/
    private SameRentCustBean.RowsBean borrowBean;

    /**
     * contactList holds the role "3" rows and guaranteeList the role "4" rows from
     * queryCustomerPersonal; both only feed the summary popup.
     */
    private List<ContactBean.RowsBean> contactList = new ArrayList<>();
    private List<ContactBean.RowsBean> guaranteeList = new ArrayList<>();

    /*融租批复车辆信息明细列表*/
    private List<RentDetailInfo.RowsBean.CARAMOUNTBean> CAR_AMOUNT = new ArrayList<>();
    /**
     * Down-payment scale as a fraction. It is multiplied by 100 and formatted with two decimals
     * when written to the DOWN_INITIAL_RENT_SCALE row, e.g. 0.2 shows as "20.00".
     */
    private double DOWN_INITIAL_RENT_SCALE = 0;
    /**
     * The loaded application; getRentRequestDetail replaces it with fresh server data. Most
     * methods read index 0 of its RENT_LIST, INFO_LIST, CAR_LIST, CUST_LIST or LINK_LIST without a
     * size check, so those lists need entries for the screen to work.
     */
    private RentDetailInfo.RowsBean rentDetailInfo;
    private List<IssueRecordBean.RECORDLISTDTO.RowsDTO> issueRecordList;

    /*融租申请Bundle*/
    private Bundle financeBundle;
    /**
     * Passed on to FinanceFileListActivity inside financeBundle when the attachment button is
     * tapped.
     */
    private FundApplyParamBean financeParamBean;
    private LinearLayout financeLayout;
    /**
     * Holds one inflated item per select or text row of dynamicList, added in list order.
     * dynamicAmout, setValueByKey and the 是/否 helpers reach a row's view as
     * contentLayout.getChildAt(i), so the index matches only while every earlier row produced a
     * view.
     */
    private LinearLayout contentLayout;/*内容布局*/
    private Button updateBtn;

    /*融租申请表单项*/
    private FormItemEditable form_into_buckle;
    private FormItemEditable form_into_buckleMoney;
    private FormItemEditable form_into_company;
    private FormItemEditable form_into_discountCompany;
    private FormItemEditable form_into_discountStore;
    private FormItemEditable form_into_financeMoney;
    private FormItemEditable form_into_flowType;
    private FormItemEditable form_into_interestCustomer;
    private FormItemEditable form_into_interestFactory;
    private FormItemEditable form_into_interestTotal;
    private FormItemEditable form_into_isAhead;
    private FormItemEditable form_into_isAhead_modify;
    private FormItemEditable form_into_isExit;
    private FormItemEditable form_into_isOnline;
    private FormItemEditable form_into_leasemodel;
    private FormItemEditable form_into_managerupdate;
    private FormItemEditable form_into_monthAmount;
    private FormItemEditable form_into_product;
    private FormItemEditable form_into_remark;
    private FormItemEditable form_into_state;
    private FormItemEditable form_into_subsidyMoney;
    private FormItemEditable form_into_term;
    private FormItemEditable form_into_unitPrice;

    /*弹窗中的客户信息表单项*/
    private FormItemEditable form_item_popup_loan_age;
    private FormItemEditable form_item_popup_loan_applycode;
    private FormItemEditable form_item_popup_loan_birth;
    private FormItemEditable form_item_popup_loan_cardnum;
    private FormItemEditable form_item_popup_loan_cardtype;
    private FormItemEditable form_item_popup_loan_companyaddress;
    private FormItemEditable form_item_popup_loan_companyname;
    private FormItemEditable form_item_popup_loan_companyphone;
    private FormItemEditable form_item_popup_loan_drivingcar;
    private FormItemEditable form_item_popup_loan_drivingliscenece;
    private FormItemEditable form_item_popup_loan_education;
    private FormItemEditable form_item_popup_loan_email;
    private FormItemEditable form_item_popup_loan_filetip;
    private FormItemEditable form_item_popup_loan_fileupdate;
    private FormItemEditable form_item_popup_loan_guaaddress;
    private FormItemEditable form_item_popup_loan_homeaddress;
    private FormItemEditable form_item_popup_loan_homestatus;
    private FormItemEditable form_item_popup_loan_isdy;
    private FormItemEditable form_item_popup_loan_liveyear;
    private FormItemEditable form_item_popup_loan_moneyin;
    private FormItemEditable form_item_popup_loan_moneyout;
    private FormItemEditable form_item_popup_loan_name;
    private FormItemEditable form_item_popup_loan_occupation;
    private FormItemEditable form_item_popup_loan_phone;
    private FormItemEditable form_item_popup_loan_post;
    private FormItemEditable form_item_popup_loan_sendaddress;
    private FormItemEditable form_item_popup_loan_sex;
    private FormItemEditable form_item_popup_loan_wx;

    /**
     * The summary popup. initPopupView builds it once; addFinanceView, addCreditView,
     * addBorrowView, addGuaView and addLinkView refill its parts as their data arrives, and
     * showUpdateDialog shows it after a successful submit chain.
     */
    private View popupView;
    private PopupWindow popupWindow;

    /**
     * Set by the keyboard listeners and read by dispatchTouchEvent, which hides the keyboard only
     * while this is true.
     */
    private boolean keyboardIsShown = false;
    /**
     * Reset to true on every onResume; the attachment button opens the file list only while it is
     * true.
     */
    private boolean isCanUpload = true;

    /**
     * Overrides the base activity to set activity_finance_loan as the content view.
     */
    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_finance_loan);
    }

    /**
     * initView reads the bundle and sets rentDetailInfo, which initRecordView reads, so initView
     * must run first. The queries started in initView fill views of popupView when they answer,
     * and initPopupView creates those views.
     */
    @Override
    protected void setUpView() {

        initView();
        initPopupView();
        initRecordView();

    }

    /**
     * Re-enables the attachment button each time the screen comes back to the front, for example
     * after returning from the file list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isCanUpload = true;
    }

    /**
     * The return-reason popup, built once by initRecordView. queryIssueRecord fills its record
     * list and showRecordDialog shows it.
     */
    private View recordView;
    private PopupWindow recordWindow;

    /**
     * Loads everything from financeBundle, fills the fixed rows from the saved INFO_LIST and
     * RENT_LIST entries, starts the queries the pickers and the popup need, and attaches the
     * keyboard and price listeners. Each saved flag compared with "1" below switches rows between
     * shown and hidden.
     */
    private void initView() {
        // The bundle must carry "financeBundle" with "rentDetailInfo", "financeParamBean",
        // "valueMap" and "token". Later requests read "token" and "USER_NAME" from this same
        // bundle.
        financeBundle = getIntent().getBundleExtra("financeBundle");
        rentDetailInfo = (RentDetailInfo.RowsBean) financeBundle.getSerializable("rentDetailInfo");
        // Saved amounts keyed by THAWING_ID; qryDynamicRentInfo(true) copies them into the dynamic
        // rows with the same THAWING_ID.
        CAR_AMOUNT = rentDetailInfo.getCAR_AMOUNT();
        // The USER_NAME that later requests send is taken from the first rent entry's SELL_BY and
        // stored back into financeBundle, which is also handed to the file list.
        if (rentDetailInfo.getRENT_LIST().size() > 0) {
            financeBundle.putString("USER_NAME", rentDetailInfo.getRENT_LIST().get(0).getSELL_BY());
        }
        financeParamBean = (FundApplyParamBean) financeBundle.getSerializable("financeParamBean");
        Log.i("valueMap", financeBundle.get("valueMap").toString());
        listBean = (ListBean) financeBundle.getSerializable("valueMap");
        // Unchecked cast: the valueMap object must be a Map whose FLOW_TYPE entry is a list of
        // maps.
        flowTypeList = (List<Map<String, Object>>) ((Map) listBean.getObject()).get("FLOW_TYPE");
        mTopBar.setMiddleTitle("融资信息");
        mTopBar.setRightText("附件上传");
        mTopBar.setTvRightTextColor(getResources().getColor(R.color.textColor));
        // Opens FinanceFileListActivity with the whole financeBundle as its extra.
        mTopBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCanUpload) {
                    Bundle bundle = new Bundle();
                    bundle.putString("token", financeBundle.getString("token"));
                    bundle.putSerializable("financeParamBean", financeParamBean);
                    Intent intent = new Intent(FinanceLoanActivity.this, FinanceFileListActivity.class);
                    intent.putExtra("financeBundle", financeBundle);
                    startActivity(intent);
                }
            }
        });
        mTopBar.setleftText("返回");
        form_into_unitPrice = (FormItemEditable) findViewById(R.id.form_into_unitPrice);
        form_into_isOnline = (FormItemEditable) findViewById(R.id.form_into_isOnline);
        form_into_leasemodel = (FormItemEditable) findViewById(R.id.form_into_leasemodel);
        form_into_term = (FormItemEditable) findViewById(R.id.form_into_term);
        form_into_product = (FormItemEditable) findViewById(R.id.form_into_product);
        form_into_flowType = (FormItemEditable) findViewById(R.id.form_into_flowType);
        form_into_remark = (FormItemEditable) findViewById(R.id.form_into_remark);
        form_into_company = (FormItemEditable) findViewById(R.id.form_into_company);
        form_into_isExit = (FormItemEditable) findViewById(R.id.form_into_isExit);
        contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
        financeLayout = (LinearLayout) findViewById(R.id.financeLayout);
        form_into_financeMoney = (FormItemEditable) findViewById(R.id.form_into_financeMoney);
        form_into_interestTotal = (FormItemEditable) findViewById(R.id.form_into_interestTotal);
        form_into_interestCustomer = (FormItemEditable) findViewById(R.id.form_into_interestCustomer);
        form_into_buckle = (FormItemEditable) findViewById(R.id.form_into_buckle);
        form_into_interestFactory = (FormItemEditable) findViewById(R.id.form_into_interestFactory);
        form_into_monthAmount = (FormItemEditable) findViewById(R.id.form_into_monthAmount);
        form_into_discountCompany = (FormItemEditable) findViewById(R.id.form_into_discountCompany);
        form_into_discountStore = (FormItemEditable) findViewById(R.id.form_into_discountStore);
        form_into_isAhead = (FormItemEditable) findViewById(R.id.form_into_isAhead);
        form_into_isAhead_modify = (FormItemEditable) findViewById(R.id.form_into_isAhead_modify);
        form_into_subsidyMoney = (FormItemEditable) findViewById(R.id.form_into_subsidyMoney);
        form_into_state = (FormItemEditable) findViewById(R.id.form_into_state);
        form_into_buckleMoney = (FormItemEditable) findViewById(R.id.form_into_buckleMoney);
        form_into_managerupdate = (FormItemEditable) findViewById(R.id.form_into_managerupdate);
        updateBtn = (Button) findViewById(R.id.updateBtn);
        form_into_unitPrice.setOnClickListener(this);
        // Only logs. Price changes are handled by the focus listener set at the end of initView,
        // not on each keystroke.
        form_into_unitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i(TAG, "beforeTextChanged: charSequence=" + charSequence + ", start=" + i + ", count=" + i1
                        + ", after=" + i2);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        form_into_isOnline.setOnClickListener(this);
        form_into_leasemodel.setOnClickListener(this);
        form_into_term.setOnClickListener(this);
        form_into_product.setOnClickListener(this);
        form_into_flowType.setOnClickListener(this);
        form_into_company.setOnClickListener(this);
        form_into_isAhead.setOnClickListener(this);
        form_into_isAhead_modify.setOnClickListener(this);
        form_into_managerupdate.setOnClickListener(this);
        form_into_isExit.setOnClickListener(this);
        updateBtn.setOnClickListener(this);
        if (rentDetailInfo != null) {
            // Saved figures are loaded only when INFO_LIST has an entry; the car data is read from
            // CAR_LIST[0].
            if (rentDetailInfo.getINFO_LIST() != null && rentDetailInfo.getINFO_LIST().size() > 0) {
                UNIT_PRICE = String.valueOf(rentDetailInfo.getCAR_LIST().get(0).getUNIT_PRICE());
                form_into_unitPrice.setContent(UNIT_PRICE);
                // 新车指导价
                NEW_CAR_PRICE = String.valueOf(rentDetailInfo.getCAR_LIST().get(0).getNEW_PRICE());
                // An empty price shows a toast and leaves initView at once, skipping the RENT_LIST
                // block, the queries and both listeners below.
                if (StringUtils.isEmpty(UNIT_PRICE)) {
                    ToastUtils.showLong(this, "车型已变更,请重新维护车辆信息");
                    return;
                }
                // Rounded half-up to two decimals, e.g. 113000 / 11.3 gives 10000.0, and 100000 /
                // 11.3 = 8849.557 gives 8849.56.
                double tax = Double.valueOf(UNIT_PRICE) / 11.3;
                UNIT_ADDITIONAL_TAX = String.valueOf(new BigDecimal(String.valueOf(tax)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                // The fixed rows take the saved figures, so the screen shows the last saved state
                // before any recalculation.
                form_into_term.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getRENT_PERIODS()));
                form_into_product.setContent(rentDetailInfo.getINFO_LIST().get(0).getRELEASE_OUT_NAME());
                // Empty becomes "0" and is shown with two decimals, e.g. "84500" shows as
                // "84500.00".
                form_into_financeMoney.setContent(String.format("%.2f", Double.valueOf(setDefaultNumber(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getRENT_AMOUNT_SJ())))));
                form_into_interestTotal.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getINTEREST_MONEY()));
                form_into_interestCustomer.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getUSER_INTEREST_MONEY()));
                form_into_buckle.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getINTERNAL_BUCKLE_AMOUNT()));
                form_into_interestFactory.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getTIRM_INTEREST_MONEY()));
                form_into_monthAmount.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getMONTH_REPAYMENT()));
                form_into_discountCompany.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getRENT_INTEREST_MONEY()));
                form_into_discountStore.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getAGENT_INTEREST_MONEY()));
                form_into_subsidyMoney.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getUP_INTEREST_MONEY_D()));
                form_into_buckleMoney.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getINTERNAL_BUCKLE_AMOUNT()));
                form_into_company.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getCOMPANY_NAME()));
                // Saved amounts and scales are kept in fields. qryDynamicRentInfo(true) can then
                // put them back into the dynamic rows, and saveRentInfo has values before any
                // repayment plan arrives.
                LOAN_DOWN_PRINAMT = String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getDOWN_INITIAL_RENT_AMOUNT());
                LOAN_DOWN_SCALE = String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getDOWN_INITIAL_RENT_SCALE());
                FINAL_PAY_AMOUNT = String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getFINAL_PAY_AMOUNT());
                FINAL_PAY_SCALE_DETAILS = String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getFINAL_PAY_SCALE());
                BAIL_AMOUNT = String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getBAIL_AMOUNT());
                BAIL_SCALE_DETAILS = String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getBAIL_SCALE());
                POUNDAGE_AMOUNT = String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getPOUNDAGE_AMOUNT());
                POUNDAGE_SCALE_DETAILS = String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getPOUNDAGE_SCALE());
                LOAN_MIDDLE_PRINAMT = String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getRENT_AMOUNT_SJ());
                MONTH_REPAYMENT = String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getMONTH_REPAYMENT());
                INTEREST_MONEY = String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getINTEREST_MONEY());
                USER_INTEREST_MONEY = String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getUSER_INTEREST_MONEY());
                TIRM_INTEREST_MONEY = String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getTIRM_INTEREST_MONEY());
                RENT_INTEREST_MONEY = String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getRENT_INTEREST_MONEY());
                AGENT_INTEREST_MONEY = String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getAGENT_INTEREST_MONEY());
                REFUND_DESC = String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getREFUND_DESC());
                CAR_SUBSIDY = String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getUP_INTEREST_MONEY_D());
                // Each saved flag is compared with "1"; any other value, null included, counts as
                // 否 or not submitted.
                if ("1".equals(rentDetailInfo.getINFO_LIST().get(0).getIS_WYC())) {
                    form_into_isOnline.setContent("是");
                } else {
                    form_into_isOnline.setContent("否");
                }
                if ("1".equals(rentDetailInfo.getINFO_LIST().get(0).getJRXX_XS_STATUS())) {
                    form_into_state.setContent("已提交");
                } else {
                    form_into_state.setContent("未提交");
                }
                // IS_OPEN_JRXX "1" shows the isAhead, subsidy and state rows; otherwise all three
                // are hidden.
                if ("1".equals(rentDetailInfo.getINFO_LIST().get(0).getIS_OPEN_JRXX())) {
                    form_into_isAhead.setVisibility(View.VISIBLE);
                    form_into_subsidyMoney.setVisibility(View.VISIBLE);
                    form_into_state.setVisibility(View.VISIBLE);
                } else {
                    form_into_isAhead.setVisibility(View.GONE);
                    form_into_subsidyMoney.setVisibility(View.GONE);
                    form_into_state.setVisibility(View.GONE);
                }
                // IS_CONFRIM_JRXX "1" sets isAhead to 是 and shows the manager, buckle-amount and
                // modify rows, the same set the isAhead picker toggles.
                if ("1".equals(rentDetailInfo.getINFO_LIST().get(0).getIS_CONFRIM_JRXX())) {
                    form_into_isAhead.setContent("是");
                    form_into_managerupdate.setVisibility(View.VISIBLE);
                    form_into_buckleMoney.setVisibility(View.VISIBLE);
                    form_into_isAhead_modify.setVisibility(View.VISIBLE);
                } else {
                    form_into_isAhead.setContent("否");
                    form_into_managerupdate.setVisibility(View.GONE);
                    form_into_buckleMoney.setVisibility(View.GONE);
                    form_into_isAhead_modify.setVisibility(View.GONE);
                }
                // The finance block is shown only when the saved rent entry already has a
                // PACKING_ID, the id saveRentInfo sends for the product.
                if (StringUtils.isEmpty(rentDetailInfo.getRENT_LIST().get(0).getPACKING_ID())) {
                    financeLayout.setVisibility(View.GONE);
                } else {
                    financeLayout.setVisibility(View.VISIBLE);
                }
                // Loads the options for the term picker.
                getRentPeriods();
            }
            if (rentDetailInfo.getRENT_LIST() != null && rentDetailInfo.getRENT_LIST().size() > 0) {
                RELEASE_OUT_ID = rentDetailInfo.getRENT_LIST().get(0).getRELEASE_OUT_ID();
                RELEASE_OUT_CODE = String.valueOf(rentDetailInfo.getRENT_LIST().get(0).getRELEASE_OUT_CODE());
                form_into_leasemodel.setContent(rentDetailInfo.getRENT_LIST().get(0).getBUSINESS_TYPE_NAME());
                // 如果期数有值，则重新获取方案
                if (!StringUtils.isEmpty(form_into_term.getContent())) {
                    // A term restored from the saved data lets the product list load at once, so
                    // the product picker works without choosing the term again.
                    getProduct();
                }

                // true makes the rows take the saved amounts (CAR_AMOUNT values, down payment,
                // final payment, deposit and their scales) instead of product defaults.
                // RELEASE_OUT_ID, set just above, selects the product whose rows are fetched.
                qryDynamicRentInfo(true);
                // Its reply also sets FINAL_IS_EXIT and the isExit row's visibility from the
                // release policy.
                getProReleasePolicy();
                if ("直租".equals(rentDetailInfo.getRENT_LIST().get(0).getBUSINESS_TYPE_NAME())) {
                    form_into_company.setVisibility(View.VISIBLE);
                } else {
                    form_into_company.setVisibility(View.GONE);
                }
                // CAR_DEAL "2" shows 退车 and "1" shows 留购, the same codes the isExit picker writes
                // into FINAL_IS_EXIT.
                if ("2".equals(rentDetailInfo.getRENT_LIST().get(0).getCAR_DEAL())) {
                    form_into_isExit.setContent("退车");
                }
                if ("1".equals(rentDetailInfo.getRENT_LIST().get(0).getCAR_DEAL())) {
                    form_into_isExit.setContent("留购");
                }
                FINAL_IS_EXIT = rentDetailInfo.getRENT_LIST().get(0).getFINAL_IS_EXIT();
                if (!StringUtils.isEmpty(FINAL_IS_EXIT) && !"0".equals(FINAL_IS_EXIT)) {
                    form_into_isExit.setVisibility(View.VISIBLE);
                } else {
                    form_into_isExit.setVisibility(View.GONE);
                }
                // Loads the company options used by the company picker under the 直租 model.
                qryCompany();
                // The flow-type row stays hidden unless the agent's IS_OPEN_FLOW_TYPE is "1"; in
                // that case the saved name and code are restored.
                form_into_flowType.setVisibility(View.GONE);
                if (rentDetailInfo.getAGENT_LIST() != null && rentDetailInfo.getAGENT_LIST().size() > 0) {
                    if ("1".equals(rentDetailInfo.getAGENT_LIST().get(0).getIS_OPEN_FLOW_TYPE())) {
                        form_into_flowType.setVisibility(View.VISIBLE);
                        form_into_flowType.setContent(rentDetailInfo.getRENT_LIST().get(0).getFLOW_TYPE_NAME());
                        FLOW_TYPE = rentDetailInfo.getRENT_LIST().get(0).getFLOW_TYPE();
                    }
                }
            }

            // The pre-trial query runs at load only when a product release id is known. With isAll
            // true, its chain ends by refreshing the co-lessee data and the application detail.
            if (!StringUtils.isEmpty(RELEASE_OUT_ID)) {
                tencentAntecedentTrial(true);
            }
            // "3" loads contacts and "4" guarantors; together with the co-lessee query they fill
            // the summary popup before any submit.
            queryCustomerPersonal("3");
            queryCustomerPersonal("4");
            getSameRentCust();
        }

        // Hiding the keyboard clears the price field's focus, which fires the focus listener
        // below, so closing the keyboard commits a price edit.
        SoftKeyBoardListener.setListener(FinanceLoanActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                keyboardIsShown = true;
            }

            @Override
            public void keyBoardHide(int height) {
                form_into_unitPrice.getEditText().clearFocus();
                keyboardIsShown = false;
            }
        });

        // On focus loss a changed price is checked against the guide price plus an allowance. An
        // accepted price clears the term and all finance data, so a term and a product must then
        // be chosen again.
        form_into_unitPrice.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // An unchanged or emptied price does nothing, so leaving the field without
                    // editing, or cleared, keeps the loaded term and finance data.
                    if (UNIT_PRICE.equals(form_into_unitPrice.getContent()) || StringUtils.isEmpty(form_into_unitPrice.getContent())) {
                        return;
                    }
                    // The allowance is KP_MAX, replaced by KP_MAX_CAR when that is non-empty; if
                    // both are empty it stays 0. toString() is called on each of them first, so
                    // neither may be null.
                    BigDecimal kpMax = new BigDecimal("0");
                    if (!StringUtils.isEmpty(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX().toString())) {
                        kpMax = new BigDecimal(setDefaultNumber(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX().toString()));
                    }
                    if (!StringUtils.isEmpty(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX_CAR().toString())) {
                        kpMax = new BigDecimal(setDefaultNumber(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX_CAR().toString()));
                    }
                    // e.g. a NEW_PRICE of 150000 and an allowance of 5000 give a limit of 155000:
                    // 156000 is refused with a toast and the old price is kept, while 155000 is
                    // accepted.
                    BigDecimal newPrice = new BigDecimal(setDefaultNumber(rentDetailInfo.getCAR_LIST().get(0).getNEW_PRICE().toString()));
                    // The entered text is parsed as a BigDecimal, so it must be a plain decimal;
                    // non-numeric text throws NumberFormatException here.
                    int compareResult = new BigDecimal(form_into_unitPrice.getContent()).
                            compareTo(kpMax.add(newPrice));
                    // compareTo returns 1 only for a larger value, so a price equal to the limit
                    // passes.
                    if (compareResult == 1) {
                        ToastUtils.showLong(FinanceLoanActivity.this,
                                "净车价不能大于新车指导价+" + kpMax);
                        return;
                    }
                    // Term, products and dynamic rows all depend on the price, so they are
                    // cleared, and qryCompany reloads the company list.
                    form_into_term.setContent("");
                    clearFinanceData();
                    qryCompany();
                    // From here on, the entered price is also the scope-"2" base for the final
                    // payment. UNIT_ADDITIONAL_TAX keeps the value it got from the loaded price.
                    UNIT_PRICE = String.valueOf(form_into_unitPrice.getContent());
                    NEW_CAR_PRICE = UNIT_PRICE;
                }
            }
        });
    }

    /**
     * Drops every product-dependent result: the dynamic rows, the product rows and labels, the
     * selected product, the finance block's visibility and the amounts cleared by cleanAmount.
     * Views already in contentLayout are not removed here; qryDynamicRentInfo removes them when it
     * rebuilds.
     */
    private void clearFinanceData() {
        if (dynamicList != null) {
            dynamicList.clear();
        }
        if (productList != null) {
            productList.clear();
        }
        if (productLabes != null) {
            productLabes.clear();
        }
        financeLayout.setVisibility(View.GONE);
        selectProduct = null;
        cleanAmount();
    }

    private void cleanAmount() {

        // Blanks the shown finance figures and sets the amount fields to "0", so a later
        // getRepayPlan or saveRentInfo parses zeros instead of an earlier product's values.
        // RENT_AMOUNT, LOAN_MIDDLE_PRINAMT, CAR_SALE_PRICE_TOTAL and FINAL_PAY_SCALE keep their
        // values until the next calculation.
        form_into_product.setContent("");
        form_into_financeMoney.setContent("");

        form_into_interestTotal.setContent("");
        form_into_interestCustomer.setContent("");
        form_into_buckle.setContent("");
        form_into_interestFactory.setContent("");
        form_into_monthAmount.setContent("");


        form_into_discountCompany.setContent("");
        form_into_discountStore.setContent("");
        form_into_subsidyMoney.setContent("");
        form_into_buckleMoney.setContent("");
        //先赋值为0
        LOAN_DOWN_PRINAMT = "0";
        FINAL_PAY_AMOUNT = "0";
        BAIL_AMOUNT = "0";
        BAIL_SCALE = "0";
        POUNDAGE_AMOUNT = "0";
        POUNDAGE_SCALE = "0";


    }

    //请求期数
    private void getRentPeriods() {
        // Asks for the lease terms that match the lease model, vehicle category, user and agent.
        // The reply appends one label per row to periodLabes, which nothing clears, and the method
        // is called only from initView.
        showNoCloseLoadingDialog();
        Map<String, String> conditionList = new HashMap<>();
        conditionList.put("token", financeBundle.getString("token"));


        // 直租 maps to BUSS_TYPE "2" and any other model to "1"; qryCompany, getProduct and
        // getRepayPlan use the same mapping.
        conditionList.put("BUSS_TYPE", "直租".equals(form_into_leasemodel.getContent().toString()) ? "2" : "1");

        // Missing entries are sent as empty strings rather than left out of the map.
        conditionList.put("VEHICLE_CATEGORY", rentDetailInfo.getINFO_LIST().size() > 0 ? (rentDetailInfo.getINFO_LIST().get(0).getVEHICLE_CATEGORY() + "") : "");
        conditionList.put("USER_NAME", financeBundle.getString("USER_NAME"));
        conditionList.put("AGENT_ID", rentDetailInfo.getRENT_LIST().size() > 0 ? rentDetailInfo.getRENT_LIST().get(0).getAGENT_ID() : "");

        HttpEngine.getRentPeriods(conditionList, new Observer<PeriodsBean>() {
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
            public void onNext(PeriodsBean periodsBean) {
                dissmissLoadingDialog();
                // A result other than "1" is ignored without any message.
                if ("1".equals(periodsBean.getResult())) {
                    periodsList = periodsBean.getRows();
                    if (periodsList != null && periodsList.size() > 0) {
                        for (int i = 0; i < periodsList.size(); i++) {
                            periodLabes.add(periodsList.get(i).getRENT_PERIODS());
                        }

                    }

                }

            }
        });
    }

    //选择融资公司
    private void qryCompany() {
        // Loads the leasing companies for the current lease model; each successful reply rebuilds
        // companyLabes from its rows.
        showNoCloseLoadingDialog();
        Map<String, String> conditionList = new HashMap<>();
        conditionList.put("token", financeBundle.getString("token"));
        conditionList.put("BUSS_TYPE", "直租".equals(form_into_leasemodel.getContent().toString()) ? "2" : "1");

        HttpEngine.qryCompany(conditionList, new Observer<CompanyBean>() {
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
            public void onNext(CompanyBean companyBean) {
                dissmissLoadingDialog();
                if ("1".equals(companyBean.getResult())) {
                    // companyList and companyLabes are replaced together, so the picker's position
                    // selects the matching COMPANY_ID.
                    companyList = companyBean.getRows();
                    //每次setContent数据之前先清空
                    companyLabes = new ArrayList<String>();
                    if (companyList != null && companyList.size() > 0) {
                        for (int i = 0; i < companyList.size(); i++) {
                            companyLabes.add(companyList.get(i).getCOMPANY_NAME());
                        }

                    }


                }

            }
        });
    }

    //请求产品列表
    private void getProduct() {
        // Asks for the products that fit the chosen term, car, vehicle category, lease model,
        // customer type, location and IS_WYC flag; the term must already be in the term row.
        showNoCloseLoadingDialog();
        Map<String, String> conditionList = new HashMap<>();

        conditionList.put("token", financeBundle.getString("token"));
        conditionList.put("RENT_PERIOD", form_into_term.getContent().toString());  //期数
        // Car ids come from CAR_LIST[0]; an empty list sends empty strings.
        conditionList.put("CAR_VENDOR_ID", rentDetailInfo.getCAR_LIST().size() > 0 ? rentDetailInfo.getCAR_LIST().get(0).getCAR_VENDOR_ID() : "");
        conditionList.put("CAR_SERIES_ID", rentDetailInfo.getCAR_LIST().size() > 0 ? rentDetailInfo.getCAR_LIST().get(0).getCAR_SERIES_ID() : "");
        conditionList.put("CAR_MODEL_ID", rentDetailInfo.getCAR_LIST().size() > 0 ? rentDetailInfo.getCAR_LIST().get(0).getCAR_MODEL_ID() : "");
        conditionList.put("VEHICLE_CATEGORY", rentDetailInfo.getINFO_LIST().size() > 0 ? (rentDetailInfo.getINFO_LIST().get(0).getVEHICLE_CATEGORY() + "") : "");
        conditionList.put("BUSS_TYPE", "直租".equals(form_into_leasemodel.getContent().toString()) ? "2" : "1");

        conditionList.put("CUSTOMER_TYPE", rentDetailInfo.getRENT_LIST().size() > 0 ? (rentDetailInfo.getRENT_LIST().get(0).getCUSTOMER_TYPE()) : "");
        conditionList.put("IS_CSL", rentDetailInfo.getINFO_LIST().size() > 0 ? (rentDetailInfo.getINFO_LIST().get(0).getIS_CSL()) : "");

        conditionList.put("BUSINESS_MODEL_D", "1");

        // IS_WYC is "1" when the online row shows 是, and "0" otherwise.
        conditionList.put("IS_WYC", "是".equals(form_into_isOnline.getContent().toString()) ? "1" : "0");
        // INVOICE_AMOUNT uses the loaded car's UNIT_PRICE from rentDetailInfo, not a price entered
        // on this screen.
        conditionList.put("INVOICE_AMOUNT", rentDetailInfo.getCAR_LIST().size() > 0 ? (rentDetailInfo.getCAR_LIST().get(0).getUNIT_PRICE() + "") : "");
        conditionList.put("LOCATION_TYPE", rentDetailInfo.getRENT_LIST().size() > 0 ? (rentDetailInfo.getRENT_LIST().get(0).getLOCATION_TYPE()) : "");
        conditionList.put("USER_NAME", financeBundle.getString("USER_NAME"));
        conditionList.put("AGENT_ID", rentDetailInfo.getRENT_LIST().size() > 0 ? rentDetailInfo.getRENT_LIST().get(0).getAGENT_ID() : "");


        HttpEngine.getProduct(conditionList, new Observer<ProductBean>() {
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
            public void onNext(ProductBean productBean) {
                dissmissLoadingDialog();
                // On success the rows are replaced and their labels appended; on failure the
                // server message is shown and both lists stay as they were.
                if ("1".equals(productBean.getResult())) {
                    productList = productBean.getRows();
                    if (productList != null && productList.size() > 0) {
                        for (int i = 0; i < productList.size(); i++) {
                            productLabes.add(productList.get(i).getPACKING_NAME());
                        }

                    }

                } else {
                    ToastUtils.showLong(FinanceLoanActivity.this, productBean.getMsg());
                }


            }
        });
    }


    //根据放款政策ID获取放款政策备注,最终是否在途不为空且不为0时显示在途项,否则隐藏
    private void getProReleasePolicy() {
        // Uses the RELEASE_OUT_ID current at call time: the saved one at load, or the picked
        // product's after a pick.
        showNoCloseLoadingDialog();
        Map<String, String> conditionList = new HashMap<>();
        conditionList.put("token", financeBundle.getString("token"));
        conditionList.put("RELEASE_OUT_ID", RELEASE_OUT_ID);
        HttpEngine.getProReleasePolicy(conditionList, new Observer<ProductRemarkBean>() {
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
            public void onNext(ProductRemarkBean productRemarkBean) {
                dissmissLoadingDialog();
                if ("1".equals(productRemarkBean.getResult())) {
                    // A successful reply must carry at least one row. Its remark fills the remark
                    // row and its FINAL_IS_EXIT replaces the field.
                    form_into_remark.setContent(productRemarkBean.getRows().get(0).getREMARK());
                    FINAL_IS_EXIT = productRemarkBean.getRows().get(0).getFINAL_IS_EXIT();

                    if (StringUtils.isEmpty(FINAL_IS_EXIT) || "0".equals(FINAL_IS_EXIT)) {
                        form_into_isExit.setVisibility(View.GONE);
                    } else {
                        form_into_isExit.setVisibility(View.VISIBLE);
                    }

                }


            }
        });
    }

    /**
     * Loads the dynamic amount rows for RELEASE_OUT_ID, derives each row's value in list order,
     * rebuilds contentLayout with one view per select or text row, then requests the repayment
     * plan. isJrxx true, used at load, restores saved amounts. isJrxx false, used after a product
     * pick or a return from the jrxx screen, derives product defaults and zeroes the
     * UNIT_ADDITIONAL_TAX row. Only a result of "1" changes anything.
     */
    private void qryDynamicRentInfo(final boolean isJrxx) {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("token", financeBundle.getString("token"));
        map.put("RELEASE_OUT_ID", RELEASE_OUT_ID);
        HttpEngine.qryDynamicRentInfo(map, new Observer<DynamicRentBean>() {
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
            public void onNext(DynamicRentBean bean) {
                dissmissLoadingDialog();
                if ("1".equals(bean.getResult())) {
                    dynamicList = bean.getRows();
                    // Old views go first, so child i of contentLayout lines up with row i again.
                    contentLayout.removeAllViews();
                    // Running values for this pass. valueTotal0 sums only the THAWING_ID rows seen
                    // so far, so a total or down-payment row sees just the rows before it, and the
                    // server's row order decides what they include. isCalculated marks that a
                    // final-payment row was handled, isCalculated1 that a fee was derived from a
                    // fee scale, and UNIT_PREMIUM holds the premium row's value for the
                    // down-payment base.
                    double valueTotal0 = 0;
                    String isCalculated = "0";
                    String isCalculated1 = "0";
                    String UNIT_PREMIUM = "0";
                    for (int i = 0; i < dynamicList.size(); i++) {
                        if (isJrxx) {
                            // Copies the saved amount of each CAR_AMOUNT entry into the row with
                            // the same THAWING_ID; rows without a THAWING_ID are left alone.
                            if (CAR_AMOUNT != null && CAR_AMOUNT.size() > 0) {
                                for (int j = 0; j < CAR_AMOUNT.size(); j++) {
                                    if (!StringUtils.isEmpty(dynamicList.get(i).getTHAWING_ID()) && dynamicList.get(i).getTHAWING_ID().equals(CAR_AMOUNT.get(j).getTHAWING_ID())) {
                                        dynamicList.get(i).setParamValue(String.valueOf(CAR_AMOUNT.get(j).getTHAWING_AMOUNT()));
                                    }
                                }
                            }
                        } else {
                            // With product defaults, the UNIT_ADDITIONAL_TAX row starts at 0.
                            if ("UNIT_ADDITIONAL_TAX".equals(dynamicList.get(i).getParamName())) {
                                dynamicList.get(i).setParamValue("0");
                            }
                        }
                        // Every row ends up holding text, so later Double.valueOf calls never see
                        // an empty value from this step.
                        if (StringUtils.isEmpty(dynamicList.get(i).getParamValue())) {
                            dynamicList.get(i).setParamValue("0");
                        }
                        final String scope = dynamicList.get(i).getScope();
                        final String checkType = dynamicList.get(i).getCheckType();
                        // For the UNIT_OTHER row with checkType "3", the value becomes the smaller
                        // of UNIT_PRICE × maxScale and maxAmount. A price of 100000 and a maxScale
                        // of 0.05 give 5000, so a maxAmount of 3000 yields "3000" and a maxAmount
                        // of 8000 yields "5000.0".
                        if ("3".equals(checkType)) {//其他费用
                            if ("UNIT_OTHER".equals(dynamicList.get(i).getParamName())) {
                                double value;
                                if (Double.valueOf(UNIT_PRICE) * Double.valueOf(dynamicList.get(i).getMaxScale()) > Double.valueOf(dynamicList.get(i).getMaxAmount())) {
                                    value = Double.valueOf(dynamicList.get(i).getMaxAmount());
                                } else {
                                    value = Double.valueOf(UNIT_PRICE) * Double.valueOf(dynamicList.get(i).getMaxScale());
                                }
                                if (Double.parseDouble(dynamicList.get(i).getMaxAmount()) > value) {//根据金额、比例大小比较
                                    dynamicList.get(i).setParamValue(String.valueOf(value));
                                } else {
                                    dynamicList.get(i).setParamValue(dynamicList.get(i).getMaxAmount());
                                }
                            }
                        }
                        // Keeps the premium and the offset-period data for later rows and for
                        // saving.
                        if ("UNIT_PREMIUM".equals(dynamicList.get(i).getParamName())) {
                            UNIT_PREMIUM = dynamicList.get(i).getParamValue();
                        }
                        if ("BAIL_OFFSET_PERIODS_DATA".equals(dynamicList.get(i).getParamName())) {
                            BAIL_OFFSET_PERIODS_DATA = dynamicList.get(i).getParamValue();
                        }
                        // The sum runs after the CAR_AMOUNT copy, so saved values count toward the
                        // total.
                        if (!StringUtils.isEmpty(dynamicList.get(i).getTHAWING_ID())) {
                            valueTotal0 += Double.valueOf(dynamicList.get(i).getParamValue());
                        }
                        // Both total rows get UNIT_PRICE plus the THAWING_ID rows seen so far,
                        // with two decimals, e.g. 100000 + 3000 + 1500 gives "104500.00"; the
                        // row's own value is replaced.
                        if ("RENT_AMOUNT".equals(dynamicList.get(i).getParamName()) || "CAR_SALE_PRICE_TOTAL".equals(dynamicList.get(i).getParamName())) {
                            RENT_AMOUNT = String.format("%.2f", Double.valueOf(UNIT_PRICE) + valueTotal0);
                            dynamicList.get(i).setParamValue(String.valueOf(RENT_AMOUNT));
                        }

                        // A comma-separated scope lists the rows that a combined row covers. The
                        // tokens "1" and "2" are dropped and the rest kept, e.g.
                        // "1,UNIT_PREMIUM,GPS_AMOUNT" gives [UNIT_PREMIUM, GPS_AMOUNT]; a scope
                        // without a comma gives a list holding only the row's own name.
                        List<String> list_scope = new ArrayList<>();
                        if (!StringUtils.isEmpty(dynamicList.get(i).getScope()) && dynamicList.get(i).getScope().contains(",")) {
                            String[] b = dynamicList.get(i).getScope().split(",");
                            for (int j = 0; j < b.length; j++) {
                                if (!"1".equals(b[j]) && !"2".equals(b[j])) {
                                    list_scope.add(b[j]);
                                }
                            }
                        } else {
                            list_scope.add(dynamicList.get(i).getParamName());
                        }
                        dynamicList.get(i).setScopList(list_scope);

                        // e.g. take an earlier row with the list [A, B] and value 100, and this
                        // row with the same list and value 50. Each list contains the other, so
                        // with no other combined rows this row becomes 150.0.
                        if (dynamicList.get(i).getScopList() != null && dynamicList.get(i).getScopList().size() > 1) {
                            // The row takes the total of the rows whose scope lists its own list
                            // holds, itself included.
                            double paramValue = 0;
                            for (int j = 0; j < dynamicList.size(); j++) {
                                if (dynamicList.get(j).getScopList() != null && dynamicList.get(j).getScopList().size() > 1 && dynamicList.get(i).getScopList().containsAll(dynamicList.get(j).getScopList())) {
                                    if (!StringUtils.isEmpty(dynamicList.get(j).getParamValue())) {
                                        paramValue += Double.valueOf(dynamicList.get(j).getParamValue());
                                    }
                                }
                            }
                            dynamicList.get(i).setParamValue(String.valueOf(paramValue));
                        }

                        // The down payment has three sources: the saved amount and scale when
                        // isJrxx holds a saved scale, a fixed minimum for checkType "2", and a
                        // price-based minimum for checkType "1". Any other check type gives 0.
                        if ("DOWN_INITIAL_RENT_AMOUNT".equals(dynamicList.get(i).getParamName())) {
                            if (isJrxx && !StringUtils.isEmpty(LOAN_DOWN_SCALE)) {
                                // e.g. a saved scale of "20.0" becomes 0.2.
                                DOWN_INITIAL_RENT_SCALE = Double.valueOf(LOAN_DOWN_SCALE) / 100.0;
                                dynamicList.get(i).setParamValue(LOAN_DOWN_PRINAMT);
                            } else {
                                double minAmount = 0;
                                // e.g. a minAmount of 20000 with RENT_AMOUNT "104500.00" gives a
                                // scale of about 0.1914, shown as 19.14. RENT_AMOUNT must already
                                // hold a number, either from an earlier total row or from an
                                // earlier calculation.
                                if ("2".equals(checkType)) {
                                    minAmount = Double.valueOf(dynamicList.get(i).getMinAmount());
                                    DOWN_INITIAL_RENT_SCALE = minAmount / Double.parseDouble(RENT_AMOUNT);
                                    Log.d("minAmount4", "RENT_AMOUNT:" + RENT_AMOUNT + ",minAmount:" + minAmount + ",downRate:" + DOWN_INITIAL_RENT_SCALE);
                                } else if ("1".equals(checkType)) {
                                    // With no scope, or scope "1", the down payment is UNIT_PRICE
                                    // × minScale, e.g. 100000 × 0.2 = 20000.00. A scope list of
                                    // just UNIT_ADDITIONAL_TAX adds the tax field, a two-entry
                                    // list adds tax and premium, and any other scope adds the
                                    // THAWING_ID rows seen so far.
                                    DOWN_INITIAL_RENT_SCALE = Double.parseDouble(dynamicList.get(i).getMinScale());
                                    if (StringUtils.isEmpty(dynamicList.get(i).getScope())) {
                                        minAmount = Double.valueOf(UNIT_PRICE) * Double.valueOf(dynamicList.get(i).getMinScale());
                                        Log.d("minAmount1", "UNIT_PRICE:" + UNIT_PRICE + ",minscale:" + dynamicList.get(i).getMinScale() + ",downRate:" + DOWN_INITIAL_RENT_SCALE);
                                    } else {
                                        Log.i("scope", "scope:" + dynamicList.get(i).getScope());
                                        if ("1".equals(dynamicList.get(i).getScope())) {
                                            minAmount = Double.valueOf(UNIT_PRICE) * Double.valueOf(dynamicList.get(i).getMinScale());
                                            Log.d("minAmount2", "UNIT_PRICE:" + (Double.valueOf(UNIT_PRICE) + Double.valueOf(UNIT_ADDITIONAL_TAX)) + ",minscale:" + dynamicList.get(i).getMinScale() + ",downRate:" + DOWN_INITIAL_RENT_SCALE);
                                        } else {
                                            if (dynamicList.get(i).getScopList() != null && dynamicList.get(i).getScopList().size() == 1 && "UNIT_ADDITIONAL_TAX".equals(dynamicList.get(i).getScopList().get(0))) {
                                                minAmount = (Double.valueOf(UNIT_PRICE) + Double.valueOf(UNIT_ADDITIONAL_TAX)) * Double.valueOf(dynamicList.get(i).getMinScale());
                                            } else {
                                                Log.d("minAmount3", "size:" + dynamicList.get(i).getScopList().size());
                                                if (dynamicList.get(i).getScopList() != null && dynamicList.get(i).getScopList().size() == 2) {
                                                    minAmount = (Double.valueOf(UNIT_PRICE) + Double.valueOf(UNIT_ADDITIONAL_TAX) + Double.valueOf(UNIT_PREMIUM)) * Double.valueOf(dynamicList.get(i).getMinScale());
                                                    Log.d("minAmount3", "6");
                                                } else {
                                                    minAmount = (Double.valueOf(UNIT_PRICE) + valueTotal0) * Double.valueOf(dynamicList.get(i).getMinScale());
                                                    Log.d("minAmount7", "5");
                                                }
                                            }
                                            Log.d("minAmount3", "UNIT_PRICE:" + Double.valueOf(UNIT_PRICE) + ",otherTotal:" + valueTotal0 + ",minscale:" + dynamicList.get(i).getMinScale() + ",downRate:" + DOWN_INITIAL_RENT_SCALE + ",valueTotal:" + dynamicList.get(i).getParamValue());
                                        }
                                    }
                                }
                                Log.d("downRate1", "downRate:" + DOWN_INITIAL_RENT_SCALE);
                                // The amount is stored with two decimals, and the financing amount
                                // follows as total minus down payment, e.g. 104500.00 - 20000.00 =
                                // 84500.0.
                                LOAN_DOWN_PRINAMT = String.format("%.2f", minAmount);
                                dynamicList.get(i).setParamValue(LOAN_DOWN_PRINAMT);
                                LOAN_MIDDLE_PRINAMT = String.valueOf(Double.valueOf(RENT_AMOUNT) - Double.valueOf(LOAN_DOWN_PRINAMT));
                                Log.d("RENT_AMOUNT", "RENT_AMOUNT:" + RENT_AMOUNT + "，LOAN_DOWN_PRINAMT:" + LOAN_DOWN_PRINAMT + ",LOAN_MIDDLE_PRINAMT:" + LOAN_MIDDLE_PRINAMT);
                            }
                        }
                        // Recomputed at every row from the running sum, so after the loop it
                        // covers all THAWING_ID rows. new BigDecimal(double) keeps the double's
                        // exact binary value, so a sum such as 0.1 prints with many digits.
                        BigDecimal CAR_SALE_PRICE_TOTAL0 = new BigDecimal(UNIT_PRICE).add(new BigDecimal(valueTotal0));
                        CAR_SALE_PRICE_TOTAL = CAR_SALE_PRICE_TOTAL0.toString();

                        // Shows the fraction found at the down-payment row as a percentage; that
                        // row must come first for this pass's value to be used.
                        if ("DOWN_INITIAL_RENT_SCALE".equals(dynamicList.get(i).getParamName())) {
                            Log.d("downRate", "downRate:" + DOWN_INITIAL_RENT_SCALE);
                            String downRate = String.format("%.2f", DOWN_INITIAL_RENT_SCALE * 100);
                            dynamicList.get(i).setParamValue(downRate);
                        }
                        // Select rows show 是 for "1" and 否 otherwise; the picker is attached only
                        // when readOnly is "false".
                        if ("select".equals(dynamicList.get(i).getType())) {
                            View view = LayoutInflater.from(FinanceLoanActivity.this).inflate(R.layout.item_loan_select, null);
                            contentLayout.addView(view);
                            final FormItemEditable formItemContent = (FormItemEditable) view.findViewById(R.id.form_into_select);
                            formItemContent.setShowStar(true);
                            formItemContent.setLeftText(dynamicList.get(i).getTitle());
                            formItemContent.setId(i);
                            if ("1".equals(dynamicList.get(i).getParamValue())) {
                                formItemContent.setContent("是");
                            } else {
                                formItemContent.setContent("否");
                            }
                            if ("false".equals(dynamicList.get(i).getReadOnly())) {
                                final int finalI = i;
                                formItemContent.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        List<String> list = new ArrayList<>();
                                        list.add("是");
                                        list.add("否");
                                        final PreList_Dialog preList_dialog = new PreList_Dialog(FinanceLoanActivity.this);
                                        preList_dialog.setData(list, true);
                                        preList_dialog.setCallBack(new PreDialogCallBack() {
                                            @Override
                                            public void onResult(Object obj, int position) {
                                                String content = (String) obj;
                                                formItemContent.setContent(content);
                                                final String paramName = dynamicList.get(finalI).getParamName();
                                                // 否 zeroes and locks the amount row the flag
                                                // controls, while 是 zeroes it and unlocks it for
                                                // entry; both then recalculate through dynamicAmout.
                                                // A flag name with no listed amount row changes
                                                // nothing else.
                                                if ("否".equals(content)) {
                                                    if ("IS_SAFE".equals(paramName)) {//是否购买安全险
                                                        setSelectDefaultValue(dynamicList, "UNIT_PREMIUM");
                                                    }
                                                    if ("IS_ACQUISITION".equals(paramName)) {
                                                        setSelectDefaultValue(dynamicList, "UNIT_ADDITIONAL_TAX");
                                                    }
                                                    if ("IS_RENT_GPS".equals(paramName)) {//是否加装GPS
                                                        setSelectDefaultValue(dynamicList, "GPS_AMOUNT");
                                                    }
                                                    if ("IS_RENT_BOUTIQUE".equals(paramName)) {//是否加装精品
                                                        setSelectDefaultValue(dynamicList, "BOUTIQUE_AMOUNT");
                                                    }
                                                    if ("IS_RENT_MAINTAIN".equals(paramName)) {//是否加入保养
                                                        setSelectDefaultValue(dynamicList, "MAINTAIN_AMOUNT");
                                                    }
                                                    if ("IS_RENT_OTHER".equals(paramName)) {//其他费用
                                                        setSelectDefaultValue(dynamicList, "UNIT_OTHER");
                                                    }
                                                    if ("IS_GET_LICENSE".equals(paramName)) {//是否上牌
                                                        setSelectDefaultValue(dynamicList, "GET_LICENSE_AMOUNT");
                                                    }
                                                    if ("IS_MORTGAGE_POUNDAGE".equals(paramName)) {//是否抵押
                                                        setSelectDefaultValue(dynamicList, "MORTGAGE_POUNDAGE_AMOUNT");
                                                    }
                                                    if ("IS_YANBAO".equals(paramName)) {//是否燕宝
                                                        setSelectDefaultValue(dynamicList, "YANBAO_AMOUNT");
                                                    }
                                                }
                                                if ("是".equals(content)) {
                                                    if ("IS_SAFE".equals(paramName)) {//是否购买安全险
                                                        setSelectEditable(dynamicList, "UNIT_PREMIUM");
                                                    }
                                                    if ("IS_ACQUISITION".equals(paramName)) {
                                                        setSelectEditable(dynamicList, "UNIT_ADDITIONAL_TAX");
                                                    }
                                                    if ("IS_RENT_GPS".equals(paramName)) {//是否加装GPS
                                                        setSelectEditable(dynamicList, "GPS_AMOUNT");
                                                    }
                                                    if ("IS_RENT_BOUTIQUE".equals(paramName)) {//是否加装精品
                                                        setSelectEditable(dynamicList, "BOUTIQUE_AMOUNT");
                                                    }
                                                    if ("IS_RENT_MAINTAIN".equals(paramName)) {//是否加入保养
                                                        setSelectEditable(dynamicList, "MAINTAIN_AMOUNT");
                                                    }
                                                    if ("IS_RENT_OTHER".equals(paramName)) {//其他费用
                                                        setSelectEditable(dynamicList, "UNIT_OTHER");
                                                    }
                                                    if ("IS_GET_LICENSE".equals(paramName)) {//是否上牌
                                                        setSelectEditable(dynamicList, "GET_LICENSE_AMOUNT");
                                                    }
                                                    if ("IS_MORTGAGE_POUNDAGE".equals(paramName)) {//是否抵押
                                                        setSelectEditable(dynamicList, "MORTGAGE_POUNDAGE_AMOUNT");
                                                    }
                                                    if ("IS_YANBAO".equals(paramName)) {//是否燕宝
                                                        setSelectEditable(dynamicList, "YANBAO_AMOUNT");
                                                    }
                                                }
                                            }
                                        });
                                        preList_dialog.show();
                                    }
                                });
                            }
                        } else if ("textNumber".equals(dynamicList.get(i).getType()) || "text".equals(dynamicList.get(i).getType())) {
                            // Text and textNumber rows share one input layout; readOnly "true"
                            // makes the field grey and locked.
                            View view = LayoutInflater.from(FinanceLoanActivity.this).inflate(R.layout.item_loan_input, null);
                            contentLayout.addView(view);
                            final FormItemEditable formItemContent = (FormItemEditable) view.findViewById(R.id.form_into_input);
                            formItemContent.setId(i);
                            formItemContent.setLeftText(dynamicList.get(i).getTitle());
                            formItemContent.setShowStar(true);
                            // The second setInputType replaces the first, so the field takes
                            // digits with a decimal point.
                            formItemContent.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
                            formItemContent.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            formItemContent.setContent(dynamicList.get(i).getParamValue());

                            // BAIL_IS_OFFSET is shown as 是 for "1" and 否 for "0"; other values
                            // show as they are.
                            if ("BAIL_IS_OFFSET".equals(dynamicList.get(i).getParamName())) {//保证金是否冲抵
                                if ("1".equals(dynamicList.get(i).getParamValue())) {
                                    formItemContent.setContent("是");
                                }
                                if ("0".equals(dynamicList.get(i).getParamValue())) {
                                    formItemContent.setContent("否");
                                }
                            }
                            // The retention amount comes from the UNIT_RETENTION_MONEY row, and a
                            // RETENTION_MONEY row shows it too, so the unit row must come first
                            // for that row to show this pass's value.
                            if ("UNIT_RETENTION_MONEY".equals(dynamicList.get(i).getParamName())) {
                                UNIT_RETENTION_MONEY = dynamicList.get(i).getParamValue();
                                formItemContent.setContent(UNIT_RETENTION_MONEY);
                            }
                            if ("RETENTION_MONEY".equals(dynamicList.get(i).getParamName())) {
                                formItemContent.setContent(UNIT_RETENTION_MONEY);
                            }
                            // Hidden on screen only; the row stays in dynamicList and the other
                            // loops still read it.
                            if ("RENT_RATE".equals(dynamicList.get(i).getParamName())) {//期租利率
                                formItemContent.setVisibility(View.GONE);
                            }
                            // A saved amount is kept when isJrxx holds one. Otherwise the base
                            // depends on scope ("1" UNIT_PRICE, "2" NEW_CAR_PRICE, "3"
                            // CAR_SALE_PRICE_TOTAL so far) and the amount depends on checkType.
                            if ("FINAL_PAY_AMOUNT".equals(dynamicList.get(i).getParamName())) {//尾款金额
                                if (isJrxx && !StringUtils.isEmpty(FINAL_PAY_AMOUNT)) {
                                    dynamicList.get(i).setParamValue(FINAL_PAY_AMOUNT);
                                    formItemContent.setContent(FINAL_PAY_AMOUNT);
                                } else {
                                    // Any other scope leaves the base empty, and parsing "" then
                                    // throws, so a final-payment row whose checkType is "0", "1"
                                    // or "2" must use scope 1, 2 or 3.
                                    String SALE_PRICE = "";
                                    if ("1".equals(scope)) {
                                        SALE_PRICE = UNIT_PRICE;
                                    } else if ("2".equals(scope)) {
                                        SALE_PRICE = NEW_CAR_PRICE;
                                    } else if ("3".equals(scope)) {
                                        SALE_PRICE = CAR_SALE_PRICE_TOTAL;
                                    }
                                    // e.g. a base of 100000 and a minScale of 0.3 give
                                    // FINAL_PAY_AMOUNT 30000.00 and FINAL_PAY_SCALE "0.3".
                                    if ("1".equals(checkType) || "0".equals(checkType)) {//比例
                                        FINAL_PAY_SCALE = new BigDecimal(dynamicList.get(i).getMinScale()).toString();
                                        double value = Double.valueOf(SALE_PRICE) * Double.parseDouble(dynamicList.get(i).getMinScale());
                                        FINAL_PAY_AMOUNT = String.format("%.2f", value);
                                    }
                                    // e.g. a minAmount of 30000 over a base of 100000 gives
                                    // FINAL_PAY_SCALE 0.3000, with four decimals rounded half-up.
                                    if ("2".equals(checkType)) {
                                        double minAmount = Double.parseDouble(dynamicList.get(i).getMinAmount());
                                        FINAL_PAY_AMOUNT = String.format("%.2f", minAmount);
                                        BigDecimal scale0 = new BigDecimal(FINAL_PAY_AMOUNT.toString()).divide(new BigDecimal(SALE_PRICE), 4, BigDecimal.ROUND_HALF_UP);
                                        FINAL_PAY_SCALE = scale0.toString();
                                    }
                                    dynamicList.get(i).setParamValue(FINAL_PAY_AMOUNT);
                                    formItemContent.setContent(FINAL_PAY_AMOUNT.toString());
                                }
                                // Marks that a final-payment row exists, so FINAL_PAY_AMOUNT is
                                // not reset to "0" after the loop.
                                isCalculated = "1";
                            }
                            // Shows the saved scale when isJrxx holds one; otherwise it shows the
                            // fraction set by the final-payment row as a percentage, e.g. "0.3"
                            // shows as 30.0. The amount row must come first for this pass's scale
                            // to be used.
                            if ("FINAL_PAY_SCALE".equals(dynamicList.get(i).getParamName())) {//尾款比例
                                if (isJrxx && !StringUtils.isEmpty(FINAL_PAY_SCALE_DETAILS)) {
                                    formItemContent.setContent(FINAL_PAY_SCALE_DETAILS.toString());
                                    dynamicList.get(i).setParamValue(FINAL_PAY_SCALE_DETAILS.toString());
                                } else {
                                    dynamicList.get(i).setParamValue(RateMultiply(FINAL_PAY_SCALE).toString());
                                    formItemContent.setContent(RateMultiply(FINAL_PAY_SCALE).toString());
                                }
                                isCalculated = "1";
                            }

                            // The fee row holds a fraction. Its base is CAR_SALE_PRICE_TOTAL for
                            // scope "1", UNIT_PRICE for "3", and otherwise UNIT_PRICE minus down
                            // payment plus the THAWING_ID rows so far; e.g. 100000 - 20000 + 4500
                            // = 84500 at 0.02 gives POUNDAGE_AMOUNT 1690.00 and POUNDAGE_SCALE
                            // 2.0.
                            if ("POUNDAGE_SCALE".equals(dynamicList.get(i).getParamName())) {//手续费比例
                                String SALE_PRICE = "";
                                if ("1".equals(scope)) {
                                    SALE_PRICE = CAR_SALE_PRICE_TOTAL;
                                } else if ("2".equals(scope)) {
                                    double v1 = Double.parseDouble(setDefaultNumber(UNIT_PRICE)) - Double.parseDouble(setDefaultNumber(LOAN_DOWN_PRINAMT));
                                    SALE_PRICE = Double.valueOf(v1 + valueTotal0).toString();
                                } else if ("3".equals(scope)) {
                                    SALE_PRICE = UNIT_PRICE;
                                } else {
                                    double v1 = Double.parseDouble(setDefaultNumber(UNIT_PRICE)) - Double.parseDouble(setDefaultNumber(LOAN_DOWN_PRINAMT));
                                    SALE_PRICE = Double.valueOf(v1 + valueTotal0).toString();
                                }

                                // The value was set to "0" if empty at the top of the loop, so
                                // this branch runs for every fee-scale row.
                                if (!StringUtils.isEmpty(dynamicList.get(i).getParamValue())) {
                                    POUNDAGE_AMOUNT = Double.valueOf(Double.parseDouble(SALE_PRICE) * Double.parseDouble(dynamicList.get(i).getParamValue())).toString();
                                    POUNDAGE_AMOUNT = String.format("%.2f", Double.parseDouble(POUNDAGE_AMOUNT));
                                    POUNDAGE_SCALE = RateMultiply(dynamicList.get(i).getParamValue()).toString();
                                    isCalculated1 = "1";
                                }
                                // Locked; the view shows the percentage while the row's paramValue
                                // keeps the fraction.
                                formItemContent.setEditable(false);
                                formItemContent.setContent(RateMultiply(dynamicList.get(i).getParamValue()).toString());
                            }
                            // Shows the fee derived above when a fee-scale row came earlier in the
                            // list; otherwise it takes the row's own value into POUNDAGE_AMOUNT.
                            // The row is locked in both cases.
                            if ("POUNDAGE_AMOUNT".equals(dynamicList.get(i).getParamName())) {//手续费金额
                                if ("1".equals(isCalculated1)) {
                                    formItemContent.setContent(POUNDAGE_AMOUNT);
                                } else {
                                    POUNDAGE_AMOUNT = dynamicList.get(i).getParamValue();
                                    formItemContent.setContent(dynamicList.get(i).getParamValue());
                                }
                                formItemContent.setEditable(false);
                            }
                            // The deposit's base is CAR_SALE_PRICE_TOTAL as summed so far, unless
                            // isJrxx keeps the saved amount.
                            if ("BAIL_AMOUNT".equals(dynamicList.get(i).getParamName())) {//保证金金额
                                // isJrxx is true only for the call from initView, after
                                // BAIL_AMOUNT was set with String.valueOf or left at "0", so that
                                // call keeps the saved deposit.
                                if (isJrxx && !StringUtils.isEmpty(BAIL_AMOUNT)) {
                                    dynamicList.get(i).setParamValue(BAIL_AMOUNT);
                                    formItemContent.setContent(BAIL_AMOUNT);
                                } else {
                                    // checkType "2" takes base × minScale, e.g. 104500 × 0.1 =
                                    // 10450.00, and writes the percentage 10.0 into the BAIL_SCALE
                                    // row at once.
                                    String SALE_PRICE = CAR_SALE_PRICE_TOTAL;
                                    if ("2".equals(checkType)) {
                                        BAIL_SCALE = new BigDecimal(dynamicList.get(i).getMinScale()).toString();
                                        double value = Double.valueOf(SALE_PRICE) * Double.parseDouble(dynamicList.get(i).getMinScale());
                                        BAIL_AMOUNT = String.format("%.2f", value);
                                        setValueByKey(dynamicList, "BAIL_SCALE", RateMultiply(BAIL_SCALE).toString());
                                    }
                                    // checkType "3" keeps the row's own amount and derives the
                                    // scale, e.g. 10450 / 104500 = 0.1000.
                                    if ("3".equals(checkType)) {//填写
                                        double value = Double.parseDouble(dynamicList.get(i).getParamValue());
                                        BAIL_AMOUNT = String.format("%.2f", value);
                                        BigDecimal scale0 = new BigDecimal(BAIL_AMOUNT.toString()).divide(new BigDecimal(SALE_PRICE), 4, BigDecimal.ROUND_HALF_UP);
                                        BAIL_SCALE = scale0.toString();
                                    }
                                    // Any other check type writes the current BAIL_AMOUNT into the
                                    // row, which is "0" after cleanAmount.
                                    dynamicList.get(i).setParamValue(BAIL_AMOUNT);
                                    formItemContent.setContent(BAIL_AMOUNT.toString());
                                }
                            }
                            // Shows the saved scale when isJrxx holds one, otherwise BAIL_SCALE as
                            // a percentage.
                            if ("BAIL_SCALE".equals(dynamicList.get(i).getParamName())) {//保证金比例
                                if (isJrxx && !StringUtils.isEmpty(BAIL_SCALE_DETAILS)) {
                                    formItemContent.setContent(BAIL_SCALE_DETAILS.toString());
                                    dynamicList.get(i).setParamValue(BAIL_SCALE_DETAILS.toString());
                                } else {
                                    dynamicList.get(i).setParamValue(RateMultiply(BAIL_SCALE).toString());
                                    formItemContent.setContent(RateMultiply(BAIL_SCALE).toString());
                                }
                            }
                            // Each text row registers one more keyboard listener. On hide it
                            // clears this row's focus, which runs dynamicAmout through the focus
                            // listener below, so closing the keyboard commits an edit.
                            SoftKeyBoardListener.setListener(FinanceLoanActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                                @Override
                                public void keyBoardShow(int height) {
                                    keyboardIsShown = true;
                                }

                                @Override
                                public void keyBoardHide(int height) {
                                    formItemContent.getEditText().clearFocus();
                                    keyboardIsShown = false;
                                }
                            });
                            // Leaving a field recalculates all amounts and requests a new
                            // repayment plan, one request per focus loss.
                            formItemContent.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View v, boolean hasFocus) {
                                    if (!hasFocus) {
                                        dynamicAmout();
                                    }
                                }
                            });
                            if ("true".equals(dynamicList.get(i).getReadOnly())) {
                                formItemContent.getEditText().setTextColor(Color.parseColor("#999999"));
                                formItemContent.setEditable(false);
                            } else {
                                formItemContent.setEditable(true);
                                formItemContent.getEditText().setTextColor(Color.parseColor("#000000"));
                                // Editable rows copy every keystroke into the row's paramValue, so
                                // dynamicAmout reads typed values from dynamicList rather than
                                // from the views.
                                final int fi = i;
                                formItemContent.getEditText().addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        dynamicList.get(fi).setParamValue(s.toString());
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {

                                    }
                                });
                            }
                        }
                    }
                    // Without a final-payment row, the final payment counts as 0 in the repayment
                    // request.
                    if (!"1".equals(isCalculated)) {
                        FINAL_PAY_AMOUNT = "0";
                    }
                    // false means the plan reply does not change the jrxx state.
                    getRepayPlan(false);
                }
            }
        });
    }


    /**
     * 动态设置车辆各项费用、融资金额、保证金、尾款等值
     */
    private void dynamicAmout() {
        // Recalculates from the current row values in two passes. The first pass collects the
        // other-charges total, down payment, premium, tax row, deposit and fee; the second writes
        // totals, scales, final payment, fee and deposit back into dynamicList and into the
        // matching views. It ends by requesting a new repayment plan.
        LinearLayout column;
        FormItemEditable childAt;
        String isEnablePoundage = "";//是否已按手续费比例计算出手续费金额
        double downScale = 0d;
        double downAmount = 0d;
        double unitPeople = 0d;
        double unitAdditional = 0d;
        //动态设置数值
        List<DynamicRentBean.RowsBean> dynamicList = this.dynamicList;
        // With no rows nothing is recalculated, but getRepayPlan still runs with the current
        // fields.
        if (dynamicList != null && dynamicList.size() > 0) {
            double oherTotal = 0d;//其他款项合计
            for (int i = 0; i < dynamicList.size(); i++) {
                String scope = dynamicList.get(i).getScope();

                if (!StringUtils.isEmpty(dynamicList.get(i).getTHAWING_ID())) {
                    // Rows with a THAWING_ID are summed as other charges; an emptied one counts
                    // as 0.
                    oherTotal += Double.valueOf(setDefaultNumber(dynamicList.get(i).getParamValue()));
                }
                // Only a row with this name sets the down payment; without one, LOAN_DOWN_PRINAMT
                // keeps its last value and downAmount stays 0.
                if ("DOWN_INITIAL_RENT_AMOUNT".equals(dynamicList.get(i).getParamName())) {
                    //首付款金额
                    LOAN_DOWN_PRINAMT = dynamicList.get(i).getParamValue();
                    downAmount = Double.valueOf(setDefaultNumber(dynamicList.get(i).getParamValue()));
                }
                if ("UNIT_PREMIUM".equals(dynamicList.get(i).getParamName())) {
                    unitPeople = Double.valueOf(setDefaultNumber(dynamicList.get(i).getParamValue()));
                }
                if ("UNIT_ADDITIONAL_TAX".equals(dynamicList.get(i).getParamName())) {
                    unitAdditional = Double.valueOf(setDefaultNumber(dynamicList.get(i).getParamValue()));
                }
                // e.g. a down payment of 20000, a price of 100000, a premium of 3000 and a tax of
                // 0 give 0.1942, stored here as "0.19"; the second pass then overwrites the row
                // with "19.42". The down-payment, premium and tax rows must come before this row
                // to count.
                if ("DOWN_INITIAL_RENT_SCALE".equals(dynamicList.get(i).getParamName())) {
                    //首付款比例，首付比例=首付款/（不含税售价+附加费）,此处不包括其他款项
                    downScale = downAmount / (Double.valueOf(setDefaultNumber(UNIT_PRICE)) + unitPeople + unitAdditional);
                    dynamicList.get(i).setParamValue(String.format("%.2f", downScale));
                }

                // An emptied deposit or fee field counts as "0" in this first pass.
                if ("BAIL_AMOUNT".equals(dynamicList.get(i).getParamName())) {
                    //首付款保证金
                    BAIL_AMOUNT = setDefaultNumber(dynamicList.get(i).getParamValue());
                }
                if ("POUNDAGE_AMOUNT".equals(dynamicList.get(i).getParamName())) {
                    //手续费
                    POUNDAGE_AMOUNT = setDefaultNumber(dynamicList.get(i).getParamValue());
                }

            }
            //其他款项
            OHER_PRICE = String.valueOf(oherTotal);
            //车辆总价（不含税售价+其他款项）
            RENT_AMOUNT = String.valueOf(Double.valueOf(UNIT_PRICE) + oherTotal);
            // e.g. a price of 100000 and other rows of 4500 give RENT_AMOUNT "104500.0"; after a
            // 20000 down payment, LOAN_MIDDLE_PRINAMT becomes "84500.0".
            CAR_SALE_PRICE_TOTAL = RENT_AMOUNT;
            //融资金额（车辆总价-首付款）
            LOAN_MIDDLE_PRINAMT = String.valueOf(Double.valueOf(setDefaultNumber(RENT_AMOUNT)) -
                    Double.valueOf(setDefaultNumber(LOAN_DOWN_PRINAMT)));


            //同步下方动态表单面板数据
            for (int i = 0; i < dynamicList.size(); i++) {
                // Second pass: each update writes the value into the row and into child i of
                // contentLayout. The cast expects each child to be a LinearLayout whose first
                // child is the FormItemEditable.
                String scope = dynamicList.get(i).getScope();
                // Both total rows get the new total, e.g. "104500.0".
                if ("RENT_AMOUNT".equals(dynamicList.get(i).getParamName()) || "CAR_SALE_PRICE_TOTAL".equals(dynamicList.get(i).getParamName())) {
                    dynamicList.get(i).setParamValue(RENT_AMOUNT);
                    column = (LinearLayout) contentLayout.getChildAt(i);
                    if (column != null) {
                        //获取每一列FormItemEditable
                        childAt = (FormItemEditable) column.getChildAt(0);
                        if (childAt != null) {
                            childAt.setContent(RENT_AMOUNT);
                        }
                    }
                }
                // The scale from the first pass is written as a percentage with two decimals, e.g.
                // 0.1942 becomes "19.42".
                if ("DOWN_INITIAL_RENT_SCALE".equals(dynamicList.get(i).getParamName())) {
                    String weikuan = String.format("%.2f", downScale * 100);
                    dynamicList.get(i).setParamValue(weikuan);
                    column = (LinearLayout) contentLayout.getChildAt(i);
                    if (column != null) {
                        //获取每一列FormItemEditable
                        childAt = (FormItemEditable) column.getChildAt(0);
                        if (childAt != null) {
                            childAt.setContent(weikuan);
                        }
                    }
                }

                // The financing row gets total minus down payment as computed above.
                if ("LOAN_MIDDLE_PRINAMT".equals(dynamicList.get(i).getParamName())) {
                    dynamicList.get(i).setParamValue(LOAN_MIDDLE_PRINAMT);
                    column = (LinearLayout) contentLayout.getChildAt(i);
                    if (column != null) {
                        //获取每一列FormItemEditable
                        childAt = (FormItemEditable) column.getChildAt(0);
                        if (childAt != null) {
                            childAt.setContent(LOAN_MIDDLE_PRINAMT);
                        }
                    }
                }
                // An editable final payment keeps the typed amount and derives the scale, e.g.
                // 30000 over a base of 100000 gives "30.00". A read-only one derives the amount
                // from minScale, e.g. 0.3 × 100000 = 30000.00. A scope other than 1, 2 or 3 leaves
                // the base empty and the parse throws.
                if ("FINAL_PAY_AMOUNT".equals(dynamicList.get(i).getParamName())) {
                    String price = "";
                    //尾款
                    if ("1".equals(scope)) {
                        //公式=车辆不含税售价*尾款比例
                        price = UNIT_PRICE;

                    } else if ("2".equals(scope)) {
                        //公式=新车价格*尾款比例
                        price = NEW_CAR_PRICE;

                    } else if ("3".equals(scope)) {
                        //公式=车辆总价（不含税售价+其他款项）*尾款比例
                        price = RENT_AMOUNT;
                    }
                    if ("true".equals(dynamicList.get(i).getReadOnly())) {
                        //尾款比例
                        FINAL_PAY_SCALE = String.format("%.2f", Double.valueOf(dynamicList.get(i).getMinScale()) * 100);
                        //尾款金额
                        FINAL_PAY_AMOUNT = String.format("%.2f", (Double.valueOf(dynamicList.get(i).getMinScale()) * Double.valueOf(price)));
                        setValueByKey(dynamicList, "FINAL_PAY_AMOUNT", FINAL_PAY_AMOUNT);
                    } else {
                        // An emptied field counts as 0 here, which gives a scale of "0.00".
                        FINAL_PAY_AMOUNT = setDefaultNumber(dynamicList.get(i).getParamValue());
                        //尾款比例
                        FINAL_PAY_SCALE = String.format("%.2f", Double.valueOf(FINAL_PAY_AMOUNT) / Double.valueOf(price) * 100);
                        setValueByKey(dynamicList, "FINAL_PAY_SCALE", FINAL_PAY_SCALE);
                    }

                }
                // Written with the scale from the final-payment row. If this row comes first and
                // the final payment is read-only, it keeps the previous scale until the next
                // recalculation; the editable path also sets it by key.
                if ("FINAL_PAY_SCALE".equals(dynamicList.get(i).getParamName())) {
                    dynamicList.get(i).setParamValue(String.valueOf(FINAL_PAY_SCALE));
                    column = (LinearLayout) contentLayout.getChildAt(i);
                    if (column != null) {
                        //获取每一列FormItemEditable
                        childAt = (FormItemEditable) column.getChildAt(0);
                        if (childAt != null) {
                            childAt.setContent(String.valueOf(FINAL_PAY_SCALE));
                        }
                    }
                }
                if ("FINAL_PAY_AMOUNT".equals(dynamicList.get(i).getParamName())) {
                    dynamicList.get(i).setParamValue(String.valueOf(FINAL_PAY_AMOUNT));
                    column = (LinearLayout) contentLayout.getChildAt(i);
                    if (column != null) {
                        //获取每一列FormItemEditable
                        childAt = (FormItemEditable) column.getChildAt(0);
                        if (childAt != null) {
                            childAt.setContent(String.valueOf(FINAL_PAY_AMOUNT));
                        }
                    }
                }

                // Same bases as in qryDynamicRentInfo, except that the other-charges total here
                // covers all rows, not just earlier ones, e.g. (100000 - 20000 + 4500) × 0.02 =
                // 1690.00.
                if ("POUNDAGE_SCALE".equals(dynamicList.get(i).getParamName())) {
                    String price = "";
                    //手续费
                    if ("1".equals(scope)) {
                        //公式=车辆总价*手续费比例
                        price = CAR_SALE_PRICE_TOTAL;
                    } else if ("2".equals(scope)) {
                        //公式=（不含税售价-首付款+其他款项）*手续费比例
                        price = String.valueOf(Double.parseDouble(setDefaultNumber(UNIT_PRICE)) -
                                Double.parseDouble(setDefaultNumber(LOAN_DOWN_PRINAMT)) + oherTotal);
                    } else if ("3".equals(scope)) {
                        //公式=不含税售价*手续费比例
                        price = UNIT_PRICE;
                    } else {
                        //公式=（不含税售价-首付款+其他款项）*手续费比例
                        price = String.valueOf(Double.parseDouble(setDefaultNumber(UNIT_PRICE)) -
                                Double.parseDouble(setDefaultNumber(LOAN_DOWN_PRINAMT)) + oherTotal);
                    }
                    if (!StringUtils.isEmpty(dynamicList.get(i).getParamValue())) {
                        //手续费金额
                        POUNDAGE_AMOUNT = String.valueOf(Double.parseDouble(price) * Double.parseDouble(dynamicList.get(i).getParamValue()));
                        POUNDAGE_AMOUNT = String.format("%.2f", Double.valueOf(POUNDAGE_AMOUNT));
                        //手续费比例
                        POUNDAGE_SCALE = RateMultiply(dynamicList.get(i).getParamValue()).toString();
                        isEnablePoundage = "1";
                    }

                }
                // Uses the fee derived above when the fee-scale row came earlier in this pass;
                // otherwise it keeps the row's own text.
                if ("POUNDAGE_AMOUNT".equals(dynamicList.get(i).getParamName())) {
                    //手续费==金额
                    if (!"1".equals(isEnablePoundage)) {
                        POUNDAGE_AMOUNT = (dynamicList.get(i).getParamValue());
                    }
                    dynamicList.get(i).setParamValue(POUNDAGE_AMOUNT);
                    column = (LinearLayout) contentLayout.getChildAt(i);
                    if (column != null) {
                        //获取每一列FormItemEditable
                        childAt = (FormItemEditable) column.getChildAt(0);
                        if (childAt != null) {
                            childAt.setContent(String.valueOf(POUNDAGE_AMOUNT));
                        }
                    }
                }

                // The deposit is taken as typed, without setDefaultNumber, so an emptied field
                // leaves BAIL_AMOUNT empty; the scale below still treats it as 0.
                if ("BAIL_AMOUNT".equals(dynamicList.get(i).getParamName())) {
                    //首付款保证金
                    BAIL_AMOUNT = (dynamicList.get(i).getParamValue());
                    dynamicList.get(i).setParamValue(String.valueOf(BAIL_AMOUNT));
                    column = (LinearLayout) contentLayout.getChildAt(i);
                    if (column != null) {
                        //获取每一列FormItemEditable
                        childAt = (FormItemEditable) column.getChildAt(0);
                        if (childAt != null) {
                            childAt.setContent(String.valueOf(BAIL_AMOUNT));
                        }
                    }
                }

                if ("BAIL_SCALE".equals(dynamicList.get(i).getParamName())) {
                    //首付款保证金比例=保证金/车辆总价
                    String cost = CAR_SALE_PRICE_TOTAL;
                    // e.g. 10450 over 104500 gives "10.00". A total of 0 makes the quotient
                    // infinite or NaN, which String.format prints as "Infinity" or "NaN".
                    BAIL_SCALE = String.format("%.2f", (Double.valueOf(setDefaultNumber(BAIL_AMOUNT.toString())) / Double.valueOf(cost))* 100);
                    dynamicList.get(i).setParamValue(BAIL_SCALE.toString());
                    column = (LinearLayout) contentLayout.getChildAt(i);
                    if (column != null) {
                        //获取每一列FormItemEditable
                        childAt = (FormItemEditable) column.getChildAt(0);
                        if (childAt != null) {
                            childAt.setContent(String.valueOf(BAIL_SCALE));
                        }
                    }
                }
            }

        }
        //获取还款计划
        getRepayPlan(false);
    }


    /**
     * 获取还款计划，显示出融资表单信息
     */
    private void getRepayPlan(final boolean isJrxx) {

        // Recomputes the totals from the rows as dynamicAmout does, but with the financing amount
        // at two decimals, then asks the server for the repayment plan and shows its figures. With
        // no rows it uses RENT_AMOUNT and the other fields as they stand, so RENT_AMOUNT must
        // already be a number. isJrxx true also resets the jrxx state to "0" after a successful
        // reply.
        List<DynamicRentBean.RowsBean> dynamicList = this.dynamicList;
        double oherTotal = 0d;//其他款项合计
        if (dynamicList != null && dynamicList.size() > 0) {
            for (int i = 0; i < dynamicList.size(); i++) {
                if (!StringUtils.isEmpty(dynamicList.get(i).getTHAWING_ID())) {
                    oherTotal += Double.valueOf(setDefaultNumber(dynamicList.get(i).getParamValue()));
                }
                if ("DOWN_INITIAL_RENT_AMOUNT".equals(dynamicList.get(i).getParamName())) {
                    if (StringUtils.isEmpty(dynamicList.get(i).getParamValue())) {
                        LOAN_DOWN_PRINAMT = "0";
                    } else {
                        LOAN_DOWN_PRINAMT = dynamicList.get(i).getParamValue();
                    }
                }
            }
            //其他款项
            OHER_PRICE = String.valueOf(oherTotal);
            //车辆总价（不含税售价+其他款项）
            RENT_AMOUNT = String.valueOf(Double.valueOf(UNIT_PRICE) + oherTotal);
            // Kept equal to the new total, as in dynamicAmout.
            CAR_SALE_PRICE_TOTAL = RENT_AMOUNT;
            //融资金额（车辆总价-首付款）
            LOAN_MIDDLE_PRINAMT = String.format("%.2f", Double.valueOf(RENT_AMOUNT) - Double.valueOf("".equals(LOAN_DOWN_PRINAMT) ? "0" : LOAN_DOWN_PRINAMT));

        }
        // The dialog opened here is closed in onNext or onError.
        showNoCloseLoadingDialog();

        Map<String, String> map = new HashMap<>();
        map.put("token", financeBundle.getString("token"));
        map.put("RELEASE_OUT_ID", RELEASE_OUT_ID);
        // The server receives total minus down payment minus final payment, while the screen shows
        // total minus down payment: 104500 - 20000 - 30000 sends 54500.0 and shows 84500.00.
        map.put("LOAN_MIDDLE_PRINAMT", String.valueOf(Double.valueOf(RENT_AMOUNT) - Double.valueOf("".equals(LOAN_DOWN_PRINAMT) ? "0" : LOAN_DOWN_PRINAMT) - Double.valueOf("".equals(FINAL_PAY_AMOUNT) ? "0" : FINAL_PAY_AMOUNT)));

        // An empty down payment is sent as "0".
        if (StringUtils.isEmpty(LOAN_DOWN_PRINAMT)) {
            map.put("LOAN_DOWN_PRINAMT", "0");
        } else {
            map.put("LOAN_DOWN_PRINAMT", LOAN_DOWN_PRINAMT);
        }
        // FINAL_PAY_AMOUNT is sent as it is; it is "0" when no final-payment row exists.
        map.put("LOAN_LAST_PRINAMT", FINAL_PAY_AMOUNT);
        map.put("LOAN_TENOR", form_into_term.getContent().toString());
        map.put("RENT_AMOUNT", RENT_AMOUNT);
        map.put("BUSINESS_TYPE", "直租".equals(form_into_leasemodel.getContent().toString()) ? "2" : "1");
        map.put("VEHICLE_PRICE", UNIT_PRICE);
        map.put("OHER_PRICE", String.valueOf(oherTotal));
        // With 是 on isAhead, the request also carries the subsidy and rate returned by the jrxx
        // screen, plus the saved INFO_LIST subsidy and rate.
        if ("是".equals(form_into_isAhead.getContent().toString())) {
            map.put("UP_INTEREST_MONEY_D", UP_INTEREST_MONEY_D);
            map.put("UP_INTEREST_RATE_C", USER_INTEREST_RATE);

            map.put("IS_CHECK_JRXX", "1");
            map.put("RENT_REQUEST_ID", rentDetailInfo.getINFO_LIST().get(0).getRENT_REQUEST_ID());
            map.put("sureSaveJrxx", "1");

            map.put("upMoney", rentDetailInfo.getINFO_LIST().get(0).getUP_INTEREST_MONEY_D());
            map.put("upRate", rentDetailInfo.getINFO_LIST().get(0).getUP_INTEREST_RATE_C());

        }

        HttpEngine.getRepayPlan(map, new Observer<RepayBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "getRepayPlan----请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(RepayBean model) {
                dissmissLoadingDialog();
                if ("1".equals(model.getResult())) {

                    // Kept for saveRentInfo, updateJrxxState and the summary popup, which prefer
                    // it over the saved figures.
                    repayModel = model.getRows();
                    /**融资信息**/

                    form_into_financeMoney.setContent(LOAN_MIDDLE_PRINAMT);
                    // The financing row above shows the locally computed amount; the rows from
                    // here on come from the reply.
                    form_into_interestTotal.setContent(String.valueOf(model.getRows().getINTEREST_MONEY()));
                    form_into_interestCustomer.setContent(String.valueOf(model.getRows().getUSER_INTEREST_MONEY()));

                    form_into_buckle.setContent(String.valueOf(model.getRows().getRENT_INTEREST_MONEY()));
                    form_into_interestFactory.setContent(String.valueOf(model.getRows().getTIRM_INTEREST_MONEY()));
                    form_into_monthAmount.setContent(String.valueOf(model.getRows().getMONTH_REPAYMENT()));//月还款额

                    form_into_discountCompany.setContent(String.valueOf(model.getRows().getRENT_INTEREST_MONEY()));
                    form_into_discountStore.setContent(String.valueOf(model.getRows().getAGENT_INTEREST_MONEY()));
                    form_into_subsidyMoney.setContent(String.valueOf(model.getRows().getUP_INTEREST_MONEY_D()));


                    // repayModel was set just above, and updateJrxxState reads it.
                    if (isJrxx) {
                        updateJrxxState("0");
                    }

                    // Later saves send the rate returned here.
                    USER_INTEREST_RATE = String.valueOf(model.getRows().getUP_INTEREST_RATE_C());

                } else {
                    // A failure shows the server message and leaves repayModel unchanged.
                    ToastUtils.showLong(FinanceLoanActivity.this, String.valueOf(model.getMsg()));
                }


            }
        });
    }

    /**
     * Returns false, after a toast, at the first row whose value lies outside its range, or when
     * the financing or final-payment amount is outside its limits. By checkType, "1" allows
     * UNIT_PRICE × [minScale, maxScale] and "2" allows [minAmount, maxAmount]. "3" applies both: a
     * price of 100000, minScale 0.01 and minAmount 2000 give a minimum of 2000, and maxScale 0.05
     * with maxAmount 3000 a maximum of 3000. A missing bound stays 0.
     */
    private boolean validAmount() { //范围金额限制,minRentAmount是租金的最小值 maxRentAmount是租金的最大值
        double minRentAmount = 0, maxRentAmount = 0, minFinalPay = 0, maxFinalPay = 0;
        String hasFinalPayLimit = "0";
        for (int i = 0; i < dynamicList.size(); i++) {
            String AMOUNT_TYPE = dynamicList.get(i).getCheckType();
            String BASE_AMOUNT = dynamicList.get(i).getScope();

            // Final-payment limits come only from a checkType "0" or "1" row: the base chosen by
            // scope, as in qryDynamicRentInfo, times minScale and maxScale, e.g. 100000 × [0.1,
            // 0.4] allows 10000 to 40000.
            if ("0".equals(AMOUNT_TYPE) || "1".equals(AMOUNT_TYPE)) { //类别0和1 含尾款金额限制
                if ("FINAL_PAY_AMOUNT".equals(dynamicList.get(i).getParamName())) { //计算尾款金额限制
                    hasFinalPayLimit = "1";
                    String amount = "";
                    if ("1".equals(BASE_AMOUNT)) {
                        amount = UNIT_PRICE;
                    } else if ("2".equals(BASE_AMOUNT)) {
                        amount = NEW_CAR_PRICE;
                    } else if ("3".equals(BASE_AMOUNT)) {
                        amount = CAR_SALE_PRICE_TOTAL;
                    }
                    if (!StringUtils.isEmpty(amount)) {
                        if (!StringUtils.isEmpty(dynamicList.get(i).getMinScale())) {
                            Log.i("尾款1111：", Double.valueOf(amount).toString());
                            Log.i("尾款2222：", Double.valueOf(dynamicList.get(i).getMinScale()).toString());
                            minFinalPay = Double.valueOf(amount) * Double.valueOf(dynamicList.get(i).getMinScale());
                        }
                        if (!StringUtils.isEmpty(dynamicList.get(i).getMaxScale())) {
                            Log.i("尾款3333：", Double.valueOf(amount).toString());
                            Log.i("尾款4444：", Double.valueOf(dynamicList.get(i).getMaxScale()).toString());
                            maxFinalPay = Double.valueOf(amount) * Double.valueOf(dynamicList.get(i).getMaxScale());
                        }
                    }
                }
            }

            // 当前参数的最小值和最大值
            double minValue = 0, maxValue = 0;
            if ("1".equals(AMOUNT_TYPE)) {  // 类别1 按单独售价比例计算范围
                if (!StringUtils.isEmpty(UNIT_PRICE) && !StringUtils.isEmpty(dynamicList.get(i).getMinScale())) {
                    minValue = Double.valueOf(UNIT_PRICE) * Double.valueOf(dynamicList.get(i).getMinScale());
                }
                if (!StringUtils.isEmpty(UNIT_PRICE) && !StringUtils.isEmpty(dynamicList.get(i).getMaxScale())) {
                    maxValue = Double.valueOf(UNIT_PRICE) * Double.valueOf(dynamicList.get(i).getMaxScale());
                }
            } else if ("2".equals(AMOUNT_TYPE)) { //类别2 固定金额范围
                if (!StringUtils.isEmpty(dynamicList.get(i).getMinAmount())) {
                    minValue = Double.valueOf(dynamicList.get(i).getMinAmount());
                }
                if (!StringUtils.isEmpty(dynamicList.get(i).getMaxAmount())) {
                    maxValue = Double.valueOf(dynamicList.get(i).getMaxAmount());
                }
                if ("RENT_AMOUNT".equals(dynamicList.get(i).getParamName())) //租金的范围用于校验实际融资金额
                {
                    maxRentAmount = maxValue;
                    minRentAmount = minValue;
                }
            } else if ("3".equals(AMOUNT_TYPE)) { //类别3 按比例和固定金额共同限制
                if (!StringUtils.isEmpty(UNIT_PRICE) && !StringUtils.isEmpty(dynamicList.get(i).getMinScale())
                        && !StringUtils.isEmpty(dynamicList.get(i).getMinAmount())) {
                    if (Double.valueOf(UNIT_PRICE) * Double.valueOf(dynamicList.get(i).getMinScale()) < Double.valueOf(dynamicList.get(i).getMinAmount())) {
                        minValue = Double.valueOf(dynamicList.get(i).getMinAmount());
                    } else {
                        minValue = Double.valueOf(UNIT_PRICE) * Double.valueOf(dynamicList.get(i).getMinScale());
                    }
                }
                if (!StringUtils.isEmpty(UNIT_PRICE) && !StringUtils.isEmpty(dynamicList.get(i).getMaxScale())
                        && !StringUtils.isEmpty(dynamicList.get(i).getMaxAmount())) {
                    if (Double.valueOf(UNIT_PRICE) * Double.valueOf(dynamicList.get(i).getMaxScale()) > Double.valueOf(dynamicList.get(i).getMaxAmount())) {
                        maxValue = Double.valueOf(dynamicList.get(i).getMaxAmount());
                    } else {
                        maxValue = Double.valueOf(UNIT_PRICE) * Double.valueOf(dynamicList.get(i).getMaxScale());
                    }
                }
            }
            // Rows with an empty value, and the RENT_AMOUNT, FINAL_PAY_AMOUNT and BAIL_AMOUNT
            // rows, are not range-checked here; a maximum left at 0 refuses any positive value.
            if (!StringUtils.isEmpty(AMOUNT_TYPE)) {
                if (("1".equals(AMOUNT_TYPE) || "2".equals(AMOUNT_TYPE) || "3".equals(AMOUNT_TYPE))) { // 当类别是动态参数定义的"1"和"2"和"3" 时
                    if (!StringUtils.isEmpty(dynamicList.get(i).getParamValue())) {
                        if (!"RENT_AMOUNT".equals(dynamicList.get(i).getParamName()) //租金不增加此限制
                                && !"FINAL_PAY_AMOUNT".equals(dynamicList.get(i).getParamName()) //尾款不增加此限制
                                && !"BAIL_AMOUNT".equals(dynamicList.get(i).getParamName()) //保证金不增加此限制
                                ) {
                            if (Double.valueOf(dynamicList.get(i).getParamValue()) > maxValue || Double.valueOf(dynamicList.get(i).getParamValue()) < minValue) {
                                ToastUtils.showLong(this, dynamicList.get(i).getTitle()
                                        + "超出限制,最小值" + minValue + ",最大值" + maxValue);
                                return false;
                            }
                        }
                    }
                }
            }
        }
        //实际融资金额不能超出租金的限制范围
        if (Double.valueOf(LOAN_MIDDLE_PRINAMT) > maxRentAmount || Double.valueOf(LOAN_MIDDLE_PRINAMT) < minRentAmount) {
            // These bounds come only from a checkType "2" RENT_AMOUNT row; without such a row both
            // stay 0.
            ToastUtils.showLong(this, "实际融资金额超出限制,最小值" + minRentAmount + ",最大值" + maxRentAmount);
            return false;
        }
        //尾款金额
        if (!StringUtils.isEmpty(FINAL_PAY_AMOUNT) && hasFinalPayLimit == "1") {
            // Checked only when a final-payment limit row was found and FINAL_PAY_AMOUNT is not
            // empty.
            if (Double.valueOf(FINAL_PAY_AMOUNT) > maxFinalPay || Double.valueOf(FINAL_PAY_AMOUNT) < minFinalPay) {
                ToastUtils.showLong(this, "尾款金额超出限制,最小值" + minFinalPay + ",最大值" + maxFinalPay);
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Writes value into every row named tag and into its view at the same index; nothing is
     * recalculated.
     */
    private void setValueByKey(List<DynamicRentBean.RowsBean> dynamicList, String tag, String value) {
        for (int j = 0; j < dynamicList.size(); j++) {
            if (tag.equals(dynamicList.get(j).getParamName())) {
                dynamicList.get(j).setParamValue(value);
                LinearLayout linearLayout = (LinearLayout) contentLayout.getChildAt(j);
                if (null != linearLayout) {
                    FormItemEditable editText = (FormItemEditable) linearLayout.getChildAt(0);
                    if (null != editText) {
                        editText.setContent(value);
                    }
                }
            }
        }
        return;
    }

    /**
     * Used when a flag turns 是. The controlled amount is taken out of CAR_SALE_PRICE_TOTAL, set to
     * 0 and unlocked for entry, e.g. a total of "104500.00" with 3000 becomes "101500.00".
     * CAR_SALE_PRICE_TOTAL must be a number here. dynamicAmout then recomputes it from the rows,
     * and it runs only when the row has a view.
     */
    private void setSelectEditable(List<DynamicRentBean.RowsBean> dynamicList, String tag) {
        for (int j = 0; j < dynamicList.size(); j++) {
            if (tag.equals(dynamicList.get(j).getParamName())) {
                CAR_SALE_PRICE_TOTAL = String.format("%.2f", Double.parseDouble(CAR_SALE_PRICE_TOTAL) - Double.parseDouble(setDefaultNumber(dynamicList.get(j).getParamValue().toString())));
                //归零处理
                dynamicList.get(j).setParamValue("0");
                LinearLayout linearLayout = (LinearLayout) contentLayout.getChildAt(j);
                if (null != linearLayout) {
                    FormItemEditable editText = (FormItemEditable) linearLayout.getChildAt(0);
                    if (null != editText) {
                        editText.setContent("0");
                    }
                    editText.setEditable(true);
                    //级联费用
                    dynamicAmout();
                }
            }
        }
        return;
    }

    /*归零并禁止编辑*/
    private void setSelectDefaultValue(List<DynamicRentBean.RowsBean> dynamicList, String tag) {
        // Used when a flag turns 否: the same steps as setSelectEditable, except that the amount is
        // locked at 0.
        for (int j = 0; j < dynamicList.size(); j++) {
            if (tag.equals(dynamicList.get(j).getParamName())) {
                //归零处理
                CAR_SALE_PRICE_TOTAL = String.format("%.2f", Double.parseDouble(CAR_SALE_PRICE_TOTAL) - Double.parseDouble(setDefaultNumber(dynamicList.get(j).getParamValue().toString())));
                dynamicList.get(j).setParamValue("0");
                LinearLayout linearLayout = (LinearLayout) contentLayout.getChildAt(j);
                if (null != linearLayout) {
                    FormItemEditable editText = (FormItemEditable) linearLayout.getChildAt(0);
                    if (null != editText) {
                        editText.setContent("0");
                    }
                    editText.setEditable(false);
                    //级联费用
                    dynamicAmout();
                }
            }
        }
        return;
    }

    //保存进件信息, false when it stops before sending
    private boolean saveRentInfo(boolean isShowDialog) {
        // The amounts below are read from the product's dynamic info, which a product loads.
        if (StringUtils.isEmpty(form_into_product.getContent().toString())) {
            ToastUtils.showLong(this, "请选择金融产品");
            return false;
        }
        // Checks the product and the price limit, collects the named row values and the THAWING_ID
        // rows, then posts the JSON map. LOAN_UNSETTLED_PRINAMT freezes the financing amount for
        // RENT_AMOUNT_SJ and for the RENT_RATE divisor.
        String LOAN_UNSETTLED_PRINAMT = LOAN_MIDDLE_PRINAMT;
        Gson gson = new Gson();

        // Same allowance rule as the price field: KP_MAX_CAR replaces KP_MAX when it is non-empty,
        // and if both are empty the allowance stays 0.
        BigDecimal kpAllowance = new BigDecimal("0");
        if (!StringUtils.isEmpty(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX().toString())) {
            String kp_max = String.valueOf(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX());
            kp_max = setDefaultNumber(kp_max);
            kpAllowance = new BigDecimal(kp_max);
        }
        if (!StringUtils.isEmpty(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX_CAR().toString())) {
            String kp_max = String.valueOf(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX_CAR());
            kp_max = setDefaultNumber(kp_max);
            kpAllowance = new BigDecimal(kp_max);
        }
        BigDecimal guidePrice = new BigDecimal(setDefaultNumber(rentDetailInfo.getCAR_LIST().get(0).getNEW_PRICE().toString()));

        // The field content must be a plain number; empty text counts as 0 and the BigDecimal
        // constructor throws on non-numeric text.
        BigDecimal netCarPrice = new BigDecimal(setDefaultNumber(form_into_unitPrice.getContent()));
        if(netCarPrice.compareTo(guidePrice.add(kpAllowance)) == 1) {
            ToastUtils.showLong(this, "净车价不能大于新车指导价+" + kpAllowance);
            return false;
        }

        // One CarAmountBean per THAWING_ID row; an empty value leaves its amount unset.
        List<CarAmountBean> list = new ArrayList<>();
        String THAWING_AMOUNTValue = "";
        String DOWN_INITIAL_RENT_SCALEValue = "";
        String FINAL_PAY_AMOUNTValue = "";
        String FINAL_PAY_SCALEValue = "";
        String BAIL_AMOUNTValue = "";
        String BAIL_OFFSET_PERIODS = "";
        String BAIL_IS_OFFSET = "";
        String RETENTION_MONEY = "";
        String COLLECT_AGENT_AMOUNTValue = "";
        for (int i = 0; i < dynamicList.size(); i++) {
            // The BAIL_OFFSET_PERIODS_DATA row is left out of both the amount list and the named
            // values.
            if(!"BAIL_OFFSET_PERIODS_DATA".equals(dynamicList.get(i).getParamName())) {
                CarAmountBean carAmountBean = new CarAmountBean();
                if (!StringUtils.isEmpty(dynamicList.get(i).getParamValue())) {
                    carAmountBean.setTHAWING_AMOUNT(Double.valueOf(setDefaultNumber(dynamicList.get(i).getParamValue())));
                }
                carAmountBean.setTHAWING_CN(dynamicList.get(i).getTitle());
                carAmountBean.setTHAWING_ID(dynamicList.get(i).getTHAWING_ID());
                if ("RENT_RATE".equals(dynamicList.get(i).getParamName())) {
                    dynamicList.get(i).getParamValue();
                }
                // The down payment is taken as typed, and the map below turns an empty one into
                // "0".
                if ("DOWN_INITIAL_RENT_AMOUNT".equals(dynamicList.get(i).getParamName())) {
                    THAWING_AMOUNTValue = dynamicList.get(i).getParamValue();
                    LOAN_DOWN_PRINAMT = dynamicList.get(i).getParamValue();
                }
                if ("DOWN_INITIAL_RENT_SCALE".equals(dynamicList.get(i).getParamName())) {
                    DOWN_INITIAL_RENT_SCALEValue = dynamicList.get(i).getParamValue();
                }
                if ("FINAL_PAY_AMOUNT".equals(dynamicList.get(i).getParamName())) {
                    FINAL_PAY_AMOUNTValue = dynamicList.get(i).getParamValue();
                }
                if ("FINAL_PAY_SCALE".equals(dynamicList.get(i).getParamName())) {
                    FINAL_PAY_SCALEValue = dynamicList.get(i).getParamValue();
                }
                if ("BAIL_AMOUNT".equals(dynamicList.get(i).getParamName())) {
                    BAIL_AMOUNTValue = dynamicList.get(i).getParamValue();
                }
                if ("BAIL_SCALE".equals(dynamicList.get(i).getParamName())) {
                    BAIL_SCALE = dynamicList.get(i).getParamValue();
                }
                if ("BAIL_OFFSET_PERIODS".equals(dynamicList.get(i).getParamName())) {
                    BAIL_OFFSET_PERIODS = dynamicList.get(i).getParamValue();
                }
                if ("BAIL_IS_OFFSET".equals(dynamicList.get(i).getParamName())) {
                    BAIL_IS_OFFSET = dynamicList.get(i).getParamValue();
                }
                if ("UNIT_RETENTION_MONEY".equals(dynamicList.get(i).getParamName())) {
                    RETENTION_MONEY = dynamicList.get(i).getParamValue();
                }
                if ("COLLECT_AGENT_AMOUNT".equals(dynamicList.get(i).getParamName())) {
                    COLLECT_AGENT_AMOUNTValue = dynamicList.get(i).getParamValue();
                }
                if (!StringUtils.isEmpty(dynamicList.get(i).getTHAWING_ID())) {
                    list.add(carAmountBean);
                }
                // With isShowDialog, validAmount runs for each row and checks the whole list each
                // time, so the first failure stops the save before any request is sent.
                if (isShowDialog) {
                    if (!validAmount()) {
                        return false;
                    }
                }
            }
        }
        // From here on, the request is sent and the method returns true whatever the reply.
        showNoCloseLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        // SALE_ORDER_CODE comes from the bundle's SECLOAN_REQUEST_CODE entry.
        map.put("SALE_ORDER_CODE", financeBundle.get("SECLOAN_REQUEST_CODE"));
        map.put("PARTY_TYPE", rentDetailInfo.getRENT_LIST() != null && rentDetailInfo.getRENT_LIST().size() > 0 ? rentDetailInfo.getRENT_LIST().get(0).getPARTY_TYPE() : "");
        map.put("LOCATION_TYPE", rentDetailInfo.getRENT_LIST() != null && rentDetailInfo.getRENT_LIST().size() > 0 ? rentDetailInfo.getRENT_LIST().get(0).getLOCATION_TYPE() : "");
        map.put("IS_WYC", "是".equals(form_into_isOnline.getContent().toString()) ? "1" : "0");
        map.put("BUSINESS_TYPE", "直租".equals(form_into_leasemodel.getContent().toString()) ? "2" : "1");
        map.put("RENT_PERIODS", form_into_term.getContent().toString());
        // A product picked on this screen wins over the saved one, for both PACKING_ID and
        // RELEASE_OUT_ID.
        map.put("PACKING_ID", selectProduct != null ? selectProduct.getPACKING_ID() : rentDetailInfo.getRENT_LIST().get(0).getPACKING_ID());
        map.put("RELEASE_OUT_ID", selectProduct != null ? selectProduct.get_$RELEASE_OUT_ID232() : rentDetailInfo.getRENT_LIST().get(0).getRELEASE_OUT_ID());
        map.put("VERSION_NUM", rentDetailInfo.getINFO_LIST() != null && rentDetailInfo.getINFO_LIST().size() > 0 ? String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getVERSION_NUM()) : "");
        map.put("FILE_REMARK", rentDetailInfo.getRENT_LIST() != null && rentDetailInfo.getRENT_LIST().size() > 0 ? rentDetailInfo.getRENT_LIST().get(0).getFILE_REMARK() : "");
        map.put("ONLINECARTYPE", rentDetailInfo.getRENT_LIST() != null && rentDetailInfo.getRENT_LIST().size() > 0 ? rentDetailInfo.getRENT_LIST().get(0).getONLINECARTYPE() : "");

        map.put("CAR_VENDOR_ID", rentDetailInfo.getCAR_LIST().get(0).getCAR_VENDOR_ID());
        map.put("CAR_SERIES_ID", rentDetailInfo.getCAR_LIST().get(0).getCAR_SERIES_ID());
        map.put("CAR_MODEL_ID", rentDetailInfo.getCAR_LIST().get(0).getCAR_MODEL_ID());
        map.put("NEW_PRICE", String.valueOf(rentDetailInfo.getCAR_LIST().get(0).getNEW_PRICE()));
        map.put("UNIT_PRICE", UNIT_PRICE);
        // Gson writes the list as a JSON array of CarAmountBean objects.
        map.put("CAR_AMOUNT_LIST", list);
        map.put("CAR_SALE_PRICE_TOTAL", setDefaultNumber(CAR_SALE_PRICE_TOTAL));
        // For the RENT_RATE entry below, e.g. interest of 8450 over a financing amount of 84500
        // gives 0.1 and so 10.0. A financing amount of 0 makes the quotient infinite, and the
        // BigDecimal parse in RateMultiply then throws.
        map.put("RENT_AMOUNT", setDefaultNumber(RENT_AMOUNT));
        // RENT_RATE = 总收息金额 / 申请金额
        map.put("RENT_RATE", RateMultiply((Double.parseDouble(repayModel != null? String.valueOf(repayModel.getINTEREST_MONEY()): INTEREST_MONEY)/Double.parseDouble(LOAN_UNSETTLED_PRINAMT)) + ""));
        map.put("DOWN_INITIAL_RENT_AMOUNT", setDefaultNumber(THAWING_AMOUNTValue));
        map.put("DOWN_INITIAL_RENT_SCALE", setDefaultNumber(DOWN_INITIAL_RENT_SCALEValue));
        map.put("FINAL_PAY_AMOUNT", setDefaultNumber(FINAL_PAY_AMOUNTValue));
        map.put("FINAL_PAY_SCALE", setDefaultNumber(FINAL_PAY_SCALEValue));
        map.put("BAIL_AMOUNT", setDefaultNumber(BAIL_AMOUNTValue));
        map.put("BAIL_SCALE", setDefaultNumber(BAIL_SCALE));
        // These two values go out as typed, without turning empty into "0".
        map.put("BAIL_OFFSET_PERIODS", BAIL_OFFSET_PERIODS);
        map.put("BAIL_IS_OFFSET", BAIL_IS_OFFSET);
        map.put("POUNDAGE_AMOUNT", setDefaultNumber(POUNDAGE_AMOUNT));
        map.put("POUNDAGE_SCALE", setDefaultNumber(POUNDAGE_SCALE));
        map.put("RETENTION_MONEY", RETENTION_MONEY);
        map.put("UNIT_RETENTION_MONEY", RETENTION_MONEY);
        map.put("RENT_AMOUNT_SJ", setDefaultNumber(LOAN_UNSETTLED_PRINAMT));
        map.put("COLLECT_AGENT_AMOUNT", setDefaultNumber(COLLECT_AGENT_AMOUNTValue));
        // The repayment figures come from the last plan reply, or from the saved values when no
        // plan has arrived yet.
        map.put("MONTH_REPAYMENT", repayModel != null? String.valueOf(repayModel.getMONTH_REPAYMENT()): MONTH_REPAYMENT);
        map.put("INTEREST_MONEY", repayModel != null? String.valueOf(repayModel.getINTEREST_MONEY()): INTEREST_MONEY);
        map.put("USER_INTEREST_MONEY", repayModel != null? String.valueOf(repayModel.getUSER_INTEREST_MONEY()): USER_INTEREST_MONEY);
        map.put("TIRM_INTEREST_MONEY", repayModel != null? String.valueOf(repayModel.getTIRM_INTEREST_MONEY()): TIRM_INTEREST_MONEY);
        map.put("RENT_INTEREST_MONEY", repayModel != null? String.valueOf(repayModel.getRENT_INTEREST_MONEY()): RENT_INTEREST_MONEY);
        map.put("AGENT_INTEREST_MONEY", repayModel != null? String.valueOf(repayModel.getAGENT_INTEREST_MONEY()): AGENT_INTEREST_MONEY);
        map.put("REFUND_DESC", repayModel != null? repayModel.getREFUND_DESC(): REFUND_DESC);
        map.put("IS_SPECIAL", repayModel != null? repayModel.getIS_SPECIAL(): IS_SPECIAL);
        // IS_CONFRIM_JRXX follows the isAhead row: "1" for 是, "0" otherwise.
        map.put("IS_CONFRIM_JRXX", "是".equals(form_into_isAhead.getContent()) ? "1" : "0");
        map.put("USER_INTEREST_RATE", USER_INTEREST_RATE);
        map.put("KP_MAX", String.valueOf(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX()));
        map.put("IS_LESS_MORTGAGE", rentDetailInfo.getRENT_LIST().get(0).getIS_LESS_MORTGAGE());
        map.put("LESS_MORTGAGE_REASON", rentDetailInfo.getRENT_LIST().get(0).getLESS_MORTGAGE_REASON());
        map.put("CAR_DEAL", rentDetailInfo.getRENT_LIST().get(0).getCAR_DEAL());
        map.put("CAR_SUBSIDY", repayModel != null? String.valueOf(repayModel.getCAR_SUBSIDY()): CAR_SUBSIDY);

        // COMP_ID stays empty until a company is picked on this screen.
        map.put("COMP_ID", COMP_ID);
        map.put("UP_INTEREST_MONEY_D", setDefaultNumber(UP_INTEREST_MONEY_D));
        map.put("UP_INTEREST_RATE_C", setDefaultNumber(USER_INTEREST_RATE));
        map.put("UPDATE_BY", financeBundle.getString("USER_NAME"));
        map.put("FLOW_TYPE", FLOW_TYPE);

        // A 退车/留购 code chosen on this screen or loaded with the policy replaces the CAR_DEAL taken
        // from the rent entry.
        if(!StringUtils.isEmpty(FINAL_IS_EXIT)) {
            map.put("CAR_DEAL", FINAL_IS_EXIT);
            map.put("CAR_DEAL", FINAL_IS_EXIT);
        }

        String json = gson.toJson(map);
        // The body is posted as application/json.
        HttpEngine.saveRentInfo(RequestBody.create(MediaType.parse("application/json"), json), new Observer<EntityBean>() {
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
                dissmissLoadingDialog();
                if ("1".endsWith(entityBean.getResult())) {
                    ToastUtils.showLong(FinanceLoanActivity.this, "保存成功");
                } else {
                    ToastUtils.showLong(FinanceLoanActivity.this, entityBean.getMsg());
                }
                //接口回调
                ResultListener callback = (ResultListener)
                        FinanceCallbackManager.getInstance().getCallback(FinanceCallbackType.RENT_INFO);
                // The callback registered under RENT_INFO receives a copy of the reply's message
                // and result on both outcomes; it is looked up when the reply arrives and must be
                // registered by then.
                EntityBean bean = new EntityBean();
                bean.setMsg(entityBean.getMsg());
                bean.setResult(entityBean.getResult());
                callback.result(bean);
            }
        });
        // true only means the request was sent.
        return true;
    }

    /**
     * Sets the jrxx state to value ("0" or "1") together with the subsidy and rate of the last
     * plan, so repayModel must be set. A successful reply changes the state row to 已提交 for "1" and
     * to 未提交 otherwise.
     */
    private void updateJrxxState(String value) {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("RENT_REQUEST_ID", rentDetailInfo.getINFO_LIST().get(0).getRENT_REQUEST_ID());
        map.put("JRXX_XS_STATUS", value);
        map.put("UP_INTEREST_MONEY_D", String.valueOf(repayModel.getUP_INTEREST_MONEY_D()));
        map.put("UP_INTEREST_RATE_C", String.valueOf(repayModel.getUP_INTEREST_RATE_C()));
        map.put("token", financeBundle.getString("token"));
        map.put("CREATE_BY", financeBundle.getString("USER_NAME"));
        map.put("UPDATE_BY", financeBundle.getString("USER_NAME"));
        HttpEngine.updateJrxxState(map, new Observer<EntityBean>() {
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
                dissmissLoadingDialog();
                if ("1".equals(entityBean.getResult())) {
                    if ("1".equals(value)) {
                        form_into_state.setContent("已提交");
                    } else {
                        form_into_state.setContent("未提交");
                    }
                }
            }
        });

    }


    /**
     * 多线程
     */
    public class SubmitChain implements Runnable {
        // false when the save stopped: the rest of the chain and the submit popup are skipped
        boolean saved;

        /**
         * Runs the submit steps one after another on the caller's thread: save, pre-trial query,
         * credit save, detail refresh with the finance popup rebuilt, then contacts, guarantors
         * and co-lessee. Nothing here waits for a reply; the 100 ms sleeps only space out the
         * calls.
         */
        @Override
        public void run() {
            // This locks only this SubmitChain instance, and each submit creates a new one, so two
            // submits never share this lock.
            // The lock is this Runnable instance, so it only orders runs that share the same
            // instance. If any step throws, the remaining steps are skipped and the exception is
            // only printed.
            synchronized (this) {
                Log.i("执行顺序1", "" + new Date());
                try {

                    // A false return, from a missing product, a price over the limit or an amount
                    // out of range, ends the chain before anything else is sent.
                    saved = saveRentInfo(true);
                    if (!saved) {
                        return;
                    }
                    Thread.sleep(100);
                    tencentAntecedentTrial(true);
                    Thread.sleep(100);
                    // Called here with the credit data held at this moment; the pre-trial chain
                    // calls it again once new credit data arrives.
                    saveRentRequestYsRhInfo(true);
                    Thread.sleep(100);
                    getRentRequestDetail(true);
                    Thread.sleep(100);
                    queryCustomerPersonal("3");
                    queryCustomerPersonal("4");
                    getSameRentCust();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 获取租赁单详情
     * @param isViewFinance 是否在刷新后添加融资信息视图
     */
    private void getRentRequestDetail(final boolean isViewFinance) {
        // Reloads the whole application and replaces rentDetailInfo, so later reads see server
        // data, and refreshes the finance rows from INFO_LIST[0]. LINK_LIST, CUST_LIST, INFO_LIST
        // and RENT_LIST need entries here. The loading dialog is dismissed on reply, though this
        // method does not open one.
        Map<String, String> map = new HashMap<>();
        map.put("RENT_REQUEST_ID", rentDetailInfo.getINFO_LIST().get(0).getRENT_REQUEST_ID());
        map.put("SALE_ORDER_ID", rentDetailInfo.getRENT_LIST().get(0).getSALE_ORDER_ID());
        map.put("SALE_ORDER_CODE", rentDetailInfo.getRENT_LIST().get(0).getSALE_ORDER_CODE());
        map.put("CUST_ID", rentDetailInfo.getLINK_LIST().get(0).getCUST_ID()); //客户ID
        map.put("CUST_CODE", rentDetailInfo.getLINK_LIST().get(0).getCUST_CODE());
        map.put("CUST_CENTRE_ID", "");
        map.put("PARAMETER_CF_CODE", rentDetailInfo.getCUST_LIST().get(0).getPARAMETER_CF_CODE());
        map.put("NODE", rentDetailInfo.getCUST_LIST().get(0).getNODE());
        map.put("SALE_ORDER_TYPE", rentDetailInfo.getCUST_LIST().get(0).getSALE_ORDER_TYPE());
        map.put("R_TYPE", rentDetailInfo.getCUST_LIST().get(0).getR_TYPE());
        map.put("USER_NAME", financeBundle.getString("USER_NAME"));
        map.put("token", financeBundle.getString("token"));
        HttpEngine.getRentRequestDetail(map, new Observer<RentDetailInfo>() {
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
            public void onNext(RentDetailInfo rentDetail) {
                dissmissLoadingDialog();
                if ("1".equals(rentDetail.getResult())) {
                    // rentDetailInfo is replaced even when INFO_LIST is empty; the rows below then
                    // stay as they were.
                    rentDetailInfo = rentDetail.getRows();
                    //融资信息
                    if (rentDetailInfo.getINFO_LIST() != null && rentDetailInfo.getINFO_LIST().size() > 0) {
                        //融资总金额
                        form_into_financeMoney.setContent(String.format("%.2f", Double.valueOf(setDefaultNumber(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getRENT_AMOUNT_SJ())))));

                        //总利息
                        form_into_interestTotal.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getINTEREST_MONEY()));
                        //利息（按客户主体）
                        form_into_interestCustomer.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getUSER_INTEREST_MONEY()));
                        //内部扣回金额
                        form_into_buckle.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getINTERNAL_BUCKLE_AMOUNT()));
                        //厂家主体利息
                        form_into_interestFactory.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getTIRM_INTEREST_MONEY()));
                        //月还款
                        form_into_monthAmount.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getMONTH_REPAYMENT()));
                        form_into_discountCompany.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getRENT_INTEREST_MONEY()));
                        form_into_discountStore.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getAGENT_INTEREST_MONEY()));
                        form_into_subsidyMoney.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getUP_INTEREST_MONEY_D()));

                        if ("1".equals(rentDetailInfo.getINFO_LIST().get(0).getIS_CONFRIM_JRXX())) {
                            form_into_isAhead.setContent("是");
                        } else {
                            form_into_isAhead.setContent("否");
                        }
                        if (rentDetailInfo.getRENT_LIST() != null && rentDetailInfo.getRENT_LIST().size() > 0) {
                            //状态
                            form_into_state.setContent(String.valueOf(rentDetailInfo.getRENT_LIST().get(0).getJRXX_XS_STATUS_NAME()));
                            // RELEASE_OUT_CODE feeds the product-code row of the summary popup.
                            RELEASE_OUT_CODE = rentDetailInfo.getRENT_LIST().get(0).getRELEASE_OUT_CODE();


                        }
                    }
                    // true on the submit path, where the summary popup is rebuilt from the fresh
                    // data.
                    if (isViewFinance) {
                        addFinanceView();
                    }
                } else {
                    ToastUtils.showLong(FinanceLoanActivity.this, rentDetail.getMsg());
                }
            }
        });
    }

    //下拉框点击事件

    /**
     * @param typeStr    下拉框类型
     * @param resourceId 选项列表
     */
    private void showDialog(final String typeStr, List resourceId) {
        // Shows a list picker and applies the pick according to typeStr. For products and
        // companies the picked position indexes productList or companyList, so those lists must
        // line up with the labels shown.
        PreList_Dialog dialog = new PreList_Dialog(this);
        dialog.setData(resourceId, true);
        dialog.setCallBack(new PreDialogCallBack() {
            @Override
            public void onResult(Object bean, int currentIndex) {
                String str = (String) bean;
                if ("online".equals(typeStr)) {//是否网签
                    form_into_isOnline.setContent(str);
                } else if ("isExit".equals(typeStr)) {//留购退车
                    form_into_isExit.setContent(str);
                    // Stores 退车 as "2" and 留购 as "1".
                    if ("退车".equals(str)) {
                        FINAL_IS_EXIT = "2";
                    }
                    if ("留购".equals(str)) {
                        FINAL_IS_EXIT = "1";
                    }
                } else if ("product".equals(typeStr)) {//融资选择
                    // A product pick clears the previous product's amounts first, then loads the
                    // new product's rows with isJrxx false, so the rows show defaults, and loads
                    // its release policy.
                    cleanAmount();
                    form_into_product.setContent(str);
                    // From now on the rows, the policy, the repayment plan and the save all use
                    // this product's RELEASE_OUT_ID.
                    RELEASE_OUT_ID = productList.get(currentIndex).get_$RELEASE_OUT_ID232();
                    selectProduct = productList.get(currentIndex);

                    financeLayout.setVisibility(View.VISIBLE);
                    //融资信息
                    //获取动态融资信息
                    qryDynamicRentInfo(false);
                    //获取单产品放款政策设置列表
                    getProReleasePolicy();
                } else if ("company".equals(typeStr)) {//业务所属公司
                    // COMP_ID is what saveRentInfo sends; the row only shows the name.
                    form_into_company.setContent(str);
                    COMP_ID = companyList.get(currentIndex).getCOMPANY_ID();

                } else if ("model".equals(typeStr)) {//租赁模式
                    // Changing the lease model changes the term, company and product options, so
                    // the term and finance data are cleared and the companies reloaded; the term
                    // list itself is not reloaded.
                    form_into_leasemodel.setContent(str);
                    if ("直租".equals(str)) {
                        form_into_company.setVisibility(View.VISIBLE);//直租业务所属公司显示
                    } else {
                        form_into_company.setVisibility(View.GONE);
                    }
                    form_into_term.setContent("");
                    clearFinanceData();
                    qryCompany();
                } else if ("periods".equals(typeStr)) {//期数
                    // A new term needs a new product list, cleared first because getProduct only
                    // appends.
                    form_into_term.setContent(str);
                    clearFinanceData();
                    getProduct();
                } else if ("isAhead".equals(typeStr)) {//是否提前还款
                    // Same visibility rule as the saved IS_CONFRIM_JRXX flag in initView.
                    form_into_isAhead.setContent(str);
                    if ("是".equals(str)) {
                        form_into_managerupdate.setVisibility(View.VISIBLE);
                        form_into_buckleMoney.setVisibility(View.VISIBLE);
                        form_into_isAhead_modify.setVisibility(View.VISIBLE);

                    } else {
                        form_into_managerupdate.setVisibility(View.GONE);
                        form_into_buckleMoney.setVisibility(View.GONE);
                        form_into_isAhead_modify.setVisibility(View.GONE);
                    }
                } else if ("update".equals(typeStr)) {
                    if ("提交".equals(str)) {//提交判断是否有未填数据，有则提交不成功
                        // Submit checks, in this order: term, product, company under 直租, flow type
                        // when the agent enables it, then the amount ranges. The first failure
                        // shows a toast and stops.
                        if (StringUtils.isEmpty(form_into_term.getContent().toString())) {
                            ToastUtils.showLong(FinanceLoanActivity.this, "请选择期数");
                            return;
                        }
                        if (StringUtils.isEmpty(form_into_product.getContent().toString())) {
                            ToastUtils.showLong(FinanceLoanActivity.this, "请选择金融产品");
                            return;
                        }
                        if ("直租".equals(form_into_leasemodel.getContent().toString()) && StringUtils.isEmpty(form_into_company.getContent().toString())) {
                            ToastUtils.showLong(FinanceLoanActivity.this, "请选择业务所属公司");
                            return;
                        }
                        // Reads AGENT_LIST[0], so the agent list must have an entry here.
                        if ("1".equals(rentDetailInfo.getAGENT_LIST().get(0).getIS_OPEN_FLOW_TYPE()) && StringUtils.isEmpty(FLOW_TYPE)) {
                            ToastUtils.showLong(FinanceLoanActivity.this, "流程类型不能为空");
                            return;
                        }
                        if (!validAmount()) {
                            return;
                        }
                        SubmitChain myRunnable = new SubmitChain();
                        // run() is called directly, not through a Thread, so the whole chain runs
                        // on the dialog callback's thread, including its four 100 ms sleeps,
                        // before showUpdateDialog() is reached, and none of it once the save stops.
                        myRunnable.run();
                        if (myRunnable.saved) {
                            showUpdateDialog();
                        }

                    } else if ("保存".equals(str)) {
                        // Saves without the per-row range check and without the pre-trial chain.
                        saveRentInfo(false);
                    } else if ("预审查询".equals(str)) {
                        // The save is issued before the pre-trial query, which is not sent once the
                        // save stops. isAll false marks this as not being the submit path.
                        if (saveRentInfo(false)) {
                            tencentAntecedentTrial(false);
                        }
                    } else if ("退回原因查看".equals(str)) {
                        // The reasons were requested by queryIssueRecord when the update menu
                        // opened.
                        showRecordDialog();
                    }

                } else if ("flowType".equals(typeStr)) {//流程类型
                    form_into_flowType.setContent(str);
                    // If several entries share the name, the last one's code wins; no match keeps
                    // the old FLOW_TYPE.
                    for (Map<String, Object> map : flowTypeList) {
                        if (str.equals(map.get("DETAILS_NAME"))) {
                            FLOW_TYPE = (String) map.get("DETAILS_CODE");
                        }
                    }
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 20 is handled, and its data must carry a "jrxxBundle".
        if (resultCode == 20) {
            // The subsidy and customer rate chosen on the jrxx screen go into the repayment
            // request. Then the rows reload with defaults, a plan is requested with isJrxx true
            // (which marks the state "0"), the data is saved and the detail refreshed, all started
            // back to back; the rows' reply requests a further plan with isJrxx false.
            Bundle jrxxBundle = data.getBundleExtra("jrxxBundle");
            UP_INTEREST_MONEY_D = jrxxBundle.getString("subsidyMoney");
            USER_INTEREST_RATE = jrxxBundle.getString("customerRate");
            //融资信息
            //获取动态融资信息
            qryDynamicRentInfo(false);
            //获取还款计划
            getRepayPlan(true);
            //融资信息保存
            saveRentInfo(false);
            getRentRequestDetail(false);
        }
    }

    /**
     * 更新申请状态
     */
    private void updApplyStatus() {
        // Confirm button of the summary popup. It updates the application status and, on success,
        // sends the customer data to credit, stores the return-change record for APPLY_STATUES
        // "113" or "115", closes the popup and finishes the screen.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("SALE_ORDER_ID", rentDetailInfo.getINFO_LIST().get(0).getSALE_ORDER_ID());
        map.put("RENT_REQUEST_ID", rentDetailInfo.getINFO_LIST().get(0).getRENT_REQUEST_ID());
        map.put("SALE_ORDER_CODE", rentDetailInfo.getINFO_LIST().get(0).getSALE_ORDER_CODE());
        // IS_SAME_RENT is "1" once co-lessee data has been loaded into borrowBean.
        map.put("IS_SAME_RENT", borrowBean == null ? "0" : "1");
        //婚姻状态：客户资料保存数据
        map.put("MARRIAGE_STATUS", rentDetailInfo.getCUST_LIST().get(0).getMARRIAGE_STATUS());
        map.put("IS_CSL", rentDetailInfo.getINFO_LIST().get(0).getIS_CSL());
        //客户类型
        map.put("CUSTOMER_TYPE", rentDetailInfo.getRENT_LIST().get(0).getCUSTOMER_TYPE());
        map.put("APPLY_STATUES", rentDetailInfo.getRENT_LIST().get(0).getAPPLY_STATUES());
        map.put("NODE", rentDetailInfo.getCUST_LIST().get(0).getNODE());
        map.put("BUTTON", "APP001_002");//提交（更新申请状态）
        map.put("CREATE_BY", financeBundle.getString("USER_NAME"));
        map.put("token", financeBundle.getString("token"));
        HttpEngine.updApplyStatus(map, new Observer<EntityBean>() {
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
                dissmissLoadingDialog();
                if ("1".equals(entityBean.getResult())) {
                    // Sent with isAll true and an empty IS_YS; its chain ends by refreshing the
                    // co-lessee data and the detail.
                    sendCustInfoToCredit(true, "");

                    if ("113".equals(rentDetailInfo.getRENT_LIST().get(0).getAPPLY_STATUES()) || "115".equals(rentDetailInfo.getRENT_LIST().get(0).getAPPLY_STATUES())) {
                        saveRequestReturnChange();//保存预审退回 修改原因
                    }
                    // The popup is dismissed and the activity finished right after these requests
                    // are started.
                    popupWindow.dismiss();
                    finish();
                } else {
                    ToastUtils.showLong(FinanceLoanActivity.this, entityBean.getMsg());
                }
            }
        });
    }

    /**
     * 预审查询
     * @param isAll 是否是提交按钮，是则true，否则false
     */
    private void tencentAntecedentTrial(final boolean isAll) {
        // Runs the pre-trial query for the application; RISKSTAGE is "1" when IS_CSL is "0" or
        // CSL_B_TYPE is "B10", and "2" otherwise. Success starts the credit chain: send the
        // customer data with IS_YS "1", load the credit data, show it in the popup and save the
        // credit result, with isAll carried to the last step.
        String riskStage = "0".equals(rentDetailInfo.getRENT_LIST().get(0).getIS_CSL()) || "B10".equals(rentDetailInfo.getRENT_LIST().get(0).getCSL_B_TYPE()) ? "1" : "2";
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("RENT_REQUEST_ID", rentDetailInfo.getINFO_LIST().get(0).getRENT_REQUEST_ID());
        map.put("IS_CSL", rentDetailInfo.getRENT_LIST().get(0).getIS_CSL());
        map.put("RISKSTAGE", riskStage);
        map.put("token", financeBundle.getString("token"));
        HttpEngine.tencentAntecedentTrial(map, new Observer<TencentBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "tencentAntecedentTrial请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(TencentBean tencentBean) {
                dissmissLoadingDialog();
                // Any result other than "1" shows the server message and ends the chain.
                if ("1".equals(tencentBean.getResult())) {
                    sendCustInfoToCredit(isAll, "1");
                } else {
                    ToastUtils.showLong(FinanceLoanActivity.this, tencentBean.getMsg());
                }
            }
        });
    }

    /**
     * 发送客户信息，成功后获取授信信息
     *
     * @param isAll 传给后续的授信信息保存流程
     * @param isYs  IS_YS 参数
     */
    private void sendCustInfoToCredit(boolean isAll, String isYs) {
        // Sends the customer data for the order. Success loads the credit data, while failure
        // shows the server message and ends the chain.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("SALE_ORDER_CODE", rentDetailInfo.getINFO_LIST().get(0).getSALE_ORDER_CODE());
        map.put("BUSINESS_CODE", rentDetailInfo.getRENT_LIST().get(0).getSALE_ORDER_ID());
        map.put("IS_TJ", "1");
        map.put("IS_YS", isYs);
        map.put("LOCATION_TYPE", rentDetailInfo.getRENT_LIST().get(0).getLOCATION_TYPE());
        map.put("USER_NAME", financeBundle.getString("USER_NAME"));
        map.put("SALE_ORDER_TYPE", rentDetailInfo.getCUST_LIST().get(0).getSALE_ORDER_TYPE());
        map.put("token", financeBundle.getString("token"));
        HttpEngine.sendCustInfoToCredit(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "sendCustInfoToCredit请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                if ("1".equals(entityBean.getResult())) {
                    getCreditInfos(isAll);
                } else {
                    ToastUtils.showLong(FinanceLoanActivity.this, entityBean.getMsg());
                }
            }
        });
    }

    /**
     * 获取授信信息
     *
     * @param isAll 传给授信信息保存流程
     */
    private void getCreditInfos(boolean isAll) {
        // Loads the credit data for the order. On success it stores the data, fills the popup's
        // credit rows and saves the credit result.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("BUSINESS_CODE", rentDetailInfo.getRENT_LIST().get(0).getSALE_ORDER_ID());
        map.put("BUSINESS_TYPE", "1");
        map.put("REPORT_TYPE", "2");
        map.put("CREATE_BY", financeBundle.getString("USER_NAME"));
        map.put("token", financeBundle.getString("token"));
        HttpEngine.getCreditInfos(map, new Observer<CreditInfoBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "getCreditInfos请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(CreditInfoBean creditInfoBean) {
                dissmissLoadingDialog();
                if ("1".equals(creditInfoBean.getResult())) {
                    FinanceLoanActivity.this.creditInfoBean = creditInfoBean;
                    addCreditView();
                    // isAll is true at load and on the submit path, false for the 预审查询 menu item.
                    saveRentRequestYsRhInfo(isAll);
                } else {
                    ToastUtils.showLong(FinanceLoanActivity.this, creditInfoBean.getMsg());
                }
            }
        });
    }

    /**
     * 保存授信结果数据
     *
     * @param isAll true 时刷新同租客户和申请详情，否则保存租赁信息并弹出提示
     */
    private void saveRentRequestYsRhInfo(boolean isAll) {
        // Builds FILE_REMARK from the credit data and saves it along with the credit flags. The
        // remark starts with 是否抵押:否 when IS_MDY is "1" and 是否抵押:是 otherwise, followed by the
        // descriptions of rules whose RULEID starts with "PA", joined by "+"; e.g. rules PA1 "x",
        // Q2 "y" and PA3 "z" give "是否抵押:是x+z". Without credit data, every field is sent empty.
        String contentStr = "";
        String fileRemark = "";
        if (creditInfoBean != null) {
            if ("1".equals(creditInfoBean.getIS_MDY())) {
                fileRemark = "是否抵押:否";
            } else {
                fileRemark = "是否抵押:是";
            }
            for (int i = 0; i < creditInfoBean.getMatchRulesBR().size(); i++) {
                if (creditInfoBean.getMatchRulesBR().get(i).getRULEID().startsWith("PA")) {
                    contentStr = contentStr + creditInfoBean.getMatchRulesBR().get(i).getRULEDESC() + "+";
                }
            }
            // Drops the trailing "+" left by the loop.
            if (!contentStr.isEmpty() && contentStr.charAt(contentStr.length() - 1) == '+') {
                contentStr = contentStr.substring(0, contentStr.length() - 1);
            }
        }
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        if (rentDetailInfo.getINFO_LIST() != null && rentDetailInfo.getINFO_LIST().size() > 0) {
            map.put("RENT_REQUEST_ID", rentDetailInfo.getINFO_LIST().get(0).getRENT_REQUEST_ID());
        } else {
            map.put("RENT_REQUEST_ID", "");
        }
        // Each flag falls back to an empty string when there is no credit data.
        map.put("NEED_QUERY_RH", creditInfoBean != null ? creditInfoBean.getNEED_QUERY_RH() : "");
        map.put("NEED_QUERY_RH_DB", creditInfoBean != null ? creditInfoBean.getNEED_QUERY_RH_DB() : "");
        map.put("NEED_QUERY_RH_GD", creditInfoBean != null ? creditInfoBean.getNEED_QUERY_RH_GD() : "");
        map.put("NEED_QUERY_RH_ZD", creditInfoBean != null ? creditInfoBean.getNEED_QUERY_RH_ZD() : "");
        map.put("ONLINECARTYPE", creditInfoBean != null ? creditInfoBean.getONLINECARTYPE() : "");
        // A non-empty ONLINECARTYPE appends ",网约车进件类型：" and the type to the remark and to the
        // dialog text.
        if (!StringUtils.isEmpty(creditInfoBean != null ? creditInfoBean.getONLINECARTYPE() : "")) {
            contentStr += ",网约车进件类型：" + creditInfoBean.getONLINECARTYPE();
        }
        map.put("FILE_REMARK", fileRemark + contentStr);
        map.put("UPDATE_BY", financeBundle.getString("USER_NAME"));
        map.put("CREATE_BY", financeBundle.getString("USER_NAME"));
        map.put("token", financeBundle.getString("token"));
        // Copies for the anonymous observer, which can only capture effectively final locals;
        // fileRemark is reassigned above.
        String finalFileRemark = fileRemark;
        String finalContentStr = contentStr;
        HttpEngine.saveRentRequestYsRhInfo(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "saveRentRequestYsRhInfo请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                // The reply's result is not read here. isAll true refreshes the co-lessee data and
                // the detail without rebuilding the popup; false saves the financing data again
                // and shows the remark parts joined by ";".
                if (isAll) {
                    getSameRentCust();
                    getRentRequestDetail(false);
                } else {
                    saveRentInfo(false);
                    Comm_Dialog.showCommDialog(FinanceLoanActivity.this,
                            "温馨提示",
                            finalFileRemark + ";" + finalContentStr,
                            "确认", "", new CommDialogCallBack() {
                                @Override
                                public void onResult(Object object) {

                                }
                            }, new CommDialogCallBack() {
                                @Override
                                public void onResult(Object object) {

                                }
                            });
                }
            }
        });
    }

    /**
     * 查询联系人&担保人
     *
     * @param CUSTOMER_ROLE 客户角色：3 为联系人，其他为担保人
     */
    private void queryCustomerPersonal(final String CUSTOMER_ROLE) {
        // Asks for page 1 with pageSize 10 of the customers with the given role on this order.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("SALE_ORDER_CODE", rentDetailInfo.getCUST_LIST().get(0).getSALE_ORDER_CODE());
        map.put("CUSTOMER_ROLE", CUSTOMER_ROLE);
        map.put("SALE_ORDER_ID", rentDetailInfo.getCUST_LIST().get(0).getSALE_ORDER_ID());
        map.put("pageSize", "10");
        map.put("pageIndex", "1");
        map.put("token", financeBundle.getString("token"));
        HttpEngine.queryCustomerPersonal(map, new Observer<ContactBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "queryCustomerPersonal请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(ContactBean contactBean) {
                dissmissLoadingDialog();
                if ("1".equals(contactBean.getResult())) {
                    // Role "3" rebuilds the contact part of the popup; any other role rebuilds the
                    // guarantor part.
                    if ("3".equals(CUSTOMER_ROLE)) {
                        contactList = contactBean.getRows();
                        addLinkView();
                    } else {
                        guaranteeList = contactBean.getRows();
                        addGuaView();
                    }
                }
            }
        });
    }

    /**
     * 查询同租客户信息
     */
    private void getSameRentCust() {
        // Loads the co-lessee data. A successful reply replaces borrowBean and rebuilds the
        // popup's co-lessee part, which is hidden when there is no co-lessee.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("SALE_ORDER_ID", rentDetailInfo.getCUST_LIST().get(0).getSALE_ORDER_ID());
        map.put("PARAMETER_CF_CODE", rentDetailInfo.getCUST_LIST().get(0).getPARAMETER_CF_CODE());
        map.put("NODE", rentDetailInfo.getCUST_LIST().get(0).getNODE());
        map.put("SALE_ORDER_TYPE", rentDetailInfo.getCUST_LIST().get(0).getSALE_ORDER_TYPE());
        map.put("token", financeBundle.getString("token"));
        HttpEngine.getSameRentCust(map, new Observer<SameRentCustBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "getSameRentCust请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(SameRentCustBean sameRentCustBean) {
                dissmissLoadingDialog();
                if ("1".equals(sameRentCustBean.getResult())) {
                    borrowBean = sameRentCustBean.getRows();
                    addBorrowView();
                }
            }
        });
    }

    /**
     * 提交申请退回变更
     */
    private void saveRequestReturnChange() {
        // Records the return change with fixed SALE_ORDER_TYPE, PARAMETER_CF_CODE and TYPE values.
        // No loading dialog is shown and the reply is ignored.
        Map<String, String> map = new HashMap<>();
        map.put("RENT_REQUEST_ID", rentDetailInfo.getINFO_LIST().get(0).getRENT_REQUEST_ID());
        map.put("CUST_ID", rentDetailInfo.getLINK_LIST().get(0).getCUST_ID());
        map.put("SALE_ORDER_ID", rentDetailInfo.getRENT_LIST().get(0).getSALE_ORDER_ID());
        map.put("SALE_ORDER_CODE", rentDetailInfo.getINFO_LIST().get(0).getSALE_ORDER_CODE());
        map.put("SALE_ORDER_TYPE", "21");
        map.put("PARAMETER_CF_CODE", "TC_Q_001");
        map.put("TYPE", "2");
        map.put("token", financeBundle.getString("token"));
        HttpEngine.saveRequestReturnChange(map, new Observer<Object>() {
            @Override
            public void onCompleted() {
                Log.i("saveRequestReturnChange", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "saveRequestReturnChange请求错误：" + e.getMessage());
            }

            @Override
            public void onNext(Object object) {

            }
        });
    }

    /**
     * 查询问题件信息
     */
    private void queryIssueRecord() {
        // Loads the issue records for the application with the fixed NODE "211". Success fills the
        // return-reason popup's list, and failure shows the server message.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("token", financeBundle.getString("token"));
        map.put("SALE_ORDER_ID", rentDetailInfo.getRENT_LIST().size() > 0 ? rentDetailInfo.getRENT_LIST().get(0).getSALE_ORDER_ID() : "");
        map.put("BUSINESS_CODE", rentDetailInfo.getRENT_LIST().size() > 0 ? rentDetailInfo.getRENT_LIST().get(0).getRENT_REQUEST_ID() : "");
        map.put("BUSINESS_TYPE", rentDetailInfo.getRENT_LIST().size() > 0 ? rentDetailInfo.getRENT_LIST().get(0).getBUSINESS_TYPE() : "");
        map.put("NODE", "211");
        map.put("REMARK", "");
        map.put("PROBLEM_DEAL_ZLSQ", "1");
        HttpEngine.queryIssueRecord(map, new Observer<IssueRecordBean>() {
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
            public void onNext(IssueRecordBean issueRecordBean) {
                dissmissLoadingDialog();
                if ("1".equals(issueRecordBean.getRecordList().getResult())) {
                    issueRecordList = issueRecordBean.getRecordList().getRows();
                    issueRecordView();
                } else {
                    ToastUtils.showLong(FinanceLoanActivity.this, issueRecordBean.getRecordList().getMsg());
                }
            }
        });
    }

    /**
     * 初始化资料上传弹窗
     */
    private void initPopupView() {
        // Builds the summary popup once and keeps references to its customer rows, which the
        // add*View methods fill later.
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_loan_upload, null);
        form_item_popup_loan_isdy = popupView.findViewById(R.id.form_item_popup_loan_isdy);
        form_item_popup_loan_filetip = popupView.findViewById(R.id.form_item_popup_loan_filetip);
        form_item_popup_loan_fileupdate = popupView.findViewById(R.id.form_item_popup_loan_fileupdate);
        form_item_popup_loan_applycode = popupView.findViewById(R.id.form_item_popup_loan_applycode);
        form_item_popup_loan_name = popupView.findViewById(R.id.form_item_popup_loan_name);
        form_item_popup_loan_sex = popupView.findViewById(R.id.form_item_popup_loan_sex);
        form_item_popup_loan_cardtype = popupView.findViewById(R.id.form_item_popup_loan_cardtype);
        form_item_popup_loan_cardnum = popupView.findViewById(R.id.form_item_popup_loan_cardnum);
        form_item_popup_loan_birth = popupView.findViewById(R.id.form_item_popup_loan_birth);
        form_item_popup_loan_age = popupView.findViewById(R.id.form_item_popup_loan_age);
        form_item_popup_loan_phone = popupView.findViewById(R.id.form_item_popup_loan_phone);
        form_item_popup_loan_homestatus = popupView.findViewById(R.id.form_item_popup_loan_homestatus);
        form_item_popup_loan_education = popupView.findViewById(R.id.form_item_popup_loan_education);
        form_item_popup_loan_liveyear = popupView.findViewById(R.id.form_item_popup_loan_liveyear);
        form_item_popup_loan_companyname = popupView.findViewById(R.id.form_item_popup_loan_companyname);
        form_item_popup_loan_companyphone = popupView.findViewById(R.id.form_item_popup_loan_companyphone);
        form_item_popup_loan_moneyin = popupView.findViewById(R.id.form_item_popup_loan_moneyin);
        form_item_popup_loan_moneyout = popupView.findViewById(R.id.form_item_popup_loan_moneyout);
        form_item_popup_loan_post = popupView.findViewById(R.id.form_item_popup_loan_post);
        form_item_popup_loan_occupation = popupView.findViewById(R.id.form_item_popup_loan_occupation);
        form_item_popup_loan_drivingliscenece = popupView.findViewById(R.id.form_item_popup_loan_drivingliscenece);
        form_item_popup_loan_drivingcar = popupView.findViewById(R.id.form_item_popup_loan_drivingcar);
        form_item_popup_loan_wx = popupView.findViewById(R.id.form_item_popup_loan_wx);
        form_item_popup_loan_email = popupView.findViewById(R.id.form_item_popup_loan_email);
        form_item_popup_loan_homeaddress = popupView.findViewById(R.id.form_item_popup_loan_homeaddress);
        form_item_popup_loan_guaaddress = popupView.findViewById(R.id.form_item_popup_loan_guaaddress);
        form_item_popup_loan_companyaddress = popupView.findViewById(R.id.form_item_popup_loan_companyaddress);
        form_item_popup_loan_sendaddress = popupView.findViewById(R.id.form_item_popup_loan_sendaddress);
        Button popup_loan_updateBtn = popupView.findViewById(R.id.popup_loan_updateBtn);
        Button popup_loan_cancelBtn = popupView.findViewById(R.id.popup_loan_cancelBtn);
        // Both popup buttons are routed through onClick.
        popup_loan_updateBtn.setOnClickListener(this);
        popup_loan_cancelBtn.setOnClickListener(this);
        //初始化PopupWindow
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        // 4/5 of the display width and 2/3 of its height, e.g. 1080 × 1920 gives 864 × 1280.
        popupWindow = new PopupWindow(popupView, width * 4 / 5, height * 2 / 3);
    }
    /**
     * Dims the activity to half opacity while the popup is shown, and restores full opacity when
     * it is dismissed by an outside touch or the cancel button.
     */
    private void showUpdateDialog(){
        if (popupWindow!=null){
            //点击空白区域关闭弹窗
            popupWindow.setOutsideTouchable(true);
            WindowManager.LayoutParams lp=getWindow().getAttributes();
            lp.alpha=0.5f;
            getWindow().setAttributes(lp);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp=getWindow().getAttributes();
                    lp.alpha=1f;
                    getWindow().setAttributes(lp);
                }
            });
            // The popup is centred, with a freshly inflated copy of the screen layout passed as
            // the anchor view.
            View view = LayoutInflater.from(this).inflate(R.layout.activity_finance_loan, null);
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }
    /**
     * Fills the popup's credit rows. isdy shows 否 when IS_MDY is "1" and 是 otherwise, filetip
     * lists the "PA" rule descriptions joined by "+", and fileupdate lists 主, 共 and 担 for the ZD,
     * GD and DB flags set to "1". filetip and fileupdate are written only when the rule list is
     * non-empty.
     */
    private void addCreditView(){
        if (creditInfoBean!=null){
            if ("1".equals(creditInfoBean.getIS_MDY())){
                form_item_popup_loan_isdy.setContent("否");
            }else{
                form_item_popup_loan_isdy.setContent("是");
            }
            StringBuilder stringBuilder=new StringBuilder();
            if (creditInfoBean.getMatchRulesBR()!=null&&creditInfoBean.getMatchRulesBR().size()>0){
                String deleteString="";
                for (int i=0;i<creditInfoBean.getMatchRulesBR().size();i++){
                    if (creditInfoBean.getMatchRulesBR().get(i).getRULEID().startsWith("PA")){
                        deleteString+=creditInfoBean.getMatchRulesBR().get(i).getRULEDESC()+"+";
                    }
                }
                if (deleteString.length() > 0 && deleteString.charAt(deleteString.length() - 1) == '+') {
                    deleteString=deleteString.substring(0,deleteString.length()-1);
                }
                if ("1".equals(creditInfoBean.getNEED_QUERY_RH_ZD())){
                    stringBuilder.append("主,");
                }
                if ("1".equals(creditInfoBean.getNEED_QUERY_RH_GD())){
                    stringBuilder.append("共,");
                }
                if ("1".equals(creditInfoBean.getNEED_QUERY_RH_DB())){
                    stringBuilder.append("担,");
                }
                // e.g. with ZD and DB set, the builder holds "主,担,", trimmed to "主,担"; with no
                // flag set, fileupdate keeps its old text.
                if (stringBuilder.length()>0){
                    String need = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                    form_item_popup_loan_fileupdate.setContent(need);
                }
                form_item_popup_loan_filetip.setContent(deleteString);
            }
        }
    }
    /**
     * 拼接融资信息
     */
    private void addFinanceView(){
        // Rebuilds the popup's finance part from the current fields and rows and the loaded
        // application. Select rows are added hidden, textNumber rows read-only and grey, and rows
        // of type "text" are not added. Interest figures come from repayModel once a plan has
        // arrived, otherwise from INFO_LIST[0].
        LinearLayout popup_loan_finance_layout = popupView.findViewById(R.id.popup_loan_finance_layout);
        popup_loan_finance_layout.removeAllViews();
        FormItemEditable form_item_popup_loan_term = popupView.findViewById(R.id.form_item_popup_loan_term);
        FormItemEditable form_item_popup_loan_product = popupView.findViewById(R.id.form_item_popup_loan_product);
        FormItemEditable form_item_popup_loan_productcode = popupView.findViewById(R.id.form_item_popup_loan_productcode);
        FormItemEditable form_item_into_flowType = popupView.findViewById(R.id.form_item_into_flowType);
        FormItemEditable form_item_popup_loan_carbrand = popupView.findViewById(R.id.form_item_popup_loan_carbrand);
        FormItemEditable form_item_popup_loan_reloadcode = popupView.findViewById(R.id.form_item_popup_loan_reloadcode);
        FormItemEditable form_item_popup_loan_announcementbrand = popupView.findViewById(R.id.form_item_popup_loan_announcementbrand);
        FormItemEditable form_item_popup_loan_unitprice = popupView.findViewById(R.id.form_item_popup_loan_unitprice);
        FormItemEditable form_item_popup_loan_guideprice = popupView.findViewById(R.id.form_item_popup_loan_guideprice);
        FormItemEditable form_item_popup_loan_shbrand = popupView.findViewById(R.id.form_item_popup_loan_shbrand);
        FormItemEditable form_item_popup_loan_financemoney = popupView.findViewById(R.id.form_item_popup_loan_financemoney);
        FormItemEditable form_item_popup_loan_intetotal = popupView.findViewById(R.id.form_item_popup_loan_intetotal);
        FormItemEditable form_item_popup_loan_intecustomer = popupView.findViewById(R.id.form_item_popup_loan_intecustomer);
        FormItemEditable form_item_popup_loan_intefactory = popupView.findViewById(R.id.form_item_popup_loan_intefactory);
        FormItemEditable form_item_popup_loan_monthamount = popupView.findViewById(R.id.form_item_popup_loan_monthamount);
        FormItemEditable form_item_popup_loan_intecompany = popupView.findViewById(R.id.form_item_popup_loan_intecompany);
        FormItemEditable form_item_popup_loan_intestore = popupView.findViewById(R.id.form_item_popup_loan_intestore);
        FormItemEditable form_item_popup_loan_jrxx = popupView.findViewById(R.id.form_item_popup_loan_jrxx);
        FormItemEditable form_item_popup_loan_subsidyMoney = popupView.findViewById(R.id.form_item_popup_loan_subsidyMoney);
        form_item_popup_loan_term.setContent(form_into_term.getContent().toString());
        // The product shown is the one picked on this screen, otherwise the saved one.
        form_item_popup_loan_product.setContent(selectProduct!=null?selectProduct.getPACKING_NAME():rentDetailInfo.getINFO_LIST().get(0).getRELEASE_OUT_NAME());
        form_item_popup_loan_productcode.setContent(RELEASE_OUT_CODE);
        form_item_into_flowType.setContent(form_into_flowType.getContent());
        form_item_popup_loan_carbrand.setContent(rentDetailInfo.getCAR_LIST().get(0).getCAR_VENDOR_NAME()+"/"+
                rentDetailInfo.getCAR_LIST().get(0).getCAR_SERIES_NAME()+"/"+
                rentDetailInfo.getCAR_LIST().get(0).getCAR_MODEL_NAME());
        form_item_popup_loan_reloadcode.setContent(rentDetailInfo.getCAR_LIST().get(0).getCAR_MODEL_CODE());
        form_item_popup_loan_announcementbrand.setContent(rentDetailInfo.getCAR_LIST().get(0).getOPTION_CODE());
        form_item_popup_loan_unitprice.setContent(String.valueOf(UNIT_PRICE));
        form_item_popup_loan_guideprice.setContent(String.valueOf(rentDetailInfo.getCAR_LIST().get(0).getNEW_PRICE()));
        // PARTY_TYPE "1" shows 个人, any other value SP, and no rent entry an empty text.
        form_item_popup_loan_shbrand.setContent(rentDetailInfo.getRENT_LIST()!=null&&rentDetailInfo.getRENT_LIST().size()>0?
                "1".equals(rentDetailInfo.getRENT_LIST().get(0).getPARTY_TYPE())?"个人":
                        "1".equals(rentDetailInfo.getRENT_LIST().get(0).getPARTY_TYPE())?"第三方商户":"SP":"");
        form_item_popup_loan_financemoney.setContent(LOAN_MIDDLE_PRINAMT);
        if (dynamicList!=null&&dynamicList.size()>0){
            for (int i=0;i<dynamicList.size();i++){
                if ("select".equals(dynamicList.get(i).getType())){
                    View view = LayoutInflater.from(this).inflate(R.layout.item_loan_select, null);
                    FormItemEditable form_into_select = view.findViewById(R.id.form_into_select);
                    form_into_select.setShowStar(true);
                    form_into_select.setLeftText(dynamicList.get(i).getTitle());
                    if ("1".equals(dynamicList.get(i).getParamValue())){
                        form_into_select.setContent("是");
                    }else{
                        form_into_select.setContent("否");
                    }
                    form_into_select.setVisibility(View.GONE);
                    popup_loan_finance_layout.addView(view);
                }
                else if ("textNumber".equals(dynamicList.get(i).getType())){
                    View view = LayoutInflater.from(this).inflate(R.layout.item_loan_input, null);
                    FormItemEditable form_into_input = view.findViewById(R.id.form_into_input);
                    form_into_input.setLeftText(dynamicList.get(i).getTitle());
                    form_into_input.setShowStar(true);
                    form_into_input.setContent(dynamicList.get(i).getParamValue());
                    form_into_input.setEditable(false);
                    popup_loan_finance_layout.addView(view);
                    if ("RENT_RATE".equals(dynamicList.get(i).getParamName())){
                        form_into_input.setVisibility(View.GONE);
                    }
                    if ("RETENTION_MONEY".equals(dynamicList.get(i).getParamName())){
                        form_into_input.setContent(UNIT_RETENTION_MONEY);
                    }
                    if ("UNIT_RETENTION_MONEY".equals(dynamicList.get(i).getParamName())){
                        form_into_input.setContent(UNIT_RETENTION_MONEY);
                    }
                    // The fee rows show the fields rather than the row values, so the scale
                    // appears as a percentage.
                    if ("POUNDAGE_SCALE".equals(dynamicList.get(i).getParamName())){
                        form_into_input.setContent(POUNDAGE_SCALE);
                    }
                    if ("POUNDAGE_AMOUNT".equals(dynamicList.get(i).getParamName())){
                        form_into_input.setContent(POUNDAGE_AMOUNT);
                    }
                    form_into_input.getEditText().setTextColor(Color.parseColor("#999999"));
                }
            }
        }
        if (rentDetailInfo.getINFO_LIST()!=null&&rentDetailInfo.getINFO_LIST().size()>0){
            form_item_popup_loan_applycode.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getRENT_REQUEST_CODE()));
        }

        if (rentDetailInfo.getCUST_LIST()!=null&&rentDetailInfo.getCUST_LIST().size()>0){
            form_item_popup_loan_name.setContent(rentDetailInfo.getCUST_LIST().get(0).getCUST_NAME());
            form_item_popup_loan_sex.setContent(rentDetailInfo.getCUST_LIST().get(0).getSEX_NAME());
            form_item_popup_loan_cardtype.setContent(rentDetailInfo.getCUST_LIST().get(0).getCERT_TYPE_NAME());
            form_item_popup_loan_cardnum.setContent(rentDetailInfo.getCUST_LIST().get(0).getCERT_NO());
            form_item_popup_loan_birth.setContent(rentDetailInfo.getCUST_LIST().get(0).getBIRTH_DAY());
            form_item_popup_loan_age.setContent(String.valueOf(rentDetailInfo.getCUST_LIST().get(0).getUSER_AGE()));
            form_item_popup_loan_homestatus.setContent(rentDetailInfo.getCUST_LIST().get(0).getUSER_LIVE_BUILDING_TYPE_NAME());
            form_item_popup_loan_education.setContent(rentDetailInfo.getCUST_LIST().get(0).getEDULEVEL_NAME());
            form_item_popup_loan_liveyear.setContent(rentDetailInfo.getCUST_LIST().get(0).getLIVE_DATE_B());
            form_item_popup_loan_drivingliscenece.setContent(rentDetailInfo.getCUST_LIST().get(0).getDEIVING_LICENSE_TYPE_NAME());
            form_item_popup_loan_drivingcar.setContent(rentDetailInfo.getCUST_LIST().get(0).getQUASI_DRIVING_NAME());
        }

        if (rentDetailInfo.getWORK_LIST()!=null&&rentDetailInfo.getWORK_LIST().size()>0){
            form_item_popup_loan_companyname.setContent(rentDetailInfo.getWORK_LIST().get(0).getCOMPANY_NAME());
            form_item_popup_loan_companyphone.setContent(rentDetailInfo.getWORK_LIST().get(0).getCOMPANY_TEL());
            form_item_popup_loan_moneyin.setContent(setDefaultNumber(String.valueOf(rentDetailInfo.getWORK_LIST().get(0).getMONTHE_INCOME())));
            form_item_popup_loan_moneyout.setContent(String.valueOf(rentDetailInfo.getWORK_LIST().get(0).getMONTHE_PAY()));
            form_item_popup_loan_post.setContent(rentDetailInfo.getWORK_LIST().get(0).getDUTY_NAME());
            form_item_popup_loan_occupation.setContent(rentDetailInfo.getWORK_LIST().get(0).getUSER_PROFESSION_NAME());
        }

        // Link types "1", "4" and "6" fill the phone, wx and email rows; when several entries
        // share a type, the last one is shown.
        if (rentDetailInfo.getLINK_LIST()!=null&&rentDetailInfo.getLINK_LIST().size()>0){
            for (int i=0;i<rentDetailInfo.getLINK_LIST().size();i++){
                if ("1".equals(rentDetailInfo.getLINK_LIST().get(i).getLINK_TYPE())){
                    form_item_popup_loan_phone.setContent(rentDetailInfo.getLINK_LIST().get(i).getLINK_WAY());
                }
                if ("4".equals(rentDetailInfo.getLINK_LIST().get(i).getLINK_TYPE())){
                    form_item_popup_loan_wx.setContent(rentDetailInfo.getLINK_LIST().get(i).getLINK_WAY());
                }
                if ("6".equals(rentDetailInfo.getLINK_LIST().get(i).getLINK_TYPE())){
                    form_item_popup_loan_email.setContent(rentDetailInfo.getLINK_LIST().get(i).getLINK_WAY());
                }
            }
        }

        // Address types "1", "2", "3" and "5" fill the guaaddress, companyaddress, homeaddress and
        // sendaddress rows; later entries of the same type win.
        if (rentDetailInfo.getADRESS_LIST()!=null&&rentDetailInfo.getADRESS_LIST().size()>0){
            for (int i=0;i<rentDetailInfo.getADRESS_LIST().size();i++){
                if ("1".equals(rentDetailInfo.getADRESS_LIST().get(i).getADDRESS_TYPE())){
                    form_item_popup_loan_guaaddress.setContent(rentDetailInfo.getADRESS_LIST().get(i).getADDRESS_FULL());
                }
                if ("2".equals(rentDetailInfo.getADRESS_LIST().get(i).getADDRESS_TYPE())){
                    form_item_popup_loan_companyaddress.setContent(rentDetailInfo.getADRESS_LIST().get(i).getADDRESS_FULL());
                }
                if ("3".equals(rentDetailInfo.getADRESS_LIST().get(i).getADDRESS_TYPE())){
                    form_item_popup_loan_homeaddress.setContent(rentDetailInfo.getADRESS_LIST().get(i).getADDRESS_FULL());
                }
                if ("5".equals(rentDetailInfo.getADRESS_LIST().get(i).getADDRESS_TYPE())){
                    form_item_popup_loan_sendaddress.setContent(rentDetailInfo.getADRESS_LIST().get(i).getADDRESS_FULL());
                }
            }
        }
		
		if (repayModel!=null){
            form_item_popup_loan_intetotal.setContent(String.valueOf(repayModel.getINTEREST_MONEY()));
            form_item_popup_loan_intecustomer.setContent(String.valueOf(repayModel.getUSER_INTEREST_MONEY()));
            form_item_popup_loan_intefactory.setContent(String.valueOf(repayModel.getTIRM_INTEREST_MONEY()));
            form_item_popup_loan_monthamount.setContent(String.valueOf(repayModel.getMONTH_REPAYMENT()));
            form_item_popup_loan_intecompany.setContent(String.valueOf(repayModel.getRENT_INTEREST_MONEY()));
            form_item_popup_loan_intestore.setContent(String.valueOf(repayModel.getAGENT_INTEREST_MONEY()));
            form_item_popup_loan_subsidyMoney.setContent(String.valueOf(repayModel.getUP_INTEREST_MONEY_D()));
            form_item_popup_loan_jrxx.setContent(form_into_isAhead.getContent());
		}else{
		    //如果没有还款计划 默认用租赁在单方法的结算
            if (rentDetailInfo.getINFO_LIST()!=null&&rentDetailInfo.getINFO_LIST().size()>0){
                form_item_popup_loan_intetotal.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getINTEREST_MONEY()));
                form_item_popup_loan_intecustomer.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getUSER_INTEREST_MONEY()));
                form_item_popup_loan_intefactory.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getTIRM_INTEREST_MONEY()));
                form_item_popup_loan_monthamount.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getMONTH_REPAYMENT()));
                form_item_popup_loan_intecompany.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getRENT_INTEREST_MONEY()));
                form_item_popup_loan_intestore.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getAGENT_INTEREST_MONEY()));
                form_item_popup_loan_subsidyMoney.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getUP_INTEREST_MONEY_D()));
                form_item_popup_loan_jrxx.setContent(form_into_isAhead.getContent());
            }
        }
    }

    /**
     * Rebuilds the co-lessee part of the popup from borrowBean. No data, or an empty
     * CO_LESSEE_TYPE, hides it; "1" fills the person view and any other type the company view. The
     * person branch reads index 0 of CUST_LIST, CUST_CENTER_LIST and WORK_LIST, so those lists
     * need entries.
     */
    private void addBorrowView() {
        LinearLayout linearLayout = (LinearLayout) popupView.findViewById(R.id.popup_loan_borrower_layout);
        linearLayout.removeAllViews();
        View personalView = LayoutInflater.from(this).inflate(R.layout.item_popup_borrow, null);
        FormItemEditable relation = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_relation);
        FormItemEditable name = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_name);
        FormItemEditable sex = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_sex);
        FormItemEditable type = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_type);
        FormItemEditable cardNum = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_cardnum);
        FormItemEditable birthday = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_birthday);
        FormItemEditable age = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_age);
        FormItemEditable phone = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_phone);
        FormItemEditable homeBuild = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_home);
        FormItemEditable education = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_education);
        FormItemEditable liveYear = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_liveyear);
        FormItemEditable companyName = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_companyname);
        FormItemEditable companyPhone = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_companyphone);
        FormItemEditable monthIn = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_moneyin);
        FormItemEditable monthOut = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_moneyout);
        FormItemEditable post = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_post);
        FormItemEditable occupation = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_occupation);
        FormItemEditable homeAddress = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_homeaddress);
        FormItemEditable houseAddress = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_houseaddress);
        FormItemEditable secondAddress = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_companyaddress);
        FormItemEditable sendAddress = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_sendaddress);

        View coporateView = LayoutInflater.from(this).inflate(R.layout.item_popup_borrow_ap, null);
        FormItemEditable coName = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_companyname);
        FormItemEditable capital = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_capital);
        FormItemEditable time = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_time);
        FormItemEditable court = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_name);
        FormItemEditable card = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_cardnum);
        FormItemEditable socialCode = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_creditcode);
        FormItemEditable contact = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_contact);
        FormItemEditable contactPhone = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_phone);
        FormItemEditable type2 = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_type);
        FormItemEditable area = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_scope);
        FormItemEditable industry = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_industry);
        FormItemEditable registerAddress = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_companyaddress);
        FormItemEditable coSendAddress = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_sendaddress);
        if (borrowBean != null) {
            if (StringUtils.isEmpty(borrowBean.getCO_LESSEE_TYPE())) {
                linearLayout.setVisibility(View.GONE);
            } else {
                if ("1".equals(borrowBean.getCO_LESSEE_TYPE())) {//自然人
                    linearLayout.setVisibility(View.VISIBLE);
                    linearLayout.addView(personalView);
                    relation.setContent(borrowBean.getCUST_LIST().get(0).getCUSTOMER_REL_NAME());
                    name.setContent(borrowBean.getCUST_LIST().get(0).getCUST_NAME());
                    sex.setContent(borrowBean.getCUST_LIST().get(0).getSEX_NAME());
                    type.setContent(borrowBean.getCUST_LIST().get(0).getCERT_TYPE_NAME());
                    cardNum.setContent(borrowBean.getCUST_LIST().get(0).getCERT_NO());
                    birthday.setContent(borrowBean.getCUST_LIST().get(0).getBIRTH_DAY());
                    age.setContent(borrowBean.getCUST_CENTER_LIST().get(0).getUSER_AGE());
                    // The last link of type "1" supplies the phone.
                    for (int i = 0; i < borrowBean.getLINK_LIST().size(); i++) {
                        if ("1".equals(borrowBean.getLINK_LIST().get(i).getLINK_TYPE())) {
                            phone.setContent(borrowBean.getLINK_LIST().get(i).getLINK_WAY());
                        }
                    }
                    homeBuild.setContent(borrowBean.getCUST_LIST().get(0).getUSER_LIVE_BUILDING_TYPE_NAME());
                    education.setContent(borrowBean.getCUST_LIST().get(0).getEDULEVEL_NAME());
                    liveYear.setContent(borrowBean.getCUST_LIST().get(0).getLIVE_DATE_B());
                    companyName.setContent(borrowBean.getWORK_LIST().get(0).getCOMPANY_NAME());
                    companyPhone.setContent(borrowBean.getWORK_LIST().get(0).getCOMPANY_TEL());
                    monthIn.setContent(String.valueOf(borrowBean.getWORK_LIST().get(0).getMONTHE_INCOME()));
                    monthOut.setContent(String.valueOf(borrowBean.getWORK_LIST().get(0).getMONTHE_PAY()));
                    post.setContent(borrowBean.getWORK_LIST().get(0).getDUTY_NAME());
                    occupation.setContent(borrowBean.getWORK_LIST().get(0).getUSER_PROFESSION_NAME());
                    // Here, address types "1", "2", "3" and "5" go to the home, company, house and
                    // delivery rows, a different mapping from the one addFinanceView uses.
                    for (int j = 0; j < borrowBean.getADRESS_LIST().size(); j++) {
                        if ("1".equals(borrowBean.getADRESS_LIST().get(j).getADDRESS_TYPE())) {
                            homeAddress.setContent(borrowBean.getADRESS_LIST().get(j).getADDRESS_FULL());
                        }
                        if ("2".equals(borrowBean.getADRESS_LIST().get(j).getADDRESS_TYPE())) {
                            secondAddress.setContent(borrowBean.getADRESS_LIST().get(j).getADDRESS_FULL());
                        }
                        if ("3".equals(borrowBean.getADRESS_LIST().get(j).getADDRESS_TYPE())) {
                            houseAddress.setContent(borrowBean.getADRESS_LIST().get(j).getADDRESS_FULL());
                        }
                        if ("5".equals(borrowBean.getADRESS_LIST().get(j).getADDRESS_TYPE())) {
                            sendAddress.setContent(borrowBean.getADRESS_LIST().get(j).getADDRESS_FULL());
                        }

                    }
                } else {
                    // A company co-lessee gets registration, contact and industry data, and
                    // addresses of type "2" and "5" fill its register and delivery rows.
                    linearLayout.addView(coporateView);
                    coName.setContent(borrowBean.getCUST_NAME());
                    capital.setContent(String.valueOf(borrowBean.getCUST_CENTER_LIST().get(0).getREGISTRATION_CAPITAL()));
                    time.setContent(borrowBean.getCUST_CENTER_LIST().get(0).getREGISTRATION_DATE());
                    court.setContent(borrowBean.getCUST_LIST().get(0).getENTITY());
                    card.setContent(borrowBean.getCUST_LIST().get(0).getENTITY());
                    socialCode.setContent(borrowBean.getCUST_LIST().get(0).getORGANIZATION_CODE());
                    contact.setContent(borrowBean.getCUST_CENTER_LIST().get(0).getCONTACT());
                    contactPhone.setContent(borrowBean.getCUST_CENTER_LIST().get(0).getCONTACT_PHONE());
                    type2.setContent(borrowBean.getCUST_LIST().get(0).getINDUSTRY_NAME());
                    area.setContent(borrowBean.getCUST_LIST().get(0).getBUSINESS_AREA());
                    industry.setContent(borrowBean.getCUST_LIST().get(0).getECONOMIC_INDUSTRY_TYPE_NAME());
                    for (int j = 0; j < borrowBean.getADRESS_LIST().size(); j++) {
                        if ("2".equals(borrowBean.getADRESS_LIST().get(j).getADDRESS_TYPE())) {
                            registerAddress.setContent(borrowBean.getADRESS_LIST().get(j).getADDRESS_FULL());
                        }
                        if ("5".equals(borrowBean.getADRESS_LIST().get(j).getADDRESS_TYPE())) {
                            coSendAddress.setContent(borrowBean.getADRESS_LIST().get(j).getADDRESS_FULL());
                        }
                    }
                }
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the guarantor part with one inflated view per guarantor, in list order; an empty
     * list leaves the part empty.
     */
    private void addGuaView() {
        LinearLayout gunrantee = (LinearLayout) popupView.findViewById(R.id.popup_loan_gua_layout);
        gunrantee.removeAllViews();
        if (guaranteeList != null && guaranteeList.size() > 0) {
            for (int i = 0; i < guaranteeList.size(); i++) {
                View guaranteeView = LayoutInflater.from(this).inflate(R.layout.item_popup_gunrantee, null);
                FormItemEditable relation = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_relation);
                FormItemEditable name = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_name);
                FormItemEditable sex = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_sex);
                FormItemEditable cartType = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_cardtype);
                FormItemEditable cardNum = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_cardnum);
                FormItemEditable birth = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_birth);
                FormItemEditable age = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_age);
                FormItemEditable phone = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_phone);
                FormItemEditable houseType = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_home);
                FormItemEditable eduction = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_education);
                FormItemEditable liveTime = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_liveyear);
                FormItemEditable companyName = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_companyname);
                FormItemEditable companyPhone = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_companyphone);
                FormItemEditable homeAddress = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_homeaddress);
                FormItemEditable gutAddress = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_guaaddress);
                FormItemEditable companyAddress = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_companyaddress);
                FormItemEditable sendAddress = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_sendaddress);
                gunrantee.addView(guaranteeView);
                relation.setContent(guaranteeList.get(i).getCUSTOMER_REL_NAME());
                name.setContent(guaranteeList.get(i).getCUST_NAME());
                sex.setContent(guaranteeList.get(i).getSEX_NAME());
                cartType.setContent(guaranteeList.get(i).getCERT_TYPE_NAME());
                cardNum.setContent(guaranteeList.get(i).getCERT_NO());
                birth.setContent(guaranteeList.get(i).getBIRTH_DAY());
                age.setContent(guaranteeList.get(i).getUSER_AGE() + "");
                phone.setContent(guaranteeList.get(i).getLINK_WAY());
                houseType.setContent(guaranteeList.get(i).getUSER_LIVE_BUILDING_TYPE_NAME());
                eduction.setContent(guaranteeList.get(i).getEDULEVEL_NAME());
                liveTime.setContent(guaranteeList.get(i).getLIVE_DATE_B());
                companyName.setContent(guaranteeList.get(i).getCOMPANY_NAME());
                companyPhone.setContent(guaranteeList.get(i).getCOMPANY_TEL());
                // Address types "1", "2", "3" and "5" fill this guarantor's gutAddress,
                // companyAddress, homeAddress and sendAddress rows.
                for (int j = 0; j < guaranteeList.get(i).getADDRESS_LIST().size(); j++) {
                    if ("1".equals(guaranteeList.get(i).getADDRESS_LIST().get(j).getADDRESS_TYPE())) {
                        gutAddress.setContent(guaranteeList.get(i).getADDRESS_LIST().get(j).getADDRESS_FULL());
                    }
                    if ("2".equals(guaranteeList.get(i).getADDRESS_LIST().get(j).getADDRESS_TYPE())) {
                        companyAddress.setContent(guaranteeList.get(i).getADDRESS_LIST().get(j).getADDRESS_FULL());
                    }
                    if ("3".equals(guaranteeList.get(i).getADDRESS_LIST().get(j).getADDRESS_TYPE())) {
                        homeAddress.setContent(guaranteeList.get(i).getADDRESS_LIST().get(j).getADDRESS_FULL());
                    }
                    if ("5".equals(guaranteeList.get(i).getADDRESS_LIST().get(j).getADDRESS_TYPE())) {
                        sendAddress.setContent(guaranteeList.get(i).getADDRESS_LIST().get(j).getADDRESS_FULL());
                    }
                }
            }

        }
    }

    /**
     * Rebuilds the contact part with one view per contact, showing name, sex, id number, phone and
     * relation.
     */
    private void addLinkView() {
        LinearLayout linearLayout = (LinearLayout) popupView.findViewById(R.id.popup_loan_link_layout);
        linearLayout.removeAllViews();
        if (contactList != null && contactList.size() > 0) {
            for (int i = 0; i < contactList.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_popup_ilink, null);
                FormItemEditable name = (FormItemEditable) view.findViewById(R.id.form_item_popup_ilink_name);
                FormItemEditable sex = (FormItemEditable) view.findViewById(R.id.form_item_popup_ilink_sex);
                FormItemEditable cardNum = (FormItemEditable) view.findViewById(R.id.form_item_popup_ilink_cardnum);
                FormItemEditable phone = (FormItemEditable) view.findViewById(R.id.form_item_popup_ilink_phone);
                FormItemEditable relation = (FormItemEditable) view.findViewById(R.id.form_item_popup_ilink_relation);
                name.setContent(contactList.get(i).getCUST_NAME());
                sex.setContent(contactList.get(i).getSEX_NAME());
                cardNum.setContent(contactList.get(i).getCERT_NO());
                phone.setContent(contactList.get(i).getLINK_WAY());
                relation.setContent(contactList.get(i).getCUSTOMER_REL_NAME());
                linearLayout.addView(view);
            }
        }
    }

    /**
     * Shows the return-reason popup centred, with the activity dimmed to half opacity until the
     * popup closes.
     */
    private void showRecordDialog() {
        if (recordWindow != null) {
            recordWindow.setOutsideTouchable(true);
            // dim the activity while the popup is shown
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.alpha = 0.5f;
            getWindow().setAttributes(layoutParams);
            recordWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                    layoutParams.alpha = 1f;
                    getWindow().setAttributes(layoutParams);
                }
            });
            recordWindow.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_finance_loan, null), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Builds the return-reason popup once with the saved REVIEW_TWO_ISSUE_R text; issueRecordView
     * fills its list later.
     */
    private void initRecordView() {
        recordView = LayoutInflater.from(this).inflate(R.layout.popup_loan_record, null);
        Button close = (Button) recordView.findViewById(R.id.popup_loan_ReturnBtn);
        close.setOnClickListener(this);
        TextView record = (TextView) recordView.findViewById(R.id.form_item_popup_loan_remark);
        if (rentDetailInfo.getRENT_LIST() != null && rentDetailInfo.getRENT_LIST().size() > 0) {
            record.setText(rentDetailInfo.getRENT_LIST().get(0).getREVIEW_TWO_ISSUE_R());
        }
        // 5/6 of the display width and 4/5 of its height, e.g. 1080 × 1920 gives 900 × 1536.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        recordWindow = new PopupWindow(recordView, width * 5 / 6, height * 4 / 5);
    }

    /**
     * Replaces the list with one line per issue record: the detail name and the remark run
     * together, and the found date is shown below them.
     */
    private void issueRecordView() {
        LinearLayout record_list = recordView.findViewById(R.id.popup_loan_record_layout);
        record_list.removeAllViews();
        if (issueRecordList != null && issueRecordList.size() > 0) {
            for (int i = 0; i < issueRecordList.size(); i++) {
                View record_item = LayoutInflater.from(this).inflate(R.layout.item_popup_record_list, null);
                TextView form_item_issueRemark = record_item.findViewById(R.id.form_item_issueRemark);
                TextView form_item_foundDate = record_item.findViewById(R.id.form_item_foundDate);
                form_item_issueRemark.setText(issueRecordList.get(i).getIssueDetailName()+issueRecordList.get(i).getRemark());
                form_item_foundDate.setText(issueRecordList.get(i).getFoundDate());
                record_list.addView(record_item);
            }
        }
    }

    /**
     * Routes clicks from the fixed rows, the update button and the two popups' buttons; picker
     * rows open showDialog with the option list their branch needs.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.form_into_isOnline) {
            List<String> onLine = new ArrayList<>();
            onLine.add("是");
            onLine.add("否");
            showDialog("online", onLine);
        } else if (v.getId() == R.id.form_into_isExit) {
            List<String> isExit = new ArrayList<>();
            isExit.add("退车");
            isExit.add("留购");
            showDialog("isExit", isExit);
        } else if (v.getId() == R.id.form_into_leasemodel) {
            List<String> model = new ArrayList<>();
            model.add("回租");
            model.add("直租");
            showDialog("model", model);
        } else if (v.getId() == R.id.form_into_term) {
            // The term list stays empty until getRentPeriods answers.
            showDialog("periods", periodLabes);
        } else if (v.getId() == R.id.form_into_product) {
            // Products depend on the term, so the product picker is refused until a term is set.
            if (StringUtils.isEmpty(form_into_term.getContent().toString())) {
                ToastUtils.showLong(this, "请先选择期数");
                return;
            }
            showDialog("product", productLabes);
        } else if (v.getId() == R.id.form_into_company) {
            showDialog("company", companyLabes);
        } else if (v.getId() == R.id.form_into_isAhead) {
            List<String> onPreTrial = new ArrayList<>();
            onPreTrial.add("是");
            onPreTrial.add("否");
            showDialog("isAhead", onPreTrial);
        } else if (v.getId() == R.id.form_into_isAhead_modify) {
            // Opens the jrxx screen with request code 20; onActivityResult acts only on resultCode
            // 20.
            startActivityForResult(new Intent(this, FinanceJrxxActivity.class), 20);
        } else if (v.getId() == R.id.form_into_managerupdate) {
            Comm_Dialog.showCommDialog(this,
                    "温馨提示",
                    "是否提交销售经理确认?",
                    "确认",
                    "取消",
                    new CommDialogCallBack() {
                        @Override
                        public void onResult(Object o) {
                            // After confirmation the state is set to "1" and the financing data is
                            // saved, both started at once; updateJrxxState reads repayModel.
                            updateJrxxState("1");
                            saveRentInfo(false);
                        }
                    },
                    new CommDialogCallBack() {
                        @Override
                        public void onResult(Object o) {

                        }
                    }

            );
        } else if (v.getId() == R.id.updateBtn) {
            List<String> updateList = new ArrayList<>();
            updateList.add("预审查询");
            updateList.add("保存");
            updateList.add("提交");
            // For APPLY_STATUES "113" the menu also offers the return reasons, and their records
            // are loaded now so the popup already has them when that item is chosen.
            if ("113".equals(rentDetailInfo.getRENT_LIST().get(0).getAPPLY_STATUES())){
                updateList.add("退回原因查看");
                queryIssueRecord();
            }
            showDialog("update", updateList);
        } else if (v.getId() == R.id.popup_loan_updateBtn) {
            // Confirm button of the summary popup.
            updApplyStatus();
        } else if (v.getId() == R.id.popup_loan_cancelBtn) {
            popupWindow.dismiss();
        } else if (v.getId() == R.id.popup_loan_ReturnBtn) {
            recordWindow.dismiss();
        } else if (v.getId() == R.id.form_into_flowType){
            // The flow-type picker lists the DETAILS_NAME values in flowTypeList order.
            List<Object> updateList = new ArrayList<>();
            for (Map<String, Object> item : flowTypeList) {
                updateList.add(item.get("DETAILS_NAME"));
            }
            showDialog("flowType", updateList);
        }
    }

    /**
     * Left empty; initView reads the intent's bundle itself.
     */
    @Override
    protected void setUpData(Bundle extra) {
    }

    /**
     * Reports the keyboard showing and hiding by watching the visible height of the activity's
     * decor view on each global layout. The first layout records the height; after that, a drop of
     * more than 200 px counts as shown and a rise of more than 200 px as hidden, each time moving
     * the stored height. e.g. 1800 then 1000 reports keyBoardShow(800), and back to 1800 reports
     * keyBoardHide(800); a change of 200 or less is ignored and the stored height stays.
     */
    public static class SoftKeyBoardListener {
        private View rootView;//activity的根视图
        int rootViewVisibleHeight;//纪录根视图的显示高度
        private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

        /**
         * The layout listener added here is never removed by this class, so each instance keeps
         * reporting.
         */
        public SoftKeyBoardListener(Activity activity) {
            //获取activity的根视图
            rootView = activity.getWindow().getDecorView();
            //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //获取当前根视图在屏幕上显示的大小
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);
                    int visibleHeight = r.height();
                    // A stored height of 0 means no layout has been seen yet.
                    if (rootViewVisibleHeight == 0) {
                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }
                    if (rootViewVisibleHeight == visibleHeight) {
                        return;
                    }
                    //根视图显示高度变小超过200，可以看作软键盘显示了
                    if (rootViewVisibleHeight - visibleHeight > 200) {
                        // The listener is set right after construction; a layout that comes
                        // earlier is reported to nobody but still moves the stored height.
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                        }
                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }
                    //根视图显示高度变大超过200，可以看作软键盘隐藏了
                    if (visibleHeight - rootViewVisibleHeight > 200) {
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                        }
                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }

                }
            });
        }

        private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
            this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
        }

        /**
         * 设置软键盘的监听事件
         */
        public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
            new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
        }

        public interface OnSoftKeyBoardChangeListener {
            void keyBoardShow(int height);

            void keyBoardHide(int height);
        }
    }

    /**
     * On a finger-down outside the focused EditText while the keyboard is shown, the keyboard is
     * hidden. The event is passed on in every case, so the touched view still receives it.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev) && keyboardIsShown) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A null token, as for a view that is no longer attached, does nothing.
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * True only when the focus is in an EditText and the touch falls outside its bounds or on
     * their edge. A field at left 100 and top 400, 300 wide and 80 high, keeps the keyboard only
     * for 100 < x < 400 and 400 < y < 480. Touch coordinates are compared with the window
     * coordinates from getLocationInWindow.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * e.g. "" gives "0" and "12.5" stays "12.5".
     */
    private String setDefaultNumber(String s) {
        return StringUtils.isEmpty(s) ? "0" : s;
    }

    /**
     * Turns a percentage into a fraction with four decimals, rounded half-down: "12.345" gives
     * 0.1234 and "12.3456" gives 0.1235. Empty input returns "", so callers get either a String or
     * a BigDecimal.
     */
    public static Object RateDivide(String number) {
        if (StringUtils.isEmpty(number)) {
            return "";
        }
        return new BigDecimal(number).divide(new BigDecimal("100"), 4, BigDecimal.ROUND_HALF_DOWN);
    }

    /**
     * Turns a fraction into a percentage as a Double, e.g. "0.0325" gives 3.25, and empty input
     * returns "". Non-numeric text, including "Infinity" or "NaN" from a division by zero, throws
     * NumberFormatException.
     */
    public static Object RateMultiply(String number) {
        if (StringUtils.isEmpty(number)) {
            return "";
        }
        return new BigDecimal(number).multiply(new BigDecimal("100")).doubleValue();
    }

    /**
     * 解析以 ^ 分隔条目、以 ' 分隔键值的字符串
     */
    public static Map transStringToMap(String mapString) {
        // e.g. "a'1^b'2^c" gives {a=1, b=2, c=null}. StringTokenizer skips empty entries between
        // two ^, a repeated key keeps its last value, and only the first two tokens of an entry
        // are used.
        Map map = new HashMap();
        StringTokenizer items;
        // The loop body splits one entry on "'"; the update clause then stores the first token as
        // the key and the second, or null, as the value.
        for (StringTokenizer entrys = new StringTokenizer(mapString, "^"); entrys
                .hasMoreTokens(); map.put(items.nextToken(), items.hasMoreTokens() ? items
                .nextToken() : null))
            items = new StringTokenizer(entrys.nextToken(), "'");
        return map;
    }


}
