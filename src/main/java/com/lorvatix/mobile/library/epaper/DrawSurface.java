package com.lorvatix.mobile.library.epaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Where EPaper's strokes are drawn, in whole-canvas coordinates.
 */
interface DrawSurface {

    Bitmap toBitmap();

    void drawLine(float startX, float startY, float stopX, float stopY, Paint paint);

    void drawCircle(float x, float y, float radius, Paint paint);

    /** Draws what has been drawn so far onto the canvas. */
    void drawTo(Canvas canvas);

    /** Erases everything drawn. */
    void resetDirty();

    void recycleTiles();

    int getWidth();

    int getHeight();
}
