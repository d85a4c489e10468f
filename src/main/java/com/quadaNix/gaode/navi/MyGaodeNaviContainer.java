/*
 * Runs the AMap route and navigation screen and reports the trip both to a server and to the
 * uni-app mini-program. onCreate loads the upload URL, order code, token and destination from the
 * "jiuyuan" preferences that MyGaodeNaviTempActivity writes, then registers a broadcast receiver
 * and a listener on the shared AMapNavi instance. When navigation starts, the listener turns on a
 * timer that posts the latest position, remaining distance and estimated minutes every five
 * seconds, and reverse-geocodes the route's end point to send the resolved address to the
 * mini-program. Navigation callbacks write the position and remaining-trip fields that the timer
 * thread reads; onDestroy unregisters the receiver, cancels the timer and removes the listener.
 */
package com.quadaNix.gaode.navi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.telecom.Connection;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.raldetro.RaldeTroClient;
import com.eltario.nissan.common.utils.SharePreferenceUtil;
import com.fenlaza.MainApplication;
import com.quadaNix.gaode.navi.locationservicedemo.LocationService;
import com.quadaNix.gaode.navi.locationservicedemo.LocationStatusManager;
import com.quadaNix.gaode.navi.locationservicedemo.Utils;

import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MyGaodeNaviContainer extends AmapRouteActivity {
    private String serverUrl; //导航数据上传接口url
    private String serverOrder; //订单编码
    private String cipToken; //uniapp-token令牌
    private String endLng; //导航终点经度
    private String endLat; //导航终点纬度
    private String endAddress; //导航终点详细地址

    public static UniJSCallback mUniJSCallback;

    //最近一次定位结果
    private AMapLocation currentAMapLocation;

    JSONObject currentLocation = new JSONObject();

    //是否开始导航
    private boolean isStartNavi = false;

    //是否结束导航
    private boolean isStopNavi = false;

    /**
     * Created by startSendLocation and cancelled in onDestroy; holding it in a field lets a second
     * start replace the earlier timer instead of running two upload loops.
     */
    private Timer sendLocationTimer;

    /**
     * Kept so onDestroy can remove this exact listener instance from the AMapNavi singleton it was
     * added to.
     */
    private AMapNaviListener mNaviListener;

    /**
     * These four values are written on navigation callbacks and read on the timer thread in
     * startSendLocation; all start at 0.0, so any upload sent before the first callback reports
     * zeros.
     */
    private double mCurrentLng;
    private double mCurrentLat;
    private double mRetainDistance;
    private double mRetainDuration;

    /**
     * Both actions are added to the receiver's IntentFilter and matched again inside onReceive.
     */
    public static final String RECEIVER_ACTION = "location_in_background";
    public static final String RECEIVER_ACTION_STOP_LOCATION = "location_stop";

    private int countTest = 0;

    private Connection mLocationServiceConn = null; //定位服务连接器


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every value defaults to the empty string when the preference is absent, so serverUrl,
        // serverOrder and cipToken are empty if the launching activity never stored them.
        serverUrl = SharePreferenceUtil.getSpStringValue(getApplicationContext(), "jiuyuan", "serverUrl", "");
        serverOrder = SharePreferenceUtil.getSpStringValue(getApplicationContext(), "jiuyuan", "serverOrder", "");
        cipToken = SharePreferenceUtil.getSpStringValue(getApplicationContext(), "jiuyuan", "cipToken", "");
        endLng = SharePreferenceUtil.getSpStringValue(getApplicationContext(), "jiuyuan", "endLng", "");
        endLat = SharePreferenceUtil.getSpStringValue(getApplicationContext(), "jiuyuan", "endLat", "");
        endAddress = SharePreferenceUtil.getSpStringValue(getApplicationContext(), "jiuyuan", "endAddress", "");

        // The receiver is registered before the navigation listener; both registrations are undone
        // in onDestroy.
        initLocationChangeReceiver();
        initNaviListener();

    }

    @Override
    protected void onDestroy() {
        if (locationChangeBroadcastReceiver != null) {
            unregisterReceiver(locationChangeBroadcastReceiver);
        }

        // Clearing the flag makes onLocationChange stop recording positions if a callback still
        // arrives during teardown.
        isStartNavi = false;

        // cancel stops future ticks only; an upload thread that was already started still runs to
        // completion.
        if (sendLocationTimer != null) {
            sendLocationTimer.cancel();
            sendLocationTimer = null;
        }

        // AMapNavi.getInstance returns one shared instance, so without this removal the listener
        // would keep referring to this finished activity and keep taking callbacks from later
        // sessions; any failure here is ignored so super.onDestroy still runs.
        if (mNaviListener != null) {
            try {
                AMapNavi.getInstance(getApplicationContext()).removeAMapNaviListener(mNaviListener);
            } catch (Exception e) {
            }
            mNaviListener = null;
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The first tick runs after 1000 ms, then every 5000 ms until onDestroy cancels the timer.
     * Each call cancels any previous timer and replaces sendLocationTimer with a new Timer.
     */
    private void startSendLocation() {
        if (sendLocationTimer != null) {
            sendLocationTimer.cancel();
        }
        sendLocationTimer = new Timer();
        sendLocationTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The parameters are read from the shared fields at the moment of each tick, so
                // every upload carries the most recent position and remaining-trip values.
                Map<String, String> params = new HashMap<String, String>();
                params.put("serverOrder", serverOrder);
                params.put("carLat", String.valueOf(mCurrentLat));
                params.put("carLng", String.valueOf(mCurrentLng));
                params.put("distance", String.valueOf(mRetainDistance));
                // Converts the remaining time to minutes with one decimal below 60 and none from
                // 60 up, e.g. 30 gives "0.5", 125 gives 125/60 = 2.08 formatted as "2", and 0
                // falls to the else branch and gives "0".
                if (mRetainDuration > 0 && mRetainDuration < 60) {
                    params.put("planArriveTime", String.format("%.1f", mRetainDuration / 60));
                } else {
                    params.put("planArriveTime", String.format("%.0f", mRetainDuration / 60));
                }
                Log.e("请求参数->", params.toString());

                // The post runs on its own new thread, one per tick, so a slow request never holds
                // up the timer thread and delays the next five-second tick.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        RaldeTroClient.post(serverUrl, cipToken, params);
                    }
                }).start();

            }
        }, 1000, 5000);
    }

    /**
     * Called from onStartNavi once a route exists; it reverse-geocodes the current route's end
     * point and sends the resulting address with its coordinates to the mini-program as
     * "jiuyuan/changeNaviEndAddress".
     */
    private void modifyEndAddress() {
        try {

            AMapNavi aMapNavi = AMapNavi.getInstance(getApplicationContext());
            Log.e("getNaviPath->", aMapNavi.getNaviPath().getEndPoint().toString());

            // These locals shadow the String fields endLat and endLng and hold the route's actual
            // end point, which the geocode callback below captures and sends.
            final double endLat = aMapNavi.getNaviPath().getEndPoint().getLatitude();
            final double endLng = aMapNavi.getNaviPath().getEndPoint().getLongitude();

            GeocodeSearch geocoderSearch = new GeocodeSearch(getApplicationContext());
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                //逆地理编码回调
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    // With no result or no address, no event is sent and the mini-program keeps
                    // whatever destination text it had.
                    if (result == null || result.getRegeocodeAddress() == null) {
                        return;
                    }
                    Log.e("坐标转地址->", result.getRegeocodeAddress().getFormatAddress());

                    String address = result.getRegeocodeAddress().getFormatAddress();

                    // The event reaches the mini-program only while MainApplication holds its
                    // IUniMP instance; when that instance is null the address is dropped.
                    IUniMP iUniMP = ((MainApplication) getApplication()).getGlobalJiuyuanIUniMP();
                    if (iUniMP != null) {
                        JSONObject message = new JSONObject();
                        message.put("endAddress", address);
                        message.put("endLng", endLng);
                        message.put("endLat", endLat);
                        if (iUniMP != null) {
                            //向宿主发出事件，只有宿主把 iUniMP  的带回来，才能收到消息
                            iUniMP.sendUniMPEvent("jiuyuan/changeNaviEndAddress", message);
                        }
                    }

                }

                //地理编码回调
                @Override
                public void onGeocodeSearched(GeocodeResult result, int i) {

                }
            });
            LatLonPoint latLonPoint = new LatLonPoint(endLat, endLng);
            // The query searches within 200 metres of the point using AMap coordinates, and the
            // answer arrives later in onRegeocodeSearched rather than in this method.
            geocoderSearch.getFromLocationAsyn(new RegeocodeQuery(latLonPoint, 200, "autonavi"));
        } catch (AMapException | com.amap.api.services.core.AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a single, most recent fix with address text; a successful fix (error code 0) is
     * stored in currentAMapLocation, while failures are only logged and any exception while
     * setting up the client is shown as a toast.
     */
    private void getLocation() {
        try {
            AMapLocationClientOption mOption = new AMapLocationClientOption();

            //只定位一次
            mOption.setOnceLocation(true);
            //获取最新的一次定位结果
            mOption.setOnceLocationLatest(true);
            //设置是否返回地址信息
            mOption.setNeedAddress(true);

            AMapLocationClient locationClient = new AMapLocationClient(this.getApplicationContext());
            //给定位客户端对象设置定位参数
            locationClient.setLocationOption(mOption);
            //设置定位回调监听
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            currentAMapLocation = aMapLocation;//保存定位结果
                            Log.e("我的位置->", aMapLocation.getLongitude() + "," + aMapLocation.getLatitude() + ":" + aMapLocation.getAddress());
                        } else {
                            //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                            Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                        }
                    }
                }
            });
            locationClient.startLocation();
        } catch (Exception e) {
            Toast.makeText(this.getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 添加导航回调
     */
    private void initNaviListener() {
        try {
            // The listener is assigned to mNaviListener inside the add call, so the same object
            // that is registered is the one onDestroy later removes.
            AMapNavi.getInstance(getApplicationContext()).addAMapNaviListener(mNaviListener = new AMapNaviListener() {

                @Override
                public void onInitNaviFailure() {
                    Log.e("onInitNaviFailure->", "");
                }

                @Override
                public void onInitNaviSuccess() {
                    Log.e("onInitNaviSuccess->", "导航初始化成功时的回调函数。");
                }

                // The order matters: the flag is set first so position updates begin to be
                // recorded, the timer then sends its first upload one second later, and the
                // end-address lookup runs last.
                @Override
                public void onStartNavi(int type) {
                    Log.e("onStartNavi->", "开始导航");

                    isStartNavi = true;

                    startSendLocation();

                    modifyEndAddress();

                }

                @Override
                public void onLocationChange(AMapNaviLocation location) {
                    // Positions reported before onStartNavi are discarded, so the uploads never
                    // carry coordinates from before navigation began.
                    if (isStartNavi) {
                        Log.e("onLocationChange->", location.getCoord().toString() + "");
                        mCurrentLat = location.getCoord().getLatitude();
                        mCurrentLng = location.getCoord().getLongitude();
                    }

                }

                @Override
                public void onArrivedWayPoint(int i) {

                }

                @Override
                public void onGpsOpenStatus(boolean enabled) {

                }

                // Stores the remaining distance and time that the timer reports, and treats a
                // remaining distance under 50 as arrival.
                @Override
                public void onNaviInfoUpdate(NaviInfo naviinfo) {
                    Log.e("onNaviInfoUpdate->", "当前点：" + naviinfo.getCurrentRoadName() + ",剩余距离：" + naviinfo.getPathRetainDistance() + ",预计时间：" + naviinfo.getPathRetainTime());
                    mRetainDistance = naviinfo.getPathRetainDistance();
                    mRetainDuration = naviinfo.getPathRetainTime();

                    // Because this runs on every update while the distance stays below 50, the
                    // mini-program can receive "jiuyuan/arriveDestination" several times, and
                    // again from onArriveDestination.
                    if (mRetainDistance < 50) {
                        IUniMP iUniMP = ((MainApplication) getApplication()).getGlobalJiuyuanIUniMP();
                        if (iUniMP != null) {
                            JSONObject message = new JSONObject();
                            message.put("result", "1");
                            if (iUniMP != null) {
                                //向宿主发出事件，只有宿主把 iUniMP  的带回来，才能收到消息
                                iUniMP.sendUniMPEvent("jiuyuan/arriveDestination", message);
                            }
                        }
                    }
                }

                @Override
                public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

                }

                @Override
                public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

                }

                @Override
                public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

                }

                @Override
                public void showCross(AMapNaviCross aMapNaviCross) {

                }

                @Override
                public void hideCross() {

                }

                @Override
                public void showModeCross(AMapModelCross aMapModelCross) {

                }

                @Override
                public void hideModeCross() {

                }

                @Override
                public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

                }

                @Override
                public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

                }

                @Override
                public void hideLaneInfo() {

                }

                @Override
                public void onCalculateRouteSuccess(int[] ints) {

                }

                @Override
                public void onCalculateRouteFailure(int i) {

                }

                @Override
                public void notifyParallelRoad(int i) {

                }

                @Override
                public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

                }

                @Override
                public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

                }

                @Override
                public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

                }

                @Override
                public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

                }

                @Override
                public void onPlayRing(int i) {

                }

                @Override
                public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

                }

                @Override
                public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
                    Log.e("onCalculateRouteSuccess", "路线规划成功回调:" + aMapCalcRouteResult.toString());
                }

                @Override
                public void onReCalculateRouteForYaw() {

                }

                @Override
                public void onReCalculateRouteForTrafficJam() {

                }

                // Sends the same arrival event as the under-50 check in onNaviInfoUpdate, so the
                // mini-program gets one message shape whichever path detects arrival.
                @Override
                public void onArriveDestination() {
                    Log.e("onArriveDestination->", "到达目的地。");

                    IUniMP iUniMP = ((MainApplication) getApplication()).getGlobalJiuyuanIUniMP();
                    if (iUniMP != null) {
                        JSONObject message = new JSONObject();
                        message.put("result", "1");
                        if (iUniMP != null) {
                            //向宿主发出事件，只有宿主把 iUniMP  的带回来，才能收到消息
                            iUniMP.sendUniMPEvent("jiuyuan/arriveDestination", message);
                        }
                    }

                }

                @Override
                public void onEndEmulatorNavi() {
                    Log.e("onEndEmulatorNavi->", "模拟导航停止后回调函数。");

                }


                @Override
                public void onGetNavigationText(String s) {

                }

                @Override
                public void onGetNavigationText(int i, String s) {

                }

                @Override
                public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

                }

                @Override
                public void onGpsSignalWeak(boolean b) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 定位服务后台上传位置信息监听
     */
    private BroadcastReceiver locationChangeBroadcastReceiver = new BroadcastReceiver() {
        // For RECEIVER_ACTION only the "locationStr" text is logged when it is not blank; the stop
        // action is matched but has no effect.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(RECEIVER_ACTION)) {
                String locationResult = intent.getStringExtra("locationStr");//获取定位结果
                double lng = intent.getDoubleExtra("lng", 0);//获取定位经纬度
                double lat = intent.getDoubleExtra("lat", 0);//获取定位经纬度
                if (locationResult != null && !locationResult.trim().equals("")) {
                    Log.e("locationResult->", locationResult);
                }
            } else if (action.equals(RECEIVER_ACTION_STOP_LOCATION)) {

            }
        }
    };

    /**
     * 初始化定位切换监听器
     */
    private void initLocationChangeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(RECEIVER_ACTION);
        filter.addAction(RECEIVER_ACTION_STOP_LOCATION);
        // From API 33 the receiver is registered as not exported, so broadcasts sent by other apps
        // do not reach it; earlier versions use the plain registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(locationChangeBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(locationChangeBroadcastReceiver, filter);
        }

        // Resets the shared LocationStatusManager state each time this screen is created.
        LocationStatusManager.getInstance().resetToInit(getApplicationContext());
    }

    /**
     * 开启定位服务
     */
    private void startLocationService() {
        // Started through the application context, so the service's start does not depend on this
        // activity's own context.
        getApplicationContext().startService(new Intent(this, LocationService.class));
    }

    private void stopLocationService() {
        // Stops background location indirectly, by broadcasting the close intent built by Utils
        // rather than calling stopService.
        sendBroadcast(Utils.getCloseBrodecastIntent());
    }

}
