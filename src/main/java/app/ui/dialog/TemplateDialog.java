/*
 * Base dialog that inflates the subclass layout and calls initView from its constructor, leaving
 * window styling and show() to subclasses.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.sydalix.record.record.function.R;

public abstract class TemplateDialog extends Dialog {
    public TemplateDialog(Context context) {
        super(context, R.style.updateDialog);
        setContentView(getLayoutId());
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();
}
