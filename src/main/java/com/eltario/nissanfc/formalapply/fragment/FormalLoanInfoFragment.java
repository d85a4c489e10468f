/*
 * Drives the loan-information step of a formal application: it shows the customer's car and lets
 * the user pick, in a fixed cascade, a product group, financial product, quote type, scale and
 * term, then shows the resulting down payment, financed amount and add-on totals. Each pick stores
 * a code, clears the labels and option lists below it and asks FormalHttpEngine for the next
 * level's options. Each name list shown in a PreList_Dialog is built in the same order as its bean
 * list, so a dialog position maps straight to a bean. Startup reads the customer model from the
 * arguments, obtains a tempId first when it has none, restores the saved codes and preselects the
 * saved term. Editing the car price resets the selections through clearAllData, while public
 * getters and validLoanParam let other code read and check the result.
 */
package com.eltario.nissanfc.formalapply.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.eltario.nissan.common.callback.PreDialogCallBack;
import com.eltario.nissan.common.dialog.PreList_Dialog;
import com.eltario.nissan.common.utils.GlideUtil;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.activity.FormalOtherInfoActivity;
import com.eltario.nissanfc.formalapply.activity.FormalRepayPlanActivity;
import com.eltario.nissanfc.formalapply.bean.FormalBaseDataBean;
import com.eltario.nissanfc.formalapply.bean.FormalDealInfoBean;
import com.eltario.nissanfc.formalapply.bean.FormalProductBean;
import com.eltario.nissanfc.formalapply.bean.FormalProductScaleBean;
import com.eltario.nissanfc.formalapply.bean.FormalProductTypeBean;
import com.eltario.nissanfc.formalapply.bean.FormalRepayBean;
import com.eltario.nissanfc.formalapply.bean.FormalSendDealinfoBean;
import com.eltario.nissanfc.formalapply.bean.FormalTempIdBean;
import com.eltario.nissanfc.formalapply.bean.FormalTermBean;
import com.eltario.nissanfc.formalapply.httpUtils.FormalHttpEngine;
import com.eltario.nissanfc.formalapply.utils.FormalApplySharePreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class FormalLoanInfoFragment extends FormalBaseFragment {

    private Button nextBtn;
    private ImageView carImag;
    private TextView brandTv, makeTv, priceAmtTv, calloanTv;
    /**
     * Codes chosen in the cascade; they are sent as request parameters to the next level and
     * checked as non-empty by onClick and validLoanParam before later steps proceed.
     */
    private String productCode, quotetypeCode, scaleCode, epboc_id, carPrice, productGroup;
    private FormItemEditable form_into_group, form_into_project, form_into_type, form_into_term, form_into_price, form_into_detail, form_into_loanMoney,
            form_into_priceTotal, form_into_other, form_into_other_price, form_into_downMoney, form_into_downRate, form_into_gps, form_into_name;
    private View rootView;
    /**
     * Customer record passed in the fragment arguments under "customerModel"; its tempId is
     * replaced whenever a new one arrives from the server, and initOtherInfo copies its saved
     * bundling values onto the selected term.
     */
    private FormalDealInfoBean.RowsBean customerInfoModel;
    /**
     * Each name list feeds a selection dialog and is filled in the same order as the bean list
     * beside it, so the position returned by the dialog indexes the bean list directly; the two
     * must always be rebuilt together.
     */
    private List<String> projectNameList = new ArrayList<>();
    private List<FormalProductBean.RowsBean.ListProductBean> productBeanList = new ArrayList<>();
    private List<FormalProductTypeBean.RowsBean.ListQuoteBean> typeList = new ArrayList<>();
    private List<String> typeNameList = new ArrayList<>();
    private List<FormalProductScaleBean.RowsBean.ListScaleBean> scaleBeanList = new ArrayList<>();
    private List<String> scaleNameList = new ArrayList<>();
    private List<FormalTermBean.RowsBean.ListTermBean> termList = new ArrayList<>();
    private List<String> termNameList = new ArrayList<>();
    private List<FormalBaseDataBean.FormalBaseDataModel> gpsList = new ArrayList<>();
    private List<String> gpsNameList = new ArrayList<>();
    /**
     * Selected term; null means no term is chosen, which validLoanParam and the calloanTv click
     * both reject.
     */
    private FormalTermBean.RowsBean.ListTermBean termBean1;
    /**
     * Additional-info bean of the selected term; initOtherInfo, the term dialog and
     * onActivityResult change its amounts and rates, and getRepaymentPlan and validLoanParam read
     * them.
     */
    private FormalTermBean.RowsBean.ListTermBean.OtherInfoBean otherInfoBean;
    public Dialog progressDialog;
    public Dialog termProgressDialog;
    private LinearLayout otherLayout;
    /**
     * Upper bound on the financed amount, derived from a price and the minimum down-payment rate;
     * it is passed to FormalOtherInfoActivity as an extra.
     */
    private double maxFinancedAmount;
    private FormalBaseDataBean.FormalBaseDataModel gpsModel;// gps选择项
    private Bundle formalBundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Factory that attaches the arguments; initView later reads "customerModel" from them, so the
     * bundle must carry that serializable entry or initData fails on a null model.
     */
    public static FormalLoanInfoFragment newInstance(Bundle args) {
        FormalLoanInfoFragment loanInfo = new FormalLoanInfoFragment();
        loanInfo.setArguments(args);
        return loanInfo;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has stored rootView, which initView needs for every findViewById
        // call.
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_formal_loaninfo, container, false);
        return rootView;
    }

    /**
     * Binds the views, installs the defaults and listeners, then starts the GPS lookup and the
     * restore of the saved selections.
     */
    private void initView() {
        formalBundle = getArguments();
        customerInfoModel = (FormalDealInfoBean.RowsBean) formalBundle.getSerializable("customerModel");
        carImag = (ImageView) rootView.findViewById(R.id.carImag);
        brandTv = (TextView) rootView.findViewById(R.id.brandTv);
        priceAmtTv = (TextView) rootView.findViewById(R.id.priceAmtTv);
        makeTv = (TextView) rootView.findViewById(R.id.makeTv);
        form_into_group = (FormItemEditable) rootView.findViewById(R.id.form_into_group);
        form_into_project = (FormItemEditable) rootView.findViewById(R.id.form_into_project);
        form_into_type = (FormItemEditable) rootView.findViewById(R.id.form_into_type);
        form_into_name = (FormItemEditable) rootView.findViewById(R.id.form_into_name);
        form_into_term = (FormItemEditable) rootView.findViewById(R.id.form_into_term);
        form_into_detail = (FormItemEditable) rootView.findViewById(R.id.form_into_detail);
        form_into_price = (FormItemEditable) rootView.findViewById(R.id.form_into_price);
        form_into_other = (FormItemEditable) rootView.findViewById(R.id.form_into_other);
        form_into_priceTotal = (FormItemEditable) rootView.findViewById(R.id.form_into_priceTotal);
        form_into_downMoney = (FormItemEditable) rootView.findViewById(R.id.form_into_downMoney);
        form_into_loanMoney = (FormItemEditable) rootView.findViewById(R.id.form_into_loanMoney);
        form_into_downRate = (FormItemEditable) rootView.findViewById(R.id.form_into_downRate);
        form_into_gps = (FormItemEditable) rootView.findViewById(R.id.form_into_gps);
        calloanTv = (TextView) rootView.findViewById(R.id.calloanTv);
        nextBtn = (Button) rootView.findViewById(R.id.nextBtn);
        otherLayout = (LinearLayout) rootView.findViewById(R.id.otherLayout);
        form_into_other_price = (FormItemEditable) rootView.findViewById(R.id.form_into_other_price);

        // Starts on the subsidised group with code "SUB"; initData later replaces productGroup
        // with the group saved on the customer model.
        form_into_group.setContent("贴息类产品");
        productGroup = "SUB";

        // The fragment itself is the click listener, so every one of these views is dispatched
        // through onClick by view id.
        form_into_group.setOnClickListener(this);
        form_into_project.setOnClickListener(this);
        form_into_type.setOnClickListener(this);
        form_into_name.setOnClickListener(this);
        form_into_term.setOnClickListener(this);
        form_into_detail.setOnClickListener(this);
        form_into_gps.setOnClickListener(this);
        calloanTv.setOnClickListener(this);
        nextBtn.setOnClickListener(this);

        form_into_loanMoney.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        form_into_downMoney.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        form_into_price.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each change of the price text, one keystroke at a time, so every edit
                // drops the chosen product, quote type, scale and term along with the displayed
                // amounts.
                clearAllData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // queryLV fills the GPS options on its own; initData then restores the customer's car data
        // and selections.
        queryLV();
        initData();
    }

    /**
     * 修改车价后清除产品信息
     */
    private void clearAllData() {
        // Restores the same default pair set in initView: the subsidised label with code "SUB".
        // A product list cached for another group no longer matches and is fetched again.
        boolean groupChanged = !"SUB".equals(productGroup);
        productGroup = "SUB";
        // Empty codes count as unselected, so the onClick gates and validLoanParam make the user
        // choose again before a repayment plan or submit.
        productCode = "";
        quotetypeCode = "";
        scaleCode = "";
        termBean1 = null;
        otherInfoBean = null;

        // Other cached option lists are kept; only the selections and displayed amounts are reset.
        form_into_group.setContent("贴息类产品");
        form_into_project.setContent("");
        form_into_type.setContent("");
        form_into_name.setContent("");
        form_into_term.setContent("");
        form_into_downMoney.setContent("");
        form_into_loanMoney.setContent("");
        form_into_downRate.setContent("");

        otherLayout.setVisibility(View.GONE);
        if (groupChanged) {
            projectNameList.clear();
            productBeanList.clear();
            getProduct(false);
        }
    }

    /**
     * Fills the car header from the customer model, restores the saved labels and codes, and
     * starts the option requests.
     */
    private void initData() {
        String model_photo_path  = "";
        // String.valueOf turns the car price into text, so a null price becomes the four letters
        // "null" rather than failing here.
        carPrice = String.valueOf(customerInfoModel.getCarPrice());
        brandTv.setText(customerInfoModel.getCarMake());
        // Shows the list price when present and otherwise falls back to the car price, each
        // followed by the yuan sign.
        priceAmtTv.setText(customerInfoModel.getListPriceAmt() != null ? customerInfoModel.getListPriceAmt() + "元" : carPrice + "元");
        makeTv.setText(customerInfoModel.getCarVariant());
        form_into_price.setContent(carPrice);
        form_into_project.setContent(customerInfoModel.getProductLabel());
        form_into_type.setContent(customerInfoModel.getQuotetypeLabel());
        form_into_name.setContent(customerInfoModel.getScaleLabel());
        // An empty path yields "", a path containing "http" is used as given, and any other path
        // is treated as relative and prefixed with the formal base URL.
        model_photo_path = StringUtils.isEmpty(customerInfoModel.getModel_photo_path()) ? "" :
                (customerInfoModel.getModel_photo_path().contains("http") ? customerInfoModel.getModel_photo_path() :
                        FormalHttpEngine.getFormalBaseUrl() + customerInfoModel.getModel_photo_path());
        GlideUtil.displayImage(this.getContext(), model_photo_path, this.carImag, R.mipmap.imagbg);

        // The codes are assigned after the price field is filled, so a clearAllData run fired by
        // that fill cannot wipe them.
        productGroup = customerInfoModel.getFinancialGroup();
        productCode = customerInfoModel.getFinancialProduct();
        quotetypeCode = customerInfoModel.getQuotetypeCode();
        scaleCode = customerInfoModel.getScaleCode();
        // Without a tempId, the option requests would have no id to send, so getTempId(true)
        // fetches one first and then issues the same four requests from its success callback.
        if (StringUtils.isEmpty(customerInfoModel.getTempId())) {
            getTempId(true);
        } else {
            getProduct(false);
            getQuotetype(false);
            getScale(false);
            getTerm(false, customerInfoModel.getTempId(), true);
        }
    }
    /**
     * 初始化附加信息数据
     */
    private void initOtherInfo(FormalTermBean.RowsBean.ListTermBean.OtherInfoBean otherInfo) {
        // The totals are float sums; they start at 0 and stay 0 when the customer model has no
        // bundling items, in which case only the balloon and the field assignment below take
        // effect.
        float downMoney = 0;
        float financedMoney = 0;
        float otherMoney = 0;
        float totalPrice = 0;
        // The customer's saved balloon is copied onto the term's info before any bundling values
        // are merged.
        otherInfo.setBalloon(customerInfoModel.getBalloon());
        // When both lists exist, each server item takes the saved amounts and rates of the
        // customer item whose itemCode matches; items with no match keep the server values.
        if(customerInfoModel.getBundlingList() != null && customerInfoModel.getBundlingList().size() > 0){
            if (otherInfo.getBundlingList() != null && otherInfo.getBundlingList().size() > 0) {
                for(int i = 0; i < otherInfo.getBundlingList().size(); i++){
                    for(int j=0; j<customerInfoModel.getBundlingList().size(); j++){
                        if(customerInfoModel.getBundlingList().get(j).getItemCode().equals(otherInfo.getBundlingList().get(i).getItemCode())){
                            otherInfo.getBundlingList().get(i).setAmount(customerInfoModel.getBundlingList().get(j).getAmount());
                            otherInfo.getBundlingList().get(i).setCustomerRate(customerInfoModel.getBundlingList().get(j).getCustomerRate());
                            otherInfo.getBundlingList().get(i).setDwpAmount(customerInfoModel.getBundlingList().get(j).getDwpAmount());
                            otherInfo.getBundlingList().get(i).setDwpRate(customerInfoModel.getBundlingList().get(j).getDwpRate());
                            otherInfo.getBundlingList().get(i).setFinancedAmount(customerInfoModel.getBundlingList().get(j).getFinancedAmount());
                            otherInfo.getBundlingList().get(i).setItemCode(customerInfoModel.getBundlingList().get(j).getItemCode());
                            // beforeRate records the term's down-payment rate as it stood before
                            // the totals below recompute it.
                            otherInfo.getBundlingList().get(i).setBeforeRate(otherInfo.getDownPaymentRate());
                        }
                    }
                }
            }else {
                // When the server sent no bundling items, a new list is built from the customer's
                // saved items alone, each taking the same fields and beforeRate.
                List<FormalTermBean.RowsBean.ListTermBean.OtherInfoBean.BundlingListBean> bundlingList1 = new ArrayList<>();
                for(int i=0; i<customerInfoModel.getBundlingList().size(); i++){
                    FormalTermBean.RowsBean.ListTermBean.OtherInfoBean.BundlingListBean bundlingListBean = new FormalTermBean.RowsBean.ListTermBean.OtherInfoBean.BundlingListBean();
                    bundlingListBean.setAmount(customerInfoModel.getBundlingList().get(i).getAmount());
                    bundlingListBean.setCustomerRate(customerInfoModel.getBundlingList().get(i).getCustomerRate());
                    bundlingListBean.setDwpAmount(customerInfoModel.getBundlingList().get(i).getDwpAmount());
                    bundlingListBean.setDwpRate(customerInfoModel.getBundlingList().get(i).getDwpRate());
                    bundlingListBean.setFinancedAmount(customerInfoModel.getBundlingList().get(i).getFinancedAmount());
                    bundlingListBean.setItemCode(customerInfoModel.getBundlingList().get(i).getItemCode());
                    bundlingListBean.setBeforeRate(otherInfo.getDownPaymentRate());
                    bundlingList1.add(bundlingListBean);
                }
                otherInfo.setBundlingList(bundlingList1);

            }

            // Every item adds its dwpAmount to the down payment, while only items after the first
            // add their amount to the add-on total. Example: amounts 100000, 5000, 3000 and dwp
            // amounts 20000, 1000, 0 give downMoney 21000 and otherMoney 8000.
            for(int i=0; i<otherInfo.getBundlingList().size(); i++){
                downMoney += Float.valueOf(otherInfo.getBundlingList().get(i).getDwpAmount());
                if(i != 0)
                    otherMoney += Float.valueOf(otherInfo.getBundlingList().get(i).getAmount());
            }
            // The caller in getTerm stores the same object in otherInfoBean before calling, so the
            // field and the parameter refer to one bean here. With the example above, totalPrice
            // is 100000 + 8000 = 108000 and financedMoney 108000 - 21000 = 87000.
            totalPrice = Float.valueOf(otherInfoBean.getBundlingList().get(0).getAmount()) + otherMoney;
            financedMoney = totalPrice - downMoney;
            // With a minimum down-payment rate of 20, floor(108000 × 80 / 100) gives 86400 as the
            // largest financed amount.
            maxFinancedAmount = Math.floor(Float.valueOf(totalPrice) * (100 - Float.valueOf(otherInfoBean.getMinDownpaymentRate())) / 100);
            otherInfo.setTotalCost(totalPrice);
            otherInfo.setFinancedAmount(String.valueOf(financedMoney));
            otherInfo.setDownPayment(String.valueOf(downMoney));
            // Stores the rate as a percentage with two decimals: 21000 / 108000 × 100 is 19.444…,
            // kept as "19.44". A zero totalPrice makes this division non-finite.
            otherInfo.setDownPaymentRate(String.format("%.2f", (downMoney / totalPrice) * 100));
            otherInfo.setTotalAdditionalcost(otherMoney);
            otherLayout.setVisibility(View.VISIBLE);

            form_into_downMoney.setContent(downMoney+"");
            form_into_loanMoney.setContent(financedMoney+"");
            // Reads back the rate just stored, so the field shows "19.44%" for the example.
            form_into_downRate.setContent(otherInfoBean.getDownPaymentRate()+"%");
            form_into_other_price.setContent(otherMoney+"");
            form_into_priceTotal.setContent(totalPrice+"");

            // With bundling items, the amounts come from the itemised values and the other-info
            // screen, not from typing into these two fields.
            form_into_loanMoney.getEditText().setEditable(false);
            form_into_downMoney.getEditText().setEditable(false);
        }
        // Stored even when no bundling values were merged, so getOtherInfo and later checks see
        // the term's info either way.
        this.otherInfoBean = otherInfo;
    }

    /**
     * 获取附加信息
     */
    public FormalTermBean.RowsBean.ListTermBean.OtherInfoBean getOtherInfo() {
        // Returns the live bean, not a copy; callers that change it change what validLoanParam and
        // getRepaymentPlan use.
        return otherInfoBean;
    }

    /**
     * 获取报价类型
     */
    public String getQuotetypeCode() {
        return quotetypeCode;
    }

    /**
     * 获取产品类型
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * 获取车价
     */
    public String getCarPrice() {
        return carPrice;
    }

    /**
     * 获取产品组
     */
    public String getProductGroup() {
        return productGroup;
    }

    /**
     * 获取产品方案
     */
    public String getScaleCode() {
        return scaleCode;
    }

    /**
     * 获取专属ID
     */
    private void getTempId(boolean isInit) {
        // Requests a tempId for the contract; on first load no car price is sent, while later
        // calls send the price now typed in the price field.
        showNoCloseLoadingDialog(getContext());
        Map<String, String> map = new HashMap<>();
        map.put("source_system", FormalApplySharePreference.getSoucre(getContext()));
        map.put("system_key", FormalApplySharePreference.getSystemKey(getContext()));
        map.put("CONTRACT_NO", customerInfoModel.getApplicationId());
        if (!isInit) {
            map.put("carPrice", form_into_price.getContent().trim().toString());
        }

        FormalHttpEngine.getTempId(map, new Observer<FormalTempIdBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "getTempId请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FormalTempIdBean formalTempIdBean) {
                dissmissLoadingDialog();
                // "1" is the success marker checked on every response in this class; any other
                // result only shows the server's message.
                if ("1".equals(formalTempIdBean.getResult())) {
                    customerInfoModel.setTempId(formalTempIdBean.getRows());
                    // On startup the full set of option requests follows; after a scale pick only
                    // the term list is reloaded, with isInit false so no saved term is
                    // preselected.
                    if (isInit) {
                        getProduct(false);
                        getQuotetype(false);
                        getScale(false);
                        getTerm(false, customerInfoModel.getTempId(), true);
                    } else {
                        getTerm(false, customerInfoModel.getTempId(), false);
                    }

                } else {
                    ToastUtils.showLong(getContext(), formalTempIdBean.getMsg());
                }
            }
        });
    }

    /**
     * 获取金融产品
     */
    private void getProduct(boolean show) {
        // Loads the products of the current productGroup; with show true the project dialog opens
        // as soon as the names arrive.
        showNoCloseLoadingDialog(getContext());
        Map<String, String> map = new HashMap<>();
        map.put("source_system", FormalApplySharePreference.getSoucre(getContext()));
        map.put("system_key", FormalApplySharePreference.getSystemKey(getContext()));
        map.put("tempId", customerInfoModel.getTempId());
        map.put("channelId", customerInfoModel.getChannelId());
        map.put("productGroup", productGroup);

        FormalHttpEngine.getProduct(map, new Observer<FormalProductBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "getProduct请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FormalProductBean productBean) {
                dissmissLoadingDialog();
                // Both lists are emptied before the result is checked, so a failed response leaves
                // the project dialog with no entries.
                projectNameList.clear();
                productBeanList.clear();
                if ("1".equals(productBean.getResult())) {
                    // The server's list replaces the field's list object, and the names are added
                    // in the same order so dialog positions stay aligned with productBeanList.
                    productBeanList = productBean.getRows().getListProduct();
                    for (int i = 0; i < productBeanList.size(); i++) {
                        projectNameList.add(productBeanList.get(i).getProductLabel());
                    }
                    if (show) {
                        showDialog("project", projectNameList);
                    }
                } else {
                    ToastUtils.showLong(getContext(), productBean.getMsg());
                }
            }
        });
    }

    /**
     * 获取条款
     */
    public String getTermBean() {
        // Returns "" rather than null when no term is chosen.
        if(termBean1 != null )
            return termBean1.getTermCode();
        else
            return "";
    }

    /**
     * 获取报价类型
     */
    private void getQuotetype(boolean show) {
        // Loads quote types for the current productCode and then chains into getScale, so one call
        // refreshes two cascade levels.
        showNoCloseLoadingDialog(getContext());
        Map<String, String> map = new HashMap<>();
        map.put("source_system", FormalApplySharePreference.getSoucre(getContext()));
        map.put("system_key", FormalApplySharePreference.getSystemKey(getContext()));
        map.put("tempId", customerInfoModel.getTempId());
        map.put("channelId", customerInfoModel.getChannelId());
        map.put("productCode", productCode);

        FormalHttpEngine.getQuotetype(map, new Observer<FormalProductTypeBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "getQuotetype请求完成：");
                // Both onNext and onCompleted dismiss; the second call finds progressDialog
                // already null and does nothing.
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FormalProductTypeBean typeBean) {
                dissmissLoadingDialog();
                typeList.clear();
                if ("1".equals(typeBean.getResult())) {
                    typeList = typeBean.getRows().getListQuote();
                    int selected = 0;
                    typeNameList.clear();
                    for (int i = 0; i < typeList.size(); i++) {
                        typeNameList.add(typeList.get(i).getQuotetypeLabel());
                        if (quotetypeCode != null && quotetypeCode.equals(typeList.get(i).getQuotetypeCode())) {
                            selected = i;
                        }
                    }
                    // The current quote type stays selected when the list still offers it, so the
                    // one restored at startup is kept; otherwise the first is auto-selected. The
                    // scale list is then fetched for it. An empty list from the server throws here.
                    form_into_type.setContent(typeList.get(selected).getQuotetypeLabel());
                    quotetypeCode = typeList.get(selected).getQuotetypeCode();
                    if (show) {
                        showDialog("type", typeNameList);
                    }

                    //获取产品方案
                    getScale(false);
                } else {
                    ToastUtils.showLong(getContext(), typeBean.getMsg());
                }
            }
        });
    }

    /**
     * 获取GPS选项
     */
    private void queryLV() {
        // Loads the GPS option list from the base-data lookup identified by these two fixed codes;
        // it runs independently of the product cascade.
        showNoCloseLoadingDialog(getContext());
        Map<String, String> map = new HashMap<>();
        map.put("source_system", FormalApplySharePreference.getSoucre(getContext()));
        map.put("system_key", FormalApplySharePreference.getSystemKey(getContext()));
        map.put("lookup_type_code", "APPROVE_LOOKUP");
        map.put("lookup_value_code", "VPS_VALUE");

        FormalHttpEngine.queryBaseData(map, new Observer<FormalBaseDataBean>() {
            @Override
            public void onCompleted() {
                dissmissLoadingDialog();
                Log.i("retrofit==111=", "queryLV请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FormalBaseDataBean baseDataBean) {
                dissmissLoadingDialog();
                gpsList.clear();
                gpsNameList.clear();

                if ("1".equals(baseDataBean.getResult())) {
                    // The names are taken from each model's remark, in list order, so a GPS dialog
                    // position indexes gpsList.
                    gpsList = baseDataBean.getRows();
                    for (int i = 0; i < gpsList.size(); i++) {
                        gpsNameList.add(gpsList.get(i).getRemark());
                    }
                } else {
                    ToastUtils.showLong(getContext(), baseDataBean.getMsg());
                }
            }
        });
    }

    /**
     * 获取产品方案
     */
    private void getScale(boolean show) {
        // Loads scales for the current quote type and product; the scale dialog in onClick refuses
        // to open until this list is non-empty.
        showNoCloseLoadingDialog(getContext());
        Map<String, String> map = new HashMap<>();
        map.put("source_system", FormalApplySharePreference.getSoucre(getContext()));
        map.put("system_key", FormalApplySharePreference.getSystemKey(getContext()));
        map.put("tempId", customerInfoModel.getTempId());
        map.put("channelId", customerInfoModel.getChannelId());
        map.put("quotetypeCode", quotetypeCode);
        map.put("productCode", productCode);

        FormalHttpEngine.getScale(map, new Observer<FormalProductScaleBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "getScale请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FormalProductScaleBean scaleBean) {
                dissmissLoadingDialog();
                // Cleared before the result check, so a failed response leaves the scale dialog
                // blocked by the empty-list check in onClick.
                scaleBeanList.clear();
                scaleNameList.clear();
                if ("1".equals(scaleBean.getResult())) {
                    scaleBeanList = scaleBean.getRows().getListScale();
                    for (int i = 0; i < scaleBeanList.size(); i++) {
                        scaleNameList.add(scaleBeanList.get(i).getScaleLabel());
                    }
                    if (show) {
                        showDialog("scale", scaleNameList);
                    }
                } else {
                    ToastUtils.showLong(getContext(), scaleBean.getMsg());
                }
            }
        });
    }

    /**
     * 同步车价
     */
    private void sendDealinfo() {
        // Sends the typed car price against the primary audit id with the role "customer"; on
        // success the returned tempId is stored and the term list reloaded with it.
        showNoCloseLoadingDialog(getContext());
        Map<String, String> map = new HashMap<>();
        map.put("source_system", FormalApplySharePreference.getSoucre(getContext()));
        map.put("system_key", FormalApplySharePreference.getSystemKey(getContext()));
        map.put("primaryAuditID", customerInfoModel.getPrimaryAuditID());
        map.put("carPrice", form_into_price.getContent().trim().toString());
        map.put("role", "customer");

        FormalHttpEngine.sendDealinfo(map, new Observer<FormalSendDealinfoBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "sendDealinfo请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FormalSendDealinfoBean dealinfoBean) {
                if ("1".equals(dealinfoBean.getResult())) {
                    customerInfoModel.setTempId(dealinfoBean.getRows().getTempId());
                    getTerm(false, dealinfoBean.getRows().getTempId(), false);
                } else {
                    // On failure the loading dialog is closed here, since no term request follows
                    // to do it.
                    dissmissLoadingDialog();
                    ToastUtils.showLong(getContext(), dealinfoBean.getMsg());
                }
            }
        });
    }

    /**
     * 条款列表
     */
    private void getTerm(boolean show, String tempId, boolean isInit) {
        // Uses its own termProgressDialog, so finishing a term request never closes the spinner of
        // the other requests, and the reverse.
        showTermNoCloseLoadingDialog(getContext());
        Map<String, String> map = new HashMap<>();
        map.put("source_system", FormalApplySharePreference.getSoucre(getContext()));
        map.put("system_key", FormalApplySharePreference.getSystemKey(getContext()));
        map.put("tempId", tempId);
        map.put("channelId", customerInfoModel.getChannelId());
        map.put("quotetypeCode", quotetypeCode);
        map.put("productCode", productCode);
        map.put("scaleCode", scaleCode);

        FormalHttpEngine.getTerm(map, new Observer<FormalTermBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "getTerm请求完成：");
                dissmissTermLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissTermLoadingDialog();
            }

            @Override
            public void onNext(FormalTermBean termBean) {
                dissmissTermLoadingDialog();
                if ("1".equals(termBean.getResult())) {
                    // termList is replaced by the server's list, while termNameList is only
                    // appended to; the selection handlers clear it before each reload so names
                    // stay aligned with termList.
                    termList = termBean.getRows().getListTerm();
                    for (int i = 0; i < termList.size(); i++) {
                        termNameList.add(termList.get(i).getTermLabel());
                        // Only on startup is the term saved on the customer model matched by code
                        // and preselected, which also runs initOtherInfo for it when it carries
                        // additional info.
                        if(isInit && !StringUtils.isEmpty(customerInfoModel.getTerm()) && customerInfoModel.getTerm().equals(termList.get(i).getTermCode())){
                            termBean1 = termList.get(i);
                            otherInfoBean = termList.get(i).getOtherInfo();
                            form_into_term.setContent(termBean1.getTermLabel());
                            if (otherInfoBean != null) {
                                initOtherInfo(otherInfoBean);
                            }
                        }
                    }
                    if (show) {
                        showDialog("term", termNameList);
                    }
                } else {
                    // Also closes the general dialog, which sendDealinfo leaves open when it hands
                    // its tempId to this request.
                    dissmissLoadingDialog();
                    ToastUtils.showLong(getContext(), termBean.getMsg());
                }
            }
        });
    }

    /**
     * 根据条款获取还款计划
     */
    private void getRepaymentPlan() {
        // Reads termBean1 and otherInfoBean without null checks, so it relies on the calloanTv
        // branch of onClick having rejected a missing term or missing info.
        showNoCloseLoadingDialog(getContext());
        Map<String, String> map = new HashMap<>();
        map.put("source_system", FormalApplySharePreference.getSoucre(getContext()));
        map.put("system_key", FormalApplySharePreference.getSystemKey(getContext()));
        map.put("tempId", customerInfoModel.getTempId());
        map.put("channelId", customerInfoModel.getChannelId());
        map.put("quotetypeCode", quotetypeCode);
        map.put("productCode", productCode);
        map.put("scaleCode", scaleCode);
        map.put("termCode", termBean1.getTermCode());
        map.put("financedAmount", otherInfoBean.getFinancedAmount());
        map.put("dwpAmount", otherInfoBean.getDownPayment());
        map.put("balloon", otherInfoBean.getBalloon());
        // The bundling items are sent as one JSON string built by Gson.
        map.put("bundlingList", new Gson().toJson(otherInfoBean.getBundlingList()));

        FormalHttpEngine.getRepaymentPlan(map, new Observer<FormalRepayBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "getRepaymentPlan请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FormalRepayBean repayBean) {
                dissmissLoadingDialog();
                // A non-success result closes the dialog and shows nothing.
                if ("1".equals(repayBean.getResult())) {
                    Intent intent = new Intent(getActivity(), FormalRepayPlanActivity.class);
                    intent.putExtra("repayBean", repayBean.getRows());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Opens a list dialog and applies the picked entry by typeStr; positions index the bean list
     * that matches the list passed in.
     */
    private void showDialog(final String typeStr, List listData) {
        PreList_Dialog dialog = new PreList_Dialog(getContext());
        dialog.setData(listData, true);
        dialog.setCallBack(new PreDialogCallBack() {
            @Override
            public void onResult(Object item, int position) {
                String content = (String) item;
                if ("group".equals(typeStr)) {
                    form_into_group.setContent(content);
                    // Only the label "常规类产品" selects "NSUB"; any other entry selects "SUB".
                    if ("常规类产品".equals(content)) {
                        productGroup = "NSUB";
                    } else {
                        productGroup = "SUB";
                    }

                    // Every level below the group loses its label and cached options before
                    // products are fetched for the new group.
                    form_into_project.setContent("");
                    form_into_type.setContent("");
                    form_into_name.setContent("");
                    form_into_term.setContent("");
                    projectNameList.clear();
                    productBeanList.clear();
                    typeList.clear();
                    typeNameList.clear();
                    scaleBeanList.clear();
                    scaleNameList.clear();
                    termNameList.clear();
                    termList.clear();

                    getProduct(false);
                } else if ("project".equals(typeStr)) {
                    form_into_project.setContent(content);
                    form_into_type.setContent("");
                    form_into_name.setContent("");
                    form_into_term.setContent("");
                    // Position indexes productBeanList because projectNameList was built from it
                    // in the same order.
                    productCode = productBeanList.get(position).getProductCode();
                    typeList.clear();
                    typeNameList.clear();
                    scaleBeanList.clear();
                    scaleNameList.clear();
                    termNameList.clear();
                    termList.clear();

                    getQuotetype(false);
                } else if ("type".equals(typeStr)) {
                    form_into_type.setContent(content);
                    form_into_name.setContent("");
                    form_into_term.setContent("");
                    // Position maps to typeList for the same reason, through typeNameList.
                    quotetypeCode = typeList.get(position).getQuotetypeCode();
                    scaleBeanList.clear();
                    scaleNameList.clear();
                    termNameList.clear();
                    termList.clear();

                    //获取产品方案
                    getScale(false);
                } else if ("scale".equals(typeStr)) {
                    form_into_name.setContent(content);
                    form_into_term.setContent("");
                    scaleCode = scaleBeanList.get(position).getScaleCode();
                    termNameList.clear();
                    termList.clear();
                    // A scale pick gets a fresh tempId for the current price before the terms are
                    // loaded, so the term list is computed with that id.
                    getTempId(false);
                } else if ("term".equals(typeStr)) {
                    // Rereads the typed price because maxFinancedAmount below is based on it.
                    carPrice = form_into_price.getContent().toString();
                    form_into_term.setContent(content);
                    termBean1 = termList.get(position);
                    otherInfoBean = termBean1.getOtherInfo();
                    if (otherInfoBean != null && otherInfoBean.getBundlingList() != null && otherInfoBean.getBundlingList().size() > 0) {
                        // Example: price 150000 and a minimum down-payment rate of 30 give
                        // floor(150000 × 70 / 100) = 105000; a non-numeric price or rate throws
                        // here.
                        maxFinancedAmount = Math.floor(Float.valueOf(carPrice) * (100 - Float.valueOf(otherInfoBean.getMinDownpaymentRate())) / 100);
                        otherInfoBean.setMaxFinancedAmount(String.valueOf(maxFinancedAmount));
                        // Every item records the term's current down-payment rate as its starting
                        // rate.
                        for(int i=0 ; i<otherInfoBean.getBundlingList().size(); i++)
                            otherInfoBean.getBundlingList().get(i).setBeforeRate(otherInfoBean.getDownPaymentRate());
                        otherLayout.setVisibility(View.VISIBLE);
                        form_into_other.setContent(String.valueOf(otherInfoBean.getTotalAdditionalcost()));
                        form_into_priceTotal.setContent(String.valueOf(otherInfoBean.getTotalCost()));
                        form_into_downMoney.setContent(String.valueOf(otherInfoBean.getDownPayment()));
                        form_into_loanMoney.setContent(String.valueOf(otherInfoBean.getFinancedAmount()));
                        customerInfoModel.setFinancedAmont(otherInfoBean.getFinancedAmount());
                        form_into_downRate.setContent(String.valueOf(otherInfoBean.getDownPaymentRate()));

                        form_into_loanMoney.getEditText().setEditable(false);
                        form_into_downMoney.getEditText().setEditable(false);
                    } else {
                        // Without bundling items the loan and down-payment fields become editable
                        // and the add-on section is hidden.
                        otherLayout.setVisibility(View.GONE);
                        form_into_price.setVisibility(View.VISIBLE);
                        form_into_loanMoney.getEditText().setEditable(true);
                        form_into_downMoney.getEditText().setEditable(true);
                    }
                } else if ("gps".equals(typeStr)) {
                    form_into_gps.setContent(content);
                    // Position indexes gpsList because gpsNameList was built from it in order.
                    gpsModel = gpsList.get(position);
                }
            }
        });
        dialog.show();
    }

    /**
     * 贷款金额变化联动初始首付款
     */
    private void calDownMoney() {
        // Derives the down payment as price minus loan and the rate from them; an empty loan means
        // a full down payment, and a non-numeric loan leaves the down payment at 0.
        float downMoney = 0;
        carPrice = form_into_price.getContent().toString();
        if (StringUtils.isEmpty(form_into_loanMoney.getContent())) {
            downMoney = Float.valueOf(carPrice);
        } else if (StringUtils.isNumeric(form_into_loanMoney.getContent())) {
            downMoney = Float.valueOf(carPrice) - Float.valueOf(form_into_loanMoney.getContent());
        }
        // Rounds the ratio to four decimals before scaling, so price 100000 and loan 70000 give
        // 30000 and round(0.3 × 10000) / 10000 × 100 = 30.0.
        float downRate = (Math.round((downMoney / Float.parseFloat(carPrice)) * 10000)) / 10000f * 100;
        form_into_downRate.setContent(String.valueOf(downRate));
        form_into_downMoney.setContent(String.valueOf(downMoney));
    }

    /**
     * 首付款变化联动初始贷款金额
     */
    private void calFinaMoney() {
        // Mirror of calDownMoney: the loan is price minus down payment; an empty down payment
        // gives a full loan with rate 0.
        float fiancedAmount = 0;
        float downMoney = 0;
        carPrice = form_into_price.getContent().toString();
        if (StringUtils.isEmpty(form_into_downMoney.getContent())) {
            fiancedAmount = Float.valueOf(carPrice);
        } else if (StringUtils.isNumeric(form_into_downMoney.getContent())) {
            fiancedAmount = Float.valueOf(carPrice) - Float.valueOf(form_into_downMoney.getContent());
            downMoney = Float.parseFloat(form_into_downMoney.getContent());
        }
        // Example: price 200000 and down payment 50000 give a loan of 150000 and a rate of 25.0.
        float downRate = (Math.round((downMoney / Float.parseFloat(carPrice)) * 10000)) / 10000f * 100;
        form_into_downRate.setContent(String.valueOf(downRate));
        form_into_loanMoney.setContent(String.valueOf(fiancedAmount));
    }


    /**
     * 信息校验
     *
     * @param valid true：校验  false：不校验直接通过
     */
    public boolean validLoanParam(boolean valid) {
        // Checks in a fixed order and stops at the first failure with a toast; with valid false it
        // returns true at once.
        if (valid) {
            if (StringUtils.isEmpty(form_into_price.getContent().toString())) {
                ToastUtils.showLong(getContext(), "车价不能为空,请输入");
                return false;
            }
            if (!StringUtils.isIntegerNew(form_into_price.getContent().toString().trim())) {
                ToastUtils.showLong(getContext(), "请输入正确格式车价");
                return false;
            }
            if(customerInfoModel.getListPriceAmt() != null){
                // The price may not exceed the list price when one is known; both are parsed as
                // floats.
                if(Float.parseFloat(form_into_price.getContent().toString()) > Float.parseFloat(customerInfoModel.getListPriceAmt())){
                    ToastUtils.showLong(getContext(), "车价不能高于车辆指导价,请修改");
                    return false;
                }
                // For asset category "NC" the price must be at least 30% of the list price: a list
                // price of 200000 sets the floor at 60000.
                if("NC".equals(customerInfoModel.getAssetCategory()) && Float.parseFloat(form_into_price.getContent().toString()) < Float.parseFloat(customerInfoModel.getListPriceAmt()) * 30 / 100){
                    ToastUtils.showLong(getContext(), "车价不能低于车辆指导价30%,请修改");
                    return false;
                }
            }
            if (StringUtils.isEmpty(productGroup)) {
                ToastUtils.showLong(getContext(), R.string.pre_group_empty);
                return false;
            }
            if (StringUtils.isEmpty(productCode)) {
                ToastUtils.showLong(getContext(), R.string.pre_project_empty);
                return false;
            }
            if (StringUtils.isEmpty(quotetypeCode)) {
                ToastUtils.showLong(getContext(), R.string.pre_type_empty);
                return false;
            }
            if (StringUtils.isEmpty(scaleCode)) {
                ToastUtils.showLong(getContext(), R.string.pre_scale_empty);
                return false;
            }
            if (termBean1 == null) {
                ToastUtils.showLong(getContext(), R.string.pre_term_empty);
                return false;
            }
            // Skipped when there is no additional info, when the loan field is empty or when no
            // minimum is set.
            if (otherInfoBean != null && !StringUtils.isEmpty(form_into_loanMoney.getContent()) && !StringUtils.isEmpty(otherInfoBean.getMinFinancedAmount()) &&
                    Float.parseFloat(form_into_loanMoney.getContent()) < Float.parseFloat(otherInfoBean.getMinFinancedAmount())) {
                ToastUtils.showLong(getContext(), "贷款金额不能低于" + otherInfoBean.getMinFinancedAmount());
                return false;
            }
            if (otherInfoBean != null && otherInfoBean.getBundlingList() != null && otherInfoBean.getBundlingList().size() > 0) {
                // With bundling items, the rate is read from the bean rather than from the rate
                // field, which initOtherInfo may have filled with a trailing "%".
                if (!StringUtils.isEmpty(otherInfoBean.getMaxDownpaymentRate()) && Float.parseFloat(otherInfoBean.getDownPaymentRate()) > Float.parseFloat(otherInfoBean.getMaxDownpaymentRate())) {
                    ToastUtils.showLong(getContext(), R.string.pre_downratemax);
                    return false;
                }
                if (!StringUtils.isEmpty(otherInfoBean.getMinDownpaymentRate()) && Float.parseFloat(otherInfoBean.getDownPaymentRate()) < Float.parseFloat(otherInfoBean.getMinDownpaymentRate())) {
                    ToastUtils.showLong(getContext(), R.string.pre_downratemin);
                    return false;
                }
                // Counts every amount, down-payment amount and financed amount in the items that
                // is present but not a whole number; any count above zero fails.
                int num = 0;
                for(int i=0; i<otherInfoBean.getBundlingList().size(); i++){
                    if(!StringUtils.isEmpty(otherInfoBean.getBundlingList().get(i).getAmount()) && !StringUtils.isInteger(Float.parseFloat(otherInfoBean.getBundlingList().get(i).getAmount())))
                        num++;
                    if(!StringUtils.isEmpty(otherInfoBean.getBundlingList().get(i).getDwpAmount()) && !StringUtils.isInteger(Float.parseFloat(otherInfoBean.getBundlingList().get(i).getDwpAmount())))
                        num++;
                    if(!StringUtils.isEmpty(otherInfoBean.getBundlingList().get(i).getFinancedAmount()) && !StringUtils.isInteger(Float.parseFloat(otherInfoBean.getBundlingList().get(i).getFinancedAmount())))
                        num++;
                }
                if(num > 0){
                    ToastUtils.showLong(getContext(), "请将贷款产品及附加贷金额调整成整数后提交");
                    return false;
                }
            } else if (otherInfoBean != null) {
                // Without bundling items, the typed rate in the field is checked against the
                // bounds, and an empty field skips both checks.
                if (!StringUtils.isEmpty(otherInfoBean.getMaxDownpaymentRate()) && !StringUtils.isEmpty(form_into_downRate.getContent()) && Float.parseFloat(form_into_downRate.getContent()) > Float.parseFloat(otherInfoBean.getMaxDownpaymentRate())) {
                    ToastUtils.showLong(getContext(), R.string.pre_downratemax);
                    return false;
                }
                if (!StringUtils.isEmpty(otherInfoBean.getMinDownpaymentRate()) && !StringUtils.isEmpty(form_into_downRate.getContent()) && Float.parseFloat(form_into_downRate.getContent()) < Float.parseFloat(otherInfoBean.getMinDownpaymentRate())) {
                    ToastUtils.showLong(getContext(), R.string.pre_downratemin);
                    return false;
                }
            }
            // Like the loan amount check below, an empty down payment is skipped.
            if (!StringUtils.isEmpty(form_into_downMoney.getContent()) && !StringUtils.isInteger(Float.parseFloat(form_into_downMoney.getContent().toString()))) {
                ToastUtils.showLong(getContext(), "首付金额需为整数,请修改");
                return false;
            }
            if (!StringUtils.isEmpty(form_into_loanMoney.getContent()) && !StringUtils.isInteger(Float.parseFloat(form_into_loanMoney.getContent().toString()))) {
                ToastUtils.showLong(getContext(), "贷款金额需为整数,请修改");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // The group dialog opens only once the price is non-empty and passes isIntegerNew; the
        // offered labels match those tested in showDialog.
        if (v.getId() == R.id.form_into_group) {
            carPrice = form_into_price.getContent().toString();
            if (StringUtils.isEmpty(form_into_price.getContent().toString())) {
                ToastUtils.showLong(getContext(), "车价不能为空,请输入");
                return;
            }
            if (!StringUtils.isIntegerNew(form_into_price.getContent().toString().trim())) {
                ToastUtils.showLong(getContext(), "请输入正确格式车价");
                return;
            }
            List groupList = new ArrayList();
            groupList.add("常规类产品");
            groupList.add("贴息类产品");
            showDialog("group", groupList);
        } else if (v.getId() == R.id.form_into_project) {
            carPrice = form_into_price.getContent().toString();
            if (StringUtils.isEmpty(form_into_price.getContent().toString())) {
                ToastUtils.showLong(getContext(), "车价不能为空,请输入");
                return;
            } else if (!StringUtils.isIntegerNew(form_into_price.getContent().toString().trim())) {
                ToastUtils.showLong(getContext(), "请输入正确格式车价");
                return;
            } else if (StringUtils.isEmpty(productGroup)) {
                ToastUtils.showLong(getContext(), R.string.pre_group_empty);
                return;
            } else {
                // The project dialog shows whatever projectNameList holds, which is empty until
                // getProduct has succeeded.
                showDialog("project", projectNameList);
            }
        } else if (v.getId() == R.id.form_into_type) {
            if (StringUtils.isEmpty(productCode)) {
                ToastUtils.showLong(getContext(), R.string.pre_project_empty);
                return;
            } else {
                showDialog("type", typeNameList);
            }
        } else if (v.getId() == R.id.form_into_name) {
            if (StringUtils.isEmpty(quotetypeCode)) {
                ToastUtils.showLong(getContext(), R.string.pre_type_empty);
                return;
            } else if (scaleBeanList == null || scaleBeanList.size() == 0 || scaleBeanList.isEmpty()) {
                ToastUtils.showLong(getContext(), R.string.pre_scaledata_empty);
                return;
            } else {
                showDialog("scale", scaleNameList);
            }
        } else if (v.getId() == R.id.form_into_term) {
            if (StringUtils.isEmpty(scaleCode)) {
                ToastUtils.showLong(getContext(), R.string.pre_scale_empty);
                return;
            } else {
                showDialog("term", termNameList);
            }
        } else if (v.getId() == R.id.form_into_detail) {
            // Opens the add-on editor with the current info and bound; request code 100 is matched
            // in onActivityResult.
            Intent intent = new Intent(getContext(), FormalOtherInfoActivity.class);
            intent.putExtra("otherInfoBean", otherInfoBean);
            intent.putExtra("maxFinancedAmount", maxFinancedAmount);
            startActivityForResult(intent, 100);
        } else if (v.getId() == R.id.form_into_gps) {
            showDialog("gps", gpsNameList);
        } else if (v.getId() == R.id.calloanTv) {
            if (StringUtils.isEmpty(productGroup)) {
                ToastUtils.showLong(getContext(), R.string.pre_group_empty);
                return;
            }
            if (StringUtils.isEmpty(productCode)) {
                ToastUtils.showLong(getContext(), R.string.pre_project_empty);
                return;
            }
            if (StringUtils.isEmpty(quotetypeCode)) {
                ToastUtils.showLong(getContext(), R.string.pre_type_empty);
                return;
            }
            if (StringUtils.isEmpty(scaleCode)) {
                ToastUtils.showLong(getContext(), R.string.pre_scale_empty);
                return;
            }
            // The repayment-plan request needs a term and its additional info, because
            // getRepaymentPlan reads both without checks.
            if (termBean1 == null || otherInfoBean == null) {
                ToastUtils.showLong(getContext(), R.string.pre_term_empty);
                return;
            }
            getRepaymentPlan();
        } else if (v.getId() == R.id.nextBtn) {
            // 下一步按钮在此不做处理
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 replaces otherInfoBean with the bean returned by the
        // editor and refreshes the displayed totals.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                otherInfoBean = (FormalTermBean.RowsBean.ListTermBean.OtherInfoBean) data.getSerializableExtra("otherInfoBean");
                form_into_priceTotal.setContent(String.valueOf(otherInfoBean.getTotalCost()));
                form_into_other.setContent(String.valueOf(otherInfoBean.getTotalAdditionalcost()));
                form_into_loanMoney.setContent(otherInfoBean.getFinancedAmount());
                form_into_downMoney.setContent(otherInfoBean.getDownPayment());
                form_into_downRate.setContent(otherInfoBean.getDownPaymentRate());
            }
        }
    }

    /**
     * Creates the dialog lazily and only when none is cached; setCancelable(false) keeps the user
     * from dismissing it while a request runs.
     */
    public void showNoCloseLoadingDialog(Context context) {
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.ly_progress_dialog);
            progressDialog.setContentView(R.layout.dialog);
            progressDialog.setCancelable(false);
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            TextView msgView = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
            msgView.setText("正在加载");
        }
        // The isShowing check keeps overlapping requests from showing the same dialog twice.
        if (progressDialog.getWindow() != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dissmissLoadingDialog() {
        if (progressDialog != null) {
            if (progressDialog.getWindow() != null) {
                if (progressDialog.isShowing()) {
                    // The field is cleared only after a dismiss, so the next show builds a new
                    // dialog; a cached dialog that was never shown is kept and reused.
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

        }
    }

    /**
     * Same lazy show logic as showNoCloseLoadingDialog, kept in a separate field so term requests
     * have their own spinner.
     */
    public void showTermNoCloseLoadingDialog(Context context) {
        if (termProgressDialog == null) {
            termProgressDialog = new Dialog(context, R.style.ly_progress_dialog);
            termProgressDialog.setContentView(R.layout.dialog);
            termProgressDialog.setCancelable(false);
            if (termProgressDialog.getWindow() != null) {
                termProgressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            TextView msgView = (TextView) termProgressDialog.findViewById(R.id.id_tv_loadingmsg);
            msgView.setText("正在加载");
        }
        if (termProgressDialog.getWindow() != null && !termProgressDialog.isShowing()) {
            termProgressDialog.show();
        }
    }

    public void dissmissTermLoadingDialog() {
        if (termProgressDialog != null) {
            if (termProgressDialog.getWindow() != null) {
                if (termProgressDialog.isShowing()) {
                    // As with the general dialog, the field is reset only after an actual dismiss.
                    termProgressDialog.dismiss();
                    termProgressDialog = null;
                }
            }

        }
    }

}
