/*
 * Opens the AMap route screen from a uni-app request and hands its data to MyGaodeNaviContainer.
 * It parses the JSON in the "uniappStartNaviParams" extra, stores the token, upload URL, order
 * code and destination in the "jiuyuan" preferences that the container reads in onCreate, then
 * starts the route page with the container class and finishes at once.
 */
package com.quadaNix.gaode.navi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.eltario.nissan.common.utils.SharePreferenceUtil;

import org.json.JSONObject;

public class MyGaodeNaviTempActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gotoNaviScreen();

        // Finishing right after the launch leaves no blank screen behind the route page; it also
        // runs when the launch failed and only a toast was shown.
        finish();
    }

    private void gotoNaviScreen() {

        try {
            String uniappStartNaviParams = getIntent().getStringExtra("uniappStartNaviParams");

            // A missing extra, bad JSON or an absent "cipToken", "serverUrl", "serverOrder" or
            // "address" key throws here, and the catch below shows the failure toast.
            JSONObject jsonObject = new JSONObject(uniappStartNaviParams);
            String cipToken = jsonObject.getString("cipToken");
            String serverUrl = jsonObject.getString("serverUrl");
            String serverOrder = jsonObject.getString("serverOrder");
            String address = jsonObject.getString("address");
            double endLng = jsonObject.optDouble("endLng", 0);
            double endLat = jsonObject.optDouble("endLat", 0);

            SharePreferenceUtil.putSpStringValue(getApplicationContext(), "jiuyuan", "cipToken", cipToken);
            SharePreferenceUtil.putSpStringValue(getApplicationContext(), "jiuyuan", "serverUrl", serverUrl);
            SharePreferenceUtil.putSpStringValue(getApplicationContext(), "jiuyuan", "serverOrder", serverOrder);
            SharePreferenceUtil.putSpStringValue(getApplicationContext(), "jiuyuan", "endLng", String.valueOf(endLng));
            SharePreferenceUtil.putSpStringValue(getApplicationContext(), "jiuyuan", "endLat", String.valueOf(endLat));
            SharePreferenceUtil.putSpStringValue(getApplicationContext(), "jiuyuan", "endAddress", address);

            Poi start = new Poi("我的位置", null, "");
            Poi end;
            // A coordinate of 0 counts as absent: with endLat 31.2 and endLng 0 the destination
            // Poi gets no LatLng and carries only its name.
            if (endLng != 0 && endLat != 0) {
                end = new Poi(address, new LatLng(endLat, endLng), "");
            } else {
                end = new Poi(address, null, "");
            }
            AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER, AmapPageType.ROUTE);
            params.setNeedCalculateRouteWhenPresent(false);


            // Passing MyGaodeNaviContainer makes the route page run as that subclass, which reads
            // the preferences saved above.
            AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, null, MyGaodeNaviContainer.class);
        } catch (Exception e) {
            Log.e("gotoNaviScreen", e.toString());
            Toast.makeText(getApplicationContext(), "导航失败！导航地址有误或存在网络异常", Toast.LENGTH_LONG).show();
        }
    }
}
