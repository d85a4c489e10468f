/*
 * View that can hide its notice or report a notice error message.
 */
package app.view;

import app.mvp.base.BaseView;

public interface NoticeView extends BaseView {
    void hideNotice();

    // 显示错误信息
    void showNoticeError(String message);
}
