/*
 * Declares the contract for a view that shows an image set from a decoder factory, a resource id,
 * a bitmap or a drawable, with an optional loading drawable. It exposes the image's size and scale
 * and takes a BlockImageLoader.OnImageLoadListener for load events.
 */
package com.quavetix.largeimage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.quavetix.largeimage.factory.BitmapDecoderFactory;

public interface ILargeImageView {

    void setImage(BitmapDecoderFactory decoderFactory);
    void setImage(int resId);
    void setImage(Bitmap bitmap);
    void setImage(BitmapDecoderFactory decoderFactory, Drawable loadingDrawable);

    int getImageWidth();
    int getImageHeight();
    void setImageDrawable(Drawable unableDecodeDrawable );
    void setImage(Drawable previewDrawable);
    /** 大图片默认显示的缩放比例 */
    float getScale();
    void setScale(float scale);

    void setOnImageLoadListener(BlockImageLoader.OnImageLoadListener mOnImageLoadListener);
    BlockImageLoader.OnImageLoadListener getOnImageLoadListener();
    boolean hasLoad();
}
