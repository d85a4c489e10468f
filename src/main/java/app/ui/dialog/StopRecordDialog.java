/*
 * Asks before a recording stops. The title either warns that a short recording won't be saved or
 * says that stopping saves it. The owner calls setContent, sets listener and shows the dialog;
 * confirm closes it and calls onConfirm, and cancel only closes it. It fills the width over a
 * dimmed background and also closes on an outside touch.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sydalix.record.record.function.R;

public class StopRecordDialog extends TemplateDialog {
    public TextView titleText;
    public StopRecordListener listener;

    public StopRecordDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_stop_record;
    }

    @Override
    public void initView() {
        titleText = findViewById(R.id.tv_stop_tittle);
        findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.btn_pos).setOnClickListener(this::onConfirmClick);
    }

    /**
     * Unlike SaveRangeDialog, an outside touch closes this dialog; that path, like cancel, never
     * reaches the listener.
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
        setCanceledOnTouchOutside(true);
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Type_TIME puts time into the warning as seconds, so 60 reads as "under 60 seconds".
     * Type_SAVE ignores time, and any other type leaves the title unchanged. Nothing happens while
     * titleText is still null.
     */
    public void setContent(int type, int time) {
        if (titleText != null) {
            if (type == Type_TIME) {
                titleText.setText("是否终止录音，录音时长小于" + time + "秒，将不会保存");
            } else if (type == Type_SAVE) {
                titleText.setText("是否终止录音，终止后录音将自动保存");
            }
        }
    }

    public static final int Type_SAVE = 2;

    public static final int Type_TIME = 1;

    /**
     * Closes before notifying, so the listener acts after this dialog is gone.
     */
    private void onConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public interface StopRecordListener {
        void onConfirm();
    }
}
