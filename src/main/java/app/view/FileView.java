/*
 * View that shows or hides an AppUpgrade model and reports file errors.
 */
package app.view;

import app.mvp.base.BaseView;
import app.voice.model.AppUpgrade;

public interface FileView extends BaseView {

    void showFile(AppUpgrade model);

    void hideFile(AppUpgrade model);

    void showFileError(String error);
}
