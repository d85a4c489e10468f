/*
 * Wraps raw PCM bytes from the recorder and derives a loudness figure from them. PcmData reads the
 * bytes as 16-bit samples, and the abstract base turns the largest sample into a decibel-like
 * value.
 */
package app.feature.record.audio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioSample {

    public static class PcmData extends AbstractAudioSample {
        public byte[] data;

        public PcmData(byte[] data) {
            this.data = data;
        }

        // 16-bit little-endian PCM samples
        public short[] toShortArray() {
            byte[] bytes = this.data;
            // The length is halved with integer division, so a trailing odd byte is dropped; for
            // example, 7 bytes give 3 samples.
            short[] samples = new short[(bytes.length / 2)];
            ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
            return samples;
        }
    }

    public static abstract class AbstractAudioSample implements AudioSample {
        // Level estimate from the loudest sample of the buffer
        public double calculateDecibel() {
            short s = 0;
            // The cast to PcmData means this works only when the instance is a PcmData.
            for (short sample : ((PcmData) this).toShortArray()) {
                if (sample > s) {
                    s = sample;
                }
            }
            // Only a positive peak is converted, so a silent or all-negative buffer yields 0; for
            // example, a peak of 600 gives |log10(10)·10| = 10.
            if (s > 0) {
                return Math.abs(Math.log10(((double) s) / 60.0d) * 10.0d);
            }
            return 0.0d;
        }
    }
}
