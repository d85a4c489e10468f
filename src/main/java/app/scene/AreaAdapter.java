/*
 * Shows a list of DictData entries as rows labelled with their dict label, and hands the tapped
 * entry to an optional listener. The list passed to the constructor is held by reference and read
 * on each bind. A null list yields zero rows, and every row except the last shows a divider.
 */
package app.scene;

import app.voice.model.DictData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalix.record.record.function.R;

import java.util.List;

/**
 * 区域选择适配器。
 */
public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.AreaViewHolder> {

    public interface AreaSelectListener {
        void onAreaSelected(DictData item);
    }

    /**
     * Public and left unset by the constructor, so callers assign it after construction; taps are
     * ignored while it is null.
     */
    public AreaSelectListener listener;
    public Context context;
    public List<DictData> areas;

    public AreaAdapter(Context context, List<DictData> areas) {
        this.context = context;
        this.areas = areas;
    }

    @NonNull
    @Override
    public AreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_area_view, parent, false);
        return new AreaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AreaViewHolder holder, int position) {
        DictData item = areas.get(position);
        holder.areaText.setText(item.getDictLabel());

        // The lambda captures the item bound at this moment, so a tap reports that entry rather
        // than looking the list up again by position.
        holder.container.setOnClickListener(v -> onAreaClick(item, v));

        // Only the last row hides its divider. With three areas, positions 0 and 1 show it and
        // position 2 gets GONE. Both branches set visibility because a recycled holder keeps its
        // previous state.
        if (position < areas.size() - 1) {
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.lineView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return areas == null ? 0 : areas.size();
    }

    private void onAreaClick(DictData item, View view) {
        if (listener != null) {
            listener.onAreaSelected(item);
        }
    }

    public static class AreaViewHolder extends RecyclerView.ViewHolder {
        public TextView areaText;
        public TextView lineView;
        public LinearLayout container;

        public AreaViewHolder(@NonNull View itemView) {
            super(itemView);
            areaText = itemView.findViewById(R.id.tv_area);
            lineView = itemView.findViewById(R.id.tv_line);
            container = itemView.findViewById(R.id.ll_select_area);
        }
    }
}
