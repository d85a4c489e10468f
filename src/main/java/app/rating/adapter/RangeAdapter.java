/*
 * Lists OrgUser entries as checkbox rows and keeps each row's checked state in a map keyed by
 * position, apart from the items. setAllChecked fills that map for every position, and the typed
 * bind reads from it, so the map needs an entry for a position before that row is bound. Ticking a
 * box writes the new state back to the map and reports it to the listener.
 */
package app.rating.adapter;

import app.ble.control.Logger2;
import app.complaint.model.OrgUser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydalix.record.record.function.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RangeAdapter extends RecyclerView.Adapter {
    public static final String TAG = "a";
    
    public Context context;
    public List<OrgUser> items;
    /**
     * Keyed by row index, not by user, so reordering or replacing items leaves the states on their
     * old positions.
     */
    public Map<Integer, Boolean> checkedStates;
    public RangeListener listener;

    public RangeAdapter(Context context, List<OrgUser> items) {
        this.context = context;
        this.items = items;
        this.checkedStates = new HashMap<>();
    }

    /**
     * Writes one entry per current item; three items, for example, give keys 0, 1 and 2. It only
     * changes the map, so rows already on screen show the new state once they are bound again.
     */
    public void setAllChecked(boolean checked) {
        Logger2.log(TAG, "数据3==" + checked);
        for (int i = 0; i < items.size(); i++) {
            checkedStates.put(i, checked);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ranage_view, parent, false);
        return new RangeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((RangeViewHolder) holder, position);
    }

    public void onBindViewHolder(RangeViewHolder holder, int position) {
        // 禁用 RecyclerView 复用机制
        holder.setIsRecyclable(false);
        
        // 先清除监听器，防止触发
        holder.checkBox.setOnCheckedChangeListener(null);
        
        // 从映射中获取该位置的状态
        boolean isChecked = checkedStates.get(position);
        holder.checkBox.setChecked(isChecked);
        holder.checkBox.setText(items.get(position).getName());
        
        // 设置新的监听器
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked1) -> onItemChecked(position, buttonView, isChecked1));

        // Every row but the last shows a divider: with three items, positions 0 and 1 show it and
        // position 2 hides it.
        if (position < items.size() - 1) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the new state under the row's position, then passes only that row's state to the
     * listener, not a summary of all rows.
     */
    private void onItemChecked(int position, CompoundButton view, boolean isChecked) {
        checkedStates.put(position, isChecked);
        if (listener != null) {
            listener.onAllCheckedChanged(isChecked);
        }
    }

    public interface RangeListener {
        void onAllCheckedChanged(boolean isChecked);
    }

    public static class RangeViewHolder extends RecyclerView.ViewHolder {
        public TextView divider;
        public CheckBox checkBox;

        /**
         * Looks up the checkbox and divider once per holder for reuse during binding.
         */
        public RangeViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_range_item);
            divider = itemView.findViewById(R.id.tv_cb_line);
        }
    }
}
