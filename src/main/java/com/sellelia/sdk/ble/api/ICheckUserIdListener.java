package com.sellelia.sdk.ble.api;

import com.sellelia.sdk.common.entity.CheckUserIdResult;

/**
 * The pen was used without its user id checked.
 */
public interface ICheckUserIdListener {
    void onCheckUserIdNotify(CheckUserIdResult result);
}
