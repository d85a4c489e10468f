/*
 * Shows one drawable at the view's width, with the height set by the picture's aspect ratio times
 * scale. setImage(factory) shows the loading drawable at once and decodes on a new thread. It then
 * posts the bitmap to the UI thread, where it passes through setImage(Bitmap) and
 * setImage(Drawable) into show. show keeps drawable, size and the loaded flag in step and asks for
 * a new layout and a redraw. A failed decode reaches the listener's onLoadFail on the UI thread.
 */
package com.quavetix.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.quavetix.largeimage.factory.BitmapDecoderFactory;

/**
 * Shows one picture at the full width of the view and as tall as that makes it (so a long picture
 * scrolls in its parent), times the scale. A large picture is decoded in the background, scaled
 * down by a power of two to about the view's width.
 */
public class LargeImageView extends View implements ILargeImageView {
    private Drawable drawable;
    private int imageWidth;
    private int imageHeight;
    private float scale = 1f;
    /**
     * Only true when a real image is shown, not the loading drawable; hasLoad reports it.
     */
    private boolean loaded;
    private BlockImageLoader.OnImageLoadListener onImageLoadListener;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImage(BitmapDecoderFactory decoderFactory) {
        setImage(decoderFactory, null);
    }

    @Override
    public void setImage(final BitmapDecoderFactory decoderFactory, Drawable loadingDrawable) {
        // The loading drawable counts as no image, so hasLoad stays false and the listener hears
        // no size; a null one leaves the view empty with size 0.
        show(loadingDrawable, false);
        // Read on the UI thread before the worker starts; before the first layout getWidth is 0,
        // so the screen width is used.
        final int wanted = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BitmapRegionDecoder decoder = decoderFactory.made();
                    int w = decoder.getWidth();
                    int h = decoder.getHeight();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 1;
                    // The sample size doubles while the halved width still reaches wanted: w 4000,
                    // wanted 1080 gives 2000 ≥ 1080 so 2, then 1000 < 1080 stops, giving a bitmap
                    // about 2000 wide.
                    while (w / (options.inSampleSize * 2) >= wanted) {
                        options.inSampleSize *= 2;
                    }
                    // The whole picture is decoded as one region at that sample size.
                    final Bitmap bitmap = decoder.decodeRegion(new Rect(0, 0, w, h), options);
                    decoder.recycle();
                    // Views may only be changed on the UI thread, so the result is posted there.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            setImage(bitmap);
                        }
                    });
                } catch (final Exception e) {
                    // Catches IOException from made() and decode errors alike; the listener is
                    // read when the post runs, not when the error happened.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (onImageLoadListener != null) {
                                onImageLoadListener.onLoadFail(e);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public void setImage(int resId) {
        setImage(getResources().getDrawable(resId));
    }

    @Override
    public void setImage(Bitmap bitmap) {
        setImage(new BitmapDrawable(getResources(), bitmap));
    }

    @Override
    public void setImage(Drawable previewDrawable) {
        show(previewDrawable, previewDrawable != null);
        if (loaded && onImageLoadListener != null) {
            // The sizes are the drawable's intrinsic ones, so for a decoded bitmap they are the
            // sampled size (2000, not 4000, in the example above).
            onImageLoadListener.onLoadImageSize(imageWidth, imageHeight);
        }
    }

    @Override
    public void setImageDrawable(Drawable unableDecodeDrawable) {
        setImage(unableDecodeDrawable);
    }

    private void show(Drawable d, boolean isImage) {
        drawable = d;
        loaded = isImage;
        // A drawable with no intrinsic size reports -1, which makes onMeasure fall back to the
        // spec height and onDraw draw nothing.
        imageWidth = d == null ? 0 : d.getIntrinsicWidth();
        imageHeight = d == null ? 0 : d.getIntrinsicHeight();
        requestLayout();
        invalidate();
    }

    @Override
    public int getImageWidth() {
        return imageWidth;
    }

    @Override
    public int getImageHeight() {
        return imageHeight;
    }

    @Override
    public float getScale() {
        return scale;
    }

    @Override
    public void setScale(float scale) {
        // Height depends on scale, so a new layout is needed as well as a redraw.
        this.scale = scale;
        requestLayout();
        invalidate();
    }

    @Override
    public void setOnImageLoadListener(BlockImageLoader.OnImageLoadListener listener) {
        onImageLoadListener = listener;
    }

    @Override
    public BlockImageLoader.OnImageLoadListener getOnImageLoadListener() {
        return onImageLoadListener;
    }

    @Override
    public boolean hasLoad() {
        return loaded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, width 1080, scale 1 and an image of 2000×6000 give 1080 × 6000 / 2000 =
        // 3240; with no image the spec's own height is used.
        int height = imageWidth > 0 ? Math.round(width * scale * imageHeight / imageWidth) : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable != null && imageWidth > 0) {
            // The bounds keep the image's ratio using integer division, starting at the top-left
            // corner.
            int w = Math.round(getWidth() * scale);
            drawable.setBounds(0, 0, w, w * imageHeight / imageWidth);
            drawable.draw(canvas);
        }
    }
}
