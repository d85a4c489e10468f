/*
 * Extends ApiResult with a boolean upgrade flag, false until set, and a VersionInfo reference,
 * null until set. Both fields are public, so callers can skip the accessors.
 */
package app.voice.model;

import app.mvp.base.ApiResult;

public class AppUpgrade extends ApiResult {

    public boolean upgrade;
    public VersionInfo versionInfo;

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

    public void setVersionInfo(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }
}
