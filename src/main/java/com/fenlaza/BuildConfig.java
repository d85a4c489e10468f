package com.fenlaza;

/**
 * Build constants of the app, as the build would write them. FLAVOR picks the hot-update appid in
 * MainApplication; the String fields are also read by reflection (RNNative.getAppConfig).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenlaza";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nissanProd";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
