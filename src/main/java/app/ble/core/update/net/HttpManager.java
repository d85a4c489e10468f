/*
 * Runs a DownloadTask's prepared call asynchronously on OkHttp's threads. A successful reply is
 * parsed there by the callback, and onError or onSuccess is posted to the main thread through the
 * one Handler. task.call must be set before execute. FileCallback posts its progress through post
 * as well.
 */
package app.ble.core.update.net;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/** The one client of the update's requests; runs a task's call and reports to its callback on the main thread. */
public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public <T> void execute(DownloadTask task, final ResponseCallback<T> callback) {
        final int id = task.getDownloadRequest().getId();
        task.call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(() -> callback.onError(call, null, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status never reaches parseResponse; the callback gets a
                    // NetException naming the code, such as "HTTP 404".
                    if (!response.isSuccessful()) {
                        NetException e = new NetException("HTTP " + response.code());
                        post(() -> callback.onError(call, response, e, id));
                        return;
                    }
                    T result = callback.parseResponse(response, id);
                    post(() -> callback.onSuccess(result, id));
                } catch (Exception e) {
                    post(() -> callback.onError(call, response, e, id));
                } finally {
                    response.close();
                }
            }
        });
    }
}
