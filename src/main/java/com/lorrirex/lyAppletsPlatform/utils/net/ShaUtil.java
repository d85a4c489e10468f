/*
 * Hashes a string with SHA-512 and renders the 64-byte digest as 128 lowercase hex characters,
 * returning null if SHA-512 is unavailable.
 */
package com.lorrirex.lyAppletsPlatform.utils.net;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ShaUtil {
    public static String sha512(String str) {
        try {
            // 创建一个sha-512的摘要实例
            MessageDigest sha512 = MessageDigest.getInstance("SHA-512");
            // getBytes uses the platform default charset, so non-ASCII text hashes as that
            // encoding's bytes.
            sha512.update(str.getBytes());
            // 获得哈希值的字节数组
            byte[] byteArray = sha512.digest();
            // 将字节数组转换为16进制字符串
            return byteArrayToHex(byteArray);
        } catch (NoSuchAlgorithmException e) {
        }
        return null;
    }

    /**
     * 将字节数组转换成16进制字符串的形式
     */
    public static String byteArrayToHex(byte[] byteArray) {
        String hs = "";
        // 把每一个byte 做一个与运算 0xff;
        for (int i = 0; i < byteArray.length; i++) {
            // 与运算
            String temp = Integer.toHexString(byteArray[i] & 0xff);
            // The 0xff mask maps a signed byte to 0-255 before formatting: byte 10 gives "a",
            // padded here to "0a", while -1 gives "ff".
            if (temp.length() == 1) {
                // 1得到一位的进行补0操作
                hs += "0" + temp;
            } else {
                hs += temp;
            }
            if (i < byteArray.length - 1) {
                hs = hs + "";
            }
        }
        return hs;
    }

}
