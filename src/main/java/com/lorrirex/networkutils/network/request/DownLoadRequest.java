/*
 * Downloads one file, checks it against an MD5 value, and keeps resume records per url in
 * ThreadInfoDao. execute checks that url, savePath and md5 are set, loads the stored records, then
 * passes itself to HttpUtils.downloadFile as the DownLoadCallback. startsPoint gives a resume
 * offset and onThreadProgress stores the current point and reports a percentage. onSuccess,
 * onError and pause each first remove md5 from DownloadManager's downloading set. Progress, pause
 * and verified success reach the observer only if it is a DownLoadObserver.
 */
package com.lorrirex.networkutils.network.request;

import android.text.TextUtils;

import com.lorrirex.networkutils.database.ThreadInfoDao;
import com.lorrirex.networkutils.database.entity.ThreadInfo;
import com.lorrirex.networkutils.network.DownloadManager;
import com.lorrirex.networkutils.network.HttpUtils;
import com.lorrirex.networkutils.network.callback.DownLoadCallback;
import com.lorrirex.networkutils.network.callback.DownLoadObserver;
import com.lorrirex.networkutils.network.callback.Observer;
import com.lorrirex.networkutils.util.FileUtils2;
import com.lorrirex.networkutils.util.LogUtils2;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public final class DownLoadRequest extends BaseRequest implements DownLoadCallback {

    /**
     * Assigned in execute, so onThreadProgress and startsPoint require execute to have run first.
     */
    private ThreadInfoDao database;
    private String url;
    private String md5;
    private String savePath;
    private boolean mainThread;
    /**
     * Records stored for url, read once in execute and scanned by startsPoint.
     */
    private List<ThreadInfo> records;

    private DownLoadRequest(Observer observer, Builder builder) {
        super(observer);
        url = builder.url;
        savePath = builder.savePath;
        md5 = builder.md5;
        Map<String, String> headers = builder.headers;
        Map<String, String> params = builder.params;
        mainThread = builder.mainThread;
    }

    /**
     * 执行请求
     */
    public void execute() {
        // Any empty field ends the request with onError before any database or network work; md5
        // is required because success is judged against it.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(savePath) || TextUtils.isEmpty(md5)) {
            if (observer != null) {
                Observer listener = observer.get();
                if (listener != null) {
                    listener.onError(new Exception("downloadUrl||savePath ||md5 can not empty"));
                }
            }
            LogUtils2.error("downloadUrl||savePath ||md5 can not empty");
            return;
        }
        database = ThreadInfoDao.getInstance(HttpUtils.getInstance().getContext());
        // Records are loaded before downloadFile is called, so startsPoint can see them.
        records = database.query(url);
        HttpUtils.getInstance().downloadFile(md5, savePath, url, this);
    }

    @Override
    public File getURLConnection(HttpURLConnection connection, File saveFile) {
        return null;
    }

    /**
     * 是否在主线程返回
     */
    @Override
    public boolean observeOnMianThread() {
        return mainThread;
    }

    /**
     * 请求完成
     */
    @Override
    public void onComplete() {
        super.notifyComplete();
    }

    /**
     * 返回错误
     */
    @Override
    public void onError(Exception e) {
        // removeTask runs even after cancel; only the notification is guarded by cancelled.
        removeTask();
        super.notifyError(e);
    }

    /**
     * 返回请求结果
     */
    @Override
    public void onSuccess(Object result) {

    }

    /**
     * 返回请求结果
     */
    @Override
    public void onSuccess(File path, boolean fileIsComplete) {
        removeTask();
        // Success needs an existing file whose MD5 hex equals md5. Otherwise the file is deleted
        // and the observer gets an error instead. The observer is null after cancel, so nothing is
        // reported then.
        if (FileUtils2.exists(path) && !TextUtils.isEmpty(md5) && FileUtils2.md5Hex(path).equals(md5)) {
            super.notifyDownloadSuccess(path, fileIsComplete);
        } else {
            if (FileUtils2.exists(path)) {
                FileUtils2.delete(path);
            }
            Observer listener = observer.get();
            if (listener != null) {
                listener.onError(new Exception("下载失败：文件不存在或文件MD5错误"));
            }
        }
    }

    /**
     * 当前下载进度
     */
    @Override
    public void onThreadProgress(long curren, long total) {
        // Saves the current point for url; a later startsPoint returns it when the md5 matches.
        database.updatePoint(url, curren);
        // Integer percentage: 512 of 2048 gives 51200 / 2048 = 25. total must be nonzero, and the
        // long product keeps large byte counts from overflowing.
        int progress = (int) (curren * 100L / total);
        Observer listener = observer.get();
        if (listener != null) {
            // The unchecked cast requires the observer to be a DownLoadObserver; any other type
            // throws ClassCastException.
            DownLoadObserver hl = (DownLoadObserver) listener;
            hl.onThreadProgress(progress);
        }
    }

    @Override
    public void pause() {
        removeTask();
        Observer listener = observer.get();
        if (listener != null) {
            DownLoadObserver hl = (DownLoadObserver) listener;
            hl.pause();
        }
    }

    /**
     * 移除下载任务
     */
    private void removeTask() {
        if (DownloadManager.getInstance().isDownloading(md5)) {
            DownloadManager.getInstance().removeDownloading(md5);
        }
    }

    /**
     * 记录开始位置信息
     */
    @Override
    public long startsPoint() {
        // Returns the stored point of the first record whose md5 matches and for which new
        // File(url) exists. Each non-matching record seen before that calls database.remove(url).
        if (records != null && records.size() > 0) {
            for (ThreadInfo info : records) {
                String md5Old = info.getMd5();
                if (!TextUtils.isEmpty(md5Old) && md5Old.equals(md5) && FileUtils2.exists(new File(url))) {
                    return info.getCurrentPoint();
                } else {
                    //清理旧数据
                    database.remove(url);
                }
            }
        }
        // With no usable record, a fresh one starting at 0 is saved, and the download begins from
        // the start.
        ThreadInfo info = new ThreadInfo();
        info.setUrl(url);
        info.setEnd(0);
        info.setCurrentPoint(0);
        info.setMd5(md5);
        info.setStart(0);
        database.save(info);
        return 0;
    }

    /**
     * mainThread defaults to false and unset strings stay null, which execute rejects for url,
     * savePath and md5.
     */
    public static class Builder {

        private String url;
        private String md5;
        private String savePath;
        private boolean mainThread;
        private Map<String, String> headers;
        private Map<String, String> params;

        /**
         * 设置请求的接口地址
         */
        public Builder setUrl(String val) {
            url = val;
            return this;
        }

        /**
         * 设置请求的文件MD5值
         */
        public Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        /**
         * 设置文件保存路径
         */
        public Builder setSavePath(String path) {
            this.savePath = path;
            return this;
        }

        /**
         * 添加请求头
         */
        public Builder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        /**
         * 添加请求参数
         */
        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        /**
         * 是否在主线程返回
         */
        public Builder setMainThread(boolean mainThread) {
            this.mainThread = mainThread;
            return this;
        }

        /**
         * 构建请求对象
         */
        public DownLoadRequest build(Observer observer) {
            // The constructor copies the builder's values, so later setter calls do not affect the
            // built request.
            return new DownLoadRequest(observer, this);
        }

    }
}
