/*
 * Checks a BaseShortConnector round trip: send connects to the address the subclass gives, writes
 * the packet and returns the packet the peer sends back. A single-thread executor plays the server
 * through Peer and answers with "pong " before the request's content, keeping its command.
 * Meanwhile the test thread sends "ping" and compares what both sides saw.
 */
package com.lorrirex.common.cc.connector;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import com.lorrirex.common.cc.data.entity.Packet;
import com.lorrirex.common.cc.data.worker.CipherFactory;
import com.lorrirex.common.cc.data.worker.PacketFactory;
import com.lorrirex.common.data.entity.Command;
import com.lorrirex.common.enums.DeviceType;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseShortConnectorTest {
    @Test(timeout = 20000)
    public void sendsAPacketAndReturnsThePeersReply() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try (Peer peer = new Peer()) {
            // The server side runs on the executor because send blocks until the reply comes; the
            // connection waits in the backlog until accept takes it.
            Future<String> served = executor.submit(() -> {
                try (Socket socket = peer.server.accept()) {
                    Packet request = Peer.read(socket);
                    Packet reply = PacketFactory.createPacket(CipherFactory.DEFAULT_CIPHER_TYPE, DeviceType.Android,
                            request.getHead().getCommand(), "pong " + request.getBody().getContent(), null);
                    socket.getOutputStream().write(reply.toBytes());
                    socket.getOutputStream().flush();
                    // Keeps the socket open for a moment after the reply so the connector can read
                    // it before the server closes; the future then returns the content the server
                    // received.
                    Thread.sleep(300);
                    return request.getBody().getContent();
                }
            });
            // Both 5000 arguments are passed as they stand; the connector type and address come
            // from the overrides, and the port from the Peer.
            BaseShortConnector connector = new BaseShortConnector(RuntimeEnvironment.getApplication(), 5000, 5000) {
                @Override public byte getConnectorType() {
                    return 1;
                }

                @Override public String getServerIP() {
                    return "127.0.0.1";
                }

                @Override public int getServerPort() {
                    return peer.port();
                }
            };
            Packet reply = connector.send(PacketFactory.createPacket(CipherFactory.DEFAULT_CIPHER_TYPE,
                    DeviceType.Android, new Command((byte) 3, (short) 7), "ping", null));
            // Waiting on the future also checks the server's view of the request, and any
            // exception in the server task shows up here.
            assertEquals("ping", served.get(5, TimeUnit.SECONDS));
            assertEquals("pong ping", reply.getBody().getContent());
            assertEquals(new Command((byte) 3, (short) 7), reply.getHead().getCommand());
        } finally {
            // shutdownNow interrupts the server task if it is still blocked in accept or read.
            executor.shutdownNow();
        }
    }
}
