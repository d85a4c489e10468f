package com.baidu.location;

/** Stand-in for the Baidu location SDK (not served by any registry): one location fix. */
public class BDLocation {
    private final Address mAddress;
    private final String mTime;

    BDLocation(String address, String time) {
        mAddress = new Address(address);
        mTime = time;
    }

    public Address getAddress() {
        return mAddress;
    }

    public String getAddrStr() {
        return mAddress.address;
    }

    /** The fix time as "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return mTime;
    }
}
