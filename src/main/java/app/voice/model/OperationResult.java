/*
 * Holds the outcome of an operation as three raw ints, errCode, opt and optNum, with plain
 * accessors and no checks; each reads as 0 when never set.
 */
package app.voice.model;

import app.mvp.BaseBean2;

public class OperationResult extends BaseBean2 {
    public int errCode;

    public int opt;
    public int optNum;
    public int getErrCode() {
        return errCode;
    }

    public int getOpt() {
        return opt;
    }

    public int getOptNum() {
        return optNum;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    public void setOptNum(int optNum) {
        this.optNum = optNum;
    }
}
