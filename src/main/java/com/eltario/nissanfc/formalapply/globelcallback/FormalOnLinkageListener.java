/*
 * Receives the province, city and county chosen in an address picker, all three delivered together
 * in a single call.
 */
package com.eltario.nissanfc.formalapply.globelcallback;

import com.eltario.nissan.common.model.County;
import com.eltario.nissanfc.formalapply.bean.FormalCityModel;
import com.eltario.nissanfc.formalapply.bean.FormalProvinceBean;

public interface FormalOnLinkageListener {

    void onAddressPicked(FormalProvinceBean.FormalProvinceModel province, FormalCityModel city, County county);
}
