/*
 * Holds two networkutils tests. The first fakes an interrupted download: a full-size file with the
 * first 150 000 of 200 000 bytes written, plus a saved ThreadInfo at that point. It checks that
 * NetworkMachine.breakpointDownLoad finishes the file, matches the md5 and reports its first
 * progress at 75 or more. The second checks that HttpUtils.uploadFile sends each multipart form
 * value with no extra bytes before the delimiter. Robolectric runs with the plain Application
 * class, not the app's own.
 */
package com.lorrirex.networkutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorrirex.lyAppletsPlatform.AppletsPlatformTest;
import com.lorrirex.networkutils.database.ThreadInfoDao;
import com.lorrirex.networkutils.database.entity.ThreadInfo;
import com.lorrirex.networkutils.network.HttpUtils;
import com.lorrirex.networkutils.network.NetworkConfig;
import com.lorrirex.networkutils.network.NetworkMachine;
import com.lorrirex.networkutils.network.callback.DownLoadObserver;
import com.lorrirex.networkutils.util.FileUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import server.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadResumeTest {

    @Test
    public void resumesFromThreadInfoPoint() throws Exception {
        Backend backend = Backend.start();
        try {
            byte[] bytes = new byte[200_000];
            // Seed 7 gives the same content on every run.
            new Random(7).nextBytes(bytes);
            // Publishes the bytes on the backend under "resume", version 1; the returned applet
            // carries their md5.
            Backend.Applet applet = backend.publish("resume", "Resume", "1", bytes);
            Application app = RuntimeEnvironment.getApplication();
            HttpUtils.init(app, new NetworkConfig());
            // an interrupted download: the file has its full size (HttpEngine2 maps it so), the
            // first 150 000 bytes are written, and thread_info says so
            File file = new File(app.getFilesDir(), "resume/" + System.nanoTime() + "/download.wgt");
            file.getParentFile().mkdirs();
            // The first 150 000 bytes, padded with zeros to 200 000, make the full-size partial
            // file.
            Files.write(file.toPath(), Arrays.copyOf(Arrays.copyOf(bytes, 150_000), bytes.length));
            ThreadInfo info = new ThreadInfo();
            // The row holds the local path as its url, the applet md5, and 150 000 as the point to
            // resume from.
            info.setUrl(file.getAbsolutePath());
            info.setMd5(applet.md5);
            info.setCurrentPoint(150_000);
            ThreadInfoDao.getInstance(HttpUtils.getInstance().getContext()).save(info);

            BlockingQueue<Object> results = new LinkedBlockingQueue<>();
            // A one-element array so the anonymous observer can write to it; only the first
            // progress value is kept.
            int[] firstProgress = {-1};
            // argument order as AppletsPlatformController passes it: package url, then local path
            new NetworkMachine().breakpointDownLoad(backend.url() + "/packages/resume/1", file.getAbsolutePath(), applet.md5, new DownLoadObserver() {
                @Override
                public void onThreadProgress(int progress) {
                    if (firstProgress[0] < 0) {
                        firstProgress[0] = progress;
                    }
                }

                @Override
                public void pause() {
                    results.add("pause");
                }

                @Override
                public void onSuccess(File path, boolean fileIsComplete) {
                    results.add(path);
                }

                @Override
                public void onError(Exception e) {
                    results.add(e);
                }
            }, false);
            // Success pushes the file; pause or error push something else and fail this equality.
            assertEquals(file, AppletsPlatformTest.await(results));
            // The md5 over the whole file shows the zero-padded tail was replaced by the served
            // bytes.
            assertEquals(applet.md5, FileUtils2.md5Hex(file));
            // Resuming at 150 000 of 200 000 is 75%, so the first progress must be at least 75;
            // starting from zero would report less.
            assertTrue("first progress " + firstProgress[0], firstProgress[0] >= 75);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void uploadSendsEachFormValueAsItIs() throws Exception {
        MockWebServer server = new MockWebServer();
        // A single queued reply, because only the recorded request is checked.
        server.enqueue(new MockResponse().setBody("ok"));
        try {
            HttpUtils.init(RuntimeEnvironment.getApplication(), new NetworkConfig());
            File file = File.createTempFile("upload", ".txt");
            Files.write(file.toPath(), "data".getBytes());
            Map<String, Object> params = new LinkedHashMap<>();
            // LinkedHashMap keeps a before b in the form.
            params.put("a", "1");
            params.put("b", "2");
            HttpUtils.getInstance().uploadFile(server.url("/up").toString(), file, "file", "text/plain", params, null);
            RecordedRequest request = server.takeRequest();
            // The boundary is whatever follows "BOUNDARY=" in Content-Type, matched in upper case.
            String boundary = request.getHeader("Content-Type").replaceAll(".*BOUNDARY=", "");
            String body = request.getBody().readUtf8();
            // RFC 2046: the CRLF before a delimiter belongs to the delimiter, not to the part's value
            for (String name : new String[]{"a", "b"}) {
                // Each value starts after the blank line that follows its name header and must end
                // exactly where "\r\n--" and the boundary begin, so a stray CRLF in the value
                // fails the equality.
                int value = body.indexOf("\r\n\r\n", body.indexOf("name=\"" + name + "\"")) + 4;
                assertEquals(name.equals("a") ? "1" : "2", body.substring(value, body.indexOf("\r\n--" + boundary, value)));
            }
            // The file part comes last: a blank line, the four bytes "data", then the closing
            // delimiter.
            assertTrue(body, body.endsWith("\r\n\r\ndata\r\n--" + boundary + "--\r\n"));
        } finally {
            server.shutdown();
        }
    }
}
