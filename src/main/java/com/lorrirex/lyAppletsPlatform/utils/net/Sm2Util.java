/*
 * Signs, verifies, encrypts and decrypts with SM2 through Bouncy Castle, taking every key as a
 * Base64 string: private keys as PKCS#8 and public keys as X.509, both loaded as EC keys.
 * Signatures use SM2 with SM3, and encryption goes through StandardSM2Engine with an SM3 digest in
 * C1C3C2 mode. Each call builds its key and engine anew, sharing only the static provider. The
 * listed checked crypto failures are rethrown as RuntimeException.
 */
package com.lorrirex.lyAppletsPlatform.utils.net;

import android.util.Log;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Base64;

public class Sm2Util {
    /**
     * Passed directly to each getInstance call, so the provider need not be registered in
     * java.security.Security.
     */
    private static BouncyCastleProvider provider = new BouncyCastleProvider();

    public static String sign(String plainText, String clientPrivateKeyStr) {
        try {
            // 生成客户端私钥
            KeyFactory keyFactory = KeyFactory.getInstance("EC", provider);
            // The decoded bytes must be a PKCS#8 encoding, or generatePrivate below throws
            // InvalidKeySpecException.
            byte[] clientPrivateKeyBytes = Base64.decode(clientPrivateKeyStr);
            // 加载客户端私钥
            PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(clientPrivateKeyBytes);

            // 对待签名的明文进行签名
            Signature sig = Signature.getInstance(GMObjectIdentifiers.sm2sign_with_sm3.toString(), provider);
            sig.initSign(keyFactory.generatePrivate(privateKeySpec));
            // Signs the bytes of plainText in the platform default charset; verify instead runs
            // its plainText and signature through HexUtil.hexStr2Bytes, so the two take their
            // inputs in different forms.
            sig.update(plainText.getBytes());
            byte[] signature = sig.sign();

            // 转换为Base64格式的字符串
            String signatureValue1 = Base64.toBase64String(signature);

            // The signer's output bytes are returned as Base64 text.
            return signatureValue1;
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException | SignatureException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean verify(String plainText, String signatureValue, String serverPublicKeyStr) {
        try {

            // 生成服务器端公钥
            KeyFactory serverKeyFactory = KeyFactory.getInstance("EC", provider);
            byte[] serverPublicKeyBytes = Base64.decode(serverPublicKeyStr);
            X509EncodedKeySpec serverPublicKeySpec = new X509EncodedKeySpec(serverPublicKeyBytes);

            Signature sig2 = Signature.getInstance(GMObjectIdentifiers.sm2sign_with_sm3.toString(), provider);
            // generatePublic needs X.509 encoded bytes; passing a PKCS#8 private key here fails
            // with InvalidKeySpecException.
            sig2.initVerify(serverKeyFactory.generatePublic(serverPublicKeySpec));

            sig2.update(HexUtil.hexStr2Bytes(plainText));
            // A mismatch returns false, while the caught exceptions are logged and rethrown, so
            // callers must handle a RuntimeException as well as false.
            boolean verifyResult = sig2.verify(HexUtil.hexStr2Bytes(signatureValue));
            return verifyResult;
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException | SignatureException | IllegalArgumentException e) {
            Log.e("Sm2Util", "验签失败", e);
            throw new RuntimeException(e);
        }
    }

    public static byte[] encrypt(String plainText, String serverPublicKeyStr) throws Exception {
        try {

            // 生成服务器端公钥
            KeyFactory serverKeyFactory = KeyFactory.getInstance("EC", provider);
            byte[] serverPublicKeyBytes = Base64.decode(serverPublicKeyStr);
            X509EncodedKeySpec serverPublicKeySpec = new X509EncodedKeySpec(serverPublicKeyBytes);

            // ECUtil converts the JCA public key into the key parameter type that the engine's
            // init takes.
            AsymmetricKeyParameter sm2PubParams = ECUtil.generatePublicKeyParameter(serverKeyFactory.generatePublic(serverPublicKeySpec));

            // decrypt builds its engine with the same SM3 digest and C1C3C2 mode, and the two
            // sides must share these settings.
            StandardSM2Engine sm2Engine = new StandardSM2Engine(new SM3Digest(), SM2Engine.Mode.C1C3C2);

            // ParametersWithRandom supplies a random source, because SM2 encryption draws a fresh
            // random value on each call, so the same text encrypts to different bytes each time.
            sm2Engine.init(true, new ParametersWithRandom(sm2PubParams));
            // The whole text is processed as one block in the default charset, and the result is
            // returned as raw bytes rather than Base64.
            byte[] cipherText = sm2Engine.processBlock(plainText.getBytes(), 0, plainText.getBytes().length);

            return cipherText;
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException | InvalidCipherTextException e) {
            Log.e("Sm2Util", "加密失败", e);
            throw new RuntimeException(e);
        }
    }

    public static String decrypt(byte[] cipherText, String clientPrivateKeyStr) {
        try {
            // 生成客户端私钥
            KeyFactory clientKeyFactory = KeyFactory.getInstance("EC", provider);
            byte[] clientPrivateKeyBytes = Base64.decode(clientPrivateKeyStr);
            PKCS8EncodedKeySpec clientPrivateKeySpec = new PKCS8EncodedKeySpec(clientPrivateKeyBytes);

            AsymmetricKeyParameter sm2PriParams = ECUtil.generatePrivateKeyParameter(clientKeyFactory.generatePrivate(clientPrivateKeySpec));

            StandardSM2Engine sm2Engine = new StandardSM2Engine(new SM3Digest(), SM2Engine.Mode.C1C3C2);
            // false selects decryption, which needs only the private key and no random source.
            sm2Engine.init(false, sm2PriParams);

            // InvalidCipherTextException from this step is logged and rethrown as
            // RuntimeException.
            byte[] decryptText = sm2Engine.processBlock(cipherText, 0, cipherText.length);
            // Decodes with the platform default charset, which matches the getBytes call in
            // encrypt only when both ends use the same charset.
            String plainText = new String(decryptText);

            return plainText;
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException | InvalidCipherTextException e) {
            Log.e("Sm2Util", "解密失败", e);
            throw new RuntimeException(e);
        }
    }
}
