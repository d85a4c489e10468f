/*
 * Wraps one algorithm, transformation, key and IV; every encrypt and decrypt goes through run,
 * which builds and initialises a new javax.crypto Cipher for that single call.
 */
package com.lorrirex.common.cipher;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A symmetric cipher over a key and IV. A null transformation leaves the bytes as they are.
 */
public class BaseCipher {
    private final String mAlgorithm;
    private final String mTransformation;
    private final byte[] mKey;
    private final byte[] mIV;

    public BaseCipher(String algorithm, String transformation, byte[] key, byte[] iv) {
        mAlgorithm = algorithm;
        mTransformation = transformation;
        mKey = key;
        mIV = iv;
    }

    private byte[] run(int mode, byte[] data, int offset, int count) throws GeneralSecurityException {
        // Pass-through when no transformation is set: the requested slice is copied, so callers
        // get a new array either way.
        if (mTransformation == null) {
            byte[] ret = new byte[count];
            System.arraycopy(data, offset, ret, 0, count);
            return ret;
        }
        // No Cipher object is kept between calls, so a BaseCipher holds no per-call state.
        Cipher cipher = Cipher.getInstance(mTransformation);
        cipher.init(mode, new SecretKeySpec(mKey, mAlgorithm), new IvParameterSpec(mIV));
        return cipher.doFinal(data, offset, count);
    }

    public byte[] encrypt(byte[] data) throws GeneralSecurityException {
        return run(Cipher.ENCRYPT_MODE, data, 0, data.length);
    }

    /** UTF-8 text in, Base64 of the cipher text out. */
    public String encrypt(String text) throws GeneralSecurityException {
        // NO_WRAP keeps the Base64 on one line, with no line breaks inserted.
        return Base64.encodeToString(encrypt(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * Only data[offset, offset + count) is read, so cipher text inside a larger buffer needs no
     * copy.
     */
    public byte[] decrypt(byte[] data, int offset, int count) throws GeneralSecurityException {
        return run(Cipher.DECRYPT_MODE, data, offset, count);
    }
}
