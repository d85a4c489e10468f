/*
 * Builds an HMAC signature from a string map through a native library: doFinal(map, key, version)
 * flattens the map with transParam into sorted key=value pairs joined by &, then hands that string
 * and the key to the native doFinal. The static initializer loads the library when the class
 * loads, and loadLib can load it again by name or by path. mIsLoaded guards only those two loadLib
 * methods.
 */
package com.iflytek.util.hmac;

import com.sellelia.sdk.common.util.DebugLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

/**
 * Hmac验证算法库工具类
 */
public class HmacLib {
    public static final int VERSION_1 = 1;
    private static final String SO_NAME = "hmac";
    private static final String SPLIT_CHAR = "&";
    /**
     * Set only after a loadLib call returns normally; the static initializer leaves it false.
     */
    private static boolean mIsLoaded = false;

    static {
        // A failed link here is printed and swallowed, so the class still loads when the library
        // is missing.
        try {
            System.loadLibrary(SO_NAME);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    public static void loadLib() {
        if (mIsLoaded) {
            return;
        }
        try {
            System.loadLibrary(SO_NAME);
            mIsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadLib(String libPath) {
        if (mIsLoaded) {
            return;
        }
        try {
            System.load(libPath);
            mIsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ==========供外部调用start===========

    /**
     * @param map 参数集合，用于生成Hmac签名
     * @param key 密钥
     * @param version 算法版本号，不大于VERSION_1时才计算签名
     * @return 签名，无法计算时为null
     */
    public static String doFinal(final Map<String, String> map, String key, int version) {
        DebugLog.d("HmacLib", "paramMap: " + map.toString() + ", version:"
                + version);
        // An empty map returns null before the key is even checked.
        if (map.isEmpty()) {
            return null;
        }

        String hmac = null;
        // A null or empty key gives null. Any version up to VERSION_1, including zero or
        // negatives, is signed, while a higher version returns null after the string has already
        // been built.
        if (key != null && key.length() != 0) {
            String transedParam = transParam(map);
            if (version <= VERSION_1) {
                hmac = doFinal(transedParam, key);
            }
        }
        return hmac;
    }

    /**
     * @param value 需要Hmac的value
     * @param key 密钥
     * @return 签名
     */
    public static native String doFinal(String value, String key);

    // ==========供外部调用end===========

    /**
     * 对参数结果进行拼装处理
     *
     * @param paramMap 参数集合
     * @return 按字典序排序后以&拼接的key=value串
     */
    private static String transParam(Map<String, String> paramMap) {
        StringBuilder builder = new StringBuilder();
        ArrayList<String> paramList = new ArrayList<String>();
        for (String key : paramMap.keySet()) {
            // A null value is written as the text null by string concatenation.
            paramList.add(key + "=" + paramMap.get(key));
        }

        // Sorts whole key=value strings rather than keys, so "a=1" comes before "ab=2" because '='
        // sorts below 'b'.
        Collections.sort(paramList, new Comparator<String>() {
            @Override
            public int compare(String str1, String str2) {
                return str1.compareTo(str2);
            }
        });

        // Puts & only between items, so {b=2, a=1} becomes "a=1&b=2".
        for (String parmaStr : paramList) {
            if (builder.length() > 0) {
                builder.append(SPLIT_CHAR);
            }
            builder.append(parmaStr);
        }
        return builder.toString();
    }
}
