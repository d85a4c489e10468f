/*
 * Collects the loan choices for a pre-application: it loads the customer's car details, walks the
 * user through a chain of product selections and then sends the result to a preview screen or
 * straight to deal creation. Each level feeds the next through shared fields: the group sets
 * productGroup for getProduct, a project sets productCode for getQuotetype, a type sets
 * quotetypeCode for getScale, and a scale sets scaleCode and triggers sendDealinfo, which stores
 * the tempId that getTerm reads. Every request goes through HttpEngine with an rx Observer and
 * treats a result of "1" as success. The customer info request must finish first, because later
 * requests and checks read customerInfoModel. The chosen term's otherInfoBean, which
 * OtherInfoActivity may replace, supplies the amounts that are submitted.
 */
package com.eltario.nissan.preapply.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.callback.PreDialogCallBack;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.dialog.PreList_Dialog;
import com.eltario.nissan.common.manager.ActivityManager;
import com.eltario.nissan.common.utils.GlideUtil;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.preapply.R;
import com.eltario.nissan.preapply.bean.ApplySuccessBean;
import com.eltario.nissan.preapply.bean.CustomerInfoBean;
import com.eltario.nissan.preapply.bean.EpbocBean;
import com.eltario.nissan.preapply.bean.ProductBean;
import com.eltario.nissan.preapply.bean.ProductScaleBean;
import com.eltario.nissan.preapply.bean.ProductTypeBean;
import com.eltario.nissan.preapply.bean.QuerylvBean;
import com.eltario.nissan.preapply.bean.RepayBean;
import com.eltario.nissan.preapply.bean.SendDealinfoBean;
import com.eltario.nissan.preapply.bean.TermBean;
import com.eltario.nissan.preapply.globelcallback.PreApplyCallbackManager;
import com.eltario.nissan.preapply.globelcallback.PreApplyCallbackType;
import com.eltario.nissan.preapply.globelcallback.PreApplyListener;
import com.eltario.nissan.preapply.httpUtils.HttpEngine;
import com.eltario.nissan.preapply.utils.CommonPreApplyUtils;
import com.eltario.nissan.preapply.utils.PreApplySharePreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 贷款详情
 */
public class LoanInfoActivity extends BaseActivity implements View.OnClickListener {
    private ImageView carImag;
    private TextView brandTv,priceAmtTv,makeTv;
    private FormItemEditable form_into_group;
    private FormItemEditable form_into_project;
    private FormItemEditable form_into_type;
    private FormItemEditable form_into_name;
    private FormItemEditable form_into_term;
    private FormItemEditable form_into_detail;
    private FormItemEditable form_into_price;
    private FormItemEditable form_into_other;
    private FormItemEditable form_into_priceTotal;
    private FormItemEditable form_into_downMoney;
    private FormItemEditable form_into_loanMoney;
    private FormItemEditable form_into_downRate;
    private FormItemEditable form_into_gps;
    private TextView calloanTv;
    private Button nextBtn;
    private LinearLayout otherLayout;
    private FormItemEditable form_into_other_price;


    //贷款产品
    private List<String> projectNameList = new ArrayList<>();
    /**
     * Each bean list has a name list built from it in the same order. The list dialog returns the
     * position of the chosen name, and showDialog uses that position as an index into the bean
     * list, so both lists must always be filled together from the same response.
     */
    private List<ProductBean.RowsBean.ListProductBean> productBeanList = new ArrayList<>();
    private List<ProductTypeBean.RowsBean.ListQuoteBean> typeList = new ArrayList<>();
    private List<String> typeNameList = new ArrayList<>();
    private List<ProductScaleBean.RowsBean.ListScaleBean> scaleBeanList = new ArrayList<>();
    private List<String> scaleNameList = new ArrayList<>();
    private List<TermBean.RowsBean.ListTermBean> termList =new ArrayList<>();
    private List<String> termNameList =new ArrayList<>();
    private List<QuerylvBean.QuerylvModel> gpsList = new ArrayList<>();
    private List<String> gpsNameList = new ArrayList<>();
    /**
     * Set only when the user picks an entry from the gps dialog. It is the element of gpsList at
     * the chosen position.
     */
    private QuerylvBean.QuerylvModel gpsModel;

    //贷款产品
    private String productGroup; //产品分类
    private String productCode; //产品项目
    private String quotetypeCode; //产品类型
    private String scaleCode; //产品名称
    /**
     * The term picked in the term dialog. It stays null until a pick is made, and clearAllData
     * sets it back to null. calloanTv and nextBtn both refuse to continue while it is null.
     */
    private TermBean.RowsBean.ListTermBean termBean;
    /**
     * Starts as the chosen term's getOtherInfo(). onActivityResult replaces it with the edited
     * copy returned by OtherInfoActivity. The repayment plan, createDeal and the preview bundle
     * all read their financed amount, balloon and bundling list from this field, not from
     * termBean.
     */
    private TermBean.RowsBean.ListTermBean.OtherInfoBean otherInfoBean;
    /**
     * Highest amount that may be financed, in the car price's unit. It is computed only when the
     * picked term has bundling items, and it is passed to OtherInfoActivity.
     */
    private double maxFinancedAmount;
    /**
     * Text copy of the car price. It is refreshed from the price field before most checks, so it
     * can be newer than the value loaded from the server.
     */
    private String carPrice;
    //请求接口参数
    private CustomerInfoBean.RowsBean customerInfoModel;
    /**
     * Per-role results for the electronic credit authorisation, taken from the incoming bundle.
     * nextBtn checks whether any role equals "0" to choose between the paper-form preview and a
     * direct createDeal.
     */
    private EpbocBean.RowsBean epbocResult;
    private String epboc_id;
    /**
     * Bundle received from the previous screen. The preview path adds the loan choices to this
     * same object before it is forwarded, so any keys the earlier screens stored travel along with
     * them.
     */
    private Bundle preBundle;

