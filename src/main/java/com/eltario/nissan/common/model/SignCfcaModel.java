/*
 * Holds the result of a signing step as four strings: a cancel flag, a sign flag, the signature
 * data and a signature picture. The accessors store and return values unchanged, with no checks.
 */
package com.eltario.nissan.common.model;

public class SignCfcaModel {
    /**
     * The flags are strings, not booleans, so their values are set by whoever fills them.
     */
    private String isCancel;
    private String signData;
    private String signPic;
    private String isSign;
    public String getIsCancel() {
        return isCancel;
    }

    public void setIsCancel(String isCancel) {
        this.isCancel = isCancel;
    }

    public String getSignData() {
        return signData;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

    public String getSignPic() {
        return signPic;
    }

    public void setSignPic(String signPic) {
        this.signPic = signPic;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }
}
