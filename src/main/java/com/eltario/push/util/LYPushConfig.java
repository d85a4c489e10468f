package com.eltario.push.util;

/**
 * The push channels' settings of the app.
 */
public class LYPushConfig {
    /** the app id of the app at Huawei push (HMS) */
    public String hwAppId;
}
