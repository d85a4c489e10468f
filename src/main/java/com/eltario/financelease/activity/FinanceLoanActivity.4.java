package com.eltario.financelease.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.DynamicRentBean;
import com.eltario.financelease.bean.RentDetailInfo;
import com.eltario.financelease.httpUtils.HttpEngine;
import com.eltario.nissan.common.callback.PreDialogCallBack;
import com.eltario.nissan.common.dialog.PreList_Dialog;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.view.FormItemEditable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 贷款明细
 */

public class FinanceLoanActivity extends FinanceBaseActivity implements View.OnClickListener {
    private LinearLayout contentLayout;
    private Bundle financeBundle;
    private List<DynamicRentBean.RowsBean> dynamicList;
    private String RELEASE_OUT_ID = "";
    private String UNIT_PRICE, RENT_AMOUNT, CAR_SALE_PRICE_TOTAL, NEW_CAR_PRICE, UNIT_ADDITIONAL_TAX, FINAL_PAY_SCALE, BAIL_SCALE, LOAN_MIDDLE_PRINAMT;
    private String FINAL_PAY_SCALE_DETAILS, BAIL_SCALE_DETAILS;
    private String LOAN_DOWN_PRINAMT = "0", LOAN_DOWN_SCALE = "";
    private String FINAL_PAY_AMOUNT = "0", BAIL_AMOUNT = "0";
    private List<RentDetailInfo.RowsBean.CARAMOUNTBean> CAR_AMOUNT = new ArrayList<>();
    private double DOWN_INITIAL_RENT_SCALE = 0;
    String UNIT_RETENTION_MONEY = "";
    String BAIL_OFFSET_PERIODS_DATA = "";
    String POUNDAGE_SCALE = "0";
    String POUNDAGE_AMOUNT = "0";
    private boolean keyboardIsShown = false;

