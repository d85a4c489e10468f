/*
 * Maps a notification type code from BleConstants to a handler that extends AbsNotifyHandler, so a
 * caller can parse each notification's payload according to its type.
 */
package com.sellelia.sdk.common.util;

import com.sellelia.sdk.common.consts.BleConstants;

public class NotifyHandlerFactory {

    /**
     * Returns a new instance on every call, with nothing cached; nine type codes are handled.
     */
    public static AbsNotifyHandler getHandler(int notifyType) {
        switch (notifyType) {
            case BleConstants.OPT_NOTIFY_NEW_REC_FILE_NAME:
                return new NewRecFileHandler();
            case BleConstants.OPT_NOTIFY_BATTERY_STATUS:
                return new BatteryLowHandler();
            case BleConstants.OPT_NOTIFY_CHARGING_STATUS:
                return new ChargingStateHandler();
            case BleConstants.OPT_NOTIFY_POWER_OFF_UPLOAD:
                return new DevicePowerOffHandler();
            case BleConstants.OPT_NOTIFY_RECORD_STATUS:
                return new RecordStateHandler();
            case BleConstants.OPT_NOTIFY_DISKFULL_STATUS:
                return new FullDiskHandler();
            case BleConstants.OPT_NOTIFY_UPLOAD_ALREADY_OTA_MODE:
                return new OtaHandler();
            case BleConstants.OPT_NOTIFY_FILE_UPLOAD_ERROR:
                return new FileUploadFailHandler();
            case BleConstants.OPT_NOTIFY_UPLOAD_DEV_LOG:
                return new LogHandler();
            // Any code not listed yields null, so callers must check the result before calling
            // parseResult.
            default:
                return null;
        }
    }
}
