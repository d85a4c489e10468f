/*
 * Shows and edits the main applicant's details for a formal loan application, together with
 * emergency contacts, a co-borrower and a guarantor. The deal passed in the arguments is split by
 * actor role, its dates and phone numbers are normalised, and its values fill the form. Two
 * requests then load the province/city tree and the lookup dictionaries, and their responses
 * preselect the items whose codes match the stored ones. Picker dialogs and child activities
 * (contact editor, co-borrower/guarantor editor, ID-card credit flow) update the selected-item
 * fields and bean references. The host reads results back through getInputContent, getCustomerBean
 * and the other getters, and validParams checks the form field by field.
 */
package com.eltario.nissanfc.formalapply.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.eltario.nissan.common.model.County;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.creditsign.globelcallback.CreditCallbackManager;
import com.eltario.nissan.creditsign.globelcallback.CreditCallbackType;
import com.eltario.nissan.creditsign.globelcallback.CreditListener;
import com.eltario.nissan.creditsign.utils.CommonCreditUtils;
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.activity.FormalEmergencyActivity;
import com.eltario.nissanfc.formalapply.activity.FormalGuaCustomerActivity;
import com.eltario.nissanfc.formalapply.bean.FormalBaseDataBean;
import com.eltario.nissanfc.formalapply.bean.FormalCityModel;
import com.eltario.nissanfc.formalapply.bean.FormalCreditResultBean;
import com.eltario.nissanfc.formalapply.bean.FormalDealInfoBean;
import com.eltario.nissanfc.formalapply.bean.FormalMulBaseDataBean;
import com.eltario.nissanfc.formalapply.bean.FormalProvinceBean;
import com.eltario.nissanfc.formalapply.globelcallback.FormalOnLinkageListener;
import com.eltario.nissanfc.formalapply.httpUtils.FormalHttpEngine;
import com.eltario.nissanfc.formalapply.picker.FormalAddressPicker;
import com.eltario.nissanfc.formalapply.utils.FormalApplySharePreference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Clicks on picker rows and buttons are handled by onClick below; passing this to
 * setOnClickListener means the class is a View.OnClickListener, an interface it gets through
 * FormalBaseFragment, since it does not declare one here.
 */
public class FormalCustomerFragment extends FormalBaseFragment {

    /**
     * Arguments bundle read once in initView; its "customerModel" entry holds the deal being
     * edited.
     */
    private Bundle formalBundle;
    private View rootView;
    /**
     * Form rows. Each is filled in initData or by a lookup response, and read back through
     * getContent by getInputContent, getCustomerBean and validParams.
     */
    private FormItemEditable form_into_customerName, form_into_cardNo, form_into_nation, form_into_guaAddress, form_into_licenseType, form_into_residenceType,
            form_into_liveYear, form_into_company, form_into_workYear, form_into_businessNature, form_into_industryType, form_into_occupation,
            form_into_maritalStatus, form_into_spouseName, form_into_spouseCardType, form_into_spouseCardNo, form_into_education, form_into_locatorType,
            form_into_moneyIn, form_into_moneyOut, form_into_caseCode, form_into_amtPrice, form_into_carPrice, form_into_phoneNo,
            form_into_homeCity, form_into_homeZipcode, form_into_homeAddress, form_into_companyCity, form_into_companySize,
            form_into_companyPhone, form_into_companyZipcode, form_into_companyAddress;
    /**
     * The emergency layout holds one row per entry of emergencyModelList, in the same order. The
     * co-borrower and guarantor layouts hold at most one row each, because addOtherContract clears
     * them before adding. spouseLayout is visible only for the marital code "MARR".
     */
    private LinearLayout activity_formal_emergencyLayout, spouseLayout, activity_formal_coBorrowLayout, activity_formal_guaBorrowLayout;
    /**
     * Tapping these starts adding a contact. The co-borrower and guarantor texts are hidden while
     * their row is present and shown again when that row is deleted.
     */
    private TextView activity_formal_emergencyAddTv, activity_formal_coBorrowTv, activity_formal_guaBorrowTv;
    private Button activity_formal_updateBtn;

    /**
     * Deal under edit. Its actor list supplies the three customer beans, and its emergency list
     * becomes emergencyModelList.
     */
    private FormalDealInfoBean.RowsBean dealInfoModel;
    /**
     * Actors split by role in initView. customerBean must end up non-null because it is
     * dereferenced throughout. The other two stay null when the deal has no such actor, and become
     * null again after their row is deleted.
     */
    private FormalDealInfoBean.RowsBean.CustomerBean customerBean, guaCustomerBean, coCustomerBean;
    //驾照类型、居住类型、公司性质、行业类别、职位、婚姻状况、学历、GPS定位类型、国籍、证件类型
    private List<FormalBaseDataBean.FormalBaseDataModel> dringTypeList = new ArrayList<>(), licenseTypeList = new ArrayList<>(), residenceTypeList = new ArrayList<>(),
            companyNatureList = new ArrayList<>(), industryList = new ArrayList<>(), positionList = new ArrayList<>(),
            marryStatusList = new ArrayList<>(), educationList = new ArrayList<>(), gpsList = new ArrayList<>(), companySizeList = new ArrayList<>(), nationList = new ArrayList<>(),
            spouseIdtypeList = new ArrayList<>();

    /**
     * Currently chosen lookup item for each picker. It is set either by a preselect in
     * getValueName or by a dialog choice; companySizeItem is set by initData or a dialog choice.
     * Null means nothing is chosen, and getCustomerBean then writes an empty code.
     */
    private FormalBaseDataBean.FormalBaseDataModel dringTypeItem, residenceTypeItem, companyNatureItem, industryItem, positionItem, marryItem, educationItem, gpsItem, companySizeItem, spouseCardTypeItem;
    /**
     * Provinces chosen for the ID-card ("gua"), home and company locations. They are set by the
     * preselect in queryProvince or by the address picker, and their codes are written back in
     * getCustomerBean.
     */
    private FormalProvinceBean.FormalProvinceModel guaProvince, homeProvince, companyProvince;
    /**
     * Cities paired with the provinces above, set at the same points and written back as city
     * codes in getCustomerBean.
     */
    private FormalCityModel guaCity, homeCity, companyCity;
    /**
     * Contacts drawn in the emergency layout. initData replaces this initial empty list with the
     * deal's list, so it may be null afterwards; the code here checks for null before using it.
     */
    private List<FormalDealInfoBean.RowsBean.EmergencyContactlistBean> emergencyModelList = new ArrayList<>();
    // Position of the contact opened for editing, or -1 when adding a new one.
    private int editEmergencyIndex = -1;

    /**
     * Display labels for the dialog pickers. Each is kept index-aligned with its model list, so
     * the position returned by showDialog selects the model at the same index.
     */
    private List<String> dringTypeNameList = new ArrayList<>(), residenceTypeNameList = new ArrayList<>(), companyNatureNameList = new ArrayList<>(),
            industryNameList = new ArrayList<>(), positionNameList = new ArrayList<>(), marryStatusNameList = new ArrayList<>(), educationNameList = new ArrayList<>(),
            gpsNameList = new ArrayList<>(), companySizeNameList = new ArrayList<>(), spouseIdtypeNameList = new ArrayList<>();


