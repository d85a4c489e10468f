/*
 * Middle level of the attachment lists. Each row is a sub-category inside one category, shown as a
 * bold name, an optional "(必要)" marker, and a three-column grid of its documents driven by
 * MyApplyFileDesAdapter. MyApplyFileAdapter builds this adapter with a category model, whose
 * getCateList() seeds the rows. The contract model is passed through unchanged to every grid's
 * adapter.
 */
package com.eltario.nissanfc.myapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissanfc.myapply.R;
import com.eltario.nissanfc.myapply.bean.MyApplyFileBean;
import com.eltario.nissanfc.myapply.bean.MyContractBean;

import java.util.List;

public class MyApplyFileSecondAdapter extends RecyclerView.Adapter<MyApplyFileSecondAdapter.DescHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<MyApplyFileBean.CateModel.MyApplyFileModel> fileList;
    /**
     * Not used for display here; it is forwarded to each MyApplyFileDesAdapter, which puts it into
     * the upload intent.
     */
    private MyContractBean.MyContractBeanModel myContractBeanModel;
    private MyApplyFileBean.CateModel cateModel;

    public MyApplyFileSecondAdapter(Context context, MyContractBean.MyContractBeanModel myContractBeanModel, MyApplyFileBean.CateModel model) {

        this.mContext = context;
        this.myContractBeanModel = myContractBeanModel;
        this.cateModel = model;
        // Seeds the rows from the category so they exist even before setData is called; model must
        // be non-null.
        this.fileList = model.getCateList();
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<MyApplyFileBean.CateModel.MyApplyFileModel> list) {
        this.fileList = list;
        notifyDataSetChanged();
    }

    @Override
    public DescHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_file_second, viewGroup, false);
        return new DescHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DescHolder viewHolder, int position) {

        // Rows are assumed non-null: a null entry in fileList would throw here.
        viewHolder.subnameTv.setText(fileList.get(position).getCategory_name());

        // The marker appears only when cate_mandatory is exactly "必要", giving "(必要)". Any other
        // value clears the text, so a recycled row does not keep the previous row's marker.
        if (!StringUtils.isEmpty(fileList.get(position).getCate_mandatory()) && "必要".equals(fileList.get(position).getCate_mandatory())) {
            viewHolder.numTv.setText("(" + fileList.get(position).getCate_mandatory() + ")");
        } else {
            viewHolder.numTv.setText("");
        }
        // Bold is applied through the paint's fake-bold flag and set again on each bind.
        viewHolder.subnameTv.getPaint().setFakeBoldText(true);
        viewHolder.numTv.getPaint().setFakeBoldText(true);
        viewHolder.recyclerDetail.setHasFixedSize(true);
        // A fresh vertical three-column grid and child adapter are created on every bind. For
        // example, seven documents lay out as rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        viewHolder.recyclerDetail.setLayoutManager(manager);
        // The sub-category passed here becomes the child's parentModel and so the "parentModel"
        // extra when a document is tapped.
        MyApplyFileDesAdapter contractFilesDescUpAdapter = new MyApplyFileDesAdapter(mContext, fileList.get(position), myContractBeanModel);
        viewHolder.recyclerDetail.setAdapter(contractFilesDescUpAdapter);
        contractFilesDescUpAdapter.setData(fileList.get(position).getSublist());

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return fileList == null ? 0 : fileList.size();
    }

    class DescHolder extends RecyclerView.ViewHolder {
        TextView subnameTv;
        //是否必要
        TextView numTv;
        RecyclerView recyclerDetail;

        public DescHolder(View view) {
            super(view);
            subnameTv = view.findViewById(R.id.subnameTv);
            numTv = view.findViewById(R.id.numTv);
            recyclerDetail = view.findViewById(R.id.recyclerDetail);

        }

    }


}
