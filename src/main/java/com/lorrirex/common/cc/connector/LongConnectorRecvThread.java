/*
 * Runs the receive side of a long-lived connection by handing the connector's TcpClient a
 * callback. The callback accepts each parsed packet only while the thread runs, the connector can
 * receive data and the status is Started. Each accepted packet updates the connector's
 * last-receive time, which LongConnectorHeartbeatThread uses for its timeout. Every packet except
 * a heartbeat reply is passed to the connector. A heartbeat reply's ticket is stored in
 * TicketConfig, and the next heartbeat packet is built from it.
 */
package com.lorrirex.common.cc.connector;

import com.lorrirex.common.cc.data.entity.Head;
import com.lorrirex.common.cc.data.entity.Packet;
import com.lorrirex.common.core.Func;
import com.lorrirex.common.data.entity.Command;
import com.lorrirex.common.json.JsonUtil;
import com.lorrirex.common.log.Logger;

import java.util.Map;

/**
 * 长连接接收线程
 */
public class LongConnectorRecvThread extends Thread {
    private static final String TAG = "LongConnectorRecvThread";

    private final BaseLongConnector mConnector;
    private final TicketConfig mTicketConfig;
    private volatile boolean mRunning = false;

    public LongConnectorRecvThread(String name, BaseLongConnector connector) {
        super(name);

        mConnector = connector;
        mTicketConfig = TicketConfig.getInstance(connector.getApplication());
    }

    @Override
    public void interrupt() {
        // Clearing the flag makes the callback return false for the next packet, which stops
        // receivePacket.
        mRunning = false;
        super.interrupt();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        mRunning = true;

        try {
            // Blocks until the callback returns false or receivePacket throws; the thread ends in
            // either case.
            mConnector.getTcpClient().receivePacket(new Func().new One<Packet, Boolean>() {
                @Override
                public Boolean invoke(Packet packet) {
                    if (mRunning && mConnector.canReceiveData()
                            && mConnector.getStatus() == LongConnectorStatus.Started) {
                        mConnector.setLastRecvTimeMillis(System.currentTimeMillis());

                        if (isHeartbeatPacket(packet)) {
                            Logger.v(TAG, "Heartbeat respond.");
                        } else {
                            mConnector.receive(packet);
                        }

                        return true;
                    } else {
                        return false;
                    }
                }
            });
        } catch (Exception ex) {
            // Interruption is the intended way to stop, so it is logged at debug level. Other
            // failures, such as read timeouts or invalid packets, are logged as errors.
            if (ex instanceof InterruptedException) {
                Logger.d(TAG, "Failed to receive packet.", ex);
            } else {
                Logger.e(TAG, "Failed to receive packet.", ex);
            }
        }
    }

    /**
     * A heartbeat reply needs error code 0, command (0, 0) and a JSON body containing Ticket. A
     * (0, 0) packet whose body lacks Ticket or fails to parse returns false, so it goes to the
     * connector like any other packet.
     */
    @SuppressWarnings("unchecked")
    private boolean isHeartbeatPacket(Packet packet) {
        if (packet == null) {
            return false;
        }

        Head head = packet.getHead();
        if (head == null || head.getErrorCode() != 0) {
            return false;
        }

        Command command = packet.getHead().getCommand();
        if (command == null) {
            return false;
        }

        if (command.getMessageType() != 0 || command.getMessageCommand() != 0) {
            return false;
        }

        String json = packet.getBody().getContent();
        try {
            Map<String, Object> map = JsonUtil.getJsonObjectMapper().readValue(json, Map.class);
            if (map.containsKey("Ticket")) {
                // Changing the stored ticket makes createHeartPacket in the heartbeat thread
                // rebuild its packet on the next heartbeat.
                mTicketConfig.setTicket((String) map.get("Ticket"));
                return true;
            } else {
                Logger.e(TAG, "Failed to get Ticket from HeartbeatPacket, respond json: " + json);
            }
        } catch (Exception ex) {
            Logger.e(TAG, "Failed to parse HeartbeatPacket, respond json: " + json, ex);
        }

        return false;
    }

}
