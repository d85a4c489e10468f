package com.sellelia.sdk.ble.api;

import com.sellelia.sdk.common.entity.DiskMountResult;

/**
 * The pen's disk was mounted or unmounted.
 */
public interface IDiskMountListener {
    void onDiskMountNotify(DiskMountResult result);
}