    /**
     * Entry point for the view setup. It binds all the form items, sets the default product group,
     * wires the click and text listeners, and starts the customer info request and the gps option
     * request; these two requests run independently of each other.
     */
    @Override
    protected void setUpView() {
        // The launching intent must carry a "preBundle" extra that holds a serialisable
        // "epbocResult". Both are dereferenced at once, and the epboc result is read again later
        // in nextBtn.
        preBundle = getIntent().getBundleExtra("preBundle");
        epbocResult = (EpbocBean.RowsBean) preBundle.getSerializable("epbocResult");
        // Starts the load chain. Its success handler stores customerInfoModel and only then calls
        // getProduct, which reads the channel id from that model.
        querCustomerInfo();
        mTopBar.setMiddleTitle("贷款信息");
        carImag = (ImageView) findViewById(R.id.carImag);
        brandTv = (TextView) findViewById(R.id.brandTv);
        priceAmtTv = (TextView) findViewById(R.id.priceAmtTv);
        makeTv = (TextView) findViewById(R.id.makeTv);
        form_into_group = (FormItemEditable) findViewById(R.id.form_into_group);
        form_into_project = (FormItemEditable) findViewById(R.id.form_into_project);
        form_into_type = (FormItemEditable) findViewById(R.id.form_into_type);
        form_into_name = (FormItemEditable) findViewById(R.id.form_into_name);
        form_into_term = (FormItemEditable) findViewById(R.id.form_into_term);
        form_into_detail = (FormItemEditable) findViewById(R.id.form_into_detail);
        form_into_price = (FormItemEditable) findViewById(R.id.form_into_price);
        form_into_other = (FormItemEditable) findViewById(R.id.form_into_other);
        form_into_priceTotal = (FormItemEditable) findViewById(R.id.form_into_priceTotal);
        form_into_downMoney = (FormItemEditable) findViewById(R.id.form_into_downMoney);
        form_into_loanMoney = (FormItemEditable) findViewById(R.id.form_into_loanMoney);
        form_into_downRate = (FormItemEditable) findViewById(R.id.form_into_downRate);
        form_into_gps = (FormItemEditable) findViewById(R.id.form_into_gps);
        calloanTv = (TextView) findViewById(R.id.calloanTv);
        nextBtn = (Button) findViewById(R.id.nextBtn);
        otherLayout = (LinearLayout) findViewById(R.id.otherLayout);
        form_into_other_price = (FormItemEditable) findViewById(R.id.form_into_other_price);

        // The default label and the code "SUB" are set together. The "group" branch of showDialog
        // maps the other label to "NSUB" and any other label to "SUB", so this pair stays
        // consistent with that mapping.
        form_into_group.setContent("贴息类产品");
        productGroup = "SUB";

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
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        form_into_downMoney.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //车价变动时去除跟随数据
        form_into_price.getEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit of the car price resets the selections made so far. The term amounts
                // and the maximum financed amount were derived from the old price, so the user has
                // to pick a term again before calloanTv or nextBtn accept the form.
                clearAllData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The gps options do not depend on the customer model, so this request is not chained
        // after querCustomerInfo.
        queryLV(); //移车gps
    }

    /**
     * 车价变动
     * 清除所有跟随数据
     */
    private void clearAllData(){
        // Resets codes, term and displayed amounts to the default group. maxFinancedAmount is
        // left untouched, and a project list cached for another group is fetched again.
        boolean groupChanged = !"SUB".equals(productGroup);
        productGroup = "SUB";
        productCode = "";
        quotetypeCode = "";
        scaleCode = "";
        // Nulling both term fields makes calloanTv and nextBtn refuse until a term is picked
        // again. The type, scale and term option lists are kept, but because the codes above them
        // are now empty, onClick will not open those dialogs until the chain is rebuilt from the
        // project level.
        termBean = null;
        otherInfoBean = null;
        form_into_group.setContent("贴息类产品");
        form_into_project.setContent("");
        form_into_type.setContent("");
        form_into_name.setContent("");
        form_into_term.setContent("");
        form_into_downMoney.setContent("");
        form_into_loanMoney.setContent("");
        form_into_downRate.setContent("");
        otherLayout.setVisibility(View.GONE);
        if (groupChanged){
            projectNameList.clear();
            productBeanList.clear();
            // Only a switch back from "NSUB" triggers a refetch. The refetch reads
            // customerInfoModel, so that model must already be set when this runs.
            getProduct(false);
        }
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_loaninfo);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    /**
     * 查询客户信息
     */
    private void querCustomerInfo() {
        // The loading dialog cannot be closed by the user. It is dismissed in every callback, so
        // it goes away whether the request succeeds, fails or completes.
        showNoCloseLoadingDialog();
        Map<String,String> params = new HashMap<>();
        // Source system and system key come from PreApplySharePreference. Every request in this
        // class starts with the same pair; the audit id identifies the application whose customer
        // is loaded.
        params.put("source_system", PreApplySharePreference.getSoucre(this));
        params.put("system_key",PreApplySharePreference.getSystemKey(this));
        params.put("primaryAuditID",PreApplySharePreference.getPrimaryAuditID(this));
        HttpEngine.querCustomerInfo(params, new Observer<CustomerInfoBean>() {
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
            public void onNext(CustomerInfoBean responseBody) {
                dissmissLoadingDialog();
                // A result other than "1" is ignored here without a message. In that case
                // customerInfoModel stays null and the product lists stay empty.
                if ("1".equals(responseBody.getResult())){
                    customerInfoModel = responseBody.getRows();
                    // Called only after customerInfoModel is assigned on the previous line,
                    // because getProduct reads the channel id from it.
                    getProduct(false); //贷款产品细目3
                    carPrice = String.valueOf(responseBody.getRows().getCarPrice());
                    brandTv.setText(responseBody.getRows().getCarMake());
                    // Shows the list price when the server sends one and otherwise falls back to
                    // the car price. Either way the text "元" is appended.
                    priceAmtTv.setText((responseBody.getRows().getListPriceAmt()!=null?responseBody.getRows().getListPriceAmt():carPrice)+"元");
                    makeTv.setText(responseBody.getRows().getCarVariantDesc());
                    form_into_price.setContent(carPrice);
                    String url = "";
                    // A path that contains "http" is used unchanged; any other non-empty path is
                    // prefixed with HttpEngine's base URL. With no path the url stays empty, and
                    // GlideUtil receives R.mipmap.imagbg as the fallback image.
                    if(!StringUtils.isEmpty(responseBody.getRows().getCarModelPath())){
                        if(responseBody.getRows().getCarModelPath().contains("http")){
                            url = responseBody.getRows().getCarModelPath();
                        }else{
                            url = HttpEngine.getBaseUrl() + responseBody.getRows().getCarModelPath();
                        }
                    }
                    GlideUtil.displayImage(LoanInfoActivity.this,url,carImag,R.mipmap.imagbg);
                }
            }
        });
    }

