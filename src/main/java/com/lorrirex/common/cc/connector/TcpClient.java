/*
 * Wraps one java.net.Socket for a single TCP session. The constructor only validates settings and
 * creates an unconnected socket; connect() applies the read timeout and receive buffer size, then
 * connects. receive passes raw chunks to a callback. receivePacket collects bytes in a growing
 * buffer, checks each packet's leading bytes, builds the Packet in stages through parse, and calls
 * back once per complete packet. close() is final: it sets mClosed, which the loops and stream
 * getters check. The read loops run outside the object's lock, so close() can proceed while
 * another thread reads.
 */
package com.lorrirex.common.cc.connector;

import com.lorrirex.common.cc.data.entity.Body;
import com.lorrirex.common.cc.data.entity.Head;
import com.lorrirex.common.cc.data.entity.Packet;
import com.lorrirex.common.cc.data.entity.ReservedArea;
import com.lorrirex.common.cc.data.worker.CipherFactory;
import com.lorrirex.common.core.Func;
import com.lorrirex.common.data.exception.InvalidPacketException;
import com.lorrirex.common.enums.CipherType;
import com.lorrirex.common.util.NumberConvert;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.apache.http.util.ByteArrayBuffer;

/**
 * TCP客户端，可以发送和接收数据，接收数据时可设置回调函数
 */
public class TcpClient {
    /** 默认连接超时时间：10秒 */
    static final int DEFAULT_CONNECT_TIMEOUT = 10 * 1000;
    /** 默认读取超时时间：20秒 */
    static final int DEFAULT_SO_TIMEOUT = 20 * 1000;
    /** 默认接收缓冲区大小：8K(8192B) */
    static final int DEFAULT_RECV_BUFFER_SIZE = 1024 * 8;

    /**
     * One socket for the client's lifetime; a closed java.net.Socket cannot be connected again, so
     * a closed client must be replaced.
     */
    private final Socket mSocket;
    private final SocketAddress mRemoteAddress;
    /**
     * Set only by close() and never cleared; volatile so that receive loops in other threads see
     * it.
     */
    private volatile boolean mClosed = false;

    /** 超时时间，为 0 表示没有超时时间 */
    private volatile int mSoTimeout = DEFAULT_SO_TIMEOUT;
    /** 连接超时时间，为 0 表示没有连接超时时间 */
    private volatile int mConnectTimeout = DEFAULT_CONNECT_TIMEOUT;
    /** 接收数据缓冲区大小 */
    private volatile int mRecvBufferSize = DEFAULT_RECV_BUFFER_SIZE;

    /**
     * 创建新的 TCP 客户端，指定 TCP 服务器地址和端口
     *
     * @param host
     *          TCP 服务器地址
     * @param port
     *          TCP 服务器端口
     * @param soTimeout
     *          超时时间，如果为 0 表示没有超时时间
     * @param connectTimeout
     *          连接超时时间，如果为 0 表示没有连接超时时间
     * @param recvBufferSize
     *          接收缓冲区大小，必须大于 0
     */
    public TcpClient(String host, int port, int soTimeout, int connectTimeout, int recvBufferSize) {
        // Zero timeouts mean no limit; only negative timeouts and a buffer size of zero or less
        // are rejected.
        if (soTimeout < 0) {
            throw new IllegalArgumentException("soTimeout < 0");
        }

        if (connectTimeout < 0) {
            throw new IllegalArgumentException("connectTimeout < 0");
        }

        if (recvBufferSize <= 0) {
            throw new IllegalArgumentException("recvBufferSize <= 0");
        }

        // InetSocketAddress tries to resolve the host name here, at construction rather than in
        // connect(); a port outside 0 to 65535 throws IllegalArgumentException.
        mRemoteAddress = new InetSocketAddress(host, port);
        mSoTimeout = soTimeout;
        mConnectTimeout = connectTimeout;
        mRecvBufferSize = recvBufferSize;
        // Left unconnected; streams can only be obtained after connect() succeeds.
        mSocket = new Socket();
    }

