/*
 * Turns a JSON notification string into a DevicePowerOffResult with Gson, making a new Gson
 * instance on every call.
 */
package com.sellelia.sdk.common.util;

import com.google.gson.Gson;
import com.sellelia.sdk.common.entity.DevicePowerOffResult;

public class DevicePowerOffHandler extends AbsNotifyHandler {

    @Override
    public DevicePowerOffResult parseResult(String result) {
        Gson gson = new Gson();
        return gson.fromJson(result, DevicePowerOffResult.class);
    }
}