    /**
     * 产品项目
     */
    private void getProduct(final boolean isShow) {
        // Loads the projects for the current productGroup. With isShow true, the project dialog
        // opens as soon as the list arrives; the callers shown here pass false and open the dialog
        // later from onClick.
        showNoCloseLoadingDialog();
        Map<String,String> params = new HashMap<>();
        params.put("source_system", PreApplySharePreference.getSoucre(this));
        params.put("system_key",PreApplySharePreference.getSystemKey(this));
        params.put("tempId",PreApplySharePreference.getTempId(this));
        // An empty channel id on the customer model is replaced by "APP". The type, scale, term
        // and repayment requests use the same rule.
        params.put("channelId",StringUtils.isEmpty(customerInfoModel.getChannelId())?"APP":customerInfoModel.getChannelId());
        params.put("productGroup",productGroup);

        HttpEngine.getProduct(params, new Observer<ProductBean>() {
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
            public void onNext(ProductBean responseBody) {
                dissmissLoadingDialog();
                // Both lists are cleared before the result is checked. A failed response therefore
                // leaves the project dialog empty instead of showing the projects of another
                // group.
                projectNameList.clear();
                productBeanList.clear();
                if ("1".equals(responseBody.getResult())){
                    // productBeanList now refers to the response's own list. projectNameList is
                    // rebuilt from it in the same order, so a dialog position indexes both lists.
                    productBeanList = responseBody.getRows().getListProduct();
                    for (int i=0;i<productBeanList.size();i++){
                        projectNameList.add(productBeanList.get(i).getProductLabel());
                    }
                    if (isShow) showDialog("project",projectNameList);
                }else{
                    ToastUtils.showLong(LoanInfoActivity.this,responseBody.getMsg());
                }

            }
        });
    }

    /**
     * 产品类别
     */
    private void getQuotetype(final boolean isShow) {
        // Loads the quote types for productCode, selects the first type automatically and chains
        // into getScale. One project pick therefore fills both the type and scale lists without
        // further clicks.
        showNoCloseLoadingDialog();
        Map<String,String> params = new HashMap<>();
        params.put("source_system", PreApplySharePreference.getSoucre(this));
        params.put("system_key",PreApplySharePreference.getSystemKey(this));
        params.put("tempId",PreApplySharePreference.getTempId(this));
        params.put("channelId",StringUtils.isEmpty(customerInfoModel.getChannelId())?"APP":customerInfoModel.getChannelId());
        params.put("productCode",productCode);

        HttpEngine.getQuotetype(params, new Observer<ProductTypeBean>() {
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
            public void onNext(ProductTypeBean responseBody) {
                dissmissLoadingDialog();
                typeList.clear();
                if ("1".equals(responseBody.getResult())){
                   typeList = responseBody.getRows().getListQuote();
                   typeNameList.clear();
                   for (int i=0;i<typeList.size();i++){
                       typeNameList.add(typeList.get(i).getQuotetypeLabel());
                   }
                   // Choosing entry 0 without a dialog assumes the response holds at least one
                   // type. It also sets quotetypeCode, which the getScale call below sends.
                   form_into_type.setContent(typeList.get(0).getQuotetypeLabel());
                   quotetypeCode = typeList.get(0).getQuotetypeCode();
                    if (isShow) showDialog("type",typeNameList);
                    getScale(false);
                }else{
                    ToastUtils.showLong(LoanInfoActivity.this,responseBody.getMsg());
                }
            }
        });
    }

    /**
     * gps选项
     */
    private void queryLV() {
        // Fetches the gps option list using the fixed lookup type and value codes below. Each
        // option's remark is used as its display label.
        showNoCloseLoadingDialog();
        Map<String,String> params = new HashMap<>();
        params.put("source_system", PreApplySharePreference.getSoucre(this));
        params.put("system_key",PreApplySharePreference.getSystemKey(this));
        params.put("lookup_type_code","APPROVE_LOOKUP");
        params.put("lookup_value_code","VPS_VALUE");

        HttpEngine.queryLV(params, new Observer<QuerylvBean>() {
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
            public void onNext(QuerylvBean responseBody) {
                dissmissLoadingDialog();
                gpsList.clear();
                gpsNameList.clear();
                if ("1".equals(responseBody.getResult())){
                    // gpsList is replaced by the response rows, and gpsNameList is rebuilt in the
                    // same order so that the dialog position in showDialog selects the matching
                    // model.
                    gpsList = responseBody.getRows();
                    for (int i=0;i<gpsList.size();i++){
                        gpsNameList.add(gpsList.get(i).getRemark());
                    }
                }else{
                    ToastUtils.showLong(LoanInfoActivity.this,responseBody.getMsg());
                }
            }
        });
    }

    /**
     * 产品名称
     */
    private void getScale(final boolean isShow) {
        // Loads the products for the chosen project and quote type. It is reached from
        // getQuotetype's success handler and from the "type" dialog branch, both with isShow
        // false.
        showNoCloseLoadingDialog();
        Map<String,String> params = new HashMap<>();
        params.put("source_system", PreApplySharePreference.getSoucre(this));
        params.put("system_key",PreApplySharePreference.getSystemKey(this));
        params.put("tempId",PreApplySharePreference.getTempId(this));
        params.put("channelId",StringUtils.isEmpty(customerInfoModel.getChannelId())?"APP":customerInfoModel.getChannelId());
        params.put("quotetypeCode",quotetypeCode);
        params.put("productCode",productCode);

        HttpEngine.getScale(params, new Observer<ProductScaleBean>() {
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
            public void onNext(ProductScaleBean responseBody) {
                dissmissLoadingDialog();
                scaleBeanList.clear();
                scaleNameList.clear();
                if ("1".equals(responseBody.getResult())){
                    // As with projects, the name list mirrors scaleBeanList index by index. The
                    // "scale" branch of showDialog reads scaleBeanList at the position the dialog
                    // returns.
                    scaleBeanList = responseBody.getRows().getListScale();
                    for (int i=0;i<scaleBeanList.size();i++){
                        scaleNameList.add(scaleBeanList.get(i).getScaleLabel());
                    }
                    if (isShow) showDialog("scale",scaleNameList);
                }else{
                    ToastUtils.showLong(LoanInfoActivity.this,responseBody.getMsg());
                }
            }
        });
    }

