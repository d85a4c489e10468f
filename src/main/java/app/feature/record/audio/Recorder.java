/*
 * Drives one recording session. start sets the loop's running flag and submits recordLoop to a
 * single-thread executor, which lazily creates the AudioRecord and the file stream and then blocks
 * in the read loop. finish clears the flag, queues a release task on the same executor so it runs
 * only after the loop returns, and waits for it. The recorder and stream fields are shared between
 * the caller and the executor thread. finish nulls them, so a later start recreates both.
 */
package app.feature.record.audio;

import android.media.AudioRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Recorder {
    public AudioRecord audioRecord;
    public int bufferSize;
    public RecordConfig config;
    /**
     * The single thread is what orders the release task after the read loop; with more threads the
     * two could overlap.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public OutputStream outputStream;
    public File outputFile;
    /**
     * Must be a RecordLoop.ReadLoop, because start, stopReading and recordLoop all cast it.
     */
    public RecordLoop loop;

    public Recorder(File file, RecordConfig recordConfig, RecordLoop recordLoop) {
        this.outputFile = file;
        this.config = recordConfig;
        this.loop = recordLoop;
        // Computed once and used both as the AudioRecord buffer size and as the size of every
        // read.
        this.bufferSize = AudioRecord.getMinBufferSize(recordConfig.sampleRate, recordConfig.bitsPerSample, recordConfig.audioFormat);
    }

    public void stopReading() {
        ((RecordLoop.LoopBase) this.loop).running = false;
    }

    public final void recordLoop() {
        try {
            // Creation happens on the executor thread and is skipped when a previous session left
            // an instance set.
            if (this.audioRecord == null) {
                this.audioRecord = new AudioRecord(this.config.channels, this.config.sampleRate, this.config.bitsPerSample, this.config.audioFormat, this.bufferSize);
            }
            if (!this.outputFile.exists()) {
                this.outputFile.exists();
            }
            if (this.outputStream == null) {
                this.outputStream = new FileOutputStream(this.outputFile);
            }
            // running is set by start before this loop is submitted. The call blocks on this thread until
            // stopReading clears the flag.
            this.audioRecord.startRecording();
            ((RecordLoop.ReadLoop) this.loop).readLoop(this.audioRecord, this.bufferSize, this.outputStream);
        } catch (IOException e) {
            // A failure to open or write the file only prints a stack trace; the session simply
            // ends.
            e.printStackTrace();
        }
    }

    public void start() {
        ((RecordLoop.LoopBase) this.loop).running = true;
        // Returns at once without waiting for recording to begin.
        this.executor.submit(this::recordLoop);
    }

    /**
     * time and receptionType are not used here; they exist for subclasses.
     */
    public void finish(long time, String receptionType) {
        // The flag is cleared before release so the read loop stops. Release runs on the loop's
        // thread after the loop has ended, and finish waits for it, so the file is complete on return.
        stopReading();
        Future<?> released = this.executor.submit(() -> {
            AudioRecord audioRecord2 = this.audioRecord;
            if (audioRecord2 != null) {
                audioRecord2.stop();
                // Releasing frees the native recorder, and nulling the field lets the next
                // recordLoop build a fresh one.
                this.audioRecord.release();
                this.audioRecord = null;
            }
            if (this.outputStream != null) {
                try {
                    this.outputStream.flush();
                    this.outputStream.close();
                    this.outputStream = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            released.get();
        } catch (InterruptedException | ExecutionException e) {
            // An interrupt or a failure inside the release task is only printed, so finish still
            // returns normally.
            e.printStackTrace();
        }
    }
}
