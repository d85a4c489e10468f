/*
 * Builds a Retrofit client for the backend, with the base URL chosen from Defaults.defaultValue
 * and an optional system property, fixed timeouts, a custom TLS setup, session headers from
 * AuthInterceptor and body logging. getInstance sets the static baseUrl before constructing,
 * because the constructor reads it. Each construction replaces the static okHttpClient and
 * retrofit fields, so getRetrofit on any instance returns the most recently built Retrofit. Built
 * clients are appended to clientList, and a lookup over retrofitList decides whether an existing
 * one is returned.
 */
package app.net;

import app.mvp.Defaults;
import app.ble.control.Logger2;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient  {
    /**
     * The constructor reads this when building Retrofit, so it must be set first; Retrofit rejects
     * a base URL that does not end in "/".
     */
    public static String baseUrl;
    public   static Retrofit retrofit;
    public static List<Retrofit> retrofitList = new ArrayList<>();
    public static List<ApiClient> clientList = new ArrayList<>();
    public static ApiClient instance;
    public static OkHttpClient okHttpClient;

    public ApiClient() {
        // Connect, read and write each give up after 20 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);
        SSLSocketFactory sslSocketFactory;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new X509TrustManager[]{new SslTrustManager()}, new SecureRandom());
            sslSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        // 日志中隐藏认证令牌
        loggingInterceptor.redactHeader("xf-auth-token");

        // Interceptors run in the order they are added, so the logging interceptor sees the
        // headers AuthInterceptor attached, with the token value redacted.
        okHttpClient = builder
                .sslSocketFactory(sslSocketFactory, new SslTrustManager())
                .hostnameVerifier(new TrustAllHostnameVerifier())
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(loggingInterceptor)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public static ApiClient getInstance( ) {
      // A value of 0 selects the plain-HTTP staging address; any other value selects the HTTPS
      // address.
      if (Defaults.defaultValue==0){
           baseUrl = "http://staging.service.example/";
        }else {
           baseUrl = "https://203.0.113.10:8090/";
       }
        // A local backend: fenlaza.server (scheme://host:port) replaces the chosen URL's host.
        String server = System.getProperty("fenlaza.server");
        if (server != null) {
            baseUrl = server + java.net.URI.create(baseUrl).getPath();
        }
        Logger2.log("环境地址类型==="+Defaults.defaultValue);
        // 查找基础地址为测试环境地址的已有客户端，找不到时为 -1
        int size = -1;
        for (int i=0;i<retrofitList.size();i++){
            if ("http://staging.service.example/".equals(retrofitList.get(i).baseUrl().toString())){
                size = i;
                break;
            }else {
                size = -1;
            }
        }
        // With no match, a new client is built and appended to clientList. With a match at index
        // i, the client at index i of clientList is returned, so the two lists are read as
        // parallel.
        if (size== -1){
            synchronized (Object.class) {
                instance = new ApiClient();
                clientList.add(instance);
                return instance ;}
        }else {
            return clientList.get(size);
        }
    }


    public   Retrofit getRetrofit( ) {
        return  retrofit;
    }
}
