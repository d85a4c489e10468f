/*
 * Static accessors for launch parameters, each stored as a string in one SharedPreferences file
 * named by SHARENAME through SharePreferenceUtil. Each setter writes one fixed key, and each
 * getter reads that key back with "" as the default, so unset values read as empty strings.
 */
package com.eltario.nissanfc.formalapply.utils;

import android.content.Context;

import com.eltario.nissan.common.utils.SharePreferenceUtil;

public class FormalApplySharePreference {

    /**
     * Every accessor uses this file name; changing it makes the getters read a different file, so
     * values saved earlier are no longer seen.
     */
    private static final String SHARENAME = "nissanfc_formalapply";

    /**
     * The key "source_system" matches the request field name that queryDealInfo sends.
     */
    public static void setSoucre(Context context, String source_system) {
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "source_system",source_system);
    }
    public static String getSoucre(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "source_system","");
    }

    public static String getSystemKey(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "system_key","");
    }

    public static void setSystemKey(Context context, String system_key) {
        SharePreferenceUtil.putSpStringValue(context,SHARENAME, "system_key" , system_key);
    }

    public static String getUserName(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "username","");
    }

    public static void setUserName(Context context, String username1) {
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "username", username1);
    }

    public static String getOemCode(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "oemCode","");
    }

    public static void setOemCode(Context context, String oemCode) {
        SharePreferenceUtil.putSpStringValue(context,SHARENAME, "oemCode" , oemCode);
    }

    /**
     * Stored as "contractNo" but sent as CONTRACT_NO by queryDealInfo, so the preference key and
     * the request key differ.
     */
    public static String getContractNo(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "contractNo","");
    }
    public static void setContractNo(Context context, String contractNo) {
        SharePreferenceUtil.putSpStringValue(context,SHARENAME, "contractNo" , contractNo);
    }
    public static void setRoleId(Context context, String roleId) {
        SharePreferenceUtil.putSpStringValue(context,SHARENAME, "roleId" , roleId);
    }
    public static String getRoleId(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "roleId","");
    }

    public static void setChannel(Context context, String channel) {
        SharePreferenceUtil.putSpStringValue(context,SHARENAME, "channel" , channel);
    }

    /**
     * Returns "" when toCustomer has not yet stored a channel.
     */
    public static String getChannel(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "channel","");
    }
}
