/*
 * Lists the sub-documents of one document category, one row each, with the document's name and its
 * upload status as coloured text. The list starts as the parent's sublist, and setData can replace
 * it later. Tapping a row's add icon, or the row itself, opens FileUploadActivity. The intent
 * carries the parent category, the chosen sub-document and the overall record as extras, which
 * putExtra accepts only for Serializable or Parcelable objects.
 */
package com.eltario.nissan.makefoud.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.eltario.nissan.makefoud.R;
import com.eltario.nissan.makefoud.activity.FileUploadActivity;
import com.eltario.nissan.makefoud.bean.MakeFoundsBeanNew;
import com.eltario.nissan.makefoud.bean.MakeFoundsFileBean;

import java.util.List;

public class MakeFoundFileDesAdapter extends RecyclerView.Adapter<MakeFoundFileDesAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<MakeFoundsFileBean.CateModel.MakeFoundsFileModel.SublistBean> list;
    private Context context;
    /**
     * Sent unchanged with every upload intent; setData does not replace it.
     */
    private MakeFoundsFileBean.CateModel.MakeFoundsFileModel parentModel;
    /**
     * The overall record, passed on to FileUploadActivity as context for the upload.
     */
    private MakeFoundsBeanNew.MakeFoundsModelNew makeFoundsModel;


    public MakeFoundFileDesAdapter(Context context, MakeFoundsFileBean.CateModel.MakeFoundsFileModel parentModel, MakeFoundsBeanNew.MakeFoundsModelNew makeFoundsModel) {
        this.context = context;
        this.parentModel = parentModel;
        // Seeds the list from the parent so rows appear without a setData call; parentModel must
        // therefore be non-null.
        this.list = parentModel.getSublist();
        this.makeFoundsModel = makeFoundsModel;
    }
    public void setData(List<MakeFoundsFileBean.CateModel.MakeFoundsFileModel.SublistBean> list) {
        // Replaces only the rows; intents still carry the parentModel given to the constructor.
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_file_des,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int i = holder.getAdapterPosition();
        if( list.get(i) != null){
            holder.subnameTv.setText(list.get(i).getDocument_name());
            // A provisional value; the branch below sets the final text and colour.
            holder.uploadTv.setText(list.get(i).getUpload_status());
            // An empty status is shown as "未上传" in red. Only the exact text "已上传" turns green, and
            // any other status text is shown as it is, in red.
            if(StringUtils.isEmpty(list.get(position).getUpload_status())){
                holder.uploadTv.setText("未上传");
                holder.uploadTv.setTextColor(context.getResources().getColor(R.color.btnRed));
            }else {
                holder.uploadTv.setText(list.get(position).getUpload_status());
                if("已上传".equals(list.get(position).getUpload_status())){
                    holder.uploadTv.setTextColor(context.getResources().getColor(R.color.material_green));
                }else {
                    holder.uploadTv.setTextColor(context.getResources().getColor(R.color.btnRed));
                }
            }
            // Set on each bind, with position captured then, so the tapped icon opens the
            // sub-document that was bound to that row.
            holder.add_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, FileUploadActivity.class);
                    intent.putExtra("parentModel",parentModel);
                    intent.putExtra("subModel",list.get(position));
                    intent.putExtra("makeFoundsModel",makeFoundsModel);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        Log.e("AddFileUploadAdapter","list.size():"+list);
        return list == null?0:list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView add_image;
        TextView subnameTv;
        TextView uploadTv;
        private ViewHolder(View itemView) {
            super(itemView);
            subnameTv = itemView.findViewById(R.id.subnameTv);
            uploadTv = itemView.findViewById(R.id.uploadTv);
            add_image = itemView.findViewById(R.id.add_image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at tap time, so the row opens whatever sub-document currently sits at
                    // that adapter position.
                    int position = getAdapterPosition();
                    Intent intent = new Intent(context, FileUploadActivity.class);
                    intent.putExtra("parentModel",parentModel);
                    intent.putExtra("subModel",list.get(position));
                    intent.putExtra("makeFoundsModel",makeFoundsModel);
                    context.startActivity(intent);
                }
            });
        }
    }
    public interface onItemImageViewClickListner {
        void onItemClick(View view, int position);
    }
}
