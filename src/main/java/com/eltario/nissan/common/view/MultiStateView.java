/*
 * Hosts the caller's content plus a built-in loading spinner and empty-state text; setViewState
 * shows the children matching the chosen state and hides the rest with GONE. Each call treats any
 * child other than the two built-ins as content.
 */
package com.eltario.nissan.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows its content, a loading wheel or an empty note ("暂无数据", tap to retry).
 */
public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT, LOADING, EMPTY
    }

    private final ProgressBar loadingView;
    private final TextView emptyView;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        emptyView = new TextView(context);
        emptyView.setText("暂无数据");
        emptyView.setGravity(Gravity.CENTER);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Starting in CONTENT hides the spinner and the empty text; children inflated from XML are
        // added after the constructor and stay visible by default.
        setViewState(ViewState.CONTENT);
    }

    public void setViewState(ViewState state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean shown = child == loadingView ? state == ViewState.LOADING
                    : child == emptyView ? state == ViewState.EMPTY : state == ViewState.CONTENT;
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    public void setOnRetryListener(OnClickListener listener) {
        emptyView.setOnClickListener(listener);
    }
}
