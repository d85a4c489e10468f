/*
 * View for syncing voice records with a device. It takes sync tasks, file statistics, progress by
 * device address and record index, the map of devices, and start and stop signals. It also takes
 * listed records with an offset or an enabled flag, raw bytes with their check results, files to
 * save per address, the track in sync and per-file info errors.
 */
package app.view;

import recorder.sdk.core.db.BleDevice;
import app.events.EventMessage;
import app.mvp.base.BaseView;
import app.voice.model.VoiceRecord;
import app.voice.model.VoiceStatistics;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface SyncView extends BaseView {
    void showSyncTask(EventMessage eventMessage);

    void showSyncFile(VoiceStatistics statistics);

    void showSyncProgress(String address, int recordIndex);

    void showSyncStatus(Map<String, BleDevice> deviceList);

    void onSyncStart();

    void onSyncStop();

    void showSyncList(List<VoiceRecord> messages, int offset);

    void setSyncEnabled(List<VoiceRecord> messages, boolean enabled);

    void showSyncData(byte[] data, List<Integer> checkResultList);

    void saveFile(File file, String address);

    void showSyncTrack(VoiceRecord track);

    /** The pen could not give the details of this listed file. */
    void onFileInfoError(VoiceRecord item);
}
