// Stand-in for the AMap navigation SDK (com.amap.api.navi): keeps the privacy consent values it is given.
package com.amap.api.navi;

import android.content.Context;

public final class NaviSetting {
  private static boolean privacyShown;
  private static boolean privacyContained;
  private static boolean privacyAgreed;

  private NaviSetting() {
  }

  public static synchronized void updatePrivacyShow(Context context, boolean isShown, boolean isContained) {
    privacyShown = isShown;
    privacyContained = isContained;
  }

  public static synchronized void updatePrivacyAgree(Context context, boolean isAgreed) {
    privacyAgreed = isAgreed;
  }

  public static synchronized boolean isPrivacyShown() {
    return privacyShown;
  }

  public static synchronized boolean isPrivacyContained() {
    return privacyContained;
  }

  public static synchronized boolean isPrivacyAgreed() {
    return privacyAgreed;
  }
}
