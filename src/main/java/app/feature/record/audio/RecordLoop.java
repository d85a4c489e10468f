/*
 * Defines a blocking loop that pulls PCM from an AudioRecord into an OutputStream while a volatile
 * flag stays set, and posts each chunk to an optional callback on the main looper.
 */
package app.feature.record.audio;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;

public interface RecordLoop {

    public interface ChunkCallback {
        void onChunk(AudioSample audioSample, int size);
    }

    public static abstract class LoopBase implements RecordLoop {
        public ChunkCallback callback;
        public Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Volatile, so a clear made from another thread by stopReading is seen by the reading
         * thread on its next loop test.
         */
        public volatile boolean running;
    }

    public static class ReadLoop extends LoopBase {
        public ReadLoop() {
        }

        public void readLoop(AudioRecord audioRecord, int bufferSize, OutputStream outputStream) throws IOException {
            // One buffer is allocated and reused for every read, and each posted ChunkTask refers
            // to that same PcmData.
            AudioSample.PcmData pcmData = new AudioSample.PcmData(new byte[bufferSize]);
            while (this.running) {
                int read = audioRecord.read(pcmData.data, 0, bufferSize);
                // Negative results are AudioRecord error codes; they are neither posted nor
                // written, and the loop just reads again.
                if (read >= 0) {
                    if (this.callback != null) {
                        // The callback runs on the main looper 200 ms later and gets the byte
                        // count this read returned.
                        this.handler.postDelayed(new ChunkTask(this, pcmData, read), 200);
                    }
                    outputStream.write(pcmData.data, 0, read);
                }
            }
        }
    }
}
