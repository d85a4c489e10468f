/*
 * Holds static configuration shared by the network classes for the whole process: the partner id
 * and key, the SM2 key pair and the base URL. These fields stay null until setEnvironmenttype has
 * run, so it has to be called before any request is built or any response is verified.
 */
package com.lorrirex.lyAppletsPlatform.api;

/**
 * 包名： com.lorrirex.lyAppletsPlatform.api
 */
public class Constants {
    public static String appid;
    public static String appkey;

    public static String sPublicKey;
    public static String cPrivateKey;

    public static final String KFURL = "https://dev.applets.example/mini/v3/api";
    public static final String ZHURL = "https://prod.applets.example/mini/v3/api";
    public static final String BUURL = "https://gateway.applets.example/v3/api";
    public static final String YWURL = "http://172.26.161.226:38143/v3/api";
    public static final String HDURL = "http://172.26.161.226:38142/v3/api";

    public static String url;

    /**
     * Types 1 to 4 each pick a fixed base URL; any other value, including 0 or a negative number,
     * falls back to BUURL.
     */
    public static void setEnvironmenttype(int environmenttype, String clientPrivateKey, String serverPublicKey,String xappid,String xappkey) {
        cPrivateKey = clientPrivateKey;
        sPublicKey = serverPublicKey;

        appid = xappid;
        appkey = xappkey;

        if (environmenttype == 1){
            url = KFURL;
        }else if(environmenttype==2){
            url = ZHURL;
        }else if(environmenttype==3){
            url = YWURL;
        }else if(environmenttype==4){
            url = HDURL;
        }else{
            url = BUURL;
        }
        // A local backend: fenlaza.server (scheme://host:port) replaces the host, applets.* the keys.
        String server = System.getProperty("fenlaza.server");
        if (server != null) {
            // Only the path of the chosen URL is kept; for example, a server value S with KFURL
            // gives S followed by "/mini/v3/api".
            url = server + java.net.URI.create(url).getPath();
        }
        // These overrides run after the arguments are stored, so a set property wins over the key
        // passed in, and an absent property leaves the argument in place.
        cPrivateKey = System.getProperty("applets.cPrivateKey", cPrivateKey);
        sPublicKey = System.getProperty("applets.sPublicKey", sPublicKey);
    }

    public static final String PACKAGE_UPDATE = ".wgt"; //储存更新包的文件后缀
    public static final String PACKAGE_MERGE = "merge.wgt";  //储存合并包的文件名
    public static final String PACKAGE_DOWNLOAD = "download.wgt";  //储存需要下载的zip包
    public static final String PACKAGE_FILE_INDEX = "miniAppIndex.json";  //文件对比表
}
