/*
 * Binds a list of file entries to upload tiles, where each tile shows one of four things: a PDF
 * icon, a remote thumbnail built from the base URL plus the entry's download path, a local image
 * from its file path, or an empty "add" slot. A second pass over the same entry sets the
 * upload-status badge and the cancel button, so whatever it decides about cancel replaces the
 * first pass. Taps on the add icon, the cancel icon and the whole row go to the host's listener as
 * positions. Tapping the thumbnail opens ShowImageActivity with either the local path or the
 * remote URL. The list arrives only through setData; until then getItemCount reports 0.
 */
package com.eltario.nissan.makefoud.adapter;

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
import com.eltario.nissan.makefoud.R;
import com.eltario.nissan.makefoud.bean.MakeFoundsFileBean;
import com.eltario.nissan.makefoud.httpUtils.HttpEngine;

import java.util.List;

public class FileUploadAdapter extends RecyclerView.Adapter<FileUploadAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Entries may be null; a null entry is drawn as the default add slot rather than skipped.
     */
    private List<MakeFoundsFileBean.CateModel.MakeFoundsFileModel.SublistBean.FileInfoListBean> list;
    private Context context;
    /**
     * Receives every add, cancel and row tap; the host decides what each position means.
     */
    private onItemImageViewClickListner listener;


    /**
     * No data is taken here, so the adapter shows nothing until setData is called.
     */
    public FileUploadAdapter(Context context, onItemImageViewClickListner listner) {
        this.context = context;
        this.listener = listner;
    }
    public void setData(List<MakeFoundsFileBean.CateModel.MakeFoundsFileModel.SublistBean.FileInfoListBean> list) {
        this.list = list;
        // A full refresh, so every visible tile is rebound against the new list.
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_file_upload,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured once per bind and closed over by the add, cancel and thumbnail listeners, so
        // those callbacks report the position as of the last bind.
        int i = holder.getAdapterPosition();
        if( list.get(i) != null){
            //已上传且有下载地址，加载网络图片
            if("1".equals(list.get(i).getIs_upload()) && !TextUtils.isEmpty(list.get(i).getDownload_url())) {
                // This is a substring test on the whole download path, so for example "docs/a.pdf"
                // takes this branch: it shows the PDF icon and hides the thumbnail, the tip and
                // cancel.
                if(list.get(i).getDownload_url().contains("pdf")){
                    holder.add_image.setVisibility(View.VISIBLE);
                    holder.add_image.setImageResource(R.mipmap.pdficon);
                    holder.file.setVisibility(View.GONE);
                    holder.tipTv.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.GONE);
                }else {
                    holder.file.setVisibility(View.VISIBLE);
                    // The URL is the base URL, then "/", then the stored path, so "img/a.jpg"
                    // loads from base + "/img/a.jpg"; imagbg shows while loading.
                    GlideUtil.displayImage(context,HttpEngine.getFoundBaseUrl()+"/"+list.get(i).getDownload_url(),holder.file,R.mipmap.imagbg);
                    holder.add_image.setVisibility(View.GONE);
                    holder.tipTv.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.VISIBLE);
                }
            }else {
                //加载本地图片
                if (!StringUtils.isEmpty(list.get(i).getFile_path())) {
                    holder.file.setVisibility(View.VISIBLE);
                    GlideUtil.displayImage(context,list.get(i).getFile_path(),holder.file,R.mipmap.imagbg);
                    holder.add_image.setVisibility(View.GONE);
                    holder.tipTv.setVisibility(View.GONE);
                } else {
                    // With no URL and no local path the slot is empty: show the add icon and the
                    // tip, hide the image and cancel.
                    holder.cancel.setVisibility(View.GONE);
                    holder.add_image.setImageResource(R.mipmap.icon_add);
                    holder.add_image.setVisibility(View.VISIBLE);
                    holder.tipTv.setVisibility(View.VISIBLE);
                    holder.file.setVisibility(View.GONE);
                }
            }
            //上传状态显示
            if("1".equals(list.get(i).getIs_upload())){
                if(!TextUtils.isEmpty(list.get(i).getDownload_url()) && list.get(i).getDownload_url().contains("pdf")){
                    holder.flUpStatus.setVisibility(View.VISIBLE);
                    holder.upStatus.setText("已上传");
                    holder.cancel.setVisibility(View.GONE);
                }else {
                    holder.flUpStatus.setVisibility(View.VISIBLE);
                    holder.upStatus.setText("已上传");
                    // An uploaded image can be cancelled only when it carries a file_info_id;
                    // without one, cancel stays hidden.
                    if(StringUtils.isEmpty(list.get(i).getFile_info_id())){
                        holder.cancel.setVisibility(View.GONE);
                    }else {
                        holder.cancel.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                // For an entry that is not uploaded the badge is hidden, and cancel appears only
                // once a local file has been picked.
                if (StringUtils.isEmpty(list.get(i).getFile_path())) {
                    holder.flUpStatus.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.GONE);
                } else {
                    holder.flUpStatus.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.VISIBLE);
                }
            }
        }else {
            //全部置为默认状态
            holder.file.setVisibility(View.GONE);
            holder.cancel.setVisibility(View.GONE);
            holder.add_image.setImageResource(R.mipmap.icon_add);
            holder.add_image.setVisibility(View.VISIBLE);
            holder.flUpStatus.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind because holders are recycled between positions.
        holder.add_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddClick(i);
            }
        });
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCancelClick(i);
            }
        });
        holder.file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShowImageActivity.class);
                // Only the exact flag "0" uses the local path; any other value, null included,
                // opens the remote URL.
                if("0".equals(list.get(position).getIs_upload())){
                    intent.putExtra("filePath",list.get(i).getFile_path());
                }else {
                    intent.putExtra("filePath",HttpEngine.getFoundBaseUrl()+"/"+list.get(i).getDownload_url());
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        Log.e("AddFileUploadAdapter","list.size():"+list);
        // A null list gives 0 items, so onBindViewHolder is never called before setData.
        return list == null?0:list.size();
    }

    /**
     * Looks up the tile's views once per inflated item and hides the name label for good.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView add_image;
        ImageView file,cancel;
        TextView upload_name;
        TextView upStatus;
        FrameLayout flUpStatus;
        TextView tipTv;
        private ViewHolder(View itemView) {
            super(itemView);
            upload_name = itemView.findViewById(R.id.upload_name);
            upStatus = itemView.findViewById(R.id.upload_status);
            file = itemView.findViewById(R.id.file);
            add_image = itemView.findViewById(R.id.add_image);
            cancel = itemView.findViewById(R.id.cancel);
            flUpStatus = itemView.findViewById(R.id.fl_upload_status);
            tipTv = itemView.findViewById(R.id.tipTv);
            upload_name.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the icon listeners, the row reads its position at tap time.
                    int i = getAdapterPosition();
                    listener.onItemClick(view, i);
                }
            });
        }
    }
    /**
     * Implemented by the host screen to handle adding, removing and opening a file slot by
     * position.
     */
    public interface onItemImageViewClickListner {
        void onAddClick(int position);
        void onCancelClick(int position);
        void onItemClick(View view, int position);
    }
}
