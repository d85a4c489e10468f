package com.lorrirex.networkutils.network.callback;

import java.io.File;
import java.net.HttpURLConnection;

/**
 * Extends the raw BaseHttpCallback, so implementers must also provide onSuccess(Object) alongside
 * the file-based onSuccess below.
 */
public interface DownLoadCallback extends BaseHttpCallback {

    /**
     * 处理下载文件的URLConnection， 打开输入流和验证返回值由外部处理
     *
     */
    File getURLConnection(HttpURLConnection connection, File saveFile);
    /**
     * 下载结束
     *
     * @param path           下载下来的文件
     * @param fileIsComplete 文件是否下载完整
     */
    void onSuccess(File path, boolean fileIsComplete);
    /**
     * 下载进度
     *
     * @param progress 当前进度
     * @param max      最大进度
     */
    void onThreadProgress(long progress, long max);
    /**
     * 暂停下载
     */
    void pause();
    /**
     * 记录开始位置信息
     */
    long startsPoint();
}
