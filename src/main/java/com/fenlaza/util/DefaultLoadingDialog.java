/*
 * Shows a dialog from the loading_alert layout that the user cannot dismiss. onCreate centres it
 * at 95% of the screen width, with no dimming behind it and the window's own background cleared.
 */
package com.fenlaza.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.fenlaza.R;

public class DefaultLoadingDialog extends AlertDialog {
    public Context context;
    private int layoutId;

    public DefaultLoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutId = R.layout.loading_alert;
        setContentView(layoutId);

        Window window = getWindow();
        WindowManager.LayoutParams paramsDialog = window.getAttributes();
        paramsDialog.alpha = 1.0f;  // 透明度
        paramsDialog.dimAmount = 0;  // 黑暗度
        // For example, on a 1080-pixel-wide display the width is (int) (1080 * 0.95) = 1026
        // pixels.
        paramsDialog.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        paramsDialog.gravity = Gravity.CENTER;
        window.setAttributes(paramsDialog);
        window.getDecorView().setBackgroundResource(0);//设置背景本身背景为透明色
        // Neither a touch outside nor the back key closes it, so the owner must call dismiss().
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
