// Stand-in for the recording pen itself (the B1 device of com.sellelia's SDK), which cannot be had
// here. It offers the pen's GATT service and answers the SDK's commands over it: JSON text ending
// in NUL comes in on the write FIFO; replies and notifications go out on the read FIFO (cut at
// character ends), file data in 0055ffaa packets on the audio characteristic, all in notifications
// of at most 20 bytes. What it hears is the PCM of the WAV it is given (16 kHz 16-bit mono),
// encoded as the pen's codec stand-in decodes it (8-bit mu-law, 16000 bytes a second); while it
// records (not paused), it streams what it hears live, in real time, and keeps that from start to
// stop as the file. The radio between phone and pen is the host's (Robolectric's Bluetooth
// shadows): it hands writes to onWrite and carries what the pen sends through Air.
package recordingpen;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class RecordingPen {
    static final UUID SERVICE = UUID.fromString("001120a0-2233-4455-6677-889912345678");
    static final UUID WRITE_FIFO = UUID.fromString("001120a2-2233-4455-6677-889912345678");
    static final UUID READ_FIFO = UUID.fromString("001120a3-2233-4455-6677-889912345678");
    static final UUID AUDIO = UUID.fromString("001120A4-2233-4455-6677-889912345678");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    static final int MTU = 20;
    static final int FILE_LIST_PAGE = 10;
    static final int ERR_NO_FILE = 32002;
    static final int ERR_REPEAT = 32016;
    static final int LIVE_CHUNK = 128; // bytes of a live packet: 8 ms at 16000 bytes a second

    /** The host's radio: sends one notification, or drops the link. */
    public interface Air {
        void send(BluetoothGattCharacteristic characteristic, byte[] value);

        void dropLink();
    }

    public final String name;
    public final String address;
    private final byte[] heard;
    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic read;
    private final BluetoothGattCharacteristic audio;
    private final ExecutorService radio = Executors.newSingleThreadExecutor();
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private volatile boolean on = true;
    private Air air;
    private int battery;
    private String recording;
    private String userId;
    private ScheduledFuture<?> live;
    private int liveChunk;
    private ByteArrayOutputStream kept;
    private boolean paused;

    public RecordingPen(String name, String address, File wav, int battery) throws IOException {
        this.name = name;
        this.address = address;
        this.battery = battery;
        this.heard = muLaw(pcmOf(Files.readAllBytes(wav.toPath())));
        service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE_FIFO,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        read = notifying(READ_FIFO, BluetoothGattCharacteristic.PROPERTY_READ);
        audio = notifying(AUDIO, 0);
        service.addCharacteristic(write);
        service.addCharacteristic(read);
        service.addCharacteristic(audio);
    }

    private static BluetoothGattCharacteristic notifying(UUID uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                properties | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        c.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    /** The samples of a RIFF/WAVE file's data chunk. */
    public static byte[] pcmOf(byte[] wav) throws IOException {
        ByteBuffer b = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        if (wav.length < 12 || b.getInt(0) != 0x46464952 || b.getInt(8) != 0x45564157) {
            throw new IOException("not a WAV file");
        }
        int pos = 12;
        while (pos + 8 <= wav.length) {
            int size = b.getInt(pos + 4);
            if (b.getInt(pos) == 0x61746164) {
                int len = Math.min(size, wav.length - pos - 8);
                byte[] pcm = new byte[len];
                System.arraycopy(wav, pos + 8, pcm, 0, len);
                return pcm;
            }
            pos += 8 + size + (size & 1);
        }
        throw new IOException("WAV file without data");
    }

    /** 16-bit little-endian PCM in G.711 mu-law, a byte a sample. */
    static byte[] muLaw(byte[] pcm) {
        byte[] out = new byte[pcm.length / 2];
        for (int i = 0; i < out.length; i++) {
            int s = (short) (pcm[2 * i] & 0xff | pcm[2 * i + 1] << 8);
            int m = Math.min(Math.abs(s), 32635) + 0x84;
            int exp = 31 - Integer.numberOfLeadingZeros(m >> 7);
            out[i] = (byte) ~((s < 0 ? 0x80 : 0) | exp << 4 | (m >> (exp + 3)) & 0x0f);
        }
        return out;
    }

    public BluetoothGattService service() {
        return service;
    }

    /** Advertising data: the complete local name. */
    public byte[] advertisement() {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        byte[] ad = new byte[n.length + 2];
        ad[0] = (byte) (n.length + 1);
        ad[1] = 0x09;
        System.arraycopy(n, 0, ad, 2, n.length);
        return ad;
    }

    public synchronized List<String> fileNames() {
        return new ArrayList<>(files.keySet());
    }

    public void attach(Air air) {
        this.air = air;
    }

    /** The user switches the pen off: what it was sending stops, it says so, and the link drops. */
    public void powerOff() {
        if (!on) {
            return;
        }
        on = false;
        byte[] notice = "{\"opt\":61010,\"optNum\":0}\u0000".getBytes(StandardCharsets.UTF_8);
        radio.execute(() -> {
            for (int i = 0; i < notice.length; i += MTU) {
                air.send(read, slice(notice, i, Math.min(notice.length, i + MTU)));
            }
            air.dropLink();
        });
    }

    /** A command written to the write FIFO. */
    public void onWrite(byte[] value) {
        if (!on) {
            return;
        }
        String text = new String(value, StandardCharsets.UTF_8);
        int end = text.indexOf('\u0000');
        try {
            handle(new JSONObject(end >= 0 ? text.substring(0, end) : text));
        } catch (JSONException e) {
            // not a command: a real pen ignores it too
        }
    }

    private synchronized void handle(JSONObject cmd) throws JSONException {
        int opt = cmd.getInt("opt");
        JSONObject reply = new JSONObject();
        reply.put("opt", opt).put("optNum", cmd.optInt("optNum")).put("errCode", 0);
        switch (opt) {
            case 62001: // time
            case 62022: // power-off time
                break;
            case 62002: // device info
                reply.put("batLevel", battery).put("recSta", recording == null ? 0 : paused ? 2 : 1)
                        .put("recFileName", recording != null ? recording : "")
                        .put("bleName", name).put("blueAddr", address)
                        .put("diskTotal", 8L << 30).put("diskFree", (8L << 30) - used());
                break;
            case 62003: // record control: 0 pause, 1 start, 2 stop, 3 resume
                int ctrl = cmd.getInt("ctrl");
                if (ctrl == 1) {
                    if (recording != null) {
                        reply.put("errCode", ERR_REPEAT);
                        break;
                    }
                    recording = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date()) + ".sbc";
                    reply.put("recFileName", recording);
                    send(reply);
                    notifyEvent(61001, new JSONObject().put("status", 1).put("fileName", recording));
                    liveChunk = 0;
                    kept = new ByteArrayOutputStream();
                    paused = false;
                    live = clock.scheduleAtFixedRate(this::streamLive, 8, 8, TimeUnit.MILLISECONDS);
                    return;
                } else if (ctrl == 2) {
                    if (recording == null) {
                        reply.put("errCode", ERR_REPEAT);
                        break;
                    }
                    String done = recording;
                    live.cancel(false);
                    files.put(done, kept.toByteArray());
                    recording = null;
                    reply.put("recFileName", done);
                    send(reply);
                    notifyEvent(61001, new JSONObject().put("status", 2).put("fileName", done));
                    notifyEvent(61006, new JSONObject().put("fileName", done));
                    return;
                }
                paused = ctrl == 0;
                break;
            case 62004: // file list, in pages
                List<String> names = new ArrayList<>(files.keySet());
                int pages = Math.max(1, (names.size() + FILE_LIST_PAGE - 1) / FILE_LIST_PAGE);
                for (int p = 0; p < pages; p++) {
                    JSONArray list = new JSONArray();
                    for (int i = p * FILE_LIST_PAGE; i < Math.min(names.size(), (p + 1) * FILE_LIST_PAGE); i++) {
                        list.put(new JSONObject().put("fileName", names.get(i)).put("size", files.get(names.get(i)).length));
                    }
                    send(new JSONObject(reply.toString()).put("totalNum", names.size()).put("curChunk", p + 1)
                            .put("isLast", p == pages - 1 ? 1 : 0).put("list", list));
                }
                return;
            case 62005: // delete
                JSONArray del = cmd.optJSONArray("list");
                for (int i = 0; del != null && i < del.length(); i++) {
                    files.remove(del.getString(i));
                }
                break;
            case 62007: // get a file
                byte[] data = files.get(cmd.optString("fileName"));
                if (data == null) {
                    reply.put("errCode", ERR_NO_FILE);
                    break;
                }
                send(reply);
                sendFile(data, cmd.getInt("optNum"), cmd.getInt("uploadChunkSize"),
                        cmd.optInt("startChunk", 1), cmd.optInt("endChunk", 0));
                return;
            case 62008: // one file's info
                byte[] f = files.get(cmd.optString("fileName"));
                reply.put("fileName", cmd.optString("fileName"));
                if (f == null) {
                    reply.put("errCode", ERR_NO_FILE);
                } else {
                    reply.put("size", f.length);
                }
                break;
            case 62012: // bind / unbind
                userId = cmd.optInt("unbind") == 1 ? null : cmd.optString("userId");
                break;
            default:
                reply.put("errCode", -1);
        }
        send(reply);
    }

    private long used() {
        long n = 0;
        for (byte[] f : files.values()) {
            n += f.length;
        }
        return n;
    }

    private void notifyEvent(int opt, JSONObject event) {
        try {
            send(event.put("opt", opt).put("optNum", 0));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A reply or notification on the read FIFO: the JSON text and a NUL, in MTU pieces. */
    private void send(JSONObject message) {
        byte[] bytes = (message.toString() + '\u0000').getBytes(StandardCharsets.UTF_8);
        radio.execute(() -> {
            read.setValue(bytes);
            transmit(read, bytes, true);
        });
    }

    /** While recording, every 8 ms: the next 8 ms the pen hears (silence past the WAV's end), kept. */
    private synchronized void streamLive() {
        if (recording == null || paused || !on) {
            return;
        }
        byte[] sbc = muLaw(new byte[2 * LIVE_CHUNK]);
        int from = liveChunk++ * LIVE_CHUNK;
        if (from < heard.length) {
            System.arraycopy(heard, from, sbc, 0, Math.min(LIVE_CHUNK, heard.length - from));
        }
        kept.write(sbc, 0, LIVE_CHUNK);
        byte[] packet = packet(ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0).put((byte) 1)
                .putInt(liveChunk).array(), sbc);
        radio.execute(() -> transmit(audio, packet, false));
    }

    /**
     * Chunks startChunk..endChunk (1-based; endChunk 0 means to the end), each in a packet whose
     * fields are 00 02 (two channels: file data), optNum, total chunks, this chunk, last flag.
     */
    private void sendFile(byte[] data, int optNum, int chunkSize, int startChunk, int endChunk) {
        int total = Math.max(1, (data.length + chunkSize - 1) / chunkSize);
        int last = endChunk > 0 ? Math.min(endChunk, total) : total;
        for (int c = Math.max(1, startChunk); c <= last; c++) {
            int from = (c - 1) * chunkSize;
            byte[] body = slice(data, from, Math.min(data.length, from + chunkSize));
            byte[] packet = packet(ByteBuffer.allocate(15).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0).put((byte) 2)
                    .putInt(optNum).putInt(total).putInt(c).put((byte) (c == last ? 1 : 0)).array(), body);
            radio.execute(() -> transmit(audio, packet, true));
        }
    }

    /**
     * A packet on the audio characteristic: 0055ffaa, 6 reserved bytes, payload length (LE), the
     * fields (first 00 01 for live audio, 00 02 for file data), the bytes, and the XOR of all
     * before it.
     */
    private static byte[] packet(byte[] fields, byte[] body) {
        ByteBuffer p = ByteBuffer.allocate(15 + fields.length + body.length).order(ByteOrder.LITTLE_ENDIAN);
        p.put(new byte[]{0x00, 0x55, (byte) 0xff, (byte) 0xaa}).put(new byte[6]).putInt(fields.length + body.length + 1)
                .put(fields).put(body);
        byte[] packet = p.array();
        int crc = 0;
        for (int i = 0; i < packet.length - 1; i++) {
            crc ^= packet[i];
        }
        packet[packet.length - 1] = (byte) crc;
        return packet;
    }

    /**
     * Bytes in notifications of at most 20 bytes, at the link's pace, or (live audio) at once: its
     * pace is the recording's. Text ones end at a character's end; an audio packet goes in even
     * pieces, none so short (under 14 bytes) that the SDK's parser, out of step after a dropped
     * link, would keep it as the head of the next packet and never come back in step.
     */
    private void transmit(BluetoothGattCharacteristic c, byte[] bytes, boolean paced) {
        int pieces = (bytes.length + MTU - 1) / MTU;
        for (int k = 1, i = 0, j; i < bytes.length && on; k++, i = j) {
            j = c == read ? Math.min(bytes.length, i + MTU) : bytes.length * k / pieces;
            while (c == read && j < bytes.length && (bytes[j] & 0xc0) == 0x80) {
                j--;
            }
            air.send(c, slice(bytes, i, j));
            if (paced) {
                pace();
            }
        }
    }

    /** A BLE link carries about 20 kB/s: one 20-byte notification a millisecond. */
    private static void pace() {
        try {
            Thread.sleep(1);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static byte[] slice(byte[] src, int from, int to) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(to - from);
        out.write(src, from, to - from);
        return out.toByteArray();
    }
}
