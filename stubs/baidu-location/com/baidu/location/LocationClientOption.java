package com.baidu.location;

/** Stand-in for the Baidu location SDK (not served by any registry): what a client asks for. */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    boolean mNeedAddress;

    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
    }

    public void setLocationMode(LocationMode mode) {
    }
}
