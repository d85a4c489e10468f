/*
 * Decodes the text from URL-safe Base64, AES/CBC-decrypts it with the default key and IV, and
 * reads the plain bytes as UTF-8 text; every failure surfaces as a checked exception.
 */
package com.lorrirex.common.app.qrcode;

import android.util.Base64;
import com.lorrirex.common.cc.data.worker.CipherFactory;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Opens a QR payload: URL-safe Base64 of the text encrypted with the default cipher and key of the
 * packet bodies (CipherFactory).
 */
public class Cipher {
    public static String decrypt(String data) throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        // URL_SAFE expects '-' and '_' in place of '+' and '/'; NO_WRAP expects input without line
        // breaks.
        byte[] encrypted = Base64.decode(data, Base64.URL_SAFE | Base64.NO_WRAP);
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        try {
            // The transformation is fixed to AES, so the key and IV for DEFAULT_CIPHER_TYPE must
            // be AES-sized; for CipherType.AES both are 16 bytes.
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE,
                    new SecretKeySpec(CipherFactory.getDefaultSecretKey(CipherFactory.DEFAULT_CIPHER_TYPE), "AES"),
                    new IvParameterSpec(CipherFactory.getDefaultIV(CipherFactory.DEFAULT_CIPHER_TYPE)));
        } catch (InvalidAlgorithmParameterException ex) {
            // Wrapped so the method keeps its declared exception list.
            throw new InvalidKeyException(ex);
        }
        return new String(cipher.doFinal(encrypted), "UTF-8");
    }
}
