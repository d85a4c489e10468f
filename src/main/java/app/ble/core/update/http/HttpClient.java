package app.ble.core.update.http;

import java.util.Map;

/** The update's HTTP calls: requests with params, and the download of a file into path/fileName. */
public interface HttpClient {

    /** What a request's result is handed to. */
    interface ResultCallback {
    }

    /** What a download reports to (the download service's ServiceCallback). */
    interface Callback {
    }

    void asyncGet(String url, Map<String, String> params, ResultCallback resultCallback);

    void asyncPost(String url, Map<String, String> params, ResultCallback resultCallback);

    void download(String url, String path, String fileName, Callback callback);
}
