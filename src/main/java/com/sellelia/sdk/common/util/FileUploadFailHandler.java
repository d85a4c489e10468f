package com.sellelia.sdk.common.util;

import com.google.gson.Gson;
import com.sellelia.sdk.common.entity.BaseBean;

/**
 * Notification 61011, a failed upload on the pen: only the common fields are read.
 */
public class FileUploadFailHandler extends AbsNotifyHandler {

    @Override
    public BaseBean parseResult(String result) {
        return new Gson().fromJson(result, BaseBean.class);
    }
}
