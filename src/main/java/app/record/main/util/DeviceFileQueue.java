package app.record.main.util;

import app.events.EventBus2;
import app.events.EventMessage;
import app.net.ApiClient;
import com.sydalix.record.service.ApiService;
import io.reactivex.schedulers.Schedulers;
import recorder.sdk.core.db.VoiceRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Queues the pen's files to sync: announces how many (event 14), then records each on the server
 * (quality/sound/addSound) and posts it as JSON (event 15); the sales home collects them and, once
 * all are in, asks the server for the device's pending list.
 */
public class DeviceFileQueue {
    private static final DeviceFileQueue INSTANCE = new DeviceFileQueue();

    public static DeviceFileQueue getInstance() {
        return INSTANCE;
    }

    public void deleteFilesSequentially(List<VoiceRecord> records) {
        EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage("" + records.size(), 14));
        for (VoiceRecord record : records) {
            Map<String, String> param = new HashMap<>();
            param.put("fileName", record.getFileName());
            param.put("fileTime", String.valueOf(record.getFileTime()));
            param.put("time", String.valueOf(record.getTime()));
            param.put("fileSize", String.valueOf(record.getFileSize()));
            param.put("source", record.getSource());
            ApiClient.getInstance().getRetrofit().create(ApiService.class).uploadRecord(param).subscribeOn(Schedulers.io())
                    .subscribe(result -> queued(record), e -> queued(record));
        }
    }

    private static void queued(VoiceRecord record) {
        EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage(record.toString(), 15));
    }
}
