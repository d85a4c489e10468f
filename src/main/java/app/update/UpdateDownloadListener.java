/*
 * Handles a finished update download by dismissing the dialog unless the update is constraint,
 * then showing the file through PopupHelper when the dialog has an activity.
 */
package app.update;

import app.feature.record.audio.PopupHelper;

import com.sydalix.record.update.download.DownloadService;

import java.io.File;

public class UpdateDownloadListener implements DownloadService.DownloadListener {

    public final UpdateDialog dialog;

    public UpdateDownloadListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Returns true only when there is an activity to show the popup in; progress reports are
     * ignored.
     */
    public boolean onDownloaded(File file) {
        if (!dialog.config.isConstraint()) {
            dialog.dismiss();
        }
        if (dialog.activity != null) {
            PopupHelper.show(dialog.activity, file);
            return true;
        }
        return false;
    }

    public void onProgress(long percent) {


    }
}
