/*
 * Plain dialog that shows a loading layout on a transparent window. messageText is exposed so
 * callers can set the text shown.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.sydalix.record.record.function.R;

public class LoadingDialog extends Dialog {
    public TextView messageText;

    public LoadingDialog(Context context) {
        super(context);

        // Looks up the platform title divider by resource name and makes it transparent if found.
        // Any exception is printed and construction continues.
        try {
            int dividerId = getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = findViewById(dividerId);
            if (divider != null) {
                divider.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_loading);
        messageText = findViewById(R.id.tv_text);
        // Only outside touches are blocked. The back key can still cancel the dialog, since
        // cancelable is left at its default.
        setCanceledOnTouchOutside(false);
    }
}
