/*
 * Base for cancelable bottom-sheet dialogs that inflate their layout and call initView from the
 * constructor. On show() the window is styled as a full-width, content-high, dimmed panel at the
 * bottom, and only then displayed.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.sydalix.record.record.function.R;

public abstract class BottomDialog extends Dialog {
    public BottomDialog(Context context) {
        super(context, R.style.updateDialog);
        // This runs before the subclass constructor body and its field initializers. A subclass
        // field given an initializer would overwrite whatever initView assigned to it.
        setContentView(getLayoutId());
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void show() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.PopupAnimation);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        setCancelable(true);
        super.show();
    }
}
