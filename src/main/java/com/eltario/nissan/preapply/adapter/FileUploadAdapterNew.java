/*
 * Shows the same kind of upload-slot list as the older adapter, but for PreApplyFileBean FileModel
 * entries and with PDF handling. An uploaded entry whose download_url contains "pdf" shows a fixed
 * PDF icon in place of a thumbnail and no delete icon. Each holder saves the add icon from its
 * layout when created, so rows that fall back to an empty slot can restore it after a PDF icon
 * replaced it. The row title view is hidden for every row. Binding sets image visibility first and
 * the upload badge and delete icon second, and clicks go to the listener with the bound position
 * while tapping the image opens ShowImageActivity.
 */
package com.eltario.nissan.preapply.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.takePhoto.ShowImageActivity;
import com.eltario.nissan.common.utils.GlideUtil;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.preapply.R;
import com.eltario.nissan.preapply.bean.PreApplyFileBean;
import com.eltario.nissan.preapply.httpUtils.HttpEngine;

import java.util.List;

/**
 * Description:文件上传列表适配器  预申请最新版
 */

public class FileUploadAdapterNew extends RecyclerView.Adapter<FileUploadAdapterNew.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference and null until setData runs, which getItemCount treats as zero rows.
     */
    private List<PreApplyFileBean.FileBean.FileModel> list;
    /**
     * Called without a null check by every click handler, so it must be supplied at construction.
     */
    private onItemImageViewClickListner listener;

    public FileUploadAdapterNew(Context context, onItemImageViewClickListner listener) {
        this.context = context;
        this.listener = listener;
    }


    public void setData(List<PreApplyFileBean.FileBean.FileModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The inflater is rebuilt from the adapter's context on every call.
        inflater = LayoutInflater.from(context);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.item_file_upload_new, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Read once and captured as p by the click handlers, so they report the position the row
        // had when bound.
        final int p = holder.getAdapterPosition();
        if (list.get(p) != null) {
            // First pass: an uploaded entry with a download_url shows either the PDF icon or the
            // server image, a local file_path shows the local image, and anything else shows the
            // add prompt. The PDF test is a plain substring match, so any download_url containing
            // "pdf" anywhere takes the icon branch.
            if ("1".equals(list.get(p).getIs_upload()) && !TextUtils.isEmpty(list.get(p).getDownload_url())) {
                //如果是1并且是pdf类型，那么，展示的图片就是pdf
                if (list.get(p).getDownload_url().contains("pdf")) {
                    // The PDF icon is put into add_image itself, so a recycled holder keeps it
                    // until a later bind restores addDrawable.
                    holder.add_image.setVisibility(View.VISIBLE);
                    holder.add_image.setImageResource(R.mipmap.applypdficon);
                    holder.file.setVisibility(View.GONE);
                    holder.tipTv.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.GONE);
                } else {
                    holder.file.setVisibility(View.VISIBLE);
                    GlideUtil.displayImage(context, HttpEngine.getBaseUrl() + "/" + (list.get(p).getDownload_url()), holder.file, R.mipmap.imagbg);
                    holder.add_image.setVisibility(View.GONE);
                    holder.tipTv.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.VISIBLE);
                }
            } else if (!StringUtils.isEmpty(list.get(p).getFile_path())) {//有照片还没上传到服务器
                // Unlike the other branches this one leaves the delete icon as it was; the second
                // pass sets it.
                holder.file.setVisibility(View.VISIBLE);
                GlideUtil.displayImage(context, list.get(p).getFile_path(), holder.file, R.mipmap.imagbg);//图片路径
                holder.add_image.setVisibility(View.GONE);
                holder.tipTv.setVisibility(View.GONE);
            } else {//没有照片
                holder.cancel.setVisibility(View.GONE);
                // Puts back the layout's own add icon in case a PDF row earlier replaced it in
                // this recycled view.
                holder.add_image.setImageDrawable(holder.addDrawable);
                holder.add_image.setVisibility(View.VISIBLE);
                holder.tipTv.setVisibility(View.VISIBLE);
                holder.file.setVisibility(View.GONE);
            }

            // Second pass. An uploaded PDF shows the "已上传" badge and keeps delete hidden. An
            // uploaded image shows the badge and hides delete only when file_info_id is the string
            // "0". An entry not uploaded never shows the badge, and shows delete only when a local
            // path exists.
            if ("1".equals(list.get(p).getIs_upload())) {//字段：是否上传成功；0-否，1-是
                if (!TextUtils.isEmpty(list.get(p).getDownload_url()) && list.get(p).getDownload_url().contains("pdf")) {
                    holder.flUpStatus.setVisibility(View.VISIBLE);
                    holder.upStatus.setText("已上传");
                    holder.cancel.setVisibility(View.GONE);
                } else {
                    holder.flUpStatus.setVisibility(View.VISIBLE);//图片状态
                    holder.upStatus.setText("已上传");
                    if ("0".equals(list.get(p).getFile_info_id())) {//file_info_id为0时不显示删除按钮
                        holder.cancel.setVisibility(View.GONE);
                    } else {
                        holder.cancel.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (StringUtils.isEmpty(list.get(p).getFile_path())) {//没有照片时，既不显示上传状态，也不显示删除按钮
                    holder.flUpStatus.setVisibility(View.GONE);//上传状态
                    holder.cancel.setVisibility(View.GONE);
                } else {
                    holder.flUpStatus.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A null entry is drawn as an empty slot, again restoring the saved add icon.
            holder.file.setVisibility(View.GONE);
            holder.cancel.setVisibility(View.GONE);
            holder.add_image.setImageDrawable(holder.addDrawable);
            holder.add_image.setVisibility(View.VISIBLE);
            holder.flUpStatus.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind, so a recycled holder never keeps the previous
        // row's position.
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
                // URL, built as in the first pass.
                Intent intent = new Intent(context, ShowImageActivity.class);
                if ("0".equals(list.get(position).getIs_upload())) {//是否上传成功;0-否，1-是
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
     * Looks up the row's views once and keeps the add icon for later restores; the whole-row click
     * reads the adapter position at click time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView file;
        ImageView add_image;//展示给用户的
        TextView upload_name;
        TextView tipTv;//添加文件提示
        FrameLayout flUpStatus;//上传状态
        TextView upStatus;
        ImageView cancel;
        Drawable addDrawable;//布局中的添加按钮图片

        private ViewHolder(View view) {
            super(view);
            upload_name = (TextView) view.findViewById(R.id.upload_name);
            upStatus = (TextView) view.findViewById(R.id.upload_status);
            file = (ImageView) view.findViewById(R.id.file);//展示给用户的
            add_image = (ImageView) view.findViewById(R.id.add_image);
            cancel = (ImageView) view.findViewById(R.id.cancel);
            flUpStatus = (FrameLayout) view.findViewById(R.id.fl_upload_status);
            tipTv = (TextView) view.findViewById(R.id.tipTv);
            // Captured before any bind changes the image, so this is the drawable the layout
            // itself sets.
            addDrawable = add_image.getDrawable();
            // The title is hidden for every row, and this adapter never sets its text.
            upload_name.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, getAdapterPosition());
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