    /**
     * 创建新的 TCP 客户端，指定 TCP 服务器地址和端口，超时时间 20 秒，连接超时时间 10 秒，接收缓冲区大小 8K(8192B)
     *
     * @param host
     *          TCP 服务器地址
     * @param port
     *          TCP 服务器端口
     */
    public TcpClient(String host, int port) {
        this(host, port, DEFAULT_SO_TIMEOUT, DEFAULT_CONNECT_TIMEOUT, DEFAULT_RECV_BUFFER_SIZE);
    }

    /**
     * 获取远程地址，线程安全
     */
    private synchronized SocketAddress getRemoteAddress() {
        return mRemoteAddress;
    }

    /**
     * 获取本地地址，线程安全
     */
    public synchronized InetAddress getLocalAddress() {
        return mSocket.getLocalAddress();
    }

    /**
     * 获取读取超时时间，线程安全
     */
    private synchronized int getSoTimeout() {
        return mSoTimeout;
    }

    /**
     * 设置读取超时时间，线程安全
     *
     * @param soTimeout
     *          超时时间，如果为 0 表示没有超时时间
     */
    public synchronized void setSoTimeout(int soTimeout) throws SocketException {
        if (soTimeout < 0) {
            throw new IllegalArgumentException("soTimeout < 0");
        }

        // The field is written before the socket call, so if setSoTimeout throws, the new value is
        // kept anyway and applied by the next connect(). An unchanged value skips the socket call.
        if (mSoTimeout != soTimeout) {
            mSoTimeout = soTimeout;
            mSocket.setSoTimeout(mSoTimeout);
        }
    }

    /**
     * 获取连接超时时间，线程安全
     */
    public synchronized int getConnectTimeout() {
        return mConnectTimeout;
    }

    /**
     * 设置连接超时时间，线程安全
     *
     * @param connectTimeout
     *          连接超时时间，如果为 0 表示没有超时时间
     */
    public synchronized void setConnectTimeout(int connectTimeout) {
        if (connectTimeout < 0) {
            throw new IllegalArgumentException("connectTimeout < 0");
        }

        // Only stored; it takes effect at the next connect().
        mConnectTimeout = connectTimeout;
    }

    /**
     * 获取接收数据缓冲区大小，线程安全
     */
    private synchronized int getRecvBufferSize() {
        return mRecvBufferSize;
    }

    /**
     * 设置接收数据缓冲区大小，线程安全
     *
     * @param recvBufferSize
     *          接收数据缓冲区大小，必须大于 0
     */
    public synchronized void setRecvBufferSize(int recvBufferSize) throws SocketException {
        if (recvBufferSize <= 0) {
            throw new IllegalArgumentException("recvBufferSize <= 0");
        }

        // Besides setting the socket's receive buffer, the new size sets the length of the read
        // arrays that later receive and receivePacket calls create.
        if (mRecvBufferSize != recvBufferSize) {
            mRecvBufferSize = recvBufferSize;
            mSocket.setReceiveBufferSize(mRecvBufferSize);
        }
    }

    /**
     * 连接到 TCP 服务器，线程安全
     *
     * @throws java.net.SocketException 套接字异常
     */
    public synchronized void connect() throws IOException {
        // Rejects use after close() and a second connect on an already connected socket.
        if (mClosed) {
            throw new SocketException("TcpClient is closed, RemoteAddress: " + mRemoteAddress);
        }

        if (mSocket.isConnected()) {
            throw new SocketException("TcpClient is connected, RemoteAddress: " + mRemoteAddress);
        }

        // Applied before connecting, so values set while unconnected take effect. With a non-zero
        // timeout, a blocking read throws SocketTimeoutException after that many milliseconds.
        mSocket.setSoTimeout(mSoTimeout);
        mSocket.setReceiveBufferSize(mRecvBufferSize);
        mSocket.connect(mRemoteAddress, mConnectTimeout);
    }

