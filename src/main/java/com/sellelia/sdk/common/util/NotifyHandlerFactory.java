package com.sellelia.sdk.common.util;

public class NotifyHandlerFactory {

    /**
     * Returns a new handler on every call. Any code not listed, such as 61003 or 61009, yields
     * null, so callers must check before use.
     */
    public static AbsNotifyHandler getHandler(int notifyType) {
        switch (notifyType) {
            case 61006:
                return new NewRecFileHandler();
            case 61005:
                return new BatteryLowHandler();
            case 61004:
                return new ChargingStateHandler();
            case 61010:
                return new DevicePowerOffHandler();
            case 61001:
                return new RecordStateHandler();
            case 61002:
                return new FullDiskHandler();
            case 61007:
                return new OtaHandler();
            case 61011:
                return new FileUploadFailHandler();
            case 61008:
                return new LogHandler();
            default:
                return null;
        }
    }
}
