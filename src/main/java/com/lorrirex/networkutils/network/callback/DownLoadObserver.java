package com.lorrirex.networkutils.network.callback;

import java.io.File;

/**
 * Both onSuccess variants are empty, so a subclass overrides only the one it needs. Progress and
 * pause must always be handled.
 */
public abstract class DownLoadObserver extends Observer<File> {

    @Override
    public void onSuccess(File file) {

    }
    /**
     * 下载结束
     *
     * @param path           下载下来的文件
     * @param fileIsComplete 文件是否下载完整
     */
    public void onSuccess(File path, boolean fileIsComplete) {
    }
    /**
     * 下载进度
     *
     * @param progress 当前进度
     */
    public abstract void onThreadProgress(int progress);
    /**
     * 暂停下载
     */
    public abstract void pause();
}
