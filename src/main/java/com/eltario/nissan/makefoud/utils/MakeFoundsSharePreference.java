/*
 * Static getters and setters that keep the make-founds values in shared preferences. Every pair
 * stores its value under one preferences name, SHARENAME, and a fixed string key. Each getter
 * passes an empty default to SharePreferenceUtil for when the key was never written.
 * CommonFoundsUtils.toMakeFounds fills six of these values from its incoming bundle.
 * primaryAuditID is the only value not written there.
 */
package com.eltario.nissan.makefoud.utils;

import android.content.Context;

import com.eltario.nissan.common.utils.SharePreferenceUtil;

/**
 * @ Description：获取和设置补件相关的数据和属性
 */
public class MakeFoundsSharePreference {

    /**
     * Every key below is stored under this one preferences name, so the getters only see values
     * that were saved under the same name.
     */
    private static final String SHARENAME = "nissanfc_makefound";

    /** 获取、设置外部系统的来源 */
    public static void setSoucre(Context context, String  source){
        // This key matches the bundle key "source_system" that CommonFoundsUtils reads, while some
        // others differ, such as bundle "ROLE_ID" stored as "roleId".
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "source_system", source);
    }

    public static String getSoucre(Context context){
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "source_system", "");
    }

    /**获取、设置 外部系统授权码 */
    public static String getSystemKey(Context context){
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "system_key", "");
    }
    public static void setSystemKey(Context context, String code){
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "system_key", code);
    }

    /**
     * 获取、设置  客户机构代码
     * */
    public static String getOemCode(Context context){
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "oemCode", "");
    }
    public static void  setOemCode(Context context, String code){
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "oemCode", code);
    }

    /**
     * 获取、设置 来源系统当前用户角色
     * */
    public static void setRoleId(Context context, String id){
        // The getter must use the same "roleId" key string, or it will return the default.
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "roleId", id);
    }
    public static String getRoleId(Context context){
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "roleId", "");
    }


    /**
     * 获取、设置 待完善的 临时单编码
     * */
    public static void setTempId(Context context, String id){
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "tempId", id);
    }
    public static String getTempId(Context context){
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "tempId", "");
    }

    /**
     * 获取、设置
     * 主贷人评审编码
     * */
    public static String getPrimaryAuditID(Context context){
        // toMakeFounds does not write this value, so it stays at the default until
        // setPrimaryAuditID is called.
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "primaryAuditID", "");
    }

    public static void setPrimaryAuditID(Context context, String primaryAuditID){
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "primaryAuditID", primaryAuditID);
    }

    /**
     * 获取、设置 请求者渠道 APP or PC
     * */
    public static void setChannel(Context context, String code){
        // The same channel value that toMakeFounds compares with "APP" to choose the next screen.
        SharePreferenceUtil.putSpStringValue(context, SHARENAME, "channel", code);
    }
    public static String getChannel(Context context){
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "channel", "");
    }

}
