/*
 * Runs a sticky background service that reads a destination and server details from its start
 * intent and polls the device location every six seconds through the AMap location client. Each
 * fix triggers an asynchronous AMap driving-distance search from the fix to the destination. When
 * that search returns, the coordinates, distance and estimated minutes are posted to the server on
 * a new thread. The fix coordinates reach the search callback through the currentLat and
 * currentLng fields. onStartCommand calls initCaculate before startLocation so that the search
 * object exists before the first fix arrives.
 */
package com.quadaNix.gaode.navi.locationservicedemo;

import android.content.Intent;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.raldetro.RaldeTroClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationService extends NotiService {
    /**
     * Fix interval in milliseconds: 1000 * 6 = 6000, passed to setInterval.
     */
    private final int LOCATION_DURATION = 1000 * 6;
    String cipToken;
    String serverUrl;
    String serverOrder;
    String endLng;
    String endLat;
    String endAddress;
    double currentLat;
    double currentLng;
    private Map<String, String> requestParams;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private int locationCount = 0;
    DistanceSearch distanceSearch;
    /**
     * One query object is reused for every fix; only its origin and destination are replaced each
     * time.
     */
    DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
    private IWifiAutoCloseDelegate mWifiAutoCloseDelegate = new WifiAutoCloseDelegate();
    /**
     * Set to true only in onStartCommand and never set back to false.
     */
    private boolean mIsWifiCloseable = false;

    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        applyNotiKeepMech();
        // 自动开关wifi初始化
        if (mWifiAutoCloseDelegate.isUseful(getApplicationContext())) {
            mIsWifiCloseable = true;
            mWifiAutoCloseDelegate.initOnServiceStarted(getApplicationContext());
        }
        // When the intent is null, the fields keep whatever values they already hold, and a null
        // endLat or endLng turns off the distance search.
        if (intent != null) {
            cipToken = intent.getStringExtra("cipToken");
            serverUrl = intent.getStringExtra("serverUrl");
            serverOrder = intent.getStringExtra("serverOrder");
            endLng = intent.getStringExtra("endLng");
            endLat = intent.getStringExtra("endLat");
            endAddress = intent.getStringExtra("endAddress");
        }
        // This runs on every start command, so each call builds a new DistanceSearch with its own
        // listener and replaces the previous one.
        initCaculate();
        startLocation();
        return START_STICKY;
    }

    private void initCaculate() {
        try {
            distanceSearch = new DistanceSearch(getApplicationContext());
            distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
            distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {

                @Override
                public void onDistanceSearched(DistanceResult distanceResult,
                                               int errorCode) {
                    // The errorCode parameter is not checked; only a non-null result with at least
                    // one item leads to a post.
                    if (distanceResult != null
                            && distanceResult.getDistanceResults().size() >= 1) {
                        // Only the first item is read, matching the single origin set in
                        // sendLocationBroadcast.
                        DistanceItem item = distanceResult.getDistanceResults()
                                .get(0);
                        float distance = item.getDistance();
                        float duration = item.getDuration();
                        // A new map is built for each result, and the posting thread reads this
                        // field when it runs.
                        requestParams = new HashMap<String, String>();
                        requestParams.put("serverOrder", serverOrder);
                        requestParams.put("carLat", String.valueOf(currentLat));
                        requestParams.put("carLng", String.valueOf(currentLng));
                        requestParams.put("distance", String.valueOf(distance));
                        // Under one minute, one decimal is kept: a duration of 45 gives 45 / 60 =
                        // 0.75, formatted as "0.8". Otherwise it is rounded to a whole number: 600
                        // gives "10", 90 gives 1.5, formatted as "2", and 0 gives "0".
                        if (duration > 0 && duration < 60) {
                            requestParams.put("planArriveTime",
                                    String.format("%.1f", duration / 60));
                        }else {
                            requestParams.put("planArriveTime",
                                    String.format("%.0f", duration / 60));
                        }
                        // The post runs on its own thread, so a slow request does not hold up the
                        // callback that started it.
                        Thread locationServiceThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                RaldeTroClient.post(serverUrl, cipToken, requestParams);
                            }
                        });
                        locationServiceThread.start();
                    } else {
                        Log.e("LocationService", "算路失败，结果为null");
                    }
                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Location updates stop before the superclass tears down; the client object itself is
        // kept, not destroyed.
        unApplyNotiKeepMech();
        stopLocation();
        super.onDestroy();
    }


    /** 定位监听*/
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {

            sendLocationBroadcast(location);

            // The distance request above runs for every callback with a destination, failed fixes included. The wifi
            // delegate is used only if isUseful was true at start.
            if (!mIsWifiCloseable) return;

            // An error code of 0 counts as success. Success passes mobile availability to the
            // delegate, while failure passes wifi connection state instead.
            if (location.getErrorCode() == 0) {
                mWifiAutoCloseDelegate.onLocateSuccess(getApplicationContext(), PowerManagerUtil.getInstance().isScreenOn(getApplicationContext()), NetUtil.getInstance().isMobileAva(getApplicationContext()));
            } else {
                mWifiAutoCloseDelegate.onLocateFail(getApplicationContext(), location.getErrorCode(), PowerManagerUtil.getInstance().isScreenOn(getApplicationContext()), NetUtil.getInstance().isWifiCon(getApplicationContext()));
            }

        }

        private void sendLocationBroadcast(AMapLocation location) {
            // The count rises on every callback, failed fixes included, and it is only logged.
            locationCount++;
            System.currentTimeMillis();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer
                    .append("定位完成"
                            + " 第"
                            + locationCount
                            + "次\n");

            String relsult = stringBuffer.toString();
            Log.e("result", relsult);
            // These fields are overwritten before the destination check, so the search callback
            // posts the latest fix's coordinates.
            currentLng = location.getLongitude();
            currentLat = location.getLatitude();
            LatLonPoint latLonStart = new LatLonPoint(currentLat,
                    currentLng);
            // endLat and endLng must hold numeric strings from the start intent, because
            // Double.valueOf parses them on every fix. Without them no distance is requested.
            if (endLat == null || endLng == null) {
                return;
            }
            LatLonPoint latLonEnd = new LatLonPoint(Double.valueOf(endLat),
                    Double.valueOf(endLng));
            List<LatLonPoint> pointList = new ArrayList<LatLonPoint>();
            pointList.add(latLonStart);
            distanceQuery.setOrigins(pointList);
            distanceQuery.setDestination(latLonEnd);
            distanceSearch
                    .calculateRouteDistanceAsyn(distanceQuery);
        }
    };

    /**
     * 开始定位
     */
    void startLocation() {
        try {
            // The client is created only once and then reused, but the option object is rebuilt on
            // every call.
            if (null == mLocationClient) {
                mLocationClient = new AMapLocationClient(
                        getApplicationContext());
            }
            // 初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            // 连续定位模式
            mLocationOption.setOnceLocation(false);
            // Cached fixes are allowed, so a callback may report a stored location rather than a
            // fresh one.
            mLocationOption.setLocationCacheEnable(true);
            mLocationOption.setInterval(LOCATION_DURATION);
            mLocationOption.setNeedAddress(true);
            // 设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // The listener is set before startLocation so that no fix arrives without a handler.
            mLocationClient.setLocationListener(locationListener);

            mLocationClient.startLocation();
        } catch (Exception e) {
            // Any failure here is only printed, so the service keeps running but receives no
            // fixes.
            e.printStackTrace();
        }
    }

    /**
     * 停止定位
     */
    void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }


}
