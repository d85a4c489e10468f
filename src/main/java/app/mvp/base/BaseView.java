/*
 * Callbacks every MVP view must offer: show or hide loading, and prompt for logout.
 */
package app.mvp.base;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void showLogoutDialog();
}
