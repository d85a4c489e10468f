/*
 * Innermost tier of the nested file list, laid out by its parent in a three-column grid. Each cell
 * shows one document's name and a coloured upload status. Tapping the cell's add image opens
 * FormalFileUploadActivity with the second-tier model, the tapped document entry and the deal-info
 * row as Intent extras. FormalApplyFileSecondAdapter creates this adapter per bind. The
 * constructor seeds the list from the model's sublist, so cells can show before setData replaces
 * it.
 */
package com.eltario.nissanfc.formalapply.adapter;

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
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.activity.FormalFileUploadActivity;
import com.eltario.nissanfc.formalapply.bean.FormalApplyFileBean;
import com.eltario.nissanfc.formalapply.bean.FormalDealInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 正式申请文件列表三级分类
 */
public class FormalApplyFileDesAdapter extends RecyclerView.Adapter<FormalApplyFileDesAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<FormalApplyFileBean.CateModel.MyApplyFileModel.SublistBean> list;
    private Context context;
    /**
     * Forwarded to the upload screen so it receives the subcategory that the tapped document
     * belongs to.
     */
    private FormalApplyFileBean.CateModel.MyApplyFileModel parentModel;
    private FormalDealInfoBean.RowsBean dealInfoModel;

    public FormalApplyFileDesAdapter(Context context, FormalApplyFileBean.CateModel.MyApplyFileModel myApplyFileModel,FormalDealInfoBean.RowsBean dealInfoModel) {
        this.context = context;
        parentModel = myApplyFileModel;
        // Seeding here lets getItemCount report rows straight after construction, without waiting
        // for setData.
        list = myApplyFileModel.getSublist();
        this.dealInfoModel = dealInfoModel;
    }

    /**
     * Replaces the list reference and redraws all cells; the parentModel kept from the constructor
     * is not changed.
     */
    public void setData(List<FormalApplyFileBean.CateModel.MyApplyFileModel.SublistBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the context again on every holder creation rather than once
        // in the constructor.
        inflater = LayoutInflater.from(context);

        ViewGroup mView = (ViewGroup) inflater.inflate(R.layout.item_formal_file_des, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The row is read through the holder's adapter position, while the status checks and the
        // click handler below use the position passed into this bind.
        int adapterPosition = holder.getAdapterPosition();
        // A null entry leaves the holder's views and click listener exactly as an earlier bind
        // left them.
        if (list.get(adapterPosition) != null) {
            holder.subnameTv.setText(list.get(adapterPosition).getDocument_name());
            // This text is always overwritten by one of the two branches below.
            holder.uploadTv.setText(list.get(adapterPosition).getUpload_status());
            // Status display: an empty status shows "未上传" in red; "已上传" shows as is in green; any
            // other non-empty value is shown verbatim in red.
            if(StringUtils.isEmpty(list.get(position).getUpload_status())){
                holder.uploadTv.setText("未上传");
                holder.uploadTv.setTextColor(context.getResources().getColor(R.color.btnRed));
            }else{
                holder.uploadTv.setText(list.get(position).getUpload_status());
                if("已上传".equals(list.get(position).getUpload_status())){
                    //绿色
                    holder.uploadTv.setTextColor(context.getResources().getColor(R.color.material_green));
                }else{
                    //红色
                    holder.uploadTv.setTextColor(context.getResources().getColor(R.color.btnRed));
                }
            }
            holder.add_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The upload activity must read these three extra keys: "parentModel",
                    // "subModel" and "dealInfoModel".
                    Intent intent = new Intent(context, FormalFileUploadActivity.class);
                    intent.putExtra("parentModel", parentModel);
                    // The document entry is cast to Serializable to select that putExtra overload;
                    // it is looked up when tapped, using the position captured at bind.
                    intent.putExtra("subModel", (Serializable) list.get(position));
                    intent.putExtra("dealInfoModel", dealInfoModel);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        Log.e("AddFileUploadAdapter", "list.size():" + list);
        // A null list yields 0 cells.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView subnameTv;
        TextView uploadTv;
        ImageView add_image;

        private ViewHolder(View itemView) {
            super(itemView);
            subnameTv = itemView.findViewById(R.id.subnameTv);
            uploadTv = itemView.findViewById(R.id.uploadTv);
            add_image = itemView.findViewById(R.id.add_image);
        }
    }

    public interface onItemImageViewClickListner {

        void onItemClick(View v, int position);
    }
}
