/*
 * Decodes the JSON of a new-recording notification into NewRecFileResult, using a new Gson per
 * call.
 */
package com.sellelia.sdk.common.util;

import com.google.gson.Gson;
import com.sellelia.sdk.common.entity.NewRecFileResult;

public class NewRecFileHandler extends AbsNotifyHandler {

    @Override
    public NewRecFileResult parseResult(String result) {
        return new Gson().fromJson(result, NewRecFileResult.class);
    }
}
