package com.lorrirex.lyAppletsPlatform.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.lorrirex.lyAppletsPlatform.utils.net.HexUtil;

import java.security.MessageDigest;

/**
 * The app's identity as sent to the applet platform (appSign, appSign2).
 */
public class SignUtil {

    /**
     * SHA-1 of the app's first signing certificate in hex, or "" when the package has none or it
     * cannot be read.
     */
    public static String getSha1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            return HexUtil.byte2HexStr(MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray()));
        } catch (Exception e) {
            Logger.e("签名读取失败：" + e.getMessage());
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
