/*
 * Builds a reusable title bar by inflating view_top_bar into this RelativeLayout and caching its
 * child views, so callers set the title, the left and right text or icons, a counter badge, a
 * toast line, the background and the divider through setters instead of touching the layout. Both
 * constructors run initView before initEvent, because the click wiring needs the children that
 * initView looks up. A left tap goes to a registered TopBarLeftClickListener or, when none is set,
 * finishes the hosting Activity. A right tap goes to a TopBarRightClickListener only if one is
 * registered.
 */
package com.eltario.nissan.common.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltario.nissan.common.R;

/**
 * @Description 对ToolBar的自定义View
 */
public class TopBar extends RelativeLayout {

    private TextView tvTitle;
    private TextView tvFilterNum;
    private ImageView imgRight;
    public ImageView imgLeft;
    private RelativeLayout layoutRight;
    private RelativeLayout layoutBg;
    private View line;
    /**
     * Used for inflation, for the string lookup in setRightText(int) and for the Activity cast in
     * the default left action, so it must be an Activity whenever no left listener is set.
     */
    private Context context;
    private TextView tvRight;
    private TextView tvToast;
    private TextView tvLeft;

    public void setTvTitleColoc(int color) {
        tvTitle.setTextColor(color);
    }

    public ImageView getImgRight() {
        return imgRight;
    }

    /**
     * Swaps only the reference that later setters act on; the image view already in the layout
     * keeps its place and its click handling.
     */
    public void setImgRight(ImageView imgRight) {
        this.imgRight = imgRight;
    }

    public RelativeLayout getLayoutRight() {
        return layoutRight;
    }

    /**
     * Constructor used when the bar is declared in XML; the attributes go to RelativeLayout and no
     * custom attribute is read here.
     */
    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initEvent();
    }

    public TopBar(Context context) {
        super(context);
        this.context = context;
        initView();
        initEvent();
    }

    private void initView() {
        // Passing this as the root attaches the inflated children directly under the TopBar, so
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_top_bar, this);
        tvTitle = findViewById(R.id.vtb_tv_title);
        tvFilterNum = findViewById(R.id.vtb_tv_num);
        tvRight = findViewById(R.id.vtb_tv_right);
        tvToast = findViewById(R.id.vtb_toast);
        imgLeft = findViewById(R.id.vtb_img_left);
        imgRight = findViewById(R.id.vtb_img_right);
        layoutRight = findViewById(R.id.vtb_layout_right);
        layoutBg = findViewById(R.id.vtb_layout_bg);
        line = findViewById(R.id.vtb_line);
        tvLeft = findViewById(R.id.vtb_tv_left);
    }

    private void initEvent() {
        imgLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read on each tap rather than captured here, so a listener
                // set after construction still applies; without one the Context must be an
                // Activity or the cast throws ClassCastException.
                if (leftListener != null)
                    leftListener.onClickLeft();
                else
                    ((Activity) context).finish();
            }
        });
        // The whole right area and the right text forward to the same right listener; with none
        // registered a tap does nothing.
        layoutRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightlistener != null)
                    rightlistener.onClickRight();
            }
        });
        // Same rule as the left image, so the left text and the left icon behave alike.
        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null)
                    leftListener.onClickLeft();
                else
                    ((Activity) context).finish();
            }
        });
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightlistener != null)
                    rightlistener.onClickRight();
            }
        });
    }

    public ImageView getImgLeft() {
        return imgLeft;
    }

    /**
     * The value goes straight to setBackgroundColor, so it must be an ARGB color such as
     * 0xFFFFFFFF rather than a resource id.
     */
    public void setTopBarBackGroundColor(int id) {
        layoutBg.setBackgroundColor(id);
    }


    public void setRightListener(OnClickListener listener) {
        // Replaces the handler that initEvent set on the right area, so after this call taps there
        // reach this listener and not the TopBarRightClickListener, while the right text still
        // forwards to that one.
        layoutRight.setOnClickListener(listener);

    }

    public void setLineVisible(boolean visible) {
        line.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public TextView getTvFilterNum() {
        return tvFilterNum;
    }

    public void setFilterNum(String num) {
        tvFilterNum.setText(num);
    }

    public void setTvFilterNum(TextView tvFilterNum) {
        this.tvFilterNum = tvFilterNum;
    }

    /**
     * Passing true shows the counter; false removes it from the layout with GONE.
     */
    public void setTvFilterNumGone(boolean visible) {
        tvFilterNum.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public void setTvRightTextColor(int textColor) {
        tvRight.setTextColor(textColor);
    }

    public void setTvRight(TextView tvRight) {
        this.tvRight = tvRight;
    }

    public void setLeft(boolean b) {
    }

    public void setLeftImage(int resoureID) {
        imgLeft.setImageResource(resoureID);
    }

    public void setleftText(String name) {
        tvLeft.setText(name);
    }
    public void setLeftImageGone() {
        imgLeft.setVisibility(GONE);
    }

    public void setLeftImageVisiable() {
        imgLeft.setVisibility(VISIBLE);
    }

    public void setMiddleTitle(String title) {
        tvTitle.setText(title);
    }

    public void setMiddleTitle(int titleResoureID) {
        tvTitle.setText(titleResoureID);
    }

    /**
     * When b is false the text is left as it was and only hidden.
     */
    public void setTvToast(String toast, boolean b) {
        if (b) {
            tvToast.setVisibility(View.VISIBLE);
            tvToast.setText(toast);
        } else {
            tvToast.setVisibility(View.GONE);
        }
    }

    /**
     * Showing an image hides the right text; setRightText(int) makes the text visible again, but
     * setRightText(String) does not change its visibility.
     */
    public void setRightImage(int resoureID) {
        imgRight.setImageResource(resoureID);
        tvRight.setVisibility(GONE);
    }

    public void setRightText(String rightText) {
        tvRight.setText(rightText);
    }

    public void setRightText(int titleResoureID) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(context.getString(titleResoureID));
    }

    /**
     * Affects only the text and the image; the surrounding right area keeps its own handler, so
     * taps on it still fire.
     */
    public void setRightClickable(boolean clickable) {
        tvRight.setClickable(clickable);
        imgRight.setClickable(clickable);
    }

    public void setRightGone() {
        layoutRight.setVisibility(GONE);
    }

    public void setRightVisible() {
        layoutRight.setVisibility(View.VISIBLE);
    }

    public void setRightImgHide() {
        imgRight.setVisibility(GONE);
    }

    public void setRightImgVisible() {
        imgRight.setVisibility(View.VISIBLE);
    }

    /**
     * Read by the click handlers in initEvent, where null means the default behaviour.
     */
    TopBarLeftClickListener leftListener;
    TopBarRightClickListener rightlistener;
    onAccountIconClickListener iconClickListener;

    public interface TopBarLeftClickListener {
        public void onClickLeft();
    }

    public interface TopBarRightClickListener {
        public void onClickRight();
    }

    public interface onAccountIconClickListener {
        public void onAccountIconClick();
    }

    public void setTopBarLeftClickListener(TopBarLeftClickListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setTopBarRightClickListener(TopBarRightClickListener rightlistener) {
        this.rightlistener = rightlistener;
    }

    public TextView getTvLeft() {
        return tvLeft;
    }
}
