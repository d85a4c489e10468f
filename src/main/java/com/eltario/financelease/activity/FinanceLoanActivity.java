package com.eltario.financelease.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.CompanyBean;
import com.eltario.financelease.bean.ContactBean;
import com.eltario.financelease.bean.CreditInfoBean;
import com.eltario.financelease.bean.DynamicRentBean;
import com.eltario.financelease.bean.FundApplyParamBean;
import com.eltario.financelease.bean.IssueRecordBean;
import com.eltario.financelease.bean.ListBean;
import com.eltario.financelease.bean.PeriodsBean;
import com.eltario.financelease.bean.ProductBean;
import com.eltario.financelease.bean.RentDetailInfo;
import com.eltario.financelease.bean.RepayBean;
import com.eltario.financelease.bean.SameRentCustBean;
import com.eltario.nissan.common.view.FormItemEditable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loan application screen that handles its own clicks. Form state is kept as text fields, and it
 * holds two separate popup windows: one for customer details and one built by initRecordView.
 */
public class FinanceLoanActivity extends FinanceBaseActivity implements View.OnClickListener{
    
    private ListBean listBean;

    /*融租产品及期数列表*/
    private ProductBean.RowsBean selectProduct;
    private List<ProductBean.RowsBean> productList;
    /**
     * Label lists start empty rather than null, so they can be read or cleared before anything is
     * loaded; the bean lists beside them start as null.
     */
    private List<String> productLabes = new ArrayList<>();
    private List<PeriodsBean.RowsBean> periodsList;
    private List<String> periodLabes = new ArrayList<>();


    private CreditInfoBean creditInfoBean;
    /*出库单ID*/
    private String RELEASE_OUT_ID = "";
    /*出库单编码*/
    private String RELEASE_OUT_CODE = "";
    /*融资租赁还款信息*/
    private RepayBean.RowsBean repayModel;

    /*记录查询租赁公司列表*/
    private List<CompanyBean.RowsBean> companyList;
    private List<String> companyLabes = new ArrayList<>();
    /**
     * Amounts are stored as strings. These four start at "0" so an untouched value still reads as
     * zero, while the rates and totals below start empty or null and are not numeric until
     * assigned.
     */
    private String LOAN_DOWN_PRINAMT = "0";/*报件金额*/
    private String LOAN_DOWN_SCALE = "";/*首期比例*/
    private String FINAL_PAY_AMOUNT = "0";/*末期款*/
    private String BAIL_AMOUNT = "0";/*保证金*/
    private String UP_INTEREST_MONEY_D = "";/*起租日均息*/
    private String USER_INTEREST_RATE = "";/*客户日均息*/
    /**
     * No initializer, so this stays null until assigned, unlike the empty-string fields around it.
     */
    private String NEW_CAR_PRICE;/*新车指导价*/

    private String LOAN_MIDDLE_PRINAMT;/*贷款中金额*/
    private String COMP_ID = "";/*租赁公司CODE*/
    private String UNIT_PRICE;/*单车厂售价*/
    private String UNIT_ADDITIONAL_TAX;/*单车购置税*/
    private String RENT_AMOUNT;//单车起租保证金
    private String OHER_PRICE;/*单车其它价格*/
    private String MONTH_REPAYMENT = "";/*月还款额*/
    private String INTEREST_MONEY = "";/*利息总额*/
    private String USER_INTEREST_MONEY = "";/*客户利息*/
    private String TIRM_INTEREST_MONEY = "";/*期初利息*/
    private String RENT_INTEREST_MONEY = "";/*起租利息*/
    private String AGENT_INTEREST_MONEY = "";/*厂商利息*/
    private String CAR_SALE_PRICE_TOTAL;/*合同车价合计*/

    private String REFUND_DESC = "";/*退货意见说明*/
    private String IS_SPECIAL = "";
    private String CAR_SUBSIDY = "";
    private String FINAL_IS_EXIT = "";
    private String FLOW_TYPE = "";
    private String BAIL_SCALE_DETAILS;/*保证金比例*/
    private String FINAL_PAY_SCALE_DETAILS;/*末期款比例*/

    private String FINAL_PAY_SCALE;/*末期款比例*/
    private String BAIL_SCALE;/*保证金比例*/
    /**
     * Only POUNDAGE_AMOUNT gets "0" here; POUNDAGE_SCALE_DETAILS stays null. These and the
     * following fields have package access, not private.
     */
    String POUNDAGE_SCALE_DETAILS, POUNDAGE_AMOUNT = "0";
    String UNIT_RETENTION_MONEY = "";
    String BAIL_OFFSET_PERIODS_DATA = "";
    String POUNDAGE_SCALE = "0";
    List<Map<String, Object>> flowTypeList = new ArrayList<>();

