/*
 * View that shows either an empty state or a single text message.
 */
package app.view;

import app.mvp.base.BaseView;

public interface MessageView extends BaseView {
    void showEmpty();

    void showMessage(String message);
}
