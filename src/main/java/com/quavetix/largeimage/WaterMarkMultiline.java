/*
 * Adds a transparent full-size view on top of the activity's content frame. Its onDraw repeats the
 * block of labels in a grid and rotates the canvas about the centre. It uses a translucent grey
 * paint whose size is converted from sp. It is added last, so it covers whatever content is
 * already there.
 */
package com.quavetix.largeimage;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Lays the lines of a watermark, turned by degrees, over the whole screen of an activity.
 */
public class WaterMarkMultiline {

    public static void showWaterMarkMultiline(Activity activity, final List<String> labels, final int degrees, int fontSize) {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#33999999"));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize, activity.getResources().getDisplayMetrics()));
        View mark = new View(activity) {
            @Override
            protected void onDraw(Canvas canvas) {
                int width = getWidth();
                int height = getHeight();
                // Lines are 1.5 text heights apart, and the widest label sets the column pitch.
                float lineHeight = paint.getTextSize() * 1.5f;
                float textWidth = 0;
                for (String label : labels) {
                    textWidth = Math.max(textWidth, paint.measureText(label));
                }
                canvas.save();
                canvas.rotate(degrees, width / 2f, height / 2f);
                int size = Math.max(width, height);
                // The grid spans from -size to 2×size on both axes so the rotated tiles still
                // reach the corners; each block takes the label count plus 2 line heights, e.g. 1
                // label at a 30 px line height gives a 90 px row step.
                for (float y = -size; y < 2 * size; y += lineHeight * (labels.size() + 2)) {
                    // Columns sit two line heights apart after the widest label; with no labels
                    // nothing is drawn.
                    for (float x = -size; x < 2 * size; x += textWidth + lineHeight * 2) {
                        for (int i = 0; i < labels.size(); i++) {
                            canvas.drawText(labels.get(i), x, y + i * lineHeight, paint);
                        }
                    }
                }
                canvas.restore();
            }
        };
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(mark, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
