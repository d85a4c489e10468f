/*
 * Shows a list of BankModel contracts in a RecyclerView, one row per entry. The hosting screen
 * passes a context and an optional callback to the constructor, then supplies rows through
 * setData, which redraws the whole list. Each bind fills the row's text, showing masked phone and
 * ID values, and wires two taps. The change button hands that row's model to the callback. The
 * phone area opens a one-entry dialog that dials the unmasked number.
 */
package com.eltario.nissan.bank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.bank.R;
import com.eltario.nissan.bank.bean.BankModel;
import com.eltario.nissan.bank.callback.CommCallBack;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.CommList_Dialog;
import com.eltario.nissan.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference and never copied here; it stays null until setData runs, and getItemCount
     * counts that as zero rows.
     */
    private List<BankModel> bankList;
    /**
     * May be null, in which case the change button does nothing.
     */
    private CommCallBack callBack;

    public BankAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row rebinds and no
     * per-item change animations are produced.
     */
    public void setData(List<BankModel> bankList) {
        this.bankList = bankList;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_banklist, viewGroup, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // The cast holds because onCreateViewHolder only ever creates ContentViewHolder.
        ContentViewHolder holder = (ContentViewHolder) viewHolder;
        // Final so the click handlers below capture this row's model; the handlers are replaced on
        // each bind, so a recycled row never reports an entry it showed earlier.
        final BankModel info = bankList.get(i);
        holder.contractnoTv.setText(info.getContract_number());
        holder.versionTv.setText("(版本号:" + info.getVersion_number() + ")");
        holder.statusBtn.setText(info.getContract_status());
        holder.custTv.setText(info.getBorrower_name());
        // Only the displayed text is masked; the raw phone is still read from info when dialing
        // below.
        holder.phoneTv.setText(StringUtils.hidePhoneNo(info.getBorrower_phone()));
        holder.custNoTv.setText(StringUtils.hideIdNumber(info.getBorrower_id()));
        holder.changeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callBack != null){
                    callBack.onResult(info);
                }

            }
        });
        holder.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> typeList = new ArrayList<>();
                typeList.add("拨打电话");
                // A new dialog is built on each tap with a single option; its callback ignores the
                // chosen bean, so picking the entry always dials the borrower's phone.
                CommList_Dialog rootDialog = new CommList_Dialog(mContext);
                rootDialog.setData(typeList, true);
                rootDialog.setCallBack(new CommDialogCallBack() {
                    @Override
                    public void onResult(Object bean) {
                        StringUtils.callPhone(mContext, info.getBorrower_phone());
                    }
                });
                rootDialog.show();

            }
        });
    }

    @Override
    public int getItemCount() {
        return bankList == null ? 0 : bankList.size();
    }

    /**
     * Looks up each row view once when the row is inflated, so binding does not search the layout
     * again.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        TextView banknameTv;
        ImageView iconImag;
        TextView nameTv;
        TextView contractnoTv;
        TextView versionTv;
        Button statusBtn;
        TextView custTv;
        LinearLayout phoneLayout;
        TextView phoneTv;
        Button changeBtn;
        TextView custNoTv;


        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            contractnoTv = itemView.findViewById(R.id.contractnoTv);
            versionTv = itemView.findViewById(R.id.versionTv);
            statusBtn = itemView.findViewById(R.id.statusBtn);
            custTv = itemView.findViewById(R.id.custTv);
            phoneLayout = itemView.findViewById(R.id.phoneLayout);
            phoneTv = itemView.findViewById(R.id.phoneTv);
            changeBtn = itemView.findViewById(R.id.changeBtn);
            custNoTv = itemView.findViewById(R.id.custNo);
        }
    }

}
