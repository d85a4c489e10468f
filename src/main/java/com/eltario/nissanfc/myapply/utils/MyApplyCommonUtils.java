/*
 * Starts the supplement flow: toSupple copies launch parameters from a Bundle into preferences and
 * static fields, then queryContractInfo asks the server for the contract and opens
 * SupplementMainActivity with the first result. One loading dialog is held in progressDialog;
 * showNoCloseLoadingDialog and dissmissLoadingDialog manage it around the request and check
 * whether its owning activity is finishing or destroyed before reusing or dismissing it.
 */
package com.eltario.nissanfc.myapply.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissanfc.myapply.R;
import com.eltario.nissanfc.myapply.activity.SupplementMainActivity;
import com.eltario.nissanfc.myapply.bean.MyContractBean;
import com.eltario.nissanfc.myapply.httpUtils.HttpEngine;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class MyApplyCommonUtils {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same progressDialog.
     */
    private static final MyApplyCommonUtils instance = new MyApplyCommonUtils();

    private MyApplyCommonUtils(){

    }

    public static MyApplyCommonUtils getInstance(){
        return instance;
    }

    /**
     * Static and overwritten by each toSupple call; a Bundle without the "isTest" or "userName"
     * key sets these to null, since Bundle.getString returns null for a missing key.
     */
    public static String isMyapplyTest = "1";
    public static String userName = "";

    public void toSupple(Activity activity, Bundle bundle){
        String source_system = bundle.getString("source_system");
        String system_key = bundle.getString("system_key");
        String oemCode = bundle.getString("oemCode");
        isMyapplyTest = bundle.getString("isTest");
        userName = bundle.getString("userName");
        // These writes must come before queryContractInfo, which reads source_system, system_key
        // and oemCode back from preferences rather than from the Bundle.
        MyApplySharePreference.setSoucre(activity,source_system);
        MyApplySharePreference.setSystemKey(activity,system_key);
        MyApplySharePreference.setUserName(activity,userName);
        MyApplySharePreference.setOemCode(activity,oemCode);
        queryContractInfo(activity,bundle);
    }



    private void queryContractInfo(final Activity context, final Bundle bundle) {
        showNoCloseLoadingDialog(context);
        Map<String, String> map = new HashMap<>();
        map.put("source_system", MyApplySharePreference.getSoucre(context));
        map.put("system_key", MyApplySharePreference.getSystemKey(context));
        map.put("oemCode", MyApplySharePreference.getOemCode(context));
        map.put("contractNumber", bundle.getString("contractNumber"));
        // idNumber is always sent empty and type always "0"; only contractNumber is taken from the
        // Bundle.
        map.put("idNumber", "");
        map.put("type", "0");

        HttpEngine.queryContractInfo(map,new Observer<MyContractBean>() {
            @Override
            public void onCompleted() {

                Log.i("retrofit==111=","请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=","请求错误："+e.getMessage());
                // The dialog is dismissed here and in onNext, because onCompleted only logs.
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(MyContractBean myContractBean) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", myContractBean.getResult());
                if("1".equals(myContractBean.getResult())){
                    // Only the first row is forwarded and any further rows are ignored; the cast
                    // requires the row type to implement Serializable. The row is stored in the
                    // caller's Bundle, which then carries it and the launch parameters as the
                    // "myApplyBundle" extra.
                    if(myContractBean.getRows()!=null&&myContractBean.getRows().size()>0){

                        Intent intent = new Intent(context, SupplementMainActivity.class);
                        bundle.putSerializable("myContractModel",(Serializable) myContractBean.getRows().get(0));
                        intent.putExtra("myApplyBundle",bundle);
                        context.startActivity(intent);
                        // Zero enter and exit animations make the switch to the new activity
                        // instant.
                        context.overridePendingTransition(0, 0);
                    }else{
                        // A success result with no rows shows a fixed message; any other result
                        // shows the server's msg text instead.
                        ToastUtils.showLong(context,"未查询到相关申请信息");
                    }
                }else{
                    ToastUtils.showLong(context,myContractBean.getMsg());
                }
            }
        });
    }


    /*
     *  加载层
     */
    public Dialog progressDialog;
    /**
     * The dialog is built for the Context of the current call whenever none is showing or its
     * activity is gone, and is released once dismissed.
     */
    public void showNoCloseLoadingDialog(Context activity) {
        // A new dialog is built when none exists, when the old one is hidden, or when its owner is
        // finishing or destroyed; the null test comes first so isOwnerGone never sees a null
        // dialog. Only a dialog already showing for a live owner is kept.
        if (progressDialog == null || !progressDialog.isShowing() || isOwnerGone()) {
            progressDialog = new Dialog(activity, R.style.ly_progress_dialog);
            progressDialog.setContentView(R.layout.dialog);
            progressDialog.setCancelable(false);
            if (activity instanceof Activity) {
                progressDialog.setOwnerActivity((Activity) activity);
            }
            if(progressDialog.getWindow()!=null){
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            TextView loadingText = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
            loadingText.setText("正在加载");
        }

        // If the kept dialog is already showing, nothing happens here, so repeated calls still
        // leave a single dialog on screen.
        if (progressDialog.getWindow() != null && !progressDialog.isShowing()) {
            dissmissLoadingDialog();
            progressDialog.show();
        }
    }

    public void dissmissLoadingDialog() {
        // A dialog whose activity is finishing or destroyed has no window left to dismiss from.
        if (progressDialog != null && isOwnerGone()) {
            progressDialog = null;
            return;
        }
        if (progressDialog != null && progressDialog.getWindow() != null) {
            // A dialog that exists but is not showing keeps its reference; the next show call
            // replaces it anyway because it is not showing.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    /**
     * Precondition: progressDialog is non-null. A dialog built from a non-Activity Context has no
     * owner and never counts as gone.
     */
    private boolean isOwnerGone() {
        Activity owner = progressDialog.getOwnerActivity();
        return owner != null && (owner.isFinishing() || owner.isDestroyed());
    }



}
