/*
 * Draws a grey pill-shaped track with one word centred in each half. draw() reads the current
 * bounds on every call, so the drawable follows whatever size its host gives it.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A switch track that carries its two choices as words, the "on" one on the left half and the
 * "off" one on the right (e.g. 男 / 女).
 */
public class SwitchTrackDrawable extends Drawable {
    public final String onText;
    public final String offText;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchTrackDrawable(Context context, int onTextRes, int offTextRes, float textSize) {
        onText = context.getString(onTextRes);
        offText = context.getString(offTextRes);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        textPaint.setColor(Color.parseColor("#1A1A1A"));
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF r = new RectF(getBounds());
        // A corner radius of half the height turns both ends into full semicircles.
        float radius = r.height() / 2;
        canvas.drawRoundRect(r, radius, radius, trackPaint);
        // This baseline centres the text vertically: ascent is negative, so with ascent -30 and
        // descent 8 the baseline sits 11 px below centerY.
        float y = r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        // With centre alignment each word sits in the middle of its half: for bounds 0..200 the
        // words are drawn at x 50 and 150.
        canvas.drawText(onText, r.left + r.width() / 4, y, textPaint);
        canvas.drawText(offText, r.left + r.width() * 3 / 4, y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        trackPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the track takes the filter; the text keeps its own colour.
        trackPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The rounded ends leave the corner pixels undrawn, so the drawable reports itself as
        // translucent.
        return PixelFormat.TRANSLUCENT;
    }
}
