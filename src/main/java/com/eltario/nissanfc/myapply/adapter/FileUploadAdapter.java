/*
 * Renders a list of file slots and sends taps back to the owning screen through
 * onItemImageViewClickListner. Each slot shows one of three things: a file already on the server,
 * a locally picked file not yet uploaded, or an empty slot with an add icon. The caller passes the
 * slot list through setData. onAddClick and onCancelClick get the position from the latest bind,
 * while onItemClick gets the position at tap time. Tapping the thumbnail opens ShowImageActivity
 * with either the local path or a server URL built from HttpEngine's base URL.
 */
package com.eltario.nissanfc.myapply.adapter;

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

import com.eltario.nissan.common.takePhoto.ShowImageActivity;
import com.eltario.nissan.common.utils.GlideUtil;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissanfc.myapply.R;
import com.eltario.nissanfc.myapply.bean.MyApplyFileBean;
import com.eltario.nissanfc.myapply.httpUtils.HttpEngine;

import java.util.List;

public class FileUploadAdapter extends RecyclerView.Adapter<FileUploadAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<MyApplyFileBean.CateModel.MyApplyFileModel.SublistBean.FileInfoListBean> list;
    /**
     * Called from every click handler without a null check, so the constructor must receive a
     * non-null listener.
     */
    private FileUploadAdapter.onItemImageViewClickListner listener;

    public FileUploadAdapter(Context context, onItemImageViewClickListner listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface onItemImageViewClickListner {
        void onItemClick(View view, int pos);

        void onAddClick(int pos);

        void onCancelClick(int pos);
    }

    public void setData(List<MyApplyFileBean.CateModel.MyApplyFileModel.SublistBean.FileInfoListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public FileUploadAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context);
        ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.item_myapply_file_upload, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FileUploadAdapter.ViewHolder holder, int position) {
        // The add and cancel handlers below capture this value, so they report the position as of
        // the most recent bind of this holder.
        final int pos = holder.getAdapterPosition();

        // A null entry goes to the final else branch, which shows only the add icon.
        if (list.get(pos) != null) {
            // Server-file case: is_upload must equal "1" and download_url must be non-empty. A URL
            // containing "pdf" anywhere, e.g. "docs/a.pdf", shows the PDF icon instead of a
            // preview. Any other URL is loaded with Glide from base URL + "/" + download_url, with
            // imagbg as the placeholder.
            if ("1".equals(list.get(pos).getIs_upload()) && !TextUtils.isEmpty(list.get(pos).getDownload_url())) {
                if (list.get(pos).getDownload_url().contains("pdf")) {
                    holder.add_image.setVisibility(View.VISIBLE);
                    holder.add_image.setImageResource(R.mipmap.pdficon);
                    holder.file.setVisibility(View.GONE);
                    holder.tipTv.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.GONE);
                } else {
                    holder.file.setVisibility(View.VISIBLE);
                    GlideUtil.displayImage(context, HttpEngine.getMyApplyBaseUrl() + "/" + list.get(pos).getDownload_url(), holder.file, R.mipmap.imagbg);
                    holder.add_image.setVisibility(View.GONE);
                    holder.tipTv.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.VISIBLE);
                }

            } else {
                // Not on the server: a non-empty file_path is previewed directly from that local
                // path. Otherwise the slot shows the add icon and the tip text.
                if (!StringUtils.isEmpty(list.get(pos).getFile_path())) {
                    holder.file.setVisibility(View.VISIBLE);
                    GlideUtil.displayImage(context, list.get(pos).getFile_path(), holder.file, R.mipmap.imagbg);
                    holder.add_image.setVisibility(View.GONE);
                    holder.tipTv.setVisibility(View.GONE);
                } else {
                    holder.cancel.setVisibility(View.GONE);
                    holder.add_image.setImageResource(R.mipmap.icon_add);
                    holder.add_image.setVisibility(View.VISIBLE);
                    holder.tipTv.setVisibility(View.VISIBLE);
                    holder.file.setVisibility(View.GONE);
                }
            }
            // This second pass sets the status badge and decides cancel's final visibility,
            // overriding what the first pass set. For example, is_upload "1" with an image URL but
            // an empty file_info_id ends with cancel hidden, even though the branch above showed
            // it.
            if ("1".equals(list.get(pos).getIs_upload())) {
                if (!TextUtils.isEmpty(list.get(pos).getDownload_url()) && list.get(pos).getDownload_url().contains("pdf")) {
                    holder.flUpStatus.setVisibility(View.VISIBLE);
                    holder.upStatus.setText("已上传");
                    holder.cancel.setVisibility(View.GONE);
                } else {
                    holder.flUpStatus.setVisibility(View.VISIBLE);
                    holder.upStatus.setText("已上传");
                    if (StringUtils.isEmpty(list.get(pos).getFile_info_id())) {
                        holder.cancel.setVisibility(View.GONE);
                    } else {
                        holder.cancel.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                // Not uploaded: the badge stays hidden, and cancel appears only when a local
                // file_path exists, so the picked file can be removed.
                if (StringUtils.isEmpty(list.get(pos).getFile_path())) {
                    holder.flUpStatus.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.GONE);
                } else {
                    holder.flUpStatus.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Null entry: the holder is reset to a bare add slot, because a recycled holder may
            // still show the previous row's file, cancel button or badge.
            holder.file.setVisibility(View.GONE);
            holder.cancel.setVisibility(View.GONE);
            holder.add_image.setImageResource(R.mipmap.icon_add);
            holder.add_image.setVisibility(View.VISIBLE);
            holder.flUpStatus.setVisibility(View.GONE);
        }
        //添加
        holder.add_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddClick(pos);
            }
        });
        //删除
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCancelClick(pos);

            }
        });
        // The "filePath" extra is the local file_path when the entry's is_upload is "0". For any
        // other value, including null, it is the server URL built the same way as the preview.
        holder.file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShowImageActivity.class);
                if ("0".equals(list.get(position).getIs_upload())) {
                    intent.putExtra("filePath", list.get(pos).getFile_path());
                } else {
                    intent.putExtra("filePath", HttpEngine.getMyApplyBaseUrl() + "/" + list.get(pos).getDownload_url());
                }
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        Log.e("AddFileUploadAdapter", "list.size():" + list);
        // A null list yields zero items.
        return list == null ? 0 : list.size();
    }

    /**
     * The row-level click is set once here rather than per bind, because it looks up the position
     * at tap time. upload_name is hidden for every row this adapter creates.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView upload_name;
        //上传状态
        TextView upStatus;
        ImageView file;
        ImageView add_image;
        ImageView cancel;
        FrameLayout flUpStatus;
        TextView tipTv;


        private ViewHolder(View view) {
            super(view);
            upload_name = view.findViewById(R.id.upload_name);
            upStatus = view.findViewById(R.id.upload_status);
            file = view.findViewById(R.id.file);
            add_image = view.findViewById(R.id.add_image);
            cancel = view.findViewById(R.id.cancel);
            flUpStatus = view.findViewById(R.id.fl_upload_status);
            tipTv = view.findViewById(R.id.tipTv);
            upload_name.setVisibility(View.GONE);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
                    // removed; that value is passed to onItemClick unchanged.
                    int pos = getAdapterPosition();
                    listener.onItemClick(view, pos);
                }
            });
        }
    }
}
