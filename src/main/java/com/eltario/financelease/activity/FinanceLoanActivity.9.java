package com.eltario.financelease.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.ContactBean;
import com.eltario.financelease.bean.CreditInfoBean;
import com.eltario.financelease.bean.IssueRecordBean;
import com.eltario.financelease.bean.RentDetailInfo;
import com.eltario.financelease.bean.SameRentCustBean;
import com.eltario.financelease.httpUtils.HttpEngine;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Runs the credit flow as a chain: sendCustInfoToCredit, then getCreditInfos, then
 * saveRentRequestYsRhInfo. Each step shows a non-cancellable loading dialog and dismisses it in
 * onNext or onError, and onCompleted only logs. A non-"1" result shows the server message and
 * stops the chain, and an error only logs, so the chain ends with no message to the user.
 */
public class FinanceLoanActivity extends FinanceBaseActivity implements View.OnClickListener {
    private Bundle financeBundle;
    private RentDetailInfo.RowsBean rentDetailInfo;
    private SameRentCustBean.RowsBean borrowBean;
    private CreditInfoBean creditInfoBean;
    private List<IssueRecordBean.RECORDLISTDTO.RowsDTO> issueRecordList;
    private List<ContactBean.RowsBean> contactList = new ArrayList<>();//联系人
    private List<ContactBean.RowsBean> guaranteeList = new ArrayList<>();//担保人
    // 上传资料弹窗
    private PopupWindow popupWindow;
    private View popupView;
    private FormItemEditable form_item_popup_loan_isdy;
    private FormItemEditable form_item_popup_loan_filetip;
    private FormItemEditable form_item_popup_loan_fileupdate;
    private FormItemEditable form_item_popup_loan_applycode;
    private FormItemEditable form_item_popup_loan_name;
    private FormItemEditable form_item_popup_loan_sex;
    private FormItemEditable form_item_popup_loan_cardtype;
    private FormItemEditable form_item_popup_loan_cardnum;
    private FormItemEditable form_item_popup_loan_birth;
    private FormItemEditable form_item_popup_loan_age;
    private FormItemEditable form_item_popup_loan_phone;
    private FormItemEditable form_item_popup_loan_homestatus;
    private FormItemEditable form_item_popup_loan_education;
    private FormItemEditable form_item_popup_loan_liveyear;
    private FormItemEditable form_item_popup_loan_companyname;
    private FormItemEditable form_item_popup_loan_companyphone;
    private FormItemEditable form_item_popup_loan_moneyin;
    private FormItemEditable form_item_popup_loan_moneyout;
    private FormItemEditable form_item_popup_loan_post;
    private FormItemEditable form_item_popup_loan_occupation;
    private FormItemEditable form_item_popup_loan_drivingliscenece;
    private FormItemEditable form_item_popup_loan_drivingcar;
    private FormItemEditable form_item_popup_loan_wx;
    private FormItemEditable form_item_popup_loan_email;
    private FormItemEditable form_item_popup_loan_homeaddress;
    private FormItemEditable form_item_popup_loan_guaaddress;
    private FormItemEditable form_item_popup_loan_companyaddress;
    private FormItemEditable form_item_popup_loan_sendaddress;

