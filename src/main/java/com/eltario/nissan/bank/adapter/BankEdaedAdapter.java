/*
 * Shows bank contract rows with account details: bank name and icon, account holder name and a
 * masked card number. Rows arrive through setData, and each bind fills the row and wires three
 * taps. The change button passes the row's BankModel to the constructor's callback. The phone area
 * opens a one-entry dialog that dials the unmasked phone. The whole row reports its index to a
 * listener set separately through setOnItemClickListener.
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

public class BankEdaedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Null until setData runs; getItemCount then reports zero rows.
     */
    private List<BankModel> bankList;
    private CommCallBack callBack;
    /**
     * Optional and set after construction; row taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public BankEdaedAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    /**
     * Stores the caller's list reference and rebinds every visible row.
     */
    public void setData(List<BankModel> bankList) {
        this.bankList = bankList;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_edaed_banklist, viewGroup, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        ContentViewHolder holder = (ContentViewHolder) viewHolder;
        // Final so the click handlers capture this row's model rather than one bound later to the
        // same recycled view.
        final BankModel info = bankList.get(i);

        holder.contractnoTv.setText(info.getContract_number());
        holder.versionTv.setText("(版本号:" + info.getVersion_number() + ")");
        holder.statusBtn.setText(info.getContract_status());
        holder.custTv.setText(info.getBorrower_name());
        holder.phoneTv.setText(StringUtils.hidePhoneNo(info.getBorrower_phone()));
        // Only an exact match on this one code selects the first name and icon; any other code,
        // null included, shows the second, so another bank would need its own branch here.
        if ("ICBC".equals(info.getBank_code())) {
            holder.banknameTv.setText("工商银行");
            holder.iconImag.setBackgroundResource(R.mipmap.ghicon);
        } else {
            holder.banknameTv.setText("农业银行");
            holder.iconImag.setBackgroundResource(R.mipmap.nhicon);
        }
        holder.nameTv.setText(info.getBank_account_name());
        // Card and ID numbers pass through StringUtils masking helpers; only the displayed text is
        // masked, and the model's values are left as read.
        holder.cardnumTv.setText(StringUtils.hideCardNo(info.getBank_account_number()));
        holder.custNoTv.setText(StringUtils.hideIdNumber(info.getBorrower_id()));
        holder.changeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onResult(info);
                }

            }
        });
        holder.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> typeList = new ArrayList<>();
                typeList.add("拨打电话");
                // Built fresh on each tap; its callback ignores the chosen entry and dials the
                // borrower's raw phone from info.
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
        // Reports i, the index at bind time, not the current adapter position, so if rows move
        // without a rebind the listener receives the old index.
        holder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bankList == null ? 0 : bankList.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {

        LinearLayout root_layout;
        TextView contractnoTv;
        TextView versionTv;
        Button statusBtn;
        TextView custTv;
        LinearLayout phoneLayout;
        TextView phoneTv;
        ImageView iconImag;
        TextView banknameTv;
        TextView nameTv;
        Button changeBtn;
        TextView cardnumTv;
        TextView custNoTv;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            root_layout = (LinearLayout) itemView.findViewById(R.id.root_layout);
            contractnoTv = itemView.findViewById(R.id.contractnoTv);
            versionTv = itemView.findViewById(R.id.versionTv);
            statusBtn = itemView.findViewById(R.id.statusBtn);
            custTv = itemView.findViewById(R.id.custTv);
            phoneLayout = itemView.findViewById(R.id.phoneLayout);
            phoneTv = itemView.findViewById(R.id.phoneTv);
            iconImag = itemView.findViewById(R.id.iconImag);
            banknameTv = itemView.findViewById(R.id.banknameTv);
            nameTv = itemView.findViewById(R.id.nameTv);
            changeBtn = itemView.findViewById(R.id.changeBtn);
            cardnumTv = itemView.findViewById(R.id.cardnumTv);
            custNoTv = itemView.findViewById(R.id.custNo);
        }
    }


    /**
     * Can be called before or after setData; the row handler reads this field at click time, so a
     * later set also applies to rows already bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
