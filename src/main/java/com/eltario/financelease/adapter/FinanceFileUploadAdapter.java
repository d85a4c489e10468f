/*
 * Binds a list of UpdateModel attachment slots to upload rows. Each row shows either an empty
 * placeholder with an add button, or a thumbnail with a remove button and an "uploaded" badge. The
 * caller supplies the list through setData. onBindViewHolder picks the row state by checking
 * FILE_URL first, then IMAGE_PATH, then the empty case. Taps on add, remove and the thumbnail are
 * not handled here: they go to the onItemImageViewClickListner together with the FinanceFileModel
 * given at construction, which stays null with the two-argument constructor.
 */
package com.eltario.financelease.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.financelease.R;
import com.eltario.financelease.bean.FinanceFileBean;
import com.eltario.financelease.bean.UpdateModel;
import com.eltario.financelease.httpUtils.UrlUtils;
import com.eltario.financelease.utils.FinanceCommonUtils;
import com.eltario.nissan.common.utils.GlideUtil;
import com.eltario.nissan.common.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * 附件上传
 */
public class FinanceFileUploadAdapter extends RecyclerView.Adapter<FinanceFileUploadAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<UpdateModel> list;
    /**
     * Every tap is forwarded here and the click handlers call it without a null check, so a
     * non-null listener is required.
     */
    private onItemImageViewClickListner listener;
    /**
     * Passed back unchanged in every callback; null when the two-argument constructor is used.
     */
    private FinanceFileBean.FinanceFileModel financeFileModel;

    public FinanceFileUploadAdapter(Context mContext, onItemImageViewClickListner listener) {
        this.context = mContext;
        this.listener = listener;
    }

    public FinanceFileUploadAdapter(Context mContext, onItemImageViewClickListner listener, FinanceFileBean.FinanceFileModel financeFileModel) {
        this.context = mContext;
        this.listener = listener;
        this.financeFileModel = financeFileModel;
    }

    /**
     * Keeps the given list itself rather than a copy and redraws all rows; passing null empties
     * the adapter because getItemCount then reports 0.
     */
    public void setData(List<UpdateModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public FinanceFileUploadAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // Inflates the row with the parent only for layout params and does not attach it, as
        // RecyclerView requires.
        inflater = LayoutInflater.from(context);
        ViewGroup viewGroup2 = (ViewGroup) inflater.inflate(R.layout.item_file_upload, viewGroup, false);
        return new FinanceFileUploadAdapter.ViewHolder(viewGroup2);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (list.get(position) != null) {
            // A FILE_URL takes priority over a local IMAGE_PATH: the row is shown as uploaded,
            // with a remove button and no add button or hint.
            if (!StringUtils.isEmpty(list.get(position).getFILE_URL())) {//图片链接

                holder.flUpStatus.setVisibility(View.VISIBLE);
                holder.upStatus.setText("已上传");
                holder.file.setVisibility(View.VISIBLE);
                try {
                    // The type is the text after the last dot, e.g. "docs/contract.pdf" gives
                    // "pdf". With no dot, lastIndexOf returns -1, so the whole URL becomes the
                    // type. The comparison is case-sensitive, so "PDF" takes the image branch.
                    String type = list.get(position).getFILE_URL().substring(list.get(position).getFILE_URL().lastIndexOf(".") + 1);
                    if ("pdf".equals(type)) {
                        holder.file.setImageDrawable(context.getResources().getDrawable(R.mipmap.pdf));

                    } else {
                        // The stored URL is URL-encoded as UTF-8 and appended to the test base URL
                        // when financeEnv equals "test", and to the production base URL otherwise;
                        // imagbg is the placeholder passed to Glide.
                        GlideUtil.displayImage(context, "test".equals(FinanceCommonUtils.financeEnv) ? UrlUtils.BASE_TEST_URL + StringUtils.URLEncoder.encode(list.get(position).getFILE_URL(), "UTF-8") : UrlUtils.BASE_PRO_URL + StringUtils.URLEncoder.encode(list.get(position).getFILE_URL(), "UTF-8"), holder.file, com.eltario.nissan.common.R.mipmap.imagbg);
                    }

                } catch (UnsupportedEncodingException e) {
                    // If encoding throws, the thumbnail is not loaded, but the row still switches
                    // to the uploaded layout below.
                    e.printStackTrace();
                }
                holder.add_image.setVisibility(View.GONE);
                holder.tipTv.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.VISIBLE);

            }  else if (!StringUtils.isEmpty(list.get(position).getIMAGE_PATH())) {//图片链接
                // A local IMAGE_PATH is passed to Glide as-is, with no encoding or base URL;
                // IS_UPLOAD "1" also shows the uploaded badge.
                if ("1".equals(list.get(position).getIS_UPLOAD())) {
                    holder.file.setVisibility(View.VISIBLE);
                    GlideUtil.displayImage(context,list.get(position).getIMAGE_PATH(),holder.file,com.eltario.nissan.common.R.mipmap.imagbg);
                    holder.add_image.setVisibility(View.GONE);
                    holder.tipTv.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.VISIBLE);
                    holder.flUpStatus.setVisibility(View.VISIBLE);
                    holder.upStatus.setText("已上传");
                } else {
                    // Not yet uploaded: the thumbnail and remove button appear, but the badge's
                    // visibility and text are not changed here.
                    holder.file.setVisibility(View.VISIBLE);
                    GlideUtil.displayImage(context,list.get(position).getIMAGE_PATH(),holder.file,com.eltario.nissan.common.R.mipmap.imagbg);
                    holder.add_image.setVisibility(View.GONE);
                    holder.tipTv.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.VISIBLE);
                }
            } else {
                if ("1".equals(list.get(position).getIS_UPLOAD())){

                }
                // No file at all: the row resets to the empty slot with the add button and hint.
                holder.cancel.setVisibility(View.GONE);
                holder.add_image.setVisibility(View.VISIBLE);
                holder.tipTv.setVisibility(View.VISIBLE);
                holder.file.setVisibility(View.GONE);
                holder.flUpStatus.setVisibility(View.GONE);
            }
        } else {
            // A null entry also shows only the add button; the hint's visibility is not touched in
            // this case.
            holder.file.setVisibility(View.GONE);
            holder.cancel.setVisibility(View.GONE);
            holder.add_image.setVisibility(View.VISIBLE);
            holder.flUpStatus.setVisibility(View.GONE);
        }

        // These handlers are reattached on every bind and capture the bound position, which is the
        // list index the caller receives.
        holder.add_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddClick(financeFileModel, position, FinanceFileUploadAdapter.this);
            }
        });

        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCancelClick(financeFileModel, position, FinanceFileUploadAdapter.this);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return null == list ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is never reused
        // for a different position.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView upload_name;
        TextView upStatus;       //上传状态
        ImageView file;         //图片
        ImageView add_image;    //添加图片按钮
        ImageView cancel;       //移除图片
        FrameLayout flUpStatus;
        TextView tipTv;

        private ViewHolder(View view) {
            super(view);
            upload_name = view.findViewById(com.eltario.nissan.common.R.id.upload_name);
            upStatus = view.findViewById(com.eltario.nissan.common.R.id.upload_status);
            file = view.findViewById(com.eltario.nissan.common.R.id.file);
            add_image = view.findViewById(com.eltario.nissan.common.R.id.add_image);
            cancel = view.findViewById(com.eltario.nissan.common.R.id.cancel);
            flUpStatus = view.findViewById(com.eltario.nissan.common.R.id.fl_upload_status);
            tipTv = view.findViewById(com.eltario.nissan.common.R.id.tipTv);
            // Unlike add and remove, this handler is set once per holder and reads the adapter
            // position at tap time; that value is -1 (NO_POSITION) while the row is being removed.
            file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    listener.onItemClick(v,financeFileModel,position);
                }
            });
        }
    }

    /**
     * Callbacks for the three tappable parts of a row; add and cancel also receive this adapter so
     * the caller can change its list and refresh.
     */
    public interface onItemImageViewClickListner {
        void onAddClick(FinanceFileBean.FinanceFileModel model,int position, FinanceFileUploadAdapter adapter);

        void onCancelClick( FinanceFileBean.FinanceFileModel model,int position, FinanceFileUploadAdapter adapter);

        void onItemClick(View view,FinanceFileBean.FinanceFileModel model,int position);

    }
}
