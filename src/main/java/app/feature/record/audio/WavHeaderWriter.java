/*
 * Builds a 44-byte WAV header for a file whose given total length includes the header's own bytes.
 * Sizes and rates are written as little-endian 32-bit fields taken from the low four bytes of each
 * long.
 */
package app.feature.record.audio;

public class WavHeaderWriter {
    public RecordConfig config;
    /**
     * Total file length in bytes; the header treats 44 of them as its own.
     */
    public long dataLength;

    public WavHeaderWriter(RecordConfig recordConfig, long dataLength) {
        this.config = recordConfig;
        this.dataLength = dataLength;
    }

    // 44-byte RIFF/WAVE header for the recorded PCM data
    public byte[] buildHeader() {
        RecordConfig recordConfig = this.config;
        long sampleRate = (long) recordConfig.sampleRate;
        // The channel count follows bitsPerSample: 16 gives 1, and any other value gives 2.
        int channelCount = recordConfig.bitsPerSample == 16 ? 1 : 2;
        int audioFormat = this.config.audioFormat;
        int bits = 16;
        // The condition reduces to audioFormat == 3, which selects 8 bits; every other value keeps
        // 16.
        if (!(!(audioFormat != 2) || audioFormat != 3)) {
            bits = 8;
        }
        // For example, an 88,244-byte file gives 88,200 data bytes and a RIFF size of 88,236.
        long dataSize = this.dataLength - 44;
        long riffSize = 36 + dataSize;
        // For example, 44100 Hz, 1 channel and 16 bits give 44100·1·16/8 = 88,200 bytes per
        // second.
        long byteRate = (sampleRate * ((long) channelCount) * ((long) bits)) / 8;
        // Block align is bits/8 times channels, 2 for 16-bit mono, and every multi-byte value is
        // emitted low byte first.
        return new byte[]{82, 73, 70, 70, (byte) ((int) (riffSize & 255)), (byte) ((int) ((riffSize >> 8) & 255)), (byte) ((int) ((riffSize >> 16) & 255)), (byte) ((int) ((riffSize >> 24) & 255)), 87, 65, 86, 69, 102, 109, 116, 32, 16, 0, 0, 0, 1, 0, (byte) channelCount, 0, (byte) ((int) (sampleRate & 255)), (byte) ((int) ((sampleRate >> 8) & 255)), (byte) ((int) ((sampleRate >> 16) & 255)), (byte) ((int) ((sampleRate >> 24) & 255)), (byte) ((int) (byteRate & 255)), (byte) ((int) ((byteRate >> 8) & 255)), (byte) ((int) ((byteRate >> 16) & 255)), (byte) ((int) ((byteRate >> 24) & 255)), (byte) ((bits / 8) * channelCount), 0, (byte) bits, 0, 100, 97, 116, 97, (byte) ((int) (dataSize & 255)), (byte) ((int) ((dataSize >> 8) & 255)), (byte) ((int) ((dataSize >> 16) & 255)), (byte) ((int) ((dataSize >> 24) & 255))};
    }
}
