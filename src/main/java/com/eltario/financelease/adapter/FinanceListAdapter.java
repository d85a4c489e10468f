/*
 * Shows one row per FinanceBean in a RecyclerView and wires two actions on each row. A tap on the
 * phone area opens a CommList_Dialog that offers a call. A tap on the preview label reports the
 * row's position to the Contractlistener. The list arrives through setData; binding writes no bean
 * field into the row's text views.
 */
package com.eltario.financelease.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.financelease.R;
import com.eltario.financelease.bean.FinanceBean;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.CommList_Dialog;

import java.util.ArrayList;
import java.util.List;

public class FinanceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private Contractlistener contractlistener;
    private List<FinanceBean> contractList;

    /**
     * Implemented by the host to preview the contract of the tapped row; position indexes the list
     * passed to setData.
     */
    public  interface Contractlistener {
        void previewContract(int position);
    }

    public FinanceListAdapter(Context context, Contractlistener contractlistener) {
        this.mContext = context;
        this.contractlistener = contractlistener;
    }

    /**
     * Stores the caller's list itself and refreshes all rows.
     */
    public void setData(List<FinanceBean> list) {
        this.contractList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_finance, parent, false);
        return new ContentViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;

        viewHolder.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拨打电话弹窗
                List<String> contents = new ArrayList<String>();
                contents.add("拨打电话");
                CommList_Dialog commList_dialog = new CommList_Dialog(mContext);
                commList_dialog.setData(contents, true);
                commList_dialog.setCallBack(new CommDialogCallBack() {
                    @Override
                    public void onResult(Object object) {
                    }
                });
                commList_dialog.show();
            }
        });

        viewHolder.previewTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, preview taps are ignored.
                if (null != contractlistener) {
                    // position is captured at bind time, so it is the index the row had when it
                    // was last bound.
                    contractlistener.previewContract(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return null == contractList ? 0 : contractList.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;            //标题
        TextView nameTv;             //姓名
        TextView custNoTv;           //客户号
        TextView phoneTv;            //电话
        Button statusBtn;            //融资状态
        TextView previewTv;          //预览合同
        LinearLayout phoneLayout;    //拨打电话


        /**
         * Views are looked up once per created holder and reused on every bind.
         */
        public ContentViewHolder(View view) {
            super(view);
            titleTv = view.findViewById(R.id.titleTv);
            nameTv = view.findViewById(R.id.nameTv);
            custNoTv = view.findViewById(R.id.custNoTv);
            phoneTv = view.findViewById(R.id.phoneTv);
            statusBtn = view.findViewById(R.id.statusBtn);
        }
    }
}
