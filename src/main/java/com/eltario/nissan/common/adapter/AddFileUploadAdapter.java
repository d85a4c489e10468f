/*
 * Drives a RecyclerView of upload slots backed by a list of UploadPicBean items that the caller
 * supplies. Each bind decides the row's state in two passes. First, a non-empty filePath shows the
 * image preview; otherwise the add prompt shows. Second, the upload flag and imgStr settle the
 * status badge and the cancel button. The sorting value picks the row's title and hint text. Taps
 * on add and cancel, and on the whole row, go to the caller's listener by position, and a tap on
 * the preview opens ShowImageActivity with the file path.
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
import com.eltario.nissan.common.model.UploadPicBean;
import com.eltario.nissan.common.takePhoto.ShowImageActivity;
import com.eltario.nissan.common.utils.GlideUtil;
import com.eltario.nissan.common.utils.StringUtils;

import java.util.List;

public class AddFileUploadAdapter extends RecyclerView.Adapter<AddFileUploadAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Keeps the caller's list reference, so the caller changes items in place and must notify the
     * adapter to redraw.
     */
    private List<UploadPicBean> list;
    private onItemImageViewClickListner listener;


    public AddFileUploadAdapter(Context context, List<UploadPicBean> list, onItemImageViewClickListner listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is fetched again on every create call; only the Context passed to the
        // constructor is used.
        inflater = LayoutInflater.from(context);
        ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.add_file_upload_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AddFileUploadAdapter.ViewHolder holder, int position) {
        // Captured once per bind and used by the add, cancel and preview listeners below, so those
        // report the position the row had when it was last bound.
        final int itemPosition = holder.getAdapterPosition();

        if (list.get(itemPosition) != null) {

            // The first pass decides between preview and add prompt only from filePath; the cancel
            // visibility set here can be overridden just below.
            if(!TextUtils.isEmpty(list.get(itemPosition).getFilePath())){
                holder.file.setVisibility(View.VISIBLE);
                GlideUtil.displayImage(context,list.get(itemPosition).getFilePath(),holder.file, R.mipmap.imagbg);

                holder.add_image.setVisibility(View.GONE);
                holder.tipTv.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.VISIBLE);
            }else{
                holder.cancel.setVisibility(View.GONE);
                holder.add_image.setVisibility(View.VISIBLE);
                holder.tipTv.setVisibility(View.VISIBLE);
                holder.file.setVisibility(View.GONE);
            }
            // This pass has the last word on cancel. For example, an item with a filePath, an
            // empty imgStr and no upload shows a preview, but its cancel is hidden by the second
            // branch.
            if ("1".equals(list.get(itemPosition).getIsUploadSuccess())) {
                holder.flUpStatus.setVisibility(View.VISIBLE);
                holder.upStatus.setText("已上传");
                holder.cancel.setVisibility(View.VISIBLE);
            } else {
                if (StringUtils.isEmpty(list.get(itemPosition).getImgStr())) { //没有添加图片
                    holder.flUpStatus.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.GONE);
                } else {
                    holder.flUpStatus.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.VISIBLE);
                }
            }
            // Sorting "1" is the authorization letter and "2" the face-signing photo, both
            // required; any other value, including null, is labelled as an optional extra.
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
            // A null item shows only the add prompt; the title and hint text are not set in this
            // branch.
            holder.file.setVisibility(View.GONE);
            holder.cancel.setVisibility(View.GONE);
            holder.add_image.setVisibility(View.VISIBLE);
            holder.flUpStatus.setVisibility(View.GONE);

        }

        // Listeners are replaced on every bind, so a recycled holder never keeps the click target
        // of its earlier item.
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
                // The preview is only visible, and so only clickable, when filePath is non-empty,
                // so the viewer always receives a path here.
                Intent intent = new Intent(context,ShowImageActivity.class);
                intent.putExtra("filePath",list.get(itemPosition).getFilePath());
                context.startActivity(intent);
            }
        });

    }


    /**
     * Looks up the row's views once per inflated item and is reused as RecyclerView recycles rows.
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

            // Unlike the bind-time listeners, the row click reads the adapter position at the
            // moment of the click.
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
        // The list passed to the constructor must not be null, since its size is read here with no
        // check.
        Log.e("AddFileUploadAdapter","list.size():"+list.size());
        return list.size();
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
