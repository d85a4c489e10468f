/*
 * Shows a repayment plan as rows of due date, principal, interest and outstanding balance, with
 * the year label shown only where a new year starts. Each dueDate is split on "/" into three
 * parts, the third being the year, which is compared with the previous row's year.
 */
package com.eltario.nissanfc.formalapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.bean.FormalRepayBean;

import java.util.List;

public class FormalRepayPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<FormalRepayBean.RowsBean.RepaymentPlanBean> repaymentPlist;

    public FormalRepayPlanAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<FormalRepayBean.RowsBean.RepaymentPlanBean> repaymentPlist) {
        this.repaymentPlist = repaymentPlist;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup inflate = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_formal_repayplan, parent, false);
        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        final int realPosition = contentViewHolder.getAdapterPosition();
        // Holders are never recycled, so each row starts from the inflated layout; this matters
        // because the year label is set VISIBLE only on the first row and INVISIBLE on repeats,
        // and is never reset for other rows.
        contentViewHolder.setIsRecyclable(false);
        final FormalRepayBean.RowsBean.RepaymentPlanBean repaymentPlanBean = repaymentPlist.get(realPosition);
        if(!StringUtils.isEmpty(repaymentPlanBean.getDueDate())){
            // A non-empty dueDate must split into at least three parts. For a value "a/b/c" the
            // year label shows "c" and the month label "b-a". An empty dueDate leaves both labels
            // as inflated.
            String[] timeArray = repaymentPlanBean.getDueDate().split("/");
            String year = timeArray[2];
            contentViewHolder.item_repay_yearTv.setText(year);
            contentViewHolder.item_repay_monthTv.setText(timeArray[1] + "-" + timeArray[0]);
            if(realPosition == 0){
                contentViewHolder.item_repay_yearTv.setVisibility(View.VISIBLE);
            }else{
                // A non-empty previous dueDate must also have three parts; an empty one keeps the year shown.
                String lastDueDate = repaymentPlist.get(realPosition -1).getDueDate();
                // The year is hidden, keeping its space, when it equals the previous row's year,
                // so it appears once per year group.
                if(!StringUtils.isEmpty(lastDueDate) && year.equals(lastDueDate.split("/")[2])){
                    contentViewHolder.item_repay_yearTv.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Amounts are shown as the strings they arrive in, without formatting.
        contentViewHolder.item_repay_principalTv.setText(repaymentPlanBean.getPrincipal());
        contentViewHolder.item_repay_interestTv.setText(repaymentPlanBean.getInterest());
        contentViewHolder.item_repay_outStandingTv.setText(repaymentPlanBean.getOutStanding());
    }

    @Override
    public int getItemCount() {
        // No plan set yet counts as zero rows.
        return repaymentPlist == null?0:repaymentPlist.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView item_repay_yearTv,item_repay_monthTv,item_repay_principalTv,item_repay_outStandingTv,item_repay_interestTv;
        public ContentViewHolder(View itemView) {
            super(itemView);
            item_repay_yearTv = itemView.findViewById(R.id.item_repay_yearTv);
            item_repay_monthTv = itemView.findViewById(R.id.item_repay_monthTv);
            item_repay_principalTv = itemView.findViewById(R.id.item_repay_principalTv);
            item_repay_outStandingTv = itemView.findViewById(R.id.item_repay_outStandingTv);
            item_repay_interestTv = itemView.findViewById(R.id.item_repay_interestTv);
        }
    }
}
