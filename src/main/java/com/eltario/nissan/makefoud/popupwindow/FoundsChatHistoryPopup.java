/*
 * Shows a list of note records in a popup window that is centred on screen, 4/5 of the display
 * wide, and dims the host activity while it is open. The constructor stores the activity, a layout
 * id and the list, then builds the view, adapter and PopupWindow right away, so the popup exists
 * before showPopup is called. showPopup dims the activity window and registers a dismiss listener
 * that undoes the dimming. It then shows the popup at once, or waits until the activity's decor
 * view is attached. The close button and hidePopup both dismiss the popup, which runs that
 * restore.
 */
package com.eltario.nissan.makefoud.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.manager.MyLinearLayoutManager;
import com.eltario.nissan.makefoud.R;
import com.eltario.nissan.makefoud.adapter.FoundsChatHistoryAdapter;
import com.eltario.nissan.makefoud.bean.MakeFoundsBeanNew;

import java.util.ArrayList;
import java.util.List;

/**
 * 补充说明聊天框
 */

public class FoundsChatHistoryPopup {
    private Activity activity;
    private int layoutId;
    private PopupWindow popupWindow;
    private Context context;
    private FoundsChatHistoryAdapter chatHistoryAdapter;
    /**
     * The empty default is replaced by the constructor argument, and the adapter receives that
     * same list reference in initView.
     */
    private List<MakeFoundsBeanNew.MakeFoundsModelNew.NoteModel> chatList = new ArrayList<>();

    public FoundsChatHistoryPopup(Activity activity, int layoutId, List<MakeFoundsBeanNew.MakeFoundsModelNew.NoteModel> chatList) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.chatList = chatList;
        // initView has to run after the fields are assigned, because it reads activity and
        // chatList.
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_chathistory, null);
        Button closeBtn = view.findViewById(R.id.closeBtn);
        // A vertical linear layout, so notes stack top to bottom.
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView chatHistoryRv = view.findViewById(R.id.popup_supplement_chathistoryRv);
        chatHistoryRv.setLayoutManager(layoutManager);
        chatHistoryAdapter = new FoundsChatHistoryAdapter(activity);
        chatHistoryRv.setAdapter(chatHistoryAdapter);

        chatHistoryAdapter.setData(chatList);
        // Display size in pixels; the popup takes 4/5 of the width, for example 1080 * 4 / 5 =
        // 864, and its height wraps the content.
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        int pwWidth = width * 4 / 5;
        popupWindow = new PopupWindow(view, pwWidth, LinearLayout.LayoutParams.WRAP_CONTENT);

        //关闭popup
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing here fires the dismiss listener set in showPopup, so the activity's
                // alpha and dim flag are restored.
                hidePopup();
            }
        });
    }

    public void showPopup() {
        if (popupWindow != null) {
            View view = activity.getWindow().getDecorView();
            // Lets a tap outside the popup close it, which also runs the restore listener.
            popupWindow.setOutsideTouchable(true);
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            // Alpha 0.5 together with FLAG_DIM_BEHIND dims the activity, and setAttributes is
            // needed for the changed alpha to take effect.
            layoutParams.alpha = 0.5f;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(layoutParams);
            //恢复透明度
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Reverses both changes made before showing: alpha back to 1 and the dim flag
                    // cleared.
                    WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                    layoutParams.alpha = 1f;
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(layoutParams);
                }
            });
            // If the decor view is not attached to a window yet, for example when this is called
            // early in the activity's setup, showing waits for the attach callback.
            if (view.isAttachedToWindow()) {
                popupWindow.showAtLocation(LayoutInflater.from(activity).inflate(layoutId, null), Gravity.CENTER, 0, 0);
            } else {
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        popupWindow.showAtLocation(LayoutInflater.from(activity).inflate(layoutId, null), Gravity.CENTER, 0, 0);
                        // The listener removes itself so that a later re-attach does not show the
                        // popup a second time.
                        v.removeOnAttachStateChangeListener(this);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // If the decor view detaches before it ever attached again, the popup is
                        // dismissed and the listener is removed.
                        popupWindow.dismiss();
                        v.removeOnAttachStateChangeListener(this);
                    }
                });
            }
        }
    }

    public void hidePopup() {
        // The guard covers a call made before popupWindow was assigned.
        if (popupWindow != null)
            popupWindow.dismiss();
    }

}
