/*
 * Holds an app id and key, a key pair as strings and an environment type; each setter returns this
 * so calls can be chained in one expression.
 */
package com.lorrirex.lyAppletsPlatform.bean;

public class EnvironmentConfig {

    private String appid;
    private String appkey;

    private String cPrivateKey;
    private String sPublicKey;
    /**
     * environmentType is an int and stays 0 until setEnvironmentType runs; the string fields
     * default to null.
     */
    private int environmentType;

    public String getcPrivateKey() {
        return cPrivateKey;
    }

    /**
     * Setters store the value as given, with no checks.
     */
    public EnvironmentConfig setcPrivateKey(String cPrivateKey) {
        this.cPrivateKey = cPrivateKey;
        return this;
    }

    public String getsPublicKey() {
        return sPublicKey;
    }

    public EnvironmentConfig setsPublicKey(String sPublicKey) {
        this.sPublicKey = sPublicKey;
        return this;
    }



    public String getAppid() {
        return appid;
    }

    public EnvironmentConfig setAppid(String appid) {
        this.appid = appid;
        return this;
    }

    public String getAppkey() {
        return appkey;
    }

    public EnvironmentConfig setAppkey(String appkey) {
        this.appkey = appkey;
        return this;
    }

    public int getEnvironmentType() {
        return environmentType;
    }

    public EnvironmentConfig setEnvironmentType(int environmentType) {
        this.environmentType = environmentType;
        return this;
    }
}
