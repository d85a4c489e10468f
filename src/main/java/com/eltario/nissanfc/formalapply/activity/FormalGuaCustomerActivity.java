/*
 * Collects and edits the personal, work and address details of a guarantor or co-borrower in a
 * loan application, then hands the finished record back to the calling screen. Start-up reads the
 * intent extras. It then either shows an existing customer record or builds a new one from ID-card
 * recognition results, and asks the server for the province tree and the lookup tables behind the
 * pick lists. Tapping a selection row opens a list dialog or an address picker, fetching a single
 * lookup table first when that list is still empty. Each choice stores both the shown text and the
 * chosen item in fields. The back key, the top-bar back arrow and the update button all run
 * validParams first, and only a passing form is copied into the customer bean by saveDealInfo and
 * returned with RESULT_OK.
 */
package com.eltario.nissanfc.formalapply.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.PreDialogCallBack;
import com.eltario.nissan.common.dialog.PreList_Dialog;
import com.eltario.nissan.common.model.County;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.common.view.TopBar;
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.bean.FormalBaseDataBean;
import com.eltario.nissanfc.formalapply.bean.FormalBaseDataBean.FormalBaseDataModel;
import com.eltario.nissanfc.formalapply.bean.FormalCityModel;
import com.eltario.nissanfc.formalapply.bean.FormalCreditResultBean;
import com.eltario.nissanfc.formalapply.bean.FormalDealInfoBean;
import com.eltario.nissanfc.formalapply.bean.FormalMulBaseDataBean;
import com.eltario.nissanfc.formalapply.bean.FormalProvinceBean;
import com.eltario.nissanfc.formalapply.bean.FormalProvinceBean.FormalProvinceModel;
import com.eltario.nissanfc.formalapply.globelcallback.FormalOnLinkageListener;
import com.eltario.nissanfc.formalapply.httpUtils.FormalHttpEngine;
import com.eltario.nissanfc.formalapply.picker.FormalAddressPicker;
import com.eltario.nissanfc.formalapply.utils.FormalApplySharePreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Screen for one guarantor or co-borrower record. It handles its own clicks by dispatching on view
 * id in onClick. It keeps the form's state in the fields below as well as in the views, because
 * saveDealInfo reads lookup codes from the selected items, not from the displayed text.
 */
