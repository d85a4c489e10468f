/*
 * Middle tier of the nested file list. For one top-level category, each row shows a bold
 * subcategory name, an optional "(必要)" marker, and a three-column grid of document cells driven by
 * a FormalApplyFileDesAdapter. The constructor seeds the rows from the category's getCateList, and
 * FormalApplyFileAdapter then calls setData with that same list. The deal-info row is forwarded
 * unchanged into every grid adapter.
 */
package com.eltario.nissanfc.formalapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.bean.FormalApplyFileBean;
import com.eltario.nissanfc.formalapply.bean.FormalDealInfoBean;

import java.util.List;

/**
 * 正式申请文件列表二级分类
 */
public class FormalApplyFileSecondAdapter extends RecyclerView.Adapter<FormalApplyFileSecondAdapter.DescHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<FormalApplyFileBean.CateModel.MyApplyFileModel> fileList;
    private FormalDealInfoBean.RowsBean dealInfoModel;
    /**
     * Holds the top-level category these rows came from.
     */
    private FormalApplyFileBean.CateModel cateModel;

    public FormalApplyFileSecondAdapter(Context context,FormalDealInfoBean.RowsBean dealInfoModel,FormalApplyFileBean.CateModel model) {
        mContext = context;
        this.dealInfoModel = dealInfoModel;
        cateModel = model;
        // Seeding here means rows are countable before setData is called.
        fileList = model.getCateList();
        mInflater = LayoutInflater.from(mContext);
    }
    public void setData(List<FormalApplyFileBean.CateModel.MyApplyFileModel> list) {
        fileList = list;
        notifyDataSetChanged();
    }

    @Override
    public DescHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup mView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_formal_file_second, parent, false);
        return new DescHolder(mView);
    }

    @Override
    public void onBindViewHolder(DescHolder holder, final int position) {
        holder.subnameTv.setText(fileList.get(position).getCategory_name());
        // The marker appears only when getCate_mandatory is exactly "必要", giving "(必要)"; any other
        // value, empty or null, clears the text.
        if(!StringUtils.isEmpty(fileList.get(position).getCate_mandatory()) && "必要".equals(fileList.get(position).getCate_mandatory())){
            holder.numTv.setText("("+fileList.get(position).getCate_mandatory()+")");
        }else{
            // The text is cleared explicitly, so a recycled holder never keeps a marker from a
            // previous row.
            holder.numTv.setText("");
        }
        // Bolding is done through each TextView's Paint, so it is reapplied on every bind.
        holder.subnameTv.getPaint().setFakeBoldText(true);
        holder.numTv.getPaint().setFakeBoldText(true);
        holder.recyclerDetail.setHasFixedSize(true);
        // Three spans per row, filled vertically; for example 7 documents lay out as rows of 3, 3
        // and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3,LinearLayoutManager.VERTICAL,false);
        holder.recyclerDetail.setLayoutManager(gridLayoutManager);
        // A new grid adapter is made per bind; its constructor already loads the sublist, and the
        // setData call that follows sets that list again and refreshes it.
        FormalApplyFileDesAdapter mAdapter = new FormalApplyFileDesAdapter(mContext, fileList.get(position), dealInfoModel);
        holder.recyclerDetail.setAdapter(mAdapter);
        mAdapter.setData(fileList.get(position).getSublist());
    }

    @Override
    public int getItemCount() {
        // A list never set yields 0 rows.
        return fileList == null ? 0 : fileList.size();
    }

    class DescHolder extends RecyclerView.ViewHolder {

        TextView subnameTv;
        TextView numTv;
        RecyclerView recyclerDetail;

        public DescHolder(View itemView) {
            super(itemView);
            subnameTv = itemView.findViewById(R.id.subnameTv);
            numTv = itemView.findViewById(R.id.numTv);
            recyclerDetail = itemView.findViewById(R.id.recyclerDetail);
        }
    }

}
