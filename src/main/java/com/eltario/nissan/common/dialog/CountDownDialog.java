/*
 * Builds a centered white text view in onCreate and starts a one-second countdown timer. Each tick
 * rewrites the message, the finish dismisses the dialog, and onStop cancels the timer.
 */
package com.eltario.nissan.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.TextView;

import com.eltario.nissan.common.R;

/**
 * Tells the user the document is not ready yet, counting ten seconds down before it closes.
 */
public class CountDownDialog extends Dialog {

    private static final int SECONDS = 10;
    private CountDownTimer timer;

    public CountDownDialog(Context context) {
        super(context, R.style.ly_progress_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView message = new TextView(getContext());
        message.setGravity(Gravity.CENTER);
        message.setPadding(48, 48, 48, 48);
        message.setBackgroundColor(0xFFFFFFFF);
        setContentView(message);
        // The back key and outside taps cannot close it, so only the timer ends the dialog.
        setCancelable(false);
        // Runs for SECONDS * 1000L = 10000 ms and ticks every 1000 ms; the L keeps the
        // multiplication in long.
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds the remaining seconds up: 9400 ms left shows 10 and 400 ms
                // left shows 1. Zero is never shown, because onFinish dismisses the dialog
                // instead.
                message.setText("文件生成中，请稍后重试（" + (millisUntilFinished + 999) / 1000 + "秒）");
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        timer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the timer here keeps a dismissed or hidden dialog from getting later ticks or a
        // second dismiss.
        timer.cancel();
    }
}
