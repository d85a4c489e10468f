/*
 * Maps each CipherType to its default key, IV and a BaseCipher over CBC with PKCS5 padding;
 * PacketFactory takes the key and IV from here for every new packet.
 */
package com.lorrirex.common.cc.data.worker;

import com.lorrirex.common.cipher.BaseCipher;
import com.lorrirex.common.enums.CipherType;
import java.nio.charset.StandardCharsets;

/**
 * Makes the packet body ciphers. The default keys are placeholders: a build for a real server puts
 * its own here.
 */
public class CipherFactory {
    public static final CipherType DEFAULT_CIPHER_TYPE = CipherType.AES;

    public static byte[] getDefaultSecretKey(CipherType type) {
        switch (type) {
            case AES:
                // Read as US-ASCII, the strings give 16 bytes for AES, 8 for DES and 24 for
                // DESede, the key sizes these algorithms accept.
                return bytes("YOUR_AES_KEY_16B");
            case DES:
                return bytes("YOUR_DES");
            case DESede:
                return bytes("YOUR_DESEDE_KEY_24_BYTES");
            default:
                return null;
        }
    }

    public static byte[] getDefaultIV(CipherType type) {
        switch (type) {
            case AES:
                return bytes("YOUR_AES_IV_16_B");
            case DES:
            case DESede:
                // DES and DESede share one 8-byte IV, their block size; AES needs 16.
                return bytes("YOUR_IV8");
            default:
                return null;
        }
    }

    public static BaseCipher createCipher(CipherType type, byte[] secretKey, byte[] iv) {
        switch (type) {
            case AES:
                return new BaseCipher("AES", "AES/CBC/PKCS5Padding", secretKey, iv);
            case DES:
                return new BaseCipher("DES", "DES/CBC/PKCS5Padding", secretKey, iv);
            case DESede:
                return new BaseCipher("DESede", "DESede/CBC/PKCS5Padding", secretKey, iv);
            default:
                // CipherType.None lands here: a null transformation makes BaseCipher copy bytes
                // unchanged, and the key and IV getters return null for it.
                return new BaseCipher(null, null, null, null);
        }
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
