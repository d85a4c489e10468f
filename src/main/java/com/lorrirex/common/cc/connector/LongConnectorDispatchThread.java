/*
 * Runs as a polling consumer: it drains the connector's receive side one packet at a time, sleeps
 * 100 ms when nothing is waiting, and stops on interrupt or once the connector refuses
 * dispatching.
 */
package com.lorrirex.common.cc.connector;

import com.lorrirex.common.cc.data.entity.Packet;
import com.lorrirex.common.log.Logger;

/** Takes received packets from the connector's queue and hands them to its center dispatcher. */
public class LongConnectorDispatchThread extends Thread {
    private static final String TAG = "LongConnectorDispatchThread";
    private static final int IDLE_SLEEP = 100;
    private final BaseLongConnector mConnector;
    private volatile boolean mRunning = false;

    public LongConnectorDispatchThread(String name, BaseLongConnector connector) {
        super(name);
        mConnector = connector;
    }

    @Override
    public void interrupt() {
        // Cleared before interrupting so the loop test stops the thread even when it is inside
        // dispatch rather than sleeping.
        mRunning = false;
        super.interrupt();
    }

    @Override
    public void run() {
        mRunning = true;
        while (mRunning && mConnector.canDispatchData()) {
            Packet packet = mConnector.poll(false);
            if (packet == null) {
                try {
                    Thread.sleep(IDLE_SLEEP);
                } catch (InterruptedException ex) {
                    break;
                }
                continue;
            }
            try {
                mConnector.dispatch(packet);
            } catch (Exception ex) {
                // Logged and skipped, so one failing packet does not end dispatching for the
                // packets behind it.
                Logger.e(TAG, "Dispatch packet failed.", ex);
            }
        }
    }
}
