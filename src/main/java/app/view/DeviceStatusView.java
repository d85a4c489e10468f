/*
 * View that shows a device's name, status text and progress value, then the final ApiResult as
 * success or failure.
 */
package app.view;

import app.mvp.base.ApiResult;
import app.mvp.base.BaseView;

public interface DeviceStatusView extends BaseView {
    void showDeviceName(String deviceName);

    void showStatusText(String statusText);

    void showProgress(double progress);

    void showResult(ApiResult result);

    void showFailure(ApiResult bleData);
}