    /**
     * 发送客户信息，成功后获取授信信息
     *
     * @param isAll 传给后续的授信信息保存流程
     * @param isYs  IS_YS 参数
     */
    private void sendCustInfoToCredit(boolean isAll, String isYs) {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        // Reads index 0 of INFO_LIST, RENT_LIST and CUST_LIST, so all three must be non-empty
        // before this is called.
        map.put("SALE_ORDER_CODE", rentDetailInfo.getINFO_LIST().get(0).getSALE_ORDER_CODE());
        map.put("BUSINESS_CODE", rentDetailInfo.getRENT_LIST().get(0).getSALE_ORDER_ID());
        map.put("IS_TJ", "1");
        map.put("IS_YS", isYs);
        map.put("LOCATION_TYPE", rentDetailInfo.getRENT_LIST().get(0).getLOCATION_TYPE());
        map.put("USER_NAME", financeBundle.getString("USER_NAME"));
        map.put("SALE_ORDER_TYPE", rentDetailInfo.getCUST_LIST().get(0).getSALE_ORDER_TYPE());
        map.put("token", financeBundle.getString("token"));
        HttpEngine.sendCustInfoToCredit(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "sendCustInfoToCredit请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                // Only a result of "1" moves on to fetching credit info. isAll is passed through
                // unchanged.
                if ("1".equals(entityBean.getResult())) {
                    getCreditInfos(isAll);
                } else {
                    ToastUtils.showLong(FinanceLoanActivity.this, entityBean.getMsg());
                }
            }
        });
    }

    /**
     * 获取授信信息
     *
     * @param isAll 传给授信信息保存流程
     */
    private void getCreditInfos(boolean isAll) {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("BUSINESS_CODE", rentDetailInfo.getRENT_LIST().get(0).getSALE_ORDER_ID());
        map.put("BUSINESS_TYPE", "1");
        map.put("REPORT_TYPE", "2");
        map.put("CREATE_BY", financeBundle.getString("USER_NAME"));
        map.put("token", financeBundle.getString("token"));
        HttpEngine.getCreditInfos(map, new Observer<CreditInfoBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "getCreditInfos请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(CreditInfoBean creditInfoBean) {
                dissmissLoadingDialog();
                if ("1".equals(creditInfoBean.getResult())) {
                    // Stored in the field before the next two calls, because addCreditView and
                    // saveRentRequestYsRhInfo read the field; the parameter has the same name and
                    // shadows it here.
                    FinanceLoanActivity.this.creditInfoBean = creditInfoBean;
                    addCreditView();
                    saveRentRequestYsRhInfo(isAll);
                } else {
                    ToastUtils.showLong(FinanceLoanActivity.this, creditInfoBean.getMsg());
                }
            }
        });
    }

    /**
     * 保存授信结果数据
     *
     * @param isAll true 时刷新同租客户和申请详情，否则保存租赁信息并弹出提示
     */
    private void saveRentRequestYsRhInfo(boolean isAll) {
        String contentStr = "";
        String fileRemark = "";
        // With no credit info, both remark parts stay empty and the NEED_QUERY_RH* and
        // ONLINECARTYPE values below are sent as "".
        if (creditInfoBean != null) {
            // Only an IS_MDY of "1" maps to 否; any other value, including null, maps to 是.
            if ("1".equals(creditInfoBean.getIS_MDY())) {
                fileRemark = "是否抵押:否";
            } else {
                fileRemark = "是否抵押:是";
            }
            // Joins the RULEDESC of every rule whose RULEID starts with "PA", each followed by
            // "+". Rules with descriptions A and B give "A+B+", and the trailing "+" is trimmed
            // below to "A+B". If no rule matches, contentStr stays empty.
            for (int i = 0; i < creditInfoBean.getMatchRulesBR().size(); i++) {
                if (creditInfoBean.getMatchRulesBR().get(i).getRULEID().startsWith("PA")) {
                    contentStr = contentStr + creditInfoBean.getMatchRulesBR().get(i).getRULEDESC() + "+";
                }
            }
            if (!contentStr.isEmpty() && contentStr.charAt(contentStr.length() - 1) == '+') {
                contentStr = contentStr.substring(0, contentStr.length() - 1);
            }
        }
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        // RENT_REQUEST_ID falls back to "" when INFO_LIST is null or empty.
        if (rentDetailInfo.getINFO_LIST() != null && rentDetailInfo.getINFO_LIST().size() > 0) {
            map.put("RENT_REQUEST_ID", rentDetailInfo.getINFO_LIST().get(0).getRENT_REQUEST_ID());
        } else {
            map.put("RENT_REQUEST_ID", "");
        }
        map.put("NEED_QUERY_RH", creditInfoBean != null ? creditInfoBean.getNEED_QUERY_RH() : "");
        map.put("NEED_QUERY_RH_DB", creditInfoBean != null ? creditInfoBean.getNEED_QUERY_RH_DB() : "");
        map.put("NEED_QUERY_RH_GD", creditInfoBean != null ? creditInfoBean.getNEED_QUERY_RH_GD() : "");
        map.put("NEED_QUERY_RH_ZD", creditInfoBean != null ? creditInfoBean.getNEED_QUERY_RH_ZD() : "");
        map.put("ONLINECARTYPE", creditInfoBean != null ? creditInfoBean.getONLINECARTYPE() : "");
        if (!StringUtils.isEmpty(creditInfoBean.getONLINECARTYPE())) {
            // The online car type is appended after a comma. When no "PA" rule matched, the text
            // therefore starts with ",".
            contentStr += ",网约车进件类型：" + creditInfoBean.getONLINECARTYPE();
        }
        // The mortgage text and the rule text are joined with no separator, e.g. "是否抵押:是A+B". The
        // dialog below joins the same two parts with ";".
        map.put("FILE_REMARK", fileRemark + contentStr);
        map.put("UPDATE_BY", financeBundle.getString("USER_NAME"));
        map.put("CREATE_BY", financeBundle.getString("USER_NAME"));
        map.put("token", financeBundle.getString("token"));
        // These are effectively final copies, because contentStr and fileRemark are reassigned
        // above and the anonymous Observer can only capture variables that are never reassigned.
        String finalFileRemark = fileRemark;
        String finalContentStr = contentStr;
        HttpEngine.saveRentRequestYsRhInfo(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "saveRentRequestYsRhInfo请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                // This runs on any response, since the result code is not read. isAll selects
                // between refreshing the same-rent customer and request detail, or saving rent
                // info and showing the remark dialog.
                if (isAll) {
                    getSameRentCust();
                    getRentRequestDetail(false);
                } else {
                    saveRentInfo(false);
                    Comm_Dialog.showCommDialog(FinanceLoanActivity.this,
                            "温馨提示",
                            finalFileRemark + ";" + finalContentStr,
                            "确认", "", new CommDialogCallBack() {
                                @Override
                                public void onResult(Object object) {

                                }
                            }, new CommDialogCallBack() {
                                @Override
                                public void onResult(Object object) {

                                }
                            });
                }
            }
        });
    }

    /**
     * 查询联系人&担保人
     *
     * @param CUSTOMER_ROLE 客户角色：3 为联系人，其他为担保人
     */
    private void queryCustomerPersonal(final String CUSTOMER_ROLE) {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("SALE_ORDER_CODE", rentDetailInfo.getCUST_LIST().get(0).getSALE_ORDER_CODE());
        map.put("CUSTOMER_ROLE", CUSTOMER_ROLE);
        map.put("SALE_ORDER_ID", rentDetailInfo.getCUST_LIST().get(0).getSALE_ORDER_ID());
        // Only the first page of up to 10 rows is requested.
        map.put("pageSize", "10");
        map.put("pageIndex", "1");
        map.put("token", financeBundle.getString("token"));
        HttpEngine.queryCustomerPersonal(map, new Observer<ContactBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "queryCustomerPersonal请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(ContactBean contactBean) {
                dissmissLoadingDialog();
                if ("1".equals(contactBean.getResult())) {
                    // Role "3" replaces contactList; every other role replaces guaranteeList. The
                    // fields start as empty lists, so they are non-null before any response
                    // arrives. A non-"1" result leaves both lists unchanged and shows nothing.
                    if ("3".equals(CUSTOMER_ROLE)) {
                        contactList = contactBean.getRows();
                        addLinkView();
                    } else {
                        guaranteeList = contactBean.getRows();
                        addGuaView();
                    }
                }
            }
        });
    }

    /**
     * 查询同租客户信息
     */
    private void getSameRentCust() {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("SALE_ORDER_ID", rentDetailInfo.getCUST_LIST().get(0).getSALE_ORDER_ID());
        map.put("PARAMETER_CF_CODE", rentDetailInfo.getCUST_LIST().get(0).getPARAMETER_CF_CODE());
        map.put("NODE", rentDetailInfo.getCUST_LIST().get(0).getNODE());
        map.put("SALE_ORDER_TYPE", rentDetailInfo.getCUST_LIST().get(0).getSALE_ORDER_TYPE());
        map.put("token", financeBundle.getString("token"));
        HttpEngine.getSameRentCust(map, new Observer<SameRentCustBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "getSameRentCust请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(SameRentCustBean sameRentCustBean) {
                dissmissLoadingDialog();
                // A non-"1" result keeps the previous borrowBean and shows nothing.
                if ("1".equals(sameRentCustBean.getResult())) {
                    borrowBean = sameRentCustBean.getRows();
                    addBorrowView();
                }
            }
        });
    }

    /**
     * 提交申请退回变更
     */
    private void saveRequestReturnChange() {
        // This shows no loading dialog and ignores the response body. It also reads index 0 of
        // LINK_LIST, so that list must be non-empty, as must INFO_LIST and RENT_LIST.
        Map<String, String> map = new HashMap<>();
        map.put("RENT_REQUEST_ID", rentDetailInfo.getINFO_LIST().get(0).getRENT_REQUEST_ID());
        map.put("CUST_ID", rentDetailInfo.getLINK_LIST().get(0).getCUST_ID());
        map.put("SALE_ORDER_ID", rentDetailInfo.getRENT_LIST().get(0).getSALE_ORDER_ID());
        map.put("SALE_ORDER_CODE", rentDetailInfo.getINFO_LIST().get(0).getSALE_ORDER_CODE());
        map.put("SALE_ORDER_TYPE", "21");
        map.put("PARAMETER_CF_CODE", "TC_Q_001");
        map.put("TYPE", "2");
        map.put("token", financeBundle.getString("token"));
        HttpEngine.saveRequestReturnChange(map, new Observer<Object>() {
            @Override
            public void onCompleted() {
                Log.i("saveRequestReturnChange", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "saveRequestReturnChange请求错误：" + e.getMessage());
            }

            @Override
            public void onNext(Object object) {

            }
        });
    }

    /**
     * 查询问题件信息
     */
    private void queryIssueRecord() {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("token", financeBundle.getString("token"));
        // Each RENT_LIST value falls back to "" when the list is empty; the list itself must not
        // be null.
        map.put("SALE_ORDER_ID", rentDetailInfo.getRENT_LIST().size() > 0 ? rentDetailInfo.getRENT_LIST().get(0).getSALE_ORDER_ID() : "");
        map.put("BUSINESS_CODE", rentDetailInfo.getRENT_LIST().size() > 0 ? rentDetailInfo.getRENT_LIST().get(0).getRENT_REQUEST_ID() : "");
        map.put("BUSINESS_TYPE", rentDetailInfo.getRENT_LIST().size() > 0 ? rentDetailInfo.getRENT_LIST().get(0).getBUSINESS_TYPE() : "");
        map.put("NODE", "211");
        map.put("REMARK", "");
        map.put("PROBLEM_DEAL_ZLSQ", "1");
        HttpEngine.queryIssueRecord(map, new Observer<IssueRecordBean>() {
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
            public void onNext(IssueRecordBean issueRecordBean) {
                dissmissLoadingDialog();
                // The result code and message are read from the nested record list, not from the
                // top-level bean.
                if ("1".equals(issueRecordBean.getRecordList().getResult())) {
                    issueRecordList = issueRecordBean.getRecordList().getRows();
                    issueRecordView();
                } else {
                    ToastUtils.showLong(FinanceLoanActivity.this, issueRecordBean.getRecordList().getMsg());
                }
            }
        });
    }

    /**
     * 初始化资料上传弹窗
     */
    private void initPopupView() {
        // The layout is inflated with a null parent, so its root layout params are not applied.
        // The popup size comes from the PopupWindow constructor below.
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_loan_upload, null);
        form_item_popup_loan_isdy = popupView.findViewById(R.id.form_item_popup_loan_isdy);
        form_item_popup_loan_filetip = popupView.findViewById(R.id.form_item_popup_loan_filetip);
        form_item_popup_loan_fileupdate = popupView.findViewById(R.id.form_item_popup_loan_fileupdate);
        form_item_popup_loan_applycode = popupView.findViewById(R.id.form_item_popup_loan_applycode);
        form_item_popup_loan_name = popupView.findViewById(R.id.form_item_popup_loan_name);
        form_item_popup_loan_sex = popupView.findViewById(R.id.form_item_popup_loan_sex);
        form_item_popup_loan_cardtype = popupView.findViewById(R.id.form_item_popup_loan_cardtype);
        form_item_popup_loan_cardnum = popupView.findViewById(R.id.form_item_popup_loan_cardnum);
        form_item_popup_loan_birth = popupView.findViewById(R.id.form_item_popup_loan_birth);
        form_item_popup_loan_age = popupView.findViewById(R.id.form_item_popup_loan_age);
        form_item_popup_loan_phone = popupView.findViewById(R.id.form_item_popup_loan_phone);
        form_item_popup_loan_homestatus = popupView.findViewById(R.id.form_item_popup_loan_homestatus);
        form_item_popup_loan_education = popupView.findViewById(R.id.form_item_popup_loan_education);
        form_item_popup_loan_liveyear = popupView.findViewById(R.id.form_item_popup_loan_liveyear);
        form_item_popup_loan_companyname = popupView.findViewById(R.id.form_item_popup_loan_companyname);
        form_item_popup_loan_companyphone = popupView.findViewById(R.id.form_item_popup_loan_companyphone);
        form_item_popup_loan_moneyin = popupView.findViewById(R.id.form_item_popup_loan_moneyin);
        form_item_popup_loan_moneyout = popupView.findViewById(R.id.form_item_popup_loan_moneyout);
        form_item_popup_loan_post = popupView.findViewById(R.id.form_item_popup_loan_post);
        form_item_popup_loan_occupation = popupView.findViewById(R.id.form_item_popup_loan_occupation);
        form_item_popup_loan_drivingliscenece = popupView.findViewById(R.id.form_item_popup_loan_drivingliscenece);
        form_item_popup_loan_drivingcar = popupView.findViewById(R.id.form_item_popup_loan_drivingcar);
        form_item_popup_loan_wx = popupView.findViewById(R.id.form_item_popup_loan_wx);
        form_item_popup_loan_email = popupView.findViewById(R.id.form_item_popup_loan_email);
        form_item_popup_loan_homeaddress = popupView.findViewById(R.id.form_item_popup_loan_homeaddress);
        form_item_popup_loan_guaaddress = popupView.findViewById(R.id.form_item_popup_loan_guaaddress);
        form_item_popup_loan_companyaddress = popupView.findViewById(R.id.form_item_popup_loan_companyaddress);
        form_item_popup_loan_sendaddress = popupView.findViewById(R.id.form_item_popup_loan_sendaddress);
        Button popup_loan_updateBtn = popupView.findViewById(R.id.popup_loan_updateBtn);
        Button popup_loan_cancelBtn = popupView.findViewById(R.id.popup_loan_cancelBtn);
        // Both buttons report to this activity's onClick.
        popup_loan_updateBtn.setOnClickListener(this);
        popup_loan_cancelBtn.setOnClickListener(this);
        //初始化PopupWindow
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        popupWindow = new PopupWindow(popupView, width * 4 / 5, height * 2 / 3);
    }
}
