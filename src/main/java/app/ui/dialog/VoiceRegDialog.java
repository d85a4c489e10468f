/*
 * Shows a centered, wrap-size dialog over a dimmed background with cancel and confirm buttons, and
 * hands both buttons to the listener cast to HomeNewActivity.VoiceRegCallback. Cancel dismisses
 * that callback's dialog field, and confirm calls its onConfirm. The dialog never dismisses
 * itself, so closing it depends on the callback, and with no listener both buttons do nothing.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.HomeNewActivity;

public class VoiceRegDialog extends BaseAlertDialog {
    public VoiceRegListener listener;

    public VoiceRegDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_reg;
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.btn_pos).setOnClickListener(this::onConfirmClick);
    }

    public void setListener(VoiceRegListener listener) {
        this.listener = listener;
    }

    /**
     * Window animations set to 0 means it appears with no animation. The flags are replaced, so
     * dim-behind is the only one left.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(0);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;  //设置窗口背景变暗
        window.setAttributes(p);
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            ((HomeNewActivity.VoiceRegCallback) listener).dialog.dismiss();
        }
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            ((HomeNewActivity.VoiceRegCallback) listener).onConfirm();
        }
    }


    /**
     * Declares no methods; both button handlers cast the listener to VoiceRegCallback, so any
     * other implementation fails at that cast.
     */
    public interface VoiceRegListener {
    }
}
