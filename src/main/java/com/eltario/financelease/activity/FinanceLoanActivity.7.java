package com.eltario.financelease.activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.CarAmountBean;
import com.eltario.financelease.bean.DynamicRentBean;
import com.eltario.financelease.bean.ProductBean;
import com.eltario.financelease.bean.RentDetailInfo;
import com.eltario.financelease.bean.RepayBean;
import com.eltario.financelease.globelcallback.FinanceCallbackManager;
import com.eltario.financelease.globelcallback.FinanceCallbackType;
import com.eltario.financelease.globelcallback.ResultListener;
import com.eltario.financelease.httpUtils.HttpEngine;
import com.eltario.nissan.common.httpUtils.okhttp3.MediaType;
import com.eltario.nissan.common.httpUtils.okhttp3.RequestBody;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class FinanceLoanActivity extends FinanceBaseActivity implements View.OnClickListener {

    private FormItemEditable form_into_state;
    private FormItemEditable form_into_leasemodel;//租赁模式
    private FormItemEditable form_into_isAhead;
    private Bundle financeBundle;
    private RentDetailInfo.RowsBean rentDetailInfo;
    private List<DynamicRentBean.RowsBean> dynamicList;
    private RepayBean.RowsBean repayModel;
    private ProductBean.RowsBean selectProduct;

    private String LOAN_MIDDLE_PRINAMT;
    private String RENT_AMOUNT;
    private String CAR_SALE_PRICE_TOTAL;
    private String LOAN_DOWN_PRINAMT = "0";
    private String UNIT_PRICE;
    private String UP_INTEREST_MONEY_D = "";
    private String USER_INTEREST_RATE = "";

    private String COMP_ID = "";

    private FormItemEditable form_into_isOnline;

    private FormItemEditable form_into_term;
    private FormItemEditable form_into_unitPrice;
    private String BAIL_SCALE;
    private String MONTH_REPAYMENT = "";
    private String INTEREST_MONEY = "";
    private String USER_INTEREST_MONEY = "";
    private String TIRM_INTEREST_MONEY = "";
    private String RENT_INTEREST_MONEY = "";
    private String AGENT_INTEREST_MONEY = "";
    private String REFUND_DESC = "";
    private String IS_SPECIAL = "";
    String POUNDAGE_SCALE = "0";
    String POUNDAGE_AMOUNT = "0";

    private String CAR_SUBSIDY = "";
    private String FINAL_IS_EXIT = "";
    private String FLOW_TYPE = "";

    //保存进件信息
    private void saveRentInfo(boolean isShowDialog) {
        // This copy of the middle principal is both the divisor of RENT_RATE and the value sent as
        // RENT_AMOUNT_SJ.
        String LOAN_UNSETTLED_PRINAMT = LOAN_MIDDLE_PRINAMT;
        Gson gson = new Gson();

        BigDecimal value1 = new BigDecimal("0");
        if (!StringUtils.isEmpty(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX().toString())) {
            String kp_max = String.valueOf(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX());
            kp_max = setDefaultNumber(kp_max);
            value1 = new BigDecimal(kp_max);
        }
        // KP_MAX_CAR, when non-empty, replaces KP_MAX, so the allowance is KP_MAX_CAR, else
        // KP_MAX, else 0. Both values must be non-null because toString() is called on them.
        if (!StringUtils.isEmpty(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX_CAR().toString())) {
            String kp_max = String.valueOf(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX_CAR());
            kp_max = setDefaultNumber(kp_max);
            value1 = new BigDecimal(kp_max);
        }
        BigDecimal value2 = new BigDecimal(setDefaultNumber(rentDetailInfo.getCAR_LIST().get(0).getNEW_PRICE().toString()));

        // The field content must be a plain number; the BigDecimal constructor throws on empty or
        // non-numeric text.
        BigDecimal value3 = new BigDecimal(form_into_unitPrice.getContent());
        // compareTo returns exactly 1 only when the net price is strictly greater, so a price
        // equal to the limit passes. With a guide price of 100000 and an allowance of 5000, 105000
        // is accepted and 105000.01 is rejected.
        if(value3.compareTo(value2.add(value1)) == 1) {
            ToastUtils.showLong(this, "净车价不能大于新车指导价+" + value1);
            return;
        }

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
            // BAIL_OFFSET_PERIODS_DATA entries are skipped entirely. They are neither read into
            // the values below nor added to CAR_AMOUNT_LIST.
            if(!"BAIL_OFFSET_PERIODS_DATA".equals(dynamicList.get(i).getParamName())) {
                CarAmountBean carAmountBean = new CarAmountBean();
                // THAWING_AMOUNT stays unset when the parameter value is empty.
                if (!StringUtils.isEmpty(dynamicList.get(i).getParamValue())) {
                    carAmountBean.setTHAWING_AMOUNT(Double.valueOf(setDefaultNumber(dynamicList.get(i).getParamValue())));
                }
                carAmountBean.setTHAWING_CN(dynamicList.get(i).getTitle());
                carAmountBean.setTHAWING_ID(dynamicList.get(i).getTHAWING_ID());
                if ("RENT_RATE".equals(dynamicList.get(i).getParamName())) {
                    dynamicList.get(i).getParamValue();
                }
                // When several entries share a parameter name, the last one in the list wins,
                // because each match overwrites the value.
                if ("DOWN_INITIAL_RENT_AMOUNT".equals(dynamicList.get(i).getParamName())) {
                    THAWING_AMOUNTValue = dynamicList.get(i).getParamValue();
                    // This also updates the field, so the down payment persists on the activity
                    // even if the save later stops.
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
                // Only entries with a THAWING_ID go into CAR_AMOUNT_LIST. The scalar values above
                // are still taken from entries without one.
                if (!StringUtils.isEmpty(dynamicList.get(i).getTHAWING_ID())) {
                    list.add(carAmountBean);
                }
                // Validation runs once per non-skipped entry and only when isShowDialog is true.
                // If validAmount returns false, the method returns before the loading dialog and
                // the request. Fields already updated by the loop, such as LOAN_DOWN_PRINAMT and
                // BAIL_SCALE, keep their new values.
                if (isShowDialog) {
                    if (!validAmount()) {
                        return;
                    }
                }
            }
        }
        // The dialog is shown only after validation has passed. Both onNext and onError dismiss
        // it.
        showNoCloseLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("SALE_ORDER_CODE", financeBundle.get("SECLOAN_REQUEST_CODE"));
        map.put("PARTY_TYPE", rentDetailInfo.getRENT_LIST() != null && rentDetailInfo.getRENT_LIST().size() > 0 ? rentDetailInfo.getRENT_LIST().get(0).getPARTY_TYPE() : "");
        map.put("LOCATION_TYPE", rentDetailInfo.getRENT_LIST() != null && rentDetailInfo.getRENT_LIST().size() > 0 ? rentDetailInfo.getRENT_LIST().get(0).getLOCATION_TYPE() : "");
        // Any text other than "是" maps to "0".
        map.put("IS_WYC", "是".equals(form_into_isOnline.getContent().toString()) ? "1" : "0");
        // Only "直租" maps to BUSINESS_TYPE 2; any other lease mode is sent as 1.
        map.put("BUSINESS_TYPE", "直租".equals(form_into_leasemodel.getContent().toString()) ? "2" : "1");
        map.put("RENT_PERIODS", form_into_term.getContent().toString());
        // A product picked on this screen takes precedence over the one stored in the first rent
        // row.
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
        map.put("CAR_AMOUNT_LIST", list);
        map.put("CAR_SALE_PRICE_TOTAL", setDefaultNumber(CAR_SALE_PRICE_TOTAL));
        map.put("RENT_AMOUNT", setDefaultNumber(RENT_AMOUNT));
        // RENT_RATE = 总收息金额 / 申请金额
        map.put("RENT_RATE", RateMultiply((Double.parseDouble(repayModel != null? String.valueOf(repayModel.getINTEREST_MONEY()): INTEREST_MONEY)/Double.parseDouble(LOAN_UNSETTLED_PRINAMT)) + ""));
        map.put("DOWN_INITIAL_RENT_AMOUNT", setDefaultNumber(THAWING_AMOUNTValue));
        map.put("DOWN_INITIAL_RENT_SCALE", setDefaultNumber(DOWN_INITIAL_RENT_SCALEValue));
        map.put("FINAL_PAY_AMOUNT", setDefaultNumber(FINAL_PAY_AMOUNTValue));
        map.put("FINAL_PAY_SCALE", setDefaultNumber(FINAL_PAY_SCALEValue));
        map.put("BAIL_AMOUNT", setDefaultNumber(BAIL_AMOUNTValue));
        map.put("BAIL_SCALE", setDefaultNumber(BAIL_SCALE));
        map.put("BAIL_OFFSET_PERIODS", BAIL_OFFSET_PERIODS);
        map.put("BAIL_IS_OFFSET", BAIL_IS_OFFSET);
        map.put("POUNDAGE_AMOUNT", setDefaultNumber(POUNDAGE_AMOUNT));
        map.put("POUNDAGE_SCALE", setDefaultNumber(POUNDAGE_SCALE));
        map.put("RETENTION_MONEY", RETENTION_MONEY);
        // The same retention value is sent under both keys.
        map.put("UNIT_RETENTION_MONEY", RETENTION_MONEY);
        map.put("RENT_AMOUNT_SJ", setDefaultNumber(LOAN_UNSETTLED_PRINAMT));
        map.put("COLLECT_AGENT_AMOUNT", setDefaultNumber(COLLECT_AGENT_AMOUNTValue));
        // Whenever repayModel is set, its values replace the cached fields for every repayment key
        // below.
        map.put("MONTH_REPAYMENT", repayModel != null? String.valueOf(repayModel.getMONTH_REPAYMENT()): MONTH_REPAYMENT);
        map.put("INTEREST_MONEY", repayModel != null? String.valueOf(repayModel.getINTEREST_MONEY()): INTEREST_MONEY);
        map.put("USER_INTEREST_MONEY", repayModel != null? String.valueOf(repayModel.getUSER_INTEREST_MONEY()): USER_INTEREST_MONEY);
        map.put("TIRM_INTEREST_MONEY", repayModel != null? String.valueOf(repayModel.getTIRM_INTEREST_MONEY()): TIRM_INTEREST_MONEY);
        map.put("RENT_INTEREST_MONEY", repayModel != null? String.valueOf(repayModel.getRENT_INTEREST_MONEY()): RENT_INTEREST_MONEY);
        map.put("AGENT_INTEREST_MONEY", repayModel != null? String.valueOf(repayModel.getAGENT_INTEREST_MONEY()): AGENT_INTEREST_MONEY);
        map.put("REFUND_DESC", repayModel != null? repayModel.getREFUND_DESC(): REFUND_DESC);
        map.put("IS_SPECIAL", repayModel != null? repayModel.getIS_SPECIAL(): IS_SPECIAL);
        map.put("IS_CONFRIM_JRXX", "是".equals(form_into_isAhead.getContent()) ? "1" : "0");
        map.put("USER_INTEREST_RATE", USER_INTEREST_RATE);
        map.put("KP_MAX", String.valueOf(rentDetailInfo.getRENT_LIST().get(0).getKP_MAX()));
        map.put("IS_LESS_MORTGAGE", rentDetailInfo.getRENT_LIST().get(0).getIS_LESS_MORTGAGE());
        map.put("LESS_MORTGAGE_REASON", rentDetailInfo.getRENT_LIST().get(0).getLESS_MORTGAGE_REASON());
        map.put("CAR_DEAL", rentDetailInfo.getRENT_LIST().get(0).getCAR_DEAL());
        map.put("CAR_SUBSIDY", repayModel != null? String.valueOf(repayModel.getCAR_SUBSIDY()): CAR_SUBSIDY);

        map.put("COMP_ID", COMP_ID);
        map.put("UP_INTEREST_MONEY_D", setDefaultNumber(UP_INTEREST_MONEY_D));
        map.put("UP_INTEREST_RATE_C", setDefaultNumber(USER_INTEREST_RATE));
        map.put("UPDATE_BY", financeBundle.getString("USER_NAME"));
        map.put("FLOW_TYPE", FLOW_TYPE);

        // A non-empty FINAL_IS_EXIT replaces the CAR_DEAL taken from the rent row above.
        if(!StringUtils.isEmpty(FINAL_IS_EXIT)) {
            map.put("CAR_DEAL", FINAL_IS_EXIT);
            map.put("CAR_DEAL", FINAL_IS_EXIT);
        }

        String json = gson.toJson(map);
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
                EntityBean bean = new EntityBean();
                bean.setMsg(entityBean.getMsg());
                bean.setResult(entityBean.getResult());
                callback.result(bean);
            }
        });

    }

    /**
     * This requires a non-empty INFO_LIST and a non-null repayModel, because both are dereferenced
     * without a check.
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
                // The state label changes only when the server reports "1". Any other result
                // leaves the label unchanged.
                if ("1".equals(entityBean.getResult())) {
                    // A value of "1" shows the state as submitted; any other value shows it as not
                    // submitted.
                    if ("1".equals(value)) {
                        form_into_state.setContent("已提交");
                    } else {
                        form_into_state.setContent("未提交");
                    }
                }
            }
        });

    }

}
