/*
 * View that receives a device info page, or an error message instead.
 */
package app.view;

import app.mvp.base.BaseView;
import app.voice.model.AppealPage;

public interface DeviceInfoView extends BaseView {

    void showDeviceInfo(AppealPage result);

    void showDeviceError(String error);
}