    /**
     * Loads the dynamic rent rows for RELEASE_OUT_ID and rebuilds the form in one pass, in the
     * order the server sends the rows. When isJrxx is true, values already held in fields
     * (CAR_AMOUNT, LOAN_DOWN_*, FINAL_PAY_AMOUNT, BAIL_AMOUNT, *_DETAILS) take priority. Otherwise
     * amounts are derived from each row's min and max rules. UNIT_PRICE must hold a numeric string
     * before this is called, because every row feeds it to new BigDecimal.
     */
    private void qryDynamicRentInfo(final boolean isJrxx) {
        // The dialog cannot be closed by the user, so both onError and onNext must dismiss it.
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
                // Any other result leaves the old views and the old field values in place.
                if ("1".equals(bean.getResult())) {
                    dynamicList = bean.getRows();
                    // Cleared first so that repeated calls do not stack duplicate rows.
                    contentLayout.removeAllViews();
                    double valueTotal0 = 0;
                    String isCalculated = "0";
                    String isCalculated1 = "0";
                    String UNIT_PREMIUM = "0";
                    for (int i = 0; i < dynamicList.size(); i++) {
                        if (isJrxx) {
                            // A row takes the amount of every CAR_AMOUNT entry with the same
                            // THAWING_ID, so if two entries share an id, the later one wins.
                            if (CAR_AMOUNT != null && CAR_AMOUNT.size() > 0) {
                                for (int j = 0; j < CAR_AMOUNT.size(); j++) {
                                    if (!StringUtils.isEmpty(dynamicList.get(i).getTHAWING_ID()) && dynamicList.get(i).getTHAWING_ID().equals(CAR_AMOUNT.get(j).getTHAWING_ID())) {
                                        dynamicList.get(i).setParamValue(String.valueOf(CAR_AMOUNT.get(j).getTHAWING_AMOUNT()));
                                    }
                                }
                            }
                        } else {
                            // Outside isJrxx the purchase tax starts at zero; it becomes editable
                            // only when IS_ACQUISITION is set to 是.
                            if ("UNIT_ADDITIONAL_TAX".equals(dynamicList.get(i).getParamName())) {
                                dynamicList.get(i).setParamValue("0");
                            }
                        }
                        // Empty values become "0", so the Double.valueOf calls further down do not
                        // fail on "".
                        if (StringUtils.isEmpty(dynamicList.get(i).getParamValue())) {
                            dynamicList.get(i).setParamValue("0");
                        }
                        final String scope = dynamicList.get(i).getScope();
                        final String checkType = dynamicList.get(i).getCheckType();
                        if ("3".equals(checkType)) {//其他费用
                            if ("UNIT_OTHER".equals(dynamicList.get(i).getParamName())) {
                                double value;
                                // The amount is capped at the smaller of price times scale and
                                // maxAmount. For example, 100000 × 0.05 = 5000 against a maxAmount
                                // of 3000 gives 3000.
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
                        // This captures the premium only when its row comes before
                        // DOWN_INITIAL_RENT_AMOUNT; otherwise the down payment sees "0".
                        if ("UNIT_PREMIUM".equals(dynamicList.get(i).getParamName())) {
                            UNIT_PREMIUM = dynamicList.get(i).getParamValue();
                        }
                        if ("BAIL_OFFSET_PERIODS_DATA".equals(dynamicList.get(i).getParamName())) {
                            BAIL_OFFSET_PERIODS_DATA = dynamicList.get(i).getParamValue();
                        }
                        // Running total of rows that carry a THAWING_ID, taken after the
                        // CAR_AMOUNT copy and the UNIT_OTHER cap. Rows later in the list see a
                        // larger total than rows earlier in it.
                        if (!StringUtils.isEmpty(dynamicList.get(i).getTHAWING_ID())) {
                            valueTotal0 += Double.valueOf(dynamicList.get(i).getParamValue());
                        }
                        // Only the THAWING rows that come before this row are included. For
                        // example, UNIT_PRICE 100000 plus valueTotal0 8000 gives "108000.00".
                        if ("RENT_AMOUNT".equals(dynamicList.get(i).getParamName()) || "CAR_SALE_PRICE_TOTAL".equals(dynamicList.get(i).getParamName())) {
                            RENT_AMOUNT = String.format("%.2f", Double.valueOf(UNIT_PRICE) + valueTotal0);
                            dynamicList.get(i).setParamValue(String.valueOf(RENT_AMOUNT));
                        }

                        List<String> list_scope = new ArrayList<>();
                        // The tokens "1" and "2" are dropped and the remaining tokens are kept as
                        // param names. For example, "1,UNIT_ADDITIONAL_TAX,UNIT_PREMIUM" becomes
                        // [UNIT_ADDITIONAL_TAX, UNIT_PREMIUM]. A scope with no comma yields a list
                        // holding only the row's own param name.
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

                        // The inner loop only considers rows up to i: rows after i receive their
                        // scope list in this call only when the outer loop reaches them.
                        if (dynamicList.get(i).getScopList() != null && dynamicList.get(i).getScopList().size() > 1) {
                            for (int j = 0; j < dynamicList.size(); j++) {
                                // each pass overwrites the value with the current row's value (or 0)
                                double paramValue = 0;
                                if (dynamicList.get(j).getScopList() != null && dynamicList.get(j).getScopList().size() > 1 && dynamicList.get(i).getScopList().containsAll(dynamicList.get(j).getScopList())) {
                                    if (!StringUtils.isEmpty(dynamicList.get(j).getParamValue())) {
                                        paramValue += Double.valueOf(dynamicList.get(j).getParamValue());
                                    }
                                }
                                dynamicList.get(i).setParamValue(String.valueOf(paramValue));
                            }
                        }

                        if ("DOWN_INITIAL_RENT_AMOUNT".equals(dynamicList.get(i).getParamName())) {
                            // A stored scale is a percentage, so 20 becomes 0.2. The amount comes
                            // from LOAN_DOWN_PRINAMT and is not recomputed.
                            if (isJrxx && !StringUtils.isEmpty(LOAN_DOWN_SCALE)) {
                                DOWN_INITIAL_RENT_SCALE = Double.valueOf(LOAN_DOWN_SCALE) / 100.0;
                                dynamicList.get(i).setParamValue(LOAN_DOWN_PRINAMT);
                            } else {
                                double minAmount = 0;
                                // For this row, checkType "2" means a fixed amount. RENT_AMOUNT
                                // must already have been set by an earlier RENT_AMOUNT or
                                // CAR_SALE_PRICE_TOTAL row. For example, 30000 / 150000 gives a
                                // scale of 0.2. A RENT_AMOUNT of zero gives an infinite scale.
                                if ("2".equals(checkType)) {
                                    minAmount = Double.valueOf(dynamicList.get(i).getMinAmount());
                                    DOWN_INITIAL_RENT_SCALE = minAmount / Double.parseDouble(RENT_AMOUNT);
                                    Log.d("minAmount4", "RENT_AMOUNT:" + RENT_AMOUNT + ",minAmount:" + minAmount + ",downRate:" + DOWN_INITIAL_RENT_SCALE);
                                } else if ("1".equals(checkType)) {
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
                                            // This branch is reached only with a comma scope such
                                            // as "1,UNIT_ADDITIONAL_TAX", because a comma-free
                                            // scope puts the row's own name in the list.
                                            if (dynamicList.get(i).getScopList() != null && dynamicList.get(i).getScopList().size() == 1 && "UNIT_ADDITIONAL_TAX".equals(dynamicList.get(i).getScopList().get(0))) {
                                                minAmount = (Double.valueOf(UNIT_PRICE) + Double.valueOf(UNIT_ADDITIONAL_TAX)) * Double.valueOf(dynamicList.get(i).getMinScale());
                                            } else {
                                                Log.d("minAmount3", "size:" + dynamicList.get(i).getScopList().size());
                                                if (dynamicList.get(i).getScopList() != null && dynamicList.get(i).getScopList().size() == 2) {
                                                    minAmount = (Double.valueOf(UNIT_PRICE) + Double.valueOf(UNIT_ADDITIONAL_TAX) + Double.valueOf(UNIT_PREMIUM)) * Double.valueOf(dynamicList.get(i).getMinScale());
                                                    Log.d("minAmount3", "6");
                                                } else {
                                                    // Any other list size uses the running THAWING total
                                                    // as the base.
                                                    minAmount = (Double.valueOf(UNIT_PRICE) + valueTotal0) * Double.valueOf(dynamicList.get(i).getMinScale());
                                                    Log.d("minAmount7", "5");
                                                }
                                            }
                                            Log.d("minAmount3", "UNIT_PRICE:" + Double.valueOf(UNIT_PRICE) + ",otherTotal:" + valueTotal0 + ",minscale:" + dynamicList.get(i).getMinScale() + ",downRate:" + DOWN_INITIAL_RENT_SCALE + ",valueTotal:" + dynamicList.get(i).getParamValue());
                                        }
                                    }
                                }
                                Log.d("downRate1", "downRate:" + DOWN_INITIAL_RENT_SCALE);
                                // With a checkType other than "1" or "2", minAmount stays 0 and
                                // the down payment becomes "0.00".
                                LOAN_DOWN_PRINAMT = String.format("%.2f", minAmount);
                                dynamicList.get(i).setParamValue(LOAN_DOWN_PRINAMT);
                                // The financed middle part is rent minus down payment. For
                                // example, 150000 − 30000 gives "120000.0".
                                LOAN_MIDDLE_PRINAMT = String.valueOf(Double.valueOf(RENT_AMOUNT) - Double.valueOf(LOAN_DOWN_PRINAMT));
                                Log.d("RENT_AMOUNT", "RENT_AMOUNT:" + RENT_AMOUNT + "，LOAN_DOWN_PRINAMT:" + LOAN_DOWN_PRINAMT + ",LOAN_MIDDLE_PRINAMT:" + LOAN_MIDDLE_PRINAMT);
                            }
                        }
                        // This is recomputed on every row, so rows that read it see only the
                        // THAWING rows processed so far. new BigDecimal(double) keeps the full
                        // binary expansion of valueTotal0, so the string may carry many digits.
                        BigDecimal CAR_SALE_PRICE_TOTAL0 = new BigDecimal(UNIT_PRICE).add(new BigDecimal(valueTotal0));
                        CAR_SALE_PRICE_TOTAL = CAR_SALE_PRICE_TOTAL0.toString();

                        // This shows the scale set by an earlier DOWN_INITIAL_RENT_AMOUNT row, or
                        // the value left from an earlier call. For example, 0.2 is shown as
                        // "20.00".
                        if ("DOWN_INITIAL_RENT_SCALE".equals(dynamicList.get(i).getParamName())) {
                            Log.d("downRate", "downRate:" + DOWN_INITIAL_RENT_SCALE);
                            String downRate = String.format("%.2f", DOWN_INITIAL_RENT_SCALE * 100);
                            dynamicList.get(i).setParamValue(downRate);
                        }
                        if ("select".equals(dynamicList.get(i).getType())) {
                            View view = LayoutInflater.from(FinanceLoanActivity.this).inflate(R.layout.item_loan_select, null);
                            contentLayout.addView(view);
                            final FormItemEditable formItemContent = (FormItemEditable) view.findViewById(R.id.form_into_select);
                            formItemContent.setShowStar(true);
                            formItemContent.setLeftText(dynamicList.get(i).getTitle());
                            // The view id equals the row's index in dynamicList.
                            formItemContent.setId(i);
                            // Only "1" shows 是; every other value, including "0", shows 否.
                            if ("1".equals(dynamicList.get(i).getParamValue())) {
                                formItemContent.setContent("是");
                            } else {
                                formItemContent.setContent("否");
                            }
                            // Only a readOnly value of exactly "false" makes the selector
                            // clickable.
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
                                                // Choosing 否 resets the amount row tied to this
                                                // switch, and choosing 是 makes it editable. finalI
                                                // fixes which row the switch belongs to.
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
                            View view = LayoutInflater.from(FinanceLoanActivity.this).inflate(R.layout.item_loan_input, null);
                            contentLayout.addView(view);
                            final FormItemEditable formItemContent = (FormItemEditable) view.findViewById(R.id.form_into_input);
                            formItemContent.setId(i);
                            formItemContent.setLeftText(dynamicList.get(i).getTitle());
                            formItemContent.setShowStar(true);
                            formItemContent.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
                            formItemContent.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            formItemContent.setContent(dynamicList.get(i).getParamValue());

                            // "1" and "0" are shown as 是 and 否; any other value is shown as it is.
                            if ("BAIL_IS_OFFSET".equals(dynamicList.get(i).getParamName())) {//保证金是否冲抵
                                if ("1".equals(dynamicList.get(i).getParamValue())) {
                                    formItemContent.setContent("是");
                                }
                                if ("0".equals(dynamicList.get(i).getParamValue())) {
                                    formItemContent.setContent("否");
                                }
                            }
                            // UNIT_RETENTION_MONEY must come before RETENTION_MONEY. The field is
                            // not reset per call, so a later row can otherwise show "" or the
                            // previous call's value.
                            if ("UNIT_RETENTION_MONEY".equals(dynamicList.get(i).getParamName())) {
                                UNIT_RETENTION_MONEY = dynamicList.get(i).getParamValue();
                                formItemContent.setContent(UNIT_RETENTION_MONEY);
                            }
                            if ("RETENTION_MONEY".equals(dynamicList.get(i).getParamName())) {
                                formItemContent.setContent(UNIT_RETENTION_MONEY);
                            }
                            if ("RENT_RATE".equals(dynamicList.get(i).getParamName())) {//期租利率
                                formItemContent.setVisibility(View.GONE);
                            }
                            if ("FINAL_PAY_AMOUNT".equals(dynamicList.get(i).getParamName())) {//尾款金额
                                // FINAL_PAY_AMOUNT starts as "0", which is not empty, so under
                                // isJrxx this branch keeps whatever the field currently holds.
                                if (isJrxx && !StringUtils.isEmpty(FINAL_PAY_AMOUNT)) {
                                    dynamicList.get(i).setParamValue(FINAL_PAY_AMOUNT);
                                    formItemContent.setContent(FINAL_PAY_AMOUNT);
                                } else {
                                    String SALE_PRICE = "";
                                    // A scope other than "1", "2" or "3" leaves SALE_PRICE as "",
                                    // and parsing it then throws NumberFormatException.
                                    if ("1".equals(scope)) {
                                        SALE_PRICE = UNIT_PRICE;
                                    } else if ("2".equals(scope)) {
                                        SALE_PRICE = NEW_CAR_PRICE;
                                    } else if ("3".equals(scope)) {
                                        SALE_PRICE = CAR_SALE_PRICE_TOTAL;
                                    }
                                    // For this row, "1" or "0" means a scale. For example, 100000
                                    // × 0.3 gives "30000.00", with FINAL_PAY_SCALE "0.3".
                                    if ("1".equals(checkType) || "0".equals(checkType)) {//比例
                                        FINAL_PAY_SCALE = new BigDecimal(dynamicList.get(i).getMinScale()).toString();
                                        double value = Double.valueOf(SALE_PRICE) * Double.parseDouble(dynamicList.get(i).getMinScale());
                                        FINAL_PAY_AMOUNT = String.format("%.2f", value);
                                    }
                                    // A fixed amount here derives its scale to 4 places, half up.
                                    // For example, 30000 / 120000 gives 0.2500. A SALE_PRICE of
                                    // "0" throws ArithmeticException. Any other checkType keeps
                                    // the previous FINAL_PAY_AMOUNT.
                                    if ("2".equals(checkType)) {
                                        double minAmount = Double.parseDouble(dynamicList.get(i).getMinAmount());
                                        FINAL_PAY_AMOUNT = String.format("%.2f", minAmount);
                                        BigDecimal scale0 = new BigDecimal(FINAL_PAY_AMOUNT.toString()).divide(new BigDecimal(SALE_PRICE), 4, BigDecimal.ROUND_HALF_UP);
                                        FINAL_PAY_SCALE = scale0.toString();
                                    }
                                    dynamicList.get(i).setParamValue(FINAL_PAY_AMOUNT);
                                    formItemContent.setContent(FINAL_PAY_AMOUNT.toString());
                                }
                                // This marks the final payment as handled so that the reset to "0"
                                // after the loop is skipped.
                                isCalculated = "1";
                            }
                            if ("FINAL_PAY_SCALE".equals(dynamicList.get(i).getParamName())) {//尾款比例
                                if (isJrxx && !StringUtils.isEmpty(FINAL_PAY_SCALE_DETAILS)) {
                                    formItemContent.setContent(FINAL_PAY_SCALE_DETAILS.toString());
                                    dynamicList.get(i).setParamValue(FINAL_PAY_SCALE_DETAILS.toString());
                                } else {
                                    // This reads FINAL_PAY_SCALE as left by an earlier
                                    // FINAL_PAY_AMOUNT row, or by a previous call.
                                    dynamicList.get(i).setParamValue(RateMultiply(FINAL_PAY_SCALE).toString());
                                    formItemContent.setContent(RateMultiply(FINAL_PAY_SCALE).toString());
                                }
                                isCalculated = "1";
                            }

                            // The fee base depends on the scope: "1" uses the sale total, "3" uses
                            // the unit price, and any other scope uses price minus down payment
                            // plus the THAWING total. For example, 100000 − 30000 + 5000 = 75000,
                            // and at a rate of 0.02 the fee is "1500.00".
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

                                if (!StringUtils.isEmpty(dynamicList.get(i).getParamValue())) {
                                    POUNDAGE_AMOUNT = Double.valueOf(Double.parseDouble(SALE_PRICE) * Double.parseDouble(dynamicList.get(i).getParamValue())).toString();
                                    POUNDAGE_AMOUNT = String.format("%.2f", Double.parseDouble(POUNDAGE_AMOUNT));
                                    POUNDAGE_SCALE = RateMultiply(dynamicList.get(i).getParamValue()).toString();
                                    isCalculated1 = "1";
                                }
                                formItemContent.setEditable(false);
                                formItemContent.setContent(RateMultiply(dynamicList.get(i).getParamValue()).toString());
                            }
                            // A POUNDAGE_SCALE row earlier in this call supplies the computed fee.
                            // Otherwise the server value is shown and kept. In the computed case
                            // only the display changes; the row's stored value does not.
                            if ("POUNDAGE_AMOUNT".equals(dynamicList.get(i).getParamName())) {//手续费金额
                                if ("1".equals(isCalculated1)) {
                                    formItemContent.setContent(POUNDAGE_AMOUNT);
                                } else {
                                    POUNDAGE_AMOUNT = dynamicList.get(i).getParamValue();
                                    formItemContent.setContent(dynamicList.get(i).getParamValue());
                                }
                                formItemContent.setEditable(false);
                            }
                            if ("BAIL_AMOUNT".equals(dynamicList.get(i).getParamName())) {//保证金金额
                                // BAIL_AMOUNT also starts as "0", so under isJrxx the stored field
                                // wins.
                                if (isJrxx && !StringUtils.isEmpty(BAIL_AMOUNT)) {
                                    dynamicList.get(i).setParamValue(BAIL_AMOUNT);
                                    formItemContent.setContent(BAIL_AMOUNT);
                                } else {
                                    String SALE_PRICE = CAR_SALE_PRICE_TOTAL;
                                    // For this row, checkType "2" means a scale, the reverse of
                                    // DOWN_INITIAL_RENT_AMOUNT. The BAIL_SCALE row is updated at
                                    // once, whether it comes before or after this row.
                                    if ("2".equals(checkType)) {
                                        BAIL_SCALE = new BigDecimal(dynamicList.get(i).getMinScale()).toString();
                                        double value = Double.valueOf(SALE_PRICE) * Double.parseDouble(dynamicList.get(i).getMinScale());
                                        BAIL_AMOUNT = String.format("%.2f", value);
                                        setValueByKey(dynamicList, "BAIL_SCALE", RateMultiply(BAIL_SCALE).toString());
                                    }
                                    // Here the typed amount drives the scale, rounded to 4 places,
                                    // half up. For example, 10000 / 200000 gives 0.0500.
                                    if ("3".equals(checkType)) {//填写
                                        double value = Double.parseDouble(dynamicList.get(i).getParamValue());
                                        BAIL_AMOUNT = String.format("%.2f", value);
                                        BigDecimal scale0 = new BigDecimal(BAIL_AMOUNT.toString()).divide(new BigDecimal(SALE_PRICE), 4, BigDecimal.ROUND_HALF_UP);
                                        BAIL_SCALE = RateMultiply(scale0.toString()).toString();
                                    }
                                    dynamicList.get(i).setParamValue(BAIL_AMOUNT);
                                    formItemContent.setContent(BAIL_AMOUNT.toString());
                                }
                            }
                            if ("BAIL_SCALE".equals(dynamicList.get(i).getParamName())) {//保证金比例
                                if (isJrxx && !StringUtils.isEmpty(BAIL_SCALE_DETAILS)) {
                                    formItemContent.setContent(BAIL_SCALE_DETAILS.toString());
                                    dynamicList.get(i).setParamValue(BAIL_SCALE_DETAILS.toString());
                                } else {
                                    // Without isJrxx details, this shows the BAIL_SCALE set by the
                                    // BAIL_AMOUNT row.
                                    dynamicList.get(i).setParamValue(RateMultiply(BAIL_SCALE).toString());
                                    formItemContent.setContent(RateMultiply(BAIL_SCALE).toString());
                                }
                            }
                            // Registered once per input row, each time with that row's field.
                            // Hiding the keyboard clears the field's focus, which triggers the
                            // recalculation below.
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
                            formItemContent.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View v, boolean hasFocus) {
                                    // Losing focus is the only point at which edited values are
                                    // recalculated across rows.
                                    if (!hasFocus) {
                                        dynamicAmout();
                                    }
                                }
                            });
                            // Only a readOnly value of exactly "true" locks the field; any other
                            // value makes it editable.
                            if ("true".equals(dynamicList.get(i).getReadOnly())) {
                                formItemContent.getEditText().setTextColor(Color.parseColor("#999999"));
                                formItemContent.setEditable(false);
                            } else {
                                formItemContent.setEditable(true);
                                formItemContent.getEditText().setTextColor(Color.parseColor("#000000"));
                                final int fi = i;
                                formItemContent.getEditText().addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        // The raw text, possibly "" or "12.", is stored on every
                                        // keystroke. It is parsed only when dynamicAmout runs.
                                        dynamicList.get(fi).setParamValue(s.toString());
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {

                                    }
                                });
                            }
                        }
                    }
                    // Without a final-payment row in this response, a value left from a previous
                    // call must not reach the repayment plan.
                    if (!"1".equals(isCalculated)) {
                        FINAL_PAY_AMOUNT = "0";
                    }
                    // The repayment plan is requested only after every row has been processed, so
                    // it sees the final field values.
                    getRepayPlan(false);
                }
            }
        });
    }
}
