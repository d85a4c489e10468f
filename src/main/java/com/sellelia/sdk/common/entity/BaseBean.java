/*
 * Base result bean holding an error code, an operation number and an operation value, extended by
 * the device result types; it is Serializable, so results can be passed as serialized objects.
 */
package com.sellelia.sdk.common.entity;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private int errCode;
    private int optNum;
    private int opt;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public int getOptNum() {
        return optNum;
    }

    public void setOptNum(int optNum) {
        this.optNum = optNum;
    }

    public int getOpt() {
        return opt;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    /**
     * Zero is also the int default, so a bean whose errCode was never set reads as successful.
     */
    public boolean isSuc(){
        return errCode==0;
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                "errCode=" + errCode +
                ", optNum=" + optNum +
                ", opt=" + opt +
                '}';
    }
}
