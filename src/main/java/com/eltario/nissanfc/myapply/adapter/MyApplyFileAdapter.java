/*
 * Top level of a three-level nested list of attachment categories. Each row here has a heading and
 * its own inner RecyclerView driven by MyApplyFileSecondAdapter, which nests MyApplyFileDesAdapter
 * in turn. The contract model given to the constructor is passed down unchanged through both inner
 * levels. In the end it reaches the intent that opens the upload screen. setData replaces the
 * category list and rebinds all rows.
 */
package com.eltario.nissanfc.myapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissanfc.myapply.R;
import com.eltario.nissanfc.myapply.bean.MyApplyFileBean;
import com.eltario.nissanfc.myapply.bean.MyContractBean;

import java.util.List;

/**
 * 描述：附件上传详情
 */
public class MyApplyFileAdapter extends RecyclerView.Adapter<MyApplyFileAdapter.DescHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<MyApplyFileBean.CateModel> fileList;
    /**
     * Never read at this level; it is only forwarded to each MyApplyFileSecondAdapter created in
     * onBindViewHolder.
     */
    private MyContractBean.MyContractBeanModel myContractBeanModel;

    public MyApplyFileAdapter(Context context, MyContractBean.MyContractBeanModel myContractBeanModel) {

        this.mContext = context;
        this.myContractBeanModel = myContractBeanModel;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<MyApplyFileBean.CateModel> list) {
        this.fileList = list;
        notifyDataSetChanged();
    }

    @Override
    public DescHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_myapply_file_title, viewGroup, false);
        return new DescHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DescHolder viewHolder, int position) {

        // The heading text is the raw is_mandatory value, and the same value picks the background.
        // Exactly "非必传" gives file_apply_bg2; any other value, including null, gives
        // file_apply_bg.
        viewHolder.titleTv.setText(fileList.get(position).getIs_mandatory());

        if ("非必传".equals(fileList.get(position).getIs_mandatory())) {
            viewHolder.recyclerDetail.setBackground(mContext.getResources().getDrawable(R.drawable.file_apply_bg2));
        } else {
            viewHolder.recyclerDetail.setBackground(mContext.getResources().getDrawable(R.drawable.file_apply_bg));
        }
        viewHolder.recyclerDetail.setHasFixedSize(true);

        // A new layout manager and child adapter are created on every bind, so the nested list is
        // rebuilt whenever this row is rebound. myContractBeanModel is passed down to the innermost
        // adapter.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        viewHolder.recyclerDetail.setLayoutManager(manager);
        // The child constructor already takes getCateList() from the model. The setData call below
        // assigns that same list again and triggers the child's notifyDataSetChanged.
        MyApplyFileSecondAdapter contractFilesDescUpAdapter = new MyApplyFileSecondAdapter(mContext, myContractBeanModel, fileList.get(position));
        viewHolder.recyclerDetail.setAdapter(contractFilesDescUpAdapter);
        contractFilesDescUpAdapter.setData(fileList.get(position).getCateList());

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the RecyclerView can lay out before setData runs.
        return fileList == null ? 0 : fileList.size();
    }

    /**
     * Holds the heading and the nested RecyclerView; their contents are all set up in
     * onBindViewHolder.
     */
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
