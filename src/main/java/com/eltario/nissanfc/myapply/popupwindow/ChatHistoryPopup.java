/*
 * Shows a list of note records in a centered popup sized from the activity's display, and dims the
 * activity window while the popup is open. The constructor builds the whole view tree and the
 * PopupWindow at once, so showPopup and hidePopup only change visibility and window dimming.
 * showPopup turns the dimming on and the dismiss listener turns it off, so any dismissal,
 * including the close button and hidePopup, restores the activity window.
 */
package com.eltario.nissanfc.myapply.popupwindow;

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
import com.eltario.nissanfc.myapply.R;
import com.eltario.nissanfc.myapply.adapter.ChatHistoryAdapter;
import com.eltario.nissanfc.myapply.bean.MyContractBean;

import java.util.ArrayList;
import java.util.List;

public class ChatHistoryPopup {

    private PopupWindow popupWindow;

    private Context context;
    private ChatHistoryAdapter chatHistoryAdapter;
    private List<MyContractBean.MyContractBeanModel.NoteModel> chatList = new ArrayList<>();
    private int layoutId;
    private Activity activity;

    public ChatHistoryPopup(Activity activity, int layoutId, List<MyContractBean.MyContractBeanModel.NoteModel> chatList) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.chatList = chatList;
        initView();
    }

    private void initView() {
        // Sizes come from the whole display, not the activity's content area; on a 1080 by 1920
        // display the popup below is 864 wide (1080*4/5) and 960 tall (1920/2).
        int windowWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        int windowHeight = activity.getWindowManager().getDefaultDisplay().getHeight();

        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_chathistory, null);

        // The root gets the same half-display height as the popup window, so the inflated layout
        // and the window agree on height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, windowHeight / 2);
        contentView.setLayoutParams(layoutParams);

        Button closeBtn = (Button) contentView.findViewById(R.id.closeBtn);

        MyLinearLayoutManager ms = new MyLinearLayoutManager(activity);
        ms.setOrientation(LinearLayoutManager.VERTICAL);

        RecyclerView supplementRv = (RecyclerView) contentView.findViewById(R.id.popup_supplement_chathistoryRv);
        supplementRv.setLayoutManager(ms);
        // Weight 1 lets the list take whatever height its siblings in a LinearLayout parent leave
        // free, so it scrolls within the fixed popup height.
        supplementRv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        chatHistoryAdapter = new ChatHistoryAdapter(activity);
        supplementRv.setAdapter(chatHistoryAdapter);
        // The adapter is filled once here with the list given to the constructor; nothing in this
        // class replaces that list afterward.
        chatHistoryAdapter.setData(chatList);


        popupWindow = new PopupWindow(contentView, windowWidth * 4 / 5, windowHeight / 2);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through hidePopup, so the dismiss listener set in showPopup undoes
                // the dimming.
                hidePopup();
            }
        });
    }

    public void showPopup() {
        if (null != popupWindow) {
            final View rootView = activity.getWindow().getDecorView();

            popupWindow.setOutsideTouchable(true);//设置外部是否可以点击，默认是false

            final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // Half alpha together with FLAG_DIM_BEHIND darkens the activity while the popup shows;
            // both are reversed in onDismiss below.
            params.alpha = 0.5f;

            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(params);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Fresh attributes are read at dismissal time instead of reusing the ones
                    // captured above; alpha goes back to 1 and the dim flag is cleared.
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    params.alpha = 1f;
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(params);
                }
            });

            // Showing needs the activity's window to exist; before the decor view is attached, for
            // example when called straight from onCreate, showing is deferred until attachment.
            if (rootView.isAttachedToWindow()) {
                popupWindow.showAtLocation(LayoutInflater.from(activity).inflate(layoutId, null), Gravity.CENTER, 0, 0);
            } else {
                // 等待根视图附加到窗口后再显示
                rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        popupWindow.showAtLocation(LayoutInflater.from(activity).inflate(layoutId, null), Gravity.CENTER, 0, 0);
                        // Removing the listener after the first attach keeps later re-attachments
                        // from showing the popup again.
                        v.removeOnAttachStateChangeListener(this);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        popupWindow.dismiss();
                        v.removeOnAttachStateChangeListener(this);
                    }
                });
            }
        }
    }

    public void hidePopup() {
        if (popupWindow != null){
            popupWindow.dismiss();
        }
    }
}
