/*
 * Renders the second level of the file list, where each row is one sub-category inside a parent
 * category. A row shows the sub-category's name, a bold item count and a three-column grid of
 * files handled by MakeFoundFileDesAdapter. The parent adapter creates one instance per category
 * row, passing the shared application model and the category, and then calls setData with that
 * category's list. Each bind hands the current sub-category and the shared model to a fresh grid
 * adapter.
 */
package com.eltario.nissan.makefoud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.makefoud.R;
import com.eltario.nissan.makefoud.bean.MakeFoundsBeanNew;
import com.eltario.nissan.makefoud.bean.MakeFoundsFileBean;

import java.util.List;

/**
 * 文件信息
 */

public class MakeFoundsFileSecondAdapter extends RecyclerView.Adapter<MakeFoundsFileSecondAdapter.DescHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<MakeFoundsFileBean.CateModel.MakeFoundsFileModel> fileList;
    private MakeFoundsFileBean.CateModel cateModel;
    private MakeFoundsBeanNew.MakeFoundsModelNew makeFoundsModel;

    /**
     * cateModel must be non-null because its list is read at once, which lets getItemCount report
     * rows even before setData runs.
     */
    public MakeFoundsFileSecondAdapter(Context mContext, MakeFoundsBeanNew.MakeFoundsModelNew newModel, MakeFoundsFileBean.CateModel cateModel) {
        this.mContext = mContext;
        this.makeFoundsModel = newModel;
        this.cateModel = cateModel;
        this.fileList = cateModel.getCateList();
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<MakeFoundsFileBean.CateModel.MakeFoundsFileModel> list) {
        this.fileList = list;
        notifyDataSetChanged();
    }

    @Override
    public DescHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_file_second, parent, false);
        return new DescHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DescHolder holder, int position) {
        holder.subnameTv.setText(fileList.get(position).getCategory_name());
        // The count comes from the sublist size, so 4 files give "(共4项)"; a null sublist would
        // throw here.
        holder.numTv.setText("(共" + fileList.get(position).getSublist().size() + "项)");
        holder.subnameTv.getPaint().setFakeBoldText(true);
        holder.numTv.getPaint().setFakeBoldText(true);
        holder.recyclerDetail.setHasFixedSize(true);
        // With three columns, 7 files lay out as rows of 3, 3 and 1.
        holder.recyclerDetail.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));//每行显示3个
        MakeFoundFileDesAdapter desAdapter = new MakeFoundFileDesAdapter(mContext, fileList.get(position), makeFoundsModel);
        holder.recyclerDetail.setAdapter(desAdapter);
        desAdapter.setData(fileList.get(position).getSublist());
    }

    @Override
    public int getItemCount() {
        return fileList == null ? 0 : fileList.size();
    }

    class DescHolder extends RecyclerView.ViewHolder {

        TextView subnameTv, numTv;
        RecyclerView recyclerDetail;

        public DescHolder(View view) {
            super(view);
            subnameTv = view.findViewById(R.id.subnameTv);
            numTv = view.findViewById(R.id.numTv);
            recyclerDetail = view.findViewById(R.id.recyclerDetail);
        }
    }

}
