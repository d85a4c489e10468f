/*
 * Lists the signers of an e-sign contract and lets the user open the signing page for a signer who
 * has not signed yet. After setSignState and setData, onBindViewHolder fills each row from an
 * EsignBean.SignersBean. It also stores that signer's sign code and sign URL in the holder.
 * Tapping the row's sign button launches FinanceEsignActivity with that URL, unless the stored
 * code marks the signer as already signed.
 */
package com.eltario.financelease.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.financelease.R;
import com.eltario.financelease.activity.FinanceEsignActivity;
import com.eltario.financelease.bean.EsignBean;

import java.util.List;

public class EsignListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<Object> contractList;
    private Contractlistener contractlistener;
    private String signState;

    public EsignListAdapter(Context context, Contractlistener contractlistener) {
        this.mContext = context;
        this.contractlistener = contractlistener;
    }

    public interface Contractlistener {
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changes to that list only show after
     * setData or another notify call on this adapter.
     */
    public void setData(List<Object> list) {
        this.contractList = list;
        notifyDataSetChanged();
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_esign, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;

        // Binding happens only when signState is "2". With any other value, items are never cast
        // and the holder shows whatever it held before.
        if ("2".equals(signState)) {
            EsignBean.SignersBean bean = (EsignBean.SignersBean) contractList.get(position);
            viewHolder.custNoTv.setText(bean.getSIGNER_IDCODE());
            viewHolder.nameTv.setText(bean.getSIGNER_NAME());
            viewHolder.phoneTv.setText(bean.getSIGNER_PHONE());
            // IS_SIGN "1" shows the signed label; any other value, including null, shows the
            // unsigned label.
            viewHolder.signState.setText("1".equals(bean.getIS_SIGN()) ? "已签署" : "未签署");
            viewHolder.signStateCode = bean.getIS_SIGN();
            viewHolder.signUrl = bean.getSIGN_URL();
            // Role codes 1, 4 and 11 map to the lessee, guarantor and co-lessee labels. Any other
            // code leaves custRoleName as it was.
            if ("1".equals(bean.getCUSTOMER_ROLE())) {
                viewHolder.custRoleName.setText("承租人");
            }
            if ("4".equals(bean.getCUSTOMER_ROLE())) {
                viewHolder.custRoleName.setText("担保人");
            }
            if ("11".equals(bean.getCUSTOMER_ROLE())) {
                viewHolder.custRoleName.setText("共同承租人");
            }
        }

        viewHolder.signBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A signer whose stored code is "1" has already signed, so the tap does nothing.
                if ("1".equals(viewHolder.signStateCode))
                    return;

                Intent intent = new Intent(mContext, FinanceEsignActivity.class);
                Bundle bundle = new Bundle();
                // The URL is passed twice: once as a top-level url extra and once inside the
                // financeBundle bundle. The page title goes along as pageName.
                bundle.putString("url", viewHolder.signUrl);
                intent.putExtra("pageName", "合同签约");
                intent.putExtra("url", viewHolder.signUrl);
                intent.putExtra("financeBundle", bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contractList == null ? 0 : contractList.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv, custRoleName, phoneTv, signState;
        TextView custNoTv;
        LinearLayout personLayout;
        String signUrl;
        String signStateCode;
        Button signBtn;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            signState = (TextView) itemView.findViewById(R.id.signState);
            nameTv = (TextView) itemView.findViewById(R.id.custName);
            phoneTv = (TextView) itemView.findViewById(R.id.phoneTv);
            custNoTv = (TextView) itemView.findViewById(R.id.certNo);
            personLayout = itemView.findViewById(R.id.person);
            custRoleName = itemView.findViewById(R.id.custRoleName);
            signBtn = itemView.findViewById(R.id.sign);
        }
    }
}
