/*
 * Shows a read-only history of notes, one row per entry, with the note's date, text, author and
 * author's phone. The host passes the list through setData, which redraws every row. While no list
 * has been set, the item count is 0.
 */
package com.eltario.nissan.makefoud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.makefoud.R;
import com.eltario.nissan.makefoud.bean.MakeFoundsBeanNew;

import java.util.List;

public class FoundsChatHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Null until setData is called; getItemCount relies on that to report no rows.
     */
    private List<MakeFoundsBeanNew.MakeFoundsModelNew.NoteModel> chatList;

    public FoundsChatHistoryAdapter(Context mContext){
        this.mContext = mContext;
    }

    public void setData(List<MakeFoundsBeanNew.MakeFoundsModelNew.NoteModel> chatList ){
        this.chatList = chatList;
        // Rebinds every row; there is no diffing, so the whole list is redrawn.
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_history, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ContentViewHolder.
        ContentViewHolder contentViewHolder = (ContentViewHolder)holder;
        MakeFoundsBeanNew.MakeFoundsModelNew.NoteModel model = chatList.get(position);
        // Each field is set on every bind, so a recycled row never keeps text from an earlier
        // entry.
        contentViewHolder.item_chat_timeTv.setText(model.getNote_date());
        contentViewHolder.item_chat_contentTv.setText(model.getNote());
        contentViewHolder.item_chat_personTv.setText(model.getNote_user());
        contentViewHolder.item_chat_mobileTv.setText(model.getNote_user_tel());
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {

        TextView item_chat_timeTv;
        TextView item_chat_personTv;
        TextView item_chat_mobileTv;
        TextView item_chat_contentTv;
        public ContentViewHolder(View itemView) {
            super(itemView);
            item_chat_timeTv = itemView.findViewById(R.id.item_chat_timeTv);
            item_chat_personTv = itemView.findViewById(R.id.item_chat_personTv);
            item_chat_mobileTv = itemView.findViewById(R.id.item_chat_mobileTv);
            item_chat_contentTv = itemView.findViewById(R.id.item_chat_contentTv);
        }
    }

    @Override
    public int getItemCount() {
        // A null list means 0 rows, so onBindViewHolder never reads chatList before it is set.
        return chatList == null?0:chatList.size();
    }
}
