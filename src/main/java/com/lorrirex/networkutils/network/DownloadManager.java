/*
 * Holds one cached thread pool that runs submitted commands, plus a shared list of URLs marked as
 * downloading. Callers mark a URL with addDownloading, test it with isDownloading and clear it
 * with removeDownloading. NetworkMachine's pause and remove calls both clear the mark the same
 * way.
 */
package com.lorrirex.networkutils.network;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 管理所有的断点续传
 */
public class DownloadManager {
	private final ExecutorService executor;
    /**
     * Static and copy-on-write, so threads read it without locking. add does no duplicate check,
     * so a URL added twice needs two removeDownloading calls before isDownloading turns false.
     */
    private volatile static CopyOnWriteArrayList<String> downloadingUrls = new CopyOnWriteArrayList<>();

    private DownloadManager() {
    	// 创建可缓存的线程池
		executor = Executors.newCachedThreadPool();
    }
    
    public final static DownloadManager getInstance() {
        return SingletonHolder.INSTANCE;
    }
    
	/**
	 * The holder class loads on the first getInstance call, so the pool is created then and only
	 * once.
	 */
	private static class SingletonHolder {
		private static final DownloadManager INSTANCE = new DownloadManager();
	}
    
    // ExecutorService API 执行
    public synchronized void execute(Runnable command)  {
    	executor.execute(command);
    }

    public void addDownloading(String url) {
        if (url != null)
            downloadingUrls.add(url);
    }

    public boolean isDownloading(String url) {
        return downloadingUrls.contains(url);
    }

    /**
     * 在断点续传中任务列表中删除task
     *
     * @param url
     */
    public void removeDownloading(String url) {
        if ((url != null)
                && (downloadingUrls.contains(url)))
            downloadingUrls.remove(url);
    }
}
