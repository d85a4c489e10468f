/*
 * Shows a message dialog with an optional title, an optional note, and either one confirm button
 * or a cancel/confirm pair. The static showCommDialog overloads are the only way to fill it, since
 * setData and setCallBack are private. They store the texts and callbacks and then call show(),
 * which runs onCreate and initView to apply them. Confirm buttons report null to okClickListener
 * and the cancel button reports null to cancelClickListener, each after starting dismissWithAnim.
 * Tapping the background or pressing back only closes the dialog, with no callback.
 */
package com.eltario.nissan.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltario.nissan.common.R;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.utils.AnimUtil;
import com.eltario.nissan.common.utils.StringUtils;

public class Comm_Dialog extends Dialog implements View.OnClickListener {

    TextView tv_title;
    TextView pop_ok;
    TextView pop_comit;
    TextView pop_cancel;
    TextView tv_des;
    View view_bg;
    LinearLayout ll_content;
    CommDialogCallBack okClickListener;
    CommDialogCallBack cancelClickListener;
    String title;
    String btnCancelStr;
    String btnOkStr;
    String msg;
    String des;
    TextView content_text;

    public Comm_Dialog(Context context) {
        super(context, R.style.myDialog);
    }

    public Comm_Dialog(Context context, int styleId) {
        super(context, styleId);
    }

    protected Comm_Dialog(Context context, boolean flag, OnCancelListener listener) {
        super(context, flag, listener);
    }

    /**
     * The order matters: the fields must be set before show(), because initView reads them once
     * when the dialog is first created. des stays null in this overload, so tv_des is hidden.
     */
    public static Dialog showCommDialog(Context context, String title, String msg, String btnOkStr, String btnCancelStr, CommDialogCallBack okClickListener, CommDialogCallBack cancelClickListener) {
        Comm_Dialog dialog = new Comm_Dialog(context);
        dialog.setData(title, msg, btnOkStr, btnCancelStr);
        dialog.setCallBack(okClickListener, cancelClickListener);
        dialog.show();
        return dialog;
    }

    /**
     * Same flow as the shorter overload, plus des, which appears in tv_des when it is not empty.
     */
    public static Dialog showCommDialog(Context context, String title, String msg, String des, String btnOkStr, String btnCancelStr, CommDialogCallBack okClickListener, CommDialogCallBack cancelClickListener) {
        Comm_Dialog dialog = new Comm_Dialog(context);
        dialog.setData(title, msg, des, btnOkStr, btnCancelStr);
        dialog.setCallBack(okClickListener, cancelClickListener);
        dialog.show();
        return dialog;
    }

    private void setCallBack(CommDialogCallBack okClickListener, CommDialogCallBack cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        this.okClickListener = okClickListener;
    }

    private void setData(String title, String msg, String btnOkStr, String btnCancelStr) {
        this.title = title;
        this.btnOkStr = btnOkStr;
        this.btnCancelStr = btnCancelStr;
        this.msg = msg;
    }

    private void setData(String title, String msg, String des, String btnOkStr, String btnCancelStr) {
        this.title = title;
        this.btnOkStr = btnOkStr;
        this.btnCancelStr = btnCancelStr;
        this.msg = msg;
        this.des = des;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comm);
        initView();
    }

    private void initView() {
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        view_bg = findViewById(R.id.view_bg);
        view_bg.setOnClickListener(this);
        ll_content.setOnClickListener(this);
        AnimUtil.fadeIn(view_bg);
        AnimUtil.fadeIn(ll_content);
        tv_title = (TextView) findViewById(R.id.tv_title);
        content_text = (TextView) findViewById(R.id.content_text);
        pop_ok = (TextView) findViewById(R.id.pop_ok);
        pop_cancel = (TextView) findViewById(R.id.pop_cancel);
        pop_comit = (TextView) findViewById(R.id.pop_comit);
        tv_des = (TextView) findViewById(R.id.tv_des);

        // Lets a long message scroll inside content_text.
        content_text.setMovementMethod(ScrollingMovementMethod.getInstance());
        //赋值
        if (!TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        // With an empty msg, content_text keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(msg)) {
            content_text.setText(msg);
        }
        // With ("OK", null), only pop_ok shows. With ("OK", "Cancel"), pop_ok is hidden and
        // pop_cancel and pop_comit show, with btnOkStr on pop_comit. With an empty btnOkStr
        // neither branch runs, so all three buttons keep the visibility set in the layout.
        if (!TextUtils.isEmpty(btnOkStr) && TextUtils.isEmpty(btnCancelStr)) {
            pop_ok.setVisibility(View.VISIBLE);
            pop_cancel.setVisibility(View.GONE);
            pop_comit.setVisibility(View.GONE);
            pop_ok.setText(btnOkStr);
        } else if (!TextUtils.isEmpty(btnOkStr) && !TextUtils.isEmpty(btnCancelStr)) {
            pop_ok.setVisibility(View.GONE);
            pop_cancel.setVisibility(View.VISIBLE);
            pop_comit.setVisibility(View.VISIBLE);
            pop_cancel.setText(btnCancelStr);
            pop_comit.setText(btnOkStr);
        }
        if (!TextUtils.isEmpty(des)) {
            tv_des.setVisibility(View.VISIBLE);
            tv_des.setText(des);
        } else {
            tv_des.setVisibility(View.GONE);
        }

        // pop_ok and pop_comit both report to okClickListener. Which of them is visible depends
        // only on whether a cancel label was given.
        pop_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //禁止快速重复点击
                StringUtils.unallowQuickClick(pop_ok);
                // The dismiss starts first, so the listener runs while the exit animation plays
                // and the dialog is still showing.
                dismissWithAnim();
                if (okClickListener != null) {
                    okClickListener.onResult(null);
                }
            }
        });
        pop_comit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //禁止快速重复点击
                StringUtils.unallowQuickClick(pop_comit);
                dismissWithAnim();
                if (okClickListener != null) {
                    okClickListener.onResult(null);
                }
            }
        });
        pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithAnim();
                if (cancelClickListener != null) {
                    cancelClickListener.onResult(null);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the background closes the dialog here, and it reports to neither listener.
        // ll_content is registered too, so taps on the panel are consumed and do nothing.
        if (v.getId() == R.id.view_bg) {
            dismissWithAnim();
        }
    }

    /**
     * Slides ll_content down and fades view_bg out, and calls dismiss() only from the fade-out
     * callback. It returns at once while view_bg has an animation attached, so repeated taps or
     * back presses do not start a second exit.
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
     * Back plays the same exit as a background tap and reports nothing to either listener.
     */
    @Override
    public void onBackPressed() {
        dismissWithAnim();
    }
}
