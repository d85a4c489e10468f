package com.sellelia.sdk.ble.api;


/**
 * Reply to getFile; the request's sequence number comes first, before it is queued, so file data can be matched to it.
 */
public interface IFileGetCallback extends IResponseResultCallback {
    void onOptNumCallback(int optNum);
}
