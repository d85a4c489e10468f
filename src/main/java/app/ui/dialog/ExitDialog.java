/*
 * Centered confirmation dialog with cancel and exit buttons; exit dismisses it and then calls
 * ExitListener.close(). Layout setup comes from BaseAlertDialog, but the window styling is
 * overridden after the base show().
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.sydalix.record.record.function.R;

public class ExitDialog extends BaseAlertDialog {
    public Button cancelButton;
    public Button exitButton;
    public ExitListener exitListener;

    public ExitDialog(Context context, ExitListener listener) {
        super(context);
        this.exitListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit;
    }

    @Override
    public void initView() {
        cancelButton = findViewById(R.id.btn_cancel);
        exitButton = findViewById(R.id.btn_exit);
        cancelButton.setOnClickListener(this::onCancelClick);
        exitButton.setOnClickListener(this::onExitClick);
    }

    @Override
    public void show() {
        // The base show() has already made the window a non-cancelable bottom sheet. The lines
        // below switch it to a centered, content-sized window with no animation and the dim flag
        // set again. The non-cancelable setting stays, so only the buttons close it.
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(0);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onExitClick(View view) {
        // The dialog is dismissed before the callback runs. With a null listener, the click only
        // closes the dialog.
        dismiss();
        if (exitListener != null) {
            exitListener.close();
        }
    }

    public interface ExitListener {
        void close();
    }
}
