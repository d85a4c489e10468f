/*
 * Calls each public method of UniJiuyuanModule through UniHost and checks the callback answers,
 * the activities and service the module starts, the toasts it shows and the positions a local
 * Backend receives. The Backend starts once for the class and two places are added to AMapPlaces
 * before any test runs. deviceAt feeds fixes to the shadow LocationManager, and options builds
 * argument objects from key/value pairs. Module answers pass through the main looper, so each test
 * idles that looper before it reads its Recorder.
 */
package com.quadaNix.gaode.navi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quadaNix.UniHost;
import com.quadaNix.gaode.navi.locationservicedemo.LocationService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.dcloud.feature.sdk.DCUniMPSDK;
import server.Backend;
import standin.AMapPlaces;

@RunWith(RobolectricTestRunner.class)
public class UniJiuyuanModuleTest {
    /**
     * Used both as place coordinates and as device fixes; the backend checks compare against "" +
     * value, so the expected text follows Double.toString.
     */
    private static final double TAM_LAT = 39.908692, TAM_LNG = 116.397477;
    private static final double SOUTH_LAT = 39.865143, SOUTH_LNG = 116.378981;
    /**
     * Shared by every test in the class: started in places, stopped in stopBackend.
     */
    private static Backend backend;

    @BeforeClass
    public static void places() throws Exception {
        backend = Backend.start().configure();
        // The address and district strings registered here are the exact values the search and
        // current-location tests assert.
        AMapPlaces.add(new AMapPlaces.Place("北京南站", "北京市丰台区车站路12号北京南站", "北京市", "北京市", "丰台区", "车站路", SOUTH_LAT, SOUTH_LNG));
        AMapPlaces.add(new AMapPlaces.Place("天安门", "北京市东城区东长安街天安门", "北京市", "北京市", "东城区", "东长安街", TAM_LAT, TAM_LNG));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static JSONObject options(Object... kv) {
        JSONObject o = new JSONObject();
        // Arguments alternate key, then value; an odd count throws ArrayIndexOutOfBoundsException
        // on the last key, and a key that is not a String throws ClassCastException.
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private static void deviceAt(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        // simulateLocation makes this the GPS provider's latest fix, which the module then reads
        // as the device position.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    /** Far: whole minutes at the stand-in's 10 m/s; under a minute of driving: one decimal. */
    @Test
    public void caculateDistanceTime() throws Exception {
        UniJiuyuanModule module = UniHost.module("UniJiuyuanModule");
        UniHost.Recorder callback = new UniHost.Recorder();
        // The coordinates go in as strings here, while the navigation tests pass doubles.
        module.caculateDistanceTime(options("startLat", "" + TAM_LAT, "startLng", "" + TAM_LNG, "endLat", "" + SOUTH_LAT, "endLng", "" + SOUTH_LNG), callback);
        shadowOf(getMainLooper()).idle();
        assertEquals("1", callback.last().getString("result"));
        float distance = callback.last().getFloatValue("distance");
        // The straight route from Tiananmen to Beijing South is expected to be 5093 m, give or
        // take 1 m.
        assertEquals(5093, distance, 1);
        // Whole minutes: 5093 m / 10 m/s = 509.3 s, and 509.3 / 60 ≈ 8.49, which %.0f turns into
        // "8".
        assertEquals(String.format("%.0f", distance / 10 / 60), callback.last().getString("duration"));

        // A 0.0027° step in latitude is about 300 m: 300 / 10 = 30 s = 0.5 min, which falls under
        // a minute and so is answered with one decimal.
        module.caculateDistanceTime(options("startLat", "39.9", "startLng", "116.4", "endLat", "39.9027", "endLng", "116.4"), callback);
        shadowOf(getMainLooper()).idle();
        assertEquals("0.5", callback.last().getString("duration"));
    }

    @Test
    public void searchLocationByAddress() throws Exception {
        UniHost.Recorder callback = new UniHost.Recorder();
        // The explicit type argument is needed because the result is used without being assigned
        // to a typed variable.
        UniHost.<UniJiuyuanModule>module("UniJiuyuanModule").searchLocationByAddress(options("address", "北京南站", "cityName", "北京"), callback);
        shadowOf(getMainLooper()).idle();
        assertEquals(SOUTH_LAT, callback.last().getDoubleValue("lat"), 1e-9);
        assertEquals(SOUTH_LNG, callback.last().getDoubleValue("lng"), 1e-9);
        assertEquals("北京市丰台区车站路12号北京南站", callback.last().getString("address"));
    }

    @Test
    public void getCurrentLocation() throws Exception {
        // The fix is 0.001° north of Tiananmen; the answer must echo that latitude exactly but
        // give the address and district of the Tiananmen entry.
        deviceAt(TAM_LAT + 0.001, TAM_LNG);
        UniHost.Recorder callback = new UniHost.Recorder();
        UniHost.<UniJiuyuanModule>module("UniJiuyuanModule").getCurrentLocation(new JSONObject(), callback);
        shadowOf(getMainLooper()).idle();
        assertEquals("1", callback.last().getString("result"));
        assertEquals(TAM_LAT + 0.001, callback.last().getDoubleValue("lat"), 1e-9);
        assertEquals("北京市东城区东长安街天安门", callback.last().getString("address"));
        assertEquals("东城区", callback.last().getString("district"));
    }

    @Test
    public void openGaodeNaviOpensTheNavigationScreen() throws Exception {
        UniHost.Recorder callback = new UniHost.Recorder();
        UniHost.<UniJiuyuanModule>module("UniJiuyuanModule").openGaodeNavi(options("cipToken", "demo-token",
                "serverUrl", "https://rescue.example.com/jiuyuan/location", "serverOrder", "JY0001", "address", "北京南站",
                "endLat", SOUTH_LAT, "endLng", SOUTH_LNG), callback);
        assertEquals("1", callback.last().getString("result"));
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity removes the intent it returns, so this first call yields the
        // intermediate activity and the later call yields only what that activity starts.
        Intent temp = shadowOf(app).getNextStartedActivity();
        assertEquals(MyGaodeNaviTempActivity.class.getName(), temp.getComponent().getClassName());
        // Setting up the intermediate activity is the step that starts the navigation container.
        Robolectric.buildActivity(MyGaodeNaviTempActivity.class, temp).setup();
        Intent navi = shadowOf(app).getNextStartedActivity();
        assertEquals(MyGaodeNaviContainer.class.getName(), navi.getComponent().getClassName());
        MyGaodeNaviContainer screen = Robolectric.buildActivity(MyGaodeNaviContainer.class, navi).setup().get();
        // The route label is read as the first child of the content root; it joins "我的位置", the
        // address and the destination coordinates.
        TextView route = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("我的位置 → 北京南站 (39.865143,116.378981)", route.getText().toString());
    }

    @Test
    public void openGaodeNaviWithoutTheOrderOpensNoScreen() throws Exception {
        UniHost.Recorder callback = new UniHost.Recorder();
        // No order, token or coordinates are given, only an address.
        UniHost.<UniJiuyuanModule>module("UniJiuyuanModule").openGaodeNavi(options("address", "北京南站"), callback);
        Application app = RuntimeEnvironment.getApplication();
        // Given that intent, the intermediate activity starts nothing further and shows the
        // failure toast instead.
        Robolectric.buildActivity(MyGaodeNaviTempActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("导航失败！导航地址有误或存在网络异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendLocationServicePostsPositionsUntilClosed() throws Exception {
        // The device starts at Tiananmen, so the first posted position carries TAM_LAT.
        deviceAt(TAM_LAT, TAM_LNG);
        UniJiuyuanModule module = UniHost.module("UniJiuyuanModule");
        UniHost.Recorder callback = new UniHost.Recorder();
        module.openSendLocationService(options("cipToken", "demo-token", "serverUrl", "https://rescue.example.com/jiuyuan/location",
                "serverOrder", "JY0001", "address", "北京南站", "endLat", SOUTH_LAT, "endLng", SOUTH_LNG), callback);
        assertEquals("1", callback.last().getString("result"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric only records the startService intent, so the test builds the service from it
        // and delivers the start command itself.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);

        awaitPositions(1);
        // The device moves to 0.01° north of Beijing South, and the main-looper clock then
        // advances 6 s so that the service's next timed send comes due.
        deviceAt(SOUTH_LAT + 0.01, SOUTH_LNG);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        awaitPositions(2);
        assertEquals("" + TAM_LAT, backend.positions("JY0001").get(0).get("carLat"));
        assertEquals("" + (SOUTH_LAT + 0.01), backend.positions("JY0001").get(1).get("carLat"));
        // The second post, made near the destination, carries a planArriveTime of "2".
        assertEquals("2", backend.positions("JY0001").get(1).get("planArriveTime"));

        module.closeSendLocationService(new JSONObject(), callback);
        shadowOf(getMainLooper()).idle();
        assertEquals("1", callback.last().getString("result"));
        // Closing through the module makes the service stop itself rather than being stopped from
        // outside.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void closeLocationServiceEventFromTheMiniProgramStopsTheService() throws Exception {
        // Registers order JY0002 with its own token, so this test's service posts for an order
        // separate from JY0001.
        backend.order(java.util.Map.of("serverOrder", "JY0002", "cipToken", "token-2"));
        UniHost.<UniJiuyuanModule>module("UniJiuyuanModule").openSendLocationService(options("cipToken", "token-2",
                "serverUrl", "https://rescue.example.com/jiuyuan/location", "serverOrder", "JY0002", "address", "北京南站",
                "endLat", SOUTH_LAT, "endLng", SOUTH_LNG), new UniHost.Recorder());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        LocationService service = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1).get();
        UniHost.Recorder reply = new UniHost.Recorder();
        // Sends the closeLocationService event under the mini-program's app id, as the
        // mini-program would; the reply goes into a second Recorder.
        DCUniMPSDK.getInstance().dispatchUniMPEvent("__UNI__0906D28", "closeLocationService", "{}", reply::invoke);
        shadowOf(getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The reply is a plain string, so it is read from results rather than through last().
        assertEquals("\"{}\"定位服务已关闭", reply.results.get(0));
    }

    /**
     * Polls the JY0001 position count every 50 ms for up to 30 s, running main-looper work on each
     * pass; the final check needs exactly n, so an extra post also fails.
     */
    private static void awaitPositions(int n) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && backend.positions("JY0001").size() < n; ) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(n, backend.positions("JY0001").size());
    }
}
