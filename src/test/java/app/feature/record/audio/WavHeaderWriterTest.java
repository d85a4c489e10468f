package app.feature.record.audio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Checks the 44-byte header that WavHeaderWriter builds from a RecordConfig and a total file
 * length, reading its fields little-endian at their standard WAV offsets.
 */
public class WavHeaderWriterTest {
    private static ByteBuffer header(RecordConfig config, long fileLength) {
        byte[] h = new WavHeaderWriter(config, fileLength).buildHeader();
        assertEquals(44, h.length);
        return ByteBuffer.wrap(h).order(ByteOrder.LITTLE_ENDIAN);
    }

    // RecordConfig(source, encoding, channel mask, rate): 16 is CHANNEL_IN_MONO, 12 CHANNEL_IN_STEREO;
    // encoding 2 is 16-bit PCM, 3 is 8-bit.
    @Test
    public void channelsBitsAndSizesFollowTheConfigAndTheFileLength() {
        ByteBuffer mono16 = header(new RecordConfig(1, 2, 16, 16000), 88244);
        // 88244 minus 8 for the RIFF size; the data size below is 88244 minus 44, which is 88200.
        assertEquals(88236, mono16.getInt(4));
        assertEquals(1, mono16.getShort(22));
        assertEquals(32000, mono16.getInt(28));
        assertEquals(2, mono16.getShort(32));
        assertEquals(16, mono16.getShort(34));
        assertEquals(88200, mono16.getInt(40));

        ByteBuffer stereo8 = header(new RecordConfig(1, 3, 12, 44100), 44 + 1000);
        assertEquals(2, stereo8.getShort(22));
        assertEquals(44100, stereo8.getInt(24));
        // 44100 Hz times 2 channels times 1 byte per sample gives 88200 bytes per second, and a
        // block align of 2.
        assertEquals(88200, stereo8.getInt(28));
        assertEquals(2, stereo8.getShort(32));
        assertEquals(8, stereo8.getShort(34));
        assertEquals(1000, stereo8.getInt(40));
    }
}