    /**
     * Sends the current car price for the application and stores the tempId the server returns.
     * That tempId is then sent by getTerm, getRepaymentPlan and createDeal.
     */
    private void sendDealinfo(){
        showNoCloseLoadingDialog();
        Map<String,String> params = new HashMap<>();
        params.put("source_system", PreApplySharePreference.getSoucre(this));
        params.put("system_key",PreApplySharePreference.getSystemKey(this));
        params.put("primaryAuditID",PreApplySharePreference.getPrimaryAuditID(this));
        // The price is taken from the field at send time, so the terms that come back are based on
        // the price the user sees now.
        params.put("carPrice",form_into_price.getContent().trim().toString());
        params.put("role","customer");
        HttpEngine.sendDealinfo(params, new Observer<SendDealinfoBean>() {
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
            public void onNext(SendDealinfoBean responseBody) {
                // On success the loading dialog stays up: getTerm shows it again and dismisses it
                // when the term list arrives. The tempId must be saved before getTerm runs,
                // because getTerm reads it from preferences.
                if ("1".equals(responseBody.getResult())){
                    PreApplySharePreference.setTempId(LoanInfoActivity.this,responseBody.getRows().getTempId());
                    getTerm(false);
                }else{
                    dissmissLoadingDialog();
                    ToastUtils.showLong(LoanInfoActivity.this,responseBody.getMsg());
                }
            }
        });
    }

    /**
     * 还款期数
     */
    private void getTerm(final boolean isShow) {
        // Loads the terms for the full product selection. Unlike the other list loaders, it adds
        // to termNameList without clearing it first; the "scale", "type", "project" and "group"
        // branches of showDialog clear that list before this request is reached.
        showNoCloseLoadingDialog();
        Map<String,String> params = new HashMap<>();
        params.put("source_system", PreApplySharePreference.getSoucre(this));
        params.put("system_key",PreApplySharePreference.getSystemKey(this));
        params.put("tempId",PreApplySharePreference.getTempId(this));
        params.put("channelId",StringUtils.isEmpty(customerInfoModel.getChannelId())?"APP":customerInfoModel.getChannelId());
        params.put("quotetypeCode",quotetypeCode);
        params.put("productCode",productCode);
        params.put("scaleCode",scaleCode);

        HttpEngine.getTerm(params, new Observer<TermBean>() {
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
            public void onNext(TermBean responseBody) {
                dissmissLoadingDialog();
                if ("1".equals(responseBody.getResult())){
                    // termList is replaced by the response rows, so the dialog position maps to
                    // the same index in termList as in termNameList.
                    termList = responseBody.getRows().getListTerm();
                    for (int i=0;i<termList.size();i++){
                        termNameList.add(termList.get(i).getTermLabel());
                    }
                    if (isShow) showDialog("term",termNameList);
                }else{
                    ToastUtils.showLong(LoanInfoActivity.this,responseBody.getMsg());
                }

            }
        });
    }

    /**
     * 还款计划
     */
    private void getRepaymentPlan() {
        // Requests a repayment schedule for the current selection and opens RepayPlanActivity with
        // the returned rows. termBean and otherInfoBean must be non-null; the calloanTv branch of
        // onClick checks this before calling.
        showNoCloseLoadingDialog();
        Map<String,String> params = new HashMap<>();
        params.put("source_system", PreApplySharePreference.getSoucre(this));
        params.put("system_key",PreApplySharePreference.getSystemKey(this));
        params.put("tempId",PreApplySharePreference.getTempId(this));
        params.put("channelId",StringUtils.isEmpty(customerInfoModel.getChannelId())?"APP":customerInfoModel.getChannelId());
        params.put("quotetypeCode",quotetypeCode);
        params.put("productCode",productCode);
        params.put("scaleCode",scaleCode);
        params.put("termCode",termBean.getTermCode());
        params.put("financedAmount",otherInfoBean.getFinancedAmount());
        params.put("dwpAmount",otherInfoBean.getDownPayment());
        params.put("balloon",otherInfoBean.getBalloon());
        // The bundling items are sent as one JSON string made with Gson, because the parameter map
        // only holds strings.
        params.put("bundlingList",new Gson().toJson(otherInfoBean.getBundlingList()));
        HttpEngine.getRepaymentPlan(params, new Observer<RepayBean>() {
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
            public void onNext(RepayBean responseBody) {
                dissmissLoadingDialog();
                if ("1".equals(responseBody.getResult())){
                    Intent intent = new Intent(LoanInfoActivity.this,RepayPlanActivity.class);
                    intent.putExtra("repayBean", responseBody.getRows());
                    startActivity(intent);
                }
            }
        });
    }

    private void createDeal(){
        // Submits the application itself. All product codes, the term and otherInfoBean must
        // already be set; the nextBtn branch of onClick validates them before calling.
        showNoCloseLoadingDialog();
        Map<String,String> params = new HashMap<>();
        params.put("source_system", PreApplySharePreference.getSoucre(this));
        params.put("system_key",PreApplySharePreference.getSystemKey(this));
        params.put("primaryAuditID",PreApplySharePreference.getPrimaryAuditID(this));
        params.put("tempId",PreApplySharePreference.getTempId(this));
        // Fixed values for the order id, morgage, faceSuccess and is_paper are sent on every
        // direct submission.
        params.put("orderId","");
        params.put("morgage","0");
        params.put("financialGroup",productGroup);
        params.put("financialProduct",productCode);
        params.put("quotetypeCode",quotetypeCode);
        params.put("scaleCode",scaleCode);
        params.put("financedAmont",otherInfoBean.getFinancedAmount());
        params.put("term",termBean.getTermCode());
        params.put("Customer_ValidStartDate",!StringUtils.isEmpty(customerInfoModel.getCustomer().getIddtIssue())?customerInfoModel.getCustomer().getIddtIssue():"");
        params.put("Customer_ValidEndDate",!StringUtils.isEmpty(customerInfoModel.getCustomer().getIddtExpiration())?customerInfoModel.getCustomer().getIddtExpiration():"");
        // An empty balloon is sent as "0" here, while getRepaymentPlan and the preview bundle pass
        // the balloon on unchanged.
        params.put("balloon",StringUtils.isEmpty(otherInfoBean.getBalloon())?"0":otherInfoBean.getBalloon());
        params.put("bundlingList",new Gson().toJson(otherInfoBean.getBundlingList()));
        // The down payment comes from the form field, not from otherInfoBean, so the shown value
        // is the one submitted.
        params.put("dwpAmount",form_into_downMoney.getContent().toString());
        params.put("faceSuccess","0");
        params.put("is_paper","0");
        params.put("epboc_id",!StringUtils.isEmpty(epboc_id)?epboc_id : "");
        // The user name is added only when CommonPreApplyUtils.userName is non-empty; otherwise
        // the key is left out of the request.
        if (!StringUtils.isEmpty(CommonPreApplyUtils.userName)){
            params.put("USER_NAME",CommonPreApplyUtils.userName);
        }
        params.put("carPrice",form_into_price.getContent().toString().trim());
        HttpEngine.createDeal(params, new Observer<ApplySuccessBean>() {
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
            public void onNext(ApplySuccessBean responseBody) {
                dissmissLoadingDialog();
                Gson gson = new Gson();
                // On success, the callback registered for PRE_APPLY is cast to PreApplyListener
                // and receives the whole response serialised as JSON.
                if ("1".equals(responseBody.getResult())){
                    ((PreApplyListener)(PreApplyCallbackManager.getInstance()
                            .getCallback(PreApplyCallbackType.PRE_APPLY))).updateSuccess(gson.toJson(responseBody));
                    // Closes every activity tracked by ActivityManager after the listener has been
                    // notified, which ends the flow.
                    ActivityManager.getAppManager().finishAllActivity();
                }else{
                    dissmissLoadingDialog();
                    ToastUtils.showLong(LoanInfoActivity.this,responseBody.getMsg());
                }
            }
        });
    }

