/*
 * Runs the pre-approval start sequence. toLoan saves the caller's bundle values to preferences and
 * to two static fields, then chains three server requests, each started from the previous one's
 * onNext only when its result is "1". sendDealinfo obtains a tempId, querCustomerInfo checks the
 * customer record, and queryCustEpbocInfo checks credit authorization for each party before
 * opening LoanInfoActivity with the enriched bundle. One shared progressDialog field spans the
 * chain: any request error closes it, and any non-"1" result closes it and toasts the server's
 * msg, which ends the chain.
 */
package com.eltario.nissan.preapply.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.preapply.R;
import com.eltario.nissan.preapply.activity.LoanInfoActivity;
import com.eltario.nissan.preapply.bean.CustomerInfoBean;
import com.eltario.nissan.preapply.bean.EpbocBean;
import com.eltario.nissan.preapply.bean.SendDealinfoBean;
import com.eltario.nissan.preapply.httpUtils.HttpEngine;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class CommonPreApplyUtils {
    /**
     * Eager single instance created at class load; with the private constructor it is the only
     * one, so the dialog field is shared by every caller.
     */
    private static final CommonPreApplyUtils instance = new CommonPreApplyUtils();
    /**
     * Static and overwritten on every toLoan call; Bundle.getString gives null when the key is
     * absent, so both can become null.
     */
    public static String isPreTest="";
    public static String userName="";
    private CommonPreApplyUtils() {
    }

    public static CommonPreApplyUtils getInstance() {
        return instance;
    }

    /**
     * 做预审
     * @param context
     * @param bundle
     */
    public void toLoan(Context context, Bundle bundle){
        // Any key missing from the bundle yields null here, and that null is passed unchanged to
        // the preference setters below.
        String scoure=bundle.getString("source_system");
        String systemKey=bundle.getString("system_key");
        String oemCode=bundle.getString("oemCode");
        String primaryAuditID=bundle.getString("primaryAuditID");
        isPreTest=bundle.getString("isTest");
        userName=bundle.getString("userName");
        // Stored before the first request because every step reads the source and system key back
        // from preferences rather than from the bundle.
        PreApplySharePreference.setSoucre(context,scoure);
        PreApplySharePreference.setSystemKey(context,systemKey);
        PreApplySharePreference.setOemCode(context,oemCode);
        PreApplySharePreference.setPrimaryAuditID(context,primaryAuditID);
        // The same Bundle object travels through every step and gains tempId and epbocResult, so
        // the caller's bundle is modified in place.
        sendDealinfo(context,bundle);
    }

    /**
     * Null means no dialog has been built yet or the last one was dismissed; it is built lazily
     * with the context of the next show call.
     */
    public Dialog progressDialog;

    /**
     * 查询客户信息
     * @param context
     * @param preBundle
     */
    private void querCustomerInfo(Context context, final Bundle preBundle){
        // primaryAuditID comes from preferences here but from the bundle in the other two steps;
        // toLoan writes both from the same bundle value.
        Map<String, String> map=new HashMap<>();
        map.put("source_system",PreApplySharePreference.getSoucre(context));
        map.put("system_key",PreApplySharePreference.getSystemKey(context));
        map.put("primaryAuditID",PreApplySharePreference.getPrimaryAuditID(context));
        HttpEngine.querCustomerInfo(map, new Observer<CustomerInfoBean>() {
            @Override
            public void onCompleted() {
                // Runs right after onNext, so closing the dialog here would close the one the next
                // step has just opened while its request still runs.
                Log.i("retrofit==111=","请求完成：");
            }

            @Override
            public void onError(Throwable e) {

                Log.i("retrofit==111=","请求错误："+e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(CustomerInfoBean bean) {
                // Closed before branching, which nulls the field, so on success queryCustEpbocInfo
                // builds a fresh dialog with the current context.
                dissmissLoadingDialog();
                if ("1".equals(bean.getResult())){
                    queryCustEpbocInfo(context,preBundle);
                }else {
                    ToastUtils.showLong(context,bean.getMsg());
                }
            }
        });
    }






    /**
     * 做贷款前的前置条件 获取TempID
     * @param context
     * @param preBundle
     */
    private void sendDealinfo(final Context context, final Bundle preBundle){
        // This dialog stays up across this request and the customer lookup; the success branch
        // below leaves it open, and querCustomerInfo does not open its own.
        showNoCloseLoadingDialog(context);
        Map<String, String> map=new HashMap<>();
        map.put("source_system",PreApplySharePreference.getSoucre(context));
        map.put("system_key",PreApplySharePreference.getSystemKey(context));
        map.put("primaryAuditID",preBundle.getString("primaryAuditID"));
        // The role is fixed to "customer" for this call; the other two requests send no role.
        map.put("role","customer");
        HttpEngine.sendDealinfo(map, new Observer<SendDealinfoBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=","请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=","请求错误："+e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(SendDealinfoBean bean) {
                if ("1".equals(bean.getResult())){
                    // tempId goes both to preferences and into the bundle, so LoanInfoActivity
                    // later receives it inside preBundle.
                    PreApplySharePreference.setTempId(context,bean.getRows().getTempId());
                    preBundle.putString("tempId",bean.getRows().getTempId());
                    querCustomerInfo(context,preBundle);
                }else {
                    dissmissLoadingDialog();
                    ToastUtils.showLong(context,bean.getMsg());
                }
            }
        });
    }




    /**
     * 判断是否做电子征信授权
     * @param context
     * @param preBundle
     */
    private void queryCustEpbocInfo(final Context context, final Bundle preBundle){
        // Reopened because querCustomerInfo closed the dialog before calling this method.
        showNoCloseLoadingDialog(context);
        Map<String, String> map=new HashMap<>();
        map.put("source_system",PreApplySharePreference.getSoucre(context));
        map.put("system_key",PreApplySharePreference.getSystemKey(context));
        map.put("primaryAuditID",preBundle.getString("primaryAuditID"));
        HttpEngine.queryCustEpbocInfo(map, new Observer<EpbocBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=","请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=","请求错误："+e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EpbocBean bean) {
                if ("1".equals(bean.getResult())){
                    // Only the exact string "-1" blocks a party; any other value, including null,
                    // counts as authorized and leads to LoanInfoActivity.
                    if ("-1".equals(bean.getRows().getCustomer())||"-1".equals(bean.getRows().getGuarantor())
                            ||"-1".equals(bean.getRows().getCoborrower())){
                        // Example: customer and co-borrower both "-1" give "主贷人,共贷人,"; the last
                        // comma is then removed and the fixed suffix appended.
                        StringBuilder stringBuilder=new StringBuilder();
                        if ("-1".equals(bean.getRows().getCustomer())){
                            stringBuilder.append("主贷人,");
                        }
                        if ("-1".equals(bean.getRows().getGuarantor())){
                            stringBuilder.append("担保人,");
                        }
                        if ("-1".equals(bean.getRows().getCoborrower())){
                            stringBuilder.append("共贷人,");
                        }
                        // The outer check guarantees at least one label was appended, so there is
                        // always a trailing comma to delete here.
                        stringBuilder=stringBuilder.deleteCharAt(stringBuilder.length()-1);
                        String info=stringBuilder.toString().toString()+"当前年收入未做电子征信授权,请重新授权";
                        dissmissLoadingDialog();
                        ToastUtils.showLong(context,info);
                    }else {
                        dissmissLoadingDialog();
                        Intent intent=new Intent(context, LoanInfoActivity.class);
                        // The rows object is stored as a Serializable, and the whole bundle, which
                        // already holds tempId, is sent as the "preBundle" extra.
                        preBundle.putSerializable("epbocResult",bean.getRows());
                        intent.putExtra("preBundle",preBundle);
                        context.startActivity(intent);
                    }

                }else {
                    ToastUtils.showLong(context,bean.getMsg());
                    dissmissLoadingDialog();
                }

            }
        });

    }

    /**
     * 显示加载框
     * @param context
     */
    public void showNoCloseLoadingDialog(Context context) {
        // Built only when the field is null; after that the dialog keeps the context it was
        // created with until dissmissLoadingDialog clears the field.
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.ly_progress_dialog);
            progressDialog.setContentView(R.layout.dialog);
            // Not cancelable, so the back key cannot close it; it stays until code dismisses it.
            progressDialog.setCancelable(false);
            if (progressDialog.getWindow() != null)
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ((TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg)).setText("正在加载");

        }
        // The isShowing check makes repeated calls harmless: an already visible dialog is not
        // shown a second time.
        if (progressDialog.getWindow() != null&&!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 关闭等待dialog
     */
    public void dissmissLoadingDialog() {
        // The field is cleared only when the dialog was showing; a built but hidden dialog is kept
        // and reused by the next show call.
        if (progressDialog != null && progressDialog.getWindow() != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog=null;
        }
    }
}
