/*
 * Records from the microphone through B1RecordPresenter while Robolectric's ShadowAudioRecord
 * supplies known samples, then checks the WAV written to disk, the database row and the upload to
 * a MockWebServer. The samples come from heard(), so each position in the file can be compared
 * with the value expected there. One test delivers full reads and the other half reads, to show
 * that only the bytes actually read end up in the file, in order.
 */
package app.feature.record.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static recordingpen.PenHost.await;

import android.app.Activity;
import android.os.Environment;

import com.sydalix.record.RecordSdkConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.record.main.presenter.B1RecordPresenter;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import recorder.sdk.core.db.DatabaseProvider;
import recorder.sdk.core.db.VoiceRecord;

@RunWith(RobolectricTestRunner.class)
public class PhoneRecordingTest {
    /**
     * One server per test instance; JUnit makes a new instance for each test, and tearDown shuts
     * it down.
     */
    private final MockWebServer backend = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // The audio source is static shadow state, so it is cleared so it cannot feed the next
        // test.
        ShadowAudioRecord.clearSource();
        System.clearProperty("fenlaza.server");
        backend.shutdown();
    }

    /** The microphone hears a rising ramp of samples, then silence. */
    static short heard(int i) {
        // Samples run from -8000 up to 7999 over the first 16000 indexes; every index after that
        // is 0.
        return i < 16000 ? (short) (i - 8000) : 0;
    }

    @Test
    public void recordsTheMicrophoneIntoAWavThatIsStoredAndUploaded() throws Exception {
        DatabaseProvider.database = null; // a new app each test, so a new database
        backend.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\"}"));
        backend.start();
        System.setProperty("fenlaza.server", "http://127.0.0.1:" + backend.getPort());
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Counts samples delivered across all reads, so consecutive reads continue the ramp
            // instead of restarting it.
            int next;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Writes each sample as two little-endian bytes; an odd trailing byte would be
                // left unwritten, even though the full size is reported as read.
                for (int i = 0; i + 1 < size; i += 2, next++) {
                    data[offset + i] = (byte) heard(next);
                    data[offset + i + 1] = (byte) (heard(next) >> 8);
                }
                return size;
            }
        });
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        RecordSdkConfig.getInstance().initPath(Robolectric.buildActivity(Activity.class).get());

        B1RecordPresenter presenter = new B1RecordPresenter();
        presenter.startRecording(1);
        // 40000 bytes is past the 44-byte header plus the 32000 bytes of ramp, so the file also
        // holds some silence when recording stops.
        await(() -> presenter.recordFile.length() >= 40000);
        // The 61 given here is what the stored row reports as its time.
        presenter.updateRecording(1, 61, "2");

        byte[] wav = Files.readAllBytes(presenter.recordFile.toPath());
        ByteBuffer h = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav, 0, 4, StandardCharsets.US_ASCII));
        // The RIFF size counts everything after its first 8 bytes, and the data size at offset 40
        // counts everything after the 44-byte header.
        assertEquals(wav.length - 8, h.getInt(4));
        assertEquals("WAVEfmt ", new String(wav, 8, 8, StandardCharsets.US_ASCII));
        assertEquals(1, h.getShort(20));
        assertEquals(1, h.getShort(22));
        assertEquals(16000, h.getInt(24));
        // Byte rate 32000 is 16000 Hz times 1 channel times 2 bytes; block align is 2 bytes per
        // frame.
        assertEquals(32000, h.getInt(28));
        assertEquals(2, h.getShort(32));
        assertEquals(16, h.getShort(34));
        assertEquals("data", new String(wav, 36, 4, StandardCharsets.US_ASCII));
        assertEquals(wav.length - 44, h.getInt(40));
        // the header takes the place of the first 22 samples
        assertEquals(heard(22), h.getShort(44));
        assertEquals(heard(9000), h.getShort(44 + 2 * (9000 - 22)));

        VoiceRecord row = DatabaseProvider.getDatabase().recordDao().findByFileName(presenter.recordFile.getName());
        assertEquals(61, row.getTime());
        RecordedRequest upload = backend.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/quality/sound/addSoundFile", upload.getPath());
        assertTrue(upload.getBody().readUtf8().contains(presenter.recordFile.getName()));
        // The upload completes in the background; the row's file status only changes to 100 after
        // the response is handled, so it is polled rather than read once.
        await(() -> DatabaseProvider.getDatabase().recordDao().findByFileName(presenter.recordFile.getName()).getFileStatus() == 100);
    }

    /** A microphone that delivers half of what each read asks for: the file holds the samples read, in order. */
    @Test
    public void shortReadsAreRecordedWithoutTheRestOfTheBuffer() throws Exception {
        DatabaseProvider.database = null;
        backend.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\"}"));
        backend.start();
        System.setProperty("fenlaza.server", "http://127.0.0.1:" + backend.getPort());
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            int next;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Half the request rounded down to a whole sample: 1024 bytes gives 512, and 6
                // bytes gives 2.
                int half = size / 4 * 2;
                for (int i = 0; i < half; i += 2, next++) {
                    data[offset + i] = (byte) heard(next);
                    data[offset + i + 1] = (byte) (heard(next) >> 8);
                }
                return half;
            }
        });
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        RecordSdkConfig.getInstance().initPath(Robolectric.buildActivity(Activity.class).get());

        B1RecordPresenter presenter = new B1RecordPresenter();
        presenter.startRecording(1);
        await(() -> presenter.recordFile.length() >= 40000);
        presenter.updateRecording(1, 61, "2");

        ByteBuffer h = ByteBuffer.wrap(Files.readAllBytes(presenter.recordFile.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // Same positions as the full-read test: any unfilled buffer tail written to the file would
        // shift these samples.
        assertEquals(heard(22), h.getShort(44));
        assertEquals(heard(9000), h.getShort(44 + 2 * (9000 - 22)));
    }
}
