/*
 * Renders one card per contract record: contract number, version, final status, customer name,
 * masked phone, masked ID number, and a preview of the first note when there is one. Taps are
 * routed three ways. A phone tap opens a one-option dialog that dials the customer. A card tap
 * passes the position to FoundsCommCallBack. A tap on the note description asks MakeFoundsListener
 * to show the note history. The nested CustomMovementMethod is a shared movement method that sends
 * touches on a TextView to the ClickableSpan under the finger.
 */
package com.eltario.nissan.makefoud.adapter;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.CommList_Dialog;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.view.EllipsizeTextView;
import com.eltario.nissan.makefoud.R;
import com.eltario.nissan.makefoud.bean.MakeFoundsBeanNew;
import com.eltario.nissan.makefoud.callback.FoundsCommCallBack;

import java.util.ArrayList;
import java.util.List;

public class MakeFoundsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<MakeFoundsBeanNew.MakeFoundsModelNew> foundsList;
    /**
     * Receives the card's position on a card tap; unlike makeFoundsListener it is called without a
     * null check.
     */
    private FoundsCommCallBack callBack;
    /**
     * May be null; the note-description tap checks it before calling showChatHistory.
     */
    private MakeFoundsListener makeFoundsListener;


    public MakeFoundsAdapter(Context mContext, FoundsCommCallBack callBack, MakeFoundsListener makeFoundsListener){
        this.mContext = mContext;
        this.callBack = callBack;
        this.makeFoundsListener = makeFoundsListener;
    }

    public void setData(List<MakeFoundsBeanNew.MakeFoundsModelNew> foundsList ){
        this.foundsList = foundsList;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_foundslist, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder)holder;
        MakeFoundsBeanNew.MakeFoundsModelNew makeFoundsModel = foundsList.get(position);
        contentViewHolder.contractnoTv.setText(makeFoundsModel.getContract_number());
        // Wraps the version in a label, so version 3 shows as "(版本号:3)".
        contentViewHolder.versionTv.setText("(版本号:"+makeFoundsModel.getVersion_number()+")");
        contentViewHolder.statusBtn.setText(makeFoundsModel.getFinal_status());
        contentViewHolder.custTv.setText(makeFoundsModel.getCustomer_name());
        // The number is trimmed before masking. An empty number sets blank text so a recycled card
        // does not keep the previous customer's phone.
        if(!StringUtils.isEmpty(makeFoundsModel.getCustomer_mobile())){
            contentViewHolder.phoneTv.setText(StringUtils.hidePhoneNo(makeFoundsModel.getCustomer_mobile().trim()));
        }else {
            contentViewHolder.phoneTv.setText("");
        }
        // The raw ID number goes to StringUtils, which decides how much of it to hide.
        contentViewHolder.custNoTv.setText(StringUtils.hideIdNumber(makeFoundsModel.getId_number()));
        contentViewHolder.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog offers a single entry, so any result from it means "dial".
                List<String> list = new ArrayList<>();
                list.add("拨打电话");
                CommList_Dialog commList_dialog = new CommList_Dialog(mContext);
                commList_dialog.setData(list,true);
                commList_dialog.setCallBack(new CommDialogCallBack() {
                    @Override
                    public void onResult(Object o) {
                        // Dials the stored, unmasked mobile number, not the masked text shown on
                        // the card.
                        StringUtils.callPhone(mContext,makeFoundsModel.getCustomer_mobile());
                    }
                });
                commList_dialog.show();
            }
        });
        contentViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time.
                callBack.onResult(position);
            }
        });
        //拜访记录点击事件
        contentViewHolder.item_chat_desTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != makeFoundsListener){
                    makeFoundsListener.showChatHistory(position);
                }
            }
        });
        // Only the first note is previewed, prefixed with a label, so a note "X" shows as
        // "放款附加条件:X".
        if(null != makeFoundsModel.getNote_list() && makeFoundsModel.getNote_list().size()>0){
            contentViewHolder.item_chatLayout.setVisibility(View.VISIBLE);
            String text = "放款附加条件:"+makeFoundsModel.getNote_list().get(0).getNote();
            contentViewHolder.item_chat_contentTv.setText(text);
        }else {
            // Hidden explicitly so a recycled card does not keep another record's note preview.
            contentViewHolder.item_chatLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the card's views once per inflation; several note fields are looked up but never set
     * by onBindViewHolder.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        TextView contractnoTv, versionTv;
        Button statusBtn;
        LinearLayout itemLayout;
        //拜访记录
        LinearLayout item_chatLayout;
        //拜访记录简述
        EllipsizeTextView item_chat_desTv;
        EllipsizeTextView item_chat_contentTv;
        TextView item_chat_personTv;
        TextView item_chat_mobileTv;
        LinearLayout item_chat_desLayout;
        //基础信息
        TextView custTv;
        LinearLayout phoneLayout;
        TextView phoneTv;
        TextView custNoTv;
        public ContentViewHolder(View itemView) {
            super(itemView);
            //拜访记录
            item_chatLayout = itemView.findViewById(R.id.item_chatLayout);
            item_chat_desTv = itemView.findViewById(R.id.item_chat_desTv);
            item_chat_contentTv = itemView.findViewById(R.id.item_chat_contentTv);
            item_chat_personTv = itemView.findViewById(R.id.item_chat_personTv);
            item_chat_mobileTv = itemView.findViewById(R.id.item_chat_mobileTv);
            //基础信息
            contractnoTv = itemView.findViewById(R.id.contractnoTv);
            versionTv = itemView.findViewById(R.id.versionTv);
            statusBtn = itemView.findViewById(R.id.statusBtn);
            custTv = itemView.findViewById(R.id.custTv);
            phoneLayout = itemView.findViewById(R.id.phoneLayout);
            phoneTv = itemView.findViewById(R.id.phoneTv);
            custNoTv = itemView.findViewById(R.id.custNo);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            item_chat_desLayout = itemView.findViewById(R.id.item_chat_desLayout);
        }
    }

    @Override
    public int getItemCount() {
        return foundsList == null?0:foundsList.size();
    }
    public interface MakeFoundsListener{
        void showChatHistory(int position);
    }


    /**
     * 扩展TextView的点击事件
     */
    public static class CustomMovementMethod extends BaseMovementMethod {

        /**
         * The private constructor forces callers through getInstance, so one instance is shared by
         * every TextView that uses it.
         */
        private CustomMovementMethod() {}

        private static CustomMovementMethod customMovementMethod;

        /**
         * Lazy creation with a second null check inside the lock, so two threads racing here still
         * end up with one instance.
         */
        public static CustomMovementMethod getInstance() {
            if (customMovementMethod == null) {
                synchronized (CustomMovementMethod.class) {
                    if (customMovementMethod == null)
                        customMovementMethod = new CustomMovementMethod();
                }
            }
            return customMovementMethod;
        }

        @Override
        public boolean onTouchEvent(TextView textView, Spannable buffer, MotionEvent event) {
            // Only press and release are inspected; moves and other actions skip straight to the
            // final return.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP||action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Converts from view coordinates to text-layout coordinates by removing padding
                // and adding scroll; for example, a touch at x=50 with 10px left padding and no
                // scroll gives 40.
                x -= textView.getTotalPaddingLeft();
                y -= textView.getTotalPaddingTop();
                x += textView.getScrollX();
                y += textView.getScrollY();
                Layout layout = textView.getLayout();
                // Finds the text line under y, then the character offset on that line nearest x.
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                // A zero-length range returns the clickable spans covering that single character
                // offset.
                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
                if (link.length != 0) {
                    // The click fires only on release. The press is consumed as well, so the same
                    // gesture goes on to deliver its release here.
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(textView);
                        return true;
                    }else{
                        return true;
                    }

                }
            }
            // Every event is reported as handled, including touches that miss a link.
            return true;
        }
    }
}
