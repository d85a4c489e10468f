package app.record.main.util;

import app.events.EventBus2;
import app.events.EventMessage;
import recorder.sdk.core.db.VoiceRecord;

import java.util.List;

/**
 * Queues the pen's files to sync: announces how many (event 14), then each record as JSON (event
 * 15); the sales home collects them and, once all are in, asks the server for the device's
 * pending list.
 */
public class DeviceFileQueue {
    private static final DeviceFileQueue INSTANCE = new DeviceFileQueue();

    public static DeviceFileQueue getInstance() {
        return INSTANCE;
    }

    public void deleteFilesSequentially(List<VoiceRecord> records) {
        EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage("" + records.size(), 14));
        for (VoiceRecord record : records) {
            EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage(record.toString(), 15));
        }
    }
}
