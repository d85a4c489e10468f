/*
 * Plain holder that DataManager.parse fills from a reply; the values are stored as received.
 */
package com.lorrirex.common.data;

/** A server reply: its error code ("1" is success), message and unpacked data. */
public class DataResult {
    private String mErrorCode;
    private String mErrorMsg;
    private String mData;

    public String getErrorCode() {
        return mErrorCode;
    }

    /**
     * Setters are package-private, so only code in com.lorrirex.common.data, such as DataManager,
     * can fill a result.
     */
    void setErrorCode(String errorCode) {
        mErrorCode = errorCode;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    void setErrorMsg(String errorMsg) {
        mErrorMsg = errorMsg;
    }

    public String getData() {
        return mData;
    }

    void setData(String data) {
        mData = data;
    }

    @Override
    public String toString() {
        return "errorcode: " + mErrorCode + ", errormsg: " + mErrorMsg + ", data: " + mData;
    }
}
