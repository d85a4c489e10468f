/*
 * Shows a list of ComplaintRecord items as RecyclerView rows. Each row has the sound code after
 * AppUtils2.stripWavSuffix, the appellant name, the rule name, the creation time and an appeal
 * reason that folds to two lines or unfolds. The generic bind and create callbacks hand off to the
 * typed bind, which reads the record at the position and wires three click handlers. Fold state
 * lives on each record's open flag, so tapping the expand icon flips that flag and asks for the
 * row to be rebound. Deal and details taps go to the listener field, which callers set after
 * construction.
 */
package app.complaint.adapter;

import app.ble.control.AppUtils2;
import app.complaint.model.ComplaintRecord;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydalix.record.manage.activity.ComplaintDealActivity;
import com.sydalix.record.record.function.R;

import java.util.List;

public class ComplaintAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ComplaintRecord> complaints;
    /**
     * Left null unless the caller sets it; while null, deal and details taps do nothing. A
     * listener that is set must also implement ComplaintDealActivity.ComplaintActionHandler,
     * because both click handlers cast it to that type.
     */
    public ComplaintActionListener listener;

    public ComplaintAdapter(Context context, List<ComplaintRecord> complaints) {
        this.context = context;
        this.complaints = complaints;
    }

    public void onBindViewHolder(ComplaintViewHolder holder, int position) {
        ComplaintRecord complaint = complaints.get(position);

        holder.soundCodeText.setText(AppUtils2.stripWavSuffix(complaint.getSoundCode()));
        holder.nameText.setText(complaint.getAppellantName());
        holder.scoreText.setText(complaint.getRuleName());
        holder.timeText.setText(complaint.getCreateTime());
        // The expand icon is hidden when the reason is null or empty, since there is nothing to
        // unfold.
        if (TextUtils.isEmpty(complaint.getAppealReason())) {
            holder.expandIcon.setVisibility(View.GONE);
        } else {
            holder.expandIcon.setVisibility(View.VISIBLE);
        }
        // Expanded rows allow up to 200 lines; collapsed rows stop at two lines with an ellipsis
        // at the end. Both branches set the limit on every bind because a reused holder may still
        // carry the other state from an earlier row.
        if (complaint.isOpen()) {
            holder.reasonText.setMaxLines(200);
            holder.expandIcon.setImageResource(R.mipmap.icon_unfold);
        } else {
            holder.expandIcon.setImageResource(R.mipmap.icon_fold);
            holder.reasonText.setMaxLines(2);
            holder.reasonText.setEllipsize(TextUtils.TruncateAt.END);
        }
        holder.reasonText.setText(complaint.getAppealReason());

        holder.dealButton.setOnClickListener(v -> onDealClick(complaint, v));
        holder.detailsLayout.setOnClickListener(v -> onDetailsClick(complaint, v));
        // The position captured here is the one toggleExpanded flips and refreshes.
        holder.expandIcon.setOnClickListener(v -> toggleExpanded(complaint, position, v));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return complaints == null ? 0 : complaints.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ComplaintViewHolder.
        onBindViewHolder((ComplaintViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_complaint_deal_view, parent, false);
        return new ComplaintViewHolder(view);
    }

    private void onDealClick(ComplaintRecord complaint, View view) {
        if (listener != null) {
            ((ComplaintDealActivity.ComplaintActionHandler) listener).onDeal(complaint);
        }
    }

    private void onDetailsClick(ComplaintRecord complaint, View view) {
        if (listener != null) {
            ((ComplaintDealActivity.ComplaintActionHandler) listener).onLookDetails(complaint);
        }
    }

    /**
     * Flips the record's open flag and rebinds just that row, so onBindViewHolder applies the new
     * line limit and icon. For example, tapping a collapsed row at position 3 marks it open and
     * redraws row 3 alone.
     */
    private void toggleExpanded(ComplaintRecord complaint, int position, View view) {
        if (complaint.isOpen()) {
            complaints.get(position).setOpen(false);
        } else {
            complaints.get(position).setOpen(true);
        }
        notifyItemChanged(position);
    }

    /**
     * Declares no methods; the click handlers reach the actual callbacks through the
     * ComplaintDealActivity.ComplaintActionHandler cast.
     */
    public interface ComplaintActionListener {
    }

    public static class ComplaintViewHolder extends RecyclerView.ViewHolder {
        public TextView soundCodeText;
        public LinearLayout detailsLayout;
        public TextView nameText;
        public TextView scoreText;
        public TextView timeText;
        public TextView reasonText;
        public Button dealButton;
        public ImageView expandIcon;

        /**
         * Looks up every row view once per holder so that binding does not search the layout
         * again.
         */
        public ComplaintViewHolder(View itemView) {
            super(itemView);
            soundCodeText = itemView.findViewById(R.id.tv_sound_code);
            detailsLayout = itemView.findViewById(R.id.ll_look_details);
            nameText = itemView.findViewById(R.id.tv_complaint_name);
            scoreText = itemView.findViewById(R.id.tv_complaint_score);
            timeText = itemView.findViewById(R.id.tv_complaint_time_new);
            reasonText = itemView.findViewById(R.id.tv_reason);
            dealButton = itemView.findViewById(R.id.bt_deal);
            expandIcon = itemView.findViewById(R.id.iv_change_collapsed);
        }
    }
}
