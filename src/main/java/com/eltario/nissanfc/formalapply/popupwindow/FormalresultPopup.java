/*
 * Builds and shows a centred popup that summarises a formal application's check and decision
 * results from a FormalUpdateBean.FormalUpdateModel, and lets the user cancel or submit. The
 * constructor stores the activity, layout id, model and listener, then initView inflates the
 * content once, fills or hides each section from the model and wires both buttons. showPopup dims
 * the activity window and shows the popup, waiting until the activity's decor view is attached if
 * needed; dismissing restores the brightness. Submit only notifies the FormalSubmitListener and
 * leaves the popup open, while cancel dismisses it.
 */
package com.eltario.nissanfc.formalapply.popupwindow;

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
import android.widget.TextView;

import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.bean.FormalUpdateBean;

import java.util.List;

/**
 * @description 政策结果分析结果提示弹窗
 */
public class FormalresultPopup {

    private Activity activity;
    private PopupWindow popupWindow;
    /**
     * Inflated again on every show only to supply the anchor view for showAtLocation; it is not
     * the popup's content.
     */
    private int layoutId;
    private Context context;
    private Button cancelBtn,submitBtn;
    /**
     * Read only inside initView, where its values are copied into TextViews, so changing the model
     * later does not update an already built popup.
     */
    private FormalUpdateBean.FormalUpdateModel formalSubmitModel;
    private FormalSubmitListener formalSubmitListener;

