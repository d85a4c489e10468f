/*
 * View contract that only inherits BaseView's loading and logout callbacks.
 */
package app.view;

import app.mvp.base.BaseView;

public interface StatusView extends BaseView {
}
