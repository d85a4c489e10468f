package app.ble.core.update.net;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** One download: its request, the call made of it, and the timeouts (ms, 0: the client's own). */
public class DownloadTask {
    public final DownloadRequest downloadRequest;
    public Request request;
    public Call call;
    public OkHttpClient client;
    public long readTimeout;
    public long writeTimeout;
    public long connectTimeout;

    public DownloadTask(DownloadRequest downloadRequest) {
        this.downloadRequest = downloadRequest;
    }

    public DownloadRequest getDownloadRequest() {
        return downloadRequest;
    }
}
