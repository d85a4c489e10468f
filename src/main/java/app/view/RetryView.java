/*
 * View with one extra hook, called when a retry is wanted.
 */
package app.view;

import app.mvp.base.BaseView;

public interface RetryView extends BaseView {
    void onRetry();
}
