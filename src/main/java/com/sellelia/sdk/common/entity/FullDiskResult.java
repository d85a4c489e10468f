/*
 * Result bean carrying a long diskFull value beside the base fields; toString omits the inherited
 * fields.
 */
package com.sellelia.sdk.common.entity;

public class FullDiskResult extends BaseBean  {

    private long diskFull;

    public long getDiskFull() {
        return diskFull;
    }

    public void setDiskFull(long diskFull) {
        this.diskFull = diskFull;
    }

    @Override
    public String toString() {
        return "FullDiskResult{" +
                "diskFull=" + diskFull +
                '}';
    }
}
