/*
 * Parses a JSON notification into a FullDiskResult with a new Gson each call; the parsed object,
 * or null, is returned as is.
 */
package com.sellelia.sdk.common.util;

import com.google.gson.Gson;
import com.sellelia.sdk.common.entity.FullDiskResult;

public class FullDiskHandler extends AbsNotifyHandler {

    @Override
    public FullDiskResult parseResult(String result) {
        Gson gson = new Gson();
        FullDiskResult state = gson.fromJson(result, FullDiskResult.class);
        return state == null ? null : state;
    }
}
