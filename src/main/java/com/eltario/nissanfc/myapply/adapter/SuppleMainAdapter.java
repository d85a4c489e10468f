/*
 * Shows supplement items in a RecyclerView. The caller builds the adapter with a click listener,
 * then passes a list to setData, which replaces the list and redraws every row. Each row inflates
 * item_supplement_main and shows the item's title and content text. A tap on the row's layout
 * reports the row's position back to the listener.
 */
package com.eltario.nissanfc.myapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissanfc.myapply.R;
import com.eltario.nissanfc.myapply.bean.SupplementMainBean;

import java.util.List;

public class SuppleMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private List<SupplementMainBean> supplementList;

    private SuppmentMainListener suppmentMainListener;
    public interface SuppmentMainListener{
        void suppmentApply(int position);
    }





    public SuppleMainAdapter(Context mContext,SuppmentMainListener suppmentMainListener) {
        this.mContext = mContext;
        this.suppmentMainListener=suppmentMainListener;


    }
    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show only after another setData or notify call. Passing null shows an empty list.
     */
    public void setData(List<SupplementMainBean> supplementList){
        this.supplementList=supplementList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup view= (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_supplement_main,parent,false);
        return new ContentViewHolder(view);

    }

    /**
     * The listener gets the position captured when this row was bound. A null listener makes taps
     * do nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContentViewHolder contentViewHolder= (ContentViewHolder) holder;
        SupplementMainBean supplementBean= supplementList.get(position);
        contentViewHolder.item_suppment_titleTv.setText(supplementBean.getTitle());
        contentViewHolder.item_suppment_contentTv.setText(supplementBean.getContentStr());
        contentViewHolder.item_suppment_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(suppmentMainListener!=null){
                    suppmentMainListener.suppmentApply(position);
                }
            }
        });
    }

    /**
     * A null list counts as zero rows, so the adapter can be attached to a RecyclerView before
     * setData is called.
     */
    @Override
    public int getItemCount() {
        return  supplementList==null?0:supplementList.size();
    }


    class ContentViewHolder extends RecyclerView.ViewHolder{
        TextView item_suppment_titleTv;
        TextView item_suppment_contentTv;
        LinearLayout item_suppment_layout;

        public ContentViewHolder(View itemView) {
            super(itemView);
            item_suppment_layout= itemView.findViewById(R.id.item_suppment_layout);
            item_suppment_titleTv= itemView.findViewById(R.id.item_suppment_titleTv);
            item_suppment_contentTv= itemView.findViewById(R.id.item_suppment_contentTv);



        }
    }

}
