package com.sellelia.sdk.ble.api;

import com.sellelia.sdk.common.entity.NewRecFileResult;

/**
 * The pen made a new recording file (61006).
 */
public interface INewRecFileNotifyListener {
    void onNewRecFileNotify(NewRecFileResult result);
}
