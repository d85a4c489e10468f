package com.eltario.financelease.activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.CompanyBean;
import com.eltario.financelease.bean.ProductBean;
import com.eltario.financelease.bean.RentDetailInfo;
import com.eltario.financelease.bean.SameRentCustBean;
import com.eltario.financelease.bean.TencentBean;
import com.eltario.financelease.httpUtils.HttpEngine;
import com.eltario.nissan.common.callback.PreDialogCallBack;
import com.eltario.nissan.common.dialog.PreList_Dialog;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class FinanceLoanActivity extends FinanceBaseActivity implements View.OnClickListener {
    private Bundle financeBundle;


    private FormItemEditable form_into_state;//状态

    private FormItemEditable form_into_leasemodel;//租赁模式
    private FormItemEditable form_into_term;//期数
    private FormItemEditable form_into_product;//金融产品
    private FormItemEditable form_into_financeMoney;//融资总金额
    private FormItemEditable form_into_interestTotal;//总利息


    private String USER_INTEREST_RATE = "";//客户利率（%）
    private FormItemEditable form_into_interestCustomer;//利息（按客户主体）

    private FormItemEditable form_into_interestFactory;//利息（按厂商主体）

    private FormItemEditable form_into_monthAmount;//月供

    private FormItemEditable form_into_company;//业务所属公司
    private String COMP_ID = "";//业务所属公司ID

    private FormItemEditable form_into_buckle;
    private FormItemEditable form_into_discountCompany;
    private FormItemEditable form_into_discountStore;
    private FormItemEditable form_into_isAhead;//是否提前还款
    private FormItemEditable form_into_isExit;//留购退车
    private FormItemEditable form_into_isOnline;//是否网签
    private FormItemEditable form_into_managerupdate;
    private PopupWindow popupWindow;
    private String RELEASE_OUT_ID = "";
    private String RELEASE_OUT_CODE = "";


    private RentDetailInfo.RowsBean rentDetailInfo;
    private List<ProductBean.RowsBean> productList;
    private List<CompanyBean.RowsBean> companyList;


    private ProductBean.RowsBean selectProduct;

    private LinearLayout financeLayout;//金融信息，列表内容
    private FormItemEditable form_into_isAhead_modify;//是否提前还款（修改时）
    private SameRentCustBean.RowsBean borrowBean;//共同承租人 融资申请信息
    private String UP_INTEREST_MONEY_D = "";       //厂商贴息


    private FormItemEditable form_into_subsidyMoney;//补贴金额

    private FormItemEditable form_into_buckleMoney;//扣回保证金（修改的）


    private String FINAL_IS_EXIT = "";

    private FormItemEditable form_into_flowType;//流程类型
    private String FLOW_TYPE = "";             //流程类型

    List<Map<String, Object>> flowTypeList = new ArrayList<>();


    public class Thread01 implements Runnable {
        @Override
        public void run() {
            // This locks only this Thread01 instance, and each submit creates a new one, so two
            // submits never share this lock.
            synchronized (this) {
                Log.i("执行顺序1", "" + new Date());
                try {

                    // The submit chain issues its calls in a fixed order: save the rent info, the
                    // pre-trial query, the YsRh save, then the detail refresh that rebuilds the
                    // finance view. Customer types "3" and "4" and the co-lessee are queried last.
                    saveRentInfo(true);
                    Thread.sleep(100);
                    tencentAntecedentTrial(true);
                    Thread.sleep(100);
                    saveRentRequestYsRhInfo(true);
                    Thread.sleep(100);
                    getRentRequestDetail(true);
                    Thread.sleep(100);
                    queryCustomerPersonal("3");
                    queryCustomerPersonal("4");
                    getSameRentCust();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 获取租赁单详情
     * @param isViewFinance 是否在刷新后添加融资信息视图
     */
    private void getRentRequestDetail(final boolean isViewFinance) {
        Map<String, String> map = new HashMap<>();
        // This needs INFO_LIST, RENT_LIST, LINK_LIST and CUST_LIST to each hold at least one row.
        // An empty list throws here, before any request is sent.
        map.put("RENT_REQUEST_ID", rentDetailInfo.getINFO_LIST().get(0).getRENT_REQUEST_ID());
        map.put("SALE_ORDER_ID", rentDetailInfo.getRENT_LIST().get(0).getSALE_ORDER_ID());
        map.put("SALE_ORDER_CODE", rentDetailInfo.getRENT_LIST().get(0).getSALE_ORDER_CODE());
        map.put("CUST_ID", rentDetailInfo.getLINK_LIST().get(0).getCUST_ID()); //客户ID
        map.put("CUST_CODE", rentDetailInfo.getLINK_LIST().get(0).getCUST_CODE());
        map.put("CUST_CENTRE_ID", "");
        map.put("PARAMETER_CF_CODE", rentDetailInfo.getCUST_LIST().get(0).getPARAMETER_CF_CODE());
        map.put("NODE", rentDetailInfo.getCUST_LIST().get(0).getNODE());
        map.put("SALE_ORDER_TYPE", rentDetailInfo.getCUST_LIST().get(0).getSALE_ORDER_TYPE());
        map.put("R_TYPE", rentDetailInfo.getCUST_LIST().get(0).getR_TYPE());
        map.put("USER_NAME", financeBundle.getString("USER_NAME"));
        map.put("token", financeBundle.getString("token"));
        HttpEngine.getRentRequestDetail(map, new Observer<RentDetailInfo>() {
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
            public void onNext(RentDetailInfo rentDetail) {
                dissmissLoadingDialog();
                if ("1".equals(rentDetail.getResult())) {
                    // The new rows replace the cached detail even when INFO_LIST is empty. In that
                    // case the form keeps the values it showed before.
                    rentDetailInfo = rentDetail.getRows();
                    //融资信息
                    if (rentDetailInfo.getINFO_LIST() != null && rentDetailInfo.getINFO_LIST().size() > 0) {
                        //融资总金额
                        form_into_financeMoney.setContent(String.format("%.2f", Double.valueOf(setDefaultNumber(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getRENT_AMOUNT_SJ())))));

                        //总利息
                        form_into_interestTotal.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getINTEREST_MONEY()));
                        //利息（按客户主体）
                        form_into_interestCustomer.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getUSER_INTEREST_MONEY()));
                        //内部扣回金额
                        form_into_buckle.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getINTERNAL_BUCKLE_AMOUNT()));
                        //厂家主体利息
                        form_into_interestFactory.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getTIRM_INTEREST_MONEY()));
                        //月还款
                        form_into_monthAmount.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getMONTH_REPAYMENT()));
                        form_into_discountCompany.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getRENT_INTEREST_MONEY()));
                        form_into_discountStore.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getAGENT_INTEREST_MONEY()));
                        form_into_subsidyMoney.setContent(String.valueOf(rentDetailInfo.getINFO_LIST().get(0).getUP_INTEREST_MONEY_D()));

                        // Only "1" shows 是. Null or any other value shows 否.
                        if ("1".equals(rentDetailInfo.getINFO_LIST().get(0).getIS_CONFRIM_JRXX())) {
                            form_into_isAhead.setContent("是");
                        } else {
                            form_into_isAhead.setContent("否");
                        }
                        if (rentDetailInfo.getRENT_LIST() != null && rentDetailInfo.getRENT_LIST().size() > 0) {
                            //状态
                            form_into_state.setContent(String.valueOf(rentDetailInfo.getRENT_LIST().get(0).getJRXX_XS_STATUS_NAME()));
                            // This is updated only when RENT_LIST has a row. Otherwise the
                            // previous code is kept.
                            RELEASE_OUT_CODE = rentDetailInfo.getRENT_LIST().get(0).getRELEASE_OUT_CODE();


                        }
                    }
                    // The finance view is added on any successful result, even when INFO_LIST was
                    // empty, but never on an error result.
                    if (isViewFinance) {
                        addFinanceView();
                    }
                } else {
                    ToastUtils.showLong(FinanceLoanActivity.this, rentDetail.getMsg());
                }
            }
        });
    }

    //下拉框点击事件

    /**
     * @param typeStr    下拉框类型
     * @param resourceId 选项列表
     */
    private void showDialog(final String typeStr, List resourceId) {
        PreList_Dialog dialog = new PreList_Dialog(this);
        dialog.setData(resourceId, true);
        dialog.setCallBack(new PreDialogCallBack() {
            @Override
            public void onResult(Object bean, int currentIndex) {
                // The options passed to setData must be Strings, or this cast fails.
                String str = (String) bean;
                if ("online".equals(typeStr)) {//是否网签
                    form_into_isOnline.setContent(str);
                } else if ("isExit".equals(typeStr)) {//留购退车
                    form_into_isExit.setContent(str);
                    // Any value other than 退车 or 留购 leaves FINAL_IS_EXIT unchanged.
                    if ("退车".equals(str)) {
                        FINAL_IS_EXIT = "2";
                    }
                    if ("留购".equals(str)) {
                        FINAL_IS_EXIT = "1";
                    }
                } else if ("product".equals(typeStr)) {//融资选择
                    // Amounts from the previous product are cleared before the new product's
                    // dynamic info is loaded.
                    cleanAmount();
                    form_into_product.setContent(str);
                    // currentIndex indexes productList directly, so the dialog options must be in
                    // the same order as productList.
                    RELEASE_OUT_ID = productList.get(currentIndex).get_$RELEASE_OUT_ID232();
                    selectProduct = productList.get(currentIndex);

                    financeLayout.setVisibility(View.VISIBLE);
                    //融资信息
                    //获取动态融资信息
                    qryDynamicRentInfo(false);
                    //获取单产品放款政策设置列表
                    getProReleasePolicy();
                } else if ("company".equals(typeStr)) {//业务所属公司
                    form_into_company.setContent(str);
                    // The same index rule applies here: the options must follow companyList's
                    // order.
                    COMP_ID = companyList.get(currentIndex).getCOMPANY_ID();

                } else if ("model".equals(typeStr)) {//租赁模式
                    form_into_leasemodel.setContent(str);
                    if ("直租".equals(str)) {
                        form_into_company.setVisibility(View.VISIBLE);//直租业务所属公司显示
                    } else {
                        form_into_company.setVisibility(View.GONE);
                    }
                    // Changing the lease model clears the term and finance data, because products
                    // depend on the term. Companies are then reloaded for the new model.
                    form_into_term.setContent("");
                    clearFinanceData();
                    qryCompany();
                } else if ("periods".equals(typeStr)) {//期数
                    form_into_term.setContent(str);
                    // A new term invalidates the product, so finance data is cleared and products
                    // are refetched.
                    clearFinanceData();
                    getProduct();
                } else if ("isAhead".equals(typeStr)) {//是否提前还款
                    form_into_isAhead.setContent(str);
                    if ("是".equals(str)) {
                        form_into_managerupdate.setVisibility(View.VISIBLE);
                        form_into_buckleMoney.setVisibility(View.VISIBLE);
                        form_into_isAhead_modify.setVisibility(View.VISIBLE);

                    } else {
                        form_into_managerupdate.setVisibility(View.GONE);
                        form_into_buckleMoney.setVisibility(View.GONE);
                        form_into_isAhead_modify.setVisibility(View.GONE);
                    }
                } else if ("update".equals(typeStr)) {
                    // Checks run in this order and stop at the first failure with a toast. Nothing
                    // is saved or sent until all of them pass.
                    if ("提交".equals(str)) {//提交判断是否有未填数据，有则提交不成功
                        if (StringUtils.isEmpty(form_into_term.getContent().toString())) {
                            ToastUtils.showLong(FinanceLoanActivity.this, "请选择期数");
                            return;
                        }
                        if (StringUtils.isEmpty(form_into_product.getContent().toString())) {
                            ToastUtils.showLong(FinanceLoanActivity.this, "请选择金融产品");
                            return;
                        }
                        if ("直租".equals(form_into_leasemodel.getContent().toString()) && StringUtils.isEmpty(form_into_company.getContent().toString())) {
                            ToastUtils.showLong(FinanceLoanActivity.this, "请选择业务所属公司");
                            return;
                        }
                        // This needs AGENT_LIST to have a row. A flow type is required only when
                        // IS_OPEN_FLOW_TYPE is "1".
                        if ("1".equals(rentDetailInfo.getAGENT_LIST().get(0).getIS_OPEN_FLOW_TYPE()) && StringUtils.isEmpty(FLOW_TYPE)) {
                            ToastUtils.showLong(FinanceLoanActivity.this, "流程类型不能为空");
                            return;
                        }
                        if (!validAmount()) {
                            return;
                        }
                        Thread01 myRunnable = new Thread01();
                        // run() is called directly, not through a Thread, so the whole chain runs
                        // on the dialog callback's thread, including its four 100 ms sleeps,
                        // before showUpdateDialog() is reached.
                        myRunnable.run();
                        showUpdateDialog();

                    } else if ("保存".equals(str)) {
                        saveRentInfo(false);
                    } else if ("预审查询".equals(str)) {
                        // The save is issued before the pre-trial query. isAll false marks this as
                        // not being the submit path.
                        saveRentInfo(false);
                        tencentAntecedentTrial(false);
                    } else if ("退回原因查看".equals(str)) {
                        showRecordDialog();
                    }

                } else if ("flowType".equals(typeStr)) {//流程类型
                    form_into_flowType.setContent(str);
                    // If names repeat, the last matching entry wins. If nothing matches, FLOW_TYPE
                    // keeps its previous value.
                    for (Map<String, Object> map : flowTypeList) {
                        if (str.equals(map.get("DETAILS_NAME"))) {
                            FLOW_TYPE = (String) map.get("DETAILS_CODE");
                        }
                    }
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 20 is handled. That result must carry a "jrxxBundle" extra, or the next
        // lines throw.
        if (resultCode == 20) {
            Bundle finalFJrBean = data.getBundleExtra("jrxxBundle");
            // A key missing from the bundle stores null into these fields.
            UP_INTEREST_MONEY_D = finalFJrBean.getString("subsidyMoney");
            USER_INTEREST_RATE = finalFJrBean.getString("customerRate");
            //融资信息
            //获取动态融资信息
            qryDynamicRentInfo(false);
            //获取还款计划
            getRepayPlan(true);
            //融资信息保存
            saveRentInfo(false);
            getRentRequestDetail(false);
        }
    }

    /**
     * 更新申请状态
     */
    private void updApplyStatus() {
        // The non-closable dialog is dismissed in onNext and onError, never in onCompleted.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("SALE_ORDER_ID", rentDetailInfo.getINFO_LIST().get(0).getSALE_ORDER_ID());
        map.put("RENT_REQUEST_ID", rentDetailInfo.getINFO_LIST().get(0).getRENT_REQUEST_ID());
        map.put("SALE_ORDER_CODE", rentDetailInfo.getINFO_LIST().get(0).getSALE_ORDER_CODE());
        // "1" when a co-lessee loan record has been loaded into borrowBean, otherwise "0".
        map.put("IS_SAME_RENT", borrowBean == null ? "0" : "1");
        //婚姻状态：客户资料保存数据
        map.put("MARRIAGE_STATUS", rentDetailInfo.getCUST_LIST().get(0).getMARRIAGE_STATUS());
        map.put("IS_CSL", rentDetailInfo.getINFO_LIST().get(0).getIS_CSL());
        //客户类型
        map.put("CUSTOMER_TYPE", rentDetailInfo.getRENT_LIST().get(0).getCUSTOMER_TYPE());
        map.put("APPLY_STATUES", rentDetailInfo.getRENT_LIST().get(0).getAPPLY_STATUES());
        map.put("NODE", rentDetailInfo.getCUST_LIST().get(0).getNODE());
        // This button code marks the call as the submit that updates the apply status.
        map.put("BUTTON", "APP001_002");//提交（更新申请状态）
        map.put("CREATE_BY", financeBundle.getString("USER_NAME"));
        map.put("token", financeBundle.getString("token"));
        HttpEngine.updApplyStatus(map, new Observer<EntityBean>() {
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
                if ("1".equals(entityBean.getResult())) {
                    // On success the customer info goes to credit first. Change reasons are saved
                    // only for statuses 113 and 115, then the popup closes and the activity
                    // finishes. popupWindow must be non-null here.
                    sendCustInfoToCredit(true, "");

                    if ("113".equals(rentDetailInfo.getRENT_LIST().get(0).getAPPLY_STATUES()) || "115".equals(rentDetailInfo.getRENT_LIST().get(0).getAPPLY_STATUES())) {
                        saveRequestReturnChange();//保存预审退回 修改原因
                    }
                    popupWindow.dismiss();
                    finish();
                } else {
                    ToastUtils.showLong(FinanceLoanActivity.this, entityBean.getMsg());
                }
            }
        });
    }

    /**
     * 预审查询
     * @param isAll 是否是提交按钮，是则true，否则false
     */
    private void tencentAntecedentTrial(final boolean isAll) {
        // Risk stage is "1" when IS_CSL is "0" or CSL_B_TYPE is "B10", and "2" otherwise. For
        // example, IS_CSL "1" with CSL_B_TYPE "B20" gives "2". IS_CSL here comes from RENT_LIST,
        // while updApplyStatus reads it from INFO_LIST.
        String riskStage = "0".equals(rentDetailInfo.getRENT_LIST().get(0).getIS_CSL()) || "B10".equals(rentDetailInfo.getRENT_LIST().get(0).getCSL_B_TYPE()) ? "1" : "2";
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("RENT_REQUEST_ID", rentDetailInfo.getINFO_LIST().get(0).getRENT_REQUEST_ID());
        map.put("IS_CSL", rentDetailInfo.getRENT_LIST().get(0).getIS_CSL());
        map.put("RISKSTAGE", riskStage);
        map.put("token", financeBundle.getString("token"));
        HttpEngine.tencentAntecedentTrial(map, new Observer<TencentBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "tencentAntecedentTrial请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(TencentBean tencentBean) {
                dissmissLoadingDialog();
                if ("1".equals(tencentBean.getResult())) {
                    // isAll is passed through, and "1" is sent as the second argument.
                    sendCustInfoToCredit(isAll, "1");
                } else {
                    ToastUtils.showLong(FinanceLoanActivity.this, tencentBean.getMsg());
                }
            }
        });
    }
}
