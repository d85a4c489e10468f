/*
 * Extends the base HTTP callback with upload progress, given as current and total sizes.
 */
package com.lorrirex.networkutils.network.callback;

public interface UpLoadCallback extends BaseHttpCallback {

    /**
     * 正在上传
     *
     */
    void onUpLoadProgress(long currentSize, long totalSize);


}
