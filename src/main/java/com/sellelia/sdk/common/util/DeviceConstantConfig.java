/*
 * Holds two mutable static flags, both false at start, shared by all callers.
 */
package com.sellelia.sdk.common.util;

public class DeviceConstantConfig {

    public static boolean bleConnectedClosed = false;

    public static boolean ble_write_failed = false;
}
