package app.oss.upload;

import app.ble.control.Logger2;
import app.events.EventBus2;
import app.events.EventMessage;
import app.net.ApiClient;
import recorder.sdk.core.db.DatabaseProvider;
import recorder.sdk.core.db.VoiceRecord;

import com.sydalix.record.service.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads one stored recording (addSoundFile, the wav with its record's fields) and keeps its row
 * up to date: fileStatus is the upload progress while it runs, -1 again when it failed. Either
 * way the list row is redrawn (event 25) and the caller's queue moves on (event code with the
 * position).
 */
public class CloudUploader {
    public static final String TAG = "CloudUploader";
    private static final CloudUploader INSTANCE = new CloudUploader();

    public static CloudUploader getInstance() {
        return INSTANCE;
    }

    /** fromSync is passed by the callers (true for files synced from the pen); it is not read. */
    public void upload(VoiceRecord record, int position, boolean fromSync, int code) {
        File file = new File(record.getFilePath());
        Map<String, RequestBody> info = new HashMap<>();
        put(info, "fileName", record.getFileName());
        put(info, "fileTime", String.valueOf(record.getFileTime()));
        put(info, "time", String.valueOf(record.getTime()));
        put(info, "fileSize", String.valueOf(record.getFileSize()));
        put(info, "source", record.getSource());
        put(info, "receptionType", record.getReceptionType());
        put(info, "userName", record.getUserName());
        put(info, "phone", record.getPhone());
        put(info, "sex", record.getSex());
        put(info, "age", record.getAge());
        put(info, "orderId", record.getOrderId());
        put(info, "engineType", String.valueOf(record.getEngineType()));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("audio/wav"), file));
        record.setFileStatus(1);
        DatabaseProvider.getDatabase().recordDao().update(record);
        ApiClient.getInstance().getRetrofit().create(ApiService.class).uploadFileNew(part, info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> finish(record, result.getCode() == 0, position, code),
                        e -> {
                            Logger2.logError(TAG, e);
                            finish(record, false, position, code);
                        });
    }

    private static void put(Map<String, RequestBody> info, String key, String value) {
        if (value != null) {
            info.put(key, RequestBody.create(MediaType.parse("text/plain"), value));
        }
    }

    private static void finish(VoiceRecord record, boolean ok, int position, int code) {
        record.setFileStatus(ok ? 100 : -1);
        DatabaseProvider.getDatabase().recordDao().update(record);
        EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage(record.getFileName(), 25));
        EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage("" + position, code));
    }
}
