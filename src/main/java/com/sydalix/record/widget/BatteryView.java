/*
 * Draws a battery icon: a rounded outline, a fill whose width follows the charge percent, and the
 * percent text centred on top. onMeasure caches the size that onDraw uses, and setPowerLevel picks
 * the fill colour and requests a redraw.
 */
package com.sydalix.record.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.sydalix.record.record.function.R;

public class BatteryView extends View {
    public Paint strokePaint;
    public Paint fillPaint;
    public Paint textPaint;
    public int viewWidth;
    public int viewHeight;
    public float powerLevel;

    public BatteryView(Context context) {
        super(context);
        initPaints();
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Runs from both constructors so the paints exist before the first draw; the fill starts red,
     * matching the initial level of 0.
     */
    public final void initPaints() {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2);
        strokePaint.setColor(getResources().getColor(R.color.colour_border));

        fillPaint = new Paint();
        fillPaint.setColor(getResources().getColor(R.color.colour_red));

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.colour_1a));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体为默认粗体
        int textSize_dp = 8; // 设置字体大小为8dp
        // Converts dp to pixels and truncates, e.g. 8 * 2.75 = 22 px.
        int textSize_px = (int) (textSize_dp * getContext().getResources().getDisplayMetrics().density);
        textPaint.setTextSize(textSize_px);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制电池外壳
        RectF rect = new RectF(1, 1, viewWidth - 1, viewHeight - 1);
        canvas.drawRoundRect(rect, 3, 3, strokePaint);

        // 绘制电池电量
        float currentWidth = (viewWidth - 3) * (powerLevel / 100);
        RectF rect2 = new RectF(3,3, currentWidth, viewHeight - 3);
        canvas.drawRoundRect(rect2, 1, 1, fillPaint);

        // 绘制百分比文本
        Rect textBounds = new Rect();
        String powerText = (int) powerLevel + "%"; // 去掉小数点
        textPaint.getTextBounds(powerText, 0, powerText.length(), textBounds);
        // The subtraction and halving use integer arithmetic before conversion to float; y is a
        // baseline, so adding the text height centres the glyphs vertically.
        float x = (viewWidth - textBounds.width()) / 2;
        float y = (viewHeight + textBounds.height()) / 2;
        canvas.drawText(powerText, x, y, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public void setPowerLevel(int level) {

        // Levels of 20 and below draw red, anything higher draws blue; the level is not clamped to
        // 0..100.
        if (level <= 20) {
            fillPaint.setColor(getResources().getColor(R.color.colour_red));
        } else {
            fillPaint.setColor(getResources().getColor(R.color.colour_blue));
        }

        powerLevel = level;
        invalidate(); // 重绘视图
    }
}
