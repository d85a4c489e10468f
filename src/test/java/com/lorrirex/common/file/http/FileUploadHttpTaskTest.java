/*
 * Runs FileUploadHttpTask against MockWebServer and checks that a 150 000-byte file goes to
 * /file/upload in 65 536-byte blocks. It also checks that a reply with errorcode "0" makes the
 * same block go again, and that the task ends Completed and returns 3. HttpConst is pointed at the
 * mock server before the task is built.
 */
package com.lorrirex.common.file.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import com.lorrirex.common.file.FileTaskStatus;
import com.lorrirex.common.file.FileTransferItem;
import com.lorrirex.common.okhttp.HttpConst;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class FileUploadHttpTaskTest {
    @Test(timeout = 30000)
    public void uploadsTheFileBlockByBlockAndRetriesAFailedBlock() throws Exception {
        MockWebServer server = new MockWebServer();
        // Replies are used in request order: block 1 succeeds, the first try of block 2 gets
        // errorcode "0", then its retry and block 3 succeed, so three blocks take four requests.
        server.enqueue(new MockResponse().setBody("{\"errorcode\":\"1\"}"));
        server.enqueue(new MockResponse().setBody("{\"errorcode\":\"0\",\"errormsg\":\"busy\"}"));
        server.enqueue(new MockResponse().setBody("{\"errorcode\":\"1\"}"));
        server.enqueue(new MockResponse().setBody("{\"errorcode\":\"1\"}"));
        server.start();
        try {
            HttpConst.setIp("127.0.0.1");
            HttpConst.setPort(String.valueOf(server.getPort()));
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
            // 150 000 bytes in 65 536-byte blocks gives 65 536 + 65 536 + 18 928, three blocks.
            byte[] data = new byte[150000];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) i;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
            FileTransferItem item = new FileTransferItem("guid-1", file.getPath(), "crm");
            FileUploadHttpTask task = new FileUploadHttpTask(RuntimeEnvironment.getApplication(), item);
            task.execute();
            // Running the pending main-looper work lets the task's main-thread steps happen; get
            // then waits up to 25 s for the result.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Integer.valueOf(3), task.get(25, TimeUnit.SECONDS));
            assertEquals(FileTaskStatus.Completed, item.getTaskStatus());
            assertEquals(4, server.getRequestCount());
            String[] blocks = {"1", "2", "2", "3"};
            int[] sizes = {65536, 65536, 65536, 150000 - 2 * 65536};
            for (int i = 0; i < 4; i++) {
                RecordedRequest request = server.takeRequest();
                assertEquals("/file/upload", request.getPath());
                String body = request.getBody().readUtf8();
                // blockno appears as a JSON string nested inside another string, hence the escaped
                // quotes; block 2 appears twice because of the retry.
                assertTrue(body, body.contains("\\\"blockno\\\":\\\"" + blocks[i] + "\\\""));
                // Each request body must be larger than its block because the form fields travel
                // with the data.
                assertTrue(request.getBodySize() > sizes[i]);
            }
        } finally {
            server.shutdown();
        }
    }
}
