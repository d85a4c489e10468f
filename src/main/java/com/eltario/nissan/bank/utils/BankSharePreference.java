/*
 * Stores the bank module's launch values as strings, plus one long, in a single shared-preferences
 * file through SharePreferenceUtil. Each setter writes one fixed key, and the matching getter
 * reads it back. The string getters fall back to an empty string when the key is absent.
 */
package com.eltario.nissan.bank.utils;

import android.content.Context;

import com.eltario.nissan.common.utils.SharePreferenceUtil;

public class BankSharePreference {

    /**
     * Every key in this class lives in this one file, so renaming it leaves values written under
     * the old name unread.
     */
    private static final String SHARENAME  = "nissanfc";

    //来源系统
    public static void setSoucre(Context context, String value) {
        // The key text "source_system" is also the request parameter name that CommonBankUtils
        // builds from this value.
        SharePreferenceUtil.putSpStringValue(context, SHARENAME,"source_system",value);
    }
    public static String getSoucre(Context context) {
       return SharePreferenceUtil.getSpStringValue(context, SHARENAME,"source_system","");
    }

    //系统key
    public static String getSystemKey(Context context) {
        return  SharePreferenceUtil.getSpStringValue(context, SHARENAME, "system_key", "");
    }

    public static void setSystemKey(Context context, String systemKey) {
        SharePreferenceUtil.putSpStringValue(context,SHARENAME,"system_key",systemKey);
    }

    public static String getOemCode(Context context) {
        return  SharePreferenceUtil.getSpStringValue(context, SHARENAME, "oemCode", "");
    }

    public static void setOemCode(Context context, String oemCode) {
        SharePreferenceUtil.putSpStringValue(context,SHARENAME,"oemCode",oemCode);
    }

    //人脸识别时间
    public static long getFacetime(Context context) {
        // No fallback is passed, so the value for a missing key is whatever
        // SharePreferenceUtil.getSpLongValue returns.
        return SharePreferenceUtil.getSpLongValue(context, SHARENAME,"faceTime");
    }

    public static void setFacetime(Context context,long value) {
        SharePreferenceUtil.putSpLongValue(context,SHARENAME, "faceTime", value);
    }

    //渠道来源id--bank,found
    public static String getChanid(Context context) {
        return  SharePreferenceUtil.getSpStringValue(context, SHARENAME, "chanid", "");
    }
    /**
     * CommonBankUtils writes "bank" from toBank and "found" from toBankDetail, so this records
     * which entry point ran last.
     */
    public static void setChanid(Context context, String chanid) {
        SharePreferenceUtil.putSpStringValue(context,SHARENAME, "chanid", chanid);
    }

    public static String getCustname(Context context) {
        return  SharePreferenceUtil.getSpStringValue(context, SHARENAME, "custname", "");
    }
    public static void setCustname(Context context, String custname) {
        SharePreferenceUtil.putSpStringValue(context,SHARENAME, "custname", custname);
    }

    public static String getBankNo(Context context) {
        // The stored key is the lowercase "bankno"; the lookup depends on the exact spelling.
        return  SharePreferenceUtil.getSpStringValue(context, SHARENAME, "bankno", "");
    }
    public static void setBankNo(Context context, String bankno) {
        SharePreferenceUtil.putSpStringValue(context,SHARENAME, "bankno", bankno);
    }
}
