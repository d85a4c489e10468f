/*
 * Builds a list of material categories for file upload. Each row shows the category name, an item
 * count and a three-column grid of its files. For every bound row, it creates a new
 * FinanceFileUploadAdapter from the shared click listener and that category's model. It sets each
 * of the category's rows to IS_UPLOAD "1" and then gives those rows to the nested adapter.
 */
package com.eltario.financelease.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.financelease.R;
import com.eltario.financelease.bean.FinanceFileBean;

import java.util.List;

public class FinanceFileAdapter extends RecyclerView.Adapter<FinanceFileAdapter.ViewHolder> {
    private List<FinanceFileBean.FinanceFileModel> list;
    private Context context;
    private LayoutInflater inflater;
    private FinanceFileUploadAdapter.onItemImageViewClickListner listener;

    public FinanceFileAdapter(Context context, FinanceFileUploadAdapter.onItemImageViewClickListner listener) {
        this.context = context;
        this.listener = listener;

    }

    public void setData(List<FinanceFileBean.FinanceFileModel> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dfnl_item_file_des, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is read at the holder's adapter position rather than at the position argument.
        int adapterPosition = holder.getAdapterPosition();
        FinanceFileBean.FinanceFileModel fileModel = list.get(adapterPosition);
        holder.subnameTv.setText(fileModel.getMATERIAL_NAME());

        holder.recyclerDetail.setHasFixedSize(true);
        holder.recyclerDetail.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        // A new nested adapter is created on each bind, so nothing from a recycled row's earlier
        // grid carries over.
        FinanceFileUploadAdapter adapter = new FinanceFileUploadAdapter(context, listener, fileModel);
        holder.recyclerDetail.setAdapter(adapter);


        if (fileModel.getRows() != null && fileModel.getRows().size() > 0) {
            for (int i = 0; i < fileModel.getRows().size(); i++) {
                // Every row of the category is marked IS_UPLOAD "1" in the model itself, before
                // the nested adapter receives the rows.
                fileModel.getRows().get(i).setIS_UPLOAD("1");
            }

            if ("1".equals(fileModel.getIS_REQUIRED())) {
                // The count shown is one less than the row count, so four rows display (共3项).
                // Required categories (IS_REQUIRED "1") add an asterisk and use red text; others
                // use grey.
                holder.numTv.setText("(共" + (fileModel.getRows().size() - 1) + "项)*");
                holder.numTv.setTextColor(Color.parseColor("#FF0000"));
            } else {
                holder.numTv.setText("(共" + (fileModel.getRows().size() - 1) + "项)");
                holder.numTv.setTextColor(Color.parseColor("#FF9E9E9E"));
            }
        } else {
            // A null or empty row list shows a count of zero in grey, and the nested adapter is
            // then given that same null or empty list.
            holder.numTv.setText("(共0项)");
            holder.numTv.setTextColor(Color.parseColor("#FF9E9E9E"));
        }
        adapter.setData(fileModel.getRows());

    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView subnameTv, numTv;
        LinearLayout fileLayout;
        RecyclerView recyclerDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            subnameTv = (TextView) itemView.findViewById(R.id.subnameTv);
            numTv = itemView.findViewById(R.id.numTv);
            fileLayout = (LinearLayout) itemView.findViewById(R.id.fileLayout);
            recyclerDetail = itemView.findViewById(R.id.dfnl_recyclerDetail);
        }
    }
}