    /*动态按揭数据*/
    private List<DynamicRentBean.RowsBean> dynamicList;

    /*融租历史租赁信息*/
    private SameRentCustBean.RowsBean borrowBean;

    private List<ContactBean.RowsBean> contactList = new ArrayList<>();
    private List<ContactBean.RowsBean> guaranteeList = new ArrayList<>();

    /*融租批复车辆信息明细列表*/
    private List<RentDetailInfo.RowsBean.CARAMOUNTBean> CAR_AMOUNT = new ArrayList<>();
    /**
     * Held as a number, unlike the other scales, which are strings, and starts at zero.
     */
    private double DOWN_INITIAL_RENT_SCALE = 0;
    private RentDetailInfo.RowsBean rentDetailInfo;
    private List<IssueRecordBean.RECORDLISTDTO.RowsDTO> issueRecordList;

    /*融租申请Bundle*/
    private Bundle financeBundle;
    private FundApplyParamBean financeParamBean;
    private LinearLayout financeLayout;
    private LinearLayout contentLayout;/*内容布局*/
    private Button updateBtn;

    /*融租申请表单项*/
    private FormItemEditable form_into_buckle;
    private FormItemEditable form_into_buckleMoney;
    private FormItemEditable form_into_company;
    private FormItemEditable form_into_discountCompany;
    private FormItemEditable form_into_discountStore;
    private FormItemEditable form_into_financeMoney;
    private FormItemEditable form_into_flowType;
    private FormItemEditable form_into_interestCustomer;
    private FormItemEditable form_into_interestFactory;
    private FormItemEditable form_into_interestTotal;
    private FormItemEditable form_into_isAhead;
    private FormItemEditable form_into_isAhead_modify;
    private FormItemEditable form_into_isExit;
    private FormItemEditable form_into_isOnline;
    private FormItemEditable form_into_leasemodel;
    private FormItemEditable form_into_managerupdate;
    private FormItemEditable form_into_monthAmount;
    private FormItemEditable form_into_product;
    private FormItemEditable form_into_remark;
    private FormItemEditable form_into_state;
    private FormItemEditable form_into_subsidyMoney;
    private FormItemEditable form_into_term;
    private FormItemEditable form_into_unitPrice;

    /*弹窗中的客户信息表单项*/
    private FormItemEditable form_item_popup_loan_age;
    private FormItemEditable form_item_popup_loan_applycode;
    private FormItemEditable form_item_popup_loan_birth;
    private FormItemEditable form_item_popup_loan_cardnum;
    private FormItemEditable form_item_popup_loan_cardtype;
    private FormItemEditable form_item_popup_loan_companyaddress;
    private FormItemEditable form_item_popup_loan_companyname;
    private FormItemEditable form_item_popup_loan_companyphone;
    private FormItemEditable form_item_popup_loan_drivingcar;
    private FormItemEditable form_item_popup_loan_drivingliscenece;
    private FormItemEditable form_item_popup_loan_education;
    private FormItemEditable form_item_popup_loan_email;
    private FormItemEditable form_item_popup_loan_filetip;
    private FormItemEditable form_item_popup_loan_fileupdate;
    private FormItemEditable form_item_popup_loan_guaaddress;
    private FormItemEditable form_item_popup_loan_homeaddress;
    private FormItemEditable form_item_popup_loan_homestatus;
    private FormItemEditable form_item_popup_loan_isdy;
    private FormItemEditable form_item_popup_loan_liveyear;
    private FormItemEditable form_item_popup_loan_moneyin;
    private FormItemEditable form_item_popup_loan_moneyout;
    private FormItemEditable form_item_popup_loan_name;
    private FormItemEditable form_item_popup_loan_occupation;
    private FormItemEditable form_item_popup_loan_phone;
    private FormItemEditable form_item_popup_loan_post;
    private FormItemEditable form_item_popup_loan_sendaddress;
    private FormItemEditable form_item_popup_loan_sex;
    private FormItemEditable form_item_popup_loan_wx;

    private View popupView;
    private PopupWindow popupWindow;

    private boolean keyboardIsShown = false;
    private boolean isCanUpload = true;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_finance_loan);
    }

    @Override
    protected void setUpView() {

        initView();
        initPopupView();
        initRecordView();

    }

    @Override
    protected void onResume() {
        // Android requires this super call; leaving it out makes the activity throw when it
        // resumes.
        super.onResume();
        // Re-enabled on every resume, so a cleared upload flag lasts only until the activity next
        // returns to the foreground.
        isCanUpload = true;
    }

    /**
     * Second popup, kept apart from popupView and popupWindow so the record view and the
     * customer-detail view can be shown independently.
     */
    private View recordView;
    private PopupWindow recordWindow;


}
