package com.lorrirex.common.cc.connector;

import android.content.Context;

import com.lorrirex.common.app.BaseApplication;
import com.lorrirex.common.cc.center.BaseCenterDispatcher;
import com.lorrirex.common.cc.data.entity.Packet;
import com.lorrirex.common.core.Action;
import com.lorrirex.common.log.Logger;
import com.lorrirex.common.util.Util;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Lifecycle: connect moves Default to Connected, start moves Connected to Started, stop gives
 * Stopped, and disconnect gives Stopped or Reconnecting. reset returns to Default, the only state
 * connect accepts. Four worker threads are gated by the mCan* flags.
 */
public abstract class BaseLongConnector {

    /** Log tag */
    private static final String TAG = "BaseLongConnector";

    /** Default capacity of send queue */
    private static final int SEND_QUEUE_DEFAULT_CAPACITY = 10;
    /** Default capacity of receive queue */
    private static final int RECV_QUEUE_DEFAULT_CAPACITY = 20;
    /** Queue timeout: 1s */
    private static final int QUEUE_TIMEOUT = 1000;

    private BaseApplication mApp;
    private final BaseCenterDispatcher mCenterDispatcher;

    private String mRemoteHostname;
    private int mRemotePort;

    private TcpClient mTcpClient;

    private volatile LongConnectorStatus mStatus = LongConnectorStatus.Default;
    private volatile boolean mCanSendHeartbeat = false;
    private volatile boolean mCanReceiveData = false;
    private volatile boolean mCanSendData = false;
    private volatile boolean mCanDispatchData = false;

    private volatile long mLastSendTimeMillis = 0;
    private volatile long mLastRecvTimeMillis = 0;

    private final ArrayBlockingQueue<Packet> mSendQueue;
    private final ArrayBlockingQueue<Packet> mRecvQueue;

    private LongConnectorSendThread mSendThread;
    private LongConnectorRecvThread mRecvThread;
    private LongConnectorHeartbeatThread mHeartbeatThread;
    private LongConnectorDispatchThread mDispatchThread;

    /**
     * These values are copied into each TcpClient when it is created, so a change applies from the
     * next connect or reconnect attempt.
     */
    private volatile int mSoTimeout = TcpClient.DEFAULT_SO_TIMEOUT; // default value
    private volatile int mConnectTimeout = TcpClient.DEFAULT_CONNECT_TIMEOUT; // default value
    private volatile int mRecvBufferSize = TcpClient.DEFAULT_RECV_BUFFER_SIZE; // default value


    /**
     * Construct.<br/>
     * Send queue capacity is 10.<br/>
     * Receive queue capacity is 20.<br/>
     * @param context Context
     * @param centerDispatcher Center dispatcher
     */
    protected BaseLongConnector(Context context, BaseCenterDispatcher centerDispatcher) {
        this(context, centerDispatcher, SEND_QUEUE_DEFAULT_CAPACITY, RECV_QUEUE_DEFAULT_CAPACITY);
    }

    protected BaseLongConnector(Context context, BaseCenterDispatcher centerDispatcher,
            int sendQueueCapacity, int recvQueueCapacity) {
        mApp = (BaseApplication) context.getApplicationContext();
        mCenterDispatcher = centerDispatcher;
        // Capacities must be at least 1, because ArrayBlockingQueue rejects zero or negative
        // sizes.
        mSendQueue = new ArrayBlockingQueue<Packet>(sendQueueCapacity);
        mRecvQueue = new ArrayBlockingQueue<Packet>(recvQueueCapacity);
    }

    public <T extends BaseApplication> T getApplication() {
        return (T) mApp;
    }


    /**
     * Called before the reconnecting.<br/>
     * @param currentUserId Current user id
     * @return If return true, go ahead with the recontent. If return false, then stop reconnecting.
     * When return true then go to {@code onReconnecting}.
     * @see {@code onReconnecting}.
     */
    protected abstract boolean onBeforeReconnect(String currentUserId);
    /**
     * Connect and handshake with the server when reconnecting.<br/>
     * If return true, {@code onReconnecting} call will be success, then go {@code onReconnectSuccessful}.<br/>
     * If it throw exception, then go to reconnect again if connector status is {@code LongConnectorStatus.Reconnecting}.
     * If it return false, stop reconnecting if connector status is {@code LongConnectorStatus.Reconnecting},
     * else {@code onReconnecting} call will be failure, and destroy {@code tcpClient} object.
     * @param tcpClient {@link TcpClient} object.
     * @param currentUserId Current user id
     * @return If return true, {@code onReconnecting} call will be success, then go {@code onReconnectSuccessful}.<br/>
     * If it throw exception, then go to reconnect if connector status is {@code LongConnectorStatus.Reconnecting}.<br/>
     * If it return false, stop reconnecting if connector status is {@code LongConnectorStatus.Reconnecting},
     * else destroy {@code tcpClient} object.
     */
    protected abstract boolean onReconnecting(TcpClient tcpClient, String currentUserId);
    /**
     * Called when the reconnecting is success.<br/>
     * @param currentUserId The userId before the reconnecting call
     */
    protected abstract void onReconnectSuccessful(String currentUserId);
    /**
     * Called when the connect disconnect.<br/>
     */
    protected abstract void onDisconnected();


