/*
 * Stores and reads the pre-apply session values (source system, system key, OEM code, tempId,
 * primaryAuditID) as strings in one preference store, delegating each access to
 * SharePreferenceUtil. Every getter passes "" as the fallback for a missing key.
 */
package com.eltario.nissan.preapply.utils;

import android.content.Context;

import com.eltario.nissan.common.utils.SharePreferenceUtil;

public class PreApplySharePreference {
    /**
     * All five keys share this one store name, and each key string matches the Bundle key
     * CommonPreApplyUtils reads for the same value.
     */
    private static final String SHARENAME = "nissanfc";

    public static void setSoucre(Context context, String value) {
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "source_system", value);
    }

    public static String getSoucre(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "source_system", "");
    }

    public static String getSystemKey(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "system_key", "");
    }
    public static void setSystemKey(Context context, String value) {
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "system_key", value);
    }

    public static String getOemCode(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "oemCode", "");
    }
    public static void setOemCode(Context context, String value) {
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "oemCode", value);
    }

    /**
     * Written by CommonPreApplyUtils.sendDealinfo after a "1" result, replacing any value from an
     * earlier run.
     */
    public static void setTempId(Context context, String value) {
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "tempId", value);
    }

    public static String getTempId(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "tempId", "");
    }

    /**
     * Read back by CommonPreApplyUtils.querCustomerInfo as the primaryAuditID request parameter.
     */
    public static String getPrimaryAuditID(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "primaryAuditID", "");
    }
    public static void setPrimaryAuditID(Context context, String value) {
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "primaryAuditID", value);
    }
}