    /**
     * Province tree from queryProvince, null until that response arrives. Both the location
     * preselect and the address picker read it.
     */
    private List<FormalProvinceBean.FormalProvinceModel> provinceModelList;
    /**
     * Single loading dialog shared by every request here. It is created on demand and set back to
     * null when dismissed, so the next show builds a fresh one.
     */
    public Dialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only inflates the layout; views are bound later in onViewCreated through initView, once
     * rootView is set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_formal_customer, container, false);
        return rootView;
    }

    /**
     * The bundle must carry a serialized FormalDealInfoBean.RowsBean under "customerModel",
     * because initView casts that entry and dereferences it.
     */
    public static FormalCustomerFragment newInstance(Bundle data) {
        FormalCustomerFragment fragment = new FormalCustomerFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * initView runs here because the view hierarchy exists at this point, so the findViewById
     * calls on rootView can find their rows.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Reads the deal, splits its actors by role, builds the company-size choices, binds the views,
     * routes clicks to onClick and then calls initData. The actor list must contain a "customer"
     * actor, since customerBean is dereferenced right after binding.
     */
    private void initView() {
        formalBundle = getArguments();
        dealInfoModel = (FormalDealInfoBean.RowsBean) formalBundle.getSerializable("customerModel");
        // For each actor, "customer" and "co-borrower" go to their own fields and any other role
        // becomes the guarantor. A later actor with the same role replaces an earlier one.
        if (dealInfoModel.getActorList() != null && dealInfoModel.getActorList().size() > 0) {
            for (int i = 0; i < dealInfoModel.getActorList().size(); i++) {
                if ("customer".equals(dealInfoModel.getActorList().get(i).getRole())) {
                    customerBean = dealInfoModel.getActorList().get(i);
                } else if ("co-borrower".equals(dealInfoModel.getActorList().get(i).getRole())) {
                    coCustomerBean = dealInfoModel.getActorList().get(i);
                } else {
                    guaCustomerBean = dealInfoModel.getActorList().get(i);
                }
                // Phone numbers lose the "+86 " text before display. For example, "+86 5550100"
                // becomes "5550100".
                if (!StringUtils.isEmpty(dealInfoModel.getActorList().get(i).getMobilePhone())) {
                    dealInfoModel.getActorList().get(i).setMobilePhone(formatPhone(dealInfoModel.getActorList().get(i).getMobilePhone()));
                }
                String dobStr;
                // An eight-character date without dashes is split as year-month-day, so "19900102"
                // becomes "1990-01-02". Any other value, including an empty or already dashed
                // date, is replaced by whatever StringUtils derives from the ID number.
                if (!StringUtils.isEmpty(dealInfoModel.getActorList().get(i).getDob()) && dealInfoModel.getActorList().get(i).getDob().length() == 8 && !dealInfoModel.getActorList().get(i).getDob().contains("-")) {
                    dobStr = dealInfoModel.getActorList().get(i).getDob().substring(0, 4) + "-" + dealInfoModel.getActorList().get(i).getDob().substring(4, 6) + "-" + dealInfoModel.getActorList().get(i).getDob().substring(6, 8);
                } else {
                    dobStr = StringUtils.getBirthFromIdCard(dealInfoModel.getActorList().get(i).getIdNumber());
                }
                // The date is written back into the actor bean, so the reformatted value travels
                // with the deal object.
                dealInfoModel.getActorList().get(i).setDob(dobStr);
            }
        }

        // Company size has no dictionary entry. Its four choices are built here, with the display
        // label as remark and the letters A to D as the stored code.
        FormalBaseDataBean.FormalBaseDataModel model1 = new FormalBaseDataBean.FormalBaseDataModel();
        model1.setRemark("1-10");
        model1.setLookup_value("A");

        FormalBaseDataBean.FormalBaseDataModel model2 = new FormalBaseDataBean.FormalBaseDataModel();
        model2.setRemark("11-50");
        model2.setLookup_value("B");

        FormalBaseDataBean.FormalBaseDataModel model3 = new FormalBaseDataBean.FormalBaseDataModel();
        model3.setRemark("51-200");
        model3.setLookup_value("C");

        FormalBaseDataBean.FormalBaseDataModel model4 = new FormalBaseDataBean.FormalBaseDataModel();
        model4.setRemark("200-更多");
        model4.setLookup_value("D");
        companySizeList.add(model1);
        companySizeList.add(model2);
        companySizeList.add(model3);
        companySizeList.add(model4);
        // Labels are added in the same order as companySizeList, so a dialog position selects the
        // matching model.
        companySizeNameList.add("1-10");
        companySizeNameList.add("11-50");
        companySizeNameList.add("51-200");
        companySizeNameList.add("200-更多");

        //客户信息
        form_into_customerName = rootView.findViewById(R.id.form_into_customerName);
        form_into_cardNo = rootView.findViewById(R.id.form_into_cardNo);
        form_into_nation = rootView.findViewById(R.id.form_into_nation);
        form_into_guaAddress = rootView.findViewById(R.id.form_into_guaAddress);
        form_into_licenseType = rootView.findViewById(R.id.form_into_licenseType);
        form_into_residenceType = rootView.findViewById(R.id.form_into_residenceType);
        form_into_liveYear = rootView.findViewById(R.id.form_into_liveYear);
        form_into_company = rootView.findViewById(R.id.form_into_company);
        form_into_workYear = rootView.findViewById(R.id.form_into_workYear);
        form_into_businessNature = rootView.findViewById(R.id.form_into_businessNature);
        form_into_industryType = rootView.findViewById(R.id.form_into_industryType);
        form_into_occupation = rootView.findViewById(R.id.form_into_occupation);
        form_into_maritalStatus = rootView.findViewById(R.id.form_into_maritalStatus);
        spouseLayout = rootView.findViewById(R.id.spouseLayout);
        form_into_spouseName = rootView.findViewById(R.id.form_into_spouseName);
        form_into_spouseCardType = rootView.findViewById(R.id.form_into_spouseCardType);
        form_into_spouseCardNo = rootView.findViewById(R.id.form_into_spouseCardNo);
        form_into_education = rootView.findViewById(R.id.form_into_education);
        form_into_locatorType = rootView.findViewById(R.id.form_into_locatorType);
        form_into_moneyIn = rootView.findViewById(R.id.form_into_moneyIn);
        form_into_moneyOut = rootView.findViewById(R.id.form_into_moneyOut);

        //申请信息
        form_into_caseCode = rootView.findViewById(R.id.form_into_caseCode);
        form_into_amtPrice = rootView.findViewById(R.id.form_into_amtPrice);
        form_into_carPrice = rootView.findViewById(R.id.form_into_carPrice);

        //联系方式
        form_into_phoneNo = rootView.findViewById(R.id.form_into_phoneNo);
        form_into_homeCity = rootView.findViewById(R.id.form_into_homeCity);
        form_into_homeZipcode = rootView.findViewById(R.id.form_into_homeZipcode);
        form_into_homeAddress = rootView.findViewById(R.id.form_into_homeAddress);
        form_into_companyCity = rootView.findViewById(R.id.form_into_companyCity);
        form_into_companySize = rootView.findViewById(R.id.form_into_companySize);
        form_into_companyPhone = rootView.findViewById(R.id.form_into_companyPhone);
        form_into_companyZipcode = rootView.findViewById(R.id.form_into_companyZipcode);
        form_into_companyAddress = rootView.findViewById(R.id.form_into_companyAddress);

        activity_formal_emergencyLayout = rootView.findViewById(R.id.activity_formal_emergencyLayout);
        activity_formal_emergencyAddTv = rootView.findViewById(R.id.activity_formal_emergencyAddTv);
        activity_formal_coBorrowTv = rootView.findViewById(R.id.activity_formal_coBorrowTv);
        activity_formal_guaBorrowTv = rootView.findViewById(R.id.activity_formal_guaBorrowTv);
        activity_formal_updateBtn = rootView.findViewById(R.id.activity_formal_updateBtn);
        activity_formal_coBorrowLayout = rootView.findViewById(R.id.activity_formal_coBorrowLayout);
        activity_formal_guaBorrowLayout = rootView.findViewById(R.id.activity_formal_guaBorrowLayout);

        // Name, ID number and nationality code are shown immediately; initData sets them again,
        // and getValueName later swaps the nationality code for its label.
        form_into_customerName.setContent(customerBean.getName());
        form_into_cardNo.setContent(customerBean.getIdNumber());
        form_into_nation.setContent(customerBean.getReligion());


        // Every picker row and button below dispatches on its view id inside onClick.
        form_into_guaAddress.setOnClickListener(this);
        form_into_licenseType.setOnClickListener(this);
        form_into_residenceType.setOnClickListener(this);
        form_into_businessNature.setOnClickListener(this);
        form_into_industryType.setOnClickListener(this);
        form_into_occupation.setOnClickListener(this);
        form_into_maritalStatus.setOnClickListener(this);
        form_into_spouseCardType.setOnClickListener(this);
        form_into_education.setOnClickListener(this);
        form_into_locatorType.setOnClickListener(this);
        form_into_homeCity.setOnClickListener(this);
        form_into_companyCity.setOnClickListener(this);
        form_into_companySize.setOnClickListener(this);
        activity_formal_emergencyAddTv.setOnClickListener(this);
        activity_formal_coBorrowTv.setOnClickListener(this);
        activity_formal_guaBorrowTv.setOnClickListener(this);
        activity_formal_updateBtn.setOnClickListener(this);

        // initData needs the views bound above and customerBean already set.
        initData();


    }

    /**
     * Fills the free-text rows from the customer and the deal, sets spouse visibility and draws
     * the emergency contacts. It then starts the province and dictionary requests, preselects
     * company size, and adds rows for a co-borrower and a guarantor when present.
     * Dictionary-backed rows stay empty until the requests answer.
     */
    private void initData() {
        form_into_customerName.setContent(StringUtils.isEmpty(customerBean.getName()) ? "" : customerBean.getName());
        form_into_cardNo.setContent(StringUtils.isEmpty(customerBean.getIdNumber()) ? "" : customerBean.getIdNumber());
        form_into_nation.setContent(customerBean.getReligion());
        form_into_moneyIn.setContent(StringUtils.isEmpty(customerBean.getFamilyIncome()) ? "" : customerBean.getFamilyIncome());
        form_into_moneyOut.setContent(StringUtils.isEmpty(customerBean.getFamilyExpense()) ? "" : customerBean.getFamilyExpense());

        // Case code and car price come from the deal, not the customer; the amount row and the
        // car-price row both show the deal's car price.
        form_into_caseCode.setContent(dealInfoModel.getCaseCode());
        form_into_amtPrice.setContent(StringUtils.isEmpty(dealInfoModel.getCarPrice()) ? "" : dealInfoModel.getCarPrice());
        form_into_carPrice.setContent(dealInfoModel.getCarPrice() + "");

        form_into_liveYear.setContent(StringUtils.isEmpty(customerBean.getResidenceYear()) ? "" : customerBean.getResidenceYear());
        form_into_company.setContent(StringUtils.isEmpty(customerBean.getCompany()) ? "" : customerBean.getCompany());
        form_into_workYear.setContent(StringUtils.isEmpty(customerBean.getWorkingYear()) ? "" : customerBean.getWorkingYear());

        // Mobile and company phone are shown without the "+86 " text; getCustomerBean later stores
        // the row text, so the stored number ends up without it.
        form_into_phoneNo.setContent(StringUtils.isEmpty(customerBean.getMobilePhone()) ? "" : formatPhone(customerBean.getMobilePhone()));
        form_into_homeZipcode.setContent(StringUtils.isEmpty(customerBean.getHomeZipcode()) ? "" : customerBean.getHomeZipcode());
        form_into_homeAddress.setContent(StringUtils.isEmpty(customerBean.getHomeAddress()) ? "" : customerBean.getHomeAddress());
        form_into_companyPhone.setContent(StringUtils.isEmpty(customerBean.getCompanyPhone()) ? "" : formatPhone(customerBean.getCompanyPhone()));
        form_into_companyZipcode.setContent(StringUtils.isEmpty(customerBean.getCompanyZipcode()) ? "" : customerBean.getCompanyZipcode());
        form_into_companyAddress.setContent(StringUtils.isEmpty(customerBean.getCompanyAddress()) ? "" : customerBean.getCompanyAddress());

        // The spouse block is visible only for the stored code "MARR"; showDialog applies the same
        // rule when the marital status is changed.
        if ("MARR".equals(customerBean.getMaritalStatus())) {
            spouseLayout.setVisibility(View.VISIBLE);
            form_into_spouseName.setContent(customerBean.getSpouseName());
            form_into_spouseCardNo.setContent(customerBean.getSpouseidNumber());
        } else {
            spouseLayout.setVisibility(View.GONE);
        }

        // Rows are drawn now with whatever relation names the contacts already carry; getValueName
        // fills in names from the dictionary later and redraws.
        emergencyModelList = dealInfoModel.getEmergencyContactlist();
        addEmergency();

        // queryProvince opens the loading dialog. Callbacks of both requests close it, so it goes
        // away when the first of them answers.
        queryProvince();
        getValueName();
        // Matches the stored size code against the four local entries. For example, code "B"
        // selects the "11-50" entry and shows its label. An unknown code leaves the row empty and
        // companySizeItem null.
        if (!StringUtils.isEmpty(customerBean.getCompanySize())) {
            for (int i = 0; i < companySizeList.size(); i++) {
                if (companySizeList.get(i).getLookup_value().equals(customerBean.getCompanySize())) {
                    companySizeItem = companySizeList.get(i);
                    form_into_companySize.setContent(companySizeList.get(i).getRemark());
                }
            }
        }
        // Co-borrower and guarantor phones are normalised in the same way as the main customer's
        // before their rows are drawn.
        if (coCustomerBean != null) {
            if (!StringUtils.isEmpty(coCustomerBean.getMobilePhone())) {
                coCustomerBean.setMobilePhone(formatPhone(coCustomerBean.getMobilePhone()));
            }
            if (!StringUtils.isEmpty(coCustomerBean.getCompanyPhone())) {
                coCustomerBean.setCompanyPhone(formatPhone(coCustomerBean.getCompanyPhone()));
            }

            addOtherContract(coCustomerBean);
        }
        if (guaCustomerBean != null) {
            if (!StringUtils.isEmpty(guaCustomerBean.getMobilePhone())) {
                guaCustomerBean.setMobilePhone(formatPhone(guaCustomerBean.getMobilePhone()));
            }
            if (!StringUtils.isEmpty(guaCustomerBean.getCompanyPhone())) {
                guaCustomerBean.setCompanyPhone(formatPhone(guaCustomerBean.getCompanyPhone()));
            }
            addOtherContract(guaCustomerBean);
        }


    }

    /**
     * Removes every "+86 " occurrence, not only a leading one, and returns other numbers
     * unchanged. The argument must be non-null, because contains is called on it.
     */
    private String formatPhone(String phone) {
        if (phone.contains("+86 ")) {
            return phone.replace("+86 ", "");
        }
        return phone;
    }

    /**
     * Fetches all APPROVE_LOOKUP dictionaries in one call. On success, each list replaces its
     * field, its labels are appended to the matching name list in the same order, and the entry
     * whose code equals the stored code is shown and selected. A result other than "1" leaves the
     * lists unchanged and shows no message.
     */
    private void getValueName() {
        Map<String, String> paramsMap = new HashMap<>();
        // Source system and system key come from shared preferences and are sent with every
        // request in this class.
        paramsMap.put("source_system", FormalApplySharePreference.getSoucre(getContext()));
        paramsMap.put("system_key", FormalApplySharePreference.getSystemKey(getContext()));
        paramsMap.put("lookupTypeCodes", "APPROVE_LOOKUP");
        // onNext reads these same codes as keys of the APPROVE_LOOKUP map.
        paramsMap.put("lookupValueCodes", "SPOUSEIDTYPE,DRIVING_LICENCE,PROPERTY_STATUS,COMPANY_NATURE,INDUSTRY,POSITION,MARITAL_STATUS,EDUCATION,VPS_VALUE,RELIGION,EMERGENCYCOTACTRELATION");
        FormalHttpEngine.queryLVMultiple(paramsMap, new Observer<FormalMulBaseDataBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                // Closing is skipped when onNext already dismissed the dialog, because
                // dissmissLoadingDialog checks isShowing and nulls the field.
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FormalMulBaseDataBean formalMulBaseDataBean) {
                dissmissLoadingDialog();
                // Only result "1" is treated as success; the rows are then cast to a map from
                // dictionary code to entry list.
                if ("1".equals(formalMulBaseDataBean.getResult())) {
                    //流程字典 APPROVE_LOOKUP
                    Map<String, List<FormalBaseDataBean.FormalBaseDataModel>> APPROVE_LOOKUP_Map = (Map<String, List<FormalBaseDataBean.FormalBaseDataModel>>) formalMulBaseDataBean.getRows().get("APPROVE_LOOKUP");
                    //驾照类型
                    dringTypeList = APPROVE_LOOKUP_Map.get("DRIVING_LICENCE");
                    //居住类型
                    residenceTypeList = APPROVE_LOOKUP_Map.get("PROPERTY_STATUS");
                    //公司性质
                    companyNatureList = APPROVE_LOOKUP_Map.get("COMPANY_NATURE");
                    //行业类别
                    industryList = APPROVE_LOOKUP_Map.get("INDUSTRY");
                    //职位
                    positionList = APPROVE_LOOKUP_Map.get("POSITION");
                    //婚姻状况
                    marryStatusList = APPROVE_LOOKUP_Map.get("MARITAL_STATUS");
                    //教育学历
                    educationList = APPROVE_LOOKUP_Map.get("EDUCATION");
                    //GPS定位类型
                    gpsList = APPROVE_LOOKUP_Map.get("VPS_VALUE");
                    //民族
                    nationList = APPROVE_LOOKUP_Map.get("RELIGION");
                    //配偶证件类型
                    spouseIdtypeList = APPROVE_LOOKUP_Map.get("SPOUSEIDTYPE");
                    //EMERGENCYCOTACTRELATION
                    List<FormalBaseDataBean.FormalBaseDataModel> emergencyIdTypeList = APPROVE_LOOKUP_Map.get("EMERGENCYCOTACTRELATION");

                    //驾照类型
                    if (dringTypeList != null && dringTypeList.size() > 0) {
                        // Labels are appended while scanning, so dringTypeNameList stays
                        // index-aligned with dringTypeList for showDialog.
                        for (int i = 0; i < dringTypeList.size(); i++) {
                            dringTypeNameList.add(dringTypeList.get(i).getRemark());
                            // If several entries share the stored code, the last one wins. With no
                            // match, the row stays empty and dringTypeItem stays as it was.
                            if (dringTypeList.get(i).getLookup_value().equals(customerBean.getDrivinglicence())) {
                                form_into_licenseType.setContent(dringTypeList.get(i).getRemark());
                                dringTypeItem = dringTypeList.get(i);
                            }
                        }
                    }
                    //居住类型
                    if (residenceTypeList != null && residenceTypeList.size() > 0) {
                        for (int i = 0; i < residenceTypeList.size(); i++) {
                            residenceTypeNameList.add(residenceTypeList.get(i).getRemark());
                            // Residence type is matched against the customer's house-status code.
                            if (residenceTypeList.get(i).getLookup_value().equals(customerBean.getHouseStatus())) {
                                form_into_residenceType.setContent(residenceTypeList.get(i).getRemark());
                                residenceTypeItem = residenceTypeList.get(i);
                            }
                        }
                    }
                    //公司性质
                    if (companyNatureList != null && companyNatureList.size() > 0) {
                        for (int i = 0; i < companyNatureList.size(); i++) {
                            companyNatureNameList.add(companyNatureList.get(i).getRemark());
                            // Company nature is matched against the customer's company-nature
                            // code.
                            if (companyNatureList.get(i).getLookup_value().equals(customerBean.getCompanyNature())) {
                                form_into_businessNature.setContent(companyNatureList.get(i).getRemark());
                                companyNatureItem = companyNatureList.get(i);
                            }
                        }
                    }
                    //行业类别
                    if (industryList != null && industryList.size() > 0) {
                        for (int i = 0; i < industryList.size(); i++) {
                            industryNameList.add(industryList.get(i).getRemark());
                            // Industry is matched against the customer's industry code.
                            if (industryList.get(i).getLookup_value().equals(customerBean.getIndustry())) {
                                form_into_industryType.setContent(industryList.get(i).getRemark());
                                industryItem = industryList.get(i);
                            }
                        }
                    }
                    //职位
                    if (positionList != null && positionList.size() > 0) {
                        for (int i = 0; i < positionList.size(); i++) {
                            positionNameList.add(positionList.get(i).getRemark());
                            // Occupation is matched against the customer's position code.
                            if (positionList.get(i).getLookup_value().equals(customerBean.getPosition())) {
                                form_into_occupation.setContent(positionList.get(i).getRemark());
                                positionItem = positionList.get(i);
                            }
                        }
                    }
                    //婚姻状况
                    if (marryStatusList != null && marryStatusList.size() > 0) {
                        for (int i = 0; i < marryStatusList.size(); i++) {
                            marryStatusNameList.add(marryStatusList.get(i).getRemark());
                            // The marital row and marryItem are set together here, which
                            // validParams depends on before it reads marryItem.
                            if (marryStatusList.get(i).getLookup_value().equals(customerBean.getMaritalStatus())) {
                                form_into_maritalStatus.setContent(marryStatusList.get(i).getRemark());
                                marryItem = marryStatusList.get(i);
                            }
                        }
                    }
                    //配偶证件类型
                    if (spouseIdtypeList != null && spouseIdtypeList.size() > 0) {
                        for (int i = 0; i < spouseIdtypeList.size(); i++) {
                            spouseIdtypeNameList.add(spouseIdtypeList.get(i).getRemark());
                            // Spouse ID type is matched against the customer's spouse ID-type
                            // code, even when the spouse block is hidden.
                            if (spouseIdtypeList.get(i).getLookup_value().equals(customerBean.getSpouseidType())) {
                                form_into_spouseCardType.setContent(spouseIdtypeList.get(i).getRemark());
                                spouseCardTypeItem = spouseIdtypeList.get(i);
                            }
                        }
                    }
                    //教育学历
                    if (educationList != null && educationList.size() > 0) {
                        for (int i = 0; i < educationList.size(); i++) {
                            educationNameList.add(educationList.get(i).getRemark());
                            if (educationList.get(i).getLookup_value().equals(customerBean.getEducation())) {
                                form_into_education.setContent(educationList.get(i).getRemark());
                                educationItem = educationList.get(i);
                            }
                        }
                    }

                    //GPS定位类型
                    if (gpsList != null && gpsList.size() > 0) {
                        for (int i = 0; i < gpsList.size(); i++) {
                            gpsNameList.add(gpsList.get(i).getRemark());
                            // The locator type is matched against the deal's vps value rather than
                            // a customer field.
                            if (gpsList.get(i).getLookup_value().equals(dealInfoModel.getVps())) {
                                form_into_locatorType.setContent(gpsList.get(i).getRemark());
                                gpsItem = gpsList.get(i);
                            }
                        }
                    }
                    //民族
                    if (nationList != null && nationList.size() > 0) {
                        // Nationality is only displayed. The stored code is replaced by its label,
                        // and no name list or selected item is kept because the row has no click
                        // listener.
                        for (int i = 0; i < nationList.size(); i++) {
                            if (nationList.get(i).getLookup_value().equals(customerBean.getReligion())) {
                                form_into_nation.setContent(nationList.get(i).getRemark());
                            }
                        }
                    }
                    // For each relation type, every contact whose relation code matches gets that
                    // type's label as its relation name, and the rows are redrawn so typeTv shows
                    // it. Each contact's relation code must be non-null, because equals is called
                    // on it.
                    if (emergencyIdTypeList != null && emergencyIdTypeList.size() > 0) {
                        for (int i = 0; i < emergencyIdTypeList.size(); i++) {
                            if (emergencyModelList != null && emergencyModelList.size() > 0) {
                                for (int j = 0; j < emergencyModelList.size(); j++) {
                                    if (emergencyModelList.get(j).getEmergencyCotactRelation().equals(emergencyIdTypeList.get(i).getLookup_value())) {
                                        emergencyModelList.get(j).setEmergencyCotactRelationName(emergencyIdTypeList.get(i).getRemark());
                                    }
                                }
                            }
                            // Redraws from emergencyModelList each time; addEmergency leaves the
                            // layout untouched when the list is empty.
                            addEmergency();
                        }
                    }

                }
            }
        });
    }

    /**
     * Loads the province/city tree behind the loading dialog and preselects the ID-card, home and
     * company locations. It matches the customer's province code first, then the city code. A
     * match shows the province name followed by the city name, so names "P" and "C" display as
     * "PC". A non-"1" result shows the server message.
     */
    private void queryProvince() {
        showNoCloseLoadingDialog(getContext());
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("source_system", FormalApplySharePreference.getSoucre(getContext()));
        paramsMap.put("system_key", FormalApplySharePreference.getSystemKey(getContext()));
        FormalHttpEngine.queryProvince(paramsMap, new Observer<FormalProvinceBean>() {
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
            public void onNext(FormalProvinceBean formalProvinceBean) {
                dissmissLoadingDialog();
                if ("1".equals(formalProvinceBean.getResult())) {
                    // Stored even before matching, so the address picker can use the tree whatever
                    // the customer's codes are.
                    provinceModelList = formalProvinceBean.getRows();

                    if (provinceModelList != null && provinceModelList.size() > 0) {
                        for (int i = 0; i < provinceModelList.size(); i++) {
                            // The ID-card province is assigned inside the city loop, so it is
                            // recorded only when that province has at least one city.
                            if (!StringUtils.isEmpty(customerBean.getIdCardProvince()) && customerBean.getIdCardProvince().equals(provinceModelList.get(i).getLookup_type_code())) {
                                for (int j = 0; j < provinceModelList.get(i).getCitys().size(); j++) {
                                    guaProvince = provinceModelList.get(i);
                                    if (customerBean.getIdCardCity().equals(provinceModelList.get(i).getCitys().get(j).getLookup_value_code())) {
                                        form_into_guaAddress.setContent(provinceModelList.get(i).getLookup_type_name() + provinceModelList.get(i).getCitys().get(j).getLookup_value_name());
                                        guaCity = provinceModelList.get(i).getCitys().get(j);
                                    }
                                }
                            }
                            // Home and company provinces are recorded as soon as the code matches,
                            // before their cities are searched.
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
                    ToastUtils.showLong(getContext(), formalProvinceBean.getMsg());
                }
            }
        });
    }

    /**
     * Opens the province/city picker over provinceModelList with the county column hidden. typeStr
     * "gua", "home" or "company" decides which province/city pair and which row receive the pick;
     * any other value discards it.
     */
    private void showAddressPicker(final String typeStr) {
        FormalAddressPicker picker = new FormalAddressPicker(getActivity(), provinceModelList);
        picker.setTopLineColor(getActivity().getResources().getColor(R.color.divider_normal));
        picker.setTopLineVisible(false);
        picker.setHideCounty(true);
        picker.setOnLinkageListener(new FormalOnLinkageListener() {
            @Override
            public void onAddressPicked(FormalProvinceBean.FormalProvinceModel province, FormalCityModel city, County county) {
                if ("gua".equals(typeStr)) {
                    guaProvince = province;
                    guaCity = city;
                    // The row shows province name followed by city name, the same format as the
                    // preselect in queryProvince.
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
     * Fetches one dictionary when its picker is tapped before the list is loaded. It stores the
     * list, appends the labels to the matching name list and opens the choice dialog. The response
     * is used without checking its result code, and a code not handled below opens no dialog.
     */
    private void getBaseData(final String LOOKUP_VALUE_CODE) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("source_system", FormalApplySharePreference.getSoucre(getContext()));
        paramsMap.put("system_key", FormalApplySharePreference.getSystemKey(getContext()));
        paramsMap.put("lookup_type_code", "APPROVE_LOOKUP");
        paramsMap.put("lookup_value_code", LOOKUP_VALUE_CODE);
        FormalHttpEngine.queryBaseData(paramsMap, new Observer<FormalBaseDataBean>() {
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
            public void onNext(FormalBaseDataBean formalBaseDataModel) {
                dissmissLoadingDialog();
                if ("DRIVING_LICENCE".equals(LOOKUP_VALUE_CODE)) {
                    // The fresh rows replace the model list, and their labels are appended so both
                    // lists line up for showDialog.
                    dringTypeList = formalBaseDataModel.getRows();
                    if (dringTypeList != null && dringTypeList.size() > 0) {
                        for (int i = 0; i < dringTypeList.size(); i++) {
                            dringTypeNameList.add(dringTypeList.get(i).getRemark());
                        }
                    }
                    showDialog(LOOKUP_VALUE_CODE, dringTypeNameList);
                } else if ("PROPERTY_STATUS".equals(LOOKUP_VALUE_CODE)) {
                    residenceTypeList = formalBaseDataModel.getRows();
                    if (residenceTypeList != null && residenceTypeList.size() > 0) {
                        for (int i = 0; i < residenceTypeList.size(); i++) {
                            residenceTypeNameList.add(residenceTypeList.get(i).getRemark());
                        }
                    }
                    showDialog(LOOKUP_VALUE_CODE, residenceTypeNameList);
                } else if ("COMPANY_NATURE".equals(LOOKUP_VALUE_CODE)) {
                    companyNatureList = formalBaseDataModel.getRows();
                    if (companyNatureList != null && companyNatureList.size() > 0) {
                        for (int i = 0; i < companyNatureList.size(); i++) {
                            companyNatureNameList.add(companyNatureList.get(i).getRemark());
                        }
                    }
                    showDialog(LOOKUP_VALUE_CODE, companyNatureNameList);
                } else if ("INDUSTRY".equals(LOOKUP_VALUE_CODE)) {
                    industryList = formalBaseDataModel.getRows();
                    if (industryList != null && industryList.size() > 0) {
                        for (int i = 0; i < industryList.size(); i++) {
                            industryNameList.add(industryList.get(i).getRemark());
                        }
                    }
                    showDialog(LOOKUP_VALUE_CODE, industryNameList);
                } else if ("POSITION".equals(LOOKUP_VALUE_CODE)) {
                    positionList = formalBaseDataModel.getRows();
                    if (positionList != null && positionList.size() > 0) {
                        for (int i = 0; i < positionList.size(); i++) {
                            positionNameList.add(positionList.get(i).getRemark());
                        }
                    }
                    showDialog(LOOKUP_VALUE_CODE, positionNameList);
                } else if ("MARITAL_STATUS".equals(LOOKUP_VALUE_CODE)) {
                    marryStatusList = formalBaseDataModel.getRows();
                    if (marryStatusList != null && marryStatusList.size() > 0) {
                        for (int i = 0; i < marryStatusList.size(); i++) {
                            marryStatusNameList.add(marryStatusList.get(i).getRemark());
                        }
                    }
                    showDialog(LOOKUP_VALUE_CODE, marryStatusNameList);
                } else if ("EDUCATION".equals(LOOKUP_VALUE_CODE)) {
                    educationList = formalBaseDataModel.getRows();
                    if (educationList != null && educationList.size() > 0) {
                        for (int i = 0; i < educationList.size(); i++) {
                            educationNameList.add(educationList.get(i).getRemark());
                        }
                    }
                    showDialog(LOOKUP_VALUE_CODE, educationNameList);
                } else if ("VPS_VALUE".equals(LOOKUP_VALUE_CODE)) {
                    gpsList = formalBaseDataModel.getRows();
                    if (gpsList != null && gpsList.size() > 0) {
                        for (int i = 0; i < gpsList.size(); i++) {
                            gpsNameList.add(gpsList.get(i).getRemark());
                        }
                    }
                    showDialog(LOOKUP_VALUE_CODE, gpsNameList);
                } else if ("SPOUSEIDTYPE".equals(LOOKUP_VALUE_CODE)) {
                    spouseIdtypeList = formalBaseDataModel.getRows();
                    if (spouseIdtypeList != null && spouseIdtypeList.size() > 0) {
                        for (int i = 0; i < spouseIdtypeList.size(); i++) {
                            spouseIdtypeNameList.add(spouseIdtypeList.get(i).getRemark());
                        }
                    }
                    showDialog(LOOKUP_VALUE_CODE, spouseIdtypeNameList);
                }
            }
        });
    }

    /**
     * Shows the labels in a list dialog. On a choice, the label goes to the matching row and the
     * model at the same position becomes the selected item. This relies on dataList being
     * index-aligned with that model list. "companySize" uses the local four-entry list.
     */
    private void showDialog(final String typeStr, List dataList) {
        PreList_Dialog chooseDialog = new PreList_Dialog(getContext());
        chooseDialog.setData(dataList, true);
        chooseDialog.setCallBack(new PreDialogCallBack() {
            @Override
            public void onResult(Object obj, int position) {
                // The dialog returns the chosen label and its position; the label is displayed,
                // and the position indexes the model list.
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
                    // Switching to or from "MARR" shows or hides the spouse block immediately,
                    // matching the rule used in initData.
                    if ("MARR".equals(marryItem.getLookup_value())) {
                        spouseLayout.setVisibility(View.VISIBLE);
                    } else {
                        spouseLayout.setVisibility(View.GONE);
                    }
                } else if ("SPOUSEIDTYPE".equals(typeStr)) {
                    form_into_spouseCardType.setContent(result);
                    spouseCardTypeItem = spouseIdtypeList.get(position);
                } else if ("EDUCATION".equals(typeStr)) {
                    form_into_education.setContent(result);
                    educationItem = educationList.get(position);
                } else if ("VPS_VALUE".equals(typeStr)) {
                    form_into_locatorType.setContent(result);
                    gpsItem = gpsList.get(position);
                } else if ("companySize".equals(typeStr)) {
                    form_into_companySize.setContent(result);
                    companySizeItem = companySizeList.get(position);
                }
            }
        });
        chooseDialog.show();
    }


    /**
     * Rebuilds the emergency rows from emergencyModelList, so child i of the layout shows entry i.
     * Each row also writes its normalised phone back into the model. When the list is null or
     * empty, nothing happens, which is why delete removes its row directly.
     */
    private void addEmergency() {
        if (emergencyModelList != null && emergencyModelList.size() > 0) {
            // Old rows are cleared first so a redraw does not duplicate contacts.
            activity_formal_emergencyLayout.removeAllViews();
            for (int i = 0; i < emergencyModelList.size(); i++) {
                // Inflated with no parent and then added, so this root view is the child whose
                // index the click handlers look up.
                final View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_contacter_common, null);
                activity_formal_emergencyLayout.addView(view);

                LinearLayout contacterLayout = view.findViewById(R.id.contacterLayout);
                ImageView deleteImag = view.findViewById(R.id.deleteImag);
                TextView typeTv = view.findViewById(R.id.typeTv);
                TextView nameTv = view.findViewById(R.id.nameTv);
                TextView mobileTv = view.findViewById(R.id.mobileTv);
                TextView modifyTv = view.findViewById(R.id.modifyTv);

                // The relation name may still be empty until getValueName maps the relation code
                // to its label and redraws.
                typeTv.setText(emergencyModelList.get(i).getEmergencyCotactRelationName());
                nameTv.setText(emergencyModelList.get(i).getEmergencyContactName());
                mobileTv.setText(formatPhone(emergencyModelList.get(i).getEmergencyContactNumber()));
                emergencyModelList.get(i).setEmergencyContactNumber(formatPhone(emergencyModelList.get(i).getEmergencyContactNumber()));

                deleteImag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // the row's current position, as earlier rows may have been removed
                        int index = activity_formal_emergencyLayout.indexOfChild(view);
                        // Removing at the same index from both the list and the layout keeps them
                        // aligned for later taps.
                        if (index >= 0) {
                            emergencyModelList.remove(index);
                            activity_formal_emergencyLayout.removeViewAt(index);
                        }
                    }
                });
                modifyTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks up the row's current index instead of the loop value, for the same
                        // reason as delete. A row no longer in the layout does nothing.
                        int index = activity_formal_emergencyLayout.indexOfChild(view);
                        if (index < 0) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), FormalEmergencyActivity.class);
                        intent.putExtra("emergencyModel", (Serializable) emergencyModelList.get(index));
                        // Recorded so onActivityResult replaces this entry. Request code 101 is
                        // shared with adding, and this index tells the two apart.
                        editEmergencyIndex = index;
                        startActivityForResult(intent, 101);
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101: {
                    // An edited contact replaces the entry it was opened from. Otherwise contacts
                    // are matched by name, and every entry with that name is replaced. A result
                    // whose name matches none is appended as a new contact.
                    FormalDealInfoBean.RowsBean.EmergencyContactlistBean resultModel = (FormalDealInfoBean.RowsBean.EmergencyContactlistBean) data.getSerializableExtra("emergencyBean");
                    // For example, with contacts named X and Y, editing Y gives index 1 and set(1,
                    // result). Adding a contact named X matches index 0 and replaces it instead of
                    // appending. The returned name must be non-null for the comparison.
                    boolean hasExists = false;
                    if (editEmergencyIndex >= 0 && emergencyModelList != null && editEmergencyIndex < emergencyModelList.size()) {
                        hasExists = true;
                        emergencyModelList.set(editEmergencyIndex, resultModel);
                    } else if (emergencyModelList != null && emergencyModelList.size() > 0) {
                        for (int i = 0; i < emergencyModelList.size(); i++) {
                            if (resultModel.getEmergencyContactName().equals(emergencyModelList.get(i).getEmergencyContactName())) {
                                hasExists = true;
                                emergencyModelList.set(i, resultModel);
                            }
                        }
                    }
                    // Reset so the next result counts as an add unless another edit sets the index
                    // first.
                    editEmergencyIndex = -1;
                    if (!hasExists) {
                        if (emergencyModelList == null) {
                            emergencyModelList = new ArrayList<>();
                        }
                        emergencyModelList.add(resultModel);
                    }
                    addEmergency();
                }
                break;
                case 102: {
                    // The co-borrower/guarantor editor returns the updated bean, and
                    // addOtherContract replaces the row for its role.
                    FormalDealInfoBean.RowsBean.CustomerBean actModel = (FormalDealInfoBean.RowsBean.CustomerBean) data.getSerializableExtra("customerModel");
                    addOtherContract(actModel);
                }
                break;
            }
        }
    }

    /**
     * Draws the single row for a co-borrower or guarantor and stores the bean in that role's
     * field. It replaces any previous row and hides that role's add text. Only these two roles get
     * a row placed in a layout. Delete clears the bean and shows the add text again; modify
     * reopens the editor with request code 102.
     */
    private void addOtherContract(final FormalDealInfoBean.RowsBean.CustomerBean actModel) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_contacter_common, null);
        ImageView deleteImag = view.findViewById(R.id.deleteImag);
        TextView typeTv = view.findViewById(R.id.typeTv);
        TextView nameTv = view.findViewById(R.id.nameTv);
        TextView mobileTv = view.findViewById(R.id.mobileTv);
        TextView modifyTv = view.findViewById(R.id.modifyTv);
        deleteImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete reads the role captured when the row was drawn, so it clears the slot the
                // row was placed in.
                if ("guarantor".equals(actModel.getRole())) {
                    guaCustomerBean = null;
                    activity_formal_guaBorrowLayout.removeAllViews();
                    activity_formal_guaBorrowTv.setVisibility(View.VISIBLE);
                } else if ("co-borrower".equals(actModel.getRole())) {
                    coCustomerBean = null;
                    activity_formal_coBorrowLayout.removeAllViews();
                    activity_formal_coBorrowTv.setVisibility(View.VISIBLE);
                }
            }
        });
        if ("guarantor".equals(actModel.getRole())) {
            guaCustomerBean = actModel;
            typeTv.setText("担保人:");
            activity_formal_guaBorrowTv.setVisibility(View.GONE);
            activity_formal_guaBorrowLayout.removeAllViews();
            activity_formal_guaBorrowLayout.addView(view);
            // The phone text is set below, but INVISIBLE hides it while keeping its space in the
            // row.
            mobileTv.setVisibility(View.INVISIBLE);
        } else if ("co-borrower".equals(actModel.getRole())) {
            coCustomerBean = actModel;
            typeTv.setText("共贷人:");
            activity_formal_coBorrowTv.setVisibility(View.GONE);
            activity_formal_coBorrowLayout.removeAllViews();
            activity_formal_coBorrowLayout.addView(view);
            mobileTv.setVisibility(View.INVISIBLE);
        }
        nameTv.setText(actModel.getName());
        mobileTv.setText(actModel.getMobilePhone());
        modifyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), FormalGuaCustomerActivity.class);
                // The current bean and its role go to the editor; the result comes back through
                // request code 102 and redraws the row.
                intent.putExtra("customerModel", actModel);
                intent.putExtra("role", actModel.getRole());
                startActivityForResult(intent, 102);
            }
        });
    }


    /**
     * Returns the chosen province for "guaProvince", "homeProvince" or "companyProvince", and null
     * for any other key or when none is chosen.
     */
    public FormalProvinceBean.FormalProvinceModel getPronvinceContent(String type) {
        if ("guaProvince".equals(type)) {
            return guaProvince;
        } else if ("homeProvince".equals(type)) {
            return homeProvince;
        } else if ("companyProvince".equals(type)) {
            return companyProvince;
        }
        return null;
    }

    /**
     * Returns a row's trimmed text by key, or, for keys ending in "Code", the chosen item's stored
     * code. Code keys need an item to have been chosen or preselected, because the item is
     * dereferenced. An unknown key returns "".
     */
    public String getInputContent(String type) {
        if ("guaAddress".equals(type)) {
            return form_into_guaAddress.getContent().toString().trim();
        } else if ("licenseType".equals(type)) {
            return form_into_licenseType.getContent().toString().trim();
        } else if ("licenseTypeCode".equals(type)) {
            // The code comes from the chosen item, not from the displayed label, so the two agree
            // only when the label was set with the item.
            return dringTypeItem.getLookup_value();
        } else if ("residenceType".equals(type)) {
            return form_into_residenceType.getContent().toString().trim();
        } else if ("residenceTypeCode".equals(type)) {
            return residenceTypeItem.getLookup_value();
        } else if ("liveYear".equals(type)) {
            return form_into_liveYear.getContent().toString().trim();
        } else if ("workYear".equals(type)) {
            return form_into_workYear.getContent().toString().trim();
        } else if ("guaAddress".equals(type)) {
            return form_into_guaAddress.getContent().toString().trim();
        } else if ("company".equals(type)) {
            return form_into_company.getContent().toString().trim();
        } else if ("businessNature".equals(type)) {
            return form_into_businessNature.getContent().toString().trim();
        } else if ("businessNatureCode".equals(type)) {
            return companyNatureItem.getLookup_value();
        } else if ("occupation".equals(type)) {
            return form_into_occupation.getContent().toString().trim();
        } else if ("occupationCode".equals(type)) {
            return positionItem.getLookup_value();
        } else if ("industryType".equals(type)) {
            return form_into_industryType.getContent().toString().trim();
        } else if ("industryTypeCode".equals(type)) {
            return industryItem.getLookup_value();
        } else if ("maritalStatus".equals(type)) {
            return form_into_maritalStatus.getContent().toString().trim();
        } else if ("maritalStatusCode".equals(type)) {
            return marryItem.getLookup_value();
        } else if ("education".equals(type)) {
            return form_into_education.getContent().toString().trim();
        } else if ("educationCode".equals(type)) {
            return educationItem.getLookup_value();
        } else if ("moneyIn".equals(type)) {
            return form_into_moneyIn.getContent().toString().trim();
        } else if ("moneyOut".equals(type)) {
            return form_into_moneyOut.getContent().toString().trim();
        } else if ("phoneNo".equals(type)) {
            return form_into_phoneNo.getContent().toString().trim();
        } else if ("carPrice".equals(type)) {
            return form_into_carPrice.getContent().toString().trim();
        } else if ("homeZipcode".equals(type)) {
            return form_into_homeZipcode.getContent().toString().trim();
        } else if ("homeAddress".equals(type)) {
            return form_into_homeAddress.getContent().toString().trim();
        }
        else if ("companySize".equals(type)) {
            return form_into_companySize.getContent().toString().trim();
        }
        else if ("companySizeCode".equals(type)) {
            // Company size code is one of A to D from the local list built in initView.
            return companySizeItem.getLookup_value();
        }
        else if ("companyPhone".equals(type)) {
            return form_into_companyPhone.getContent().toString().trim();
        } else if ("companyZipcode".equals(type)) {
            return form_into_companyZipcode.getContent().toString().trim();
        } else if ("companyAddress".equals(type)) {
            return form_into_companyAddress.getContent().toString().trim();
        }
        else if ("caseCode".equals(type)) {
            return form_into_caseCode.getContent().toString().trim();
        }
        else if ("vpsCode".equals(type)) {
            return gpsItem.getLookup_value();
        }

        return "";
    }


    /**
     * Returns the field itself, so changes made by the caller show up here too. It may be null
     * when the deal carried no list.
     */
    public List<FormalDealInfoBean.RowsBean.EmergencyContactlistBean> getEmergencyModelList() {
        return emergencyModelList;
    }

    /**
     * Copies the form back into customerBean in place and returns that same object. Choices that
     * were never made become empty codes, and texts are trimmed. When the status is "MARR", the
     * spouse fields are written again untrimmed, and a spouse card type must then have been chosen
     * because its item is dereferenced.
     */
    public FormalDealInfoBean.RowsBean.CustomerBean getCustomerBean() {
        // Locations are stored as codes: province lookup_type_code and city lookup_value_code, the
        // same fields queryProvince matches against.
        customerBean.setIdCardProvince(guaProvince != null ? guaProvince.getLookup_type_code() : "");
        customerBean.setIdCardCity(guaCity != null ? guaCity.getLookup_value_code() : "");
        customerBean.setDrivinglicence(dringTypeItem != null ? dringTypeItem.getLookup_value() : "");
        customerBean.setResidenceYear(form_into_liveYear.getContent().trim().toString());
        customerBean.setWorkingYear(form_into_workYear.getContent().trim().toString());
        customerBean.setCompany(form_into_company.getContent().trim().toString());
        customerBean.setCompanyNature(companyNatureItem != null ? companyNatureItem.getLookup_value() : "");
        customerBean.setIndustry(industryItem != null ? industryItem.getLookup_value() : "");
        customerBean.setPosition(positionItem != null ? positionItem.getLookup_value() : "");
        customerBean.setMaritalStatus(marryItem != null ? marryItem.getLookup_value() : "");
        customerBean.setSpouseName(StringUtils.isEmpty(form_into_spouseName.getContent().trim().toString()) ? "" : form_into_spouseName.getContent().trim().toString());
        customerBean.setSpouseidType(spouseCardTypeItem != null ? spouseCardTypeItem.getLookup_value() : "");
        customerBean.setSpouseidNumber(StringUtils.isEmpty(form_into_spouseCardNo.getContent().trim().toString()) ? "" : form_into_spouseCardNo.getContent().trim().toString());
        customerBean.setEducation(educationItem != null ? educationItem.getLookup_value() : "");
        customerBean.setHouseStatus(residenceTypeItem != null ? residenceTypeItem.getLookup_value() : "");
        customerBean.setFamilyIncome(form_into_moneyIn.getContent().trim().toString());
        customerBean.setFamilyExpense(form_into_moneyOut.getContent().trim().toString());
        // The mobile number is stored as shown in its row, without the "+86 " text that
        // formatPhone removed.
        customerBean.setMobilePhone(form_into_phoneNo.getContent().trim().toString());
        customerBean.setHomeProvince(homeProvince != null ? homeProvince.getLookup_type_code() : "");
        customerBean.setHomeCity(homeCity != null ? homeCity.getLookup_value_code() : "");
        customerBean.setHomeAddress(form_into_homeAddress.getContent().trim().toString());
        customerBean.setHomeZipcode(form_into_homeZipcode.getContent().trim().toString());

        customerBean.setCompanyProvince(companyProvince != null ? companyProvince.getLookup_type_code() : "");
        customerBean.setCompanyCity(companyCity != null ? companyCity.getLookup_value_code() : "");
        customerBean.setCompanyAddress(form_into_companyAddress.getContent().trim().toString());
        customerBean.setCompanySize(companySizeItem!=null?companySizeItem.getLookup_value():"");
        customerBean.setCompanyZipcode(form_into_companyZipcode.getContent().trim().toString());
        customerBean.setCompanyAddress(form_into_companyAddress.getContent().trim().toString());
        customerBean.setCompanyPhone(form_into_companyPhone.getContent().trim().toString());
        // This block runs after the trimmed spouse values above and overwrites them for married
        // customers.
        if (marryItem != null) {
            if ("MARR".equals(marryItem.getLookup_value())) {
                customerBean.setSpouseidType(spouseCardTypeItem.getLookup_value());
                customerBean.setSpouseName(form_into_spouseName.getContent().toString());
                customerBean.setSpouseidNumber(form_into_spouseCardNo.getContent().toString());
            }
        }

        return customerBean;
    }

    /**
     * Swaps in a new customer bean but refreshes only name, ID number, income and phone. Other
     * rows and the selected items keep their values, and getCustomerBean writes them into the new
     * bean.
     */
    public void setCustomerBean(FormalDealInfoBean.RowsBean.CustomerBean customerBean) {
        this.customerBean = customerBean;
        form_into_customerName.setContent(customerBean.getName());
        form_into_cardNo.setContent(customerBean.getIdNumber());
        form_into_moneyIn.setContent(customerBean.getFamilyIncome());
        form_into_phoneNo.setContent(customerBean.getMobilePhone());
    }

    public FormalDealInfoBean.RowsBean.CustomerBean getGuaCustomerBean() {
        return guaCustomerBean;
    }

    /**
     * Replaces the reference only; no row is added or removed.
     */
    public void setGuaCustomerBean(FormalDealInfoBean.RowsBean.CustomerBean guaCustomerBean) {
        this.guaCustomerBean = guaCustomerBean;
    }

    /**
     * Replaces the reference only; the co-borrower row is left as it is.
     */
    public void setCoCustomerBean(FormalDealInfoBean.RowsBean.CustomerBean coCustomerBean) {
        this.coCustomerBean = coCustomerBean;
    }

    public FormalDealInfoBean.RowsBean.CustomerBean getCoCustomerBean() {
        return coCustomerBean;
    }

    /**
     * Checks the form in a fixed order and stops at the first problem, showing its message and
     * returning false. When isNoOne is false, only the ID-card, work, marital, income and mobile
     * checks run. When it is true, the home, company and emergency-contact checks follow.
     */
    public boolean validParams(boolean isNoOne) {
        // The ID-card location needs both a chosen province and non-empty row text.
        if (guaProvince == null) {
            ToastUtils.showLong(getContext(), "请选择户籍所在地");
            return false;
        }
        if (StringUtils.isEmpty(form_into_guaAddress.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请选择户籍所在地");
            return false;
        }


        if (StringUtils.isEmpty(form_into_licenseType.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请选择驾照类型");
            return false;
        }
        if (StringUtils.isEmpty(form_into_residenceType.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请选择居住类型");
            return false;
        }
        if (StringUtils.isEmpty(form_into_liveYear.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请输入已居住年限");
            return false;
        }
        // After the numeric check, a value above 99 is refused. For example, "100" fails and "99"
        // passes.
        if (!StringUtils.isEmpty(form_into_liveYear.getContent().toString().trim()) && !StringUtils.isNumeric(form_into_liveYear.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请输入正确格式已居住年限");
            return false;
        }
        // parseFloat is reached only after isNumeric accepted the text, so a value it rejects
        // never gets here.
        if (!StringUtils.isEmpty(form_into_liveYear.getContent().toString().trim()) && Float.parseFloat(form_into_liveYear.getContent().toString().trim()) > 99.00f) {
            ToastUtils.showLong(getContext(), "已居住时间在0-99，请修改");
            return false;
        }
        if (StringUtils.isEmpty(form_into_workYear.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请输入工作年限");
            return false;
        }
        if (!StringUtils.isEmpty(form_into_workYear.getContent().toString().trim()) && !StringUtils.isNumeric(form_into_workYear.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请输入正确格式工作年限");
            return false;
        }
        if (!StringUtils.isEmpty(form_into_workYear.getContent().toString().trim()) && Float.parseFloat(form_into_workYear.getContent().toString().trim()) > 99.00f) {
            ToastUtils.showLong(getContext(), "工作年限在0-99，请修改");
            return false;
        }
        if (StringUtils.isEmpty(form_into_company.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "公司名称不能为空,请输入");
            return false;
        }
        // Company names containing any of the three listed words are refused.
        if (!StringUtils.isEmpty(form_into_company.getContent().toString().trim()) &&
                (form_into_company.getContent().toString().trim().contains("个体") || form_into_company.getContent().toString().trim().contains("务农") || form_into_company.getContent().toString().trim().contains("生意"))) {
            ToastUtils.showLong(getContext(), "请输入正确格式的公司名称，不能包含个体、务农、生意等");
            return false;
        }
        if (StringUtils.isEmpty(form_into_businessNature.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请选择公司性质");
            return false;
        }
        if (StringUtils.isEmpty(form_into_occupation.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请选择职位");
            return false;
        }
        if (StringUtils.isEmpty(form_into_industryType.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请选择所属行业");
            return false;
        }
        if (StringUtils.isEmpty(form_into_maritalStatus.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请选择婚姻状态");
            return false;
        }
        // marryItem is read directly. In this class, the marital row's text is set only where
        // marryItem is set too.
        if ("MARR".equals(marryItem.getLookup_value())){
            if (StringUtils.isEmpty(form_into_spouseName.getContent().toString())){
                ToastUtils.showLong(getContext(), "配偶人姓名不能为空,请输入");
                return false;
            }
            if (StringUtils.isEmpty(form_into_spouseCardType.getContent().toString())){
                ToastUtils.showLong(getContext(), "请选择配偶证件类型");
                return false;
            }
            if (StringUtils.isEmpty(form_into_spouseCardNo.getContent().toString())){
                ToastUtils.showLong(getContext(), "配偶人证件号码不能为空,请输入");
                return false;
            }
        }
        if (StringUtils.isEmpty(form_into_education.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请选择学历");
            return false;
        }
        if (StringUtils.isEmpty(form_into_locatorType.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请选择定位类型");
            return false;
        }
        if (StringUtils.isEmpty(form_into_moneyIn.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请输入年收入");
            return false;
        }
        // Income and expense must each pass isIntegerNew. After that, expense may not exceed
        // income: income 4000 with expense 5000 fails, while equal amounts pass.
        if (!StringUtils.isEmpty(form_into_moneyIn.getContent().toString().trim()) && !StringUtils.isIntegerNew(form_into_moneyIn.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请输入正确格式年收入");
            return false;
        }
        if (StringUtils.isEmpty(form_into_moneyOut.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请输入年支出");
            return false;
        }
        if (!StringUtils.isEmpty(form_into_moneyOut.getContent().toString().trim()) && !StringUtils.isIntegerNew(form_into_moneyOut.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请输入正确格式年支出");
            return false;
        }
        if (!StringUtils.isEmpty(form_into_moneyIn.getContent().toString().trim()) && !StringUtils.isEmpty(form_into_moneyOut.getContent().toString().trim())) {
            if (Float.parseFloat(form_into_moneyOut.getContent().toString().trim()) > Float.parseFloat(form_into_moneyIn.getContent().toString().trim())) {
                ToastUtils.showLong(getContext(), "家庭年支出不能超过家庭年收入");
                return false;
            }
        }

        if (StringUtils.isEmpty(form_into_phoneNo.getContent().toString().trim())) {
            ToastUtils.showLong(getContext(), "请输入手机号码");
            return false;
        }
        if (!StringUtils.isEmpty(form_into_phoneNo.getContent().toString().trim())) {
            // isPhone checks the row text, which initData showed without the "+86 " text.
            if (!StringUtils.isPhone(form_into_phoneNo.getContent().toString().trim())) {
                ToastUtils.showLong(getContext(), "请输入正确手机号码");
                return false;
            }
        }
        if (isNoOne) {
            // The home location and home zip code are checked only in the full mode.
            if (homeProvince == null) {
                ToastUtils.showLong(getContext(), "请选择家庭所在地");
                return false;
            }
            if (StringUtils.isEmpty(form_into_homeZipcode.getContent().trim().toString())) {
                ToastUtils.showLong(getContext(), "请输入家庭邮政编码");
                return false;
            }
            if (!StringUtils.isZipCode(form_into_homeZipcode.getContent().trim().toString())) {
                ToastUtils.showLong(getContext(), "请填写正确的家庭邮政编码");
                return false;
            }
        }

        if (isNoOne) {
            // Addresses shorter than 5 characters after trimming are refused; the upper limit
            // named in the message is not checked here.
            if (StringUtils.isEmpty(form_into_homeAddress.getContent().trim().toString()) || (form_into_homeAddress.getContent().trim().toString().length() < 5)) {
                ToastUtils.showLong(getContext(), "请输入正确格式的家庭地址，满足中文、英文、字符，长度>=5 或者 <=50个英文字符");
                return false;
            }
            if (companyProvince == null) {
                ToastUtils.showLong(getContext(), "请选择公司所在地");
                return false;
            }

            // Company size must be picked from the local list; there is no text check because the
            // row is set only through the dialog.
            if (companySizeItem==null) {
                ToastUtils.showLong(getContext(), "请选择公司人数");
                return false;
            }

            // The company phone must be non-empty and numeric.
            if (StringUtils.isEmpty(form_into_companyPhone.getContent().trim().toString()) || !StringUtils.isNumeric(form_into_companyPhone.getContent().trim().toString())) {
                ToastUtils.showLong(getContext(), "请输入正确格式公司电话");
                return false;
            }

            if (StringUtils.isEmpty(form_into_companyZipcode.getContent().trim().toString())) {
                ToastUtils.showLong(getContext(), "请输入公司邮政编码");
                return false;
            }
            if (!StringUtils.isZipCode(form_into_companyZipcode.getContent().trim().toString())) {
                ToastUtils.showLong(getContext(), "请填写正确的公司邮政编码");
                return false;
            }
            if (StringUtils.isEmpty(form_into_companyAddress.getContent().trim().toString()) || (form_into_companyAddress.getContent().trim().toString().length() < 5)) {
                ToastUtils.showLong(getContext(), "请输入正确格式的公司地址，满足中文、英文、字符，长度>=5 或者 <=50个英文字符");
                return false;
            }
            // At least one emergency contact is required in the full mode.
            if (emergencyModelList == null || emergencyModelList.size() == 0) {
                ToastUtils.showLong(getContext(), "请添加紧急联系人");
                return false;
            }
        }
        return true;
    }

    /**
     * Dispatches by view id. A dictionary picker opens its dialog when the list is loaded;
     * otherwise it fetches the list through getBaseData, which opens the dialog when the list
     * arrives. Address rows open the picker with their type.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.form_into_guaAddress) {
            showAddressPicker("gua");
        } else if (view.getId() == R.id.form_into_licenseType) {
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
        } else if (view.getId() == R.id.form_into_locatorType) {
            if (gpsList != null && gpsList.size() > 0) {
                showDialog("VPS_VALUE", gpsNameList);
            } else {
                getBaseData("VPS_VALUE");
            }
        } else if (view.getId() == R.id.form_into_homeCity) {
            showAddressPicker("home");
        } else if (view.getId() == R.id.form_into_companyCity) {
            showAddressPicker("company");
        } else if (view.getId() == R.id.form_into_companySize) {
            // Company size is always local, so no fetch is needed.
            showDialog("companySize", companySizeNameList);
        }
        else if (view.getId() == R.id.form_into_spouseCardType) {
            if (spouseIdtypeList != null && spouseIdtypeList.size() > 0) {
                showDialog("SPOUSEIDTYPE", spouseIdtypeNameList);
            } else {
                getBaseData("SPOUSEIDTYPE");
            }
        } else if (view.getId() == R.id.activity_formal_emergencyAddTv) {
            // -1 marks the coming 101 result as a new contact rather than an edit.
            editEmergencyIndex = -1;
            Intent intent = new Intent(getContext(), FormalEmergencyActivity.class);
            startActivityForResult(intent, 101);
        } else if (view.getId() == R.id.activity_formal_coBorrowTv) {
            // The credit callback is registered before the ID-card flow starts. When it fires, the
            // JSON is parsed, and its rows, the current co-borrower bean and the role go to the
            // editor under request code 102. addOtherContract then places that result.
            CreditCallbackManager.getInstance().addCallback(CreditCallbackType.CREDIT, new CreditListener() {
                @Override
                public void creditCallback(String callbackJson) {
                    Log.e("creditCallback", callbackJson);

                    FormalCreditResultBean formalCreditResultBean = new Gson().fromJson(callbackJson, FormalCreditResultBean.class);
                    Intent intent = new Intent(getContext(), FormalGuaCustomerActivity.class);
                    intent.putExtra("creditModel", formalCreditResultBean.getRows());
                    intent.putExtra("customerModel", coCustomerBean);
                    intent.putExtra("role", "co-borrower");
                    startActivityForResult(intent, 102);
                }
            });
            Bundle bundle = new Bundle();
            bundle.putString("source_system", FormalApplySharePreference.getSoucre(getContext()));
            bundle.putString("system_key", FormalApplySharePreference.getSystemKey(getContext()));
            bundle.putString("isTest", "1");
            CommonCreditUtils.getInstance().toIdCard(getContext(), bundle);
        } else if (view.getId() == R.id.activity_formal_guaBorrowTv) {
            // Same flow as the co-borrower, but with the guarantor bean and role.
            CreditCallbackManager.getInstance().addCallback(CreditCallbackType.CREDIT, new CreditListener() {
                @Override
                public void creditCallback(String callbackJson) {
                    Log.e("creditCallback", callbackJson);

                    FormalCreditResultBean formalCreditResultBean = new Gson().fromJson(callbackJson, FormalCreditResultBean.class);
                    Intent intent = new Intent(getContext(), FormalGuaCustomerActivity.class);
                    intent.putExtra("customerModel", guaCustomerBean);
                    intent.putExtra("role", "guarantor");
                    intent.putExtra("creditModel", formalCreditResultBean.getRows());

                    startActivityForResult(intent, 102);
                }
            });
            Bundle bundle = new Bundle();
            bundle.putString("source_system", FormalApplySharePreference.getSoucre(getContext()));
            bundle.putString("system_key", FormalApplySharePreference.getSystemKey(getContext()));
            bundle.putString("isTest", "1");
            CommonCreditUtils.getInstance().toIdCard(getContext(), bundle);
        } else if (view.getId() == R.id.activity_formal_updateBtn) {
            // Runs the full checks. A failure shows its message, and the boolean result is not
            // used here.
            validParams(true);
        }
    }


    /**
     * Builds the non-cancelable dialog once while the field is null, then shows it if it is not
     * already showing. Repeat calls while it is visible do nothing.
     */
    public void showNoCloseLoadingDialog(Context context) {
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.ly_progress_dialog);
            progressDialog.setContentView(R.layout.dialog);
            progressDialog.setCancelable(false);
            if (progressDialog.getWindow() != null)
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ((TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg)).setText("正在加载");
        }
        if (progressDialog.getWindow() != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Dismisses and drops the dialog only while it is showing, so the second call from onCompleted
     * after onNext does nothing.
     */
    public void dissmissLoadingDialog() {
        if (progressDialog != null && progressDialog.getWindow() != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
