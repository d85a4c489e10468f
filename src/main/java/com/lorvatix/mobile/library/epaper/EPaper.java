/*
 * Records each stroke twice: as pixels on a tile-backed DrawSurface and as a byte stream of
 * points. onSizeChanged builds a fresh surface for the new size and clears both records.
 * onTouchEvent draws a dot on a down event, and on a move or up it draws a line from the last
 * point, appending each point to the stream. onDraw paints the surface over white. getBitmap and
 * getData read the two records, and clear empties both.
 */
package com.lorvatix.mobile.library.epaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A signing pad. Strokes are drawn on a TileBitmapBuffer; the points are kept as the raw
 * signature data: for every point its x and y (floats) and 1 when it starts a stroke, else 0.
 */
public class EPaper extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawSurface surface;
    /**
     * Each point takes 9 bytes: x and y as big-endian 4-byte floats, written by DataOutputStream,
     * then the flag byte. A tap with no movement gives a down and an up, 18 bytes in all.
     */
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();
    private final DataOutputStream dataOut = new DataOutputStream(data);
    /**
     * The previous point, where the next line segment starts.
     */
    private float lastX, lastY;
    /**
     * Set by any handled touch and reset by clear; getBitmap returns null while it is false.
     */
    private boolean signed;

    public EPaper(Context context) {
        this(context, null);
    }

    public EPaper(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(6f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The old surface's tiles are freed before it is replaced, so a resize discards whatever
        // was drawn so far.
        if (surface != null) {
            surface.recycleTiles();
        }
        surface = new TileBitmapBuffer(w, h, Bitmap.Config.ARGB_8888, Color.WHITE);
        // The point data is also reset, so it matches the new, empty surface.
        clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if (surface != null) {
            surface.drawTo(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (surface == null) {
            // Before the first size change there is nowhere to draw, so the touch is not consumed.
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A dot half the stroke width in radius, so a tap without movement still leaves a
                // mark.
                surface.drawCircle(x, y, paint.getStrokeWidth() / 2f, paint);
                record(x, y, 1);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // An up event also draws the last segment to its own point.
                surface.drawLine(lastX, lastY, x, y, paint);
                record(x, y, 0);
                break;
            default:
                // Other actions, such as cancel or extra pointers, are not consumed and leave
                // lastX, lastY and signed unchanged.
                return false;
        }
        lastX = x;
        lastY = y;
        signed = true;
        invalidate();
        return true;
    }

    private void record(float x, float y, int start) {
        try {
            dataOut.writeFloat(x);
            dataOut.writeFloat(y);
            dataOut.writeByte(start);
        } catch (IOException ignored) {
            // a ByteArrayOutputStream does not fail
        }
    }

    /** The signature as a bitmap, or null when nothing has been drawn. */
    public Bitmap getBitmap() {
        if (!signed || surface == null) {
            return null;
        }
        Bitmap bitmap = surface.toBitmap();
        // The copy is filled white first and the surface's bitmap is drawn over it, so any
        // transparent pixels come out white.
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return out;
    }

    /** The raw points of the signature, empty when nothing has been drawn. */
    public byte[] getData() {
        // Returns a copy of the bytes recorded so far.
        return data.toByteArray();
    }

    public void clear() {
        if (surface != null) {
            surface.resetDirty();
        }
        data.reset();
        signed = false;
        invalidate();
    }
}
