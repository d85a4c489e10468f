/*
 * Shows the available version in a dialog fragment. On confirm it starts a download of the
 * version's URL through DownloadService, with a listener bound to this dialog, and installApk
 * hands a finished file to PopupHelper. show() fills the fields directly and also stores the
 * version in the arguments. onCreateView falls back to those arguments when the system recreates
 * the fragment without the fields.
 */
package app.update;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.feature.record.audio.PopupHelper;
import app.voice.model.VersionInfo;

import com.sydalix.record.record.function.R;
import com.sydalix.record.update.download.DownloadService;

import java.io.File;

/** Offers the newer version; "update" downloads it through DownloadService, showing its progress here. */
public class UpdateDialog extends DialogFragment {
    public Activity activity;
    /**
     * config and updateInfo are set to the same object, both in show() and in onCreateView.
     */
    public VersionInfo config;
    public VersionInfo updateInfo;
    public View progressLayout;
    public View tipView;

    public static UpdateDialog show(FragmentActivity activity, VersionInfo info) {
        UpdateDialog dialog = new UpdateDialog();
        dialog.activity = activity;
        dialog.config = info;
        dialog.updateInfo = info;
        Bundle args = new Bundle();
        args.putSerializable("info", info);
        dialog.setArguments(args);
        dialog.setStyle(STYLE_NO_TITLE, R.style.updateDialog);
        // A forced update (isConstraint) makes the dialog non-cancelable, so the back key and
        // outside touches do not close it.
        dialog.setCancelable(!info.isConstraint());
        dialog.show(activity.getSupportFragmentManager(), "update");
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (updateInfo == null) { // recreated by the system (rotation, process restore): the fields come from the arguments
            activity = getActivity();
            config = updateInfo = (VersionInfo) getArguments().getSerializable("info");
        }
        View view = inflater.inflate(R.layout.dialog_update, container, false);
        tipView = view.findViewById(R.id.tv_update_tip);
        progressLayout = view.findViewById(R.id.pb_update_progress);
        ((TextView) tipView).setText("发现新版本 " + updateInfo.getVersion());
        // Each tap starts a download with a new listener that holds this dialog.
        view.findViewById(R.id.bt_update_ok).setOnClickListener(v ->
                DownloadService.start(activity, updateInfo.getUrl(), new UpdateDownloadListener(this)));
        view.findViewById(R.id.bt_update_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    public void installApk(File file) {
        PopupHelper.installApk(activity, file);
    }
}
