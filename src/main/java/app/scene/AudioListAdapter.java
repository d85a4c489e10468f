/*
 * Renders speech segments as chat-style rows. Each row inflates both a left and a right container,
 * puts the segment's content into one of them and hides the other, choosing by the segment's
 * channel string. A tap on either container reports the row position to an optional
 * ItemClickListener. The list is read by reference, and a null list gives zero rows.
 */
package app.scene;

import app.voice.model.SpeechSegment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalix.record.record.function.R;

import java.util.List;

/**
 * 音频片段列表适配器。
 */
public class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.AudioViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public ItemClickListener clickListener;
    public Context context;
    public List<SpeechSegment> audioList;

    public AudioListAdapter(Context context, List<SpeechSegment> audioList) {
        this.context = context;
        this.audioList = audioList;
    }

    @NonNull
    @Override
    public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_audio_list, parent, false);
        return new AudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioViewHolder holder, int position) {
        SpeechSegment item = audioList.get(position);
        // Each branch fills only the side it shows and hides the opposite container, so a recycled
        // holder never displays both bubbles or stale text on the visible side.
        if (item.getChannel().startsWith("")) {
            holder.leftText.setText(item.getContent());
            holder.leftContainer.setVisibility(View.VISIBLE);
            holder.rightContainer.setVisibility(View.GONE);
        } else {
            holder.rightText.setText(item.getContent());
            holder.rightContainer.setVisibility(View.VISIBLE);
            holder.leftContainer.setVisibility(View.GONE);
        }
        // Both containers get a listener on every bind, though only the visible one can be tapped.
        // Each listener captures the position value current at this bind, not the item itself.
        holder.leftContainer.setOnClickListener(v -> onLeftItemClick(position, v));
        holder.rightContainer.setOnClickListener(v -> onRightItemClick(position, v));
    }

    @Override
    public int getItemCount() {
        return audioList == null ? 0 : audioList.size();
    }

    /**
     * Left and right taps forward the same position, so the listener receives only an index and
     * cannot tell which side was tapped.
     */
    private void onLeftItemClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }

    private void onRightItemClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. The left
     * container is a LinearLayout and the right one is a RelativeLayout, so the layout's view
     * types must match these fields or the assignments fail with a ClassCastException.
     */
    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout leftContainer;
        public TextView leftText;
        public RelativeLayout rightContainer;
        public TextView rightText;

        public AudioViewHolder(@NonNull View itemView) {
            super(itemView);
            leftContainer = itemView.findViewById(R.id.ll_audio_left);
            leftText = itemView.findViewById(R.id.tv_audio_left);
            rightContainer = itemView.findViewById(R.id.ll_audio_right);
            rightText = itemView.findViewById(R.id.tv_audio_right);
        }
    }
}
