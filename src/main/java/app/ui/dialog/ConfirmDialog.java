/*
 * Shows a centered dialog on the exit layout with two buttons. initView wires the buttons, and
 * show() sizes the window after the base class has shown it. Confirming dismisses the dialog
 * before it hands control to the optional LogoutListener.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sydalix.record.record.function.R;

/**
 * Centered confirmation that the session has ended (reply codes 1001/1005): confirming dismisses
 * and calls logoutListener, cancelling only dismisses. Built like ExitDialog, on its layout.
 */
public class ConfirmDialog extends BaseAlertDialog {
    /**
     * Set by the caller before the user confirms; when it is null, confirming only dismisses.
     */
    public LogoutListener logoutListener;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit;
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.btn_exit).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void show() {
        // The window settings below come after super.show(), so they apply to the window that has
        // just been shown.
        super.show();
        Window window = getWindow();
        // A transparent background and no window animation leave only the layout's own drawing,
        // and WRAP_CONTENT sizes the window to that layout.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        dismiss();
        if (logoutListener != null) {
            logoutListener.onLogout();
        }
    }

    public interface LogoutListener {
        void onLogout();
    }
}
