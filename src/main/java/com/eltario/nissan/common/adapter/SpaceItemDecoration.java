/*
 * Pads every RecyclerView item equally on all four sides.
 */
package com.eltario.nissan.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given number of pixels around every item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each side gets half the space, so two neighbours add up to the full space. For example,
        // 20 gives 10 at each edge and 20 between items; odd values round down, so 15 gives 7 per
        // side and 14 between.
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
