/*
 * Mutable settings read by the HTTP engine: connect and read timeouts, defaulting to 10 * 1000 and
 * 15 * 1000, plus a logging switch and its tag. Setters return this so they can be chained, and
 * the getters are protected, so only code in this package reads them.
 */
package com.lorrirex.networkutils.network;

/**
 * Http请求配置
 */
public class NetworkConfig {
 
    private int connectTimeout = 10 * 1000;
    private int readTimeout = 15 * 1000;
 
    /**
     * 网络日志TAG
     */
    private String TAG;
    private boolean enableLogging;
 
    public NetworkConfig() {}
 
 
    protected boolean isEnableLogging() {
        return enableLogging;
    }
 
    protected String getTAG() {
        return TAG;
    }

    
    protected int getReadTimeout() {
		return readTimeout;
	}
    
    protected int getConnectTimeout() {
		return connectTimeout;
	}
    
 
    /**
     * Sets both values at once, so even passing false overwrites the stored tag.
     */
    public NetworkConfig setEnableLogging(boolean enable, String TAG) {
        this.enableLogging = enable;
        this.TAG = TAG;
        return this;
    }
 
    public NetworkConfig setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }
 
    public NetworkConfig setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }
    
}
