package com.sydalix.record;

import app.net.ApiClient;
import recorder.sdk.core.db.DatabaseProvider;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The recording app's server for a test: answers each path with the JSON put for it (404
 * otherwise), keeps the requests, and is what fenlaza.server points the app at. Rx runs in line,
 * so a request's reply has reached the screen when the click returns.
 */
public class RecordBackend extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    public final Map<String, String> replies = new HashMap<>();
    public final List<RecordedRequest> requests = new ArrayList<>();

    public RecordBackend start() throws IOException {
        server.setDispatcher(this);
        server.start();
        String url = server.url("/").toString();
        System.setProperty("fenlaza.server", url.substring(0, url.length() - 1));
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        DatabaseProvider.database = null;
        return this;
    }

    public void stop() throws IOException {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty("fenlaza.server");
        server.shutdown();
    }

    public RecordBackend reply(String path, String json) {
        replies.put(path, json);
        return this;
    }

    /** The requests made to a path (query left out). */
    public List<RecordedRequest> requests(String path) {
        List<RecordedRequest> list = new ArrayList<>();
        for (RecordedRequest r : requests) {
            if (r.getRequestUrl().encodedPath().equals(path)) {
                list.add(r);
            }
        }
        return list;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.add(request);
        String json = replies.get(request.getRequestUrl().encodedPath());
        return json == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(json);
    }
}
