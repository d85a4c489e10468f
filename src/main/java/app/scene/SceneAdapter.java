/*
 * Shows a list of DictData entries as tappable rows in a RecyclerView, one item_scene_view row per
 * entry, with its dictLabel as the row text. The constructor keeps the list by reference.
 * onBindViewHolder fills a row and wires its click. A click reaches the caller only through the
 * public listener field, which must be assigned after construction because no constructor or
 * setter sets it.
 */
package app.scene;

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

import app.voice.model.DictData;

public class SceneAdapter extends RecyclerView.Adapter<SceneAdapter.SceneViewHolder> {
    public Context context;
    public List<DictData> scenes;
    public OnSceneClickListener listener;

    @NonNull
    @Override
    public SceneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SceneViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_scene_view, parent, false));
    }



    @Override
    public void onBindViewHolder(@NonNull SceneViewHolder holder, int position) {
        DictData data = scenes.get(position);
        holder.nameView.setText(data.getDictLabel());

        // The lambda captures the DictData read at bind time, so if the list changes without a
        // notify call, a click reports the entry that was bound, not what now sits at that
        // position.
        holder.sceneLayout.setOnClickListener(v->notifyListener(data,v));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and scenes.get is never reached.
        return scenes == null ? 0 : scenes.size();
    }

    public SceneAdapter(Context context, List<DictData> datas) {
        this.context = context;
        this.scenes = datas;
    }

    public static class SceneViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout sceneLayout;
        public TextView nameView ;

        public SceneViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            sceneLayout = itemView.findViewById(R.id.ll_scene);
        }
    }

    public interface OnSceneClickListener {
        void onSceneSelected(DictData data);
    }

    private void notifyListener(DictData e, View view){
        // Clicks made before a listener is assigned are dropped without any error.
        if(null != listener){
            listener.onSceneSelected(e);
        }
    }
}