public class FormalGuaCustomerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Form rows bound in initView. Rows that get a click listener there act as selectors. The
     * others are read back as plain text by validParams and saveDealInfo.
     */
    private FormItemEditable form_into_customerName;
    private FormItemEditable form_into_cardNo;
    private FormItemEditable form_into_nation;
    private FormItemEditable form_into_guaAddress;
    private FormItemEditable form_into_licenseType;
    private FormItemEditable form_into_residenceType;
    private FormItemEditable form_into_liveYear;
    private FormItemEditable form_into_company;
    private FormItemEditable form_into_workYear;
    private FormItemEditable form_into_businessNature;
    private FormItemEditable form_into_industryType;
    private FormItemEditable form_into_occupation;
    private FormItemEditable form_into_maritalStatus;
    private FormItemEditable form_into_education;
    private FormItemEditable form_into_moneyIn;
    private FormItemEditable form_into_moneyOut;
    private FormItemEditable form_into_phoneNo;
    private FormItemEditable form_into_homeCity;
    private FormItemEditable form_into_homeZipcode;
    private FormItemEditable form_into_homeAddress;

    private FormItemEditable form_into_companyCity;
    private FormItemEditable form_into_companySize;
    private FormItemEditable form_into_companyPhone;
    private FormItemEditable form_into_companyZipcode;
    private FormItemEditable form_into_companyAddress;

    private FormItemEditable form_into_relation;
    private Button activity_formal_updateBtn;

    /**
     * Province and city chosen for the ID-card, home and company addresses. They stay null until
     * picked in showAddressPicker or matched while queryProvince shows saved codes. validParams
     * null-checks some of them, and saveDealInfo reads the codes of all six.
     */
    private FormalProvinceModel companyProvince;
    private FormalProvinceModel guaProvince;
    private FormalProvinceModel homeProvince;

    private FormalCityModel companyCity;
    private FormalCityModel guaCity;
    private FormalCityModel homeCity;

    /**
     * Lookup items chosen for each select row. In this class every setContent on one of these rows
     * is paired with setting its item. That is why validParams can treat non-blank row text as a
     * sign that the item is set before saveDealInfo reads its lookup value.
     */
    private FormalBaseDataModel dringTypeItem;
    private FormalBaseDataModel residenceTypeItem;
    private FormalBaseDataModel companyNatureItem;
    private FormalBaseDataModel industryItem;
    private FormalBaseDataModel positionItem;
    private FormalBaseDataModel marryItem;
    private FormalBaseDataModel educationItem;
    private FormalBaseDataModel companySizeItem;
    private FormalBaseDataModel relationItem;


    /**
     * Province tree from queryProvince, each province carrying its cities. It stays null until
     * that response arrives and is passed to the address picker as it is.
     */
    private List<FormalProvinceModel> provinceModelList;
    private List<FormalDealInfoBean.RowsBean.EmergencyContactlistBean> emergencyModelList = new ArrayList<>();

    /**
     * Lookup rows for each select row. They start empty and are replaced wholesale by getValueName
     * or getBaseData. A list becomes null if a response lacks its key, which is why onClick checks
     * for null as well as size. nationList only translates the nation row and has no pick dialog.
     */
    private List<FormalBaseDataModel> dringTypeList = new ArrayList<>();
    private List<FormalBaseDataModel> residenceTypeList = new ArrayList<>();
    private List<FormalBaseDataModel> companyNatureList = new ArrayList<>();
    private List<FormalBaseDataModel> industryList = new ArrayList<>();
    private List<FormalBaseDataModel> positionList = new ArrayList<>();
    private List<FormalBaseDataModel> marryStatusList = new ArrayList<>();
    private List<FormalBaseDataModel> educationList = new ArrayList<>();
    private List<FormalBaseDataModel> companySizeList = new ArrayList<>();
    private List<FormalBaseDataModel> nationList = new ArrayList<>();
    private List<FormalBaseDataModel> relationList = new ArrayList<>();

    /**
     * Display texts for the pick dialogs, built from each row's remark. The position showDialog
     * returns indexes the matching model list, so a name list must hold the same rows in the same
     * order as its model list. These lists are appended to, not cleared, when rows arrive.
     */
    private List<String> dringTypeNameList = new ArrayList<>();
    private List<String> residenceTypeNameList = new ArrayList<>();
    private List<String> companyNatureNameList = new ArrayList<>();
    private List<String> industryNameList = new ArrayList<>();
    private List<String> positionNameList = new ArrayList<>();
    private List<String> marryStatusNameList = new ArrayList<>();
    private List<String> educationNameList = new ArrayList<>();
    private List<String> companySizeNameList = new ArrayList<>();
    private List<String> relationNameList = new ArrayList<>();


    /**
     * Record being edited. It comes from the customerModel extra, or initData creates it from
     * recognition results when that extra is absent. saveDealInfo fills it and returns it to the
     * caller.
     */
    private FormalDealInfoBean.RowsBean.CustomerBean customerBean;
    /**
     * Recognition result from the creditModel extra, holding the front and back card results, the
     * phone and the family income. initData and the nation matching in getValueName read it.
     */
    private FormalCreditResultBean.FormalCreditResultModel creditModel;

    /**
     * Value of the role extra. Only the exact text co-borrower selects the co-borrower title;
     * anything else, null included, gives the guarantor title. saveDealInfo copies the value into
     * the bean unchanged.
     */
    private String role;//担保人 co-borrower

    /**
     * Inflates the form layout, which must contain every row id that initView looks up.
     */
    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_formal_guacustomer);

    }

    /**
     * Hands over to initView, which reads the extras, binds the views and starts loading data.
     */
    @Override
    protected void setUpView() {
        // 初始化
        initView();
    }

    /**
     * Left empty because this screen reads its inputs from getIntent in initView, not from the
     * bundle.
     */
    @Override
    protected void setUpData(Bundle bundle) {
    }

    /**
     * Closes the screen only when validParams passes. A failing check shows its toast and keeps
     * the user on the form, so back cannot leave it half filled. saveDealInfo has already set the
     * activity result before the finish here.
     */
    @Override
    public void onBackPressed() {
        // 返回事件
        if (validParams()) {
            saveDealInfo();
            finish();
        }
    }


    /**
     * Sends the hardware back key to onBackPressed and returns true, so the key is consumed and
     * the default back handling never bypasses validation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控/拦截/屏蔽返回键
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the extras, sets the title, builds the fixed company-size options, binds the rows and
     * click listeners, then calls initData. initData must come last because it writes into the
     * bound rows and reads the size options.
     */
    private void initView() {
        // Either extra may be missing. initData shows customerModel when it is present and
        // otherwise needs creditModel to build a new record.
        customerBean = (FormalDealInfoBean.RowsBean.CustomerBean) getIntent().getSerializableExtra("customerModel");
        creditModel = (FormalCreditResultBean.FormalCreditResultModel) getIntent().getSerializableExtra("creditModel");
        role = (String) getIntent().getSerializableExtra("role");
        // Putting the literal first means a missing role extra, which is null, does not throw; it
        // simply falls through to the guarantor title.
        if ("co-borrower".equals(role)) {
            mTopBar.setMiddleTitle("共贷人信息");
        } else {
            mTopBar.setMiddleTitle("担保人信息");
        }
        // The top-bar back arrow follows the same rule as the back key: validate, save and close,
        // or stay with a toast.
        mTopBar.setTopBarLeftClickListener(new TopBar.TopBarLeftClickListener() {
            @Override
            public void onClickLeft() {
                if (validParams()) {
                    saveDealInfo();
                    finish();
                }
            }
        });

        // Company-size options are built here, not fetched. Each pairs a shown range with a
        // one-letter code; saveDealInfo stores the code and initData matches it when showing a
        // saved record.
        FormalBaseDataModel companySizeItem1 = new FormalBaseDataModel();
        companySizeItem1.setLookup_value_name("1-10");
        companySizeItem1.setLookup_value("A");
        FormalBaseDataModel companySizeItem2 = new FormalBaseDataModel();
        companySizeItem2.setLookup_value_name("11-50");
        companySizeItem2.setLookup_value("B");
        FormalBaseDataModel companySizeItem3 = new FormalBaseDataModel();
        companySizeItem3.setLookup_value_name("51-200");
        companySizeItem3.setLookup_value("C");
        FormalBaseDataModel companySizeItem4 = new FormalBaseDataModel();
        companySizeItem4.setLookup_value_name("200-更多");
        companySizeItem4.setLookup_value("D");
        companySizeList.add(companySizeItem1);
        companySizeList.add(companySizeItem2);
        companySizeList.add(companySizeItem3);
        companySizeList.add(companySizeItem4);
        // Names are added in the same order as companySizeList, so a dialog position of 2 picks
        // the third item, the 51-200 range with code C.
        companySizeNameList.add("1-10");
        companySizeNameList.add("11-50");
        companySizeNameList.add("51-200");
        companySizeNameList.add("200-更多");

        form_into_customerName = findViewById(R.id.form_into_customerName);
        form_into_cardNo = findViewById(R.id.form_into_cardNo);
        form_into_nation = findViewById(R.id.form_into_nation);
        form_into_guaAddress = findViewById(R.id.form_into_guaAddress);
        form_into_licenseType = findViewById(R.id.form_into_licenseType);
        form_into_residenceType = findViewById(R.id.form_into_residenceType);
        form_into_liveYear = findViewById(R.id.form_into_liveYear);
        form_into_company = findViewById(R.id.form_into_company);
        form_into_workYear = findViewById(R.id.form_into_workYear);
        form_into_businessNature = findViewById(R.id.form_into_businessNature);
        form_into_industryType = findViewById(R.id.form_into_industryType);
        form_into_occupation = findViewById(R.id.form_into_occupation);
        form_into_maritalStatus = findViewById(R.id.form_into_maritalStatus);
        form_into_education = findViewById(R.id.form_into_education);
        form_into_moneyIn = findViewById(R.id.form_into_moneyIn);
        form_into_moneyOut = findViewById(R.id.form_into_moneyOut);
        form_into_phoneNo = findViewById(R.id.form_into_phoneNo);
        form_into_homeCity = findViewById(R.id.form_into_homeCity);
        form_into_homeZipcode = findViewById(R.id.form_into_homeZipcode);
        form_into_homeAddress = findViewById(R.id.form_into_homeAddress);


        form_into_companyCity = findViewById(R.id.form_into_companyCity);
        form_into_companySize = findViewById(R.id.form_into_companySize);
        form_into_companyPhone = findViewById(R.id.form_into_companyPhone);

        form_into_companyZipcode = findViewById(R.id.form_into_companyZipcode);
        form_into_companyAddress = findViewById(R.id.form_into_companyAddress);
        form_into_relation = findViewById(R.id.form_into_relation);

        activity_formal_updateBtn = findViewById(R.id.activity_formal_updateBtn);


        // Only rows chosen from a list or picker get this listener. Rows such as name, years,
        // income, zip codes and addresses have none and are read as text later.
        form_into_guaAddress.setOnClickListener(this);
        form_into_licenseType.setOnClickListener(this);
        form_into_residenceType.setOnClickListener(this);
        form_into_businessNature.setOnClickListener(this);
        form_into_industryType.setOnClickListener(this);
        form_into_occupation.setOnClickListener(this);
        form_into_maritalStatus.setOnClickListener(this);
        form_into_education.setOnClickListener(this);
        form_into_homeCity.setOnClickListener(this);
        form_into_companyCity.setOnClickListener(this);
        form_into_companySize.setOnClickListener(this);
        form_into_relation.setOnClickListener(this);


        // The update button validates and then saves. saveDealInfo finishes the activity, so a
        // successful tap also closes the screen.
        activity_formal_updateBtn.setOnClickListener(this);


        initData();
    }

    /**
     * Fills the form from the existing record or from the recognition result, then starts both
     * server requests. Their callbacks complete the address and lookup rows once the data arrives.
     */
    private void initData() {
        if (customerBean != null) {//回显已有数据
            // Blank values fall back to an empty string, so the row shows nothing instead of a
            // null value.
            form_into_customerName.setContent(!StringUtils.isEmpty(customerBean.getName()) ? customerBean.getName() : "");
            form_into_cardNo.setContent(!StringUtils.isEmpty(customerBean.getIdNumber()) ? customerBean.getIdNumber() : "");
            // The raw religion code is shown for now. getValueName replaces it with the lookup
            // remark when a row with that code is found.
            form_into_nation.setContent(customerBean.getReligion());
            form_into_moneyIn.setContent(!StringUtils.isEmpty(customerBean.getFamilyIncome()) ? customerBean.getFamilyIncome() : "");
            form_into_moneyOut.setContent(!StringUtils.isEmpty(customerBean.getFamilyExpense()) ? customerBean.getFamilyExpense() : "");
            form_into_liveYear.setContent(!StringUtils.isEmpty(customerBean.getResidenceYear()) ? customerBean.getResidenceYear() : "");
            form_into_company.setContent(!StringUtils.isEmpty(customerBean.getCompany()) ? customerBean.getCompany() : "");
            form_into_workYear.setContent(!StringUtils.isEmpty(customerBean.getWorkingYear()) ? customerBean.getWorkingYear() : "");
            form_into_phoneNo.setContent(!StringUtils.isEmpty(customerBean.getMobilePhone()) ? customerBean.getMobilePhone() : "");
            form_into_homeZipcode.setContent(!StringUtils.isEmpty(customerBean.getHomeZipcode()) ? customerBean.getHomeZipcode() : "");
            form_into_homeAddress.setContent(!StringUtils.isEmpty(customerBean.getHomeAddress()) ? customerBean.getHomeAddress() : "");
            form_into_companyPhone.setContent(!StringUtils.isEmpty(customerBean.getCompanyPhone()) ? customerBean.getCompanyPhone() : "");
            form_into_companyZipcode.setContent(!StringUtils.isEmpty(customerBean.getCompanyZipcode()) ? customerBean.getCompanyZipcode() : "");
            form_into_companyAddress.setContent(!StringUtils.isEmpty(customerBean.getCompanyAddress()) ? customerBean.getCompanyAddress() : "");

            // Company size is stored as a code. The loop finds the local option with that code and
            // restores both the item and its shown range; for example, code B restores the 11-50
            // option.
            if (!StringUtils.isEmpty(customerBean.getCompanySize())) {
                for (int i = 0; i < companySizeList.size(); i++) {
                    if (companySizeList.get(i).getLookup_value().equals(customerBean.getCompanySize())) {
                        companySizeItem = companySizeList.get(i);
                        form_into_companySize.setContent(companySizeList.get(i).getLookup_value_name());
                    }
                }
            }
        } else {//无数据，根据证件识别结果初始化

            // This branch dereferences creditModel and its back card result, so the screen must be
            // started with creditModel whenever customerModel is missing. The validity text is
            // split on hyphens, and each part used is expected to start with eight characters
            // grouped as 4, 2 and 2.
            String idCardValidTime = creditModel.getBackCardResult().validDate;
            String dob = "";
            String iddtExpiry = "";
            if (idCardValidTime.contains("长期")) {
                // The start part is regrouped as four, two and two characters joined by hyphens,
                // so 12345678 becomes 1234-56-78. When the text contains the long-term marker, the
                // end is not parsed and a fixed far-future value is used.
                dob = idCardValidTime.split("-")[0].substring(0, 4) + "-" + idCardValidTime.split("-")[0].substring(4, 6) + "-" + idCardValidTime.split("-")[0].substring(6, 8);
                iddtExpiry = "2099-12-31";
            } else {
                dob = idCardValidTime.split("-")[0].substring(0, 4) + "-" + idCardValidTime.split("-")[0].substring(4, 6) + "-" + idCardValidTime.split("-")[0].substring(6, 8);
                // Without the marker, the second hyphen-separated part is regrouped the same way
                // to give the expiry.
                iddtExpiry = idCardValidTime.split("-")[1].substring(0, 4) + "-" + idCardValidTime.split("-")[1].substring(4, 6) + "-" + idCardValidTime.split("-")[1].substring(6, 8);
            }

            // A fresh record is built so saveDealInfo has a bean to fill and return even on the
            // first entry.
            customerBean = new FormalDealInfoBean.RowsBean.CustomerBean();
            customerBean.setName(creditModel.getFrontCardResult().name);
            customerBean.setIdNumber(creditModel.getFrontCardResult().cardNum);
            customerBean.setName(creditModel.getFrontCardResult().name);
            customerBean.setIdNumber(creditModel.getFrontCardResult().cardNum);
            // Birth comes from the front card. The regrouped start of validity, held in dob, goes
            // into the issuer reference field instead.
            customerBean.setDob(creditModel.getFrontCardResult().birth);
            customerBean.setIdCardAddress(creditModel.getFrontCardResult().address);
            // The religion is left empty for now. getValueName later matches the recognised
            // nation text against lookup remarks and stores the matching code.
            customerBean.setReligion("");
            customerBean.setIddtExpiration(iddtExpiry);
            customerBean.setIdssuerReference(dob);
            // The issuing-office text from the back card goes into the issue field.
            customerBean.setIddtIssue(creditModel.getBackCardResult().office);

            // Only an exact match of the sex text with that one literal gives code 1. Any other
            // value, null included, gives 2.
            customerBean.setGender("男".equals(creditModel.getFrontCardResult().sex) ? "1" : "2");
            // The ID type is a fixed code, since this path only builds records from recognised ID
            // cards.
            customerBean.setIdType("CARDI");
            customerBean.setFamilyIncome(creditModel.getFamilyIncome());

            // Fields this screen never edits are set to empty strings, so the returned bean
            // carries empty text for them, not nulls.
            customerBean.setIdCardZipcode("");
            customerBean.setRelationWithCustomer("");
            customerBean.setResidencyAddress("");
            customerBean.setResidencyCity("");
            customerBean.setResidencyProvince("");
            customerBean.setResidencyZipcode("");
            customerBean.setSpouseidNumber("");
            customerBean.setSpouseidType("");
            customerBean.setSpouseName("");

            // Only the recognised name, number, nation text, phone and income are shown. The
            // nation row shows the recognised text, not a code; getValueName later stores the
            // matching code in the bean.
            form_into_customerName.setContent(creditModel.getFrontCardResult().name);
            form_into_cardNo.setContent(creditModel.getFrontCardResult().cardNum);
            form_into_nation.setContent(creditModel.getFrontCardResult().nation);
            form_into_phoneNo.setContent(creditModel.getPhone());
            form_into_moneyIn.setContent(creditModel.getFamilyIncome());
        }
        // 拉取地址数据
        queryProvince();
        // 获取基础数据
        getValueName();
    }

    /**
     * Fetches all lookup tables in one request. On success it replaces the model lists, builds the
     * name lists and shows the record's saved codes in the select rows. It also resolves the
     * nation: a saved code is shown as its remark, while an empty code is filled by matching the
     * recognised nation text against the remarks.
     */
    private void getValueName() {
        Map<String, String> param = new HashMap<>();
        param.put("source_system", FormalApplySharePreference.getSoucre(this));
        param.put("system_key", FormalApplySharePreference.getSystemKey(this));
        param.put("lookupTypeCodes", "APPROVE_LOOKUP");
        // These comma-separated value codes are the keys read back from the APPROVE_LOOKUP part of
        // the response below.
        param.put("lookupValueCodes", "DRIVING_LICENCE,PROPERTY_STATUS,COMPANY_NATURE,INDUSTRY,POSITION,MARITAL_STATUS,EDUCATION,VPS_VALUE,RELIGION,RELATIONWITHCUSTOMER");
        FormalHttpEngine.queryLVMultiple(param, new Observer<FormalMulBaseDataBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                // Every callback dismisses the loading dialog, so it closes however the request
                // ends. This method opens no dialog itself.
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged and the lists stay as they were. While a list is still
                // empty, tapping its row falls back to getBaseData.
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FormalMulBaseDataBean baseDataBean) {
                dissmissLoadingDialog();
                // Any result other than 1 is ignored without a message, and the lists stay
                // untouched.
                if ("1".equals(baseDataBean.getResult())) {
                    // The rows part is cast unchecked to a map from value code to row list. A
                    // missing key makes the matching list null, which the checks below and onClick
                    // handle.
                    Map<String, List<FormalBaseDataModel>> multiple_data = (Map<String, List<FormalBaseDataModel>>) baseDataBean.getRows().get("APPROVE_LOOKUP");
                    dringTypeList = multiple_data.get("DRIVING_LICENCE");
                    residenceTypeList = multiple_data.get("PROPERTY_STATUS");
                    companyNatureList = multiple_data.get("COMPANY_NATURE");
                    industryList = multiple_data.get("INDUSTRY");
                    positionList = multiple_data.get("POSITION");
                    marryStatusList = multiple_data.get("MARITAL_STATUS");
                    educationList = multiple_data.get("EDUCATION");
                    nationList = multiple_data.get("RELIGION");
                    relationList = multiple_data.get("RELATIONWITHCUSTOMER");

                    // customerBean is already set when initData starts this request. Each loop
                    // adds every remark to its name list, and when a row's code equals the saved
                    // one, it shows that remark and keeps the row as the selected item.
                    if (customerBean != null) {
                        if (dringTypeList != null && dringTypeList.size() > 0) {
                            for (int i = 0; i < dringTypeList.size(); i++) {
                                dringTypeNameList.add(dringTypeList.get(i).getRemark());
                                // A null saved code never matches, because equals with null
                                // returns false. The row then stays blank and its item stays null
                                // until the user picks one.
                                if (dringTypeList.get(i).getLookup_value().equals(customerBean.getDrivinglicence())) {
                                    form_into_licenseType.setContent(dringTypeList.get(i).getRemark());
                                    dringTypeItem = dringTypeList.get(i);
                                }
                            }
                        }
                        if (residenceTypeList != null && residenceTypeList.size() > 0) {
                            for (int i = 0; i < residenceTypeList.size(); i++) {
                                residenceTypeNameList.add(residenceTypeList.get(i).getRemark());
                                if (residenceTypeList.get(i).getLookup_value().equals(customerBean.getHouseStatus())) {
                                    form_into_residenceType.setContent(residenceTypeList.get(i).getRemark());
                                    residenceTypeItem = residenceTypeList.get(i);
                                }
                            }
                        }
                        if (companyNatureList != null && companyNatureList.size() > 0) {
                            for (int i = 0; i < companyNatureList.size(); i++) {
                                companyNatureNameList.add(companyNatureList.get(i).getRemark());
                                if (companyNatureList.get(i).getLookup_value().equals(customerBean.getCompanyNature())) {
                                    form_into_businessNature.setContent(companyNatureList.get(i).getRemark());
                                    companyNatureItem = companyNatureList.get(i);
                                }
                            }
                        }
                        if (industryList != null && industryList.size() > 0) {
                            for (int i = 0; i < industryList.size(); i++) {
                                industryNameList.add(industryList.get(i).getRemark());
                                if (industryList.get(i).getLookup_value().equals(customerBean.getIndustry())) {
                                    form_into_industryType.setContent(industryList.get(i).getRemark());
                                    industryItem = industryList.get(i);
                                }
                            }
                        }
                        if (positionList != null && positionList.size() > 0) {
                            for (int i = 0; i < positionList.size(); i++) {
                                positionNameList.add(positionList.get(i).getRemark());
                                if (positionList.get(i).getLookup_value().equals(customerBean.getPosition())) {
                                    form_into_occupation.setContent(positionList.get(i).getRemark());
                                    positionItem = positionList.get(i);
                                }
                            }
                        }
                        if (marryStatusList != null && marryStatusList.size() > 0) {
                            for (int i = 0; i < marryStatusList.size(); i++) {
                                marryStatusNameList.add(marryStatusList.get(i).getRemark());
                                if (marryStatusList.get(i).getLookup_value().equals(customerBean.getMaritalStatus())) {
                                    form_into_maritalStatus.setContent(marryStatusList.get(i).getRemark());
                                    marryItem = marryStatusList.get(i);
                                }
                            }
                        }
                        if (educationList != null && educationList.size() > 0) {
                            for (int i = 0; i < educationList.size(); i++) {
                                educationNameList.add(educationList.get(i).getRemark());
                                if (educationList.get(i).getLookup_value().equals(customerBean.getEducation())) {
                                    form_into_education.setContent(educationList.get(i).getRemark());
                                    educationItem = educationList.get(i);
                                }
                            }
                        }
                        if (relationList != null && relationList.size() > 0) {
                            for (int i = 0; i < relationList.size(); i++) {
                                relationNameList.add(relationList.get(i).getRemark());
                                if (relationList.get(i).getLookup_value().equals(customerBean.getRelationWithCustomer())) {
                                    form_into_relation.setContent(relationList.get(i).getRemark());
                                    relationItem = relationList.get(i);
                                }
                            }
                        }
                    }

                    // Nation matching runs for new and existing records alike. A saved code is
                    // turned into its remark for display. An empty code is filled from the row
                    // whose remark equals the recognised nation text, while the row keeps showing
                    // the recognised text.
                    if (nationList != null && nationList.size() > 0) {
                        for (int i = 0; i < nationList.size(); i++) {
                            if (customerBean != null && !StringUtils.isEmpty(customerBean.getReligion())) {
                                if (nationList.get(i).getLookup_value().equals(customerBean.getReligion())) {
                                    form_into_nation.setContent(nationList.get(i).getRemark());
                                }
                            } else {
                                // This path reads the front card result and writes into
                                // customerBean, which initData creates before starting this
                                // request.
                                if (creditModel != null) {
                                    if (nationList.get(i).getRemark().equals(creditModel.getFrontCardResult().nation)) {
                                        customerBean.setReligion(nationList.get(i).getLookup_value());
                                    }
                                }

                            }
                        }
                    }


                }

            }
        });

    }


    /**
     * Loads the province and city tree. It opens the loading dialog through
     * showNoCloseLoadingDialog, then shows the saved ID-card, home and company codes as names in
     * their address rows.
     */
    private void queryProvince() {
        showNoCloseLoadingDialog();
        Map<String, String> param = new HashMap<>();
        param.put("source_system", FormalApplySharePreference.getSoucre(this));
        param.put("system_key", FormalApplySharePreference.getSystemKey(this));
        FormalHttpEngine.queryProvince(param, new Observer<FormalProvinceBean>() {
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
            public void onNext(FormalProvinceBean provinceBean) {
                dissmissLoadingDialog();
                if ("1".equals(provinceBean.getResult())) {
                    // Kept for showAddressPicker, which builds its picker from this list.
                    provinceModelList = provinceBean.getRows();

                    if (customerBean != null && provinceModelList != null && provinceModelList.size() > 0) {
                        // Each province is checked against all three saved province codes, since
                        // the ID-card, home and company addresses may share a province. A match
                        // then scans that province's cities for the saved city code.
                        for (int i = 0; i < provinceModelList.size(); i++) {//户籍+家庭+公司

                            // The ID-card branch assigns guaProvince inside the city loop, so it
                            // is set only when the matching province has at least one city. The
                            // home and company branches set their province before scanning.
                            if (!StringUtils.isEmpty(customerBean.getIdCardProvince()) && customerBean.getIdCardProvince().equals(provinceModelList.get(i).getLookup_type_code())) {
                                for (int j = 0; j < provinceModelList.get(i).getCitys().size(); j++) {
                                    guaProvince = provinceModelList.get(i);
                                    if (customerBean.getIdCardCity().equals(provinceModelList.get(i).getCitys().get(j).getLookup_value_code())) {
                                        // The row shows the province name and the city name joined
                                        // without a separator, so names P and C display as PC.
                                        form_into_guaAddress.setContent(provinceModelList.get(i).getLookup_type_name() + provinceModelList.get(i).getCitys().get(j).getLookup_value_name());
                                        guaCity = provinceModelList.get(i).getCitys().get(j);
                                    }
                                }
                            }
                            if (!StringUtils.isEmpty(customerBean.getHomeProvince()) && customerBean.getHomeProvince().equals(provinceModelList.get(i).getLookup_type_code())) {
                                homeProvince = provinceModelList.get(i);
                                for (int j = 0; j < provinceModelList.get(i).getCitys().size(); j++) {
                                    if (customerBean.getHomeCity().equals(provinceModelList.get(i).getCitys().get(j).getLookup_value_code())) {
                                        form_into_homeCity.setContent(provinceModelList.get(i).getLookup_type_name() + provinceModelList.get(i).getCitys().get(j).getLookup_value_name());
                                        homeCity = provinceModelList.get(i).getCitys().get(j);
                                    }
                                }
                            }
                            if (!StringUtils.isEmpty(customerBean.getCompanyProvince()) && customerBean.getCompanyProvince().equals(provinceModelList.get(i).getLookup_type_code())) {
                                companyProvince = provinceModelList.get(i);
                                for (int j = 0; j < provinceModelList.get(i).getCitys().size(); j++) {
                                    if (customerBean.getCompanyCity().equals(provinceModelList.get(i).getCitys().get(j).getLookup_value_code())) {
                                        form_into_companyCity.setContent(provinceModelList.get(i).getLookup_type_name() + provinceModelList.get(i).getCitys().get(j).getLookup_value_name());
                                        companyCity = provinceModelList.get(i).getCitys().get(j);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A result other than 1 shows the server message, and provinceModelList stays
                    // as it was.
                    ToastUtils.showLong(FormalGuaCustomerActivity.this, provinceBean.getMsg());
                }

            }
        });

    }

    /**
     * Opens the province and city picker over provinceModelList with the county level hidden.
     * typeStr gua, home or company decides which pair of fields and which row the pick updates;
     * any other value updates nothing.
     */
    private void showAddressPicker(String typeStr) {
        FormalAddressPicker picker = new FormalAddressPicker(this, provinceModelList);
        picker.setHideCounty(true);
        picker.setOnLinkageListener(new FormalOnLinkageListener() {
            @Override
            public void onAddressPicked(FormalProvinceModel province, FormalCityModel city, County county) {
                if ("gua".equals(typeStr)) {
                    guaProvince = province;
                    guaCity = city;
                    form_into_guaAddress.setContent(province.getLookup_type_name() + city.getLookup_value_name());
                } else if ("home".equals(typeStr)) {
                    homeProvince = province;
                    homeCity = city;
                    form_into_homeCity.setContent(province.getLookup_type_name() + city.getLookup_value_name());
                } else if ("company".equals(typeStr)) {
                    companyProvince = province;
                    companyCity = city;
                    form_into_companyCity.setContent(province.getLookup_type_name() + city.getLookup_value_name());
                }
            }
        });
        picker.show();
    }

    /**
     * Fetches one lookup table by value code when its list was still empty at tap time. It fills
     * that list and its name list, then opens the pick dialog for the same code.
     */
    private void getBaseData(String LOOKUP_VALUE_CODE) {
        Map<String, String> param = new HashMap<>();
        param.put("source_system", FormalApplySharePreference.getSoucre(this));
        param.put("system_key", FormalApplySharePreference.getSystemKey(this));
        // Unlike getValueName, this sends single type and value keys, so each request returns one
        // table.
        param.put("lookup_type_code", "APPROVE_LOOKUP");
        param.put("lookup_value_code", LOOKUP_VALUE_CODE);
        FormalHttpEngine.queryBaseData(param, new Observer<FormalBaseDataBean>() {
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
            public void onNext(FormalBaseDataBean baseDataBean) {
                // Only the codes handled below open a dialog. The relation table is requested here
                // as EMERGENCYCOTACTRELATION, a different value code from the RELATIONWITHCUSTOMER
                // key that getValueName reads.
                dissmissLoadingDialog();
                if ("DRIVING_LICENCE".equals(LOOKUP_VALUE_CODE)) {
                    dringTypeList = baseDataBean.getRows();
                    if (dringTypeList != null && dringTypeList.size() > 0) {
                        for (int i = 0; i < dringTypeList.size(); i++) {
                            dringTypeNameList.add(dringTypeList.get(i).getRemark());
                        }
                    }
                    // The dialog opens even when the rows are null or empty; it then gets whatever
                    // the name list already holds.
                    showDialog(LOOKUP_VALUE_CODE, dringTypeNameList);
                }
                else if ("PROPERTY_STATUS".equals(LOOKUP_VALUE_CODE)) {
                    residenceTypeList = baseDataBean.getRows();
                    if (residenceTypeList != null && residenceTypeList.size() > 0) {
                        for (int i = 0; i < residenceTypeList.size(); i++) {
                            residenceTypeNameList.add(residenceTypeList.get(i).getRemark());
                        }
                    }
                    showDialog(LOOKUP_VALUE_CODE, residenceTypeNameList);
                }
                else if ("COMPANY_NATURE".equals(LOOKUP_VALUE_CODE)) {
                    companyNatureList = baseDataBean.getRows();
                    if (companyNatureList != null && companyNatureList.size() > 0) {
                        for (int i = 0; i < companyNatureList.size(); i++) {
                            companyNatureNameList.add(companyNatureList.get(i).getRemark());
                        }
                    }
                    showDialog(LOOKUP_VALUE_CODE, companyNatureNameList);
                }
                else if ("INDUSTRY".equals(LOOKUP_VALUE_CODE)) {
                    industryList = baseDataBean.getRows();
                    if (industryList != null && industryList.size() > 0) {
                        for (int i = 0; i < industryList.size(); i++) {
                            industryNameList.add(industryList.get(i).getRemark());
                        }
                    }
                    showDialog(LOOKUP_VALUE_CODE, industryNameList);
                }
                else if ("POSITION".equals(LOOKUP_VALUE_CODE)) {
                    positionList = baseDataBean.getRows();
                    if (positionList != null && positionList.size() > 0) {
                        for (int i = 0; i < positionList.size(); i++) {
                            positionNameList.add(positionList.get(i).getRemark());
                        }
                    }
                    showDialog(LOOKUP_VALUE_CODE, positionNameList);
                }
                else if ("MARITAL_STATUS".equals(LOOKUP_VALUE_CODE)) {
                    marryStatusList = baseDataBean.getRows();
                    if (marryStatusList != null && marryStatusList.size() > 0) {
                        for (int i = 0; i < marryStatusList.size(); i++) {
                            marryStatusNameList.add(marryStatusList.get(i).getRemark());
                        }
                    }
                    showDialog(LOOKUP_VALUE_CODE, marryStatusNameList);
                }
                else if ("EDUCATION".equals(LOOKUP_VALUE_CODE)) {
                    educationList = baseDataBean.getRows();
                    if (educationList != null && educationList.size() > 0) {
                        for (int i = 0; i < educationList.size(); i++) {
                            educationNameList.add(educationList.get(i).getRemark());
                        }
                    }
                    showDialog(LOOKUP_VALUE_CODE, educationNameList);
                }
                else if ("EMERGENCYCOTACTRELATION".equals(LOOKUP_VALUE_CODE)) {
                    relationList = baseDataBean.getRows();
                    if (relationList != null && relationList.size() > 0) {
                        for (int i = 0; i < relationList.size(); i++) {
                            relationNameList.add(relationList.get(i).getRemark());
                        }
                    }
                    showDialog(LOOKUP_VALUE_CODE, relationNameList);
                }


            }
        });
    }

    /**
     * Shows a single-choice list and routes the pick by typeStr. The picked text goes into the
     * row, and the item at the same position is taken from the matching model list, so that list's
     * order must match the name list passed in.
     */
    private void showDialog(String typeStr, List list) {
        PreList_Dialog dialog = new PreList_Dialog(this);

        dialog.setData(list, true);
        dialog.setCallBack(new PreDialogCallBack() {
            @Override
            public void onResult(Object obj, int position) {
                // The dialog returns the chosen entry as an Object. It is cast to String because
                // every list passed here holds remark or size names.
                String result = (String) obj;
                if ("DRIVING_LICENCE".equals(typeStr)) {
                    form_into_licenseType.setContent(result);
                    dringTypeItem = dringTypeList.get(position);
                } else if ("PROPERTY_STATUS".equals(typeStr)) {
                    form_into_residenceType.setContent(result);
                    residenceTypeItem = residenceTypeList.get(position);
                } else if ("COMPANY_NATURE".equals(typeStr)) {
                    form_into_businessNature.setContent(result);
                    companyNatureItem = companyNatureList.get(position);
                } else if ("INDUSTRY".equals(typeStr)) {
                    form_into_industryType.setContent(result);
                    industryItem = industryList.get(position);
                } else if ("POSITION".equals(typeStr)) {
                    form_into_occupation.setContent(result);
                    positionItem = positionList.get(position);
                } else if ("MARITAL_STATUS".equals(typeStr)) {
                    form_into_maritalStatus.setContent(result);
                    marryItem = marryStatusList.get(position);
                } else if ("EDUCATION".equals(typeStr)) {
                    form_into_education.setContent(result);
                    educationItem = educationList.get(position);
                } else if ("companySize".equals(typeStr)) {
                    // companySize is the only key whose options live in this activity instead of
                    // coming from the server.
                    form_into_companySize.setContent(result);
                    companySizeItem = companySizeList.get(position);
                } else if ("EMERGENCYCOTACTRELATION".equals(typeStr)) {
                    form_into_relation.setContent(result);
                    relationItem = relationList.get(position);
                }
            }
        });

        dialog.show();
    }

    /**
     * Dispatches taps by view id. Address rows open the picker, and company size always opens its
     * local list. Every other select row opens its dialog when its model list has rows, and
     * otherwise loads the table first through getBaseData.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.form_into_guaAddress) {
            showAddressPicker("gua");
        } else if (view.getId() == R.id.form_into_licenseType) {
            // The model list, not the name list, decides whether to fetch. After a successful
            // getValueName the two are filled together.
            if (dringTypeList != null && dringTypeList.size() > 0) {
                showDialog("DRIVING_LICENCE", dringTypeNameList);
            } else {
                getBaseData("DRIVING_LICENCE");
            }
        } else if (view.getId() == R.id.form_into_residenceType) {
            if (residenceTypeList != null && residenceTypeList.size() > 0) {
                showDialog("PROPERTY_STATUS", residenceTypeNameList);
            } else {
                getBaseData("PROPERTY_STATUS");
            }
        } else if (view.getId() == R.id.form_into_businessNature) {
            if (companyNatureList != null && companyNatureList.size() > 0) {
                showDialog("COMPANY_NATURE", companyNatureNameList);
            } else {
                getBaseData("COMPANY_NATURE");
            }
        } else if (view.getId() == R.id.form_into_industryType) {
            if (industryList != null && industryList.size() > 0) {
                showDialog("INDUSTRY", industryNameList);
            } else {
                getBaseData("INDUSTRY");
            }
        } else if (view.getId() == R.id.form_into_occupation) {
            if (positionList != null && positionList.size() > 0) {
                showDialog("POSITION", positionNameList);
            } else {
                getBaseData("POSITION");
            }
        } else if (view.getId() == R.id.form_into_maritalStatus) {
            if (marryStatusList != null && marryStatusList.size() > 0) {
                showDialog("MARITAL_STATUS", marryStatusNameList);
            } else {
                getBaseData("MARITAL_STATUS");
            }
        } else if (view.getId() == R.id.form_into_education) {
            if (educationList != null && educationList.size() > 0) {
                showDialog("EDUCATION", educationNameList);
            } else {
                getBaseData("EDUCATION");
            }
        } else if (view.getId() == R.id.form_into_homeCity) {
            showAddressPicker("home");
        } else if (view.getId() == R.id.form_into_relation) {
            if (relationList != null && relationList.size() > 0) {
                showDialog("EMERGENCYCOTACTRELATION", relationNameList);
            } else {
                getBaseData("EMERGENCYCOTACTRELATION");
            }
        } else if (view.getId() == R.id.form_into_companyCity) {
            showAddressPicker("company");
        } else if (view.getId() == R.id.form_into_companySize) {
            // No fetch is needed here, because the size options were built in initView.
            showDialog("companySize", companySizeNameList);
        } else if (view.getId() == R.id.activity_formal_updateBtn) {
            // A failed validation leaves only the toast from validParams, and the screen stays
            // open.
            if (validParams()) {
                saveDealInfo();
            }
        }

    }

    /**
     * Copies the form into customerBean, taking lookup codes from the selected items and trimmed
     * text from the typed rows. It then returns the bean as the activity result and finishes. It
     * dereferences every selected province, city and lookup item, so it must only run after
     * validParams has passed.
     */
    private void saveDealInfo() {

        customerBean.setRole(role);//存角色
        // Province records supply their type code and city records their value code, the same
        // codes queryProvince matches when showing a saved record.
        customerBean.setIdCardProvince(guaProvince.getLookup_type_code());
        customerBean.setIdCardCity(guaCity.getLookup_value_code());
        customerBean.setDrivinglicence(dringTypeItem.getLookup_value());
        // Typed values are trimmed before they are stored, matching the trimmed text that
        // validParams checked.
        customerBean.setWorkingYear(form_into_workYear.getContent().trim().toString());
        customerBean.setResidenceYear(form_into_liveYear.getContent().trim().toString());
        customerBean.setCompany(form_into_company.getContent().trim().toString());
        customerBean.setCompanyNature(companyNatureItem.getLookup_value());
        customerBean.setIndustry(industryItem.getLookup_value());
        customerBean.setPosition(positionItem.getLookup_value());
        customerBean.setMaritalStatus(marryItem.getLookup_value());
        customerBean.setEducation(educationItem.getLookup_value());
        customerBean.setHouseStatus(residenceTypeItem.getLookup_value());
        customerBean.setFamilyIncome(form_into_moneyIn.getContent().trim().toString());
        customerBean.setFamilyExpense(form_into_moneyOut.getContent().trim().toString());
        customerBean.setMobilePhone(form_into_phoneNo.getContent().trim().toString());
        customerBean.setHomeProvince(homeProvince.getLookup_type_code());
        customerBean.setHomeCity(homeCity.getLookup_value_code());
        customerBean.setRelationWithCustomer(relationItem.getLookup_value());
        customerBean.setHomeAddress(form_into_homeAddress.getContent().trim().toString());
        customerBean.setHomeZipcode(form_into_homeZipcode.getContent().trim().toString());
        customerBean.setCompanyProvince(companyProvince.getLookup_type_code());
        customerBean.setCompanyCity(companyCity.getLookup_value_code());
        customerBean.setCompanyAddress(form_into_companyAddress.getContent().trim().toString());
        customerBean.setCompanySize(companySizeItem.getLookup_value());

        customerBean.setCompanyZipcode(form_into_companyZipcode.getContent().trim().toString());
        customerBean.setCompanyAddress(form_into_companyAddress.getContent().trim().toString());
        customerBean.setCompanyPhone(form_into_companyPhone.getContent().trim().toString());


        // The result uses the customerModel extra key that initView reads, so the returned bean
        // can be passed back in to reopen the form with its data.
        Intent intent = new Intent();
        intent.putExtra("customerModel", customerBean);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Checks the form top to bottom and stops at the first failure, showing its message in a long
     * toast and returning false. The order of the checks is the order in which the user learns
     * about problems. A true result means saveDealInfo can read every selection.
     */
    private boolean validParams() {
        // 身份信息
        if (guaProvince == null) {
            ToastUtils.showLong(this, "请选择户籍所在地");
            return false;
        }
        // Besides the guaProvince null check just above, the ID-card row text must be non-blank,
        // which implies guaCity was set along with it.
        if (StringUtils.isEmpty(form_into_guaAddress.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请选择户籍所在地");
            return false;
        }
        if (StringUtils.isEmpty(form_into_licenseType.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请选择驾照类型");
            return false;
        }
        if (StringUtils.isEmpty(form_into_residenceType.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请选择居住类型");
            return false;
        }
        if (StringUtils.isEmpty(form_into_liveYear.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请输入已居住年限");
            return false;
        }
        // parseFloat runs only after the emptiness and isNumeric checks have passed, so it never
        // sees empty text. A value of 120 then fails the upper bound of 99, while 99 itself
        // passes.
        if (!StringUtils.isNumeric(form_into_liveYear.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请输入正确格式已居住年限");
            return false;
        }
        if (Float.parseFloat(form_into_liveYear.getContent().toString().trim()) > 99) {
            ToastUtils.showLong(this, "已居住时间在0-99，请修改");
            return false;
        }
        if (StringUtils.isEmpty(form_into_workYear.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请输入工作年限");
            return false;
        }
        if (!StringUtils.isNumeric(form_into_workYear.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请输入正确格式工作年限");
            return false;
        }
        if (Float.parseFloat(form_into_workYear.getContent().toString().trim()) > 99) {
            ToastUtils.showLong(this, "工作年限在0-99，请修改");
            return false;
        }
        if (StringUtils.isEmpty(form_into_guaAddress.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请选择户籍所在地");
            return false;
        }
        if (StringUtils.isEmpty(form_into_guaAddress.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请选择户籍所在地");
            return false;
        }

        // 职业及工作信息
        if (StringUtils.isEmpty(form_into_company.getContent().toString().trim())) {
            ToastUtils.showLong(this, "公司名称不能为空,请输入");
            return false;
        }
        // The company name is rejected if it contains any of the three listed words anywhere in
        // it, not only when it equals one of them.
        if (form_into_company.getContent().toString().trim().contains("个体") || form_into_company.getContent().toString().trim().contains("务农") || form_into_company.getContent().toString().trim().contains("生意")) {
            ToastUtils.showLong(this, "请输入正确格式的公司名称，不能包含个体、务农、生意等");
            return false;
        }
        if (StringUtils.isEmpty(form_into_businessNature.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请选择公司性质");
            return false;
        }
        if (StringUtils.isEmpty(form_into_occupation.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请选择职位");
            return false;
        }
        if (StringUtils.isEmpty(form_into_industryType.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请选择所属行业");
            return false;
        }
        if (StringUtils.isEmpty(form_into_maritalStatus.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请选择婚姻状态");
            return false;
        }
        if (StringUtils.isEmpty(form_into_education.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请选择学历");
            return false;
        }
        if (StringUtils.isEmpty(form_into_moneyIn.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请输入年收入");
            return false;
        }
        // Non-numeric text such as "abc" fails this check and shows the toast.
        if (!StringUtils.isEmpty(form_into_moneyIn.getContent().toString().trim()) && !StringUtils.isIntegerNew(form_into_moneyIn.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请输入正确格式年收入");
            return false;
        }
        if (StringUtils.isEmpty(form_into_moneyOut.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请输入年支出");
            return false;
        }
        // The same parse rule as income applies: non-numeric text fails the check.
        if (!StringUtils.isEmpty(form_into_moneyOut.getContent().toString().trim()) && !StringUtils.isIntegerNew(form_into_moneyOut.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请输入正确格式年支出");
            return false;
        }
        // Both amounts are parsed only after their format checks. Expense must not exceed income,
        // so income 5000 with expense 8000 fails, while equal amounts pass.
        if (Float.parseFloat(form_into_moneyOut.getContent().toString().trim()) > Float.parseFloat(form_into_moneyIn.getContent().toString().trim())) {
            ToastUtils.showLong(this, "家庭年支出不能超过家庭年收入");
            return false;
        }
        if (StringUtils.isEmpty(form_into_phoneNo.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请输入手机号码");
            return false;
        }
        if (!StringUtils.isPhone(form_into_phoneNo.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请输入正确手机号码");
            return false;
        }

        // 与主贷人关系
        if (StringUtils.isEmpty(form_into_relation.getContent().toString().trim())) {
            ToastUtils.showLong(this, "请选择与主贷人关系");
            return false;
        }

        // 居住信息
        // 家庭所在地
        if (homeProvince == null || homeCity == null) {
            ToastUtils.showLong(this, "请选择家庭所在地");
            return false;
        }
        // Home province and city were required just above. The zip code must now be present and
        // also pass isZipCode.
        if (StringUtils.isEmpty(form_into_homeZipcode.getContent().trim().toString())) {
            ToastUtils.showLong(this, "请输入家庭邮政编码");
            return false;
        }
        if (!StringUtils.isZipCode(form_into_homeZipcode.getContent().trim().toString())) {
            ToastUtils.showLong(this, "请填写正确的家庭邮政编码");
            return false;
        }
        // A trimmed length under five fails, so abcd with four characters is rejected. No upper
        // length limit is checked here.
        if (StringUtils.isEmpty(form_into_homeAddress.getContent().trim().toString()) || form_into_homeAddress.getContent().trim().toString().length() < 5) {
            ToastUtils.showLong(this, "请输入正确格式的家庭地址，满足中文、英文、字符，长度>=5 或者 <=50个英文字符");
            return false;
        }

        // 公司所在地
        if (companyProvince == null || companyCity == null) {
            ToastUtils.showLong(this, "请选择公司所在地");
            return false;
        }
        // Company size is checked by its item, not by row text, because the item is what
        // saveDealInfo reads.
        if (companySizeItem == null) {
            ToastUtils.showLong(this, "请选择公司人数");
            return false;
        }
        // The company phone only has to be non-empty and pass isNumeric; its length is not
        // checked.
        if (StringUtils.isEmpty(form_into_companyPhone.getContent().trim().toString()) || !StringUtils.isNumeric(form_into_companyPhone.getContent().trim().toString())) {
            ToastUtils.showLong(this, "请输入正确格式公司电话");
            return false;
        }

        if (StringUtils.isEmpty(form_into_companyZipcode.getContent().trim().toString())) {
            ToastUtils.showLong(this, "请输入公司邮政编码");
            return false;
        }
        if (!StringUtils.isZipCode(form_into_companyZipcode.getContent().trim().toString())) {
            ToastUtils.showLong(this, "请填写正确的公司邮政编码");
            return false;
        }
        if (StringUtils.isEmpty(form_into_companyAddress.getContent().trim().toString()) || form_into_companyAddress.getContent().trim().toString().length() < 5) {
            ToastUtils.showLong(this, "请输入正确格式的公司地址，满足中文、英文、字符，长度>=5 或者 <=50个英文字符");
            return false;
        }

        // Reaching here means every selection saveDealInfo reads is either null-checked or has
        // non-blank row text, and this class only sets that text together with its item.
        return true;
    }


}
