/*
 * Runs AppletsPlatformController against a local Backend that publishes one demo applet. The test
 * lists the applets, installs the demo through startAppLet, starts it again from the install
 * index, and asks for an unknown id. Callbacks land on a blocking queue, and await runs the main
 * looper between polls so that callbacks posted there can fire. The backend starts before the
 * Application, so it is configured by the time the applet manager initialises.
 */
package com.lorrirex.lyAppletsPlatform;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lorrirex.lyAppletsPlatform.bean.AppletItemBean;
import com.lorrirex.lyAppletsPlatform.callBack.CheckAppletResource;
import com.lorrirex.lyAppletsPlatform.callBack.GetAppletListCallBack;
import com.lorrirex.lyAppletsPlatform.lyfileutils.FileUtil;
import com.lorrirex.lyAppletsPlatform.miniapp.AppletsPlatformController;
import com.lorrirex.networkutils.util.FileUtils2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class AppletsPlatformTest {
    /**
     * The applet id the configured backend publishes, at version 1.0.1.
     */
    private static final String DEMO = "__UNI__A1B2C3D";
    private static Backend backend;

    /** Before the Application starts: its onCreate initialises the applet manager against it. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start().configure();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void listStartInstallAndUnknownApplet() throws Exception {
        BlockingQueue<Object> results = new LinkedBlockingQueue<>();

        // Both callback paths push to the same queue, a list on success and "error" otherwise, so
        // each call yields one item.
        AppletsPlatformController.getInstance().getAppLetsList(new GetAppletListCallBack() {
            @Override
            public void onComplete(List<AppletItemBean> applets) {
                results.add(applets);
            }

            @Override
            public void onError() {
                results.add("error");
            }
        });
        List<?> applets = (List<?>) await(results);
        assertEquals(1, applets.size());
        assertEquals(DEMO, ((AppletItemBean) applets.get(0)).getAppletId());
        assertEquals("1.0.1", ((AppletItemBean) applets.get(0)).getVersionNum());

        // onComplete gives the local path, the applet id and the version in that order; the
        // downloaded file must match the md5 of the backend's latest package.
        AppletsPlatformController.getInstance().startAppLet(DEMO, "1", resource(results));
        String[] done = (String[]) await(results);
        assertEquals(DEMO, done[1]);
        assertEquals("1.0.1", done[2]);
        assertEquals(backend.latest(DEMO).md5, FileUtils2.md5Hex(new File(done[0])));
        // The package index file has to list the installed path.
        String index = new String(Files.readAllBytes(Paths.get(FileUtil.getPackageIndexFileName(RuntimeEnvironment.getApplication()))));
        assertTrue(index.contains(done[0]));
        // installed and current: answered from the index, no download
        AppletsPlatformController.getInstance().startAppLet(DEMO, "1", resource(results));
        assertEquals(done[0], ((String[]) await(results))[0]);

        // An id the backend does not publish must end in onError.
        AppletsPlatformController.getInstance().startAppLet("__UNI__UNKNOWN", "1", resource(results));
        assertEquals("error", await(results));
    }

    /**
     * Adapts CheckAppletResource to the queue and drops entryPageUrl.
     */
    private static CheckAppletResource resource(BlockingQueue<Object> results) {
        return new CheckAppletResource() {
            @Override
            public void onComplete(String localPath, String pluginUuid, String versionNum, String entryPageUrl) {
                results.add(new String[]{localPath, pluginUuid, versionNum});
            }

            @Override
            public void onError() {
                results.add("error");
            }
        };
    }

    /**
     * Up to 100 rounds of idling the main looper and then waiting 100 ms, about 10 s in all. It is
     * public because DownloadResumeTest uses it too, and it throws AssertionError so a missing
     * callback fails the test instead of hanging it.
     */
    public static Object await(BlockingQueue<Object> results) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(getMainLooper()).idle();
            Object result = results.poll(100, TimeUnit.MILLISECONDS);
            if (result != null) {
                return result;
            }
        }
        throw new AssertionError("no callback within 10 s");
    }
}
