package com.lorrirex.common.photo.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.lorrirex.common.R;

/** The waiting dialog of the photo screens. */
public class ShowCustomDialog {
    private static final ShowCustomDialog sInstance = new ShowCustomDialog();

    public static ShowCustomDialog getInstance() {
        return sInstance;
    }

    /** A dialog with a spinner and the message; the caller shows and dismisses it. */
    public Dialog loadingDialog(Context context, String message) {
        View view = View.inflate(context, R.layout.progress_dialog, null);
        ((TextView) view.findViewById(R.id.tipTextView)).setText(message);
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        return dialog;
    }
}
