/*
 * Extends the raw recorder so that, after the read loop ends and the stream is closed, a WAV
 * header is written over the first 44 bytes of the captured file. finish discards recordings
 * shorter than a minimum taken from JSON config stored in MMKV. Otherwise it inserts a VoiceRecord
 * into the local database, reads it back by file name and passes it to RecordHandler. finalizeWav
 * only closes out the recording and writes the header.
 */
package app.feature.record.audio;

import recorder.sdk.core.db.DatabaseProvider;
import recorder.sdk.core.db.RecordDaoImpl;
import recorder.sdk.core.db.VoiceRecord;
import app.record.core.util.log.ConsoleLog;
import app.ble.control.Logger2;
import app.ble.control.RecordHandler;
import app.voice.model.SoundConfig;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.RecordSdkConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class WavRecorder extends Recorder {
    public WavRecorder(File file, RecordConfig recordConfig, RecordLoop recordLoop) {
        super(file, recordConfig, recordLoop);
    }

    @Override
    public void finish(long time, String receptionType) {
        try {
            // super.finish must run first, because it waits for the release task, so the stream is
            // flushed and closed before the file length is read.
            super.finish(time, receptionType);
            saveRecording(time, receptionType);
        } catch (IOException e) {
            throw new RuntimeException("Error in applying wav header", e);
        }
    }

    public void finalizeWav(long time, String receptionType) {
        super.finish(time, receptionType);
        // This is null when the file cannot be opened; the seek below then throws, and the catch
        // here handles it.
        RandomAccessFile openRandomAccessFile = openRandomAccessFile(this.outputFile);
        try {
            openRandomAccessFile.seek(0);
            openRandomAccessFile.write(new WavHeaderWriter(this.config, this.outputFile.length()).buildHeader());
            openRandomAccessFile.close();
        } catch (Exception e) {
            e.printStackTrace();
            ConsoleLog.log("声纹注册录音文件添加文件头失败...");
            ConsoleLog.log(e.getMessage());
        }
    }

    public final void saveRecording(long time, String receptionType) throws IOException {
        try {
            MMKV defaultMMKV = MMKV.defaultMMKV();
            // With no default MMKV or no stored value, soundConfig ends up null, and the threshold
            // below falls back to 60.
            SoundConfig soundConfig = JSONObject.parseObject(defaultMMKV != null ? defaultMMKV.decodeString("xfconfig") : null, SoundConfig.class);
            // Last-modified seconds minus time; for example, a file modified at 1,000,000 s with
            // time 90 gives 999,910, which is stored as the file time.
            long lastModified = (this.outputFile.lastModified() / 1000) - time;
            // Recordings shorter than the configured minimum are discarded
            if (time < (soundConfig == null ? 60 : soundConfig.getShortSoundTime())) {
                // The delete result is ignored, and nothing reaches the database.
                this.outputFile.delete();
                return;
            }
            RandomAccessFile openRandomAccessFile = openRandomAccessFile(this.outputFile);
            openRandomAccessFile.seek(0);
            openRandomAccessFile.write(new WavHeaderWriter(this.config, this.outputFile.length()).buildHeader());
            openRandomAccessFile.close();
            VoiceRecord voiceRecord = new VoiceRecord();
            voiceRecord.setFileName(this.outputFile.getName());
            voiceRecord.setFilePath(this.outputFile.getPath());
            voiceRecord.setImportType(1);
            // The header was written in place over existing bytes, so this length equals the
            // recorded size.
            voiceRecord.setFileSize(this.outputFile.length());
            voiceRecord.setFileTime(lastModified);
            voiceRecord.setSource("P1_" + PopupHelper.getSourceSuffix(RecordSdkConfig.getInstance().getApplication()));
            voiceRecord.setTime(time);
            voiceRecord.setReceptionType(receptionType);
            ((RecordDaoImpl) DatabaseProvider.getDatabase().getRecordDao()).insert(voiceRecord);
            // Reads the row back by file name and passes that stored copy, not the local object,
            // to RecordHandler.
            VoiceRecord fromDb = ((RecordDaoImpl) DatabaseProvider.getDatabase().getRecordDao()).findByFileName(voiceRecord.getFileName());
            RecordHandler.getInstance().handle(fromDb);
        } catch (Exception e) {
            // Any failure, including the header write or the database insert, is logged and
            // swallowed here, so callers never see an exception from this method.
            Logger2.log("h", " 手机写入文件失败");
        }
    }

    /**
     * Mode "rw" creates the file if it is absent; on FileNotFoundException this logs and returns
     * null, so callers must handle null.
     */
    public final RandomAccessFile openRandomAccessFile(File file) {
        RandomAccessFile randomAccessFile;
        try {
            randomAccessFile = new RandomAccessFile(file, "rw");
        } catch (FileNotFoundException e) {
            Logger2.log("a.b.a.f.a.c.h", new Object[]{"创建录音文件失败=" + e.getMessage()});
            randomAccessFile = null;
            ConsoleLog.log(e.getMessage());
            ConsoleLog.log(file.getAbsolutePath());
        }
        return randomAccessFile;
    }
}
