/*
 * Decodes the JSON of a device log notification into LogResult, using a new Gson per call.
 */
package com.sellelia.sdk.common.util;

import com.google.gson.Gson;
import com.sellelia.sdk.common.entity.LogResult;

public class LogHandler extends AbsNotifyHandler {

    @Override
    public LogResult parseResult(String result) {
        return new Gson().fromJson(result, LogResult.class);
    }
}
