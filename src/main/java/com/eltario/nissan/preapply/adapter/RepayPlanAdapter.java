/*
 * Shows a repayment schedule in a RecyclerView. setData hands over the list and triggers a full
 * redraw, and getItemCount sizes the view from that list. onCreateViewHolder inflates
 * item_repayplan into a ContentViewHolder that looks up five TextViews, and onBindViewHolder fills
 * them for one entry. The due date is split on "/" into day, month and year. The year column shows
 * on the first row and is hidden on a row whose year equals the previous row's, so a run of
 * same-year entries shows the year once.
 */
package com.eltario.nissan.preapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.preapply.R;
import com.eltario.nissan.preapply.bean.RepayBean;

import java.util.List;

public class RepayPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RepayBean.RowsBean.RepaymentPlanBean> repaymentPlist;
    /**
     * Used only to get a LayoutInflater in onCreateViewHolder.
     */
    private Context mContext;

    public RepayPlanAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference and redraws every row; passing null makes getItemCount
     * report zero rows.
     */
    public void setData(List<RepayBean.RowsBean.RepaymentPlanBean> list) {
        this.repaymentPlist = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout's root must be a ViewGroup or this cast fails; attachToRoot is false
        // because RecyclerView adds the row itself.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext)
                .inflate(R.layout.item_repayplan, parent, false);

        return new ContentViewHolder(viewGroup);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position1) {
        final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        // The holder's own adapter position is used; the position1 parameter is not read.
        final int position = contentViewHolder.getAdapterPosition();
        // Recycling is switched off because the code below sets the year view INVISIBLE but, past
        // position 0, never sets it back to VISIBLE, so a reused holder could carry an earlier
        // row's hidden year.
        contentViewHolder.setIsRecyclable(false);

        final RepayBean.RowsBean.RepaymentPlanBean repayPlanBean = repaymentPlist.get(position);
        if (!StringUtils.isEmpty(repayPlanBean.getDueDate())) {
            // due date is day/month/year
            String date = repayPlanBean.getDueDate();
            String[] date1 = date.split("/");
            // A due date of A/B/C shows C in the year column and B-A in the month column; a date
            // with fewer than three parts throws ArrayIndexOutOfBoundsException here.
            String year = date1[2];
            contentViewHolder.item_repay_yearTv.setText(year);
            contentViewHolder.item_repay_monthTv.setText(date1[1] + "-" + date1[0]);
            // only show the year on the first row of each year
            if (position == 0) {
                contentViewHolder.item_repay_yearTv.setVisibility(View.VISIBLE);
            } else {
                // A non-empty previous due date must also have three slash-separated parts; an
                // empty one counts as a different year.
                String dateBefore = repaymentPlist.get(position - 1).getDueDate();
                String yearBefore = StringUtils.isEmpty(dateBefore) ? null : dateBefore.split("/")[2];
                // When the previous date is empty, yearBefore is null, equals returns false and
                // the year stays visible.
                if (year.equals(yearBefore)) {
                    contentViewHolder.item_repay_yearTv.setVisibility(View.INVISIBLE);
                }
            }
        }
        contentViewHolder.item_repay_principalTv.setText(repayPlanBean.getPrincipal());
        contentViewHolder.item_repay_interestTv.setText(repayPlanBean.getInterest());
        contentViewHolder.item_repay_outStandingTv.setText(repayPlanBean.getOutStanding());
    }

    @Override
    public int getItemCount() {
        // Before setData, or after setData(null), the adapter reports no rows.
        return repaymentPlist == null ? 0 : repaymentPlist.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView item_repay_yearTv;
        TextView item_repay_monthTv;
        TextView item_repay_principalTv;
        TextView item_repay_interestTv;
        TextView item_repay_outStandingTv;


        public ContentViewHolder(View view) {
            super(view);
            item_repay_yearTv = view.findViewById(R.id.item_repay_yearTv);
            item_repay_monthTv = view.findViewById(R.id.item_repay_monthTv);
            item_repay_principalTv = view.findViewById(R.id.item_repay_principalTv);
            item_repay_outStandingTv = view.findViewById(R.id.item_repay_outStandingTv);
            item_repay_interestTv = view.findViewById(R.id.item_repay_interestTv);
        }
    }
}