    /**
     * All views are built here, so setSubmitText and setCancelVisiable work right after
     * construction; the model must be non-null because initView dereferences it without a check.
     */
    public FormalresultPopup(Activity activity, int layoutId, FormalUpdateBean.FormalUpdateModel formalSubmitModel,FormalSubmitListener formalSubmitListener) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.formalSubmitModel = formalSubmitModel;
        this.formalSubmitListener = formalSubmitListener;
        initView();
    }

    private void initView() {
        // The display width in pixels drives both the content width and the popup width below.
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int heigth = activity.getWindowManager().getDefaultDisplay().getHeight();

        View addInflate = LayoutInflater.from(activity).inflate(R.layout.popup_formal_submit, null);

        // Content gets eight ninths of the display width, with integer division first: a
        // 1080-pixel display gives 1080 / 9 * 8 = 960, with a fixed height of 400 pixels.
        addInflate.setLayoutParams(new LinearLayout.LayoutParams(width / 9 * 8, 400));

        TextView deRemInfoTv = addInflate.findViewById(R.id.dereminfoTv);
        LinearLayout decheckreltLayout = addInflate.findViewById(R.id.decheckreltLayout);
        TextView decheckreltTv = addInflate.findViewById(R.id.decheckreltTv);

        LinearLayout checkResultLayout = addInflate.findViewById(R.id.checkResultLayout);

        LinearLayout decisionreltLayout = addInflate.findViewById(R.id.decisionreltLayout);
        TextView decisionreltTv = addInflate.findViewById(R.id.decisionreltTv);

        LinearLayout decesionResultLayout = addInflate.findViewById(R.id.decesionResultLayout);
        TextView documentTv = addInflate.findViewById(R.id.documentTv);
        cancelBtn = addInflate.findViewById(R.id.cancelBtn);
        submitBtn = addInflate.findViewById(R.id.submitBtn);

        // Each text section is shown only when its model string is non-empty; the remark toggles
        // the TextView itself, while the check and decision results toggle their enclosing row
        // layouts.
        if(!StringUtils.isEmpty(formalSubmitModel.getFormal_deRemInfo())){
            deRemInfoTv.setText(formalSubmitModel.getFormal_deRemInfo());
            deRemInfoTv.setVisibility(View.VISIBLE);
        }else{
            deRemInfoTv.setVisibility(View.GONE);
        }

        if(StringUtils.isEmpty(formalSubmitModel.getFormal_deCheckRslt())){
            decheckreltLayout.setVisibility(View.GONE);
        }else{
            decheckreltTv.setText(formalSubmitModel.getFormal_deCheckRslt());
            decheckreltLayout.setVisibility(View.VISIBLE);
        }

        if(StringUtils.isEmpty(formalSubmitModel.getFormal_deDecisionResult())){
            decisionreltLayout.setVisibility(View.GONE);
        }else{
            decisionreltTv.setText(formalSubmitModel.getFormal_deDecisionResult());
            decisionreltLayout.setVisibility(View.VISIBLE);
        }

        // Each check reason becomes its own inflated row appended to checkResultLayout, numbered
        // from 1: the list ["A", "B"] yields rows "政策结果1:A" and "政策结果2:B". A null or empty list
        // hides the whole container.
        if(formalSubmitModel.getFormal_listdeCheckReason() != null && formalSubmitModel.getFormal_listdeCheckReason().size() != 0){
            checkResultLayout.setVisibility(View.VISIBLE);
            List<String> checkReasons = formalSubmitModel.getFormal_listdeCheckReason();
            if (checkReasons != null && checkReasons.size() > 0) {
                for(int i = 0; i<checkReasons.size(); i++){
                    View decisionReasonView = LayoutInflater.from(activity).inflate(R.layout.layout_result_common, null);
                    TextView decisionreasonTv = decisionReasonView.findViewById(R.id.decisionreasonTv);
                    decisionreasonTv.setText("政策结果" + (i+1) + ":" + checkReasons.get(i));
                    checkResultLayout.addView(decisionReasonView);
                }
            }
        }else{
            checkResultLayout.setVisibility(View.GONE);
        }

        // Same row building as the check reasons, with the 决策结果 prefix, into decesionResultLayout.
        if(formalSubmitModel.getFormal_listdeCodeDecisionResult() != null && formalSubmitModel.getFormal_listdeCodeDecisionResult().size() != 0){
            decesionResultLayout.setVisibility(View.VISIBLE);
            List<String> decesionResults = formalSubmitModel.getFormal_listdeCodeDecisionResult();
            if (decesionResults != null && decesionResults.size() > 0) {
                for(int i = 0; i<decesionResults.size(); i++){
                    View decisionReasonView = LayoutInflater.from(activity).inflate(R.layout.layout_result_common, null);
                    TextView decisionreasonTv = decisionReasonView.findViewById(R.id.decisionreasonTv);
                    decisionreasonTv.setText("决策结果" + (i+1) + ":" + decesionResults.get(i));
                    decesionResultLayout.addView(decisionReasonView);
                }
            }
        }else{
            decesionResultLayout.setVisibility(View.GONE);
        }

        // Document names are joined with commas and the trailing comma is removed: documents "X"
        // and "Y" build "X,Y," and display "X,Y". The size check guarantees at least one comma, so
        // deleteCharAt never runs on an empty builder. With no documents, documentTv keeps
        // whatever text the layout defines.
        if(formalSubmitModel.getFormal_listDocument() != null && formalSubmitModel.getFormal_listDocument().size() > 0) {
            StringBuilder documentName = new StringBuilder();
            for (int i = 0; i< formalSubmitModel.getFormal_listDocument().size(); i++) {
                documentName.append(formalSubmitModel.getFormal_listDocument().get(i).getDocument() + ",");
            }
            documentTv.setText(documentName.deleteCharAt(documentName.length() - 1).toString());
        }

        // 创建PopupWindow对象，指定宽度和高度
        popupWindow = new PopupWindow(addInflate, width / 11 * 10, ViewGroup.LayoutParams.MATCH_PARENT);

        // Cancel only dismisses; the dismiss listener installed by showPopup then restores the
        // window brightness.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePopup();
            }
        });
        // Submit forwards to the listener and does not close the popup; the caller closes it with
        // hidePopup when needed.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != formalSubmitListener){
                    formalSubmitListener.submit();
                }
            }
        });
    }

    // 显示popupWindow
    public void showPopup() {
        if (popupWindow != null) {
            View rootview = activity.getWindow().getDecorView();
            // Touches outside the popup do not dismiss it.
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            // Setting alpha to 0.5 on the activity's own window attributes, together with
            // FLAG_DIM_BEHIND, darkens the activity while the popup is up; the attributes must be
            // set back on the window for the change to take effect.
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();

            // Activity的背景全部变暗
            layoutParams.alpha = 0.5f;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(layoutParams);

            // 添加监听事件
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Reads the current attributes again at dismissal time, then resets alpha to
                    // 1.0 and clears the dim flag, undoing the changes made in showPopup.
                    WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                    //恢复Activity的背景亮度
                    layoutParams.alpha = 1.0f;
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(layoutParams);
                }
            });

            // 判断当前Activity根布局是否添加到了Window上
            if (rootview.isAttachedToWindow()) {
                // With Gravity.CENTER and zero offsets, the popup is centred on the window.
                popupWindow.showAtLocation(LayoutInflater.from(activity).inflate(this.layoutId, null), Gravity.CENTER, 0, 0);
            } else {
                // 给Activity根视图添加OnAttachStateChangeListener()
                rootview.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // 当Activity根视图添加到Window上时显示popupWindow
                        popupWindow.showAtLocation(LayoutInflater.from(activity).inflate(layoutId, null), Gravity.CENTER, 0, 0);
                        // The listener removes itself after the first attach, so a later re-attach
                        // does not show the popup a second time.
                        v.removeOnAttachStateChangeListener(this);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // If the root view detaches before the popup was shown, the pending show
                        // is abandoned: the popup is dismissed and the listener removed.
                        popupWindow.dismiss();
                        v.removeOnAttachStateChangeListener(this);
                    }
                });
            }

        }
    }

    // 隐藏popupWindow
    public void hidePopup() {
        // Dismissing fires the listener registered in showPopup, which restores the activity's
        // brightness.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Works any time after construction because initView has already bound submitBtn.
     */
    public void setSubmitText(String submitText){
        submitBtn.setText(submitText);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden cancel button gives up its space in the layout.
     */
    public void setCancelVisiable(boolean visiable){
        if(visiable){
            cancelBtn.setVisibility(View.VISIBLE);
        }else{
            cancelBtn.setVisibility(View.GONE);
        }
    }
    /**
     * Callback for the submit button; the popup stays open after submit() returns.
     */
    public interface FormalSubmitListener{
        void submit();
    }
}
