package com.eltario.financelease.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.CreditInfoBean;
import com.eltario.financelease.bean.DynamicRentBean;
import com.eltario.financelease.bean.ProductBean;
import com.eltario.financelease.bean.RentDetailInfo;
import com.eltario.financelease.bean.RepayBean;
import com.eltario.nissan.common.view.FormItemEditable;
import java.util.List;

/**
 * Fills the loan summary popup from the rent detail, the credit check, the repayment plan and the
 * dynamic product parameters. The popup views must exist before any of this runs.
 */
public class FinanceLoanActivity extends FinanceBaseActivity implements View.OnClickListener {

    /**
     * Starts empty, so retention-money rows show blank until a value is assigned.
     */
    String UNIT_RETENTION_MONEY = "";//融出保证金
    /**
     * Fee fields start at "0", so their dynamic rows show 0 rather than blank when no value was
     * computed.
     */
    String POUNDAGE_SCALE = "0";//手续费比例
    String POUNDAGE_AMOUNT = "0";//手续费金额
	private RepayBean.RowsBean repayModel;
    private CreditInfoBean creditInfoBean;

    private View popupView;
    private PopupWindow popupWindow;
    private String UNIT_PRICE;
    private List<DynamicRentBean.RowsBean> dynamicList;
    private RentDetailInfo.RowsBean rentDetailInfo;
    private ProductBean.RowsBean selectProduct;
    /**
     * Starts empty, so the product code item shows blank when no release-out code was chosen.
     */
    private String RELEASE_OUT_CODE = "";
    private String LOAN_MIDDLE_PRINAMT;
    private FormItemEditable form_into_flowType;
    private FormItemEditable form_into_isAhead;
    private FormItemEditable form_into_term;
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
    /**
     * Does nothing until popupWindow has been built. Dims the activity to alpha 0.5 while the
     * popup is open. The dismiss listener is set before showing, so any dismiss path, including an
     * outside touch, restores alpha 1.
     */
    private void showUpdateDialog(){
        if (popupWindow!=null){
            //点击空白区域关闭弹窗
            popupWindow.setOutsideTouchable(true);
            WindowManager.LayoutParams lp=getWindow().getAttributes();
            lp.alpha=0.5f;
            getWindow().setAttributes(lp);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp=getWindow().getAttributes();
                    lp.alpha=1f;
                    getWindow().setAttributes(lp);
                }
            });
            View view = LayoutInflater.from(this).inflate(R.layout.activity_finance_loan, null);
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }
    /**
     * Fills the mortgage flag, the file tip and the required-report items from creditInfoBean. If
     * creditInfoBean is null, these items keep whatever they held before.
     */
    private void addCreditView(){
        if (creditInfoBean!=null){
            if ("1".equals(creditInfoBean.getIS_MDY())){
                form_item_popup_loan_isdy.setContent("否");
            }else{
                form_item_popup_loan_isdy.setContent("是");
            }
            StringBuilder stringBuilder=new StringBuilder();
            // The report flags are read only inside this block. With no match rules, filetip and
            // fileupdate are never touched, even if NEED_QUERY flags are set.
            if (creditInfoBean.getMatchRulesBR()!=null&&creditInfoBean.getMatchRulesBR().size()>0){
                String deleteString="";
                // Joins the descriptions of rules whose id starts with "PA". For example, rules
                // PA01 "A", BR02 "B", PA03 "C" give "A+C". Every RULEID must be non-null here.
                for (int i=0;i<creditInfoBean.getMatchRulesBR().size();i++){
                    if (creditInfoBean.getMatchRulesBR().get(i).getRULEID().startsWith("PA")){
                        deleteString+=creditInfoBean.getMatchRulesBR().get(i).getRULEDESC()+"+";
                    }
                }
                // Drops the trailing '+'. When no rule matched, deleteString stays empty and
                // filetip is cleared.
                if (deleteString.length() > 0 && deleteString.charAt(deleteString.length() - 1) == '+') {
                    deleteString=deleteString.substring(0,deleteString.length()-1);
                }
                if ("1".equals(creditInfoBean.getNEED_QUERY_RH_ZD())){
                    stringBuilder.append("主,");
                }
                if ("1".equals(creditInfoBean.getNEED_QUERY_RH_GD())){
                    stringBuilder.append("共,");
                }
                if ("1".equals(creditInfoBean.getNEED_QUERY_RH_DB())){
                    stringBuilder.append("担,");
                }
                // Removes the trailing comma, so flags ZD and DB give "主,担". With no flag set,
                // fileupdate keeps its previous content.
                if (stringBuilder.length()>0){
                    String need = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                    form_item_popup_loan_fileupdate.setContent(need);
                }
                form_item_popup_loan_filetip.setContent(deleteString);
            }
        }
    }
    /**
     * 拼接融资信息
     */
    private void addFinanceView(){
        // Cleared first so that rebuilding the popup does not stack duplicate dynamic rows.
        LinearLayout popup_loan_finance_layout = popupView.findViewById(R.id.popup_loan_finance_layout);
        popup_loan_finance_layout.removeAllViews();
        FormItemEditable form_item_popup_loan_term = popupView.findViewById(R.id.form_item_popup_loan_term);
        FormItemEditable form_item_popup_loan_product = popupView.findViewById(R.id.form_item_popup_loan_product);
        FormItemEditable form_item_popup_loan_productcode = popupView.findViewById(R.id.form_item_popup_loan_productcode);
        FormItemEditable form_item_into_flowType = popupView.findViewById(R.id.form_item_into_flowType);
        FormItemEditable form_item_popup_loan_carbrand = popupView.findViewById(R.id.form_item_popup_loan_carbrand);
        FormItemEditable form_item_popup_loan_reloadcode = popupView.findViewById(R.id.form_item_popup_loan_reloadcode);
        FormItemEditable form_item_popup_loan_announcementbrand = popupView.findViewById(R.id.form_item_popup_loan_announcementbrand);
        FormItemEditable form_item_popup_loan_unitprice = popupView.findViewById(R.id.form_item_popup_loan_unitprice);
        FormItemEditable form_item_popup_loan_guideprice = popupView.findViewById(R.id.form_item_popup_loan_guideprice);
        FormItemEditable form_item_popup_loan_shbrand = popupView.findViewById(R.id.form_item_popup_loan_shbrand);
        FormItemEditable form_item_popup_loan_financemoney = popupView.findViewById(R.id.form_item_popup_loan_financemoney);
        FormItemEditable form_item_popup_loan_intetotal = popupView.findViewById(R.id.form_item_popup_loan_intetotal);
        FormItemEditable form_item_popup_loan_intecustomer = popupView.findViewById(R.id.form_item_popup_loan_intecustomer);
        FormItemEditable form_item_popup_loan_intefactory = popupView.findViewById(R.id.form_item_popup_loan_intefactory);
        FormItemEditable form_item_popup_loan_monthamount = popupView.findViewById(R.id.form_item_popup_loan_monthamount);
        FormItemEditable form_item_popup_loan_intecompany = popupView.findViewById(R.id.form_item_popup_loan_intecompany);
        FormItemEditable form_item_popup_loan_intestore = popupView.findViewById(R.id.form_item_popup_loan_intestore);
        FormItemEditable form_item_popup_loan_jrxx = popupView.findViewById(R.id.form_item_popup_loan_jrxx);
        FormItemEditable form_item_popup_loan_subsidyMoney = popupView.findViewById(R.id.form_item_popup_loan_subsidyMoney);
        form_item_popup_loan_term.setContent(form_into_term.getContent().toString());
        // Falls back to the first INFO_LIST entry when no product was selected. Here
        // rentDetailInfo must be non-null; INFO_LIST must be non-empty in that case, and CAR_LIST
        // must be non-empty below.
        form_item_popup_loan_product.setContent(selectProduct!=null?selectProduct.getPACKING_NAME():rentDetailInfo.getINFO_LIST().get(0).getRELEASE_OUT_NAME());
        form_item_popup_loan_productcode.setContent(RELEASE_OUT_CODE);
        form_item_into_flowType.setContent(form_into_flowType.getContent());
        // Only the first car is shown, as vendor/series/model joined with "/".
        form_item_popup_loan_carbrand.setContent(rentDetailInfo.getCAR_LIST().get(0).getCAR_VENDOR_NAME()+"/"+
                rentDetailInfo.getCAR_LIST().get(0).getCAR_SERIES_NAME()+"/"+
                rentDetailInfo.getCAR_LIST().get(0).getCAR_MODEL_NAME());
        form_item_popup_loan_reloadcode.setContent(rentDetailInfo.getCAR_LIST().get(0).getCAR_MODEL_CODE());
        form_item_popup_loan_announcementbrand.setContent(rentDetailInfo.getCAR_LIST().get(0).getOPTION_CODE());
        // UNIT_PRICE is a String, so a null value is shown as the text "null".
        form_item_popup_loan_unitprice.setContent(String.valueOf(UNIT_PRICE));
        form_item_popup_loan_guideprice.setContent(String.valueOf(rentDetailInfo.getCAR_LIST().get(0).getNEW_PRICE()));
        form_item_popup_loan_shbrand.setContent(rentDetailInfo.getRENT_LIST()!=null&&rentDetailInfo.getRENT_LIST().size()>0?
                "1".equals(rentDetailInfo.getRENT_LIST().get(0).getPARTY_TYPE())?"个人":
                        "1".equals(rentDetailInfo.getRENT_LIST().get(0).getPARTY_TYPE())?"第三方商户":"SP":"");
        form_item_popup_loan_financemoney.setContent(LOAN_MIDDLE_PRINAMT);
        // Builds one row per dynamic parameter, in list order. Only "select" and "textNumber"
        // types produce a row; any other type is skipped.
        if (dynamicList!=null&&dynamicList.size()>0){
            for (int i=0;i<dynamicList.size();i++){
                if ("select".equals(dynamicList.get(i).getType())){
                    View view = LayoutInflater.from(this).inflate(R.layout.item_loan_select, null);
                    FormItemEditable form_into_select = view.findViewById(R.id.form_into_select);
                    form_into_select.setShowStar(true);
                    form_into_select.setLeftText(dynamicList.get(i).getTitle());
                    // Only a paramValue of "1" shows 是. Null or any other value shows 否.
                    if ("1".equals(dynamicList.get(i).getParamValue())){
                        form_into_select.setContent("是");
                    }else{
                        form_into_select.setContent("否");
                    }
                    // Select rows are added but hidden, so they stay in the layout without being
                    // displayed.
                    form_into_select.setVisibility(View.GONE);
                    popup_loan_finance_layout.addView(view);
                }
                else if ("textNumber".equals(dynamicList.get(i).getType())){
                    View view = LayoutInflater.from(this).inflate(R.layout.item_loan_input, null);
                    FormItemEditable form_into_input = view.findViewById(R.id.form_into_input);
                    form_into_input.setLeftText(dynamicList.get(i).getTitle());
                    form_into_input.setShowStar(true);
                    form_into_input.setContent(dynamicList.get(i).getParamValue());
                    // Number rows are read-only here; the grey text colour set below marks them as
                    // such.
                    form_into_input.setEditable(false);
                    popup_loan_finance_layout.addView(view);
                    // The rent rate row is added but hidden.
                    if ("RENT_RATE".equals(dynamicList.get(i).getParamName())){
                        form_into_input.setVisibility(View.GONE);
                    }
                    // For these parameter names, the server's paramValue is replaced by the
                    // activity's own field. Both RETENTION_MONEY and UNIT_RETENTION_MONEY show
                    // UNIT_RETENTION_MONEY.
                    if ("RETENTION_MONEY".equals(dynamicList.get(i).getParamName())){
                        form_into_input.setContent(UNIT_RETENTION_MONEY);
                    }
                    if ("UNIT_RETENTION_MONEY".equals(dynamicList.get(i).getParamName())){
                        form_into_input.setContent(UNIT_RETENTION_MONEY);
                    }
                    if ("POUNDAGE_SCALE".equals(dynamicList.get(i).getParamName())){
                        form_into_input.setContent(POUNDAGE_SCALE);
                    }
                    if ("POUNDAGE_AMOUNT".equals(dynamicList.get(i).getParamName())){
                        form_into_input.setContent(POUNDAGE_AMOUNT);
                    }
                    form_into_input.getEditText().setTextColor(Color.parseColor("#999999"));
                }
            }
        }
        // Only the first info entry's request code is used. When INFO_LIST is null or empty, the
        // apply code keeps its previous content.
        if (rentDetailInfo.getINFO_LIST()!=null&&rentDetailInfo.getINFO_LIST().size()>0){
            form_item_popup_loan_applycode.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getRENT_REQUEST_CODE()));
        }

        // Customer fields come from the first customer entry only. They are left unchanged when
        // CUST_LIST is null or empty.
        if (rentDetailInfo.getCUST_LIST()!=null&&rentDetailInfo.getCUST_LIST().size()>0){
            form_item_popup_loan_name.setContent(rentDetailInfo.getCUST_LIST().get(0).getCUST_NAME());
            form_item_popup_loan_sex.setContent(rentDetailInfo.getCUST_LIST().get(0).getSEX_NAME());
            form_item_popup_loan_cardtype.setContent(rentDetailInfo.getCUST_LIST().get(0).getCERT_TYPE_NAME());
            form_item_popup_loan_cardnum.setContent(rentDetailInfo.getCUST_LIST().get(0).getCERT_NO());
            form_item_popup_loan_birth.setContent(rentDetailInfo.getCUST_LIST().get(0).getBIRTH_DAY());
            form_item_popup_loan_age.setContent(String.valueOf(rentDetailInfo.getCUST_LIST().get(0).getUSER_AGE()));
            form_item_popup_loan_homestatus.setContent(rentDetailInfo.getCUST_LIST().get(0).getUSER_LIVE_BUILDING_TYPE_NAME());
            form_item_popup_loan_education.setContent(rentDetailInfo.getCUST_LIST().get(0).getEDULEVEL_NAME());
            form_item_popup_loan_liveyear.setContent(rentDetailInfo.getCUST_LIST().get(0).getLIVE_DATE_B());
            form_item_popup_loan_drivingliscenece.setContent(rentDetailInfo.getCUST_LIST().get(0).getDEIVING_LICENSE_TYPE_NAME());
            form_item_popup_loan_drivingcar.setContent(rentDetailInfo.getCUST_LIST().get(0).getQUASI_DRIVING_NAME());
        }

        if (rentDetailInfo.getWORK_LIST()!=null&&rentDetailInfo.getWORK_LIST().size()>0){
            form_item_popup_loan_companyname.setContent(rentDetailInfo.getWORK_LIST().get(0).getCOMPANY_NAME());
            form_item_popup_loan_companyphone.setContent(rentDetailInfo.getWORK_LIST().get(0).getCOMPANY_TEL());
            // Only monthly income passes through setDefaultNumber. Monthly pay is shown as
            // String.valueOf of the raw value.
            form_item_popup_loan_moneyin.setContent(setDefaultNumber(String.valueOf(rentDetailInfo.getWORK_LIST().get(0).getMONTHE_INCOME())));
            form_item_popup_loan_moneyout.setContent(String.valueOf(rentDetailInfo.getWORK_LIST().get(0).getMONTHE_PAY()));
            form_item_popup_loan_post.setContent(rentDetailInfo.getWORK_LIST().get(0).getDUTY_NAME());
            form_item_popup_loan_occupation.setContent(rentDetailInfo.getWORK_LIST().get(0).getUSER_PROFESSION_NAME());
        }

        // LINK_TYPE "1" fills phone, "4" fills WeChat and "6" fills email. Other types are
        // ignored. If two entries share a type, the later one wins.
        if (rentDetailInfo.getLINK_LIST()!=null&&rentDetailInfo.getLINK_LIST().size()>0){
            for (int i=0;i<rentDetailInfo.getLINK_LIST().size();i++){
                if ("1".equals(rentDetailInfo.getLINK_LIST().get(i).getLINK_TYPE())){
                    form_item_popup_loan_phone.setContent(rentDetailInfo.getLINK_LIST().get(i).getLINK_WAY());
                }
                if ("4".equals(rentDetailInfo.getLINK_LIST().get(i).getLINK_TYPE())){
                    form_item_popup_loan_wx.setContent(rentDetailInfo.getLINK_LIST().get(i).getLINK_WAY());
                }
                if ("6".equals(rentDetailInfo.getLINK_LIST().get(i).getLINK_TYPE())){
                    form_item_popup_loan_email.setContent(rentDetailInfo.getLINK_LIST().get(i).getLINK_WAY());
                }
            }
        }

        // ADDRESS_TYPE "1", "2", "3" and "5" fill the matching address items. Other types are
        // ignored. If an address type repeats, the later entry wins.
        if (rentDetailInfo.getADRESS_LIST()!=null&&rentDetailInfo.getADRESS_LIST().size()>0){
            for (int i=0;i<rentDetailInfo.getADRESS_LIST().size();i++){
                if ("1".equals(rentDetailInfo.getADRESS_LIST().get(i).getADDRESS_TYPE())){
                    form_item_popup_loan_guaaddress.setContent(rentDetailInfo.getADRESS_LIST().get(i).getADDRESS_FULL());
                }
                if ("2".equals(rentDetailInfo.getADRESS_LIST().get(i).getADDRESS_TYPE())){
                    form_item_popup_loan_companyaddress.setContent(rentDetailInfo.getADRESS_LIST().get(i).getADDRESS_FULL());
                }
                if ("3".equals(rentDetailInfo.getADRESS_LIST().get(i).getADDRESS_TYPE())){
                    form_item_popup_loan_homeaddress.setContent(rentDetailInfo.getADRESS_LIST().get(i).getADDRESS_FULL());
                }
                if ("5".equals(rentDetailInfo.getADRESS_LIST().get(i).getADDRESS_TYPE())){
                    form_item_popup_loan_sendaddress.setContent(rentDetailInfo.getADRESS_LIST().get(i).getADDRESS_FULL());
                }
            }
        }
		
		// The repayment plan takes precedence over the rent detail for the interest and monthly
		// amounts. If both are missing, these items keep their previous content. In either branch,
		// jrxx is copied from form_into_isAhead.
		if (repayModel!=null){
            form_item_popup_loan_intetotal.setContent(String.valueOf(repayModel.getINTEREST_MONEY()));
            form_item_popup_loan_intecustomer.setContent(String.valueOf(repayModel.getUSER_INTEREST_MONEY()));
            form_item_popup_loan_intefactory.setContent(String.valueOf(repayModel.getTIRM_INTEREST_MONEY()));
            form_item_popup_loan_monthamount.setContent(String.valueOf(repayModel.getMONTH_REPAYMENT()));
            form_item_popup_loan_intecompany.setContent(String.valueOf(repayModel.getRENT_INTEREST_MONEY()));
            form_item_popup_loan_intestore.setContent(String.valueOf(repayModel.getAGENT_INTEREST_MONEY()));
            form_item_popup_loan_subsidyMoney.setContent(String.valueOf(repayModel.getUP_INTEREST_MONEY_D()));
            form_item_popup_loan_jrxx.setContent(form_into_isAhead.getContent());
		}else{
		    //如果没有还款计划 默认用租赁在单方法的结算
            if (rentDetailInfo.getINFO_LIST()!=null&&rentDetailInfo.getINFO_LIST().size()>0){
                form_item_popup_loan_intetotal.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getINTEREST_MONEY()));
                form_item_popup_loan_intecustomer.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getUSER_INTEREST_MONEY()));
                form_item_popup_loan_intefactory.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getTIRM_INTEREST_MONEY()));
                form_item_popup_loan_monthamount.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getMONTH_REPAYMENT()));
                form_item_popup_loan_intecompany.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getRENT_INTEREST_MONEY()));
                form_item_popup_loan_intestore.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getAGENT_INTEREST_MONEY()));
                form_item_popup_loan_subsidyMoney.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getUP_INTEREST_MONEY_D()));
                form_item_popup_loan_jrxx.setContent(form_into_isAhead.getContent());
            }
        }
    }
}
