/*
 * Decodes the JSON of a firmware update notification into OtaNotifyResult, using a new Gson per
 * call.
 */
package com.sellelia.sdk.common.util;

import com.google.gson.Gson;
import com.sellelia.sdk.ble.ota.OtaNotifyResult;

public class OtaHandler extends AbsNotifyHandler {

    @Override
    public OtaNotifyResult parseResult(String result) {
        return new Gson().fromJson(result, OtaNotifyResult.class);
    }
}
