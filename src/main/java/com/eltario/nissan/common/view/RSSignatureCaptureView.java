/*
 * Records a signature in two layers: finished strokes are painted into a white off-screen bitmap,
 * and the stroke in progress is held in path and drawn over it. A finger going down starts a
 * stroke, each move extends it and notifies the callback, and lifting the finger bakes it into the
 * bitmap and empties the path. onDraw and getSignature combine the same two layers, and
 * clearSignature wipes both.
 */
package com.eltario.nissan.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A signature pad that draws the finger's path on a white bitmap.
 */
public class RSSignatureCaptureView extends View {

    public interface SignatureCallback {
        void onDragged();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private SignatureCallback callback;

    public RSSignatureCaptureView(Context context) {
        this(context, null);
    }

    public RSSignatureCaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(5f);
    }

    public void setCallback(SignatureCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // A new size replaces the bitmap with a blank white one, so strokes drawn before a
            // resize are not carried over.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            bitmapCanvas.drawColor(Color.WHITE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // Masking strips the pointer index, so extra-finger events come out as their own
        // POINTER_DOWN or POINTER_UP codes, reach the default branch and are not consumed.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                if (callback != null) {
                    callback.onDragged();
                }
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                if (bitmapCanvas != null) {
                    bitmapCanvas.drawPath(path, paint);
                }
                // Resetting after baking keeps the finished stroke from being drawn twice, once
                // from the bitmap and once from path.
                path.reset();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /** The pad as drawn so far: white where nothing was drawn. */
    public Bitmap getSignature() {
        // At least 1x1 because createBitmap rejects zero sizes, which getWidth and getHeight
        // return before layout.
        Bitmap out = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
        return out;
    }

    public void clearSignature() {
        path.reset();
        if (bitmapCanvas != null) {
            bitmapCanvas.drawColor(Color.WHITE);
        }
        invalidate();
    }
}
