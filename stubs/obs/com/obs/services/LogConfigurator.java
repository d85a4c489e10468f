// Stand-in for Huawei OBS SDK's LogConfigurator: turns the SDK's logging on, which here is a flag.
package com.obs.services;

public class LogConfigurator {
    static volatile boolean enabled;

    public static void enableLog() {
        enabled = true;
    }
}
