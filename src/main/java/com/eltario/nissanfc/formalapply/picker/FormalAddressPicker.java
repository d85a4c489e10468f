/*
 * Drives a two-step choice with WheelDialog: show lists the province names, the picked index
 * selects the province, and showCities opens a second wheel of that province's cities. The
 * listener is read only when a city is picked, so it can be set after show.
 */
package com.eltario.nissanfc.formalapply.picker;

import android.app.Activity;

import com.eltario.nissan.common.view.WheelDialog;
import com.eltario.nissanfc.formalapply.bean.FormalCityModel;
import com.eltario.nissanfc.formalapply.bean.FormalProvinceBean.FormalProvinceModel;
import com.eltario.nissanfc.formalapply.globelcallback.FormalOnLinkageListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Province and city picker of the formal application: a wheel of provinces, then a wheel of the
 * chosen province's cities; the pair goes to the linkage listener. The cities carry no counties,
 * so the county is always null.
 */
public class FormalAddressPicker {
    private final Activity activity;
    private final List<FormalProvinceModel> provinces;
    private FormalOnLinkageListener listener;
    private int topLineColor;
    private boolean topLineVisible = true;
    private boolean hideCounty;

    public FormalAddressPicker(Activity activity, List<FormalProvinceModel> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setTopLineVisible(boolean visible) {
        topLineVisible = visible;
    }

    public void setHideCounty(boolean hide) {
        hideCounty = hide;
    }

    public void setOnLinkageListener(FormalOnLinkageListener listener) {
        this.listener = listener;
    }

    public void show() {
        // A null or empty province list shows nothing and never calls the listener.
        if (provinces == null || provinces.isEmpty()) {
            return;
        }
        // Names are added in list order, so the wheel position indexes straight back into
        // provinces.
        List<String> names = new ArrayList<>();
        for (FormalProvinceModel province : provinces) {
            names.add(province.getLookup_type_name());
        }
        new WheelDialog(activity, names, new WheelDialog.OnWheelDialogClickListener() {
            @Override
            public void wheelDialogItemClick(int position, String selectStr) {
                showCities(provinces.get(position));
            }
        }).show();
    }

    private void showCities(final FormalProvinceModel province) {
        // A province with no cities ends the flow silently after it is chosen, with no callback.
        final List<FormalCityModel> cities = province.getCitys();
        if (cities == null || cities.isEmpty()) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (FormalCityModel city : cities) {
            names.add(city.getLookup_value_name());
        }
        // province and cities are final so the click handler can capture them; position maps into
        // cities just as the names follow the list order.
        new WheelDialog(activity, names, new WheelDialog.OnWheelDialogClickListener() {
            @Override
            public void wheelDialogItemClick(int position, String selectStr) {
                // With no listener set, the pick is dropped.
                if (listener != null) {
                    listener.onAddressPicked(province, cities.get(position), null);
                }
            }
        }).show();
    }
}
