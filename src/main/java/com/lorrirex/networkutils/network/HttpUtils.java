/*
 * Entry point for GET, POST, download and upload calls. Each public method forwards to one
 * HttpEngine2 built from the NetworkConfig given to init. init must run before any getInstance, or
 * getInstance throws; once an instance exists, later init calls and their configs are ignored. The
 * overloads differ only in which arguments they pass to the engine as null.
 */
package com.lorrirex.networkutils.network;

import android.app.Application;
import android.content.Context;

import com.lorrirex.networkutils.network.callback.BaseHttpCallback;
import com.lorrirex.networkutils.network.callback.DownLoadCallback;
import com.lorrirex.networkutils.network.callback.UpLoadCallback;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
     * 应该是这样使用！！！

     //引入到Application中初始化 
     HttpUtils.init(this, new NetworkConfig()
                 .setReadTimeout(1000 * 5)
                 .setConnectTimeout(1000 * 5)
                 .setEnableLogging(true, "network"));
 */
public class HttpUtils {
	/**
	 * Built once in the constructor from the config; every request in this class goes through it.
	 */
	private final HttpEngine2 realRequest;
	/**
	 * Holds the Application given to init, which getContext hands back.
	 */
	private Context context;
	/**
	 * volatile so the double-checked init hands other threads a fully built instance.
	 */
	private volatile static HttpUtils instance;

	private HttpUtils(Context context, NetworkConfig networkConfig) {
		this.context = context;
		realRequest = new HttpEngine2(networkConfig);
	}

	/**
	 * Throws instead of building one, because only init supplies the config the engine needs.
	 */
	public static HttpUtils getInstance() {
		if (instance == null) {
			throw new RuntimeException(" CommonConfig::Init::Invoke init(builder) first!");
		}
		return instance;
	}

	public static void init(Application context, NetworkConfig networkConfig) {
		// The outer check skips the lock once the instance is set; the inner check, under the
		// lock, stops two racing threads from each building one.
		if (instance == null) {
			synchronized (HttpUtils.class) {
				if (instance == null) instance = new HttpUtils(context, networkConfig);
			}
		}
	}

    /**
     * Get请求
     */
    public void doGet(String url, BaseHttpCallback baseHttpCallback) {
        realRequest.get(url, null, null,  null, baseHttpCallback);
    }
 
    /**
     * Get请求
     *
     * @param params
     */
    public void doGet(String url, Map<String, String> params, BaseHttpCallback baseHttpCallback) {
        // The params map goes to the engine as is; headers stay null in this overload.
        realRequest.get(url, null, params,  null, baseHttpCallback);
    }
 
    public void doGet(String url, Map<String, String> params,  Map<String, String> headers,BaseHttpCallback baseHttpCallback) {
        realRequest.get(url, null, params, headers, baseHttpCallback);
    }
 
    /**
     * Post请求，提交body
     *
     * @param params
     */
    public void doPostByBody(String url, String params, Map<String, String> headers, BaseHttpCallback baseHttpCallback) {
        // The params string is passed whole to postJson, while doPostByMap sends a map to
        // postForm.
        realRequest.postJson(url, params, headers,baseHttpCallback);
    }
    
    /**
     * Post请求，提交表单参数
     *
     * @param params
     */
    public void doPostByMap(String url, Map<String, String> params, Map<String, String> headers, BaseHttpCallback baseHttpCallback) {
    	realRequest.postForm(url, params, headers,baseHttpCallback);
    }


    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 下载
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void downloadFile(String savePath, String url, String fileMD5, DownLoadCallback downLoadObserver) {
        // Chains to the full overload with both params and headers null.
        downloadFile(savePath, url, fileMD5, null, null, downLoadObserver);
    }
 
    public void downloadFile(String savePath, String url, String fileMD5, Map<String, String> headers, DownLoadCallback downLoadObserver) {
        // Headers only; params go through as null.
        downloadFile(savePath, url, fileMD5, null, headers, downLoadObserver);
    }
 
    public void downloadFile(String savePath, String url, String fileMD5, Map<String, String> params, Map<String, String> headers, DownLoadCallback downLoadObserver) {
        realRequest.startDownload(savePath, url, fileMD5, params, headers, downLoadObserver);
    }
    
    /**
     * @return
     */
    public Context getContext() {
        // Returns the Application passed to init.
        return context;
    }
    
    /**
     * 同步下载
     */
    public void synDownLoad(String savePath, String url, String fileMD5, Map<String, String> headers, DownLoadCallback downLoadObserver) {
    	// Unlike downloadFile, which calls startDownload, this calls runDownload with params null
    	// and a final false flag.
    	realRequest.runDownload(savePath, url, fileMD5, null, headers, downLoadObserver,false);
    }

    
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 上传
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 上传文件
     * @param url
     * @param file 本地文件
     * @param fileName 文件名
     * @param callback 回调
     */
    public void uploadFile(String url, File file, String name, String fileName, UpLoadCallback callback)  {
        // The engine's upload takes the file sources in order as a single File, a List and a Map;
        // the single-file overloads fill only the first and pass null for the other two.
        realRequest.upload(url, file, null, null, name, fileName, null, null, callback);
    }
    
    /**
     * 上传文件
     * @param url
     * @param file 本地文件
     * @param fileName 文件名
     * @param callback 回调
     * @param params 表单参数
     */
    public void uploadFile(String url, File file, String name, String fileName, Map<String, Object> params, UpLoadCallback callback)  {
        realRequest.upload(url, file, null, null, name, fileName, params, null, callback);
    }
    
    /**
     * 上传文件
     * @param url
     * @param file 本地文件
     * @param fileName 文件名
     * @param callback 回调
     * @param params 表单参数
     */
    public void uploadFile(String url, File file, String name, String fileName, Map<String, Object> params, Map<String, String> headers, UpLoadCallback callback)  {
        realRequest.upload(url,  file, null, null, name, fileName, params, headers, callback);
    }
    
    
    
    public void uploadListFile(String url, List<File> fileList, String name, String fileName,  UpLoadCallback callback)  {
        // The list overloads pass null for both the single File and the Map sources.
        realRequest.upload(url, null, fileList, null, name, fileName, null, null, callback);
    }
    
    public void uploadListFile(String url, List<File> fileList, String name, String fileName,  Map<String, Object> params, UpLoadCallback callback)  {
        realRequest.upload(url, null, fileList, null, name, fileName, params, null, callback);
    }
    
    public void uploadListFile(String url, List<File> fileList,String name, String fileName,  Map<String, Object> params, Map<String, String> headers, UpLoadCallback callback)  {
        realRequest.upload(url, null, fileList, null, name, fileName, params, headers, callback);
    }
    
    
    
    
    public void uploadMapFile(String url, Map<String, File> fileMap,String fileName, UpLoadCallback callback)  {
        // The map overloads pass null for name as well as for the single File and List sources.
        realRequest.upload(url, null, null, fileMap, null, fileName, null, null, callback);
    }
    
    public void uploadMapFile(String url, Map<String, File> fileMap, String fileName,  Map<String, Object> params, UpLoadCallback callback)  {
        realRequest.upload(url, null, null, fileMap, null, fileName, params, null, callback);
    }
    
    
    public void uploadMapFile(String url, Map<String, File> fileMap, String fileName,  Map<String, Object> params, Map<String, String> headers, UpLoadCallback callback)  {
        realRequest.upload(url, null, null, fileMap, null, fileName, params, headers, callback);
    }
 }
