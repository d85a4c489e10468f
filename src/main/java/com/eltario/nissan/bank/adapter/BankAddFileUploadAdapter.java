/*
 * Renders a list of UploadPicBean picture slots and reports taps to the listener given at
 * construction. Each bind derives the slot's look from the bean. The file path decides between a
 * thumbnail and the add prompt. The upload flag and image string set the status text and the
 * cancel icon, and the sorting code picks the label. Add, cancel and blank-area taps go to the
 * listener, which owns all list changes, while tapping the thumbnail opens ShowImageActivity on
 * that path.
 */
package com.eltario.nissan.bank.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.bank.R;
import com.eltario.nissan.common.model.UploadPicBean;
import com.eltario.nissan.common.takePhoto.ShowImageActivity;
import com.eltario.nissan.common.utils.GlideUtil;
import com.eltario.nissan.common.utils.StringUtils;

import java.util.List;

public class BankAddFileUploadAdapter extends RecyclerView.Adapter<BankAddFileUploadAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list, used directly and never copied; it must not be null, because getItemCount
     * calls size on it. The listener below is also called without a null check.
     */
    private List<UploadPicBean> list;
    private LayoutInflater inflater;
    private onItemImageViewClickListner listener;

    public BankAddFileUploadAdapter(Context context, List<UploadPicBean> list, onItemImageViewClickListner listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.bank_add_file_upload_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Read once at bind time; the add, cancel and thumbnail handlers capture this value, while
        // the label lookup further down uses position.
        int itemPosition = holder.getAdapterPosition();
        if (list.get(itemPosition) != null) {
            // A non-empty path swaps the add prompt for a thumbnail loaded through GlideUtil, with
            // R.mipmap.imagbg as placeholder.
            if (!TextUtils.isEmpty(list.get(itemPosition).getFilePath())) {
                holder.file.setVisibility(View.VISIBLE);
                GlideUtil.displayImage(context, list.get(itemPosition).getFilePath(), holder.file, R.mipmap.imagbg);
                holder.add_image.setVisibility(View.GONE);
                holder.tipTv.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.VISIBLE);

            } else {
                holder.cancel.setVisibility(View.GONE);

                holder.add_image.setVisibility(View.VISIBLE);
                holder.tipTv.setVisibility(View.VISIBLE);
                holder.file.setVisibility(View.GONE);

            }
            // Runs after the path branch and can override its cancel visibility. A slot counts as
            // uploaded only when the flag is the string "1"; otherwise cancel shows only if an
            // image string exists. So a slot with a path, no image string and no flag shows a
            // thumbnail but no cancel icon. The status frame is hidden in every branch.
            if ("1".equals(list.get(itemPosition).getIsUploadSuccess())) {
                holder.flUpStatus.setVisibility(View.GONE);
                holder.upStatus.setText("已上传");
                holder.cancel.setVisibility(View.VISIBLE);
            } else {
                holder.upStatus.setText("未上传");
                if (StringUtils.isEmpty(list.get(itemPosition).getImgStr())) {
                    holder.flUpStatus.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.GONE);
                } else {
                    holder.flUpStatus.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.VISIBLE);
                }
            }


            // Sorting "1" and "2" mark the two required slots; any other value, null included,
            // becomes the optional slot.
            if ("1".equals(list.get(position).getSorting())) {
                holder.upload_name.setText("授权书(必传)");
                holder.tipTv.setText("点击添加授权书");
            } else if ("2".equals(list.get(position).getSorting())) {
                holder.upload_name.setText("面签照(必传)");
                holder.tipTv.setText("点击添加面签照");
            } else {
                holder.upload_name.setText("其他(选传)");
                holder.tipTv.setText("点击添加其他");
            }


        } else {
            // A null entry shows only the add prompt and the not-uploaded text; label and tip text
            // keep whatever the recycled row showed before.
            holder.file.setVisibility(View.GONE);
            holder.cancel.setVisibility(View.GONE);
            holder.add_image.setVisibility(View.VISIBLE);
            holder.flUpStatus.setVisibility(View.GONE);
            holder.upStatus.setText("未上传");
        }

        holder.add_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddClick(itemPosition);
            }
        });
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelClick(itemPosition);
            }
        });
        holder.file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the adapter's context, with the slot's path sent under the
                // "filePath" extra key.
                Intent intent = new Intent(context, ShowImageActivity.class);
                intent.putExtra("filePath", list.get(itemPosition).getFilePath());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Logs on every call, and RecyclerView calls this often during layout.
        Log.e("AddFileUploadAdapter", "list.size():" + list.size());
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView upload_name;
        TextView upStatus;
        ImageView file;
        ImageView add_image;
        ImageView cancel;
        FrameLayout flUpStatus;
        TextView tipTv;


        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            upload_name = (TextView) itemView.findViewById(R.id.upload_name);
            upStatus = (TextView) itemView.findViewById(R.id.upload_status);
            file = (ImageView) itemView.findViewById(R.id.file);
            add_image = (ImageView) itemView.findViewById(R.id.add_image);
            cancel = (ImageView) itemView.findViewById(R.id.cancel);
            flUpStatus = itemView.findViewById(R.id.fl_upload_status);
            tipTv = itemView.findViewById(R.id.tipTv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the other handlers, this reads the position at click time, so it
                    // follows moves since binding and can be RecyclerView.NO_POSITION during a
                    // pending update.
                    int position = getAdapterPosition();
                    listener.onItemClick(v, position);
                }
            });

        }
    }

    /**
     * Implemented by the hosting screen, which receives positions and decides what to add, remove
     * or open.
     */
    public interface onItemImageViewClickListner {
        //item 空白处监听
        void onItemClick(View view, int position);

        //添加照片按钮监听
        void onAddClick(int position);

        //取消按钮监听
        void onCancelClick(int position);
    }

}
