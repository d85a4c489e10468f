/*
 * Starts the credit flow. It copies source_system, system_key, oemCode and tempId from the
 * caller's bundle into shared preferences, and keeps isTest in a static field. It then opens
 * CreditTipInfoActivity with the whole bundle as the "creditBundle" extra.
 */
package com.eltario.nissan.creditsign.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eltario.nissan.creditsign.activity.CreditTipInfoActivity;

/**
 * param1:source_system
 * param2:system_key
 * param3:oemCode
 * param4:tempId
 * param5:isTest
 */
public class CommonCreditUtils {

    /**
     * Created eagerly, so one shared instance exists for the life of the class.
     */
    private static final CommonCreditUtils instance = new CommonCreditUtils();

    private CommonCreditUtils() {
    }

    public static CommonCreditUtils getInstance() {
        return instance;
    }

    /**
     * Global flag that every toIdCard call overwrites; it becomes null if the bundle has no
     * "isTest" entry.
     */
    public static String isCreditTest="1";

    public void toIdCard(Context context, Bundle creditBundle) {
        String soucre = creditBundle.getString("source_system");
        String systemKey = creditBundle.getString("system_key");
        String oemCode = creditBundle.getString("oemCode");
        String tempId = creditBundle.getString("tempId");
        isCreditTest = creditBundle.getString("isTest");
        CreditSharePreference.setSoucre(context, soucre);
        CreditSharePreference.setSystemKey(context, systemKey);
        CreditSharePreference.setOemCode(context, oemCode);
        CreditSharePreference.setTempId(context, tempId);
        Intent idCardIntent = new Intent(context, CreditTipInfoActivity.class);
        idCardIntent.putExtra("creditBundle", creditBundle);
        context.startActivity(idCardIntent);
    }

}
