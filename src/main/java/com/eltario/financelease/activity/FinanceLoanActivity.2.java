package com.eltario.financelease.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.FundApplyParamBean;
import com.eltario.financelease.bean.ListBean;
import com.eltario.financelease.bean.RentDetailInfo;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 融资信息
 */
public class FinanceLoanActivity extends FinanceBaseActivity implements View.OnClickListener {
    private Bundle financeBundle;
    private FormItemEditable form_into_unitPrice, form_into_isOnline, form_into_leasemodel, form_into_product,
            form_into_flowType, form_into_financeMoney, form_into_interestTotal, form_into_interestCustomer,
            form_into_buckle, form_into_interestFactory, form_into_monthAmount, form_into_discountCompany,
            form_into_discountStore, form_into_subsidyMoney, form_into_managerupdate,
            form_into_isAhead, form_into_state, form_into_isAhead_modify, form_into_buckleMoney;
    private FormItemEditable form_into_term, form_into_company, form_into_remark, form_into_isExit;
    private RentDetailInfo.RowsBean rentDetailInfo;
    private LinearLayout contentLayout, financeLayout;
    private ListBean listBean;
    // 金融供应商ID
    private String RELEASE_OUT_ID = "";
    private String RELEASE_OUT_CODE = "";
    // 首付款
    private String LOAN_DOWN_PRINAMT = "0";
    // 首付款比例
    private String LOAN_DOWN_SCALE = "";
    // 尾款
    private String FINAL_PAY_AMOUNT = "0";
    // 尾款比例
    private String FINAL_PAY_SCALE_DETAILS;
    // 保证金
    private String BAIL_AMOUNT = "0";
    // 保证金比例
    private String BAIL_SCALE_DETAILS;
    // 中收手续费
    String POUNDAGE_AMOUNT = "0";
    // 中收手续费比例
    String POUNDAGE_SCALE_DETAILS;
    // 实际放款金额
    private String LOAN_MIDDLE_PRINAMT;
    private String MONTH_REPAYMENT = "";
    private String INTEREST_MONEY = "";
    private String USER_INTEREST_MONEY = "";
    private String TIRM_INTEREST_MONEY = "";
    private String RENT_INTEREST_MONEY = "";
    private String AGENT_INTEREST_MONEY = "";
    private String REFUND_DESC = "";
    private String CAR_SUBSIDY = "";
    /**
     * This is derived as the unit price divided by 11.3, rounded to two places.
     */
    private String UNIT_ADDITIONAL_TAX;
    // 是否退车
    private String FINAL_IS_EXIT = "";
    private String FLOW_TYPE = "";
    private FundApplyParamBean financeParamBean;
    List<Map<String, Object>> flowTypeList = new ArrayList<>();
    private Button updateBtn;
    private boolean keyboardIsShown = false;
    /**
     * This gates the top bar's attachment upload action.
     */
    private boolean isCanUpload = true;
    /**
     * UNIT_PRICE holds the last accepted net price; the focus listener compares against it.
     */
    private String NEW_CAR_PRICE, UNIT_PRICE;
    private List<RentDetailInfo.RowsBean.CARAMOUNTBean> CAR_AMOUNT = new ArrayList<>();

