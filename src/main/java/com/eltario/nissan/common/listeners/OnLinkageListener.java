/*
 * Callback delivering one picked address as its province, city and county models, all three
 * together.
 */
package com.eltario.nissan.common.listeners;

import com.eltario.nissan.common.model.City;
import com.eltario.nissan.common.model.County;
import com.eltario.nissan.common.model.Province;

public interface OnLinkageListener {
    void onAddressPicked(Province province, City city, County county);
}
