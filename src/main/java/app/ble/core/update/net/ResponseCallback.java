package app.ble.core.update.net;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** What a request reports, on the main thread: before it goes, its progress, its result or error. */
public abstract class ResponseCallback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onProgress(float progress, long total, int id) {
    }

    /** Turns the reply into the result; runs on the request's thread. */
    public abstract T parseResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Response response, Exception exception, int id);

    public abstract void onSuccess(T response, int id);
}
