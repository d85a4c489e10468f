/*
 * Result bean with two counts, saveNum and cacheNum, on top of the base error code, operation
 * number and operation fields; toString shows only the two counts.
 */
package com.sellelia.sdk.common.entity;

public class TrackInfoResult extends BaseBean  {

    private int saveNum;
    private int cacheNum;

    @Override
    public String toString() {
        return "TrackInfoResult{" +
                "saveNum=" + saveNum +
                ", cacheNum=" + cacheNum +
                '}';
    }

    public int getSaveNum() {
        return saveNum;
    }

    public void setSaveNum(int saveNum) {
        this.saveNum = saveNum;
    }

    public int getCacheNum() {
        return cacheNum;
    }

    public void setCacheNum(int cacheNum) {
        this.cacheNum = cacheNum;
    }

}
