package com.sellelia.sdk;

import com.sellelia.sdk.ble.api.IFileGetCallback;

/**
 * File transfer from the pen: asks BleHelper's link for a recording, chunk by chunk; the chunks
 * arrive through BleHelper.setFileDataNotifyCallback.
 */
public class FileHelper {
    private static volatile FileHelper mInstance;

    public static FileHelper getInstance() {
        if (mInstance == null) {
            synchronized (FileHelper.class) {
                if (mInstance == null) {
                    mInstance = new FileHelper();
                }
            }
        }
        return mInstance;
    }

    public void getFile(String fileName, int chunkSize, int startChunk, int endChunk, IFileGetCallback callback) {
        BleHelper.getInstance().getFile(fileName, chunkSize, startChunk, endChunk, callback);
    }
}
