package com.lorvatix.mobile.library.epaper;

import android.graphics.RectF;

final class GeometryUtils {

    private GeometryUtils() {
    }

    static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /** The value a fraction t of the way from start to stop. */
    static float lerp(float start, float stop, float t) {
        return start + (stop - start) * t;
    }

    /** True when the rectangles overlap (touching edges do not count). */
    static boolean intersects(RectF a, RectF b) {
        return a.left < b.right && b.left < a.right && a.top < b.bottom && b.top < a.bottom;
    }
}
