/*
 * Binds appeal records into read-only rows that show an identifier, the creation time, the rule
 * name and a status icon. The identifier is the record's sound code after AppUtils2.stripWavSuffix
 * has processed it. No click handling is attached to any row. A null list gives zero rows.
 */
package app.scene;

import app.voice.model.AppealRecord;
import app.ble.control.AppUtils2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalix.record.record.function.R;

import java.util.List;

/**
 * 申诉记录列表适配器。
 */
public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.ComplaintViewHolder> {

    public Context context;
    public List<AppealRecord> complaints;

    public ComplaintAdapter(Context context, List<AppealRecord> complaints) {
        this.context = context;
        this.complaints = complaints;
    }

    @NonNull
    @Override
    public ComplaintViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_complaint_view, parent, false);
        return new ComplaintViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ComplaintViewHolder holder, int position) {
        AppealRecord item = complaints.get(position);
        // The sound code passes through AppUtils2.stripWavSuffix before display, so the row shows
        // the processed code rather than the raw value.
        holder.idText.setText(AppUtils2.stripWavSuffix(item.getSoundCode()));
        holder.timeText.setText(item.getCreateTime());
        holder.reasonText.setText(item.getRuleName());

        // Status maps to icons: 0 gives icon_tag2, 1 gives icon_tag3, and any other value,
        // including negatives or 2 and above, falls through to icon_tag1. Every branch sets an
        // image, so a recycled row never keeps a stale icon.
        if (item.getStatus() == 0) {
            holder.statusIcon.setImageResource(R.mipmap.icon_tag2);
        } else if (item.getStatus() == 1) {
            holder.statusIcon.setImageResource(R.mipmap.icon_tag3);
        } else {
            holder.statusIcon.setImageResource(R.mipmap.icon_tag1);
        }
    }

    @Override
    public int getItemCount() {
        return complaints == null ? 0 : complaints.size();
    }

    public static class ComplaintViewHolder extends RecyclerView.ViewHolder {
        public TextView idText;
        public TextView timeText;
        public TextView reasonText;
        public ImageView statusIcon;

        public ComplaintViewHolder(@NonNull View itemView) {
            super(itemView);
            idText = itemView.findViewById(R.id.tv_complaint_id);
            timeText = itemView.findViewById(R.id.tv_complaint_time);
            reasonText = itemView.findViewById(R.id.tv_complaint_reason);
            statusIcon = itemView.findViewById(R.id.iv_complaint_status);
        }
    }
}
