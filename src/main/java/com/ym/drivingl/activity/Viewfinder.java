/*
 * Draws four white corner brackets over an image to mark a framing area near the view's edges.
 * initView derives the frame's edges from the view size, treating the longer side as the width.
 * invalidate recomputes them on each redraw request, and gaining window focus triggers one, so the
 * frame follows the laid-out size. onDraw then strokes the brackets.
 */
package com.ym.drivingl.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Viewfinder extends ImageView {

	private Paint mPaint = null;
	// view的宽度
	private int mWidth = 0;
	// view的高度
	private int mHeight = 0;
	private int mLeft = 0;
	private int mTop = 0;
	private int mRight = 0;
	private int mBottom = 0;

	public Viewfinder(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		// Before layout these sizes are 0, so the constructor leaves every edge at 0 until
		// invalidate runs after layout.
		mHeight = this.getHeight();
		mWidth = this.getWidth();

		int temp = 0;
		// Swapping makes mWidth the longer side, so the frame is laid out as landscape whatever
		// the view's orientation.
		if (mHeight > mWidth) {
			temp = mWidth;
			mWidth = mHeight;
			mHeight = temp;
		}

		mPaint = new Paint();
		mPaint.setStrokeWidth(3);
		mPaint.setColor(0xFFFFFFFF);

		// Example: a 1000 by 600 view gives left 20, right 980, top 18 and bottom 582.
		mLeft = mWidth * 2 / 100;
		mRight = mWidth * 98 / 100;
		mTop = mHeight * 3 / 100;
		mBottom = mHeight * 97 / 100;
	}

	/**
	 * Each corner is one horizontal and one vertical stroke; with the example numbers, the
	 * top-right arm runs from x 983 to 940 and its vertical runs from y 18 to 72.
	 */
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// top-right
		canvas.drawLine(mRight + 3, mTop, mRight - 2 * mLeft, mTop, mPaint);
		canvas.drawLine(mRight, mTop, mRight, 4 * mTop, mPaint);

		// bottom-left
		canvas.drawLine(mLeft - 3, mBottom, 3 * mLeft, mBottom, mPaint);
		canvas.drawLine(mLeft, mBottom, mLeft, mBottom - 3 * mTop, mPaint);

		// bottom-right
		canvas.drawLine(mRight + 3, mBottom, mRight - 2 * mLeft, mBottom,
				mPaint);
		canvas.drawLine(mRight, mBottom, mRight, mBottom - 3 * mTop, mPaint);

		// top-left
		canvas.drawLine(mLeft - 3, mTop, 3 * mLeft, mTop, mPaint);
		canvas.drawLine(mLeft, mTop, mLeft, 4 * mTop, mPaint);

	}

	/**
	 * Gaining focus forces a redraw, and through invalidate the edges are recomputed from the size
	 * after layout.
	 */
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		if (hasWindowFocus) {
			invalidate();
		}
		super.onWindowFocusChanged(hasWindowFocus);
	}

	/**
	 * Recomputes the frame from the current size on every redraw request, before the draw is
	 * scheduled.
	 */
	public void invalidate() {
		initView();
		super.invalidate();
	}

}
