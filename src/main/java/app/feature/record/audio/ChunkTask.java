/*
 * Runnable that carries one read buffer and its byte count to the owning loop's chunk callback, so
 * the callback runs on whatever thread the task is posted to.
 */
package app.feature.record.audio;

public class ChunkTask implements Runnable {
    public final AudioSample data;
    public final RecordLoop.LoopBase loop;
    public final int size;

    public ChunkTask(RecordLoop.LoopBase loopBase, AudioSample audioSample, int size) {
        this.loop = loopBase;
        this.data = audioSample;
        this.size = size;
    }

    @Override
    public void run() {
        this.loop.callback.onChunk(this.data, this.size);
    }
}
