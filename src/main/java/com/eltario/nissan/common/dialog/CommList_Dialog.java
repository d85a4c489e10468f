/*
 * Shows a bottom panel that lists strings as tappable rows and reports the tapped string through a
 * callback. Callers set the list, the cancel flag and the callbacks before show(), because
 * onCreate builds the rows from strList once. A row tap reports its string to callBack and then
 * starts the exit animation. A tap on the background or on the cancel text reports null to
 * cancelCallBack. Each close path in this class goes through dismissWithAnim, which slides the
 * panel out and calls dismiss() only when the background fade-out reports back.
 */
package com.eltario.nissan.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.eltario.nissan.common.R;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.utils.AnimUtil;
import com.eltario.nissan.common.utils.StringUtils;

import java.util.List;

public class CommList_Dialog extends Dialog implements View.OnClickListener {

    ScrollView scrollview;
    LinearLayout linearLayout;
    TextView tv_cancel;
    View view_bg;
    LinearLayout ll_content;
    CommDialogCallBack callBack;
    CommDialogCallBack cancelCallBack;
    /**
     * Read only in initView, so changing it after the dialog has been created does not change
     * tv_cancel.
     */
    boolean isShowCancel = false;

    public CommList_Dialog(Context context) {
        super(context, R.style.myDialog);
    }

    public CommList_Dialog(Context context, int styleId) {
        super(context, styleId);
    }

    protected CommList_Dialog(Context context, boolean flag, OnCancelListener listener) {
        super(context, flag, listener);
    }

    public void setCallBack(CommDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public void setCancelCallBack(CommDialogCallBack cancelCallBack) {
        this.cancelCallBack = cancelCallBack;
    }

    /**
     * Call this before the first show(), because the list is only read when onCreate builds the
     * rows. The list is kept by reference, and a row tap reads strList again, so later edits to
     * the list change what the tap reports.
     */
    public void setData(List<String> content, boolean isShowCancel) {
        this.strList = content;
        this.isShowCancel = isShowCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list_comm);
        initView();
    }

    private void initView() {
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        view_bg = findViewById(R.id.view_bg);
        linearLayout = (LinearLayout) findViewById(R.id.list_content);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        AnimUtil.fadeIn(view_bg);
        AnimUtil.enterFromBottom(ll_content);
        view_bg.setOnClickListener(this);
        ll_content.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        //初始化数据
        if (strList != null) {
            for (int i = 0; i < strList.size(); i++) {
                String temp = strList.get(i);
                // Null or empty entries get no row, but i keeps counting, so index below stays the
                // position in the original list.
                if (TextUtils.isEmpty(temp)) {
                    continue;
                }
                final TextView textView = new TextView(getContext());
                textView.setText(strList.get(i));
                textView.setTextSize(15);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#222222"));
                // Each row is full width and 50 dp tall, passed through StringUtils.dip2px. The
                // divider further down uses 0.5 dp the same way.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StringUtils.dip2px(getContext(), 50));
                layoutParams.gravity = Gravity.CENTER;
                textView.setLayoutParams(layoutParams);
                final int index = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //禁止快速重复点击
                        StringUtils.unallowQuickClick(textView);
                        // The result is reported before dismissWithAnim runs, so the callback runs
                        // while the dialog is still showing.
                        if (callBack != null) {
                            callBack.onResult(strList.get(index));
                        }
                        dismissWithAnim();
                    }
                });

                // The divider test uses the list position, not the number of rows added. For ["",
                // "A"], row A is the first row shown and still gets a divider above it.
                if (i != 0) {
                    View view = new View(getContext());
                    view.setBackgroundColor(Color.parseColor("#eeeeee"));
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StringUtils.dip2px(getContext(), 0.5f));
                    view.setLayoutParams(layoutParams1);
                    linearLayout.addView(view);
                }
                linearLayout.addView(textView);
            }
        }
        if (isShowCancel) {
            tv_cancel.setVisibility(View.VISIBLE);
        } else {
            tv_cancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // ll_content is registered as well, but its id matches neither branch, so taps on the
        // panel itself are consumed and do nothing.
        int id = v.getId();
        if (id == R.id.view_bg) {
            // The exit starts before cancelCallBack gets null, so the callback runs during the
            // exit animation.
            dismissWithAnim();
            if (cancelCallBack != null) {
                cancelCallBack.onResult(null);
            }
        } else if (id != R.id.ll_content && id == R.id.tv_cancel) {
            dismissWithAnim();
            if (cancelCallBack != null) {
                cancelCallBack.onResult(null);
            }
        }
    }

    /**
     * Forwards a result straight to callBack and then starts the animated dismiss, so callBack
     * must be set before this fires.
     */
    CommDialogCallBack onSelect = new CommDialogCallBack() {

        @Override
        public void onResult(Object o) {
            callBack.onResult(o);
            dismissWithAnim();
        }
    };

    /**
     * Slides ll_content down and fades view_bg out, and calls dismiss() only from the fade-out
     * callback. It returns at once while view_bg has an animation attached, so a second tap or
     * back press does not start a second exit.
     */
    public void dismissWithAnim() {
        if (view_bg.getAnimation() != null) {
            return;
        }
        AnimUtil.outToBottom(ll_content, null);
        AnimUtil.fadeOut(view_bg, new CommDialogCallBack() {
            @Override
            public void onResult(Object o) {
                dismiss();
            }
        });
    }

    /**
     * Replaces the default back handling, so back plays the exit animation. Unlike a background
     * tap, it does not notify cancelCallBack.
     */
    @Override
    public void onBackPressed() {
        dismissWithAnim();
    }

    List<String> strList;
}
