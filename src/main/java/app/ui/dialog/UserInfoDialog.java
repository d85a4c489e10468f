/*
 * Centered dialog with five public text fields that callers fill. Close dismisses it; save
 * dismisses it and then calls SaveListener.onSave(). Views are bound during TemplateDialog's
 * constructor, so they are ready as soon as construction returns.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sydalix.record.record.function.R;

public class UserInfoDialog extends TemplateDialog {

    /**
     * Public so callers can set and read them. Nothing in this class reads their contents.
     */
    public TextView nameText;
    public TextView sexText;
    public TextView ageText;

    public TextView connectText;
    public TextView areaText;
    public SaveListener saveListener;

    public UserInfoDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_modify_data;
    }

    @Override
    public void initView() {
        findViewById(R.id.ll_close).setOnClickListener(this::onCloseClick);
        nameText = findViewById(R.id.tv_name);
        sexText = findViewById(R.id.tv_sex);
        ageText = findViewById(R.id.tv_age);
        connectText = findViewById(R.id.tv_connect);
        areaText = findViewById(R.id.tv_area);
        findViewById(R.id.bt_save).setOnClickListener(this::onSaveClick);
    }

    @Override
    public void show() {
        // Shown first, then the window is set to full width, content height, centered and dimmed.
        // Unlike the BaseAlertDialog subclasses, it can be dismissed with the back key or an
        // outside tap.
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSaveClick(View view) {
        // onSave receives no arguments, so a listener that needs the entered values must read the
        // public text fields itself. With a null listener, save only dismisses the dialog.
        dismiss();
        if (saveListener != null) {
            saveListener.onSave();
        }
    }

    public interface SaveListener {
        void onSave();
    }
}
