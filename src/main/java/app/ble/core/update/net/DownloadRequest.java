package app.ble.core.update.net;

import java.util.Map;

import okhttp3.Request;

/** A GET of url with its headers (may be null); id tells the callbacks which request it was. */
public class DownloadRequest {
    private final String url;
    private final Map<String, String> headers;
    private final int id;

    public DownloadRequest(String url, Map<String, String> headers, int id) {
        this.url = url;
        this.headers = headers;
        this.id = id;
    }

    public Request buildRequest(ResponseCallback<?> callback) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return builder.build();
    }

    public int getId() {
        return id;
    }
}
