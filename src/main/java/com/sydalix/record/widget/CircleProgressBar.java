/*
 * Draws a round image with a progress arc around its edge. The arc starts at 12 o'clock and sweeps
 * clockwise in proportion to progress over maxProgress. setProgress stores the value and schedules
 * the redraw that onDraw turns into the arc.
 */
package com.sydalix.record.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class CircleProgressBar extends CircleImageView {

    public float strokeWidth;
    public int strokeColor;
    public float maxProgress = 200;
    public float progress = 0;
    public Paint arcPaint;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(strokeColor);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
    }

    public final void initDefaults() {
        strokeWidth = SmartUtil.dp2px(4) + 1;
        strokeColor = Color.parseColor("");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (progress < 0) {
            return;
        }

        // Insetting by half the stroke keeps the arc inside the view, with 0.5 px of slack
        // outward.
        float left = (float) (strokeWidth / 2f - 0.5);
        float top = (float) (strokeWidth / 2f - 0.5);
        float right = (float) (getWidth() - strokeWidth / 2f + 0.5);
        float bottom = (float) (getHeight() - strokeWidth / 2f + 0.5);

        // Example: progress 50 of 200 gives 90 degrees, a quarter ring; 200 or more draws a full
        // ring.
        float angle = progress / maxProgress * 360;

        RectF rect = new RectF(left, top, right, bottom);
        canvas.drawArc(rect, -90, angle, false, arcPaint);
    }

    public void setProgress(float progress) {
        this.progress = progress;

        // postInvalidate lets this be called off the UI thread.
        postInvalidate();
    }
}
