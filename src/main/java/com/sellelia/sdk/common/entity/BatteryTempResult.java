/*
 * Result bean adding a battery temperature to the base fields; toString prints only batTemp, not
 * the inherited fields.
 */
package com.sellelia.sdk.common.entity;

public class BatteryTempResult extends BaseBean {

    /**
     * 电池温度
     */
    private int batTemp;

    public int getBatTemp() {
        return batTemp;
    }

    public void setBatTemp(int batTemp) {
        this.batTemp = batTemp;
    }

    @Override
    public String toString() {
        return "BatteryTempResult{" +
                "batTemp=" + batTemp +
                '}';
    }

}
