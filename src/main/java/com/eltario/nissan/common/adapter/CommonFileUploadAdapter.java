/*
 * Drives a RecyclerView of upload slots for CommonFileModel items and reuses the item layout of
 * AddFileUploadAdapter. The data comes later through setData, and the adapter shows no rows until
 * then. Each bind shows a server image when the item is marked uploaded and has a download path,
 * else a local file_path preview, else the add prompt. A second pass then settles the status badge
 * and cancel button. Taps go to the listener by position, and a preview tap opens
 * ShowImageActivity with a local path or a server URL.
 */
package com.eltario.nissan.common.adapter;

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

import com.eltario.nissan.common.R;
import com.eltario.nissan.common.httpUtils.HttpEngine;
import com.eltario.nissan.common.model.CommonFileBean;
import com.eltario.nissan.common.takePhoto.ShowImageActivity;
import com.eltario.nissan.common.utils.GlideUtil;
import com.eltario.nissan.common.utils.StringUtils;

import java.util.List;

public class CommonFileUploadAdapter extends RecyclerView.Adapter<CommonFileUploadAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setData is called; getItemCount treats that as an empty list.
     */
    private List<CommonFileBean.CommonFileModel> list;
    private onItemImageViewClickListner listener;


    public CommonFileUploadAdapter(Context context,onItemImageViewClickListner listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Swaps in the caller's list reference and redraws every row, so callers can pass a new list
     * or the same list after editing it.
     */
    public void setData(List<CommonFileBean.CommonFileModel> list){
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context);
        ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.add_file_upload_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CommonFileUploadAdapter.ViewHolder holder, int position) {
        final int itemPosition = holder.getAdapterPosition();

        if (list.get(itemPosition) != null) {

            // The remote image URL is the common base URL, a slash, then download_url; for
            // example, base "B" and download_url "d/x.jpg" give "B/d/x.jpg".
            if("1".equals(list.get(itemPosition).getIsUploadSuccess()) && !TextUtils.isEmpty(list.get(itemPosition).getDownload_url())){ //已经上传成功
                holder.file.setVisibility(View.VISIBLE);
                GlideUtil.displayImage(context,HttpEngine.getCommonBaseUrl()+"/"+list.get(itemPosition).getDownload_url(),holder.file, R.mipmap.imagbg);

                holder.add_image.setVisibility(View.GONE);
                holder.tipTv.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.VISIBLE);

            }else if(!StringUtils.isEmpty(list.get(itemPosition).getFile_path())){
                holder.file.setVisibility(View.VISIBLE);
                GlideUtil.displayImage(context,list.get(itemPosition).getFile_path(),holder.file, R.mipmap.imagbg);

                holder.add_image.setVisibility(View.GONE);
                holder.tipTv.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.VISIBLE);
            } else{
                holder.cancel.setVisibility(View.GONE);
                holder.add_image.setVisibility(View.VISIBLE);
                holder.tipTv.setVisibility(View.VISIBLE);
                holder.file.setVisibility(View.GONE);
            }
            // For uploaded items, a file_info_id of 0 hides cancel, so only records that carry a
            // server id can be removed from the row.
            if ("1".equals(list.get(itemPosition).getIsUploadSuccess())) {
                holder.flUpStatus.setVisibility(View.VISIBLE);
                holder.upStatus.setText("已上传");
                if(list.get(itemPosition).getFile_info_id()==0){
                    holder.cancel.setVisibility(View.GONE);
                }else {
                    holder.cancel.setVisibility(View.VISIBLE);
                }
            } else {
                // For items not uploaded, cancel follows file_path: shown when a local file is
                // picked, hidden when the slot is empty.
                if (StringUtils.isEmpty(list.get(itemPosition).getFile_path())) { //没有添加图片
                    holder.flUpStatus.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.GONE);
                } else {
                    holder.flUpStatus.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.VISIBLE);
                }
            }

        } else {
            holder.file.setVisibility(View.GONE);
            holder.cancel.setVisibility(View.GONE);
            holder.add_image.setVisibility(View.VISIBLE);
            holder.flUpStatus.setVisibility(View.GONE);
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
                Intent intent = new Intent(context,ShowImageActivity.class);
                // Only the exact value "0" opens the local file; any other flag, including null,
                // opens the server URL built as in the preview above.
                if("0".equals(list.get(position).getIsUploadSuccess())){
                    intent.putExtra("filePath",list.get(itemPosition).getFile_path());
                }else {
                    intent.putExtra("filePath",HttpEngine.getCommonBaseUrl()+"/"+list.get(itemPosition).getDownload_url());
                }

                context.startActivity(intent);
            }
        });

    }


    /**
     * Caches the row's views; it is the same view set as AddFileUploadAdapter's holder because
     * both inflate the same layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 文件名称
         */
        TextView upload_name;
        /**
         * 上传状态
         */
        TextView upStatus;
        /**
         * 照片
         */
        ImageView file;
        /**
         * 添加图片
         */
        ImageView add_image;
        /**
         * 取消
         */
        ImageView cancel;

        /*
         * 图片上传状态
         */
        FrameLayout flUpStatus;

        TextView tipTv;


        private ViewHolder(final View itemView) {
            super(itemView);
            upload_name = (TextView) itemView.findViewById(R.id.upload_name);
            upStatus = (TextView) itemView.findViewById(R.id.upload_status);
            file = (ImageView) itemView.findViewById(R.id.file);
            add_image = (ImageView) itemView.findViewById(R.id.add_image);
            cancel = itemView.findViewById(R.id.cancel);
            flUpStatus = itemView.findViewById(R.id.fl_upload_status);
            tipTv = itemView.findViewById(R.id.tipTv);

            // Reads the position at click time, so this callback follows the row's current place
            // in the list.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    listener.onItemClick(view, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        Log.e("AddFileUploadAdapter","list.size():"+list);
        // The null check lets the RecyclerView be attached before setData runs.
        return list==null?0:list.size();

    }

    /**
     * 条目点击回调
     */
    public interface onItemImageViewClickListner {
        void onItemClick(View view, int position);

        void onAddClick(int position);

        void onCancelClick(int position);
    }
}
