package com.quavetix.largeimage;

/**
 * Loading of a large picture in the background.
 */
public class BlockImageLoader {

    /** Told the picture's size once it is known, or why it could not be loaded. */
    public interface OnImageLoadListener {
        void onLoadImageSize(int imageWidth, int imageHeight);

        void onLoadFail(Exception e);
    }
}
