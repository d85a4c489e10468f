/*
 * View that confirms settings were saved or shows a setting error message.
 */
package app.view;

import app.mvp.base.BaseView;

public interface SettingView extends BaseView {
    void showSettingsSaved();    // 显示设置保存成功提示
    void showSettingError(String message);    // 显示错误信息
}
