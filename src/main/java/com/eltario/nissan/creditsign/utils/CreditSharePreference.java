/*
 * Static accessors for credit-flow strings, each stored under a fixed key in the shared preference
 * file "nissanfc". They delegate to SharePreferenceUtil, and every getter returns "" when its key
 * has never been written.
 */
package com.eltario.nissan.creditsign.utils;

import android.content.Context;

import com.eltario.nissan.common.utils.SharePreferenceUtil;

public class CreditSharePreference {
    /**
     * Every key in this class lives in this one preference file, so key names must stay unique
     * within it.
     */
    private static final String SHARENAME = "nissanfc";

    /**
     * Stores the value under "source_system", the same key name that toIdCard reads from its
     * bundle.
     */
    public static void setSoucre(Context context,String source){
        SharePreferenceUtil.putSpStringValue(context,SHARENAME, "source_system", source);
    }

    public static String getSoucre(Context context) {
        // Returns "" rather than null when the key has never been written.
        return SharePreferenceUtil.getSpStringValue(context,SHARENAME, "source_system", "");
    }



    public static String getSystemKey(Context context){
        return SharePreferenceUtil.getSpStringValue(context,SHARENAME, "system_key", "");
    }

    public static void setSystemKey(Context context,String systemKey){
        SharePreferenceUtil.putSpStringValue(context,SHARENAME, "system_key", systemKey);
    }

    public static String getOemCode(Context context) {
        return SharePreferenceUtil.getSpStringValue(context,SHARENAME, "oemCode", "");
    }

    public static void setOemCode(Context context,String oemCode) {
        SharePreferenceUtil.putSpStringValue(context,SHARENAME, "oemCode", oemCode);
    }

    public static void setTempId(Context context,String tempId){
        SharePreferenceUtil.putSpStringValue(context,SHARENAME, "tempId", tempId);
    }

    public static String getTempId(Context context) {
        return SharePreferenceUtil.getSpStringValue(context,SHARENAME, "tempId", "");
    }


    /**
     * toIdCard does not write this key, so it holds whatever setPrimaryAuditID last stored, or ""
     * if nothing was stored.
     */
    public static String getPrimaryAuditID(Context context) {
        return SharePreferenceUtil.getSpStringValue(context,SHARENAME, "primaryAuditID", "");
    }

    public static void setPrimaryAuditID(Context context,String primaryAuditID) {
        SharePreferenceUtil.putSpStringValue(context,SHARENAME, "primaryAuditID", primaryAuditID);
    }
}
