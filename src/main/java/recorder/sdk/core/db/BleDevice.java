package recorder.sdk.core.db;

import app.mvp.BaseBean2;

/**
 * A recording pen as kept in MMKV under its address (toString is JSON): bleType 1, 2 or 3 by
 * model, loginId the user it is bound to.
 */
public class BleDevice extends BaseBean2 {
    public String name;
    public String address;
    public int bleType;
    public String loginId;
    public boolean configNet;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getBleType() {
        return bleType;
    }

    public String getLoginId() {
        return loginId;
    }

    public boolean isConfigNet() {
        return configNet;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBleType(int bleType) {
        this.bleType = bleType;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setConfigNet(boolean configNet) {
        this.configNet = configNet;
    }
}