    /**
     * 是否已连接，线程安全
     */
    public synchronized boolean isConnected() {
        // mClosed is also checked because Socket.isConnected() stays true after the socket is
        // closed.
        return !mClosed && mSocket.isConnected();
    }

    /**
     * 是否已关闭，线程安全
     */
    private synchronized boolean isClosed() {
        return mClosed || mSocket.isClosed();
    }

    /**
     * 关闭连接，该方法可以重复调用，线程安全
     */
    public synchronized void close() {
        // The flag is set first so the receive loops stop at their next check. Closing the socket
        // also makes a read blocked in another thread fail with SocketException. A repeated call
        // finds the socket already closed and only sets the flag again.
        mClosed = true;

        if (!mSocket.isClosed()) {
            try {
                mSocket.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 获取输入流，线程安全
     *
     * @throws java.net.SocketException 套接字异常
     */
    private synchronized InputStream getInputStream() throws IOException {
        if (mClosed) {
            throw new SocketException("TcpClient is closed, RemoteAddress: " + mRemoteAddress);
        }

        return mSocket.getInputStream();
    }

    /**
     * 获取输出流，线程安全
     *
     * @throws java.net.SocketException 套接字异常
     */
    private synchronized OutputStream getOutputStream() throws IOException {
        if (mClosed) {
            throw new SocketException("TcpClient is closed, RemoteAddress: " + mRemoteAddress);
        }

        return mSocket.getOutputStream();
    }

    /**
     * 发送数据，同步
     *
     * @param data
     *          要发送的原始数据
     *
     * @throws IllegalArgumentException 参数异常
     * @throws java.net.SocketException 套接字异常
     * @throws IOException IO异常
     */
    public void send(byte[] data) throws IOException {
        // Writes the bytes exactly as given, with no framing; an empty array writes nothing.
        if (data == null) {
            throw new IllegalArgumentException("data is null.");
        }

        OutputStream os = getOutputStream();
        os.write(data);
        os.flush();
    }

    /**
     * 接收数据，同步，通过回调方式处理接收到的数据，在回调中返回 true 表示继续处理后面接收到的数据，返回 false 表示停止接收数据
     *
     * @param callback
     *          处理接收到的数据的回调函数，在回调中返回 true 表示继续处理后面接收到的数据，返回 false 表示停止接收数据
     *
     * @throws IllegalArgumentException 参数异常
     * @throws java.net.SocketTimeoutException socket连接超时
     * @throws java.net.SocketException socket异常
     * @throws IOException IO异常
     * @throws InterruptedException 线程中断异常
     *
     * @return 接收的数据长度
     */
    public long receive(Func.Two<byte[], Integer, Boolean> callback) throws IOException, InterruptedException {
        // Returns only when the callback stops it, giving the byte count read so far including the
        // chunk just passed; otherwise it ends with an exception. The same array is refilled on
        // every read, so a callback must copy any bytes it keeps.
        if (callback == null) {
            throw new IllegalArgumentException("callback is null.");
        }

        InputStream is = getInputStream();
        // The size is read once, so a setRecvBufferSize during a running call does not change this
        // array.
        byte[] buffer = new byte[mRecvBufferSize];
        int available = 0;
        int readCount;
        long total = 0;
        int timeout = 0;
        boolean previous;
        final int SLEEP = 100;

        while (!mClosed) {
            previous = mSoTimeout > 0;
            if (previous) {
                timeout = mSoTimeout;
            }

            while (!mClosed) {
                // 至少阻塞读取 1 字节，以便检测到对端关闭连接（read 返回 -1），超时由套接字的读取超时控制
                available = Math.max(is.available(), 1);
                if (available != 0) {
                    break;
                }

                if (mSoTimeout > 0) {
                    if (!previous) {
                        previous = true;
                        timeout = mSoTimeout;
                    }

                    timeout = timeout - SLEEP;
                    if (timeout <= 0) {
                        throw new SocketTimeoutException("Receive Timeout, RemoteAddress: " + mRemoteAddress);
                    }
                }

                Thread.sleep(SLEEP);
            }

            // A close() during the wait ends the call with SocketException.
            if (mClosed) {
                throw new SocketException("TcpClient is closed, RemoteAddress: " + mRemoteAddress);
            }

            while (available > 0) {
                // Each read asks for at most the remaining counted bytes and at most one buffer.
                // For example, available 10000 with an 8192-byte buffer reads up to 8192, then up
                // to 1808. A read that returns fewer bytes leaves more for the next pass.
                readCount = is.read(buffer, 0, Math.min(available, mRecvBufferSize));
                // -1 means the peer closed the connection, which is reported as SocketException.
                if (readCount == -1) {
                    throw new SocketException("TcpClient read error, RemoteAddress: " + mRemoteAddress);
                }
                available = available - readCount;
                total += readCount;

                // A callback returning true, autoboxed to Boolean.TRUE, continues; returning false
                // or null stops and returns the total.
                if (callback.invoke(buffer, readCount) != Boolean.TRUE) {
                    return total;
                }
            }
        }

        // Reached only after close(), so the method never returns normally unless the callback
        // stops it.
        throw new SocketException("TcpClient is closed, RemoteAddress: " + mRemoteAddress);
    }

    /**
     * 发送数据包，同步
     *
     * @throws IllegalArgumentException 参数异常
     * @throws com.lorrirex.common.data.exception.InvalidPacketException 无效数据包异常
     * @throws java.net.SocketException 套接字异常
     * @throws IOException IO异常
     */
    public void sendPacket(Packet packet) throws IOException, InvalidPacketException {
        // Sets the packet's key and IV to the defaults for its head's cipher type before
        // serializing; parse uses the same defaults for incoming packets. The whole packet is then
        // written in one call.
        if (packet == null) {
            throw new IllegalArgumentException("packet is null.");
        }

        CipherType cipherType = packet.getHead().getCipherType();
        packet.setSecretKey(CipherFactory.getDefaultSecretKey(cipherType));
        packet.setIV(CipherFactory.getDefaultIV(cipherType));

        OutputStream os = getOutputStream();
        os.write(packet.toBytes());
        os.flush();
    }

    /**
     * 接收数据包，同步，通过回调方式处理接收到的数据包，在回调中返回 true 表示继续处理后面接收到的数据包，返回 false 表示停止接收数据包
     *
     * @param callback
     *          处理接收到的数据包的回调函数，在回调函数中返回 true 表示继续处理后面接收到的数据包，返回 false 表示停止接收数据包
     *          回调函数参数：数据包；回调函数返回值：Boolean，true 表示继续接收下一个数据包，false 表示停止接收数据包
     *
     * @throws IllegalArgumentException 参数异常
     * @throws com.lorrirex.common.data.exception.InvalidPacketException 无效数据包异常
     * @throws java.net.SocketTimeoutException socket连接超时
     * @throws java.net.SocketException socket异常
     * @throws IOException IO异常
     * @throws InterruptedException 线程中断异常
     *
     * @return 接收的数据长度
     */
    public long receivePacket(Func.One<Packet, Boolean> callback) throws IOException, InvalidPacketException, InterruptedException {
        // Returns the byte count read so far when the callback stops; otherwise it runs until
        // close() or an exception. An InvalidPacketException from check or parse ends the call,
        // because nothing skips past bad bytes to find the next packet.
        if (callback == null) {
            throw new IllegalArgumentException("callback is null.");
        }

        // Holds the packet being assembled plus any bytes that follow it. It always starts at a
        // packet boundary, which check relies on, and it grows past its initial capacity when a
        // packet is larger.
        ByteArrayBuffer buffer = new ByteArrayBuffer(getRecvBufferSize());

        try {
            InputStream is = getInputStream();
            int bufferSize = getRecvBufferSize();
            byte[] readBuffer = new byte[bufferSize];
            int available = 0;
            int readCount;
            long total = 0;
            int timeout = 0;
            boolean previous;
            final int SLEEP = 100;

            // Partly built packet carried between reads, so that parse resumes it instead of
            // starting over.
            Packet packet = null;

            while (!isClosed()) {
                int soTimeout = getSoTimeout();
                previous = soTimeout > 0;
                if (previous) {
                    timeout = soTimeout;
                }

                while (!isClosed()) {
                    // 至少阻塞读取 1 字节，以便检测到对端关闭连接（read 返回 -1），超时由套接字的读取超时控制
                    available = Math.max(is.available(), 1);
                    if (available != 0) {
                        break;
                    }

                    soTimeout = getSoTimeout();
                    if (soTimeout > 0) {
                        if (!previous) {
                            previous = true;
                            timeout = soTimeout;
                        }

                        timeout = timeout - SLEEP;
                        if (timeout <= 0) {
                            throw new SocketTimeoutException("Receive Timeout, RemoteAddress: " + getRemoteAddress());
                        }
                    }

                    Thread.sleep(SLEEP);
                }

                // A close() during the wait ends the call with SocketException.
                if (isClosed()) {
                    throw new SocketException("TcpClient is closed, RemoteAddress: " + getRemoteAddress());
                }

                while (available > 0) {
                    readCount = is.read(readBuffer, 0, Math.min(available, bufferSize));
                    if (readCount == -1) {
                        throw new SocketException("TcpClient read error, RemoteAddress: " + getRemoteAddress());
                    }
                    available = available - readCount;
                    total += readCount;

                    // buffer.length() is where this chunk begins inside the current packet, so
                    // check validates only those of the packet's first three bytes that the chunk
                    // covers. The check runs before appending, so rejected bytes never enter the
                    // buffer.
                    check(readBuffer, 0, readCount, buffer.length());
                    buffer.append(readBuffer, 0, readCount);

                    // parse returns null until the buffer holds a full front area and head; after
                    // that it returns the packet even if its body or reserved area is still
                    // missing.
                    packet = parse(buffer, packet);
                    while (packet != null) {
                        int bufferLength = buffer.length();
                        // Full size on the wire; for example, bodyCount 20 and reservedAreaCount 4
                        // give HEAD_LENGTH + FRONT_LENGTH + 24 bytes.
                        int packetLength = Packet.HEAD_LENGTH + Packet.FRONT_LENGTH + packet.getHead().getBodyCount() + packet.getHead().getReservedAreaCount();

                        // Incomplete: keep the partial packet and read more bytes.
                        if (bufferLength < packetLength) {
                            break;
                        }

                        // At this length parse has already filled in the body and reserved area,
                        // because its thresholds add up to the same packetLength.
                        if (callback.invoke(packet) != Boolean.TRUE) {
                            return total;
                        }

                        packet = null;
                        // Exact fit: empty the buffer so the next chunk starts a new packet.
                        if (bufferLength == packetLength) {
                            buffer.clear();
                            break;
                        }

                        // Example: 5 bytes beyond packetLength are moved to index 0 and the length
                        // becomes 5. They are checked as the start of a packet, and parse runs
                        // again, which may produce another complete packet in the same pass.
                        int remain = bufferLength - packetLength;
                        System.arraycopy(buffer.buffer(), packetLength, buffer.buffer(), 0, remain);
                        buffer.setLength(remain);
                        // 剩余数据位于下一个数据包的开头
                        check(buffer.buffer(), 0, remain, 0);

                        packet = parse(buffer, null);
                    }
                }
            }
        } finally {
            // Discards buffered bytes on every exit, including a callback stop and exceptions.
            buffer.clear();
        }

        // Reached only after close().
        throw new SocketException("TcpClient is closed, RemoteAddress: " + getRemoteAddress());
    }

    /**
     * 数据包中的原始字节的有效性检查
     *
     * @param data
     *          源数组
     * @param offset
     *          源数组开始读取数据的起始位置
     * @param length
     *          要检查的数据长度
     * @param bufferLength
     *          原缓冲区数据长度
     *
     * @throws IllegalArgumentException 参数异常
     * @throws com.lorrirex.common.data.exception.InvalidPacketException 无效数据包异常
     */
    private void check(byte[] data, int offset, int length, int bufferLength) throws InvalidPacketException {
        // bufferLength is how many bytes of the current packet were buffered before data. It
        // selects which of the three fixed leading bytes (HEAD_FLAG[0], HEAD_FLAG[1], HEAD_LENGTH)
        // data starts at. For example, bufferLength 1 with a 4-byte chunk compares data[offset]
        // with HEAD_FLAG[1] and data[offset + 1] with HEAD_LENGTH. A bufferLength of 3 or more
        // checks nothing.
        if (data == null) {
            throw new IllegalArgumentException("buffer is null");
        }

        // Also rejects a range that runs past the end of data.
        if (offset < 0 || length < 0 || data.length < offset + length) {
            throw new IllegalArgumentException("arguments is invalid, buffer.length: "
                    + data.length + ", offset: " + offset + ", length: " + length);
        }

        switch (bufferLength) {
            case 0:
                if (length >= 1) {
                    if (data[offset] != Packet.HEAD_FLAG[0]) {
                        throw new InvalidPacketException("Head flag[0] is invalid: " + data[offset]);
                    }
                }

                if (length >= 2) {
                    if (data[offset + 1] != Packet.HEAD_FLAG[1]) {
                        throw new InvalidPacketException("Head flag[1] is invalid: " + data[offset + 1]);
                    }
                }

                if (length >= 3) {
                    if (data[offset + 2] != Packet.HEAD_LENGTH) {
                        throw new InvalidPacketException("Head length is invalid: " + data[offset + 2]);
                    }
                }

                break;

            case 1:
                if (length >= 1) {
                    if (data[offset] != Packet.HEAD_FLAG[1]) {
                        throw new InvalidPacketException("Head flag[1] is invalid: " + data[offset]);
                    }
                }

                if (length >= 2) {
                    if (data[offset + 1] != Packet.HEAD_LENGTH) {
                        throw new InvalidPacketException("Head length is invalid: " + data[offset + 1]);
                    }
                }

                break;

            case 2:
                if (length >= 1) {
                    if (data[offset] != Packet.HEAD_LENGTH) {
                        throw new InvalidPacketException("Head length is invalid: " + data[offset]);
                    }
                }
        }
    }

    /**
     * 解析数据包
     *
     * @param buffer
     *          数据缓冲区
     * @param packet
     *          已解析的数据包
     *
     * @throws IllegalArgumentException 参数异常
     * @throws com.lorrirex.common.data.exception.InvalidPacketException 无效数据包异常
     *
     * @return 新的数据包
     */
    private Packet parse(ByteArrayBuffer buffer, Packet packet) throws InvalidPacketException {
        // Builds the packet in up to three stages, each run once the buffer is long enough and
        // only if not done yet. The head comes from the bytes after the front area, the body from
        // the next bodyCount bytes, and the reserved area from the reservedAreaCount bytes after
        // that. A packet passed back in keeps its finished stages, so repeated calls on a growing
        // buffer add only what is new.
        try {
            int currentLength = buffer.length();

            if (packet == null && currentLength >= (Packet.HEAD_LENGTH + Packet.FRONT_LENGTH)) {
                // The head starts at offset FRONT_LENGTH; its cipher type selects the default key
                // and IV used to decrypt the body below.
                Head head = new Head(buffer.buffer(), Packet.FRONT_LENGTH);
                packet = new Packet();
                CipherType cipherType = head.getCipherType();
                packet.setSecretKey(CipherFactory.getDefaultSecretKey(cipherType));
                packet.setIV(CipherFactory.getDefaultIV(cipherType));
                packet.setHead(head);
            }

            if (packet != null && currentLength >= (Packet.HEAD_LENGTH + Packet.FRONT_LENGTH + packet.getHead().getBodyCount()) && packet.getBody() == null) {
                short bodyCount = packet.getHead().getBodyCount();
                // A negative count is rejected here; the catch below turns this into
                // InvalidPacketException.
                if (bodyCount < 0) {
                    throw new IllegalArgumentException("The count of body is negative: " + bodyCount);
                }

                byte[] bodyBuffer = null;
                short bodyContentLength = 0;

                if (bodyCount > 0) {
                    // The body's first lengthAheadOfRealBody bytes are not decrypted; only the
                    // rest is. Example: bodyCount 36 with 2 leading bytes decrypts 34 bytes
                    // starting at HEAD_LENGTH + FRONT_LENGTH + 2. The content length is then the
                    // short read at HEAD_LENGTH + FRONT_LENGTH in Packet.BYTE_ORDER.
                    short lengthAheadOfRealBody = packet.getLengthAheadOfRealBody();
                    if (bodyCount < lengthAheadOfRealBody) {
                        throw new IllegalArgumentException("The count of body is less than 'lengthAheadOfRealBody': "
                                + bodyCount + ", " + lengthAheadOfRealBody);
                    }

                    if (bodyCount > lengthAheadOfRealBody) {
                        try {
                            bodyBuffer = CipherFactory.createCipher(packet.getHead().getCipherType(),
                                    packet.getSecretKey(), packet.getIV())
                                    .decrypt(buffer.buffer(), Packet.HEAD_LENGTH + Packet.FRONT_LENGTH + lengthAheadOfRealBody, bodyCount - lengthAheadOfRealBody);
                        } catch (Exception ex) {
                            throw new InvalidPacketException("Failed to decrypt the body of packet.", ex);
                        }

                        // With no leading bytes, the content length is the length of the decrypted
                        // data.
                        bodyContentLength = (lengthAheadOfRealBody == 0) ? (short) (bodyBuffer.length)
                                : NumberConvert.convertShort(buffer.buffer(), Packet.HEAD_LENGTH + Packet.FRONT_LENGTH, Packet.BYTE_ORDER);
                    } else {
                        // A body made only of leading bytes gets empty content; bodyCount 0 leaves
                        // a null array with content length 0.
                        bodyBuffer = new byte[0];
                    }
                }

                packet.setBody(new Body(bodyBuffer, 0, bodyContentLength));
            }

            if (packet != null && currentLength >= (Packet.HEAD_LENGTH + Packet.FRONT_LENGTH + packet.getHead().getBodyCount()
                    + packet.getHead().getReservedAreaCount()) && packet.getReservedArea() == null) {
                int reservedAreaCount = packet.getHead().getReservedAreaCount();
                if (reservedAreaCount < 0) {
                    throw new IllegalArgumentException("The count of reserved area is negative: " + reservedAreaCount);
                }

                byte[] reservedArea = null;
                // A zero count gives a ReservedArea over null rather than over an empty array.
                if (reservedAreaCount > 0) {
                    reservedArea = new byte[reservedAreaCount];
                    System.arraycopy(buffer.buffer(), Packet.HEAD_LENGTH + Packet.FRONT_LENGTH + packet.getHead().getBodyCount(), reservedArea, 0, reservedAreaCount);
                }

                packet.setReservedArea(new ReservedArea(reservedArea));
            }

            return packet;
        } catch (InvalidPacketException ex) {
            // InvalidPacketException passes through unchanged. Anything else, such as the
            // negative-count checks above or a read past the buffer, is wrapped, so callers see
            // one exception type for bad data.
            throw ex;
        } catch (Exception ex) {
            throw new InvalidPacketException(ex);
        }
    }
}
