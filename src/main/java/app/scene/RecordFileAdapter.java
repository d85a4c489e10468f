/*
 * Lists recordings with a formatted name, a start-to-end time span and a status display made of an
 * icon, optional progress text and bar, and a button whose look and clickability depend on that
 * status. Records with a nonzero upload status show the uploaded state. Records with a zero upload
 * status are looked up in the local record database by sound code, and the stored row's
 * transcription result and file status fields decide among several states. Where the button is
 * enabled, a tap passes the VoiceRecord to the listener set through setListener.
 */
package app.scene;

import app.util.StringUtils2;
import recorder.sdk.core.db.DatabaseProvider;
import recorder.sdk.core.db.RecordDao;
import recorder.sdk.core.db.RecordDaoImpl;
import app.voice.model.VoiceRecord;
import app.ble.control.AppUtils2;
import app.ble.control.DateUtils;
import app.ble.control.Logger2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalix.record.record.function.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 录音文件列表适配器。
 */
public class RecordFileAdapter extends RecyclerView.Adapter<RecordFileAdapter.RecordFileViewHolder> {
    public static final String LOG_TAG = "";

    public interface RecordFileClickListener {
        void onRecordSelected(VoiceRecord record);
    }

    public Context context;
    public List<VoiceRecord> records;
    public RecordFileClickListener listener;

    public RecordFileAdapter(Context context, List<VoiceRecord> records) {
        this.context = context;
        this.records = records;
    }

    /**
     * The listener starts out null, and taps are ignored until one is set.
     */
    public void setListener(RecordFileClickListener listener) {
        this.listener = listener;
    }

    /**
     * All rows use this one layout whatever the view type, and onCreateViewHolder simply delegates
     * here.
     */
    public RecordFileViewHolder createFileViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_record_file_item, parent, false);
        return new RecordFileViewHolder(view);
    }

    @NonNull
    @Override
    public RecordFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createFileViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordFileViewHolder holder, int position) {
        VoiceRecord item = records.get(position);
        // The start time is parsed by DateUtils.parseTime and formatted by
        // AppUtils2.formatTimestamp. The end time is parsed to milliseconds and formatted as
        // HH:mm:ss in the default time zone, so the span reads as the formatted start, a dash, and
        // an end such as 14:05:30.
        String startTimeStr = item.getStartTime();
        String startTime = AppUtils2.formatTimestamp(DateUtils.parseTime(startTimeStr, null));
        long endMillis = DateUtils.parseTime(item.getEndTime(), null);
        Date endDate = new Date(endMillis);
        String endTime = new SimpleDateFormat("HH:mm:ss").format(endDate);

        holder.nameText.setText(AppUtils2.formatRecordTime(item.getSoundCode()));
        holder.timeText.setText(startTime + "-" + endTime);

        // An upload status of 0 triggers the database lookup. Any other value skips the lookup and
        // goes straight to the uploaded icon with an enabled button.
        if (item.getFileUploadStatus() == 0) {
            RecordDao dao = null;
            recorder.sdk.core.db.VoiceRecord dbRecord = null;
            // The DAO is cast to RecordDaoImpl to reach findByFileName. Any exception while
            // getting the database or running the lookup is logged and leaves dbRecord null, which
            // then takes the same not-uploaded display as a missing row.
            try {
                dao = DatabaseProvider.getDatabase().getRecordDao();
                dbRecord = ((RecordDaoImpl) dao).findByFileName(item.getSoundCode());
            } catch (Exception e) {
                Logger2.log(LOG_TAG, "");
            }
            // Branch order decides the state. An empty transcription result is checked first, then
            // a B1 file status of 3, then 1, and only otherwise the progress view. So a row with
            // status 3 but an empty result still shows as not uploaded.
            if (dbRecord != null) {
                if (TextUtils.isEmpty(dbRecord.getTransResult())) {
                    holder.statusIcon.setImageResource(R.mipmap.icon_weishangchuan);
                    holder.progressText.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.rejectButton.setBackgroundResource(R.drawable.shape_reject_bt);
                    holder.rejectButton.setClickable(true);
                    bindRejectClick(holder, item);
                } else if (dbRecord.getB1FileStatus() == 3) {
                    holder.progressText.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.statusIcon.setImageResource(R.mipmap.icon_upload_err);
                    holder.rejectButton.setBackgroundResource(R.drawable.shape_reject_bt_un);
                    holder.rejectButton.setClickable(false);
                } else if (dbRecord.getB1FileStatus() == 1) {
                    holder.progressText.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.statusIcon.setImageResource(R.mipmap.icon_sync_err);
                    holder.rejectButton.setBackgroundResource(R.drawable.shape_reject_bt_un);
                    holder.rejectButton.setClickable(false);
                } else {
                    holder.progressText.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.rejectButton.setBackgroundResource(R.drawable.shape_reject_bt);
                    holder.rejectButton.setClickable(true);
                    int progress;
                    String transResult = dbRecord.getTransResult();
                    Logger2.log(LOG_TAG, StringUtils2.concat("", transResult));
                    if (dbRecord.getFileStatus() > 0) {
                        progress = dbRecord.getFileStatus();
                        holder.statusIcon.setImageResource(R.mipmap.icon_shangchuanzhong);
                        holder.progressText.setText(progress + "");
                    } else {
                        String[] parts = transResult.split("");
                        progress = Integer.parseInt(parts[0]);
                        holder.statusIcon.setImageResource(R.mipmap.icon_tongbuzhong);
                        holder.progressText.setText(transResult + "");
                    }
                    holder.progressBar.setProgress(progress);
                    bindRejectClick(holder, item);
                }
            } else {
                // A record with no database row, or a failed lookup, shows as not uploaded with an
                // enabled button and no progress.
                holder.rejectButton.setBackgroundResource(R.drawable.shape_reject_bt);
                holder.rejectButton.setClickable(true);
                holder.progressText.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
                holder.statusIcon.setImageResource(R.mipmap.icon_weishangchuan);
                bindRejectClick(holder, item);
            }
        } else {
            holder.rejectButton.setBackgroundResource(R.drawable.shape_reject_bt);
            holder.rejectButton.setClickable(true);
            holder.progressText.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.statusIcon.setImageResource(R.mipmap.icon_yishangchuan);
            bindRejectClick(holder, item);
        }
    }

    /**
     * Each branch that enables the button uses this helper to attach the click listener. The
     * listener captures the item object rather than the position.
     */
    public final void bindRejectClick(RecordFileViewHolder holder, VoiceRecord item) {
        holder.rejectButton.setOnClickListener(v -> onRecordClick(item, v));
    }

    private void onRecordClick(VoiceRecord item, View view) {
        if (listener != null) {
            listener.onRecordSelected(item);
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. The row views are
     * looked up once here and reused on every bind.
     */
    public class RecordFileViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView statusIcon;
        public TextView timeText;
        public Button rejectButton;
        public TextView progressText;
        public ProgressBar progressBar;

        public RecordFileViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_file_name);
            statusIcon = itemView.findViewById(R.id.iv_file_status);
            timeText = itemView.findViewById(R.id.tv_file_time);
            rejectButton = itemView.findViewById(R.id.bt_reject);
            progressText = itemView.findViewById(R.id.tv_progress);
            progressBar = itemView.findViewById(R.id.pb_bar);
        }
    }
}
