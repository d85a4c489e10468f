/*
 * Mutable bean: the data map plus two packing flags, and a protocol version fixed at "1".
 */
package com.lorrirex.common.data;

import java.util.Map;

/** The sdk_json envelope of a request: its data and how that data is packed. */
public class SDKJson {
    private Map<String, String> mData;
    /**
     * False by default, so the data is marked neither encrypted nor compressed until a setter is
     * called.
     */
    private boolean mIsencryt;
    private boolean mIscompress;
    /**
     * No setter exists, so every instance reports version "1".
     */
    private String mProtocolversion = "1";

    public Map<String, String> getData() {
        return mData;
    }

    public void setData(Map<String, String> data) {
        mData = data;
    }

    public boolean isencryt() {
        return mIsencryt;
    }

    public void setIsencryt(boolean isencryt) {
        mIsencryt = isencryt;
    }

    public boolean iscompress() {
        return mIscompress;
    }

    public void setIscompress(boolean iscompress) {
        mIscompress = iscompress;
    }

    public String getProtocolversion() {
        return mProtocolversion;
    }
}
