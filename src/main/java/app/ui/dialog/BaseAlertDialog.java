/*
 * Base for AlertDialog subclasses shown as bottom sheets. Each subclass supplies a layout id and
 * wires its views in initView. show() then restyles the window as a full-width, content-high panel
 * at the bottom with a dim behind it, and makes the dialog non-cancelable.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.sydalix.record.record.function.R;

public abstract class BaseAlertDialog extends AlertDialog {
    public BaseAlertDialog(Context context) {
        super(context, R.style.updateDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AlertDialog runs onCreate on its first show(), so getLayoutId and initView run then, not
        // at construction. View fields are only set from that point on.
        setContentView(getLayoutId());
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void show() {
        // super.show() comes first because it creates the dialog. The window changes below are
        // applied after that, and setCancelable(false) stops the back key from dismissing it.
        super.show();
        Window window = getWindow();
        window.setWindowAnimations(R.style.PopupAnimation);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        setCancelable(false);
    }
}
