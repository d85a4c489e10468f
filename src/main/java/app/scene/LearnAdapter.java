/*
 * Lists learning items, each wrapping a VoiceShare reached through getXfPush. A row shows the
 * share's source, share time and score, plus an instruction text that can be collapsed to two
 * lines or expanded. Expansion is stored in the VoiceShare's open flag, so it survives recycling;
 * tapping the arrow flips that flag and rebinds only that row. The learn button passes the whole
 * ConnectEvent at that position to an optional listener.
 */
package app.scene;

import app.voice.model.ConnectEvent;
import app.voice.model.VoiceShare;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalix.record.record.function.R;

import java.util.List;

/**
 * 学习区列表适配器。
 */
public class LearnAdapter extends RecyclerView.Adapter<LearnAdapter.LearnViewHolder> {

    public interface LearnItemClickListener {
        void onLearnClick(ConnectEvent item);
    }

    public LearnItemClickListener listener;
    public Context context;
    public List<ConnectEvent> items;

    public LearnAdapter(Context context, List<ConnectEvent> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public LearnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_learn_view, parent, false);
        return new LearnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LearnViewHolder holder, int position) {
        // Every item must return a VoiceShare from getXfPush, because its fields are read
        // immediately with no null check.
        VoiceShare push = items.get(position).getXfPush();
        holder.sourceText.setText(push.getVoiceSource());
        holder.timeText.setText(push.getShareTime());
        holder.scoreText.setText(push.getScore());

        // The arrow is hidden when the instruction is null or empty, since there is nothing to
        // expand.
        if (TextUtils.isEmpty(push.getInstruction())) {
            holder.expandIcon.setVisibility(View.GONE);
        } else {
            holder.expandIcon.setVisibility(View.VISIBLE);
        }

        // Expanded rows allow up to 200 lines; collapsed rows show 2 lines and end with an
        // ellipsis. The icon swaps between unfold and fold to match.
        if (push.isOpen()) {
            holder.recommendText.setMaxLines(200);
            holder.expandIcon.setImageResource(R.mipmap.icon_unfold);
        } else {
            holder.expandIcon.setImageResource(R.mipmap.icon_fold);
            holder.recommendText.setMaxLines(2);
            holder.recommendText.setEllipsize(TextUtils.TruncateAt.END);
        }
        holder.recommendText.setText(push.getInstruction());

        holder.learnButton.setOnClickListener(v -> onLearnItemClick(position, v));
        // Both the push and the position are captured from this bind; toggleExpanded reads the
        // flag from push and writes it through items.get(position).
        holder.expandIcon.setOnClickListener(v -> toggleExpanded(push, position, v));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void onLearnItemClick(int position, View view) {
        if (listener != null) {
            listener.onLearnClick(items.get(position));
        }
    }

    /**
     * Flips the open flag on the item at this position, then calls notifyItemChanged for that
     * position alone, so onBindViewHolder reapplies the line limit and icon only for this row.
     */
    private void toggleExpanded(VoiceShare push, int position, View view) {
        if (push.isOpen()) {
            items.get(position).getXfPush().setOpen(false);
        } else {
            items.get(position).getXfPush().setOpen(true);
        }
        notifyItemChanged(position);
    }

    public static class LearnViewHolder extends RecyclerView.ViewHolder {
        public TextView sourceText;
        public TextView timeText;
        public TextView scoreText;
        public TextView recommendText;
        public final Button learnButton;
        public ImageView expandIcon;

        public LearnViewHolder(@NonNull View itemView) {
            super(itemView);
            sourceText = itemView.findViewById(R.id.tv_share_source);
            timeText = itemView.findViewById(R.id.tv_share_time);
            scoreText = itemView.findViewById(R.id.tv_share_score);
            recommendText = itemView.findViewById(R.id.tv_recommend);
            learnButton = itemView.findViewById(R.id.bt_learn);
            expandIcon = itemView.findViewById(R.id.iv_change_collapsed);
        }
    }
}
