/*
 * Serves as the entry point into the contract-signing screens. toContract copies launch values
 * from the caller's Bundle into preferences and static fields, then opens ContractListActivity
 * with the same Bundle attached. The static isContractTest and userName are shared across the
 * process, and HttpEngine reads isContractTest on every request.
 */
package com.eltario.nissan.contractsignlibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eltario.nissan.contractsignlibrary.activity.ContractListActivity;

public class CommonContractUtils {
    private static final CommonContractUtils instance = new CommonContractUtils();

    /**
     * Holds "1" until toContract overwrites it. After that it holds whatever isTest carried, or
     * null if the key was missing.
     */
    public static String isContractTest = "1";
    public static String userName = "";

    private CommonContractUtils() {
    }

    public static CommonContractUtils getInstance() {
        return instance;
    }

    public void toContract(Context mContext, Bundle bundle) {
        String soucre = bundle.getString("source_system");//调用源系统
        String systemKey = bundle.getString("system_key");
        String oemCode = bundle.getString("oemCode");
        String tempId = bundle.getString("tempId");//唯一标识
        String dealerCode = bundle.getString("dealerCode");//经销商代码
        // Set before the activity starts, so the first request already uses the caller's
        // environment choice.
        isContractTest = bundle.getString("isTest");//1：test dev 2:灰度 3:pre
        userName = bundle.getString("userName");//姓名

        ContractSharePreference.setSoucre(mContext, soucre);
        ContractSharePreference.setSystemKey(mContext, systemKey);
        ContractSharePreference.setOemCode(mContext, oemCode);
        ContractSharePreference.setTempId(mContext, tempId);
        ContractSharePreference.setDealerCode(mContext, dealerCode);

        Intent intent = new Intent(mContext, ContractListActivity.class);
        intent.putExtra("contractBundle",bundle);
        mContext.startActivity(intent);
    }
}
