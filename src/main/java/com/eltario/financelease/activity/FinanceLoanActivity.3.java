package com.eltario.financelease.activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.CompanyBean;
import com.eltario.financelease.bean.DynamicRentBean;
import com.eltario.financelease.bean.PeriodsBean;
import com.eltario.financelease.bean.ProductBean;
import com.eltario.financelease.bean.ProductRemarkBean;
import com.eltario.financelease.bean.RentDetailInfo;
import com.eltario.financelease.httpUtils.HttpEngine;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Screen for entering the loan part of a finance lease: it loads periods, companies, products and
 * release policy remarks from the server, and keeps the amounts as strings.
 */
public class FinanceLoanActivity extends FinanceBaseActivity implements View.OnClickListener {

    //保证金比例
    private String BAIL_SCALE;

    private Bundle financeBundle;
    private LinearLayout financeLayout;
    private RentDetailInfo.RowsBean rentDetailInfo;

    //公司
    private List<CompanyBean.RowsBean> companyList;
    //期数
    private List<PeriodsBean.RowsBean> periodsList;

    //产品列表 组装成 productLabes 集合
    private List<ProductBean.RowsBean> productList;
    private List<String> productLabes = new ArrayList<String>();
    private List<String> periodLabes = new ArrayList<>();

    //申请类型
    private List<DynamicRentBean.RowsBean> dynamicList;

    //用来获取放款政策详情
    private String RELEASE_OUT_ID = "";

    private ProductBean.RowsBean selectProduct;



    //公司集合，保存显示的公司名称
    private List<String> companyLabes = new ArrayList<String>();

    //首付和融资额的初始值
    private String LOAN_DOWN_PRINAMT = "0";
    private String FINAL_PAY_AMOUNT = "0";
    private String BAIL_AMOUNT = "0";//履约保证金金额
    private String FINAL_IS_EXIT = "";
    String POUNDAGE_SCALE = "0";
    String POUNDAGE_AMOUNT = "0";


    private FormItemEditable form_into_leasemodel;
    private FormItemEditable form_into_isExit;
    private FormItemEditable form_into_remark;
    private FormItemEditable form_into_financeMoney;
    private FormItemEditable form_into_isOnline;
    private FormItemEditable form_into_buckle;
    private FormItemEditable form_into_monthAmount;

    private FormItemEditable form_into_term;
    private FormItemEditable form_into_product;

    private FormItemEditable form_into_discountCompany;
    private FormItemEditable form_into_discountStore;
    private FormItemEditable form_into_interestTotal;
    private FormItemEditable form_into_interestCustomer;
    private FormItemEditable form_into_interestFactory;
    private FormItemEditable form_into_subsidyMoney;
    private FormItemEditable form_into_buckleMoney;

    /**
     * Lists are emptied in place, so any holder of the same list objects also sees them empty. The
     * finance block is hidden, and the chosen product and all amounts are reset.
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

    /**
     * Blanks the displayed fields but resets the amount strings to "0" rather than empty, so later
     * arithmetic always has a number to parse. BAIL_SCALE stays null until this runs once.
     */
    private void cleanAmount() {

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
        showNoCloseLoadingDialog();
        Map<String, String> conditionList = new HashMap<>();
        conditionList.put("token", financeBundle.getString("token"));


        // Only the exact lease model text "直租" sends BUSS_TYPE "2". Any other content, including
        // an empty field, sends "1". qryCompany and getProduct use the same rule, so change all
        // three together.
        conditionList.put("BUSS_TYPE", "直租".equals(form_into_leasemodel.getContent().toString()) ? "2" : "1");

        // An empty INFO_LIST sends an empty VEHICLE_CATEGORY instead of failing. Only the first
        // entry of each list is ever read.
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
                // The loading dialog cannot be closed by the user. It is dismissed only here and
                // in onNext, so every path out of the request must reach one of the two.
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(PeriodsBean periodsBean) {
                dissmissLoadingDialog();
                // Only result "1" is treated as success. Any other result is ignored without a
                // message, and periodLabes is left as it was.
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
        showNoCloseLoadingDialog();
        Map<String, String> conditionList = new HashMap<>();

        conditionList.put("token", financeBundle.getString("token"));
        // RENT_PERIOD is the text currently shown in the term field, so a period has to be chosen
        // before products are requested.
        conditionList.put("RENT_PERIOD", form_into_term.getContent().toString());  //期数
        conditionList.put("CAR_VENDOR_ID", rentDetailInfo.getCAR_LIST().size() > 0 ? rentDetailInfo.getCAR_LIST().get(0).getCAR_VENDOR_ID() : "");
        conditionList.put("CAR_SERIES_ID", rentDetailInfo.getCAR_LIST().size() > 0 ? rentDetailInfo.getCAR_LIST().get(0).getCAR_SERIES_ID() : "");
        conditionList.put("CAR_MODEL_ID", rentDetailInfo.getCAR_LIST().size() > 0 ? rentDetailInfo.getCAR_LIST().get(0).getCAR_MODEL_ID() : "");
        conditionList.put("VEHICLE_CATEGORY", rentDetailInfo.getINFO_LIST().size() > 0 ? (rentDetailInfo.getINFO_LIST().get(0).getVEHICLE_CATEGORY() + "") : "");
        conditionList.put("BUSS_TYPE", "直租".equals(form_into_leasemodel.getContent().toString()) ? "2" : "1");

        conditionList.put("CUSTOMER_TYPE", rentDetailInfo.getRENT_LIST().size() > 0 ? (rentDetailInfo.getRENT_LIST().get(0).getCUSTOMER_TYPE()) : "");
        conditionList.put("IS_CSL", rentDetailInfo.getINFO_LIST().size() > 0 ? (rentDetailInfo.getINFO_LIST().get(0).getIS_CSL()) : "");

        // BUSINESS_MODEL_D is always sent as "1".
        conditionList.put("BUSINESS_MODEL_D", "1");

        // IS_WYC is "1" only when the field reads exactly "是", otherwise "0".
        conditionList.put("IS_WYC", "是".equals(form_into_isOnline.getContent().toString()) ? "1" : "0");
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
                if ("1".equals(productBean.getResult())) {
                    productList = productBean.getRows();
                    if (productList != null && productList.size() > 0) {
                        for (int i = 0; i < productList.size(); i++) {
                            // Names are appended to productLabes, which only clearFinanceData
                            // empties. It must run before a new product request, or the old names
                            // stay in front of the new ones.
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
        showNoCloseLoadingDialog();
        Map<String, String> conditionList = new HashMap<>();
        conditionList.put("token", financeBundle.getString("token"));
        // Sends whatever RELEASE_OUT_ID holds at the moment of the call.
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
                    form_into_remark.setContent(productRemarkBean.getRows().get(0).getREMARK());
                    FINAL_IS_EXIT = productRemarkBean.getRows().get(0).getFINAL_IS_EXIT();

                    // The in-transit item is shown only when FINAL_IS_EXIT is non-empty and not
                    // "0". For example, "1" shows it, while "" or "0" hides it.
                    if (StringUtils.isEmpty(FINAL_IS_EXIT) || "0".equals(FINAL_IS_EXIT)) {
                        form_into_isExit.setVisibility(View.GONE);
                    } else {
                        form_into_isExit.setVisibility(View.VISIBLE);
                    }

                }


            }
        });
    }

}
