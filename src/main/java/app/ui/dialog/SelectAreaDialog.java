/*
 * Shows a bottom sheet that lists DictData entries in a vertical RecyclerView through
 * SceneAdapter. Picking a row or tapping cancel dismisses the sheet and passes the result to
 * AreaSelectListener: the picked entry, or null for cancel.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalix.record.record.function.R;

import app.scene.SceneAdapter;
import app.voice.model.DictData;

import java.util.ArrayList;

public class SelectAreaDialog extends BottomDialog {
    public RecyclerView recyclerView;
    public SceneAdapter adapter;
    public ArrayList<DictData> areas;
    public AreaSelectListener listener;

    public SelectAreaDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_area;
    }

    @Override
    public void initView() {
        // The list starts empty and is handed to the adapter. Row taps go through adapter.listener
        // to onAreaSelected.
        areas = new ArrayList<>();
        recyclerView = findViewById(R.id.rv_area);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SceneAdapter(getContext(), areas);
        recyclerView.setAdapter(adapter);
        adapter.listener = this::onAreaSelected;
        // Cancel reports null, which lets the listener tell a dismissal apart from a real choice.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onAreaSelected(null);
                }
            }
        });
    }

    /**
     * Dismisses first, then forwards the picked entry; with no listener the choice is dropped.
     */
    private void onAreaSelected(DictData data) {
        dismiss();
        if (listener != null) {
            listener.onAreaSelected(data);
        }
    }

    public interface AreaSelectListener {
        void onAreaSelected(DictData data);
    }


}
