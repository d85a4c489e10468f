package com.eltario.financelease.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.ContactBean;
import com.eltario.financelease.bean.RentDetailInfo;
import com.eltario.financelease.bean.SameRentCustBean;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a lease's borrower, guarantor and contact details, plus a review remark, in popup windows.
 * popupView must be inflated before any add*View method runs, and rentDetailInfo must be set
 * before initRecordView.
 */
public class FinanceLoanActivity extends FinanceBaseActivity implements View.OnClickListener {

    private SameRentCustBean.RowsBean borrowBean;
    private List<ContactBean.RowsBean> contactList = new ArrayList<>();
    private List<ContactBean.RowsBean> guaranteeList = new ArrayList<>();
    private RentDetailInfo.RowsBean rentDetailInfo;

    private PopupWindow recordWindow;
    private View recordView;
    private View popupView;

    private void addBorrowView() {
        LinearLayout linearLayout = (LinearLayout) popupView.findViewById(R.id.popup_loan_borrower_layout);
        // Cleared first so that calling this again replaces the earlier rows instead of appending
        // to them.
        linearLayout.removeAllViews();
        View personalView = LayoutInflater.from(this).inflate(R.layout.item_popup_borrow, null);
        FormItemEditable relation = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_relation);
        FormItemEditable name = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_name);
        FormItemEditable sex = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_sex);
        FormItemEditable type = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_type);
        FormItemEditable cardNum = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_cardnum);
        FormItemEditable birthday = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_birthday);
        FormItemEditable age = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_age);
        FormItemEditable phone = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_phone);
        FormItemEditable homeBuild = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_home);
        FormItemEditable education = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_education);
        FormItemEditable liveYear = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_liveyear);
        FormItemEditable companyName = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_companyname);
        FormItemEditable companyPhone = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_companyphone);
        FormItemEditable monthIn = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_moneyin);
        FormItemEditable monthOut = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_moneyout);
        FormItemEditable post = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_post);
        FormItemEditable occupation = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_occupation);
        FormItemEditable homeAddress = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_homeaddress);
        FormItemEditable houseAddress = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_houseaddress);
        FormItemEditable secondAddress = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_companyaddress);
        FormItemEditable sendAddress = (FormItemEditable) personalView.findViewById(R.id.form_item_popup_borrow_sendaddress);

        // Both layouts are inflated on every call, although at most one of them is attached below.
        View coporateView = LayoutInflater.from(this).inflate(R.layout.item_popup_borrow_ap, null);
        FormItemEditable coName = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_companyname);
        FormItemEditable capital = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_capital);
        FormItemEditable time = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_time);
        FormItemEditable court = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_name);
        FormItemEditable card = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_cardnum);
        FormItemEditable socialCode = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_creditcode);
        FormItemEditable contact = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_contact);
        FormItemEditable contactPhone = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_phone);
        FormItemEditable type2 = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_type);
        FormItemEditable area = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_scope);
        FormItemEditable industry = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_industry);
        FormItemEditable registerAddress = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_companyaddress);
        FormItemEditable coSendAddress = (FormItemEditable) coporateView.findViewById(R.id.form_item_popup_borrow_ap_sendaddress);
        // A null borrowBean hides the whole section, so neither layout is attached.
        if (borrowBean != null) {
            // An empty co-lessee type hides the section. "1" selects the personal layout, and any
            // other non-empty value goes to the corporate layout.
            if (StringUtils.isEmpty(borrowBean.getCO_LESSEE_TYPE())) {
                linearLayout.setVisibility(View.GONE);
            } else {
                if ("1".equals(borrowBean.getCO_LESSEE_TYPE())) {//自然人
                    linearLayout.setVisibility(View.VISIBLE);
                    linearLayout.addView(personalView);
                    // Assumes CUST_LIST, CUST_CENTER_LIST and WORK_LIST each hold at least one
                    // entry, because an empty list throws IndexOutOfBoundsException. Only the
                    // first entry of each list is shown.
                    relation.setContent(borrowBean.getCUST_LIST().get(0).getCUSTOMER_REL_NAME());
                    name.setContent(borrowBean.getCUST_LIST().get(0).getCUST_NAME());
                    sex.setContent(borrowBean.getCUST_LIST().get(0).getSEX_NAME());
                    type.setContent(borrowBean.getCUST_LIST().get(0).getCERT_TYPE_NAME());
                    cardNum.setContent(borrowBean.getCUST_LIST().get(0).getCERT_NO());
                    birthday.setContent(borrowBean.getCUST_LIST().get(0).getBIRTH_DAY());
                    age.setContent(borrowBean.getCUST_CENTER_LIST().get(0).getUSER_AGE());
                    // If several links have LINK_TYPE "1", each one overwrites the last, so the
                    // final one in the list is shown. If none matches, the phone field keeps its
                    // inflated content.
                    for (int i = 0; i < borrowBean.getLINK_LIST().size(); i++) {
                        if ("1".equals(borrowBean.getLINK_LIST().get(i).getLINK_TYPE())) {
                            phone.setContent(borrowBean.getLINK_LIST().get(i).getLINK_WAY());
                        }
                    }
                    homeBuild.setContent(borrowBean.getCUST_LIST().get(0).getUSER_LIVE_BUILDING_TYPE_NAME());
                    education.setContent(borrowBean.getCUST_LIST().get(0).getEDULEVEL_NAME());
                    liveYear.setContent(borrowBean.getCUST_LIST().get(0).getLIVE_DATE_B());
                    companyName.setContent(borrowBean.getWORK_LIST().get(0).getCOMPANY_NAME());
                    companyPhone.setContent(borrowBean.getWORK_LIST().get(0).getCOMPANY_TEL());
                    monthIn.setContent(String.valueOf(borrowBean.getWORK_LIST().get(0).getMONTHE_INCOME()));
                    monthOut.setContent(String.valueOf(borrowBean.getWORK_LIST().get(0).getMONTHE_PAY()));
                    post.setContent(borrowBean.getWORK_LIST().get(0).getDUTY_NAME());
                    occupation.setContent(borrowBean.getWORK_LIST().get(0).getUSER_PROFESSION_NAME());
                    // Address types map to fields as 1 home, 2 secondAddress, 3 houseAddress and 5
                    // sendAddress. Other types are ignored, and when a type repeats, the last
                    // match in the list wins.
                    for (int j = 0; j < borrowBean.getADRESS_LIST().size(); j++) {
                        if ("1".equals(borrowBean.getADRESS_LIST().get(j).getADDRESS_TYPE())) {
                            homeAddress.setContent(borrowBean.getADRESS_LIST().get(j).getADDRESS_FULL());
                        }
                        if ("2".equals(borrowBean.getADRESS_LIST().get(j).getADDRESS_TYPE())) {
                            secondAddress.setContent(borrowBean.getADRESS_LIST().get(j).getADDRESS_FULL());
                        }
                        if ("3".equals(borrowBean.getADRESS_LIST().get(j).getADDRESS_TYPE())) {
                            houseAddress.setContent(borrowBean.getADRESS_LIST().get(j).getADDRESS_FULL());
                        }
                        if ("5".equals(borrowBean.getADRESS_LIST().get(j).getADDRESS_TYPE())) {
                            sendAddress.setContent(borrowBean.getADRESS_LIST().get(j).getADDRESS_FULL());
                        }

                    }
                } else {
                    linearLayout.addView(coporateView);
                    // The company name comes from the bean itself, while the other corporate
                    // fields come from the first CUST_LIST or CUST_CENTER_LIST entry.
                    coName.setContent(borrowBean.getCUST_NAME());
                    capital.setContent(String.valueOf(borrowBean.getCUST_CENTER_LIST().get(0).getREGISTRATION_CAPITAL()));
                    time.setContent(borrowBean.getCUST_CENTER_LIST().get(0).getREGISTRATION_DATE());
                    court.setContent(borrowBean.getCUST_LIST().get(0).getENTITY());
                    card.setContent(borrowBean.getCUST_LIST().get(0).getENTITY());
                    socialCode.setContent(borrowBean.getCUST_LIST().get(0).getORGANIZATION_CODE());
                    contact.setContent(borrowBean.getCUST_CENTER_LIST().get(0).getCONTACT());
                    contactPhone.setContent(borrowBean.getCUST_CENTER_LIST().get(0).getCONTACT_PHONE());
                    type2.setContent(borrowBean.getCUST_LIST().get(0).getINDUSTRY_NAME());
                    area.setContent(borrowBean.getCUST_LIST().get(0).getBUSINESS_AREA());
                    industry.setContent(borrowBean.getCUST_LIST().get(0).getECONOMIC_INDUSTRY_TYPE_NAME());
                    // A company uses only address types 2 and 5, and the last match of each wins.
                    // Every other type is skipped.
                    for (int j = 0; j < borrowBean.getADRESS_LIST().size(); j++) {
                        if ("2".equals(borrowBean.getADRESS_LIST().get(j).getADDRESS_TYPE())) {
                            registerAddress.setContent(borrowBean.getADRESS_LIST().get(j).getADDRESS_FULL());
                        }
                        if ("5".equals(borrowBean.getADRESS_LIST().get(j).getADDRESS_TYPE())) {
                            coSendAddress.setContent(borrowBean.getADRESS_LIST().get(j).getADDRESS_FULL());
                        }
                    }
                }
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one inflated row per guarantor, in list order. A null or empty list leaves the section
     * empty, because it was cleared first.
     */
    private void addGuaView() {
        LinearLayout gunrantee = (LinearLayout) popupView.findViewById(R.id.popup_loan_gua_layout);
        // Cleared so that repeated calls do not duplicate guarantor rows.
        gunrantee.removeAllViews();
        if (guaranteeList != null && guaranteeList.size() > 0) {
            for (int i = 0; i < guaranteeList.size(); i++) {
                View guaranteeView = LayoutInflater.from(this).inflate(R.layout.item_popup_gunrantee, null);
                FormItemEditable relation = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_relation);
                FormItemEditable name = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_name);
                FormItemEditable sex = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_sex);
                FormItemEditable cartType = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_cardtype);
                FormItemEditable cardNum = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_cardnum);
                FormItemEditable birth = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_birth);
                FormItemEditable age = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_age);
                FormItemEditable phone = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_phone);
                FormItemEditable houseType = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_home);
                FormItemEditable eduction = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_education);
                FormItemEditable liveTime = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_liveyear);
                FormItemEditable companyName = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_companyname);
                FormItemEditable companyPhone = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_companyphone);
                FormItemEditable homeAddress = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_homeaddress);
                FormItemEditable gutAddress = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_guaaddress);
                FormItemEditable companyAddress = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_companyaddress);
                FormItemEditable sendAddress = (FormItemEditable) guaranteeView.findViewById(R.id.form_item_popup_guarantee_sendaddress);
                gunrantee.addView(guaranteeView);
                relation.setContent(guaranteeList.get(i).getCUSTOMER_REL_NAME());
                name.setContent(guaranteeList.get(i).getCUST_NAME());
                sex.setContent(guaranteeList.get(i).getSEX_NAME());
                cartType.setContent(guaranteeList.get(i).getCERT_TYPE_NAME());
                cardNum.setContent(guaranteeList.get(i).getCERT_NO());
                birth.setContent(guaranteeList.get(i).getBIRTH_DAY());
                // Concatenating with "" turns the age into a string whatever its numeric type.
                age.setContent(guaranteeList.get(i).getUSER_AGE() + "");
                phone.setContent(guaranteeList.get(i).getLINK_WAY());
                houseType.setContent(guaranteeList.get(i).getUSER_LIVE_BUILDING_TYPE_NAME());
                eduction.setContent(guaranteeList.get(i).getEDULEVEL_NAME());
                liveTime.setContent(guaranteeList.get(i).getLIVE_DATE_B());
                companyName.setContent(guaranteeList.get(i).getCOMPANY_NAME());
                companyPhone.setContent(guaranteeList.get(i).getCOMPANY_TEL());
                // This mapping differs from the borrower's: type 1 fills gutAddress and type 3
                // fills homeAddress. Types 2 and 5 go to the company and send addresses as before,
                // and the last match of a type wins.
                for (int j = 0; j < guaranteeList.get(i).getADDRESS_LIST().size(); j++) {
                    if ("1".equals(guaranteeList.get(i).getADDRESS_LIST().get(j).getADDRESS_TYPE())) {
                        gutAddress.setContent(guaranteeList.get(i).getADDRESS_LIST().get(j).getADDRESS_FULL());
                    }
                    if ("2".equals(guaranteeList.get(i).getADDRESS_LIST().get(j).getADDRESS_TYPE())) {
                        companyAddress.setContent(guaranteeList.get(i).getADDRESS_LIST().get(j).getADDRESS_FULL());
                    }
                    if ("3".equals(guaranteeList.get(i).getADDRESS_LIST().get(j).getADDRESS_TYPE())) {
                        homeAddress.setContent(guaranteeList.get(i).getADDRESS_LIST().get(j).getADDRESS_FULL());
                    }
                    if ("5".equals(guaranteeList.get(i).getADDRESS_LIST().get(j).getADDRESS_TYPE())) {
                        sendAddress.setContent(guaranteeList.get(i).getADDRESS_LIST().get(j).getADDRESS_FULL());
                    }
                }
            }

        }
    }

    /**
     * Adds one row per contact, in list order. A null or empty list leaves the section empty after
     * the clear.
     */
    private void addLinkView() {
        LinearLayout linearLayout = (LinearLayout) popupView.findViewById(R.id.popup_loan_link_layout);
        linearLayout.removeAllViews();
        if (contactList != null && contactList.size() > 0) {
            for (int i = 0; i < contactList.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_popup_ilink, null);
                FormItemEditable name = (FormItemEditable) view.findViewById(R.id.form_item_popup_ilink_name);
                FormItemEditable sex = (FormItemEditable) view.findViewById(R.id.form_item_popup_ilink_sex);
                FormItemEditable cardNum = (FormItemEditable) view.findViewById(R.id.form_item_popup_ilink_cardnum);
                FormItemEditable phone = (FormItemEditable) view.findViewById(R.id.form_item_popup_ilink_phone);
                FormItemEditable relation = (FormItemEditable) view.findViewById(R.id.form_item_popup_ilink_relation);
                name.setContent(contactList.get(i).getCUST_NAME());
                sex.setContent(contactList.get(i).getSEX_NAME());
                cardNum.setContent(contactList.get(i).getCERT_NO());
                phone.setContent(contactList.get(i).getLINK_WAY());
                relation.setContent(contactList.get(i).getCUSTOMER_REL_NAME());
                // Each row is filled before it is attached. Either order gives the same result,
                // because the row is not shown until the popup is.
                linearLayout.addView(view);
            }
        }
    }

    /**
     * Does nothing while recordWindow is null, so initRecordView must have run first.
     */
    private void showRecordDialog() {
        if (recordWindow != null) {
            recordWindow.setOutsideTouchable(true);
            // dim the activity while the popup is shown
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.alpha = 0.5f;
            getWindow().setAttributes(layoutParams);
            recordWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Puts the activity back to full opacity after the 0.5 dim applied before
                    // showing, whichever way the popup is dismissed.
                    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                    layoutParams.alpha = 1f;
                    getWindow().setAttributes(layoutParams);
                }
            });
            recordWindow.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_finance_loan, null), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Builds the remark popup and its window. It must run before showRecordDialog.
     */
    private void initRecordView() {
        recordView = LayoutInflater.from(this).inflate(R.layout.popup_loan_record, null);
        Button close = (Button) recordView.findViewById(R.id.popup_loan_ReturnBtn);
        // The close button reports to this activity's onClick, which handles it by view id.
        close.setOnClickListener(this);
        TextView record = (TextView) recordView.findViewById(R.id.form_item_popup_loan_remark);
        // rentDetailInfo must be non-null here. Only the first RENT_LIST entry's remark is shown,
        // and a null or empty list leaves the text as inflated.
        if (rentDetailInfo.getRENT_LIST() != null && rentDetailInfo.getRENT_LIST().size() > 0) {
            record.setText(rentDetailInfo.getRENT_LIST().get(0).getREVIEW_TWO_ISSUE_R());
        }
        // The window size follows the current display at build time, so a later rotation does not
        // resize an existing window.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        // The window takes five sixths of the width and four fifths of the height, so a 1080×1920
        // display gives a 900×1536 window. Integer division rounds each side down.
        recordWindow = new PopupWindow(recordView, width * 5 / 6, height * 4 / 5);
    }
}
