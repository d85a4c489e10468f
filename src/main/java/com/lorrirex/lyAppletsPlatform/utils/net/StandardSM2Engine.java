package com.lorrirex.lyAppletsPlatform.utils.net;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.engines.SM2Engine;

/**
 * SM2 public-key encryption in the standard (GM/T 0003) layout; BouncyCastle's engine writes that
 * layout already, C1 as an uncompressed point, then C3 and C2 in the order Mode names.
 */
public class StandardSM2Engine extends SM2Engine {

    public StandardSM2Engine(Digest digest, SM2Engine.Mode mode) {
        super(digest, mode);
    }
}
