package com.eltario.financelease.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.DynamicRentBean;
import com.eltario.financelease.bean.RentDetailInfo;
import com.eltario.financelease.bean.RepayBean;
import com.eltario.financelease.httpUtils.HttpEngine;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 融资放款页面
 */
public class FinanceLoanActivity extends FinanceBaseActivity implements View.OnClickListener {


    private String RELEASE_OUT_ID = "";     //放款ID
    private String NEW_CAR_PRICE;           //新车价格
    private String UNIT_PRICE;              //车辆不含税售价
    private String OHER_PRICE;              //其他款项
    private String LOAN_MIDDLE_PRINAMT;     //融资金额
    /**
     * A default of "0" lets the amounts parse before any row sets them.
     */
    private String LOAN_DOWN_PRINAMT = "0";//首付款
    private String FINAL_PAY_SCALE;         //尾款比例
    private String FINAL_PAY_AMOUNT = "0";  //尾款金额
    private String BAIL_SCALE;              //保证金比例
    private String BAIL_AMOUNT = "0";       //保证金金额
    private String UP_INTEREST_MONEY_D = "";//用户贴息金额
    private String USER_INTEREST_RATE = ""; //用户贴息利率

    private String CAR_SALE_PRICE_TOTAL;    //车辆总价（不含税售价+其他款项）
    private String RENT_AMOUNT;             //起租金额（不含税售价+其他款项）

    private RepayBean.RowsBean repayModel;

    private LinearLayout contentLayout;

    //融资信息表单
    private FormItemEditable form_into_interestFactory;
    private FormItemEditable form_into_interestCustomer;//客户利息
    private FormItemEditable form_into_interestTotal;//利息总额
    private FormItemEditable form_into_financeMoney;//融资金额
    private FormItemEditable form_into_term;//期限
    private FormItemEditable form_into_leasemodel;//租赁模式
    private FormItemEditable form_into_monthAmount;//月还款额
    private FormItemEditable form_into_isAhead;//是否提前确认融资信息
    private FormItemEditable form_into_discountCompany;//公司贴息
    private FormItemEditable form_into_discountStore;//特约店贴息
    private FormItemEditable form_into_buckle;//租金利息（扣款金额）
    private FormItemEditable form_into_subsidyMoney;//补贴金额


    private RentDetailInfo.RowsBean rentDetailInfo;

    private List<DynamicRentBean.RowsBean> dynamicList;
    private Bundle financeBundle;


    String POUNDAGE_SCALE = "0";        //手续费率
    String POUNDAGE_AMOUNT = "0";       //手续费金额


