package app.view;

import app.mvp.base.BaseView;

/**
 * Receives the switch state as a boolean, or an error message.
 */
public interface SwitchView extends BaseView {

    /**
     * 设置开关状态
     *
     * @param enabled 是否开启
     */
    void setSwitchState(boolean enabled);

    /**
     * 显示开关错误信息
     *
     * @param message 错误信息
     */
    void showSwitchError(String message);

}
