/*
 * Keeps a drawing surface as a grid of 256×256 tiles, each with its own bitmap and a canvas
 * translated so callers draw in whole-surface coordinates. Lines are stamped as chains of circles,
 * and each circle is painted only into the tiles its bounding box touches. The dirty and stale
 * flags make drawTo copy only tiles that hold content. A tile erased by resetDirty is copied
 * exactly once more, so the erasure reaches the target, and after that it is skipped. recycleTiles
 * frees every tile bitmap and must be the last call.
 */
package com.lorvatix.mobile.library.epaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

class TileBitmapBuffer implements DrawSurface {
    private static final int[] FLOAT_BITS = {1090453504, 1090518784, 1073807104, 1073742079, 1090453759,
                                             1084882944, 1084926464, 1073785344, 1073741994, 1084883114,
                                             1081540608, 1081571072, 1073772288, 1073741943, 1081540727};
    private final int width;
    private final int height;
    private final Bitmap.Config config;
    private final int clearColor;
    private final int columns, rows;
    private final Tile[] tiles;
    private final RectF scratchRect = new RectF();
    private final Paint scratchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    TileBitmapBuffer(final int canvasWidth,
                     final int canvasHeight,
                     final Bitmap.Config bitmapConfig,
                     final int backgroundColor) {
        width = canvasWidth;
        height = canvasHeight;
        config = bitmapConfig;
        clearColor = backgroundColor;
        // Ceiling division: a width of 600 gives 2 full tiles plus a remainder of 88, so 3
        // columns; a width of 512 gives exactly 2.
        columns = canvasWidth / 256 + (canvasWidth % 256 == 0 ? 0 : 1);
        rows = canvasHeight / 256 + (canvasHeight % 256 == 0 ? 0 : 1);
        // Tiles are stored row-major, so index = row * columns + column.
        tiles = new Tile[columns * rows];
        for (int index = 0; index < columns * rows; index++) {
            tiles[index] = createTile(index);
        }
    }

    private Tile createTile(final int offset) {
        // With overlap at 0, the bounds are exactly the tile's own 256-pixel square.
        int overlap = 0;
        // Edge tiles are still full size. With a width of 600, the third column spans 512–768, and
        // the part past the surface falls outside the target when composited.
        Bitmap bitmap = Bitmap.createBitmap(256, 256, config);
        bitmap.eraseColor(clearColor);
        Canvas canvas = new Canvas(bitmap);
        int row = rowOf(offset);
        int col = columnOf(offset);
        int left = col * 256;
        int top = row * 256;
        RectF bounds = new RectF(left - overlap, top - overlap, left + 256 + overlap, top + 256 + overlap);
        // The translation lets the tile accept surface coordinates: a point at (300, 10) lands at
        // (44, 10) in the column-1 tile.
        canvas.translate(-left, -top);
        return new Tile(bitmap, canvas, bounds);
    }

    private int rowOf(final int offset) {
        // With 3 columns, offset 4 gives row 1; columnOf gives column 1.
        return offset / columns;
    }

    private int columnOf(final int offset) {
        return offset % columns;
    }

    @Override
    public Bitmap toBitmap() {
        // Only dirty tiles are copied, so untouched areas keep the new bitmap's initial pixels
        // rather than clearColor. The call also consumes any pending stale tiles.
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        drawTo(canvas);
        return bitmap;
    }

    @Override
    public void drawLine(final float startX,
                         final float startY,
                         final float stopX,
                         final float stopY,
                         Paint paint) {
        float distance = GeometryUtils.distance(startX, startY, stopX, stopY);
        // Each stamped circle has a radius of half the stroke width.
        float factor = paint.getStrokeWidth() / 2f;
        for (float trace = 0f; trace <= distance; ) {
            // The zero check avoids computing 0/0 when start equals stop. In that case one circle
            // is drawn at the start, then trace becomes 1 and the loop ends.
            float sample = trace == 0f ? 0f : trace / distance;
            drawCircle(GeometryUtils.lerp(startX, stopX, sample),
                       GeometryUtils.lerp(startY, stopY, sample),
                       factor, paint);
            // Radii up to 16 step 1 pixel. For a stroke width of 52 the radius is 26, so the step
            // is sqrt(0.1·10²+1) = sqrt(11) ≈ 3.32. The last circle sits at the last step not past
            // distance.
            if (factor <= 16f) {
                trace += 1f;
            } else {
                // wider strokes space their circles further apart
                trace = (float) (trace + Math.sqrt(Math.pow(factor - 16f, 2) * 0.1f + 1f));
            }
        }
    }

    @Override
    public void drawCircle(final float x,
                           final float y,
                           final float radius,
                           Paint paint) {
        // scratchRect is reused across calls instead of being allocated per circle.
        scratchRect.set(x - radius, y - radius, x + radius, y + radius);
        for (Tile tile : tiles) {
            // A circle near a tile corner can touch up to four tiles, and each of them receives
            // the full circle, clipped by its own bitmap.
            if (GeometryUtils.intersects(tile.bounds, scratchRect)) {
                tile.canvas.drawCircle(x, y, radius, paint);
                tile.dirty = true;
                // Clearing stale keeps a tile that is redrawn after resetDirty from being dropped
                // after the next drawTo.
                tile.stale = false;
            }
        }
    }

    @Override
    public void drawTo(Canvas canvas) {
        for (Tile tile : tiles) {
            if (tile.dirty) {
                // The bitmap is placed at the tile's surface position, drawn with no paint.
                canvas.drawBitmap(tile.bitmap, tile.bounds.left, tile.bounds.top, null);
                // tiles cleared by resetDirty are drawn once more, then skipped
                if (tile.stale) {
                    tile.dirty = false;
                    tile.stale = false;
                }
            }
        }
    }

    @Override
    public void resetDirty() {
        for (Tile tile : tiles) {
            if (tile.dirty) {
                // The tile stays dirty, so the next drawTo still copies the cleared bitmap over
                // whatever the target showed before.
                tile.bitmap.eraseColor(clearColor);
                tile.stale = true;
            }
        }
    }

    @Override
    public void recycleTiles() {
        for (Tile tile : tiles) {
            // Tiles are not recreated; after this, any draw call or drawTo reaches the nulled
            // bitmap and canvas.
            tile.recycle();
        }
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    private static class Tile {
        Bitmap bitmap;
        Canvas canvas;
        final RectF bounds;
        /**
         * dirty means the tile has content to composite; stale means resetDirty erased it and one
         * final composite is pending.
         */
        boolean dirty, stale;

        Tile(Bitmap bitmap, Canvas canvas, RectF bounds) {
            this.bitmap = bitmap;
            this.canvas = canvas;
            this.bounds = bounds;
        }

        void recycle() {
            bitmap.recycle();
            bitmap = null;
            canvas.setBitmap(null);
            canvas = null;
            dirty = false;
            stale = false;
        }
    }
}
