// Stand-in for the DCloud uni mini-program SDK (io.dcloud.feature.sdk): the start options given to DCUniMPSDK.initialize.
package io.dcloud.feature.sdk;

/**
 * Keeps only the capsule and background-run flags, fewer than DCloud's own builder offers.
 */
public class DCSDKInitConfig {
  private final boolean capsule;
  private final boolean enableBackground;

  private DCSDKInitConfig(Builder builder) {
    this.capsule = builder.capsule;
    this.enableBackground = builder.enableBackground;
  }

  public boolean isCapsule() {
    return capsule;
  }

  public boolean isEnableBackground() {
    return enableBackground;
  }

  public static class Builder {
    private boolean capsule;
    private boolean enableBackground;

    public Builder setCapsule(boolean capsule) {
      this.capsule = capsule;
      return this;
    }

    public Builder setEnableBackground(boolean enableBackground) {
      this.enableBackground = enableBackground;
      return this;
    }

    public DCSDKInitConfig build() {
      return new DCSDKInitConfig(this);
    }
  }
}
