/*
 * Shows the file-upload screen as nested lists, where each row of this adapter is one file
 * category. A row shows the category's mandatory label as its title and hosts an inner
 * RecyclerView driven by MakeFoundsFileSecondAdapter. The application model given to the
 * constructor is handed to every inner adapter, so all levels share one record. Callers construct
 * the adapter and then call setData to supply or replace the category list; until then it reports
 * zero rows.
 */
package com.eltario.nissan.makefoud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.makefoud.R;
import com.eltario.nissan.makefoud.bean.MakeFoundsBeanNew;
import com.eltario.nissan.makefoud.bean.MakeFoundsFileBean;

import java.util.List;

/**
 * 文件信息
 */

public class MakeFoundsFileAdapter extends RecyclerView.Adapter<MakeFoundsFileAdapter.DescHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Null until setData is called; getItemCount treats null as an empty list.
     */
    private List<MakeFoundsFileBean.CateModel> fileList;
    private MakeFoundsBeanNew.MakeFoundsModelNew makeFoundsModel;

    public MakeFoundsFileAdapter(Context mContext, MakeFoundsBeanNew.MakeFoundsModelNew newModel) {
        this.mContext = mContext;
        this.makeFoundsModel = newModel;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<MakeFoundsFileBean.CateModel> list) {
        this.fileList = list;
        notifyDataSetChanged();
    }

    @Override
    public DescHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_file_title, parent, false);
        return new DescHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final DescHolder holder, final int position) {
        holder.titleTv.setText(fileList.get(position).getIs_mandatory());
        // The background depends on the label text: exactly "非必传" picks file_second_bg2, and any
        // other value, including null, picks file_second_bg, since equals is called on the
        // literal.
        if ("非必传".equals(fileList.get(position).getIs_mandatory())) {
            holder.recyclerDetail.setBackground(mContext.getResources().getDrawable(R.drawable.file_second_bg2));
        } else {
            holder.recyclerDetail.setBackground(mContext.getResources().getDrawable(R.drawable.file_second_bg));
        }
        holder.recyclerDetail.setHasFixedSize(true);
        // A new layout manager and inner adapter are built on every bind, so a recycled holder
        // drops whatever the previous row's inner list showed.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        holder.recyclerDetail.setLayoutManager(manager);
        MakeFoundsFileSecondAdapter adapter = new MakeFoundsFileSecondAdapter(mContext, makeFoundsModel, fileList.get(position));
        holder.recyclerDetail.setAdapter(adapter);
        adapter.setData(fileList.get(position).getCateList());
    }

    @Override
    public int getItemCount() {
        return fileList == null ? 0 : fileList.size();
    }

    class DescHolder extends RecyclerView.ViewHolder {

        TextView titleTv;
        RecyclerView recyclerDetail;

        public DescHolder(View view) {
            super(view);
            titleTv = view.findViewById(R.id.titleTv);
            recyclerDetail = view.findViewById(R.id.recyclerDetail);
        }
    }

}
