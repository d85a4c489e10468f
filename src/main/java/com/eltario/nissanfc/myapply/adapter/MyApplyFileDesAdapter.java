/*
 * Innermost level of the attachment lists: each row is one document inside a sub-category, showing
 * its name and upload status. Tapping the row or its add image opens FileUploadActivity with three
 * extras: "parentModel" (the sub-category), "subModel" (the document entry) and
 * "myContractBeanModel". The upload screen therefore gets both the document and its context. The
 * list starts as the parent model's sublist, and setData can replace it.
 */
package com.eltario.nissanfc.myapply.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissanfc.myapply.R;
import com.eltario.nissanfc.myapply.activity.FileUploadActivity;
import com.eltario.nissanfc.myapply.bean.MyApplyFileBean;
import com.eltario.nissanfc.myapply.bean.MyContractBean;

import java.io.Serializable;
import java.util.List;

public class MyApplyFileDesAdapter extends RecyclerView.Adapter<MyApplyFileDesAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<MyApplyFileBean.CateModel.MyApplyFileModel.SublistBean> list;
    /**
     * Sent as the "parentModel" extra on every tap, so each upload screen opened from this adapter
     * gets the same sub-category.
     */
    private MyApplyFileBean.CateModel.MyApplyFileModel parentModel;

    private MyContractBean.MyContractBeanModel myContractBeanModel;


    /**
     * Reads getSublist() at once, so parentModel must be non-null. MyApplyFileSecondAdapter then
     * calls setData with that same sublist.
     */
    public MyApplyFileDesAdapter(Context context, MyApplyFileBean.CateModel.MyApplyFileModel parentModel, MyContractBean.MyContractBeanModel myContractBeanModel) {
        this.context = context;
        this.parentModel = parentModel;
        this.list = parentModel.getSublist();
        this.myContractBeanModel = myContractBeanModel;
    }

    public interface onItemImageViewClickListner {
        void onItemClick(View view, int pos);

    }

    /**
     * Replaces the document list and rebinds every row.
     */
    public void setData(List<MyApplyFileBean.CateModel.MyApplyFileModel.SublistBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyApplyFileDesAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context);
        ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.item_myapply_file_des, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * position and pos both come from this bind and normally match; the add-image handler reads
     * the entry through position.
     */
    @Override
    public void onBindViewHolder(final MyApplyFileDesAdapter.ViewHolder holder, int position) {
        final int pos = holder.getAdapterPosition();

        // Null entries are skipped, so nothing in the holder is updated for them.
        if (list.get(pos) != null) {
            holder.subnameTv.setText(list.get(pos).getDocument_name());
            // The text set here is always overwritten by one of the branches below; only the
            // colour logic differs.
            holder.uploadTv.setText(list.get(pos).getUpload_status());
            // Empty status shows "未上传" in btnRed. Exactly "已上传" is shown in material_green. Any
            // other non-empty status is shown as-is in btnRed.
            if (StringUtils.isEmpty(list.get(position).getUpload_status())) {
                holder.uploadTv.setText("未上传");
                holder.uploadTv.setTextColor(context.getResources().getColor(R.color.btnRed));
            } else {
                holder.uploadTv.setText(list.get(position).getUpload_status());
                if ("已上传".equals(list.get(position).getUpload_status())) {
                    holder.uploadTv.setTextColor(context.getResources().getColor(R.color.material_green));
                } else {
                    holder.uploadTv.setTextColor(context.getResources().getColor(R.color.btnRed));

                }
            }

            // The handler is set again on each bind so a recycled holder opens the upload screen
            // for the entry now shown.
            holder.add_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, FileUploadActivity.class);
                    intent.putExtra("parentModel", parentModel);
                    intent.putExtra("subModel", (Serializable) list.get(position));
                    intent.putExtra("myContractBeanModel", myContractBeanModel);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        Log.e("AddFileUploadAdapter", "list.size():" + list);
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView subnameTv;
        //上传状态
        TextView uploadTv;
        ImageView add_image;

        private ViewHolder(View view) {
            super(view);
            subnameTv = view.findViewById(R.id.subnameTv);
            uploadTv = view.findViewById(R.id.uploadTv);
            add_image = view.findViewById(R.id.add_image);

            // The whole row opens the same screen as the add image. It resolves the entry through
            // getAdapterPosition at tap time, not through the position captured at bind.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    Intent intent = new Intent(context, FileUploadActivity.class);
                    intent.putExtra("parentModel", parentModel);
                    intent.putExtra("subModel", (Serializable) list.get(pos));
                    intent.putExtra("myContractBeanModel", myContractBeanModel);
                    context.startActivity(intent);
                }
            });
        }
    }
}
