/*
 * Builds a scan overlay in code as a vertical stack: a top mask, a row holding a left mask, the
 * frame image and a right mask, and a bottom mask. Every mask uses the same color. The frame
 * image, side margin and mask color come from XML attributes, defaulting to ic_amliveness_round,
 * 10dp and a translucent black.
 */
package com.quatato.amlivenessmachine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quatato.amlivenessmachine.R;
import com.quatato.amlivenessmachine.support.DimenUtil;

public class AmLivenessScanLayout extends LinearLayout {

    public AmLivenessScanLayout(Context context) {
        this(context, null);
    }

    public AmLivenessScanLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmLivenessScanLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmLivenessScanLayout, defStyle, 0);
        int srcId = typedArray.getResourceId(R.styleable.AmLivenessScanLayout_scan_frame_src, R.drawable.ic_amliveness_round);
        int margin = typedArray.getDimensionPixelOffset(R.styleable.AmLivenessScanLayout_scan_frame_margin, DimenUtil.dpToPx(10));
        int mask = typedArray.getColor(R.styleable.AmLivenessScanLayout_mask, Color.parseColor("#B3000000"));

        setOrientation(VERTICAL);

        // top mask
        View top = new View(context);
        // Top and bottom both use MATCH_PARENT with weight 1, so after the middle row takes its
        // height they split the leftover height equally. This centers the frame row vertically.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        top.setLayoutParams(layoutParams);
        top.setBackgroundColor(mask);
        addView(top);

        LinearLayout container = new LinearLayout(context);
        container.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(container);

        // left mask
        View left = new View(context);
        // The side masks have a fixed width of margin and stretch to the height of the row.
        left.setLayoutParams(new LinearLayout.LayoutParams(margin, LayoutParams.MATCH_PARENT));
        left.setBackgroundColor(mask);
        container.addView(left);

        // frame
        ImageView imageView = new ImageView(context);
        // Weight 1 gives the image the row width minus both margins, and adjustViewBounds keeps
        // the drawable's aspect ratio. At 1080px wide with 30px margins, a square drawable is
        // 1020px wide, so the row is 1020px tall.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        imageView.setLayoutParams(params);
        imageView.setAdjustViewBounds(true);
        imageView.setImageResource(srcId);
        container.addView(imageView);

        // right mask
        View right = new View(context);
        right.setLayoutParams(new LinearLayout.LayoutParams(margin, LayoutParams.MATCH_PARENT));
        right.setBackgroundColor(mask);
        container.addView(right);

        // bottom mask
        View bottom = new View(context);
        LinearLayout.LayoutParams bottomLayout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        bottomLayout.weight = 1;
        bottom.setLayoutParams(bottomLayout);
        bottom.setBackgroundColor(mask);
        addView(bottom);
    }
}