    /**
     * 动态设置车辆各项费用、融资金额、保证金、尾款等值
     */
    private void dynamicAmout() {
        // This recomputes the fee, down payment, final payment, poundage and bail values from
        // dynamicList and writes them back into both the list rows and their form items, then
        // always requests the repayment plan.
        LinearLayout column;
        FormItemEditable childAt;
        String isEnablePoundage = "";//是否已按手续费比例计算出手续费金额
        double downScale = 0d;
        double downAmount = 0d;
        double unitPeople = 0d;
        double unitAdditional = 0d;
        //动态设置数值
        List<DynamicRentBean.RowsBean> dynamicList = this.dynamicList;
        if (dynamicList != null && dynamicList.size() > 0) {
            double oherTotal = 0d;//其他款项合计
            for (int i = 0; i < dynamicList.size(); i++) {
                String scope = dynamicList.get(i).getScope();

                if (!StringUtils.isEmpty(dynamicList.get(i).getTHAWING_ID())) {
                    // Rows with a THAWING_ID are summed as other charges, so their value must
                    // parse as a number.
                    oherTotal += Double.valueOf(dynamicList.get(i).getParamValue());
                }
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
                if ("DOWN_INITIAL_RENT_SCALE".equals(dynamicList.get(i).getParamName())) {
                    //首付款比例，首付比例=首付款/（不含税售价+附加费）,此处不包括其他款项
                    downScale = downAmount / (Double.valueOf(setDefaultNumber(UNIT_PRICE)) + unitPeople + unitAdditional);
                    dynamicList.get(i).setParamValue(String.format("%.2f", downScale));
                }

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
            // Both fields hold the same total. Poundage scope 1 and the bail scale read
            // CAR_SALE_PRICE_TOTAL.
            CAR_SALE_PRICE_TOTAL = RENT_AMOUNT;
            //融资金额（车辆总价-首付款）
            LOAN_MIDDLE_PRINAMT = String.valueOf(Double.valueOf(setDefaultNumber(RENT_AMOUNT)) -
                    Double.valueOf(setDefaultNumber(LOAN_DOWN_PRINAMT)));


            //同步下方动态表单面板数据
            for (int i = 0; i < dynamicList.size(); i++) {
                String scope = dynamicList.get(i).getScope();
                if ("RENT_AMOUNT".equals(dynamicList.get(i).getParamName()) || "CAR_SALE_PRICE_TOTAL".equals(dynamicList.get(i).getParamName())) {
                    dynamicList.get(i).setParamValue(RENT_AMOUNT);
                    // Child i of contentLayout must be the column for list row i, and its first
                    // child must be a FormItemEditable.
                    column = (LinearLayout) contentLayout.getChildAt(i);
                    if (column != null) {
                        //获取每一列FormItemEditable
                        childAt = (FormItemEditable) column.getChildAt(0);
                        if (childAt != null) {
                            childAt.setContent(RENT_AMOUNT);
                        }
                    }
                }
                if ("DOWN_INITIAL_RENT_SCALE".equals(dynamicList.get(i).getParamName())) {
                    // The ratio stored at 108 is replaced here by a percentage: 0.20 becomes
                    // "20.00".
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
                    // For a read-only row the scale is fixed at minScale and the amount follows
                    // from it. Example: minScale 0.3 and price 100000 give scale "30.00" and
                    // amount "30000.00". Otherwise the amount comes from the row and the scale is
                    // derived as 30000 / 100000 * 100 = "30.00". Scope must be 1, 2 or 3, because
                    // price stays empty otherwise and cannot be parsed.
                    if ("true".equals(dynamicList.get(i).getReadOnly())) {
                        //尾款比例
                        FINAL_PAY_SCALE = String.format("%.2f", Double.valueOf(dynamicList.get(i).getMinScale()) * 100);
                        //尾款金额
                        FINAL_PAY_AMOUNT = String.format("%.2f", (Double.valueOf(dynamicList.get(i).getMinScale()) * Double.valueOf(price)));
                        setValueByKey(dynamicList, "FINAL_PAY_AMOUNT", FINAL_PAY_AMOUNT);
                    } else {
                        FINAL_PAY_AMOUNT = setDefaultNumber(dynamicList.get(i).getParamValue());
                        //尾款比例
                        FINAL_PAY_SCALE = String.format("%.2f", Double.valueOf(FINAL_PAY_AMOUNT) / Double.valueOf(price) * 100);
                        setValueByKey(dynamicList, "FINAL_PAY_SCALE", FINAL_PAY_SCALE);
                    }

                }
                // This shows the scale from the FINAL_PAY_AMOUNT row only if that row comes
                // earlier in the list; otherwise it shows the value left from the previous run.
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
                // This must stay after the FINAL_PAY_AMOUNT block at 169, which works out the
                // amount and scale that this block then writes to the row and its form item.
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
                    // The row value is a fraction. Example: price 100000 and value 0.02 give
                    // amount "2000.00". The flag makes a later POUNDAGE_AMOUNT row keep this
                    // computed amount, but only if this row comes first in the list.
                    if (!StringUtils.isEmpty(dynamicList.get(i).getParamValue())) {
                        //手续费金额
                        POUNDAGE_AMOUNT = String.valueOf(Double.parseDouble(price) * Double.parseDouble(dynamicList.get(i).getParamValue()));
                        POUNDAGE_AMOUNT = String.format("%.2f", Double.valueOf(POUNDAGE_AMOUNT));
                        //手续费比例
                        POUNDAGE_SCALE = RateMultiply(dynamicList.get(i).getParamValue()).toString();
                        isEnablePoundage = "1";
                    }

                }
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

                // This uses whichever BAIL_AMOUNT was set last, so a BAIL_AMOUNT row placed after
                // this one does not count. Example: 10000 / 100000 * 100 = "10.00".
                if ("BAIL_SCALE".equals(dynamicList.get(i).getParamName())) {
                    //首付款保证金比例=保证金/车辆总价
                    String cost = CAR_SALE_PRICE_TOTAL;
                    BAIL_SCALE = String.format("%.2f", (Double.valueOf(BAIL_AMOUNT.toString()) / Double.valueOf(cost))* 100);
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

        // This recomputes the totals from the current list before the request, because rows may
        // have been edited since dynamicAmout ran.
        List<DynamicRentBean.RowsBean> dynamicList = this.dynamicList;
        double oherTotal = 0d;//其他款项合计
        if (dynamicList != null && dynamicList.size() > 0) {
            for (int i = 0; i < dynamicList.size(); i++) {
                if (!StringUtils.isEmpty(dynamicList.get(i).getTHAWING_ID())) {
                    oherTotal += Double.valueOf(dynamicList.get(i).getParamValue());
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
            CAR_SALE_PRICE_TOTAL = RENT_AMOUNT;
            //融资金额（车辆总价-首付款）
            LOAN_MIDDLE_PRINAMT = String.format("%.2f", Double.valueOf(RENT_AMOUNT) - Double.valueOf("".equals(LOAN_DOWN_PRINAMT) ? "0" : LOAN_DOWN_PRINAMT));

        }
        // The dialog is closed in onError and onNext, but not in onCompleted.
        showNoCloseLoadingDialog();

        Map<String, String> map = new HashMap<>();
        map.put("token", financeBundle.getString("token"));
        map.put("RELEASE_OUT_ID", RELEASE_OUT_ID);
        // The amount sent leaves out the final payment, while the displayed financing amount does
        // not. Example: 110000 - 22000 - 30000 = 58000.0 is sent, but 88000.00 is shown.
        map.put("LOAN_MIDDLE_PRINAMT", String.valueOf(Double.valueOf(RENT_AMOUNT) - Double.valueOf("".equals(LOAN_DOWN_PRINAMT) ? "0" : LOAN_DOWN_PRINAMT) - Double.valueOf("".equals(FINAL_PAY_AMOUNT) ? "0" : FINAL_PAY_AMOUNT)));

        if (StringUtils.isEmpty(LOAN_DOWN_PRINAMT)) {
            map.put("LOAN_DOWN_PRINAMT", "0");
        } else {
            map.put("LOAN_DOWN_PRINAMT", LOAN_DOWN_PRINAMT);
        }
        map.put("LOAN_LAST_PRINAMT", FINAL_PAY_AMOUNT);
        map.put("LOAN_TENOR", form_into_term.getContent().toString());
        map.put("RENT_AMOUNT", RENT_AMOUNT);
        // Any lease mode other than "直租" is sent as "1".
        map.put("BUSINESS_TYPE", "直租".equals(form_into_leasemodel.getContent().toString()) ? "2" : "1");
        map.put("VEHICLE_PRICE", UNIT_PRICE);
        map.put("OHER_PRICE", String.valueOf(oherTotal));
        // The subsidy fields are sent only when early confirmation is "是". rentDetailInfo must
        // then have at least one INFO_LIST entry.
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
                // "1" means success. Any other result shows the message, and "null" appears if it
                // is missing.
                if ("1".equals(model.getResult())) {

                    repayModel = model.getRows();
                    /**融资信息**/

                    form_into_financeMoney.setContent(LOAN_MIDDLE_PRINAMT);
                    form_into_interestTotal.setContent(String.valueOf(model.getRows().getINTEREST_MONEY()));
                    form_into_interestCustomer.setContent(String.valueOf(model.getRows().getUSER_INTEREST_MONEY()));

                    form_into_buckle.setContent(String.valueOf(model.getRows().getRENT_INTEREST_MONEY()));
                    form_into_interestFactory.setContent(String.valueOf(model.getRows().getTIRM_INTEREST_MONEY()));
                    form_into_monthAmount.setContent(String.valueOf(model.getRows().getMONTH_REPAYMENT()));//月还款额

                    form_into_discountCompany.setContent(String.valueOf(model.getRows().getRENT_INTEREST_MONEY()));
                    form_into_discountStore.setContent(String.valueOf(model.getRows().getAGENT_INTEREST_MONEY()));
                    form_into_subsidyMoney.setContent(String.valueOf(model.getRows().getUP_INTEREST_MONEY_D()));


                    // The state is updated only after a successful response, and dynamicAmout
                    // always passes false.
                    if (isJrxx) {
                        updateJrxxState("0");
                    }

                    // The stored rate is replaced by the rate from the response, so the next
                    // early-confirmed request sends that rate.
                    USER_INTEREST_RATE = String.valueOf(model.getRows().getUP_INTEREST_RATE_C());

                } else {
                    ToastUtils.showLong(FinanceLoanActivity.this, String.valueOf(model.getMsg()));
                }


            }
        });
    }
}
