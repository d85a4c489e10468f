/*
 * Saves and reads a handful of session strings (source, system key, OEM code, temp id and primary
 * auditor id) through SharePreferenceUtil under one preferences name. Each getter passes an empty
 * string as its default, and each setter writes the same key its getter reads.
 */
package com.eltario.financelease.utils;

import android.content.Context;

import com.eltario.nissan.common.utils.SharePreferenceUtil;

/**
 * SP 存取
 */

public class FinanceSharePreference
{

    /**
     * Every key below is written and read under this one name; getters and setters must share it
     * to see each other's values.
     */
    private static final String SHARENAME = "nissanfc";

    /**
     * 设置来源
     * @param context
     * @param soucre
     */
    public static void setSoucre(Context context,String soucre)
    {
        // Stored under the key source_system, which getSoucre reads back.
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "source_system", soucre);
    }

    /**
     * 获取来源
     * @param context
     * @return
     */
    public static String getSoucre(Context context)
    {
        // Reads the key that setSoucre writes.
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "source_system", "");
    }

    /**
     * 获取systemKey
     * @param context
     * @return
     */
    public static String getSystemKey(Context context)
    {
        // Key system_key, shared with setSystemKey.
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "system_key", "");
    }

    /**
     * 设置systemKey
     * @param context
     * @param systemKey
     */
    public static void setSystemKey(Context context,String systemKey)
    {
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "system_key", systemKey);
    }

    /**
     * 获取OemCode
     * @param context
     * @return
     */
    public static String getOemCode(Context context)
    {
        // Key oemCode; keys are case-sensitive strings, so the exact spelling must match
        // setOemCode.
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "oemCode", "");
    }

    /**
     * 设置OemCode
     * @param context
     * @param oemCode
     */
    public static void setOemCode(Context context,String oemCode)
    {
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "oemCode", oemCode);
    }

    /**
     * 设置TempId
     * @param context
     * @param tempId
     */
    public static void setTempId(Context context,String tempId)
    {
        // Key tempId, read back by getTempId.
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "tempId", tempId);
    }

    /**
     * 获取TempId
     * @param context
     * @return
     */
    public static String getTempId(Context context)
    {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "tempId", "");
    }

    /**
     * 获取初级审核人
     * @param context
     * @return
     */
    public static String getPrimaryAuditID(Context context) {
        // Key primaryAuditID, written by setPrimaryAuditID.
        return SharePreferenceUtil.getSpStringValue(context,SHARENAME,"primaryAuditID","");
    }

    /**
     * 设置初级审核人
     * @param context
     * @param primaryAuditID
     */
    public static void setPrimaryAuditID(Context context,String primaryAuditID) {
        SharePreferenceUtil.putSpStringValue(context,SHARENAME,"primaryAuditID",primaryAuditID);
    }
}
