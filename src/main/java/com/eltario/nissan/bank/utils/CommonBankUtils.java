/*
 * Provides the entry points that outside code calls to open the bank screens. Each entry point
 * copies launch values from the caller's Bundle into BankSharePreference and the static isTest,
 * then starts an activity. toBankDetail also starts an asynchronous bank-type query, sent with the
 * identifiers it has just stored. The query fills AppConfig.bankTypeModelList only when the server
 * answers with result "1".
 */
package com.eltario.nissan.bank.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.eltario.nissan.bank.activity.BankListActivity;
import com.eltario.nissan.bank.activity.BankOnlineDetailActivity;
import com.eltario.nissan.bank.bean.BankModel;
import com.eltario.nissan.bank.bean.BankTypeBean;
import com.eltario.nissan.bank.config.AppConfig;
import com.eltario.nissan.bank.httpUtils.HttpEngine;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * 对外调用方法
 */
public class CommonBankUtils {

    /**
     * Shared by the whole process and overwritten by every toBank or toBankDetail call; it becomes
     * null when the Bundle has no "isTest" entry.
     */
    public static String isTest = "";

    /**
     * Created eagerly when the class loads, so getInstance always returns this same object.
     */
    private static final CommonBankUtils instance = new CommonBankUtils();

    private CommonBankUtils() {
    }

    public static CommonBankUtils getInstance() {
        return instance;
    }

    public void toBank(Context context, Bundle bundle) {

        // Bundle.getString returns null for an absent key, and that null is passed on to the
        // preference setters unchanged.
        String source_system = bundle.getString("source_system");
        String system_key = bundle.getString("system_key");
        String oemCode = bundle.getString("oemCode");
        isTest = bundle.getString("isTest");


        BankSharePreference.setSoucre(context, source_system);
        BankSharePreference.setSystemKey(context, system_key);
        BankSharePreference.setOemCode(context, oemCode);
        // Marks the list entry path; toBankDetail writes "found" to the same key.
        BankSharePreference.setChanid(context, "bank");

        Intent intent = new Intent(context, BankListActivity.class);
        context.startActivity(intent);


    }

    /**
     * 打开银行详情页
     */
    public void toBankDetail(Context context, Bundle bundle) {
        isTest = bundle.getString("isTest");

        String source_system = bundle.getString("source_system");
        String system_key = bundle.getString("system_key");
        String oemCode = bundle.getString("oemCode");
        // Bundle.getSerializable returns null if "bankModel" is absent, so the detail activity can
        // receive a null model.
        BankModel bankModel = (BankModel) bundle.getSerializable("bankModel");

        BankSharePreference.setSoucre(context, source_system);
        BankSharePreference.setSystemKey(context, system_key);
        BankSharePreference.setOemCode(context, oemCode);
        BankSharePreference.setChanid(context, "found");
        // Asynchronous, and sent with the identifiers just stored. The detail activity starts without
        // waiting for the result, so AppConfig.bankTypeModelList may not be filled yet when it opens.
        queryBankTypeList(context);

        Intent intent = new Intent(context, BankOnlineDetailActivity.class);
        // The flag is sent as the String "1" rather than a boolean, so the receiver must read it
        // as a string.
        intent.putExtra("is_new", "1");
        intent.putExtra("bankModel", bankModel);
        context.startActivity(intent);
    }

    /**
     * Reads the identifiers back from preferences rather than taking them as arguments, so the
     * order in toBankDetail, storing first and querying second, is what makes the request use the
     * new values.
     */
    private void queryBankTypeList(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("source_system", BankSharePreference.getSoucre(context)); //来源系统
        params.put("system_key", BankSharePreference.getSystemKey(context));

        HttpEngine.queryBankTypeList(params, new Observer<BankTypeBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, so any list stored by an earlier successful call stays
                // in AppConfig.
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
            }

            @Override
            public void onNext(BankTypeBean bankTypeBean) {
                Log.i("retrofit==222=", bankTypeBean.getResult());
                // Only result "1" replaces the shared list; any other result leaves the previous
                // value in place.
                if ("1".equals(bankTypeBean.getResult())) {
                    AppConfig.bankTypeModelList = bankTypeBean.getRows();
                }
            }
        });
    }
}
