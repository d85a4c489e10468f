/*
 * Presents DictData entries as a single-choice list. Each row shows the label, a check icon when
 * the entry's check flag is set, and a divider on every row except the last. A tap rewrites the
 * check flags across the whole backing list so only the tapped entry stays checked, redraws all
 * rows, and then reports the entry to an optional listener. The list is shared by reference, so
 * the flag changes are visible to whoever supplied it.
 */
package app.scene;

import app.voice.model.DictData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalix.record.record.function.R;

import java.util.List;

/**
 * 语言类型选择适配器。
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    public interface LanguageSelectListener {
        void onLanguageSelected(DictData item);
    }

    public LanguageSelectListener listener;
    public Context context;
    public List<DictData> languages;

    public LanguageAdapter(Context context, List<DictData> languages) {
        this.context = context;
        this.languages = languages;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lanauage_view, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        DictData item = languages.get(position);
        holder.nameText.setText(item.getDictLabel());

        // The icon follows the model's check flag, not any view state, so the selection survives
        // recycling and rebinding.
        if (item.isCheck()) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }

        // The lambda captures both the position, which the flag loop uses, and the item, which is
        // passed on to the listener.
        holder.container.setOnClickListener(v -> onLanguageClick(position, item, v));

        if (position < languages.size() - 1) {
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.lineView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    /**
     * Worked example: with three languages and a tap at position 1, entries 0 and 2 are set to
     * false and entry 1 to true, whatever its prior state. Tapping the row that is already checked
     * leaves it checked, so the list never ends up with nothing selected after a tap.
     */
    private void onLanguageClick(int position, DictData item, View view) {
        for (int i = 0; i < languages.size(); i++) {
            if (i == position) {
                if (languages.get(i).isCheck()) {
                    languages.get(i).setCheck(true);
                } else {
                    languages.get(i).setCheck(true);
                }
            } else {
                languages.get(i).setCheck(false);
            }
        }
        // Many rows may change their icon, so the whole list is redrawn before the callback runs.
        // The listener therefore sees the flags already updated.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onLanguageSelected(item);
        }
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView selectIcon;
        public TextView lineView;
        public LinearLayout container;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_type_name);
            selectIcon = itemView.findViewById(R.id.iv_select);
            lineView = itemView.findViewById(R.id.tv_line);
            container = itemView.findViewById(R.id.ll_select_language);
        }
    }
}
