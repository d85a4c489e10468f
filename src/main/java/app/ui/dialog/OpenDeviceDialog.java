/*
 * Centered prompt with a single open action. Tapping it dismisses the dialog and then calls
 * openListener, if one was assigned.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sydalix.record.record.function.R;

public class OpenDeviceDialog extends BaseAlertDialog {
    public ConfirmListener openListener;

    public OpenDeviceDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_devices_open;
    }

    @Override
    public void initView() {
        findViewById(R.id.ll_open).setOnClickListener(this::onOpenClick);
    }

    @Override
    public void show() {
        // Runs the base bottom-sheet setup first, then recenters the window and makes the dialog
        // cancelable again. Because params are read back from the window, the base's dim flag and
        // zero padding carry over.
        super.show();
        Window window = getWindow();
        window.setWindowAnimations(R.style.PopupAnimation);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(true);
    }

    private void onOpenClick(View view) {
        dismiss();
        // openListener is a public field the caller sets after construction. If it is null, the
        // tap only dismisses the dialog.
        if (openListener != null) {
            openListener.onConfirm();
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
