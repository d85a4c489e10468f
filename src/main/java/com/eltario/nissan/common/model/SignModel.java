/*
 * Holds a signing result as three strings: a cancel flag, a sign flag and the signature info. The
 * accessors store and return values unchanged, with no validation.
 */
package com.eltario.nissan.common.model;

public class SignModel {
    private String isCancel;
    private String signInfo;
    private String isSign;

    public String getIsCancel() {
        return isCancel;
    }

    public void setIsCancel(String isCancel) {
        this.isCancel = isCancel;
    }

    public String getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }
}
