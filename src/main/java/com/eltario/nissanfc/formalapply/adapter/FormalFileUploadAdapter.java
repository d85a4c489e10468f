/*
 * Shows the file slots of one document entry as image tiles, each in one of three visual states:
 * an empty slot with an add icon and tip, a local picked image not yet uploaded, or a server file.
 * A server file appears as a PDF icon or as an image fetched from the formal base URL joined with
 * its download path. A second pass then sets the status badge and cancel icon from is_upload,
 * file_path and file_info_id. All add, cancel and whole-tile taps go to the host's listener with a
 * position; tapping the image opens ShowImageActivity. Rows appear only after setData.
 */
package com.eltario.nissanfc.formalapply.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.bean.FormalApplyFileBean;
import com.eltario.nissanfc.formalapply.httpUtils.FormalHttpEngine;

import java.util.List;

/**
 * 正式申请文件上传列表item
 */
public class FormalFileUploadAdapter extends RecyclerView.Adapter<FormalFileUploadAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<FormalApplyFileBean.CateModel.MyApplyFileModel.SublistBean.FileInfoListBean> list;
    private Context context;
    /**
     * Every click handler calls this directly, without a null check, so the host must pass a
     * non-null listener.
     */
    private onItemImageViewClickListner listener;

    /**
     * onItemClick receives the live adapter position of a whole-tile tap; onAddClick and
     * onCancelClick receive the position captured when the row was bound.
     */
    public interface onItemImageViewClickListner {
        void onItemClick(View v, int position);

        void onAddClick(int position);

        void onCancelClick(int position);
    }

    public FormalFileUploadAdapter(Context context, onItemImageViewClickListner listener) {
        this.context = context;
        this.listener = listener;
    }


    /**
     * Keeps the caller's list reference and redraws every tile.
     */
    public void setData(List<FormalApplyFileBean.CateModel.MyApplyFileModel.SublistBean.FileInfoListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context);

        ViewGroup mView = (ViewGroup) inflater.inflate(R.layout.item_formal_file_upload, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Captured once per bind; the add and cancel handlers report this value, even if items
        // move later without a rebind.
        final int itemPosition = holder.getAdapterPosition();
        if (list.get(itemPosition) != null) {
            // Local state: the entry is not marked uploaded ("1") and has no download URL. A local
            // file_path shows its thumbnail with imagbg as placeholder; without one the tile is
            // reset to an empty add slot.
            if(!"1".equals(list.get(itemPosition).getIs_upload())&&StringUtils.isEmpty(list.get(itemPosition).getDownload_url())){
                if(!StringUtils.isEmpty(list.get(itemPosition).getFile_path())){
                    holder.file.setVisibility(View.VISIBLE);
                    GlideUtil.displayImage(context, list.get(itemPosition).getFile_path(), holder.file, R.mipmap.imagbg);
                    holder.add_image.setVisibility(View.GONE);
                    holder.tipTv.setVisibility(View.GONE);
                }else{
                    holder.cancel.setVisibility(View.GONE);
                    // Restores the default add icon captured in the holder, because the PDF branch
                    // may have swapped it on this recycled holder.
                    holder.add_image.setImageDrawable(holder.addDrawable);
                    holder.add_image.setVisibility(View.VISIBLE);
                    holder.tipTv.setVisibility(View.VISIBLE);
                    holder.file.setVisibility(View.GONE);
                }
            } else if(!StringUtils.isEmpty(list.get(itemPosition).getDownload_url()) && list.get(itemPosition).getDownload_url().contains("pdf")){
                holder.add_image.setVisibility(View.VISIBLE);
                holder.add_image.setImageResource(R.mipmap.pdficon);
                holder.file.setVisibility(View.GONE);
                holder.tipTv.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.GONE);
            } else {
                holder.file.setVisibility(View.VISIBLE);
                if(!StringUtils.isEmpty(list.get(itemPosition).getDownload_url())){
                    // Joins the base URL and path with exactly one slash added by this code:
                    // "/up/a.jpg" is appended as is, while "up/a.jpg" becomes base + "/up/a.jpg".
                    if(list.get(itemPosition).getDownload_url().startsWith("/")){
                        GlideUtil.displayImage(context, FormalHttpEngine.getFormalBaseUrl()+list.get(itemPosition).getDownload_url(), holder.file, R.mipmap.imagbg);
                    }else{
                        GlideUtil.displayImage(context, FormalHttpEngine.getFormalBaseUrl()+"/"+list.get(itemPosition).getDownload_url(), holder.file, R.mipmap.imagbg);
                    }
                }
                holder.add_image.setVisibility(View.GONE);
                holder.tipTv.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.VISIBLE);
            }
            // This second pass runs after the state branches and overrides their cancel visibility
            // and badge.
            if("1".equals(list.get(itemPosition).getIs_upload())){
                // For an uploaded PDF, the cancel icon is always hidden.
                if(!StringUtils.isEmpty(list.get(itemPosition).getDownload_url()) && list.get(itemPosition).getDownload_url().contains("pdf")){
                    holder.flUpStatus.setVisibility(View.VISIBLE);
                    holder.upStatus.setText("已上传");
                    holder.cancel.setVisibility(View.GONE);
                }else{
                    holder.flUpStatus.setVisibility(View.VISIBLE);
                    holder.upStatus.setText("已上传");
                    // For an uploaded image, the cancel icon shows only when a file_info_id
                    // exists.
                    if(StringUtils.isEmpty(list.get(itemPosition).getFile_info_id())){
                        holder.cancel.setVisibility(View.GONE);
                    }else{
                        holder.cancel.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                // When not marked uploaded, a local file_path shows "待上传" with cancel; with no
                // path, both badge and cancel are hidden.
                if(StringUtils.isEmpty(list.get(itemPosition).getFile_path())){
                    holder.flUpStatus.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.GONE);
                }else{
                    holder.upStatus.setText("待上传");
                    holder.flUpStatus.setVisibility(View.VISIBLE);
                    holder.cancel.setVisibility(View.VISIBLE);
                }
            }
        }else{
            // A null entry is drawn as an empty add slot; tipTv is left as an earlier bind set it.
            holder.file.setVisibility(View.GONE);
            holder.cancel.setVisibility(View.GONE);
            holder.add_image.setImageDrawable(holder.addDrawable);
            holder.add_image.setVisibility(View.VISIBLE);
            holder.flUpStatus.setVisibility(View.GONE);
        }
        // Listeners are reassigned on every bind, so each replaces the one from the holder's
        // previous row.
        holder.add_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddClick(itemPosition);
            }
        });
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCancelClick(itemPosition);
            }
        });
        holder.file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, ShowImageActivity.class);
                // Exactly "0" opens the local file_path; any other value opens the joined server
                // URL. If the download URL is empty, no filePath extra is set, but the activity
                // still starts.
                if("0".equals(list.get(position).getIs_upload())){
                    intent.putExtra("filePath",list.get(itemPosition).getFile_path());
                }else{
                    if(!StringUtils.isEmpty(list.get(itemPosition).getDownload_url())){
                        if(list.get(itemPosition).getDownload_url().startsWith("/")){
                            intent.putExtra("filePath",FormalHttpEngine.getFormalBaseUrl()+list.get(itemPosition).getDownload_url());
                        }else{
                            intent.putExtra("filePath",FormalHttpEngine.getFormalBaseUrl()+"/"+list.get(itemPosition).getDownload_url());
                        }
                    }
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        Log.e("AddFileUploadAdapter", "list.size():" + list);
        // A list never set yields 0 tiles.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView upload_name;
        TextView upStatus;
        ImageView file;
        ImageView add_image;
        ImageView cancel;
        FrameLayout flUpStatus;
        TextView tipTv;
        /**
         * Taken from the layout's initial add_image drawable, so it can be restored after the PDF
         * icon has replaced it.
         */
        Drawable addDrawable;

        private ViewHolder(View itemView) {
            super(itemView);
            upload_name = (TextView) itemView.findViewById(R.id.upload_name);
            upStatus = (TextView) itemView.findViewById(R.id.upload_status);
            file = (ImageView) itemView.findViewById(R.id.file);
            add_image = (ImageView) itemView.findViewById(R.id.add_image);
            cancel = (ImageView) itemView.findViewById(R.id.cancel);
            flUpStatus = itemView.findViewById(R.id.fl_upload_status);
            tipTv = itemView.findViewById(R.id.tipTv);
            addDrawable = add_image.getDrawable();
            // The name label is hidden once, for the life of the holder.
            upload_name.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time and may be RecyclerView.NO_POSITION (-1) if
                    // the item has been removed; it is passed on unchecked.
                    int pos = getAdapterPosition();
                    listener.onItemClick(v, pos);
                }
            });
        }
    }
}
