/*
 * Exposes map features to uni-app script code as @UniJSMethod calls: starting in-app navigation,
 * one-off positioning, address geocoding, nearby keyword search, route distance and time, and
 * starting or stopping a driver location reporting service. Each method reads its arguments from
 * the options JSON and hands work to an AMap SDK search or location client, an Activity or a
 * Service. Results flow back asynchronously through the supplied UniJSCallback, mostly as a JSON
 * object whose "result" is "1" or "0". The SDK clients are created per call, except the route
 * query object, which is one field reused by every distance request.
 */
package com.quadaNix.gaode.navi;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.quadaNix.gaode.navi.locationservicedemo.LocationService;
import com.quadaNix.gaode.navi.locationservicedemo.Utils;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UniJiuyuanModule extends UniModule {
    private UniJSCallback mUniJSCallback;


    private Map<String, String> requestParams;

    /**
     * Intent extra key under which openGaodeNavi stores the caller's whole options object,
     * serialized as a JSON string.
     */
    public static final String INTENT_UNIAPP_START_NAVI_PARAMS = "uniappStartNaviParams";


    /**
     * 调用原生导航
     */
    @UniJSMethod(uiThread = true)
    public void openGaodeNavi(JSONObject options, UniJSCallback callback) {
        try {
            Intent tempIntent = new Intent();
            // The options are not checked here; they travel as one JSON string to
            // MyGaodeNaviTempActivity, so any missing field only shows up there.
            tempIntent.setClass(mUniSDKInstance.getContext(), MyGaodeNaviTempActivity.class);
            tempIntent.putExtra(INTENT_UNIAPP_START_NAVI_PARAMS, options.toJSONString());

            mUniSDKInstance.getContext().startActivity(tempIntent);
            JSONObject dt = new JSONObject();
            dt.put("result", "1");
            // "1" only means the start request was handed to the system without throwing, not that
            // navigation began.
            callback.invoke(dt);
        } catch (Exception e) {
            // A failure while building or starting the Intent is reported as "0" with the
            // exception text under "error" instead of being thrown back to script.
            JSONObject dt = new JSONObject();
            dt.put("result", "0");
            dt.put("error", "导航开启异常:" + e.toString());
            callback.invoke(dt);
        }
    }


    JSONObject currentLocation = new JSONObject();

    private AMapLocation currentAMapLocation;

    /**
     * 获取当前位置
     */
    @UniJSMethod(uiThread = true)
    public void getCurrentLocation(JSONObject options, UniJSCallback callback) {
        try {
            AMapLocationClientOption mLocationOption;//初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置只定位一次
            mLocationOption.setOnceLocation(true);
            // With once-location set, the listener should get a single fix, so the callback is
            // expected to fire once per call.
            mLocationOption.setOnceLocationLatest(true);

            mLocationOption.setNeedAddress(true);
            // A new client is built on every call, so overlapping calls each run their own
            // one-shot location request.
            AMapLocationClient locationClient = new AMapLocationClient(mWXSDKInstance.getUIContext());

            locationClient.setLocationOption(mLocationOption);
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // A null location is ignored, so the script callback is then never invoked.
                    if (amapLocation != null) {
                        if (amapLocation.getErrorCode() == 0) {
                            //定位成功，返回位置信息
                            Log.e("我的位置结果--->", amapLocation.getLongitude() + "," + amapLocation.getLatitude() + ":" + amapLocation.getAddress());
                            JSONObject dt = new JSONObject();
                            dt.put("result", "1");
                            dt.put("address", amapLocation.getAddress());
                            dt.put("lat", amapLocation.getLatitude());
                            dt.put("lng", amapLocation.getLongitude());

                            dt.put("province", amapLocation.getProvince());//省
                            dt.put("city", amapLocation.getCity());//市
                            dt.put("district", amapLocation.getDistrict());//区
                            dt.put("street", amapLocation.getStreet());//街道


                            // The SDK's full toString of the fix is also passed along for
                            // debugging, next to the split-out fields.
                            dt.put("amapLocation", amapLocation.toString());
                            callback.invoke(dt);
                        } else {
                            //ErrCode是错误码，errInfo是错误信息
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + amapLocation.getErrorCode() + ", errInfo:"
                                    + amapLocation.getErrorInfo());
                            JSONObject dt = new JSONObject();
                            // On error the SDK message goes under "msg", not "error" as in
                            // openGaodeNavi.
                            dt.put("result", "0");
                            dt.put("msg", amapLocation.getErrorInfo());
                            callback.invoke(dt);
                        }
                    }
                }

            });
            //启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            // Setup failures only show a toast; the callback is not invoked, so script code
            // waiting on it gets no answer.
            Toast.makeText(mWXSDKInstance.getUIContext(), e.toString(), Toast.LENGTH_LONG).show();
        }


    }


    /**
     * Each searchLocationByAddress call replaces this with a new instance while the earlier search
     * may still be running.
     */
    private GeocodeSearch geocoderSearch;

    /**
     * 根据地址（中文）,返回经纬度
     */
    @UniJSMethod(uiThread = true)
    public void searchLocationByAddress(JSONObject options, UniJSCallback callback) {
        try {

            String address = options.getString("address");
            String cityName = options.getString("cityName");

            geocoderSearch = new GeocodeSearch(mWXSDKInstance.getUIContext());
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    JSONObject dt = new JSONObject();
                    // A null result, a null list and an empty list all take the same path.
                    if (geocodeResult == null
                            || geocodeResult.getGeocodeAddressList() == null
                            || geocodeResult.getGeocodeAddressList().isEmpty()) {
                        Log.e("地址搜索结果--->", geocodeResult + "");
                        // No match returns empty strings for lng and lat and no "address" key, and
                        // there is no "result" flag, so callers test lat/lng for emptiness.
                        dt.put("lng", "");
                        dt.put("lat", "");
                        callback.invoke(dt);
                    } else {
                        // Only the first geocode match is used, even when the SDK returns several.
                        dt.put("lng", geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
                        dt.put("lat", geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude());
                        dt.put("address", geocodeResult.getGeocodeAddressList().get(0).getFormatAddress());

                        callback.invoke(dt);
                        Log.e("地址搜索结果--->", geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude() + ","
                                + geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude());

                    }

                }
            });
            // 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode

            GeocodeQuery query = new GeocodeQuery(address, cityName);
            geocoderSearch.getFromLocationNameAsyn(query);
        } catch (Exception e) {
            Toast.makeText(mWXSDKInstance.getUIContext(), e.toString(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * 根据地址（中文），查询地址与此地址类似的所有点
     */
    @UniJSMethod(uiThread = true)
    public void poiSearchByAddress(JSONObject options, UniJSCallback callback) {
        try {
            String keyWord = options.getString("keyWord");
            // getDouble on a missing centre key throws or yields a default depending on fastjson,
            // so both centre keys should be sent.
            double lat = options.getDouble("centerLat");
            double lng = options.getDouble("centerLng");
            //keyWord表示搜索字符串，
            //第二个参数表示POI搜索类型，二者选填其一，
            //第三个参数表示POI搜索区域，空字符串表示不限
            PoiSearch.Query query = new PoiSearch.Query(keyWord, "010000|020000|030000|040000|050000|060000|070000|080000|090000|100000|110000|120000|130000|140000|150000|160000|170000|180000|190000|200000|210000|220000", "");
            // Sorting by distance needs the centre point set on the next line, so results come
            // back nearest-first from (centerLat, centerLng).
            query.setDistanceSort(true);
            query.setLocation(new LatLonPoint(lat, lng));
            PoiSearch poiSearch = new PoiSearch(mWXSDKInstance.getUIContext(), query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int i) {

                    // The callback always gets a JSON array: empty when the result is null, one
                    // object per POI otherwise.
                    JSONArray dt = new JSONArray();
                    if (poiResult == null) {
                        callback.invoke(dt);
                        Log.e("搜索结果-->", "poiResult=null");
                    } else {
                        Log.e("onPoiSearched", poiResult.toString());
                        for (PoiItem item : poiResult.getPois()) {
                            JSONObject json = new JSONObject();
                            json.put("province", item.getProvinceName());
                            json.put("city", item.getCityName());
                            json.put("ad", item.getAdName());
                            json.put("address", item.getSnippet());
                            json.put("distance", item.getDistance());
                            // Coordinates are sent as strings here, unlike the numeric lat/lng
                            // from getCurrentLocation and searchLocationByAddress.
                            json.put("lat", item.getLatLonPoint().getLatitude()+"");
                            json.put("lng", item.getLatLonPoint().getLongitude()+"");

                            json.put("poiExtension", item.getPoiExtension());
                            json.put("title", item.getTitle());

                            json.put("itemName", item.toString());
                            dt.add(json);

                        }
                        Log.e("搜索结果-->", dt.toJSONString());
                        callback.invoke(dt);


                    }

                }

                // Single-item searches are never started by this class, so this only logs.
                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {
                    Log.e("onPoiItemSearched", poiItem.toString());
                }
            });
            poiSearch.searchPOIAsyn();

        } catch (Exception e) {
            Toast.makeText(mWXSDKInstance.getUIContext(), e.toString(), Toast.LENGTH_LONG).show();
            // Unlike the other search methods, this one still answers script with an empty array
            // after a setup failure.
            callback.invoke(new JSONArray());
        }
    }


    DistanceSearch distanceSearch;

    /**
     * 计算两个点之间的距离及时间
     */
    @UniJSMethod(uiThread = true)
    public void caculateDistanceTime(JSONObject options, UniJSCallback callback) {
        try {
            String startLat = options.getString("startLat");
            String startLng = options.getString("startLng");
            String endLat = options.getString("endLat");
            String endLng = options.getString("endLng");

            // The search client is rebuilt per call but distanceQuery is one shared field, so each
            // call overwrites the origins and destination set by the previous one.
            distanceSearch = new DistanceSearch(mWXSDKInstance.getContext());
            distanceQuery.setType(1);
            distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
                @Override
                public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                    JSONObject dt = new JSONObject();
                    if (distanceResult != null
                            && distanceResult.getDistanceResults().size() >= 1) {
                        DistanceItem item = distanceResult.getDistanceResults().get(0);
                        float dist = item.getDistance();
                        float dur = item.getDuration();
                        Log.e("算路结果--->", dist + "m," + dur + "min");

                        // 判断dur>0 && dur < 60，显示一位小数
                        String durationStr = dur > 0 && dur < 60 ? String.format("%.1f", dur / 60) : String.format("%.0f", dur / 60);

                        dt.put("result", "1");
                        dt.put("distance", dist);
                        dt.put("duration", durationStr);
                        callback.invoke(dt);

                    } else {
                        // Failure sends only result "0"; the SDK error code is not passed on.
                        dt.put("result", "0");
                        callback.invoke(dt);
                        Log.e("LocationService", "算路失败，结果为null");
                    }
                }
            });

            // Coordinates come in as strings and are parsed here, so a non-numeric value throws
            // before any search is started.
            LatLonPoint startLatLonPoint = new LatLonPoint(Double.valueOf(startLat), Double.valueOf(startLng));
            LatLonPoint endLatLonPoint = new LatLonPoint(Double.valueOf(endLat), Double.valueOf(endLng));

            List<LatLonPoint> latLonPoints = new ArrayList<>();
            latLonPoints.add(startLatLonPoint);
            distanceQuery.setOrigins(latLonPoints);
            distanceQuery.setDestination(endLatLonPoint);
            distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
        } catch (AMapException e) {
            e.printStackTrace();
        }


    }

    /**
     * Although declared after caculateDistanceTime, this field initializer runs at construction,
     * so the query exists before any call.
     */
    DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();

    /**
     * 开启司机上报服务
     */
    @UniJSMethod(uiThread = true)
    public void openSendLocationService(JSONObject options, UniJSCallback callback) {


        try {
            String cipToken = options.getString("cipToken");
            String serverUrl = options.getString("serverUrl");
            String serverOrder = options.getString("serverOrder");
            String address = options.getString("address");
            double endLng = options.getDouble("endLng");
            double endLat = options.getDouble("endLat");

            Intent tempIntent = new Intent(mUniSDKInstance.getContext(), LocationService.class);

            tempIntent.putExtra("cipToken", cipToken);
            tempIntent.putExtra("serverUrl", serverUrl);
            tempIntent.putExtra("serverOrder", serverOrder);
            tempIntent.putExtra("endAddress", address);
            // End coordinates are passed to the service as strings, e.g. 116.4 becomes "116.4".
            tempIntent.putExtra("endLng", endLng + "");
            tempIntent.putExtra("endLat", endLat + "");
            // 先关闭已运行的上报服务，再重新启动
            mUniSDKInstance.getContext().sendBroadcast(Utils.getCloseBrodecastIntent());
            // The 100 ms pause runs on the UI thread and gives the close broadcast time to act
            // before the new start request is sent.
            Thread.sleep(100);
            mUniSDKInstance.getContext().startService(tempIntent);


            JSONObject dt = new JSONObject();

            dt.put("result", "1");
            // Success is reported once startService returns; any exception is only printed and the
            // callback is not invoked.
            callback.invoke(dt);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 关闭司机上报服务
     */
    @UniJSMethod(uiThread = true)

    public void closeSendLocationService(JSONObject options, UniJSCallback callback) {


        try {
            // "1" is sent as soon as the broadcast is queued, not after the service has actually
            // stopped.
            mUniSDKInstance.getContext().sendBroadcast(Utils.getCloseBrodecastIntent());
            JSONObject dt = new JSONObject();

            dt.put("result", "1");
            callback.invoke(dt);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @UniJSMethod(uiThread = true)
    public void exitUniSDK(String msg, UniJSCallback callback) {
    }

    @UniJSMethod(uiThread = true)
    public void AndroidLog(JSONObject options, UniJSCallback callback) {
        try {
            String tag = options.getString("tag");
            String log = options.getString("log");
            // Script logs are written at error level with a "uniapp --> " prefix on the caller's
            // tag, and no callback is invoked.
            Log.e("uniapp --> " + tag, log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
