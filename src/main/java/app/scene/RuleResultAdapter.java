/*
 * Shows rule hit results. Each row gives the rule name, a status text chosen by the hit flag, the
 * rule score, and the rule's content lines joined into one collapsible text. Each RuleHitResult's
 * open flag drives expansion, and tapping the arrow flips it and rebinds that row. A complaint
 * button appears only for rules that were not hit, and only while showUnhitOnly is false; tapping
 * it passes the item to an optional listener.
 */
package app.scene;

import app.voice.model.RuleHitResult;
import app.ble.control.Logger2;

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

import java.util.Iterator;
import java.util.List;

/**
 * 规则命中结果列表适配器。
 */
public class RuleResultAdapter extends RecyclerView.Adapter<RuleResultAdapter.RuleResultViewHolder> {
    public static final String LOG_TAG = "";

    public interface RuleClickListener {
        void onRuleItemClick(RuleHitResult item);
    }

    public RuleClickListener listener;
    public Context context;
    public List<RuleHitResult> rules;
    /**
     * Defaults to false. When it is true, every row's complaint button is hidden regardless of the
     * hit state.
     */
    public boolean showUnhitOnly;

    public RuleResultAdapter(Context context, List<RuleHitResult> rules) {
        this.context = context;
        this.rules = rules;
    }

    @NonNull
    @Override
    public RuleResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_record_result_view, parent, false);
        return new RuleResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RuleResultViewHolder holder, int position) {
        RuleHitResult item = rules.get(position);
        holder.ruleNameText.setText(item.getRuleName());

        if (item.isHit()) {
            holder.statusText.setText("");
        } else {
            holder.statusText.setText("");
        }
        holder.scoreText.setText(item.getRuleScore());

        // Each content string is followed by a newline, so the lines "a" and "b" become "a\nb\n".
        // An empty content list leaves the string empty, which hides the arrow below.
        String content = "";
        Iterator<String> iterator = item.getContent().iterator();
        while (iterator.hasNext()) {
            content += iterator.next() + "\n";
        }
        Logger2.log(LOG_TAG, item.getRuleName() + "" + position + "" + content);

        // content is built from an empty string and is never null, so this check only detects a
        // rule with no content lines.
        if (TextUtils.isEmpty(content)) {
            holder.expandIcon.setVisibility(View.GONE);
        } else {
            holder.expandIcon.setVisibility(View.VISIBLE);
        }

        // Expanded rows allow up to 200 lines; collapsed rows show 2 lines with an end ellipsis,
        // as in the learning list.
        if (item.isOpen()) {
            holder.contentText.setMaxLines(200);
            holder.expandIcon.setImageResource(R.mipmap.icon_unfold);
        } else {
            holder.expandIcon.setImageResource(R.mipmap.icon_fold);
            holder.contentText.setMaxLines(2);
            holder.contentText.setEllipsize(TextUtils.TruncateAt.END);
        }
        holder.contentText.setText(content);

        // Worked cases: with showUnhitOnly false and hit false the button is shown. If hit is
        // true, or showUnhitOnly is true, it is hidden.
        if (!showUnhitOnly && !item.isHit()) {
            holder.complaintButton.setVisibility(View.VISIBLE);
        } else {
            holder.complaintButton.setVisibility(View.GONE);
        }

        // The listener is attached even when the button is GONE; a gone view receives no taps, so
        // only visible buttons report.
        holder.complaintButton.setOnClickListener(v -> onRuleClick(item, v));
        holder.expandIcon.setOnClickListener(v -> toggleRuleOpen(item, position, v));
    }

    @Override
    public int getItemCount() {
        return rules == null ? 0 : rules.size();
    }

    private void onRuleClick(RuleHitResult item, View view) {
        if (listener != null) {
            listener.onRuleItemClick(item);
        }
    }

    /**
     * Writes the flipped flag through rules.get(position), which is the same object as item while
     * the list is unchanged. It then rebinds only that row, so its line limit and arrow icon
     * update.
     */
    private void toggleRuleOpen(RuleHitResult item, int position, View view) {
        if (item.isOpen()) {
            rules.get(position).setOpen(false);
        } else {
            rules.get(position).setOpen(true);
        }
        notifyItemChanged(position);
    }

    public static class RuleResultViewHolder extends RecyclerView.ViewHolder {
        public TextView ruleNameText;
        public TextView statusText;
        public TextView scoreText;
        public TextView contentText;
        public Button complaintButton;
        public ImageView expandIcon;

        public RuleResultViewHolder(@NonNull View itemView) {
            super(itemView);
            ruleNameText = itemView.findViewById(R.id.tv_rule);
            statusText = itemView.findViewById(R.id.tv_rule_status);
            scoreText = itemView.findViewById(R.id.tv_rule_score);
            contentText = itemView.findViewById(R.id.tv_recommend);
            complaintButton = itemView.findViewById(R.id.bt_complaint);
            expandIcon = itemView.findViewById(R.id.iv_change_collapsed);
        }
    }
}
