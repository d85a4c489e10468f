/*
 * Shows a list of note records, one row per note with its date, text, user name and user phone
 * number. The caller supplies the notes through setData, which swaps in the whole list and redraws
 * every row. Until then the adapter reports zero items, and every row uses the same layout and
 * holder.
 */
package com.eltario.nissanfc.myapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissanfc.myapply.R;
import com.eltario.nissanfc.myapply.bean.MyContractBean;

import java.util.List;

public class ChatHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as the caller's own list reference, not a copy; this adapter announces changes to the
     * RecyclerView only from setData.
     */
    private List<MyContractBean.MyContractBeanModel.NoteModel> chatList;
    private Context mContext;

    public ChatHistoryAdapter(Context mContext) {
        this.mContext = mContext;

    }

    /**
     * Replaces the list and calls notifyDataSetChanged so every visible row rebinds; passing null
     * makes the list empty.
     */
    public void setData(List<MyContractBean.MyContractBeanModel.NoteModel> list) {
        this.chatList = list;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_chat_history, viewGroup, false);
        return new ContentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever builds ContentViewHolder, whatever
        // the view type.
        ContentViewHolder holder = (ContentViewHolder) viewHolder;

        MyContractBean.MyContractBeanModel.NoteModel model=chatList.get(i);
        holder.item_chat_timeTv.setText(model.getNote_date());
        holder.item_chat_contentTv.setText(model.getNote());
        holder.item_chat_personTv.setText(model.getNote_user());
        holder.item_chat_mobileTv.setText(model.getNote_user_tel());

    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the RecyclerView can lay out before setData has been
        // called.
        return chatList == null ? 0 : chatList.size();
    }


    class ContentViewHolder extends RecyclerView.ViewHolder {
        //时间
        TextView item_chat_timeTv;
        //谈车内容
        TextView item_chat_contentTv;
        //销售人员
        TextView item_chat_personTv;
        //手机号码
        TextView item_chat_mobileTv;

        public ContentViewHolder(View view) {
            super(view);
            item_chat_timeTv = view.findViewById(R.id.item_chat_timeTv);
            item_chat_personTv = view.findViewById(R.id.item_chat_personTv);
            item_chat_mobileTv = view.findViewById(R.id.item_chat_mobileTv);
            item_chat_contentTv = view.findViewById(R.id.item_chat_contentTv);

        }

    }


}
