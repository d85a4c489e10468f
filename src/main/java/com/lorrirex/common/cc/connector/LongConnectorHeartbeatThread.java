/*
 * Runs a watchdog for a long-lived connection. Once a second it compares the connector's last send
 * and receive times. It sends a heartbeat packet when both have been idle for more than 40 s, and
 * it treats more than 40 s without received data as a timeout. On a timeout, or if the connector
 * is Reconnecting when the loop ends, it starts a separate thread that disconnects and may
 * reconnect. The heartbeat body is JSON holding the current ticket from TicketConfig under command
 * (0, 0), which is the command LongConnectorRecvThread checks when it looks for a heartbeat reply.
 */
package com.lorrirex.common.cc.connector;

import com.fasterxml.jackson.core.JsonGenerator;
import com.lorrirex.common.cc.data.entity.Packet;
import com.lorrirex.common.cc.data.worker.CipherFactory;
import com.lorrirex.common.cc.data.worker.PacketFactory;
import com.lorrirex.common.data.entity.Command;
import com.lorrirex.common.json.JsonUtil;
import com.lorrirex.common.log.Logger;
import com.lorrirex.common.util.Util;

import java.io.IOException;
import java.io.StringWriter;

/**
 * 长连接心跳线程
 */
public class LongConnectorHeartbeatThread extends Thread {
    private static final String TAG = "LongConnectorHeartbeatThread";

    /** 心跳时间间隔：40秒 */
    private static final int HEARTBEAT_INTERVAL = 40 * 1000;
    /** 心跳等待时间：10秒 */
    private static final int HEARTBEAT_WAITING_TIME = 10 * 1000;
    /** 检查间隔：1秒 */
    private static final int CHECK_INTERVAL = 1 * 1000;

    private final BaseLongConnector mConnector;
    private final TicketConfig mTicketConfig;
    /**
     * Set true when run starts and false by interrupt(); volatile because the reconnect thread and
     * the thread calling interrupt() also read it.
     */
    private volatile boolean mRunning = false;
    /**
     * Guarded by this thread object's monitor; holds the latest reconnect thread so that
     * interrupt() or a later reconnect can stop it.
     */
    private Thread mReconnectThread = null;
    /**
     * Cached heartbeat packet, valid together with mTicket, the ticket it was built from; it is
     * rebuilt only when the ticket changes.
     */
    private Packet mHeartbeatPacket = null;
    private String mTicket = null;

    public LongConnectorHeartbeatThread(String name, BaseLongConnector connector) {
        super(name);

        mConnector = connector;
        mTicketConfig = TicketConfig.getInstance(connector.getApplication());
    }

    /**
     * Clears the flag before interrupting, so both the loop condition and the reconnect thread's
     * mRunning check see the stop. It then cancels any pending reconnect thread under the same
     * lock that run() uses to install one.
     */
    @Override
    public void interrupt() {
        mRunning = false;

        synchronized (this) {
            if (mReconnectThread != null) {
                mReconnectThread.interrupt();
                mReconnectThread = null;
            }
        }

        super.interrupt();
    }

    @Override
    public void run() {
        mRunning = true;

        boolean disconnect = false;
        long currentTime;
// The loop runs only while the thread is running, the connector allows heartbeats and the status
// is Started. Leaving it any other way does not set the timeout flag, so reconnection then happens
// only if the status is Reconnecting.
loop:

        while (mRunning && mConnector.canSendHeartbeat() && mConnector.getStatus() == LongConnectorStatus.Started) {
            try {
                Thread.sleep(CHECK_INTERVAL);

                currentTime = System.currentTimeMillis();
                // Example: the last send and receive were both at t = 0 s. At about t = 41 s both
                // gaps exceed 40 s, so a heartbeat goes out, the thread waits 10 s, and
                // currentTime becomes about 51 s.
                if ((currentTime - mConnector.getLastSendTimeMillis() > HEARTBEAT_INTERVAL)
                        && (currentTime - mConnector.getLastRecvTimeMillis() > HEARTBEAT_INTERVAL)) {
                    Logger.v(TAG, "Send heartbeat packet.");
                    mConnector.send(createHeartPacket());
                    Thread.sleep(HEARTBEAT_WAITING_TIME);
                    // Advances the local clock past the wait instead of reading it again, so the
                    // check below measures receive idleness as of after the wait.
                    currentTime += HEARTBEAT_WAITING_TIME;
                }
            } catch (InterruptedException ex) {
                // Interruption leaves the loop without marking a timeout.
                break loop;
            }

            // This check runs on every iteration, not only after a heartbeat. Continuing the
            // example, if nothing arrived since t = 0, 51 - 0 > 40 and the connection is declared
            // timed out; a reply stamped at t = 45 s gives 6 s and the loop continues.
            if ((currentTime - mConnector.getLastRecvTimeMillis() > HEARTBEAT_INTERVAL)) {
                Logger.w(TAG, "Heartbeat timeout.");
                disconnect = true;
                break loop;
            }
        }

        if (disconnect || mConnector.getStatus() == LongConnectorStatus.Reconnecting) {
            Thread reconnectThread = new Thread("Reconnect Thread") {
                @Override
                public void run() {
                    // Skips everything when interrupt() has already cleared mRunning, unless the
                    // connector is itself Reconnecting.
                    if (mRunning || mConnector.getStatus() == LongConnectorStatus.Reconnecting) {
                        mConnector.disconnect(true);

                        // Reconnects only if the status after disconnect(true) is Reconnecting.
                        if (mConnector.getStatus() == LongConnectorStatus.Reconnecting) {
                            Logger.w(TAG, "Heartbeat timeout and connector will re-connect.");
                            mConnector.reconnect();
                        }
                    }
                }
            };
            // This block sits in the outer run(), so it locks the heartbeat thread, the same
            // monitor interrupt() uses. Any earlier reconnect thread still stored is interrupted
            // and replaced by the new one.
            synchronized (this) {
                if (mReconnectThread != null) {
                    mReconnectThread.interrupt();
                }
                mReconnectThread = reconnectThread;
                mReconnectThread.start();
            }
        }
    }

    /**
     * Returns the cached packet while the ticket matches the one it was built with; otherwise it
     * builds the body {"Ticket": ticket} and a new packet. If writing the JSON fails it returns
     * null and leaves the cache unchanged.
     */
    private Packet createHeartPacket() {
        String ticket = mTicketConfig.getTicket();
        if (mHeartbeatPacket != null && Util.equalsIgnoreCase(ticket, mTicket)) {
            return mHeartbeatPacket;
        }

        StringWriter out = null;
        JsonGenerator json = null;
        String body;

        try {
            out = new StringWriter();
            json = JsonUtil.createJsonGenerator(out);
            json.writeStartObject();
            json.writeStringField("Ticket", ticket);
            json.writeEndObject();
            json.flush();

            body = out.toString();
        } catch (IOException ex) {
            Logger.e(TAG, "Failed to create the body in createHeartPacket.", ex);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

            if (json != null) {
                try {
                    json.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        // The ticket is recorded only after the body is built, so a failed build is retried on the
        // next heartbeat.
        mTicket = ticket;
        return (mHeartbeatPacket = PacketFactory.createPacket(CipherFactory.DEFAULT_CIPHER_TYPE,
                mConnector.getApplication().getDeviceType(), new Command((byte) 0, (short) 0), body, null));
    }

}
