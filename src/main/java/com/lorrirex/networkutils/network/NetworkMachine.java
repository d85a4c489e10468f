/*
 * Builds GET, form POST, body POST and download request objects with their builders, registers
 * each in this instance's RequestRegistry, then starts it. Downloads are also tracked by URL in
 * the shared DownloadManager. Pausing or removing a download only clears that URL's mark there and
 * leaves the registry unchanged. clearAllRequest cancels and forgets every registered request,
 * while removeRequest cancels one.
 */
package com.lorrirex.networkutils.network;

import com.lorrirex.networkutils.network.callback.DownLoadObserver;
import com.lorrirex.networkutils.network.callback.Observer;
import com.lorrirex.networkutils.network.request.BaseRequest;
import com.lorrirex.networkutils.network.request.DownLoadRequest;
import com.lorrirex.networkutils.network.request.GetRequest;
import com.lorrirex.networkutils.network.request.PostBodyRequest;

import java.util.Map;

/**
 * Every request built here is added to requestRegistry before it runs, so clearAllRequest can
 * cancel it.
 */
public class NetworkMachine {
    /**
     * Per-instance registry, so separate NetworkMachine objects do not see each other's requests.
     */
    private RequestRegistry requestRegistry = new RequestRegistry();

    /**
     * 获取一个下载的二进制流的观察者对象
     *
     * @param savePath 保存的本地路径
     * @param url
     * @param md5      文件MD5
     * @param observer
     * @return
     */
    private DownLoadRequest getDownLoadObservable(String savePath, String url,String md5, Map<String, String> map, Map<String, String> header, DownLoadObserver observer, boolean isMainThread) {
        DownLoadRequest loadRequest = new DownLoadRequest.Builder()
        		.setSavePath(savePath)
                .setUrl(url)
                .setMd5(md5)
                .setParams(map)
                .setHeaders(header)
                .setMainThread(isMainThread)
                .build(observer);

        // add skips an object already in the list; otherwise it links the request back to this
        // registry through setQueue.
        requestRegistry.add(loadRequest);
        return loadRequest;
    }

    /**
     * 获取一个通用的Post body部分的观察者对象
     *
     */
    private PostBodyRequest getRequestBodyObservable(String url, String body, Map<String, String> headers, Observer observer, boolean isMainThread) {
        PostBodyRequest dataRequest = new PostBodyRequest.Builder()
        		.setUrl(url)
        		.setBody(body)
        		.setHeaders(headers)
        		.setMainThread(isMainThread)
        		.build(observer);
        requestRegistry.add(dataRequest);
        return dataRequest;
    }
    
    /**
     * 获取一个通用的Map参数的观察者对象
     */
    private GetRequest getRequestMapObservable(String url, Map<String, String> params, Map<String, String> headers, Observer observer, boolean isMainThread) {
    	// isMainThread passes straight into each builder; this class never reads it.
    	GetRequest request = new GetRequest.Builder()
    			.setUrl(url)
    			.setParams(params)
    			.setHeaders(headers)
    			.setMainThread(isMainThread)
    			.build(observer);
        requestRegistry.add(request);
        return request;
    }

    /**
     * 下载文件
     *
     * @param savePath 文件保存路径
     * @param url
     * @param md5      文件的md5值
     * @param observer
     */
    public void breakpointDownLoad(String savePath, String url,String md5, DownLoadObserver observer, boolean isMainThread) {
        // Shorter overload with no params and no headers.
        getDownLoadObservable(savePath, url, md5, null, null, observer, isMainThread).execute();
    }

    /**
     * 下载文件
     *
     * @param savePath 文件保存路径
     * @param url
     * @param md5      文件的md5值
     * @param observer
     */
    public void breakpointDownLoad(String savePath, String url, String md5, Map<String, String> map, Map<String, String> header, DownLoadObserver observer, boolean isMainThread) {
        getDownLoadObservable(savePath, url, md5, map, header, observer, isMainThread).execute();
    }

    /**
     * 暂停一个下载
     */
    public void pauseDownLoad(String url) {
        // Only clears the URL's mark in DownloadManager; the registered request is not cancelled
        // here.
        DownloadManager.getInstance().removeDownloading(url);
    }

    /**
     * 删除一个下载
     */
    public void removeDownLoad(String url) {
        // Same call as pauseDownLoad; no stored progress row or file is deleted here.
        DownloadManager.getInstance().removeDownloading(url);
    }

    /**
     * 查看一个下载任务的状态
     *
     * @return 是否在下载中
     */
    public boolean getDownLoadState(String url) {
        // True while the URL is marked in the shared DownloadManager, whichever NetworkMachine
        // started it.
        return DownloadManager.getInstance().isDownloading(url);
    }

    /**
     * 删除所有请求
     */
    public void clearAllRequest() {
        // Cancels each registered request, then empties the registry.
        requestRegistry.cancelAll();
    }
    
    /**
     * 从请求队列中删除指定请求
     */
    public void removeRequest(BaseRequest req) {
    	// Does nothing if the request is not registered; otherwise it is cancelled and then
    	// removed.
    	requestRegistry.remove(req);
    }

  
    
    /**
     * get请求
     */
    public void doGet(String url, Map<String, String> params, Map<String, String> headers, Observer observer, boolean isMainThread) {
        getRequestMapObservable(url, params, headers, observer, isMainThread).execute();
    }
    
    
    /**
     * 表单提交post
     */
    public void doPostByMap(String url, Map<String, String> params, Map<String, String> headers, Observer observer, boolean isMainThread) {
        // Builds the same GetRequest as doGet but starts it with postForm instead of execute.
        getRequestMapObservable(url, params, headers, observer, isMainThread).postForm();
    }

    
    /**
     * body提交post
     */
    public void doPostByBody(String url, String body, Map<String, String> headers, Observer observer, boolean isMainThread) {
        // The only path here that sends a string body, through PostBodyRequest.
        getRequestBodyObservable(url, body, headers, observer, isMainThread).execute();
    }
 
}
