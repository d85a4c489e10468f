package app.ble.control;

import app.oss.upload.CloudUploader;
import recorder.sdk.core.db.VoiceRecord;

/**
 * Takes a phone recording once it is stored and starts its upload, as the recording presenter does
 * for its own saved files.
 */
public class RecordHandler {
    private static final RecordHandler INSTANCE = new RecordHandler();

    public static RecordHandler getInstance() {
        return INSTANCE;
    }

    public void handle(VoiceRecord record) {
        CloudUploader.getInstance().upload(record, 0, false, 17);
    }
}
