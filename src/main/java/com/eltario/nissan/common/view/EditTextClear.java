/*
 * Shows a half-size close icon in the right compound-drawable slot only while text is present, the
 * field has focus and both flags are on; a tap in that icon's area empties the field. Text
 * changes, focus changes and the two setters all go through updateClearIcon, so the icon follows
 * each of them.
 */
package com.eltario.nissan.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear button at its right end, shown while it holds text, is focused,
 * editable and cleanable.
 */
public class EditTextClear extends AppCompatEditText {

    private Drawable clearDrawable;
    private boolean cleanable = true;
    private boolean editable = true;

    public EditTextClear(Context context) {
        this(context, null);
    }

    public EditTextClear(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextClear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // Bounds must be set because setCompoundDrawables draws with the bounds the drawable
        // already has; half the intrinsic size makes the icon smaller.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth() / 2, clearDrawable.getIntrinsicHeight() / 2);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setCleanable(boolean cleanable) {
        this.cleanable = cleanable;
        updateClearIcon();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (clearDrawable == null) {
            return;
        }
        // Only the right slot changes; the left, top and bottom drawables are passed back as they
        // were.
        boolean show = cleanable && editable && hasFocus() && length() > 0;
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        // The hit area is the icon's width measured in from the right padding edge: on a
        // 600px-wide view with 20px right padding and a 30px icon, an up event at x >= 550 clears
        // the text. Other events still reach the superclass.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
