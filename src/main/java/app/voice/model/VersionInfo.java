package app.voice.model;

import app.mvp.BaseBean2;

/**
 * The newest version the server publishes: its name, the APK's download URL, and whether the
 * update is forced (constraint).
 */
public class VersionInfo extends BaseBean2 {
    private String version;
    private String url;
    private boolean constraint;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public boolean isConstraint() {
        return constraint;
    }
}
