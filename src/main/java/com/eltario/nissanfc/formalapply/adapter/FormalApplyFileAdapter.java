/*
 * Top tier of a three-level nested file list for a formal application: each row shows a category
 * heading and hosts its own vertical RecyclerView, driven by a FormalApplyFileSecondAdapter that
 * is built on every bind. It is built from that row's category and from the deal-info row given to
 * this adapter's constructor. Nothing appears until setData supplies the category list. The same
 * deal-info object is passed unchanged down to every nested adapter.
 */
package com.eltario.nissanfc.formalapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.bean.FormalApplyFileBean;
import com.eltario.nissanfc.formalapply.bean.FormalDealInfoBean;

import java.util.List;

/**
 * 正式申请文件列表一级分类
 */
public class FormalApplyFileAdapter extends RecyclerView.Adapter<FormalApplyFileAdapter.DescHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<FormalApplyFileBean.CateModel> fileList;
    /**
     * This class never reads the deal-info row itself; it only forwards it to each second-tier
     * adapter it creates.
     */
    private FormalDealInfoBean.RowsBean dealInfoModel;

    public FormalApplyFileAdapter(Context context, FormalDealInfoBean.RowsBean dealInfoModel) {
        mContext = context;
        this.dealInfoModel = dealInfoModel;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list reference as is and redraws every row, so later changes to that list
     * show only after another notify call.
     */
    public void setData(List<FormalApplyFileBean.CateModel> list) {
        fileList = list;
        notifyDataSetChanged();
    }

    @Override
    public DescHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup mView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_formal_file_title, parent, false);
        return new DescHolder(mView);
    }

    @Override
    public void onBindViewHolder(DescHolder holder, final int position) {
        // The heading text and the background choice below both come from the same getIs_mandatory
        // value.
        holder.titleTv.setText(fileList.get(position).getIs_mandatory());
        // The literal is on the left so a null value does not throw; only an exact match selects
        // file_apply_bg2, and any other value, null included, gets file_apply_bg.
        if("非必传".equals(fileList.get(position).getIs_mandatory())){
            holder.recyclerDetail.setBackground(mContext.getResources().getDrawable(R.drawable.file_apply_bg2));
        }else{
            holder.recyclerDetail.setBackground(mContext.getResources().getDrawable(R.drawable.file_apply_bg));
        }
        holder.recyclerDetail.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        holder.recyclerDetail.setLayoutManager(manager);
        // A fresh inner adapter is made on each bind, so a recycled holder drops the previous
        // category's adapter and its rows.
        FormalApplyFileSecondAdapter mAdapter = new FormalApplyFileSecondAdapter(mContext, dealInfoModel, fileList.get(position));
        holder.recyclerDetail.setAdapter(mAdapter);
        // The constructor has already taken getCateList from the same model; this call sets that
        // list again and triggers a refresh of the inner list.
        mAdapter.setData(fileList.get(position).getCateList());
    }

    @Override
    public int getItemCount() {
        // A list never set yields 0 rows instead of a null dereference.
        return fileList == null ? 0 : fileList.size();
    }

    class DescHolder extends RecyclerView.ViewHolder {

        TextView titleTv;
        RecyclerView recyclerDetail;

        public DescHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            recyclerDetail = itemView.findViewById(R.id.recyclerDetail);
        }
    }

}
