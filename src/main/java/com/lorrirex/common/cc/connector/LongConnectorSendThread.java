/*
 * Single writer for the connector: it polls the send queue, writes each packet through the TCP
 * client, records the send time and reports the outcome to the packet's action. It sleeps 100 ms
 * on an empty queue and ends on interrupt, when sending is refused, or when the status leaves
 * Started.
 */
package com.lorrirex.common.cc.connector;

import com.lorrirex.common.cc.data.entity.Packet;
import com.lorrirex.common.core.Action;
import com.lorrirex.common.log.Logger;

/**
 * Takes packets from the connector's send queue and writes them. A failed write tells the packet's
 * sent action and disconnects for a reconnect.
 */
public class LongConnectorSendThread extends Thread {
    private static final String TAG = "LongConnectorSendThread";
    private static final int IDLE_SLEEP = 100;
    private final BaseLongConnector mConnector;
    private volatile boolean mRunning = false;

    public LongConnectorSendThread(String name, BaseLongConnector connector) {
        super(name);
        mConnector = connector;
    }

    @Override
    public void interrupt() {
        mRunning = false;
        super.interrupt();
    }

    @Override
    public void run() {
        mRunning = true;
        while (mRunning && mConnector.canSendData() && mConnector.getStatus() == LongConnectorStatus.Started) {
            Packet packet = mConnector.poll(true);
            if (packet == null) {
                try {
                    Thread.sleep(IDLE_SLEEP);
                } catch (InterruptedException ex) {
                    break;
                }
                continue;
            }
            Action.Three<Packet, Boolean, Throwable> action = packet.getSentAction();
            try {
                mConnector.getTcpClient().sendPacket(packet);
                // Stamped only after sendPacket returns, so a failed write leaves the last
                // successful time in place.
                mConnector.setLastSendTimeMillis(System.currentTimeMillis());
                if (action != null) {
                    action.invoke(packet, true, null);
                }
            } catch (Exception ex) {
                Logger.e(TAG, "Failed to send packet.", ex);
                if (action != null) {
                    action.invoke(packet, false, ex);
                }
                // interrupt() clears mRunning first, so a deliberate stop does not also trigger a
                // reconnecting disconnect.
                if (mRunning) {
                    mConnector.disconnect(true);
                }
                // The thread ends after the first failed write; packets still queued are left in
                // the queue.
                break;
            }
        }
    }
}
