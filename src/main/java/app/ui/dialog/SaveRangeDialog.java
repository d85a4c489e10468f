/*
 * Shows a two-button confirmation that fills the width, sits centered over a dimmed background and
 * cannot be cancelled. Each button closes the dialog before telling the listener which choice was
 * made.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sydalix.record.record.function.R;

public class SaveRangeDialog extends TemplateDialog {
    public SaveRangeListener listener;

    public SaveRangeDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_save_range;
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.btn_pos).setOnClickListener(this::onConfirmClick);
    }

    /**
     * The window settings are applied after super.show(). The flags are replaced outright, so
     * dim-behind is the only one left, and setCancelable(false) leaves the two buttons as the only
     * way to close it.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams Params = window.getAttributes();
        Params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        Params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        Params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;  //设置窗口背景变暗
        window.setAttributes(Params);
        setCancelable(false);
    }

    /**
     * The dialog is dismissed before the callback, so the listener sees it already closed; with no
     * listener the button just closes it.
     */
    private void onCancelClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onClose();
        }
    }

    private void onConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }



    public interface SaveRangeListener {
        void onConfirm();

        void onClose();
    }
}
