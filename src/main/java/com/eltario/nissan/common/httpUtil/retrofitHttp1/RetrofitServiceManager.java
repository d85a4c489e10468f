package com.eltario.nissan.common.httpUtil.retrofitHttp1;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the finance modules (Gson bodies, RxJava 1 Observables).
 * The server is the one setting of this machine, the system property "fenlaza.server"
 * (e.g. http://127.0.0.1:8080); the modules' base-URL getters read it through getServer().
 */
public class RetrofitServiceManager {

    private static final int TIME_OUT = 30;
    private final Retrofit mRetrofit;

    private RetrofitServiceManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
        mRetrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(getServer() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    private static class SingletonHolder {
        private static final RetrofitServiceManager INSTANCE = new RetrofitServiceManager();
    }

    public static RetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /** The server without a trailing slash; fails when fenlaza.server is not set. */
    public static String getServer() {
        String server = System.getProperty("fenlaza.server");
        if (server == null || server.isEmpty()) {
            throw new IllegalStateException("system property fenlaza.server is not set");
        }
        return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}