    /**
     * Opens a list dialog and applies the pick according to typeStr. Each level stores its code,
     * clears the levels below it and requests the next list, so the selections stay ordered from
     * group to term.
     */
    private void showDialog(final String typeStr,List list){
        final PreList_Dialog dialog = new PreList_Dialog(this);
        dialog.setData(list,true);
        dialog.setCallBack(new PreDialogCallBack() {
            @Override
            public void onResult(Object result,int pos) {
                // pos is the index of the pick in the list that was shown. It is used directly on
                // the matching bean list, so that list must still hold the same entries the dialog
                // displayed.
                String str = (String)result;
                if ("group".equals(typeStr)){
                    form_into_group.setContent(str);
                    // Only the first label maps to "NSUB"; any other string maps to "SUB".
                    if ("常规类产品".equals(str)){
                        productGroup = "NSUB";
                    }else{
                        productGroup = "SUB";
                    }
                    //变更产品分类，清空下面选择的产品信息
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


                    // The project list for the new group is loaded silently. The user then opens
                    // it through form_into_project.
                    getProduct(false); //贷款产品细目3
                }else if ("project".equals(typeStr)){
                    form_into_project.setContent(str);
                    //变更产品分类，清空下面选择的产品信息
                    form_into_type.setContent("");
                    form_into_name.setContent("");
                    form_into_term.setContent("");

                    // Storing productCode before getQuotetype is required, because that request
                    // reads the field.
                    productCode = productBeanList.get(pos).getProductCode();
                    typeList.clear();
                    typeNameList.clear();
                    scaleBeanList.clear();
                    scaleNameList.clear();
                    termNameList.clear();
                    termList.clear();
                    getQuotetype(false);
                }else if ("type".equals(typeStr)){
                    form_into_type.setContent(str);
                    //变更产品分类，清空下面选择的产品信息
                    form_into_name.setContent("");
                    form_into_term.setContent("");
                    // quotetypeCode is set before getScale, which sends it together with
                    // productCode.
                    quotetypeCode = typeList.get(pos).getQuotetypeCode();
                    scaleBeanList.clear();
                    scaleNameList.clear();
                    termNameList.clear();
                    termList.clear();
                    getScale(false);
                }else if ("scale".equals(typeStr)){
                    form_into_name.setContent(str);
                    //变更产品分类，清空下面选择的产品信息
                    form_into_term.setContent("");
                    scaleCode = scaleBeanList.get(pos).getScaleCode();
                    termNameList.clear();
                    termList.clear();
                    // A scale pick does not load terms directly. sendDealinfo first registers the
                    // current car price, and its success handler calls getTerm.
                    sendDealinfo();
                }else if ("term".equals(typeStr)){
                    // The price is re-read so that the maximum financed amount below uses the
                    // current field value.
                    carPrice = form_into_price.getContent().toString();
                    form_into_term.setContent(str);
                    termBean = termList.get(pos);
                    otherInfoBean = termBean.getOtherInfo();
                    // The bundling path runs only when otherInfo exists and has at least one
                    // bundling item. In that path the server's amounts are shown and the loan and
                    // down payment fields are locked.
                    if (otherInfoBean!=null && otherInfoBean.getBundlingList().size()>0){
                        // Example: a car price of "200000" and a minimum down payment rate of "20"
                        // give 200000 × 80 / 100 = 160000. Math.floor keeps it as 160000.0, and
                        // the string stored on otherInfoBean is "160000.0".
                        maxFinancedAmount = Float.valueOf(carPrice)*(100-Float.valueOf(otherInfoBean.getMinDownpaymentRate()))/100;
                        maxFinancedAmount = Math.floor(maxFinancedAmount);
                        otherInfoBean.setMaxFinancedAmount(String.valueOf(maxFinancedAmount));
                        // Every bundling item gets the current down payment rate as its
                        // before-rate. This rate travels with otherInfoBean to OtherInfoActivity.
                        for (int k=0;k<otherInfoBean.getBundlingList().size();k++){
                            otherInfoBean.getBundlingList().get(k).setBeforeRate(otherInfoBean.getDownPaymentRate());
                        }
                        otherLayout.setVisibility(View.VISIBLE);
                        form_into_other.setContent(String.valueOf(otherInfoBean.getTotalAdditionalcost()));
                        form_into_priceTotal.setContent(String.valueOf(otherInfoBean.getTotalCost()));
                        form_into_downMoney.setContent(String.valueOf(otherInfoBean.getDownPayment()));
                        form_into_loanMoney.setContent(String.valueOf(otherInfoBean.getFinancedAmount()));
                        // The financed amount is also recorded on customerInfoModel, which the
                        // preview path passes on as the "customerInfoModel" extra.
                        customerInfoModel.setFinancedAmont(otherInfoBean.getFinancedAmount());
                        form_into_downRate.setContent(String.valueOf(otherInfoBean.getDownPaymentRate()));
                        form_into_loanMoney.getEditText().setEditable(false);
                        form_into_downMoney.getEditText().setEditable(false);
                    }else{
                        // Without bundling items, the extra-cost section is hidden and the user
                        // may type the loan and down payment amounts. nextBtn then checks the
                        // typed down payment rate.
                        otherLayout.setVisibility(View.GONE);
                        form_into_price.setVisibility(View.VISIBLE);
                        form_into_loanMoney.getEditText().setEditable(true);
                        form_into_downMoney.getEditText().setEditable(true);
                    }
                }else if ("gps".equals(typeStr)){
                    form_into_gps.setContent(str);
                    // Only the model is kept; nothing else in the form depends on the gps choice.
                    gpsModel = gpsList.get(pos);
                }
            }
        });
        dialog.show();
    }


