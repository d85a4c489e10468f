package com.sellelia.sdk.ble.ota;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;

/**
 * The two buffers of the firmware update stream: WriteDataBuffer queues outgoing commands and
 * hands them out one chunk (of at most the write length) at a time; ReadDataBuffer collects the
 * incoming bytes for blocking reads.
 */
public class DataBuffer {

    public interface WriteCallback {
        /** A command is ready to be sent: ask for its first chunk. */
        void onStart();
    }

    public static class WriteDataBuffer {
        private static final int MAX_COMMANDS = 32;
        private final ArrayDeque<byte[]> commands = new ArrayDeque<>();
        private final WriteCallback callback;
        private int position;
        private int writeMaxLength = 20;

        public WriteDataBuffer(WriteCallback callback) {
            this.callback = callback;
        }

        public void setWriteMaxLength(int writeMaxLength) {
            this.writeMaxLength = writeMaxLength;
        }

        /** Queues a command; false when the queue is full. The first one in an empty queue starts. */
        public boolean add(byte[] bytes) {
            boolean start;
            synchronized (this) {
                if (commands.size() >= MAX_COMMANDS) {
                    return false;
                }
                commands.add(bytes);
                start = commands.size() == 1;
            }
            if (start) {
                callback.onStart();
            }
            return true;
        }

        /** The next chunk of the current command. */
        public synchronized byte[] getBuffer() {
            byte[] current = commands.peek();
            if (current == null) {
                return new byte[0];
            }
            int len = Math.min(writeMaxLength, current.length - position);
            byte[] chunk = new byte[len];
            System.arraycopy(current, position, chunk, 0, len);
            position += len;
            return chunk;
        }

        /** True once the current command has been handed out whole. */
        public synchronized boolean isEnd() {
            byte[] current = commands.peek();
            return current == null || position >= current.length;
        }

        /** Drops the sent command and starts the next one, if any. */
        public void next() {
            boolean more;
            synchronized (this) {
                commands.poll();
                position = 0;
                more = !commands.isEmpty();
            }
            if (more) {
                callback.onStart();
            }
        }
    }

    public static class ReadDataBuffer {
        private static final long TIMEOUT_MS = 10000;
        private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
        private final ArrayDeque<Integer> packetLengths = new ArrayDeque<>();
        private byte[] data = new byte[0];
        private int readPos;

        /** Records the length of a notification whose bytes follow. */
        public synchronized void add(int length) {
            packetLengths.add(length);
        }

        public synchronized void write(byte[] value) {
            pending.write(value, 0, value.length);
            notifyAll();
        }

        /** Waits (up to 10 s) until count bytes are there; returns how many were read. */
        public synchronized int read(byte[] buffer, int offset, int count) throws InterruptedException {
            long end = System.currentTimeMillis() + TIMEOUT_MS;
            while (available() < count && System.currentTimeMillis() < end) {
                wait(Math.max(1, end - System.currentTimeMillis()));
            }
            if (pending.size() > 0) {
                byte[] rest = new byte[data.length - readPos + pending.size()];
                System.arraycopy(data, readPos, rest, 0, data.length - readPos);
                System.arraycopy(pending.toByteArray(), 0, rest, data.length - readPos, pending.size());
                pending.reset();
                data = rest;
                readPos = 0;
            }
            int n = Math.min(count, data.length - readPos);
            System.arraycopy(data, readPos, buffer, offset, n);
            readPos += n;
            return n;
        }

        private int available() {
            return data.length - readPos + pending.size();
        }
    }
}
