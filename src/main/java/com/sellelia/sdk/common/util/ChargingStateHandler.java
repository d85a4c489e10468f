/*
 * Maps a charging-state notification's JSON onto ChargingStateResult, using a new Gson per call.
 */
package com.sellelia.sdk.common.util;

import com.google.gson.Gson;

public class ChargingStateHandler extends AbsNotifyHandler {

    @Override
    public ChargingStateResult parseResult(String result) {
        return new Gson().fromJson(result, ChargingStateResult.class);
    }
}
