package com.eltario.financelease.activity;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.DynamicRentBean;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import java.util.List;

public class FinanceLoanActivity extends FinanceBaseActivity implements View.OnClickListener {

    private List<DynamicRentBean.RowsBean> dynamicList;
    private LinearLayout contentLayout;//动态参数布局
    private String LOAN_MIDDLE_PRINAMT;//实际融资金额
    private String UNIT_PRICE; //单独售价
    private String CAR_SALE_PRICE_TOTAL; //资产租金算金额基数
    private String NEW_CAR_PRICE;//销售价格：车辆购置
    private String FINAL_PAY_AMOUNT = "0"; //尾款金额（元）

    /**
     * Stops at the first value out of range, shows its limits in a toast and returns false.
     */
    private boolean validAmount() { //范围金额限制,temp1是租金的最小值 temp2是租金的最大值
        double temp1 = 0, temp2 = 0, temp3 = 0, temp4 = 0;
        String temp5 = "0";
        for (int i = 0; i < dynamicList.size(); i++) {
            String AMOUNT_TYPE = dynamicList.get(i).getCheckType();
            String BASE_AMOUNT = dynamicList.get(i).getScope();

            // Final payment limits are taken only from a FINAL_PAY_AMOUNT row of type 0 or 1.
            // Scope picks the base: 1 is the unit price, 2 the new car price, 3 the sale total.
            // Any other scope leaves the limits at 0. For example, a base of 100000 with scales
            // 0.1 and 0.3 allows 10000 to 30000.
            if ("0".equals(AMOUNT_TYPE) || "1".equals(AMOUNT_TYPE)) { //类别0和1 含尾款金额限制
                if ("FINAL_PAY_AMOUNT".equals(dynamicList.get(i).getParamName())) { //计算尾款金额限制
                    temp5 = "1";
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
                            temp3 = Double.valueOf(amount) * Double.valueOf(dynamicList.get(i).getMinScale());
                        }
                        if (!StringUtils.isEmpty(dynamicList.get(i).getMaxScale())) {
                            Log.i("尾款3333：", Double.valueOf(amount).toString());
                            Log.i("尾款4444：", Double.valueOf(dynamicList.get(i).getMaxScale()).toString());
                            temp4 = Double.valueOf(amount) * Double.valueOf(dynamicList.get(i).getMaxScale());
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
                // Only a type 2 RENT_AMOUNT row sets the financing range. If several such rows
                // exist, the last one wins. Without one, both bounds stay 0.
                if ("RENT_AMOUNT".equals(dynamicList.get(i).getParamName())) //租金的范围用于校验实际融资金额
                {
                    temp2 = maxValue;
                    temp1 = minValue;
                }
            } else if ("3".equals(AMOUNT_TYPE)) { //类别3 按比例和固定金额共同限制
                // Type 3 keeps the tighter bound on each side: the larger of the ratio and the
                // fixed minimum, and the smaller of the ratio and the fixed maximum. For example,
                // 200000 × 0.05 = 10000 against a minimum of 15000 gives 15000.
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
            if (!StringUtils.isEmpty(AMOUNT_TYPE)) {
                // Type 0 rows and rows with an empty value are never range checked here. Rent,
                // final payment and deposit are checked separately or not at all.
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
        if (Double.valueOf(LOAN_MIDDLE_PRINAMT) > temp2 || Double.valueOf(LOAN_MIDDLE_PRINAMT) < temp1) {
            ToastUtils.showLong(this, "实际融资金额超出限制,最小值" + temp1 + ",最大值" + temp2);
            return false;
        }
        //尾款金额
        if (!StringUtils.isEmpty(FINAL_PAY_AMOUNT) && temp5 == "1") {
            if (Double.valueOf(FINAL_PAY_AMOUNT) > temp4 || Double.valueOf(FINAL_PAY_AMOUNT) < temp3) {
                ToastUtils.showLong(this, "尾款金额超出限制,最小值" + temp3 + ",最大值" + temp4);
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Updates every row with this parameter name, not just the first. Row j must map to child j of
     * contentLayout, whose first child is a FormItemEditable.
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
     * Zeroes the matching rows and leaves them editable, then runs the cascaded fee update once
     * per match.
     */
    private void setSelectEditable(List<DynamicRentBean.RowsBean> dynamicList, String tag) {
        for (int j = 0; j < dynamicList.size(); j++) {
            if (tag.equals(dynamicList.get(j).getParamName())) {
                // The current value is subtracted from CAR_SALE_PRICE_TOTAL before the row is
                // zeroed, because afterwards it would read 0. For example, a total of 200000 and a
                // row value of 5000 give "195000.00".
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

}
