/*
 * Checks the applet update module against a local backend that is started once for the whole
 * class. Before any test runs, the backend publishes one applet at version 1.0.1. One test reads
 * the applet list; the other asks for a download, first with the current version and then with an
 * older one. Replies arrive through a recorder and are awaited by their running count.
 */
package com.quadaNix.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenlaza.MainApplication;
import com.quadaNix.UniHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.dcloud.feature.sdk.DCUniMPSDK;
import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class UniUpdateModuleTest {
    /** An applet of this test's own, so that the installs of other tests' backends do not meet it. */
    private static final String APPLET = "__UNI__B2C3D4E";
    /**
     * Both tests share this backend; it is started once and stopped once.
     */
    private static Backend backend;

    /** Before the Application starts: its onCreate initialises the applet manager against it. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start().configure();
        // Version 1.0.1 is the platform's version that the downLoad test compares against.
        backend.publish(APPLET, "Update", "1.0.1", Backend.wgt(APPLET, "Update", "1.0.1"));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void getMiniAppList() throws Exception {
        UniHost.Recorder callback = new UniHost.Recorder();
        UniHost.<UniUpdateModule>module("UniUpdateModule").getMiniAppList(callback);
        // await takes the number of replies expected so far on this recorder: 1 here, and 2 after
        // the second downLoad call below.
        JSONObject reply = callback.await(1);
        assertEquals(1, reply.getIntValue("code"));
        JSONArray applets = JSON.parseArray(reply.getString("result"));
        // Two applets are listed although this class publishes only one, so the list holds one
        // more entry besides APPLET.
        assertEquals(2, applets.size());
        // The test accepts either order by taking whichever of the first two entries carries
        // APPLET's id.
        JSONObject applet = applets.getJSONObject(applets.getJSONObject(0).getString("appletId").equals(APPLET) ? 0 : 1);
        assertEquals("Update", applet.getString("appletName"));
        assertEquals("1.0.1", applet.getString("version"));
    }

    /** Older than the platform's: downloaded, released and opened; already current: not. */
    @Test
    public void downLoadOpensOnlyANewerVersion() throws Exception {
        UniHost.Recorder callback = new UniHost.Recorder();
        UniHost.<UniUpdateModule>module("UniUpdateModule").downLoad(APPLET, "1.0.1", callback);
        // Asking with 1.0.1, the same version the backend holds, gets the already-current reply
        // and no download.
        assertEquals("已是新数据", callback.await(1).getString("result"));

        UniHost.<UniUpdateModule>module("UniUpdateModule").downLoad(APPLET, "1.0.0", callback);
        // With 1.0.0 the newer package is fetched, and the success text comes as this recorder's
        // second reply.
        assertEquals("更新成功", callback.await(2).getString("result"));
        // assertSame checks identity, so the application must hold the very applet object the SDK
        // opened, not an equal copy.
        assertSame(DCUniMPSDK.getInstance().getOpenedUniMP(APPLET),
                ((MainApplication) RuntimeEnvironment.getApplication()).getGlobalJiuyuanIUniMP(APPLET));
    }
}
