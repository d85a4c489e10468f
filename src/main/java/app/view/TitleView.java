/*
 * View that shows a title string, or an error state with no message.
 */
package app.view;

import app.mvp.base.BaseView;

public interface TitleView extends BaseView {

    void showTitle(String title);

    // 显示错误
    void showError();
}