    /**
     * This reads the passed bundle, fills the form from the first rows of the detail lists and
     * wires the click, keyboard and focus listeners.
     */
    private void initView() {
        // The launching screen must supply financeBundle along with rentDetailInfo,
        // financeParamBean and valueMap inside it.
        financeBundle = getIntent().getBundleExtra("financeBundle");
        rentDetailInfo = (RentDetailInfo.RowsBean) financeBundle.getSerializable("rentDetailInfo");
        CAR_AMOUNT = rentDetailInfo.getCAR_AMOUNT();
        if (rentDetailInfo.getRENT_LIST().size() > 0) {
            // The seller name is stored in the bundle so it reaches the attachment screen, which
            // receives the whole financeBundle.
            financeBundle.putString("USER_NAME", rentDetailInfo.getRENT_LIST().get(0).getSELL_BY());
        }
        financeParamBean = (FundApplyParamBean) financeBundle.getSerializable("financeParamBean");
        Log.i("valueMap", financeBundle.get("valueMap").toString());
        listBean = (ListBean) financeBundle.getSerializable("valueMap");
        // The flow type options come from the FLOW_TYPE entry of the map held by the valueMap
        // ListBean.
        flowTypeList = (List<Map<String, Object>>) ((Map) listBean.getObject()).get("FLOW_TYPE");
        mTopBar.setMiddleTitle("融资信息");
        mTopBar.setRightText("附件上传");
        mTopBar.setTvRightTextColor(R.color.textColor);
        mTopBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The attachment screen opens only while isCanUpload is true.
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
        // This watcher only logs; the price is validated on focus loss instead.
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
            if (rentDetailInfo.getINFO_LIST() != null && rentDetailInfo.getINFO_LIST().size() > 0) {
                // The unit price is read from CAR_LIST, although this branch is entered on
                // INFO_LIST having rows.
                UNIT_PRICE = String.valueOf(rentDetailInfo.getCAR_LIST().get(0).getUNIT_PRICE());
                form_into_unitPrice.setContent(UNIT_PRICE);
                // 新车指导价
                NEW_CAR_PRICE = String.valueOf(rentDetailInfo.getCAR_LIST().get(0).getNEW_PRICE());
                if (StringUtils.isEmpty(UNIT_PRICE)) {
                    ToastUtils.showLong(this, "车型已变更,请重新维护车辆信息");
                    // This return leaves initView entirely, so the rent list fields, the later
                    // queries and both keyboard and focus listeners are not set up.
                    return;
                }
                // The tax is the unit price divided by 11.3, rounded half up to two places. For
                // example, 113000 gives 10000.0 and 100000 gives 8849.56.
                double tax = Double.valueOf(UNIT_PRICE) / 11.3;
                // The double goes through String.valueOf before BigDecimal, so rounding works on
                // its short decimal text rather than its full binary expansion.
                UNIT_ADDITIONAL_TAX = String.valueOf(new BigDecimal(String.valueOf(tax)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                form_into_term.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getRENT_PERIODS()));
                form_into_product.setContent(rentDetailInfo.getINFO_LIST().get(0).getRELEASE_OUT_NAME());
                // The financed amount is shown with exactly two decimals, so 85000 displays as
                // 85000.00.
                form_into_financeMoney.setContent(String.format("%.2f", Double.valueOf(setDefaultNumber(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getRENT_AMOUNT_SJ())))));
                form_into_interestTotal.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getINTEREST_MONEY()));
                form_into_interestCustomer.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getUSER_INTEREST_MONEY()));
                form_into_buckle.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getINTERNAL_BUCKLE_AMOUNT()));
                form_into_interestFactory.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getTIRM_INTEREST_MONEY()));
                form_into_monthAmount.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getMONTH_REPAYMENT()));
                form_into_discountCompany.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getRENT_INTEREST_MONEY()));
                form_into_discountStore.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getAGENT_INTEREST_MONEY()));
                form_into_subsidyMoney.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getUP_INTEREST_MONEY_D()));
                // The buckle money row shows the same INTERNAL_BUCKLE_AMOUNT as the buckle row.
                form_into_buckleMoney.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getINTERNAL_BUCKLE_AMOUNT()));
                form_into_company.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getCOMPANY_NAME()));
                // These fields keep the loaded amounts and scales for later use. They replace the
                // "0" and "" defaults only when INFO_LIST has rows.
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
                // Flags count as set only when they equal "1". Any other value, null included,
                // takes the else branch.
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
                // IS_OPEN_JRXX controls whether the advance, subsidy and state rows are shown at
                // all.
                if ("1".equals(rentDetailInfo.getINFO_LIST().get(0).getIS_OPEN_JRXX())) {
                    form_into_isAhead.setVisibility(View.VISIBLE);
                    form_into_subsidyMoney.setVisibility(View.VISIBLE);
                    form_into_state.setVisibility(View.VISIBLE);
                } else {
                    form_into_isAhead.setVisibility(View.GONE);
                    form_into_subsidyMoney.setVisibility(View.GONE);
                    form_into_state.setVisibility(View.GONE);
                }
                // IS_CONFRIM_JRXX sets the advance row's text and shows or hides the manager
                // update, buckle money and modify rows.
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
                // The finance layout is shown only when the first rent entry has a PACKING_ID.
                if (StringUtils.isEmpty(rentDetailInfo.getRENT_LIST().get(0).getPACKING_ID())) {
                    financeLayout.setVisibility(View.GONE);
                } else {
                    financeLayout.setVisibility(View.VISIBLE);
                }
                getRentPeriods();
            }
            if (rentDetailInfo.getRENT_LIST() != null && rentDetailInfo.getRENT_LIST().size() > 0) {
                RELEASE_OUT_ID = rentDetailInfo.getRENT_LIST().get(0).getRELEASE_OUT_ID();
                RELEASE_OUT_CODE = String.valueOf(rentDetailInfo.getRENT_LIST().get(0).getRELEASE_OUT_CODE());
                form_into_leasemodel.setContent(rentDetailInfo.getRENT_LIST().get(0).getBUSINESS_TYPE_NAME());
                // 如果期数有值，则重新获取方案
                if (!StringUtils.isEmpty(form_into_term.getContent())) {
                    getProduct();
                }

                qryDynamicRentInfo(true);
                getProReleasePolicy();
                // The company row appears only for the 直租 business type.
                if ("直租".equals(rentDetailInfo.getRENT_LIST().get(0).getBUSINESS_TYPE_NAME())) {
                    form_into_company.setVisibility(View.VISIBLE);
                } else {
                    form_into_company.setVisibility(View.GONE);
                }
                // A CAR_DEAL of "2" means 退车 and "1" means 留购. Any other value leaves the row's
                // text as it was.
                if ("2".equals(rentDetailInfo.getRENT_LIST().get(0).getCAR_DEAL())) {
                    form_into_isExit.setContent("退车");
                }
                if ("1".equals(rentDetailInfo.getRENT_LIST().get(0).getCAR_DEAL())) {
                    form_into_isExit.setContent("留购");
                }
                FINAL_IS_EXIT = rentDetailInfo.getRENT_LIST().get(0).getFINAL_IS_EXIT();
                // The return option row is shown unless FINAL_IS_EXIT is empty or "0".
                if (!StringUtils.isEmpty(FINAL_IS_EXIT) && !"0".equals(FINAL_IS_EXIT)) {
                    form_into_isExit.setVisibility(View.VISIBLE);
                } else {
                    form_into_isExit.setVisibility(View.GONE);
                }
                qryCompany();
                // The flow type row is hidden by default. It is shown, and FLOW_TYPE set, only
                // when the first agent entry has IS_OPEN_FLOW_TYPE "1". Otherwise FLOW_TYPE stays
                // "".
                form_into_flowType.setVisibility(View.GONE);
                if (rentDetailInfo.getAGENT_LIST() != null && rentDetailInfo.getAGENT_LIST().size() > 0) {
                    if ("1".equals(rentDetailInfo.getAGENT_LIST().get(0).getIS_OPEN_FLOW_TYPE())) {
                        form_into_flowType.setVisibility(View.VISIBLE);
                        form_into_flowType.setContent(rentDetailInfo.getRENT_LIST().get(0).getFLOW_TYPE_NAME());
                        FLOW_TYPE = rentDetailInfo.getRENT_LIST().get(0).getFLOW_TYPE();
                    }
                }
            }

            // RELEASE_OUT_ID is set only from a non-empty rent list, so without one the trial call
            // is skipped.
            if (!StringUtils.isEmpty(RELEASE_OUT_ID)) {
                tencentAntecedentTrial(true);
            }
            // These run whenever rentDetailInfo is present, whatever the lists contained.
            queryCustomerPersonal("3");
            queryCustomerPersonal("4");
            getSameRentCust();
        }

        SoftKeyBoardListener.setListener(FinanceLoanActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                keyboardIsShown = true;
            }

            @Override
            public void keyBoardHide(int height) {
                // Clearing focus here makes the unit price focus listener run its validation when
                // the keyboard closes.
                form_into_unitPrice.getEditText().clearFocus();
                keyboardIsShown = false;
            }
        });

        // Price checks run only when the field loses focus, not on each keystroke. Hiding the
        // keyboard also triggers them, because the keyboard listener clears this field's focus.
        form_into_unitPrice.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // An unchanged price does nothing, so leaving the field without editing keeps
                    // the loaded term and finance data.
                    if (UNIT_PRICE.equals(form_into_unitPrice.getContent())) {
                        return;
                    }
                    BigDecimal kpMax = new BigDecimal("0");
                    if (!StringUtils.isEmpty(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX().toString())) {
                        kpMax = new BigDecimal(setDefaultNumber(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX().toString()));
                    }
                    // When both limits are present, KP_MAX_CAR wins because it is assigned last.
                    // When neither is present, the allowance stays zero.
                    if (!StringUtils.isEmpty(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX_CAR().toString())) {
                        kpMax = new BigDecimal(setDefaultNumber(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX_CAR().toString()));
                    }
                    BigDecimal newPrice = new BigDecimal(setDefaultNumber(rentDetailInfo.getCAR_LIST().get(0).getNEW_PRICE().toString()));
                    // The entered text is parsed as a BigDecimal, so it must be a plain decimal;
                    // empty or non-numeric text throws NumberFormatException here.
                    int compareResult = new BigDecimal(form_into_unitPrice.getContent()).
                            compareTo(kpMax.add(newPrice));
                    // compareTo ignores scale and returns 1 only when the price is above the cap.
                    // For example, with a new price of 150000 and kpMax of 5000, 155000 passes and
                    // 155000.01 is rejected.
                    if (compareResult == 1) {
                        ToastUtils.showLong(FinanceLoanActivity.this,
                                "净车价不能大于新车指导价+" + kpMax);
                        // A rejected price leaves UNIT_PRICE unchanged, so the stored value stays
                        // the last accepted one.
                        return;
                    }
                    // An accepted new price invalidates the term and every loaded finance figure,
                    // so they are cleared before the company is queried again.
                    form_into_term.setContent("");
                    clearFinanceData();
                    qryCompany();
                    // UNIT_PRICE is updated last, so the next focus loss compares against the
                    // price just accepted. NEW_CAR_PRICE is overwritten with the same value.
                    UNIT_PRICE = String.valueOf(form_into_unitPrice.getContent());
                    NEW_CAR_PRICE = UNIT_PRICE;
                }
            }
        });
    }

}
