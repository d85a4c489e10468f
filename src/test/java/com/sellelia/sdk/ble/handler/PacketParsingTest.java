package com.sellelia.sdk.ble.handler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.iflyrec.tjapp.ble.sbc.SbcEncoder;
import com.sellelia.sdk.ble.api.IBleAudioDataNotifyCallback;
import com.sellelia.sdk.ble.api.IDataStreamResult;
import com.sellelia.sdk.ble.api.IRecordStateChangeListener;
import com.sellelia.sdk.ble.api.IResponseResultCallback;
import com.sellelia.sdk.common.entity.ResponseBean;
import com.sellelia.sdk.common.util.RecordStateResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PacketParsingTest {

    /** 0055ffaa, 6 reserved, payload length, channel bytes, head fields, body, XOR check byte. */
    static byte[] packet(int channels, byte[] head, byte[] body) {
        int payload = 2 + head.length + body.length + 1;
        ByteBuffer b = ByteBuffer.allocate(14 + payload).order(ByteOrder.LITTLE_ENDIAN);
        b.put(new byte[]{0x00, 0x55, (byte) 0xff, (byte) 0xaa}).put(new byte[6]).putInt(payload)
                .put((byte) 0).put((byte) channels).put(head).put(body);
        byte[] p = b.array();
        for (int i = 0; i < p.length - 1; i++) {
            p[p.length - 1] ^= p[i];
        }
        return p;
    }

    static byte[] fileChunk(int optNum, int total, int cur, byte[] body) {
        ByteBuffer h = ByteBuffer.allocate(13).order(ByteOrder.LITTLE_ENDIAN);
        h.putInt(optNum).putInt(total).putInt(cur).put((byte) (cur == total ? 1 : 0));
        return packet(2, h.array(), body);
    }

    static byte[] recordChunk(int index, byte[] body) {
        return packet(1, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(index).array(), body);
    }

    static byte[] fill(int n, int v) {
        byte[] b = new byte[n];
        Arrays.fill(b, (byte) v);
        return b;
    }

    /** The first four bytes that a file chunk of bytes v decodes to. */
    static byte[] decoded(int v) {
        byte[] out = new byte[2048];
        SbcEncoder.decode(fill(512, v), 512, 2, out);
        return Arrays.copyOf(out, 4);
    }

    static void await(BooleanSupplier c) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !c.getAsBoolean(); ) {
            Thread.sleep(10);
        }
        assertTrue(c.getAsBoolean());
    }

    static class Sink implements IDataStreamResult {
        final List<Integer> chunks = new CopyOnWriteArrayList<>();
        final List<byte[]> data = new CopyOnWriteArrayList<>();
        final List<Integer> audioIndexes = new CopyOnWriteArrayList<>();
        volatile boolean last;

        public void onResult(ResponseBean entity) {
        }

        public void onNotify(String content, IResponseResultCallback callback) {
        }

        public void onAudioNotify(byte[] d, int length, List<Integer> indexes, int chunkSize) {
            audioIndexes.addAll(indexes);
        }

        public void onFileDataNotify(byte[] buffer, int len, int total, int cur, boolean isLast, int optNum) {
            chunks.add(cur);
            data.add(Arrays.copyOf(buffer, 4));
            last |= isLast;
        }
    }

    /** Pieces of 20 bytes, as the pen's notifications bring them. */
    static void feed(LinkedBlockingQueue<byte[]> q, byte[]... packets) {
        for (byte[] p : packets) {
            for (int i = 0; i < p.length; i += 20) {
                q.add(Arrays.copyOfRange(p, i, Math.min(p.length, i + 20)));
            }
        }
    }

    @Test
    public void fileChunksAreJoinedFromPiecesAndBadOnesDropped() throws Exception {
        Sink sink = new Sink();
        LinkedBlockingQueue<byte[]> q = new LinkedBlockingQueue<>();
        AudioDataParser parser = new AudioDataParser(q, sink);
        byte[] bad = fileChunk(7, 3, 2, fill(512, 2));
        bad[40] ^= 1;
        feed(q, fileChunk(7, 3, 1, fill(512, 1)), bad, new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
                fileChunk(7, 3, 3, fill(100, 3)));
        new Thread(parser).start();
        await(() -> sink.last);
        parser.stop();
        assertEquals(Arrays.asList(1, 3), sink.chunks);
        assertArrayEquals(decoded(1), sink.data.get(0));
        assertArrayEquals(decoded(3), sink.data.get(1));
    }

    @Test
    public void lostAndCorruptRecordChunksLeaveGapsInTheIndexes() throws Exception {
        Sink sink = new Sink();
        LinkedBlockingQueue<byte[]> q = new LinkedBlockingQueue<>();
        AudioDataParser parser = new AudioDataParser(q, sink);
        List<byte[]> sent = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            byte[] p = recordChunk(i, fill(256, i));
            if (i == 6) {
                p[30] ^= 1; // corrupted on the way
            }
            if (i != 4) { // lost on the way
                sent.add(p);
            }
        }
        feed(q, sent.toArray(new byte[0][]));
        new Thread(parser).start();
        await(() -> sink.audioIndexes.size() >= 9);
        parser.stop();
        assertEquals(Arrays.asList(1, 2, 3, 5, 7, 8, 9, 10, 11), sink.audioIndexes.subList(0, 9));
    }

    @Test
    public void aRequestRunnableDestroyedBeforeItTookARequestEndsQuietly() {
        new DataStreamRunnable(new Sink(), new LinkedBlockingQueue<>(), new ConcurrentHashMap<>()).destroy();
    }

    @Test
    public void repliesAreJoinedUntilNulAndRoutedByOptNumOrAsNotifications() {
        ConcurrentHashMap<Integer, IResponseResultCallback> pending = new ConcurrentHashMap<>();
        BleResponseDispatcher d = new BleResponseDispatcher(new Handler(Looper.getMainLooper()));
        d.setRequestParamMap(pending);
        List<String> got = new ArrayList<>();
        IResponseResultCallback cb = new IResponseResultCallback() {
            public void onResult(ResponseBean r) {
                got.add(r.getErrCode() + r.getData());
            }

            public void onError(int code) {
            }
        };
        pending.put(5, cb);
        pending.put(0xFFFF, cb);
        List<RecordStateResult> states = new ArrayList<>();
        d.addRecordNotifyListener(states::add);

        d.onNotify("{\"opt\":62002,\"optN", null);
        d.onNotify("um\":5,\"errCode\":0}\u0000", null);
        d.onNotify("{\"opt\":62004,\"optNum\":65535,\"isLast\":0}\u0000", null);
        d.onNotify("{\"opt\":61001,\"status\":2,\"fileName\":\"a.sbc\"}\u0000", null);
        d.onNotify("not json\u0000", null);
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("000{\"opt\":62002,\"optNum\":5,\"errCode\":0}",
                "000{\"opt\":62004,\"optNum\":65535,\"isLast\":0}"), got);
        assertNull(pending.get(5));
        assertFalse(pending.get(0xFFFF) == null);
        assertEquals("a.sbc", states.get(0).getFileName());
        assertEquals(2, states.get(0).getStatus());
    }
}
