/*
 * Reads and writes launch and session values as strings in one preferences file named by
 * SHARENAME, through SharePreferenceUtil. Each setter and getter pair shares one key, and every
 * getter returns an empty string when its key has never been written.
 */
package com.eltario.nissanfc.myapply.utils;

import android.content.Context;

import com.eltario.nissan.common.utils.SharePreferenceUtil;

public class MyApplySharePreference {

    private static final String SHARENAME = "nissanfc_myapply";

    public static void setSoucre(Context context,String soucre) {
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "source_system", soucre);
    }

    public static String getSoucre(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "source_system", "");
    }

    public static String getSystemKey(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "system_key", "");
    }

    public static void setSystemKey(Context context, String system_key) {
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "system_key", system_key);
    }

    public static String getUserName(Context context) {
        // The stored key is lowercase "username", unlike the "userName" key the launch Bundle
        // uses, so code reading the file directly must use this spelling.
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "username", "");
    }

    public static void setUserName(Context context,String userName) {
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "username", userName);
    }

    public static String getOemCode(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "oemCode", "");
    }

    public static void setOemCode(Context context,String oemCode) {
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "oemCode", oemCode);
    }

    /**
     * tempId goes into the same file but is not among the values toSupple copies from the launch
     * Bundle.
     */
    public static void setTempId(Context context, String tempId) {
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "tempId", tempId);
    }

    public static String getTempId(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "tempId", "");
    }
}
