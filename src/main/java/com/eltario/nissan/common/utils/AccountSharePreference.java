package com.eltario.nissan.common.utils;

import android.content.Context;

/**
 * The account values the finance modules save in the shared "nissanfc" file.
 */
public class AccountSharePreference {

    private static final String SHARENAME = "nissanfc";

    //来源系统
    public static String getSoucre(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "source_system", "");
    }

    //系统key
    public static String getSystemKey(Context context) {
        return SharePreferenceUtil.getSpStringValue(context, SHARENAME, "system_key", "");
    }
}
