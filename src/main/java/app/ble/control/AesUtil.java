/*
 * Decrypts Base64 text with AES in CBC mode with PKCS5 padding, using a 16-character key from the
 * caller and a fixed IV held in a constant. Every failure, from key checks to decoding and
 * decryption, is logged and returned as null, so callers only need a null check.
 */
package app.ble.control;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES解密工具类
 * 解密配置：AES/CBC/PKCS5Padding，密钥长度16位，固定16位IV，密文为Base64编码
 */
public class AesUtil {

    /**
     * Its 16 characters become the 16-byte IV that CBC needs for AES's 16-byte block, and the same
     * IV is used on every call.
     */
    private static final String DEFAULT_IV = "1ci5crnda6ojzgtr";

    /**
     * AES解密（CBC/PKCS5Padding模式）
     * @param decryptKey 密钥
     * @param encryptData 加密后的Base64字符串
     * @return 解密后的原始字符串，失败返回null
     */
    public static String decrypt(String decryptKey, String encryptData) {
        try {
            if (TextUtils.isEmpty(decryptKey)) {
                Logger2.log("aes加密失败，secretKey为空");
                return null;
            }
            // The length is counted in characters, not bytes, so a key with multi-byte characters
            // passes this check but encodes to more than 16 bytes; the cipher accepts a 24- or
            // 32-byte key and rejects other lengths into the catch.
            if (decryptKey.length() != 16) {
                Logger2.log("aes加密失败，secretKey长度不是16位");
                return null;
            }

            // 密钥转换（UTF-8编码，AES密钥长度需16/24/32位，此处为16位）
            byte[] keyBytes = decryptKey.getBytes("UTF-8");
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");

            // 初始化解密器（CBC模式，PKCS5Padding填充）
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivSpec = new IvParameterSpec(DEFAULT_IV.getBytes());
            // A wrong key or IV is not detected here; it usually shows up as a padding error in
            // doFinal.
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            // 第一步：Base64解码加密字符串
            byte[] decodedBytes = Base64.decode(encryptData, Base64.NO_WRAP);
            // 第二步：AES CBC模式解密
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);

            // 解密后转为字符串（UTF-8）
            return new String(decryptedBytes, "UTF-8");

        } catch (Exception e) {
            // Catches malformed Base64, padding errors and cipher setup errors alike, so the
            // caller cannot tell them apart.
            Logger2.logError("aes解密失败", e);
            return null;
        }
    }
}
