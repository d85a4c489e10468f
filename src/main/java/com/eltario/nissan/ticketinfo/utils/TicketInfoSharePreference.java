/*
 * Reads and writes the ticket module's launch values as strings in the preference file
 * "nissanfc_ticket", using SharePreferenceUtil with one key per value. Each getter returns "" for
 * a key that was never written. The keys source_system, system_key, oemCode and tempId are the
 * ones CommonTicketUtils.toTicket fills from its Bundle.
 */
package com.eltario.nissan.ticketinfo.utils;

import android.content.Context;

import com.eltario.nissan.common.utils.SharePreferenceUtil;

public class TicketInfoSharePreference {


    /**
     * Name of the preference file that holds every key here. Changing it leaves values saved
     * earlier unreachable through these methods.
     */
    private static final String SHARENAME = "nissanfc_ticket";

    public static void setSoucre(Context context, String soucre) {
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "source_system", soucre);
    }

    public static String getSoucre(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "source_system", "");
    }

    public static String getSystemKey(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "system_key", "");
    }

    /**
     * 设置 系统标识
     */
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
     * Stores the value that toTicket reads from the Bundle key "tempId", which it calls
     * customerId.
     */
    public static void setTempId(Context context, String value) {
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "tempId", value);
    }

    public static String getTempId(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "tempId", "");
    }

    /**
     * Returns "" until setPrimaryAuditID has stored a value.
     */
    public static String getPrimaryAuditID(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "primaryAuditID", "");
    }

    public static void setPrimaryAuditID(Context context, String value) {
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "primaryAuditID", value);
    }

}
