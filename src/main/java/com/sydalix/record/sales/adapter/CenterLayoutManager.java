/*
 * Makes RecyclerView smooth scrolls stop with the target item near the middle of the list, not
 * just inside an edge. smoothScrollToPosition hands the position to the inner scroller. That
 * scroller's distance rule lines up the centres of the view and the box, and its speed rule sets
 * how fast it moves.
 */
package com.sydalix.record.sales.adapter;

import app.ble.control.AppUtils2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            int viewWidth = viewEnd - viewStart;
            int boxWidth = boxEnd - boxStart;
            // Centre the target view, shifted by an extra 40dp
            int offset = boxStart + (boxWidth / 2) - (viewStart + (viewWidth / 2) + (int) ((80 / 2 * AppUtils2.getApplicationContext().getResources().getDisplayMetrics().density + 0.5f)));
            return offset;
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // At 320 dpi this gives 0.3125 ms per pixel, so 1000 px takes about 312 ms.
            return 100f / (float) displayMetrics.densityDpi;
        }
    }
}
