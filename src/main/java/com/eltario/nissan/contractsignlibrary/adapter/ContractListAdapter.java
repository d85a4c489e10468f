/*
 * Binds a list of contracts to RecyclerView rows, each with masked borrower details and one row
 * per signer. The list comes from setData, and row actions go back to the owner through
 * Contractlistener. Preview sends the row position, and signing sends the signer and contract.
 * Because holders are reused, each bind clears the signer container and builds fresh signer rows.
 * A signer whose FINISH is "1" is shown as signed and cannot be sent to signing again.
 */
package com.eltario.nissan.contractsignlibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.CommList_Dialog;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.contractsignlibrary.R;
import com.eltario.nissan.contractsignlibrary.bean.ContractBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同列表
 */
public class ContractListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflating views, building dialogs, toasts and phone calls.
     */
    private Context mContext;
    /**
     * Null until setData is called; getItemCount treats null as an empty list.
     */
    private List<ContractBean.ContractModel> contractList;
    /**
     * May be null; every callback site checks it before calling.
     */
    private Contractlistener contractlistener;

    public ContractListAdapter(Context mContext, Contractlistener contractlistener) {
        this.mContext = mContext;
        this.contractlistener = contractlistener;
    }

    /**
     * 加载列表
     *
     * @param contractList
     */
    public void setData(List<ContractBean.ContractModel> contractList) {
        // Keeps the caller's list reference and refreshes every row.
        this.contractList = contractList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the item's layout params
        // without adding it twice.
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_contract, parent, false);
        return new ContentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast is safe because onCreateViewHolder only ever creates ContentViewHolder.
        ContentViewHolder contentHolder = (ContentViewHolder) holder;
        // The final position and info are captured by the click listeners created below.
        final ContractBean.ContractModel info = contractList.get(position);

        contentHolder.custTv.setText(info.getBORROWER_NAME());
        // The ID and phone are masked for display only; the dial action below uses the raw phone
        // number.
        contentHolder.custNo.setText(StringUtils.hideIdNumber(info.getBORROWER_ID()));
        contentHolder.versionTv.setText("(版本号:" + info.getVERSION_NUMBER() + ")");
        contentHolder.phoneTv.setText(StringUtils.hidePhoneNo(info.getBORROWER_PHONE()));
        contentHolder.contractnoTv.setText(info.getCONTRACT_NUMBER());

        //拨打电话
        contentHolder.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A one-entry menu; its callback ignores the chosen item, so any selection dials
                // the borrower's unmasked number.
                List<String> callPhone = new ArrayList<>();
                callPhone.add("拨打电话");

                CommList_Dialog commList_dialog = new CommList_Dialog(mContext);
                commList_dialog.setData(callPhone, true);
                commList_dialog.setCallBack(new CommDialogCallBack() {
                    @Override
                    public void onResult(Object obj) {
                        //拨打电话
                        StringUtils.callPhone(mContext, info.getBORROWER_PHONE());
                    }
                });
                commList_dialog.show();
            }
        });

        //预览文本
        contentHolder.previewTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is passed, so the owner looks the contract up in its own copy
                // of the list.
                if (contractlistener != null) {
                    contractlistener.previewContract(position);
                }
            }
        });

        //复用的holder先清掉之前添加的签名人
        contentHolder.signerLayout.removeAllViews();

        //获取是否已经签约的状态,没签约完成，不能进入下一个页面
        if (info.getPERSON_INFO().size() > 0) {
            // Each signer gets a freshly inflated row, so the signed styling needs no reset for
            // signers who have not finished.
            for (int i = 0; i < info.getPERSON_INFO().size(); i++) {
                final ContractBean.ContractModel.PERSONINFOBean personinfoBean = info.getPERSON_INFO().get(i);
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_singer, null);

                TextView typeNameTv = itemView.findViewById(R.id.typeNameTv);
                Button signBtn = itemView.findViewById(R.id.signBtn);
                //添加每个签名人信息
                if ("0".equals(info.getPERSON_INFO().get(i).getTYPE())) {
                    // TYPE "0", "1" and "2" get a role label; any other code keeps the label as it
                    // comes from the layout.
                    typeNameTv.setText("主贷人(" + info.getPERSON_INFO().get(i).getNAME() + ")");
                } else if ("1".equals(info.getPERSON_INFO().get(i).getTYPE())) {
                    typeNameTv.setText("共贷人(" + info.getPERSON_INFO().get(i).getNAME() + ")");
                } else if ("2".equals(info.getPERSON_INFO().get(i).getTYPE())) {
                    typeNameTv.setText("担保人(" + info.getPERSON_INFO().get(i).getNAME() + ")");
                }

                // Added before the button is styled and given its listener; the view is the same
                // object either way.
                contentHolder.signerLayout.addView(itemView);

                //已签约
                if ("1".equals(personinfoBean.getFINISH())) {
                    // Grey background, black text and the signed label mark a finished signer.
                    signBtn.setBackgroundResource(R.drawable.gray_button_shape);
                    signBtn.setTextColor(Color.BLACK);
                    signBtn.setText("已签署");
                }


                //签署
                signBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // FINISH is re-read from the bean when the button is tapped, so a bean
                        // updated after binding is still honoured.
                        if ("1".equals(personinfoBean.getFINISH())) {
                            //已完成签约,不走重复签约
                            ToastUtils.showLong(mContext, "已签署,不能重复签署");
                        } else {
                            if (contractlistener != null) {
                                // Passes both the signer and the owning contract, which the next
                                // screen needs together.
                                contractlistener.toSign(personinfoBean, info);
                            }
                        }
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 before the first setData call.
        return contractList == null ? 0 : contractList.size();
    }

    /**
     * Caches the view lookups once per inflated row so rebinding does not search the view tree
     * again.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView custTv, custNo, versionTv, phoneTv, contractnoTv, previewTv;

        private LinearLayout signerLayout, phoneLayout;

        public ContentViewHolder(View itemView) {
            super(itemView);

            custTv = itemView.findViewById(R.id.custTv);
            custNo = itemView.findViewById(R.id.custNo);
            versionTv = itemView.findViewById(R.id.versionTv);
            phoneLayout = itemView.findViewById(R.id.phoneLayout);
            phoneTv = itemView.findViewById(R.id.phoneTv);
            contractnoTv = itemView.findViewById(R.id.contractnoTv);
            previewTv = itemView.findViewById(R.id.previewTv);
            signerLayout = itemView.findViewById(R.id.signerLayout);
        }
    }

    /**
     * Implemented by the screen that owns the list, which handles preview and the start of
     * signing.
     */
    public interface Contractlistener {
        void previewContract(int position);

        void toSign(ContractBean.ContractModel.PERSONINFOBean signer, ContractBean.ContractModel contractModel);
    }

}