    /**
     * 以车价和贷款金额计算首付
     */
    private void calDownMoney(){
        carPrice = form_into_price.getContent().toString();
        float dwp = 0;
        float price;
        if(StringUtils.isEmpty(form_into_loanMoney.getContent())){
            dwp = Float.valueOf(carPrice);
        }else if(StringUtils.isNumeric(form_into_loanMoney.getContent())){
            dwp = Float.valueOf(carPrice) - Float.valueOf(form_into_loanMoney.getContent());
        }
        price = Float.parseFloat(carPrice);
        float dwpPro = dwp/price;
        dwpPro = Math.round(dwpPro*10000)/10000;
        form_into_downRate.setContent(String.valueOf(dwpPro*100));
        form_into_downMoney.setContent(String.valueOf(dwp));
    }

    /**
     * 以车价和首付计算贷款金额
     */
    private void calFinaMoney(){
        carPrice = form_into_price.getContent().toString();
        float finaAmt = 0;
        float price;
        float dwp=0;
        if(StringUtils.isEmpty(form_into_downMoney.getContent())){
            finaAmt = Float.valueOf(carPrice);
        }else if(StringUtils.isNumeric(form_into_downMoney.getContent())){
            finaAmt = Float.valueOf(carPrice) - Float.valueOf(form_into_downMoney.getContent());
            dwp = Float.parseFloat(form_into_downMoney.getContent());
        }
        price = Float.parseFloat(carPrice);
        float dwpPro = dwp/price;
        dwpPro = Math.round(dwpPro*10000)/10000;
        form_into_downRate.setContent(String.valueOf(dwpPro*100));
        form_into_loanMoney.setContent(String.valueOf(finaAmt));
    }

    /**
     * Returns true for anything Float.parseFloat accepts. That includes leading or trailing
     * spaces, exponent forms such as "1e3", and "NaN" or "Infinity". Only NumberFormatException is
     * caught.
     */
    private boolean isFloat(String s){
        try {
            Float.parseFloat(s);
            return true;
        } catch (NumberFormatException e){
            return false;
        }
    }

