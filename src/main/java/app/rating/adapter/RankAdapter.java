/*
 * Shows RankRecord rows with the employee name, the sound code after AppUtils2.stripWavSuffix, and
 * the score followed by a fixed suffix, plus a divider between rows. Tapping a row opens
 * RecordDetailsActivity with two extras: a new VoiceRecord built from that row, and the row
 * itself. The generic bind and create callbacks hand off to the typed bind through a cast, which
 * holds because only RankViewHolder is ever created.
 */
package app.rating.adapter;

import app.ble.control.AppUtils2;
import app.complaint.model.RankRecord;
import app.voice.model.VoiceRecord;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.RecordDetailsActivity;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<RankRecord> items;

    public RankAdapter(Context context, List<RankRecord> items) {
        this.context = context;
        this.items = items;
    }

    public void onBindViewHolder(RankViewHolder holder, int position) {
        RankRecord model = items.get(position);
        
        holder.nameText.setText(model.getEmpName());
        holder.soundText.setText(AppUtils2.stripWavSuffix(model.getSoundCode()));
        // String concatenation turns a null score into the text null followed by the suffix.
        holder.scoreText.setText(model.getScore() + "分");
        
        // With two items, only position 0 shows the divider and the last row hides it.
        if (position < items.size() - 1) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // The lambda captures this row's model, so a tap opens the record bound here.
        holder.nextLayout.setOnClickListener(v -> onRecordClick(model, v));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((RankViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rank_view, parent, false);
        return new RankViewHolder(view);
    }

    /**
     * Builds a fresh VoiceRecord holding only the row's voice id and sound code, with page type 1.
     * It puts that record under the key data and the row under rankData, then starts the activity
     * from the adapter's stored context.
     */
    private void onRecordClick(RankRecord model, View v) {
        Intent intent = new Intent(context, RecordDetailsActivity.class);
        VoiceRecord record = new VoiceRecord();
        record.setVoiceId(model.getVoiceId());
        record.setSoundCode(model.getSoundCode());
        record.setPageType(1);
        intent.putExtra("data", record);
        intent.putExtra("rankData", model);
        context.startActivity(intent);
    }

    public static class RankViewHolder extends RecyclerView.ViewHolder {
        public TextView divider;
        public TextView scoreText;
        public TextView nameText;
        public LinearLayout nextLayout;
        public TextView soundText;

        /**
         * Looks up every row view once per holder so that binding does not search the layout
         * again.
         */
        public RankViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_rank_name);
            soundText = itemView.findViewById(R.id.tv_rank_sound);
            scoreText = itemView.findViewById(R.id.tv_rank_score);
            nextLayout = itemView.findViewById(R.id.ll_rank_next);
            divider = itemView.findViewById(R.id.tv_rank_line);
        }
    }
}
