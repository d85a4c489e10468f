/*
 * Stand-in for AigeStudio's WheelPicker (com.aigestudio.wheelpicker), which no registry serves:
 * a scrolling column of the data's texts; tapping a row selects it, as turning the wheel would.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the data as a vertical column of tappable text rows inside a ScrollView, unlike the
 * library's picker, which draws its wheel on one View; of the wheel-change callbacks, only
 * onWheelSelected is ever called, never the scroll callbacks the library fires while the wheel
 * turns.
 */
public class WheelPicker extends ScrollView {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    private final LinearLayout column;
    private List data = new ArrayList();
    private int current;
    private OnItemSelectedListener itemSelectedListener;
    private OnWheelChangeListener wheelChangeListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public void setData(List data) {
        this.data = data;
        column.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(String.valueOf(data.get(i)));
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, 24, 0, 24);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            column.addView(row);
        }
        setSelectedItemPosition(0);
    }

    /** Selects the row without telling the listeners. */
    public void setSelectedItemPosition(int position) {
        current = position;
        for (int i = 0; i < column.getChildCount(); i++) {
            ((TextView) column.getChildAt(i)).setTextColor(i == position ? Color.BLACK : Color.GRAY);
        }
    }

    private void select(int position) {
        if (position >= data.size()) {
            return;
        }
        setSelectedItemPosition(position);
        if (wheelChangeListener != null) {
            wheelChangeListener.onWheelSelected(position);
        }
        if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(this, data.get(position), position);
        }
    }

    public List getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return current;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.wheelChangeListener = listener;
    }
}
