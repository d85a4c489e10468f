/*
 * Receives a device status code with its string data.
 */
package app.ui.dialog;

public interface DeviceMessageCallback {
    void onDeviceInfo(int status, String data);
}
