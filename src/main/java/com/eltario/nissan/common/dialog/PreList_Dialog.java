/*
 * Shows a bottom panel that lists strings as tappable rows and reports both the tapped string and
 * its list position through a two-argument callback. Callers set the list, the cancel flag and the
 * callbacks before show(), because onCreate builds the rows from strList once. A row tap calls
 * callBack with the string and its index, then starts the exit animation. A tap on the background
 * or the cancel text calls cancelCallBack with null and -1. Each close path in this class goes
 * through dismissWithAnim, which calls dismiss() only when the background fade-out reports back.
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
import com.eltario.nissan.common.callback.PreDialogCallBack;
import com.eltario.nissan.common.utils.AnimUtil;
import com.eltario.nissan.common.utils.StringUtils;

import java.util.List;

public class PreList_Dialog extends Dialog implements View.OnClickListener {

    ScrollView scrollview;
    LinearLayout linearLayout;
    TextView tv_cancel;
    View view_bg;
    LinearLayout ll_content;
    PreDialogCallBack callBack;
    PreDialogCallBack cancelCallBack;
    /**
     * Read only in initView, so changing it after the dialog has been created does not change
     * tv_cancel.
     */
    boolean isShowCancel = false;

    public PreList_Dialog(Context context) {
        super(context, R.style.myDialog);
    }

    public PreList_Dialog(Context context, int styleId) {
        super(context, styleId);
    }

    protected PreList_Dialog(Context context, boolean flag, OnCancelListener listener) {
        super(context, flag, listener);
    }

    public void setCallBack(PreDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public void setCancelCallBack(PreDialogCallBack cancelCallBack) {
        this.cancelCallBack = cancelCallBack;
    }

    /**
     * Call this before the first show(). The list is kept by reference and read again on each row
     * tap, so later edits to it change what a tap reports.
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
                // Skipped entries still advance i. With ["", "A"], tapping A reports index 1, its
                // position in the original list, not 0.
                if (TextUtils.isEmpty(temp)) {
                    continue;
                }
                final TextView textView = new TextView(getContext());
                textView.setText(strList.get(i));
                textView.setTextSize(15);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#222222"));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StringUtils.dip2px(getContext(), 50));
                layoutParams.gravity = Gravity.CENTER;
                textView.setLayoutParams(layoutParams);
                final int index = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //禁止快速重复点击
                        StringUtils.unallowQuickClick(textView);
                        if (callBack != null) {
                            // The result is reported before dismissWithAnim runs, so the callback
                            // runs while the dialog is still showing.
                            callBack.onResult(strList.get(index), index);
                        }
                        dismissWithAnim();
                    }
                });

                // The divider test uses the list position, not the rows added, so for ["", "A"]
                // the first visible row still gets a divider above it.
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
        // ll_content is registered as well but matches neither branch, so taps on the panel are
        // consumed and do nothing.
        int id = v.getId();
        if (id == R.id.view_bg) {
            dismissWithAnim();
            if (cancelCallBack != null) {
                // -1 can never be a list position, so it marks a cancel rather than a selection.
                cancelCallBack.onResult(null, -1);
            }
        } else if (id != R.id.ll_content && id == R.id.tv_cancel) {
            dismissWithAnim();
            if (cancelCallBack != null) {
                cancelCallBack.onResult(null, -1);
            }
        }
    }

    /**
     * Passes the string and code straight to callBack and then starts the animated dismiss, so
     * callBack must be set before this fires.
     */
    PreDialogCallBack onSelect = new PreDialogCallBack() {

        @Override
        public void onResult(Object o, int code) {
            callBack.onResult(o, code);
            dismissWithAnim();
        }
    };

    /**
     * Slides ll_content down and fades view_bg out, and calls dismiss() only from the fade-out
     * callback. It returns at once while view_bg has an animation attached, so a repeated tap does
     * not start a second exit.
     */
    public void dismissWithAnim() {
        if (view_bg.getAnimation() != null) {
            return;
        }
        AnimUtil.outToBottom(ll_content, null);
        AnimUtil.fadeOut(view_bg, new PreDialogCallBack() {
            @Override
            public void onResult(Object o, int code) {
                dismiss();
            }
        });
    }

    /**
     * Back plays the exit animation but, unlike a background tap, does not call cancelCallBack
     * with -1.
     */
    @Override
    public void onBackPressed() {
        dismissWithAnim();
    }

    List<String> strList;
}
