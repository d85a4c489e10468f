/*
 * Shows a RecyclerView list of upload slots, one per CommonFileModel. Each row shows an uploaded
 * image loaded from the server base URL plus download_url, a local image not yet uploaded loaded
 * from file_path, or an empty add prompt. setData replaces the list and redraws all rows.
 * onBindViewHolder sets visibility in two passes: the first picks which image or prompt is
 * visible, the second sets the upload badge and delete icon from the upload flag. Add, delete and
 * row clicks go to the listener given at construction with a row position, while tapping the image
 * opens ShowImageActivity directly.
 */
package com.eltario.nissan.preapply.adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.model.CommonFileBean;
import com.eltario.nissan.common.takePhoto.ShowImageActivity;
import com.eltario.nissan.common.utils.GlideUtil;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.preapply.R;
import com.eltario.nissan.preapply.httpUtils.HttpEngine;

import java.util.List;

/**
 * Description:文件上传列表适配器
 */

public class FileUploadAdapter extends RecyclerView.Adapter<FileUploadAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference, so later changes to it show only after setData or another notify call. It
     * is null until setData runs, which getItemCount treats as zero rows.
     */
    private List<CommonFileBean.CommonFileModel> list;
    /**
     * The row and button click handlers call this without a null check, so a listener must be
     * supplied.
     */
    private onItemImageViewClickListner listener;

    public FileUploadAdapter(Context context, onItemImageViewClickListner listener) {
        this.context = context;
        this.listener = listener;
    }


    public void setData(List<CommonFileBean.CommonFileModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The inflater is rebuilt from the adapter's context on every call.
        inflater = LayoutInflater.from(context);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.item_file_upload, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Position is read from the holder once and captured as p by the click handlers below, so
        // a handler reports the position the row had when it was bound.
        final int p = holder.getAdapterPosition();
        if (list.get(p) != null) {
            // First pass: upload flag "1" with a non-empty download_url shows the server image;
            // otherwise a non-empty local file_path shows the local image; otherwise the add icon
            // and tip show. For example, flag "1" with an empty download_url but a local path
            // falls to the second branch.
            if ("1".equals(list.get(p).getIsUploadSuccess()) && !TextUtils.isEmpty(list.get(p).getDownload_url())) {
                holder.file.setVisibility(View.VISIBLE);
                GlideUtil.displayImage(context, HttpEngine.getBaseUrl() + "/" + (list.get(p).getDownload_url()), holder.file, R.mipmap.imagbg);
                holder.add_image.setVisibility(View.GONE);
                holder.tipTv.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.VISIBLE);
            } else if (!StringUtils.isEmpty(list.get(p).getFile_path())) {//有照片还没上传到服务器
                holder.file.setVisibility(View.VISIBLE);
                GlideUtil.displayImage(context, list.get(p).getFile_path(), holder.file, R.mipmap.imagbg);//图片路径
                holder.add_image.setVisibility(View.GONE);
                holder.tipTv.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.VISIBLE);
            } else {//没有照片
                holder.cancel.setVisibility(View.GONE);
                holder.add_image.setVisibility(View.VISIBLE);
                holder.tipTv.setVisibility(View.VISIBLE);
                holder.file.setVisibility(View.GONE);
            }

            // Second pass overrides the delete icon set above. For an uploaded entry a
            // file_info_id of 0 hides both the "已上传" badge and the delete icon. For an entry not
            // uploaded the badge is hidden and the delete icon shows only when a local path
            // exists.
            if ("1".equals(list.get(p).getIsUploadSuccess())) {//字段：是否上传成功；0-否，1-是
                if (list.get(p).getFile_info_id() == 0) {//如果没有照片，则不显示上传状态和删除按钮
                    holder.flUpStatus.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.GONE);
                } else {
                    holder.flUpStatus.setVisibility(View.VISIBLE);
                    holder.upStatus.setText("已上传");
                    holder.cancel.setVisibility(View.VISIBLE);
                }
            } else {
                if (StringUtils.isEmpty(list.get(p).getFile_path())) {//没有照片时，既不显示上传状态，也不显示删除按钮
                    holder.flUpStatus.setVisibility(View.GONE);//上传状态
                    holder.cancel.setVisibility(View.GONE);
                } else {
                    holder.flUpStatus.setVisibility(View.GONE);//上传状态
                    holder.cancel.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A null entry is drawn as an empty slot with only the add icon visible.
            holder.file.setVisibility(View.GONE);
            holder.cancel.setVisibility(View.GONE);
            holder.add_image.setVisibility(View.VISIBLE);
            holder.flUpStatus.setVisibility(View.GONE);
        }
        // File types "3" and "4" get the two required titles and tips; any other value, including
        // a null entry, is labelled as other.
        String fileType = list.get(p) == null ? null : list.get(p).getFile_type();
        if ("3".equals(fileType)) {
            holder.upload_name.setText("面签照(必传)");
            holder.tipTv.setText("点击添加面签照");
        } else if ("4".equals(fileType)) {
            holder.upload_name.setText("授权书(必传)");
            holder.tipTv.setText("点击添加授权书");
        } else {
            holder.upload_name.setText("其他");
            holder.tipTv.setText("点击添加其他");
        }
        // Listeners are set again on every bind, replacing those left from the row this holder
        // showed before.
        holder.add_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddClick(p);
            }
        });
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCancelClick(p);
            }
        });
        holder.file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The viewer gets the local path when the flag is "0" and otherwise the server
                // URL, built the same way as in the first pass.
                Intent intent = new Intent(context, ShowImageActivity.class);
                if ("0".equals(list.get(position).getIsUploadSuccess())) {//是否上传成功;0-否，1-是
                    intent.putExtra("filePath", list.get(p).getFile_path());
                } else {
                    intent.putExtra("filePath", HttpEngine.getBaseUrl() + "/" + list.get(p).getDownload_url());
                }
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        Log.e("AddFileUploadAdapter", "list.size():" + list);
        // Zero rows until setData has supplied a list.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the row's views once; the whole-row click reads the adapter position at click time
     * rather than a bound value.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView file;
        ImageView add_image;//展示给用户的
        TextView upload_name;
        TextView tipTv;//添加文件提示
        FrameLayout flUpStatus;//上传状态
        TextView upStatus;
        ImageView cancel;

        private ViewHolder(View view) {
            super(view);
            upload_name = (TextView) view.findViewById(R.id.upload_name);
            upStatus = (TextView) view.findViewById(R.id.upload_status);
            file = (ImageView) view.findViewById(R.id.file);//展示给用户的
            add_image = (ImageView) view.findViewById(R.id.add_image);
            cancel = (ImageView) view.findViewById(R.id.cancel);
            flUpStatus = (FrameLayout) view.findViewById(R.id.fl_upload_status);
            tipTv = (TextView) view.findViewById(R.id.tipTv);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    listener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * Callbacks the host implements; each receives an adapter position.
     */
    public interface onItemImageViewClickListner {

        public void onAddClick(int position);

        public void onCancelClick(int position);

        public void onItemClick(View view, int position);
    }
}
