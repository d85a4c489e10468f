package com.quavetix.largeimage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

/**
 * Makes the region decoder of one large picture, so it can be decoded in parts or scaled down.
 */
public interface BitmapDecoderFactory {
    BitmapRegionDecoder made() throws IOException;
}
