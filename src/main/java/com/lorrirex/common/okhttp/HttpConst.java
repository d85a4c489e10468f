package com.lorrirex.common.okhttp;

/** The address of the app's own server, set at sign-in (GcmManager) and read by the file manager. */
public class HttpConst {
    private static volatile String sIp;
    private static volatile String sPort;

    public static void setIp(String ip) {
        sIp = ip;
    }

    public static String getIp() {
        return sIp;
    }

    public static void setPort(String port) {
        sPort = port;
    }

    public static String getPort() {
        return sPort;
    }
}
