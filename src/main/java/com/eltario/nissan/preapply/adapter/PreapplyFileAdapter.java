/*
 * Lists required file types, each with its upload status, and reports taps on a row's add icon to
 * a listener by row index. The list can be given in the constructor or replaced with setData,
 * which rebinds every row.
 */
package com.eltario.nissan.preapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.preapply.R;
import com.eltario.nissan.preapply.bean.PreApplyFileBean;

import java.util.List;

public class PreapplyFileAdapter extends RecyclerView.Adapter<PreapplyFileAdapter.ViewHolder> {
    private List<PreApplyFileBean.FileBean> list;
    private Context context;
    private LayoutInflater inflater;
    private FileItemClickListner fileItemClickListner;

    public PreapplyFileAdapter(Context context, List<PreApplyFileBean.FileBean> beans, FileItemClickListner fileItemClickListner) {
        this.context = context;
        list = beans;
        this.fileItemClickListner = fileItemClickListner;
    }

    public void setData(List<PreApplyFileBean.FileBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the stored context on each create call and kept in a field.
        inflater = LayoutInflater.from(context);
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.item_file_list, parent, false);
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is read when the row is bound and captured for the click; setData rebinds
        // every row, so the captured value is refreshed then.
        final int adapterPosition = holder.getAdapterPosition();
        PreApplyFileBean.FileBean bean = list.get(adapterPosition);
        holder.upload_name.setText(bean.getFileTypeName());
        // Only "1" counts as fully uploaded and is shown in green. Any other value, null included,
        // shows the pending text in the accent color.
        if ("1".equals(bean.getIsAllUpload())) {
            holder.upload_status.setText("已上传");
            holder.upload_status.setTextColor(context.getResources().getColor(R.color.colorGreen));
        } else {
            holder.upload_status.setText("待上传");
            holder.upload_status.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }

        holder.add_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, taps on the add icon do nothing.
                if (fileItemClickListner != null) {
                    fileItemClickListner.onAddClick(adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so all rows share one layout.
        return super.getItemViewType(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView add_image;
        TextView upload_status;
        TextView upload_name;

        public ViewHolder(View itemView) {
            super(itemView);
            add_image =  itemView.findViewById(R.id.add_image);
            upload_status =  itemView.findViewById(R.id.upload_status);
            upload_name =  itemView.findViewById(R.id.upload_name);
        }
    }

    /**
     * Receives the index of the row whose add icon was tapped.
     */
    public interface FileItemClickListner {
        void onAddClick(int position);
    }
}
