/*
 * Shows e-sign document entries in a RecyclerView, one row per EsignBean.FilesBean, and hands the
 * tapped document's URL to a Contractlistener. The owner calls setSignState and setFinanceEnv
 * before rows are bound, since onBindViewHolder reads both. setData then replaces the list and
 * refreshes the rows. Each holder keeps the URL built at bind time, and the click handler reads it
 * when tapped.
 */
package com.eltario.financelease.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.financelease.R;
import com.eltario.financelease.bean.EsignBean;
import com.eltario.financelease.httpUtils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class EsignFileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<Object> fileList = new ArrayList<>();
    private Contractlistener contractlistener;
    private String signState;
    private String financeEnv;

    public EsignFileListAdapter(Context context, Contractlistener contractlistener) {
        this.mContext = context;
        this.contractlistener = contractlistener;
    }

    public interface Contractlistener {
        void openPdf(String url);
    }

    /**
     * Copies the given items into a fresh list, so later edits to the caller's list do not reach
     * the adapter until setData is called again.
     */
    public void setData(List<Object> list) {
        fileList = new ArrayList<>();
        fileList.addAll(list);
        notifyDataSetChanged();
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    public void setFinanceEnv(String financeEnv) {
        this.financeEnv = financeEnv;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_esign_file, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;

        // Rows are filled only when signState is "1". For any other value, the items are not cast
        // to FilesBean and the holder keeps the name and URL it already had.
        if ("1".equals(signState)) {
            EsignBean.FilesBean bean = (EsignBean.FilesBean) fileList.get(position);
            String url = UrlUtils.getUrl(financeEnv);
            // The full address is the prefix that UrlUtils.getUrl returns for financeEnv, joined
            // directly with the file's saved path; no separator is added here.
            viewHolder.fileUrl = url + bean.getSaveLocalPath();
            viewHolder.fileName.setText(bean.getDocName());
        }

        viewHolder.fileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contractlistener != null)
                    contractlistener.openPdf(viewHolder.fileUrl);
            }
        });

    }


    @Override
    public int getItemCount() {
        return fileList == null ? 0 : fileList.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView fileName;
        LinearLayout fileLayout;
        String fileUrl;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            fileName = (TextView) itemView.findViewById(R.id.fileName);
            fileLayout = (LinearLayout) itemView.findViewById(R.id.fileLayout);
        }
    }
}
