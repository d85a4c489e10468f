package com.lorrirex.common.okhttp;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** One shared OkHttpClient and the calls made on it. */
public class OkHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    /** A multipart POST: each param a form field, the bytes (if any) the part "file". */
    public static Call newPostCall(String url, Map<String, String> params, byte[] data) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        if (data != null) {
            body.addFormDataPart("file", "file", RequestBody.create(MediaType.parse("application/octet-stream"), data));
        }
        return CLIENT.newCall(new Request.Builder().url(url).post(body.build()).build());
    }
}