    /**
     * Dispatches by view id. Each selection field first checks that the level above it is set, so
     * the dialogs open in chain order. calloanTv and nextBtn validate the whole form before
     * sending anything.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.form_into_group){
            carPrice = form_into_price.getContent().toString();
            if (StringUtils.isEmpty(form_into_price.getContent().toString())){
                ToastUtils.showLong(LoanInfoActivity.this,"车价不能为空,请输入");
                return;
            }
            if (!StringUtils.isNumeric(form_into_price.getContent().toString())){
                ToastUtils.showLong(LoanInfoActivity.this,"请输入正确格式车价");
                return;
            }
            // The list price limits are checked only when the customer has a list price. The 30%
            // lower bound is checked only when the asset category is "NC".
            if (customerInfoModel.getListPriceAmt()!=null){
                if (Float.parseFloat(form_into_price.getContent().toString()) > customerInfoModel.getListPriceAmt()){
                    ToastUtils.showLong(LoanInfoActivity.this,"车价不能高于车辆指导价,请修改");
                    return;
                }else if("NC".equals(customerInfoModel.getAssetCategory())){
                    // Example: with a list price of 150000 the bound is 150000 × 30 / 100 = 45000,
                    // so a car price of 40000 is refused.
                    if (Float.parseFloat(carPrice)<customerInfoModel.getListPriceAmt()*30/100){
                        ToastUtils.showLong(LoanInfoActivity.this,"车价不能低于车辆指导价30%,请修改");
                        return;
                    }
                }
            }
            List list = new ArrayList();
            list.add("常规类产品");
            list.add("贴息类产品");
            showDialog("group",list);
        }else if (view.getId() == R.id.form_into_project){
            carPrice = form_into_price.getContent().toString();
            if (StringUtils.isEmpty(form_into_price.getContent().toString())){
                ToastUtils.showLong(LoanInfoActivity.this,"车价不能为空,请输入");
                return;
            }
            if (!StringUtils.isNumeric(form_into_price.getContent().toString())){
                ToastUtils.showLong(LoanInfoActivity.this,"请输入正确格式车价");
                return;
            }
            if (customerInfoModel.getListPriceAmt()!=null){
                if (Float.parseFloat(form_into_price.getContent().toString()) > customerInfoModel.getListPriceAmt()){
                    ToastUtils.showLong(LoanInfoActivity.this,"车价不能高于车辆指导价,请修改");
                    return;
                }else if("NC".equals(customerInfoModel.getAssetCategory())){
                    if (Float.parseFloat(carPrice)<customerInfoModel.getListPriceAmt()*30/100){
                        ToastUtils.showLong(LoanInfoActivity.this,"车价不能低于车辆指导价30%,请修改");
                        return;
                    }
                }
            }
            if (StringUtils.isEmpty(productGroup)){
                ToastUtils.showLong(LoanInfoActivity.this, R.string.pre_group_empty);
                return;
            }
            // Shows the project list that getProduct cached. If that request has not finished yet,
            // the dialog opens with the current, possibly empty, list.
            showDialog("project",projectNameList);
        }else if (view.getId() == R.id.form_into_type){
            if (StringUtils.isEmpty(productCode)){
                ToastUtils.showLong(LoanInfoActivity.this, R.string.pre_project_empty);
                return;
            }
            showDialog("type",typeNameList);
        }else if (view.getId() == R.id.form_into_name){
            if (StringUtils.isEmpty(quotetypeCode)){
                ToastUtils.showLong(LoanInfoActivity.this, R.string.pre_type_empty);
                return;
            }
            // An empty scale list is refused even though quotetypeCode is set, for example after a
            // failed getScale.
            if (scaleBeanList ==null || scaleBeanList.size()==0 || scaleBeanList.isEmpty()){
                ToastUtils.showLong(LoanInfoActivity.this, R.string.pre_scaledata_empty);
                return;
            }
            showDialog("scale",scaleNameList);
        }else if (view.getId() == R.id.form_into_term){
            if (StringUtils.isEmpty(scaleCode)){
                ToastUtils.showLong(LoanInfoActivity.this, R.string.pre_scale_empty);
                return;
            }
            showDialog("term",termNameList);
        }else if (view.getId() == R.id.form_into_detail){
            // otherInfoBean may be null here if no term has been picked. Request code 100 is the
            // code onActivityResult matches.
            Intent intent = new Intent(LoanInfoActivity.this,OtherInfoActivity.class);
            intent.putExtra("otherInfoBean",otherInfoBean);
            intent.putExtra("maxFinancedAmount",maxFinancedAmount);
            startActivityForResult(intent,100);
        }else if (view.getId() == R.id.form_into_gps){
            showDialog("gps",gpsNameList);
        }else if (view.getId() == R.id.calloanTv){
            // The same chain of checks as nextBtn uses, without the price and amount checks, so a
            // repayment plan can be previewed before the form is complete.
            if (StringUtils.isEmpty(productGroup)){
                ToastUtils.showLong(LoanInfoActivity.this, R.string.pre_group_empty);
                return;
            }
            if (StringUtils.isEmpty(productCode)){
                ToastUtils.showLong(LoanInfoActivity.this, R.string.pre_project_empty);
                return;
            }
            if (StringUtils.isEmpty(quotetypeCode)){
                ToastUtils.showLong(LoanInfoActivity.this, R.string.pre_type_empty);
                return;
            }
            if (StringUtils.isEmpty(scaleCode)){
                ToastUtils.showLong(LoanInfoActivity.this, R.string.pre_scale_empty);
                return;
            }
            if (termBean==null || otherInfoBean==null){
                ToastUtils.showLong(LoanInfoActivity.this, R.string.pre_term_empty);
                return;
            }
            getRepaymentPlan();
        }else if (view.getId() == R.id.nextBtn){


            // The checks run in a fixed order: car price, then the selection chain, then the
            // amounts, then the down payment rate limits. The first failure shows a toast and
            // stops.
            if (StringUtils.isEmpty(form_into_price.getContent().toString())){
                ToastUtils.showLong(LoanInfoActivity.this,"车价不能为空,请输入");
                return;
            }
            if (!StringUtils.isNumeric(form_into_price.getContent().toString())){
                ToastUtils.showLong(LoanInfoActivity.this,"请输入正确格式车价");
                return;
            }
            if (customerInfoModel.getListPriceAmt()!=null){
                if (Float.parseFloat(form_into_price.getContent().toString()) > customerInfoModel.getListPriceAmt()){
                    ToastUtils.showLong(LoanInfoActivity.this,"车价不能高于车辆指导价,请修改");
                    return;
                }else if("NC".equals(customerInfoModel.getAssetCategory())){
                    if (Float.parseFloat(carPrice)<customerInfoModel.getListPriceAmt()*30/100){
                        ToastUtils.showLong(LoanInfoActivity.this,"车价不能低于车辆指导价30%,请修改");
                        return;
                    }
                }
            }

            if (StringUtils.isEmpty(productGroup)){
                ToastUtils.showLong(LoanInfoActivity.this, R.string.pre_group_empty);
                return;
            }
            if (StringUtils.isEmpty(productCode)){
                ToastUtils.showLong(LoanInfoActivity.this, R.string.pre_project_empty);
                return;
            }
            if (StringUtils.isEmpty(quotetypeCode)){
                ToastUtils.showLong(LoanInfoActivity.this, R.string.pre_type_empty);
                return;
            }
            if (StringUtils.isEmpty(scaleCode)){
                ToastUtils.showLong(LoanInfoActivity.this, R.string.pre_scale_empty);
                return;
            }
            if (termBean==null || otherInfoBean==null){
                ToastUtils.showLong(LoanInfoActivity.this, R.string.pre_term_empty);
                return;
            }

            // The loan field must parse as a float before it is compared with the minimum financed
            // amount below, which parses both values.
            if (!isFloat(form_into_loanMoney.getContent())){
                ToastUtils.showLong(LoanInfoActivity.this,"请输入正确格式贷款金额");
                return;
            }
            if (otherInfoBean!=null && Float.parseFloat(form_into_loanMoney.getContent()) < Float.parseFloat(otherInfoBean.getMinFinancedAmount())){
                ToastUtils.showLong(LoanInfoActivity.this,"贷款金额不能低于"+otherInfoBean.getMinFinancedAmount());
                return;
            }
            // With bundling items, the rate checked is the one held on otherInfoBean, because the
            // loan fields are locked in that case. Without them, the typed rate field is checked
            // instead.
            if (otherInfoBean!=null && otherInfoBean.getBundlingList().size()>0){
                if (!StringUtils.isEmpty(otherInfoBean.getMaxDownpaymentRate()) && Float.parseFloat(otherInfoBean.getDownPaymentRate()) > Float.parseFloat(otherInfoBean.getMaxDownpaymentRate())){
                    ToastUtils.showLong(LoanInfoActivity.this,R.string.pre_downratemax);
                    return;
                }else if (!StringUtils.isEmpty(otherInfoBean.getMinDownpaymentRate()) && Float.parseFloat(otherInfoBean.getDownPaymentRate()) < Float.parseFloat(otherInfoBean.getMinDownpaymentRate())){
                    ToastUtils.showLong(LoanInfoActivity.this,R.string.pre_downratemin);
                    return;
                }
                //校验bundlingList是否有非整数
                int integ = 0;
                // Counts every amount, down payment and financed value that StringUtils.isInteger
                // rejects across all bundling items. Empty values are skipped, and a single count
                // above zero blocks submission.
                for (int i=0;i<otherInfoBean.getBundlingList().size();i++){
                    if (!StringUtils.isEmpty(otherInfoBean.getBundlingList().get(i).getAmount()) ){
                        if (!StringUtils.isInteger(Float.parseFloat(otherInfoBean.getBundlingList().get(i).getAmount()))){
                             ++integ;
                        }
                    }
                    if (!StringUtils.isEmpty(otherInfoBean.getBundlingList().get(i).getDwpAmount())){
                        if (!StringUtils.isInteger(Float.parseFloat(otherInfoBean.getBundlingList().get(i).getDwpAmount()))){
                            ++integ;
                        }
                    }

                    if (!StringUtils.isEmpty(otherInfoBean.getBundlingList().get(i).getFinancedAmount())){
                        if (!StringUtils.isInteger(Float.parseFloat(otherInfoBean.getBundlingList().get(i).getFinancedAmount()))){
                            ++integ;
                        }
                    }


                }
                if (integ>0){
                    ToastUtils.showLong(LoanInfoActivity.this,"请将贷款产品及附加贷金额调整成整数后提交");
                    return;
                }
            }else{
                // A rate that cannot be parsed is refused only when at least one limit exists.
                // When both limits are empty, the rate field is not parsed at all.
                if ((!StringUtils.isEmpty(otherInfoBean.getMaxDownpaymentRate()) || !StringUtils.isEmpty(otherInfoBean.getMinDownpaymentRate())) && !isFloat(form_into_downRate.getContent())){
                    ToastUtils.showLong(LoanInfoActivity.this,"请输入正确格式首付比例");
                    return;
                }
                if (!StringUtils.isEmpty(otherInfoBean.getMaxDownpaymentRate()) && Float.parseFloat(form_into_downRate.getContent()) > Float.parseFloat(otherInfoBean.getMaxDownpaymentRate())){
                    ToastUtils.showLong(LoanInfoActivity.this,R.string.pre_downratemax);
                    return;
                }else if (!StringUtils.isEmpty(otherInfoBean.getMinDownpaymentRate()) && Float.parseFloat(form_into_downRate.getContent()) < Float.parseFloat(otherInfoBean.getMinDownpaymentRate())){
                    ToastUtils.showLong(LoanInfoActivity.this,R.string.pre_downratemin);
                    return;
                }
            }
            // Both amount fields are parsed here without an isFloat check on the down payment, so
            // these two checks rely on the earlier checks and on how the fields were filled.
            if (!StringUtils.isInteger(Float.parseFloat(form_into_downMoney.getContent().toString()))){
                ToastUtils.showLong(LoanInfoActivity.this,"请输入正确格式首付金额");
                return;
            }
            if (!StringUtils.isInteger(Float.parseFloat(form_into_loanMoney.getContent().toString()))){
                ToastUtils.showLong(LoanInfoActivity.this,"请输入正确格式贷款金额");
                return;
            }

            // A "0" for any role means that role has no electronic authorisation. Then the user is
            // asked whether to continue with a paper application; otherwise the deal is created
            // directly.
            if ("0".equals(epbocResult.getCustomer()) || "0".equals(epbocResult.getGuarantor()) || "0".equals(epbocResult.getCoborrower())){
                StringBuilder sb = new StringBuilder();
                if ("0".equals(epbocResult.getCustomer())){
                    sb.append("主贷人,");
                }
                if ("0".equals(epbocResult.getGuarantor())){
                    sb.append("担保人,");
                }
                if ("0".equals(epbocResult.getCoborrower())){
                    sb.append("共贷人,");
                }
                // Removes the trailing comma of the role list. Example: customer and guarantor
                // both "0" give "主贷人,担保人," and then "主贷人,担保人". The outer check guarantees at least
                // one role was appended.
                sb.deleteCharAt(sb.length()-1);
                Comm_Dialog.showCommDialog(this, "温馨提示", sb.toString()+"当前年收入未完成电子征信授权,是否通过纸质申请表方式申请", "确认", "取消", new CommDialogCallBack() {
                    @Override
                    public void onResult(Object result) {
                        Intent intent = new Intent(LoanInfoActivity.this,PreApplyPreviewActivity.class);
                        Gson gson = new Gson();

                        // The display labels and the codes are both added to preBundle, so the
                        // preview screen can show the choices and submit them without repeating
                        // the requests.
                        preBundle.putString("financialGroupDesc",form_into_group.getContent());
                        preBundle.putString("financialProductDesc",form_into_project.getContent());
                        preBundle.putString("quotetypeDesc",form_into_type.getContent());
                        preBundle.putString("scaleName",form_into_name.getContent());

                        preBundle.putString("financialGroup",productGroup);
                        preBundle.putString("financialProduct",productCode);
                        preBundle.putString("quotetypeCode",quotetypeCode);
                        preBundle.putString("scaleCode",scaleCode);
                        preBundle.putString("financedAmont",otherInfoBean.getFinancedAmount());
                        preBundle.putString("term",termBean.getTermCode());

                        preBundle.putString("balloon",otherInfoBean.getBalloon());
                        preBundle.putString("bundlingList",gson.toJson(otherInfoBean.getBundlingList()));
                        preBundle.putString("dwpAmount",form_into_downMoney.getContent().toString());
                        // "Vps" is always passed as an empty string.
                        preBundle.putString("Vps","");
                        preBundle.putString("epboc_id",epboc_id);

                        preBundle.putSerializable("epbocResult", epbocResult);
                        intent.putExtra("customerInfoModel",customerInfoModel);
                        intent.putExtra("loanBundle",preBundle);
                        startActivity(intent);
                    }
                }, new CommDialogCallBack() {
                    // Cancelling closes the dialog and changes nothing, so the user stays on this
                    // screen with the form intact.
                    @Override
                    public void onResult(Object result) {

                    }
                });

            }else{
                // Reached only when no role has a "0" result. Creation then happens without the
                // preview screen.
                createDeal();
            }
        }
    }

    /**
     * Receives the bundling details edited in OtherInfoActivity. Only request code 100 with
     * RESULT_OK is handled; a cancelled edit keeps the previous otherInfoBean.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100){
            TermBean.RowsBean.ListTermBean.OtherInfoBean otherInfoBean = (TermBean.RowsBean.ListTermBean.OtherInfoBean) data.getSerializableExtra("otherInfoBean");
            // The local variable shadows the field, so the assignment goes through this. From now
            // on createDeal and the repayment plan use the edited copy, while termBean still holds
            // its original otherInfo.
            this.otherInfoBean = otherInfoBean;

            form_into_priceTotal.setContent(String.valueOf(otherInfoBean.getTotalCost()));
            form_into_other.setContent(String.valueOf(otherInfoBean.getTotalAdditionalcost()));

            // The loan, down payment and rate fields are refreshed from the edited copy, so the
            // values nextBtn validates match what will be sent.
            form_into_loanMoney.setContent(otherInfoBean.getFinancedAmount());
            form_into_downMoney.setContent(otherInfoBean.getDownPayment());
            form_into_downRate.setContent(otherInfoBean.getDownPaymentRate());
        }
    }
}
