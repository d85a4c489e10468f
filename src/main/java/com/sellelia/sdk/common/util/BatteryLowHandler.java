/*
 * Parses a low-battery notification's JSON into BatteryAmountResult, using a new Gson each call.
 */
package com.sellelia.sdk.common.util;

import com.google.gson.Gson;

public class BatteryLowHandler extends AbsNotifyHandler {

    @Override
    public BatteryAmountResult parseResult(String result) {
        return new Gson().fromJson(result, BatteryAmountResult.class);
    }
}
