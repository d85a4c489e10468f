/*
 * Shows a centered search popup over an activity, with a card-number field, an amount field, a
 * search button and a close area. The constructor inflates the content and builds the PopupWindow
 * once, so showPopup and hidePopup can be called repeatedly on the same instance. A search passes
 * both trimmed values to the listener only when the card number is non-empty, and shows a toast
 * otherwise. While the popup is shown, the activity window is dimmed, and the dismiss listener
 * restores it.
 */
package com.eltario.nissan.creditsign.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.eltario.nissan.common.manager.MyLinearLayoutManager;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.creditsign.R;

public class EpbocHistoryPopup {
    private Context context;
    private PopupWindow popupWindow;
    /**
     * Optional callback that receives search input; when it is null, a valid search does nothing.
     */
    private EpbocPopupListener epbocPopupListener;
    //自定义布局文件
    private int layoutId;
    /**
     * 父窗口
     */
    private Activity activity;

    /**
     * Builds the whole view and PopupWindow immediately, so the activity must already have a
     * window manager and display.
     */
    public EpbocHistoryPopup(Activity activity, int layoutId, EpbocPopupListener epbocPopupListener) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.epbocPopupListener = epbocPopupListener;
        initView();
    }

    private void initView() {
        // Display width in pixels, used to size the popup.
        int w = activity.getWindowManager().getDefaultDisplay().getWidth();
        activity.getWindowManager().getDefaultDisplay().getHeight();
        // Inflated without a parent, so the root's XML layout params are not applied; the next two
        // lines set match-parent width and wrap-content height explicitly.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_epbochistory, null);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(layoutParams);
        final FormItemEditable popup_epboc_form_into_cardNo = (FormItemEditable) contentView.findViewById(R.id.popup_epboc_form_into_cardNo);
        final FormItemEditable popup_epboc_form_into_moneyin = (FormItemEditable) contentView.findViewById(R.id.popup_epboc_form_into_moneyin);
        LinearLayout closeLayout = (LinearLayout) contentView.findViewById(R.id.popup_epboc_closeLayout);
        Button searchButton = (Button) contentView.findViewById(R.id.popup_epboc_searchBtn);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        manager.setOrientation(LinearLayout.VERTICAL);

        // Popup width is 90% of the display width, computed with integer math, for example 1080 *
        // 9 / 10 = 972 pixels; multiplying first avoids losing precision.
        popupWindow = new PopupWindow(contentView, w * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, but only the card number is required; the amount may be
                // an empty string.
                String cardNo = popup_epboc_form_into_cardNo.getContent().trim().toString();
                String moneyin = popup_epboc_form_into_moneyin.getContent().trim().toString();
                if (!StringUtils.isEmpty(cardNo)) {
                    if (epbocPopupListener != null) {
                        epbocPopupListener.searchClick(cardNo, moneyin);
                    }
                } else {
                    // The toast tells the user the ID number must not be empty.
                    ToastUtils.showLong(activity, "身份证号码不能为空,请输入");
                }
            }
        });
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here also runs the dismiss listener set in showPopup, which undims
                // the activity.
                hidePopup();
            }
        });
    }

    public void showPopup() {
        if (popupWindow != null) {
            View contentView = activity.getWindow().getDecorView();
            // Focusable so the edit fields inside the popup can take keyboard input.
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);

            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            // Half alpha on the activity window dims everything behind the popup until it is
            // dismissed.
            layoutParams.alpha = 0.5f;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(layoutParams);
            // Replaces any listener from an earlier call, so the undim runs only once per
            // dismissal.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                    layoutParams.alpha = 1f;
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(layoutParams);
                }
            });
            // showAtLocation needs an attached window; if the decor view is not attached yet, for
            // example early in activity startup, showing is deferred until it attaches.
            if (contentView.isAttachedToWindow()) {
                // The anchor is a fresh view inflated from layoutId, with the popup centered and
                // no offset.
                popupWindow.showAtLocation(LayoutInflater.from(activity).inflate(layoutId, null), Gravity.CENTER, 0, 0);
            } else {
                contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

                    @Override
                    public void onViewAttachedToWindow(View v) {
                        popupWindow.showAtLocation(LayoutInflater.from(activity).inflate(layoutId, null), Gravity.CENTER, 0, 0);
                        // The listener removes itself so one showPopup call shows the popup at
                        // most once.
                        v.removeOnAttachStateChangeListener(this);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // If the decor view detaches before it ever attached, the popup is
                        // dismissed and the listener is removed.
                        popupWindow.dismiss();
                        v.removeOnAttachStateChangeListener(this);
                    }
                });
            }
        }
    }

    public void hidePopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * searchClick receives a non-empty trimmed card number and a trimmed amount that may be empty.
     */
    public interface EpbocPopupListener {
        void searchClick(String cardNo, String moneyin);
    }
}
