/*
 * Stores the contract launch values in one SharedPreferences file named by SHARENAME, through the
 * common SharePreferenceUtil helpers. Each value has a setter and getter pair keyed by a fixed
 * string. The five string keys match the Bundle keys that CommonContractUtils.toContract reads,
 * and that method writes all five on every launch. String getters return an empty string when
 * nothing was stored, so a reader cannot tell an unset value from an empty one.
 */
package com.eltario.nissan.contractsignlibrary.utils;

import android.content.Context;

import com.eltario.nissan.common.utils.SharePreferenceUtil;

public class ContractSharePreference {
    private static final String SHARENAME = "nissanfc_contract";

    public static void setSoucre(Context mContext, String soucre) {
        SharePreferenceUtil.putSpStringValue(mContext, SHARENAME, "source_system", soucre);
    }

    public static String getSoucre(Context mContext) {
        return SharePreferenceUtil.getSpStringValue(mContext, SHARENAME, "source_system", "");
    }

    public static String getSystemKey(Context mContext) {
        return SharePreferenceUtil.getSpStringValue(mContext, SHARENAME, "system_key", "");
    }

    public static void setSystemKey(Context mContext, String key) {
        SharePreferenceUtil.putSpStringValue(mContext, SHARENAME, "system_key", key);
    }

    public static String getOemCode(Context mContext) {
        return SharePreferenceUtil.getSpStringValue(mContext, SHARENAME, "oemCode", "");
    }

    public static void setOemCode(Context mContext, String oemCode) {
        SharePreferenceUtil.putSpStringValue(mContext, SHARENAME, "oemCode", oemCode);
    }

    public static void setTempId(Context mContext, String tempId) {
        SharePreferenceUtil.putSpStringValue(mContext, SHARENAME, "tempId", tempId);
    }

    public static String getTempId(Context mContext) {
        return SharePreferenceUtil.getSpStringValue(mContext, SHARENAME, "tempId", "");
    }

    public static void setDealerCode(Context mContext, String dealerCode) {
        SharePreferenceUtil.putSpStringValue(mContext, SHARENAME, "dealerCode", dealerCode);
    }

    public static String getDealerCode(Context mContext) {
        return SharePreferenceUtil.getSpStringValue(mContext, SHARENAME, "dealerCode", "");
    }

    /**
     * Unlike the string getters, this call passes no fallback, so a missing faceTime yields
     * whatever SharePreferenceUtil.getSpLongValue returns by default.
     */
    public static long getFacetime(Context mContext) {
        return SharePreferenceUtil.getSpLongValue(mContext, SHARENAME, "faceTime");
    }

    public static void setFacetime(Context mContext, long faceTime) {
        SharePreferenceUtil.putSpLongValue(mContext, SHARENAME, "faceTime", faceTime);
    }


}
