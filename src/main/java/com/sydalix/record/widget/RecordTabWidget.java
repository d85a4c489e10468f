/*
 * A row of four tabs, each with an indicator image, inflated from a layout by the base class. A
 * click on tab n calls setOnClickCheck(n), which shows only that tab's indicator and forwards n to
 * the listener. setViewShow removes a tab from the row.
 */
package com.sydalix.record.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sydalix.record.record.function.R;

public class RecordTabWidget extends AbsLinearLayout {

    public LinearLayout tabAll;
    public LinearLayout tabResult;
    public LinearLayout tabTag;
    public LinearLayout tabAnalyse;
    public ImageView indicator1;
    public ImageView indicator2;
    public ImageView indicator3;
    public ImageView indicator4;
    /**
     * May stay null; selection still updates the indicators without it.
     */
    public OnTabSelectedListener listener;

    public RecordTabWidget(Context context) {
        super(context);
    }

    public RecordTabWidget(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * Called from the base constructor, so the click handlers and indicator references are ready
     * once construction ends.
     */
    @Override
    public void initViews() {
        tabAll = findView(R.id.ll_record_all);
        tabAll.setOnClickListener(this::onAllClick);
        tabResult = findView(R.id.ll_record_result);
        tabResult.setOnClickListener(this::onResultClick);
        tabTag = findView(R.id.ll_record_tag);
        tabTag.setOnClickListener(this::onTagClick);
        tabAnalyse = findView(R.id.ll_record_analyse);
        tabAnalyse.setOnClickListener(this::onAnalyseClick);
        indicator1 = findView(R.id.iv_indicator1);
        indicator2 = findView(R.id.iv_indicator2);
        indicator3 = findView(R.id.iv_indicator3);
        indicator4 = findView(R.id.iv_indicator4);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.widget_record_tab;
    }

    private void onAllClick(View view) {
        setOnClickCheck(1);
    }

    private void onResultClick(View view) {
        setOnClickCheck(2);
    }

    private void onTagClick(View view) {
        setOnClickCheck(3);
    }

    private void onAnalyseClick(View view) {
        setOnClickCheck(4);
    }

    public OnTabSelectedListener getListener() {
        return listener;
    }

    public void setListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Positions run 1 to 4 in the order all, result, tag, analyse. Indicators not chosen use
     * INVISIBLE rather than GONE, so they keep their layout space. Any other value changes no
     * indicator but is still passed to the listener. A call from code fires the listener just as a
     * click does.
     */
    public void setOnClickCheck(int position) {
        if (position == 1) {
            indicator1.setVisibility(VISIBLE);
            indicator2.setVisibility(INVISIBLE);
            indicator3.setVisibility(INVISIBLE);
            indicator4.setVisibility(INVISIBLE);
        } else if (position == 2) {
            indicator1.setVisibility(INVISIBLE);
            indicator2.setVisibility(VISIBLE);
            indicator3.setVisibility(INVISIBLE);
            indicator4.setVisibility(INVISIBLE);
        } else if (position == 3) {
            indicator1.setVisibility(INVISIBLE);
            indicator2.setVisibility(INVISIBLE);
            indicator3.setVisibility(VISIBLE);
            indicator4.setVisibility(INVISIBLE);
        } else if (position == 4) {
            indicator1.setVisibility(INVISIBLE);
            indicator2.setVisibility(INVISIBLE);
            indicator3.setVisibility(INVISIBLE);
            indicator4.setVisibility(VISIBLE);
        }

        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    /**
     * Sets the chosen tab to GONE so the others close the gap. No branch here makes a tab visible
     * again, and values outside 1 to 4 do nothing.
     */
    public void setViewShow(int position) {
        if (position == 1) {
            tabAll.setVisibility(GONE);
        } else if (position == 2) {
            tabResult.setVisibility(GONE);
        } else if (position == 3) {
            tabTag.setVisibility(GONE);
        } else if (position == 4) {
            tabAnalyse.setVisibility(GONE);
        }
    }

    /**
     * Receives the 1-based position passed to setOnClickCheck.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }
}
