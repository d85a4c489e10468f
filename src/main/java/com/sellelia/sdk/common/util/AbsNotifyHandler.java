package com.sellelia.sdk.common.util;

import com.sellelia.sdk.common.entity.BaseBean;

/**
 * Turns the JSON text of one device notification into its result bean; NotifyHandlerFactory picks
 * the handler by the notification's opt code.
 */
public abstract class AbsNotifyHandler {
    public abstract BaseBean parseResult(String result);
}
