/*
 * Base for compound views that inflate a layout resource into themselves on construction, then let
 * the subclass bind its child views.
 */
package com.sydalix.record.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public abstract class AbsLinearLayout extends LinearLayout {

    public AbsLinearLayout(Context context) {
        super(context);

        // getLayoutResId and initViews run inside the super constructor, before subclass field
        // initializers are applied.
        LayoutInflater.from(getContext()).inflate(getLayoutResId(), this);

        initViews();
    }

    public AbsLinearLayout(Context context, AttributeSet set) {
        super(context, set);

        LayoutInflater.from(getContext()).inflate(getLayoutResId(), this);

        initViews();

        // afterInflate runs only in this constructor.
        afterInflate();
    }

    public void afterInflate() {

    }

    public abstract int getLayoutResId();

    public abstract void initViews();

    public <T extends View> T findView(int id) {
        return findViewById(id);
    }
}
