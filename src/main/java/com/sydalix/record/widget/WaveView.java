/*
 * Keeps the newest MAX_SAMPLES audio samples in a fixed array and redraws them as bars, with the
 * newest at the right edge.
 */
package com.sydalix.record.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The record dialog's live waveform: the newest samples, one thin bar each, scrolled in from the
 * right.
 */
public class WaveView extends View {
    public static final int MAX_SAMPLES = 200;
    public final short[] samples = new short[MAX_SAMPLES];
    /**
     * Counts the filled slots. It grows to MAX_SAMPLES and then stays there while the array
     * scrolls.
     */
    public int count;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#2F6BFF"));
    }

    public void addSample(short sample) {
        if (count < MAX_SAMPLES) {
            samples[count++] = sample;
        } else {
            // Once the array is full, everything shifts left by one, dropping the oldest sample,
            // so index 0 always holds the oldest. postInvalidate lets samples arrive from a non-UI
            // thread.
            System.arraycopy(samples, 1, samples, 0, MAX_SAMPLES - 1);
            samples[MAX_SAMPLES - 1] = sample;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float mid = getHeight() / 2f;
        float step = getWidth() / (float) MAX_SAMPLES;
        for (int i = 0; i < count; i++) {
            // The bar's half-height is |sample|/128 of the half view height, with at least 1
            // pixel. For example, sample 64 in a 200-pixel-high view gives h = 64/128*100 = 50.
            float h = Math.max(1f, Math.abs(samples[i]) / 128f * mid);
            // Sample i sits (count-i) steps left of the right edge. With width 400 (step 2) and
            // count 10, sample 0 starts at x=380, and each bar is half a step wide.
            float x = getWidth() - (count - i) * step;
            canvas.drawRect(x, mid - h, x + step / 2, mid + h, paint);
        }
    }
}
