/*
 * Holds the four audio parameters used to build the AudioRecord and the WAV header; the only
 * constructor overwrites every field default.
 */
package app.feature.record.audio;

public class RecordConfig {
    public int bitsPerSample = 16;
    public int channels = 1;
    public int sampleRate = 44100;
    public int audioFormat = 2;

    public RecordConfig(int channels, int audioFormat, int bitsPerSample, int sampleRate) {
        this.channels = channels;
        this.audioFormat = audioFormat;
        this.bitsPerSample = bitsPerSample;
        this.sampleRate = sampleRate;
    }
}