    /**
     * Set the remote endpoint.<br/>
     * @param hostname
     * @param port
     */
    public synchronized void setRemoteEndPoint(String hostname, int port) {
        mRemoteHostname = hostname;
        mRemotePort = port;
    }

    /**
     * If set 0, never time out.<br/>
     * @param millis Timeout in millisecond
     */
    public void setSoTimeout(int millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("soTimeout < 0");
        }
        mSoTimeout = millis;
    }

    /**
     * If set 0, never time out.<br/>
     * @param millis Timeout in millisecond
     */
    public void setConnectTimeout(int millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("connectTimeout < 0");
        }
        mConnectTimeout = millis;
    }

    public void setRecvBufferSize(int recvBufferSize) {
        if (recvBufferSize <= 0) {
            throw new IllegalArgumentException("recvBufferSize <= 0");
        }
        mRecvBufferSize = recvBufferSize;
    }

    /**
     * Connect using the preset remote endpoint.<br/>
     * Before call this method, use {@code setRemoteEndPoint} method to set the remote endpoint.<br/>
     * @throws IOException When connect failed.
     */
    public synchronized void connect() throws IOException {
        connect(mRemoteHostname, mRemotePort);
    }

    /**
     * Connect to a TCP server with timeout.<br/>
     * If call this method again, it will throw IllegalStateException.<br/>
     * @param hostname Hostname
     * @param port Port
     * @throws IOException When connect failed.
     */
    public synchronized void connect(String hostname, int port) throws IOException {
        if (mStatus != LongConnectorStatus.Default) {
            throw new IllegalStateException("Connector need to reset.");
        }
        if (Util.isNullOrEmpty(hostname)) {
            throw new IllegalArgumentException("Remote hostname is null or empty.");
        }
        // Both 0 and 65535 are accepted.
        if (port < 0 || port > 65535) {
            throw new IllegalArgumentException("Remote port is invalid: " + port);
        }

        mRemoteHostname = hostname;
        mRemotePort = port;

        mTcpClient = new TcpClient(hostname, port, mSoTimeout, mConnectTimeout, mRecvBufferSize);

        // If this throws, the status stays Default, so connect can be called again.
        mTcpClient.connect();

        mStatus = LongConnectorStatus.Connected;
    }

    /**
     * If {@code reconnect} is true, then go to reconnect again.<br/>
     * Else not reconnect.<br/>
     * @param reconnect If true, then go to reconnect
     */
    public synchronized void disconnect(boolean reconnect) {
        Logger.v(TAG, "Connector disconnect: " + reconnect);

        // Stopped is sticky here: after stop, disconnect(true) still leaves it Stopped, and
        // changeToReconnect is the way from there into Reconnecting.
        if (mStatus != LongConnectorStatus.Stopped) {
            mStatus = reconnect ? LongConnectorStatus.Reconnecting : LongConnectorStatus.Stopped;
        }
        disconnectInner();

        // Called on every disconnect, whatever the previous status.
        onDisconnected();
    }

    public synchronized void reset() {
        Logger.v(TAG, "Connector reset.");

        LongConnectorStatus oldStatus = mStatus;
        mStatus = LongConnectorStatus.Default;

        if (mTcpClient != null) {
            disconnectInner();

            // onDisconnected runs only if the worker threads had been started.
            if (oldStatus == LongConnectorStatus.Started) {
                onDisconnected();
            }
        }
    }

    public synchronized void start() {
        // Repeated calls while Started or Reconnecting are ignored rather than rejected.
        if (mStatus == LongConnectorStatus.Started || mStatus == LongConnectorStatus.Reconnecting) {
            Logger.d(TAG, "Connector started or reconnecting: " + mStatus);
            return;
        }

        if (mStatus != LongConnectorStatus.Connected) {
            throw new IllegalStateException("Connector need to connect.");
        }

        try {
            // The connect used mSoTimeout. From here on reads never time out, so an idle link does
            // not raise SocketTimeoutException.
            mTcpClient.setSoTimeout(0); // Never time out.
        } catch (SocketException exp) {
            Logger.e(TAG, "Connector failed to set SoTimeout.", exp);
            throw new RuntimeException(exp);
        }

        // Both timestamps start at now, so idle time is measured from start rather than from zero.
        mLastSendTimeMillis = System.currentTimeMillis();
        mLastRecvTimeMillis = System.currentTimeMillis();

        // Each flag is raised before its thread starts, so the thread sees it set on its first
        // check.
        mCanReceiveData = true;
        mRecvThread = new LongConnectorRecvThread("Long Connector Recv Thread", this);
        mRecvThread.start();

        mCanSendData = true;
        mSendThread = new LongConnectorSendThread("Long Connector Send Thread", this);
        mSendThread.start();

        mCanSendHeartbeat = true;
        mHeartbeatThread = new LongConnectorHeartbeatThread("Long Connector Heart Thread", this);
        mHeartbeatThread.start();

        mCanDispatchData = true;
        mDispatchThread = new LongConnectorDispatchThread("Long Connector Dispatch Thread", this);
        mDispatchThread.start();

        // The status becomes Started only after all four threads are running. Until then getStatus
        // still reports Connected.
        mStatus = LongConnectorStatus.Started;
    }

    public synchronized void stop() {
        Logger.v(TAG, "Connector stop.");

        mStatus = LongConnectorStatus.Stopped;
        // Unlike disconnect, stop does not call onDisconnected.
        disconnectInner();
    }

    /**
     * Change to reconnect status.<br/>
     * Note: The status should be stopped.<br/>
     */
    public synchronized void changeToReconnect() {
        Logger.v(TAG, "Connector stop.");

        // Only Stopped can change to Reconnecting here. reconnect must then be called separately
        // to run the retry loop.
        if (mStatus != LongConnectorStatus.Stopped) {
            Logger.i(TAG, "Connector need to invoked after stop method, mStatus: " + mStatus);
            return;
        }

        mStatus = LongConnectorStatus.Reconnecting;
        disconnectInner();
    }

    @SuppressWarnings("unused")
    public void reconnect() {
        if (Util.isNullOrEmpty(mRemoteHostname)) {
            throw new IllegalArgumentException("Remote hostname is null or empty.");
        }
        if (mRemotePort < 0 || mRemotePort > 65535) {
            throw new IllegalArgumentException("Remote port is invalid: " + mRemotePort);
        }

        String userId;
        synchronized (this) {
            if (mStatus != LongConnectorStatus.Reconnecting) {
                Logger.i(TAG, "Connector does not need to re-connect: " + mStatus);
                return;
            }
            // The user id is read once. Every attempt is made for this user, and the loop ends
            // once the application reports a different one.
            userId = mApp.getUserId_2();
        }
        Logger.i(TAG, "Connector start to re-connect");

        while (mStatus == LongConnectorStatus.Reconnecting) {
            TcpClient tcpClient = null;
            try {
                tcpClient = new TcpClient(mRemoteHostname, mRemotePort, mSoTimeout, mConnectTimeout, mRecvBufferSize);

                // A false result ends the loop: the subclass declined, the status has left
                // Reconnecting or the user changed. Only an exception leads to another attempt.
                if (reconnectInner(tcpClient, userId)) {
                    return; // Success
                }
                tcpClient.close();
                return; // Reconnecting stopped.
            } catch (Exception exp) { // When connect failed.
                Logger.e(TAG, "Connector failed to re-connect.", exp);
                if (tcpClient != null) {
                    tcpClient.close();
                }
            }

            // Check userId.
            String newUserId = mApp.getUserId_2();
            if (!checkUserId(userId, newUserId)) {
                Logger.i(TAG, "User changed, old userId: " + userId + ", current userId: " + newUserId);
                return; // User changed.
            }

            // Attempts are 10 s apart. An interrupt only cuts this wait short and does not stop
            // the loop.
            if (mStatus == LongConnectorStatus.Reconnecting) {
                try {
                    Thread.sleep(10 * 1000);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    public synchronized TcpClient getTcpClient() {
        // The returned client is closed and replaced when the connector disconnects or reconnects.
        if (mStatus != LongConnectorStatus.Connected &&
                mStatus != LongConnectorStatus.Started) {
            throw new IllegalStateException("Connector's status is invalid: " + mStatus);
        }
        return mTcpClient;
    }

    public synchronized LongConnectorStatus getStatus() {
        return mStatus;
    }

    public synchronized boolean canSendHeartbeat() {
        return mCanSendHeartbeat;
    }

    public synchronized void setCanSendHeartbeat(boolean canSendHeartbeat) {
        mCanSendHeartbeat = canSendHeartbeat;
	}

    public synchronized boolean canReceiveData() {
        return mCanReceiveData;
    }

    public synchronized void setCanReceiveData(boolean canReceiveData) {
        mCanReceiveData = canReceiveData;
	}

    public synchronized  boolean canSendData() {
        return mCanSendData;
    }

    public synchronized void setCanSendData(boolean canSendData) {
        mCanSendData = canSendData;
    }

    public synchronized boolean canDispatchData() {
        return mCanDispatchData;
    }

    public synchronized void setCanDispatchData(boolean canDispatchData) {
        mCanDispatchData = canDispatchData;
    }

    public synchronized long getLastSendTimeMillis() {
        return mLastSendTimeMillis;
    }

    public synchronized void setLastSendTimeMillis(long lastSendTimeMillis) {
        mLastSendTimeMillis = lastSendTimeMillis;
    }

    public synchronized long getLastRecvTimeMillis() {
        return mLastRecvTimeMillis;
    }

    public synchronized void setLastRecvTimeMillis(long lastRecvTimeMillis) {
        mLastRecvTimeMillis = lastRecvTimeMillis;
    }

    /**
     * Send packet.<br/>
     * If the send queue is full, then this method will be blocking.<br/>
     * @param packet Packet object
     * @return If return true, then send success.<br/>
     *         If return false, then send failure.<br/>
     */
    public boolean send(Packet packet) {
        try {
            // Waits up to QUEUE_TIMEOUT (1 s) for space. false means the queue stayed full or the
            // wait was interrupted; the thread's interrupt flag is left cleared.
            return mSendQueue.offer(packet, QUEUE_TIMEOUT, TimeUnit.MILLISECONDS);
        } catch (InterruptedException exp) {
            Logger.v(TAG, "Inserted into the SendQueue is interrupted.", exp);
        }
        return false;
    }

    /**
     * Receive packet.<br/>
     * If the receive queue is full, then this method will be blocking.<br/>
     * @param packet Packet object
     * @return If return true, then receive success.<br/>
     *         If return false, then receive failure.<br/>
     */
    public boolean receive(Packet packet) {
        try {
            // Same 1 s limit as send; on false the packet is not queued.
            return mRecvQueue.offer(packet, QUEUE_TIMEOUT, TimeUnit.MILLISECONDS);
        } catch (InterruptedException exp) {
            Logger.v(TAG, "Inserted into the RecvQueue is interrupted.", exp);
        }
        return false;
    }

    /**
     * Get and remove a packet in the queue.
     * @param fromSendQueue If true, then from send queue, else from receive queue
     * @return The packet object or null
     */
    public Packet poll(boolean fromSendQueue) {
        ArrayBlockingQueue<Packet> queue = fromSendQueue ? mSendQueue : mRecvQueue;
        return queue.poll();
    }

    /**
     * Get and remove all packets in the queue.
     * @param fromSendQueue If true, then from send queue, else from receive queue
     * @return The packet list, empty if the queue is empty
     */
    public List<Packet> pollAll(boolean fromSendQueue) {
        List<Packet> packets = new ArrayList<Packet>();

        ArrayBlockingQueue<Packet> queue = fromSendQueue ? mSendQueue : mRecvQueue;
        // Packets offered after this drain stay queued for a later call.
        queue.drainTo(packets);

        return packets;
    }

    public <T> void dispatch(T data) {
        mCenterDispatcher.receive(data);
    }

    private void disconnectInner() {
        // The flags drop before the socket closes and threads are interrupted, so a worker
        // checking its flag sees the stop.
        mCanReceiveData = false;
        mCanSendData = false;
        mCanSendHeartbeat = false;
        mCanDispatchData = false;

        if (mTcpClient != null) {
        	mTcpClient.close();
            mTcpClient = null;
        }

        if (mSendThread != null) {
            mSendThread.interrupt();
            mSendThread = null;
        }
        if (mRecvThread != null) {
            mRecvThread.interrupt();
            mRecvThread = null;
        }
        if (mHeartbeatThread != null) {
            mHeartbeatThread.interrupt();
            mHeartbeatThread = null;
        }
        if (mDispatchThread != null) {
            mDispatchThread.interrupt();
            mDispatchThread = null;
        }

        // After the connector is completely down, handling the non-result
        // because the data in the send queue has not been sent successfully
        Logger.v(TAG, "Processing unprocessed packet(Start).");
        // Each unsent packet gets its sent callback with false and an IOException. Packets without
        // a callback are dropped.
        List<Packet> packets = pollAll(true); //拿出sendQueue所有元素
        for (Packet packet : packets) {
            Action.Three<Packet, Boolean, Throwable> action = packet.getSentAction();
            if (action != null) {
                action.invoke(packet, false, new IOException("Connector disconnected."));
            }
        }
        // After the connector is completely down, handling the non-result
        // because the data in the receive queue has not been dispatched
        packets = pollAll(false);
        // Received but undispatched packets are still dispatched, on the calling thread and under
        // the connector lock. One failing packet does not stop the rest.
        for (Packet packet : packets) {
            try {
                dispatch(packet);
            } catch (Exception exp) {
                Logger.e(TAG, "Dispatch packet failed.", exp);
            }
        }
        Logger.v(TAG, "Processing unprocessed packet(End).");
    }

    private boolean reconnectInner(TcpClient tcpClient, String oldUserId) throws IOException {
        boolean proceed = onBeforeReconnect(oldUserId);
        // The status is checked around each slow step because stop, disconnect or reset may run on
        // another thread in the meantime.
        if (!proceed || mStatus != LongConnectorStatus.Reconnecting) {
            Logger.i(TAG, "Failed to re-connect! onBeforeReconnect: " + proceed +
                    ", connector status: " + mStatus + ", old userId: " + oldUserId);
            return false;
        }

        // onReconnecting always receives a client that is already connected.
        tcpClient.connect(); // When connect failed, will be throw a IOException.

        boolean success = onReconnecting(tcpClient, oldUserId);
        if (success && mStatus == LongConnectorStatus.Reconnecting) {
            // Checked again under the lock, since the unsynchronized check above can be outdated
            // by the time the lock is taken.
            synchronized (this) {
                if (mStatus != LongConnectorStatus.Reconnecting) {
                    Logger.i(TAG, "Failed to re-connect! Connector status: " + mStatus +
                            ", old userId: " + oldUserId);
                    return false;
                }
                // Check userId.
                String newUserId = mApp.getUserId_2();
                if (!checkUserId(oldUserId, newUserId)) {
                    Logger.i(TAG, "Failed to re-connect! User changed, old userId: " + oldUserId +
                            ", current userId: " + newUserId);
                    return false;
                }
                if (mTcpClient != null) {
                    mTcpClient.close(); // Destroy the old
                }
                mTcpClient = tcpClient;

                // start accepts only Connected, so the status is set first, and start then moves
                // it to Started.
                mStatus = LongConnectorStatus.Connected;
                // Start connector
                start();

                // onReconnectSuccessful runs on its own thread, outside the connector lock, so
                // this method can return true without waiting for it. The user id is checked once
                // more there.
                new Thread("Reconnect Successful Thread") {
                    @Override public void run() {
                        String currentUserId = mApp.getUserId_2();
                        if (!checkUserId(oldUserId, currentUserId)) {
                            Logger.i(TAG, "'onReconnectSuccessful' is not executed. User changed, old userId: " +
                                    oldUserId + ", current userId: " + currentUserId);
                            return; // User changed.
                        }

                        Logger.i(TAG, "'onReconnectSuccessful' is execute, old userId: " + oldUserId);
                        onReconnectSuccessful(oldUserId);
                    }
                }.start();

                Logger.i(TAG, "Recontent finish.");
                return true;
            }
        }

        Logger.i(TAG, "Failed to re-connect! onReconnecting: " + success +
                ", connector status: " + mStatus + ", old userId: " + oldUserId);

        return false;
    }

    private boolean checkUserId(String oldUserId, String newUserId) {
        // null matches only null, and non-null ids compare ignoring case. "Ab" matches "aB", but
        // null does not match "", unlike checkUser in BaseShortConnector.
        return (oldUserId == null && newUserId == null)
                || (oldUserId != null && oldUserId.equalsIgnoreCase(newUserId));
    }

}
