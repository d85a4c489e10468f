/*
 * Runs a BaseLongConnector against a local Peer socket and checks that it dispatches replies,
 * reconnects on its own after disconnect(true), and keeps dispatching afterwards. Packets with
 * Command(3, 7) go out through send, and the echo thread answers with "echo " put in front of the
 * content. The dispatcher routes each reply by its head command to EchoCenter, which puts the
 * content on RECEIVED, where the test polls for it. The reconnect hooks are overridden so that
 * reconnecting needs nothing more than a live TCP connection.
 */
package com.lorrirex.common.cc.connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.lorrirex.common.cc.center.BaseCenter;
import com.lorrirex.common.cc.center.BaseCenterDispatcher;
import com.lorrirex.common.cc.data.entity.Packet;
import com.lorrirex.common.cc.data.worker.CipherFactory;
import com.lorrirex.common.cc.data.worker.PacketFactory;
import com.lorrirex.common.data.entity.Command;
import com.lorrirex.common.enums.DeviceType;
import java.net.Socket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseLongConnectorTest {
    /**
     * Written by the connector's dispatch thread and read by the test thread, so a blocking queue
     * lets poll wait with a timeout. It is static because the dispatcher creates EchoCenter by
     * class name, so the test never holds the instance.
     */
    static final BlockingQueue<String> RECEIVED = new LinkedBlockingQueue<>();

    /** Loaded by name by the dispatcher. */
    public static class EchoCenter extends BaseCenter<Packet> {
        public EchoCenter(Context context) {
            super(context);
        }

        /**
         * The message type and command list decide which packets this center takes; they match the
         * Command(3, 7) that packet() builds.
         */
        @Override public byte getMessageType() {
            return 3;
        }

        @Override public short[] getMessageCommands() {
            return new short[] {7};
        }

        @Override public void execute(Packet data) {
            RECEIVED.add(data.getBody().getContent());
        }
    }

    /**
     * Every test packet uses the default cipher and Command(3, 7), so Peer.read, which decrypts
     * with the default key and IV, can read it, and the dispatcher routes the echoed reply to
     * EchoCenter.
     */
    private static Packet packet(String content) {
        return PacketFactory.createPacket(CipherFactory.DEFAULT_CIPHER_TYPE, DeviceType.Android,
                new Command((byte) 3, (short) 7), content, null);
    }

    /** Echoes each packet of the socket back with "echo " before its content. */
    private static Thread echo(Socket socket) {
        // Loops until a read or write throws, which happens once the socket is closed; the caught
        // exception is the loop's only exit.
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    Packet p = Peer.read(socket);
                    socket.getOutputStream().write(packet("echo " + p.getBody().getContent()).toBytes());
                }
            } catch (Exception ignored) {
            }
        });
        thread.start();
        return thread;
    }

    @Test(timeout = 30000)
    public void reconnectsByItselfAfterADisconnectAndGoesOnDispatching() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Routes by the command in the packet head and loads EchoCenter as the only center.
        BaseCenterDispatcher dispatcher = new BaseCenterDispatcher(context) {
            @Override protected <T> Command parseCenterCommand(T data) {
                return ((Packet) data).getHead().getCommand();
            }

            @Override protected List<String> getCenterClassNames() {
                return Collections.singletonList(EchoCenter.class.getName());
            }
        };
        CountDownLatch reconnected = new CountDownLatch(1);
        // onBeforeReconnect always allows a reconnect, onReconnecting counts as success as soon as
        // the TCP client is connected, and onReconnectSuccessful opens the latch the test waits
        // on.
        BaseLongConnector connector = new BaseLongConnector(context, dispatcher) {
            @Override protected boolean onBeforeReconnect(String currentUserId) {
                return true;
            }

            @Override protected boolean onReconnecting(TcpClient tcpClient, String currentUserId) {
                return tcpClient.isConnected();
            }

            @Override protected void onReconnectSuccessful(String currentUserId) {
                reconnected.countDown();
            }

            @Override protected void onDisconnected() {
            }
        };
        try (Peer peer = new Peer()) {
            // The connection is made before accept is called; the server socket's backlog holds
            // it, and Peer's 5 s accept timeout stops a hang.
            connector.connect("127.0.0.1", peer.port());
            Socket first = peer.server.accept();
            echo(first);
            connector.start();
            assertEquals(LongConnectorStatus.Started, connector.getStatus());
            assertTrue(connector.send(packet("one")));
            assertEquals("echo one", RECEIVED.poll(5, TimeUnit.SECONDS));

            connector.disconnect(true);
            // the heartbeat thread sees the Reconnecting state and reconnects by itself
            Socket second = peer.server.accept();
            // The new connection gets its own echo thread; the first thread serves only the old
            // socket.
            echo(second);
            assertTrue(reconnected.await(5, TimeUnit.SECONDS));
            assertEquals(LongConnectorStatus.Started, connector.getStatus());
            assertTrue(connector.send(packet("two")));
            assertEquals("echo two", RECEIVED.poll(5, TimeUnit.SECONDS));
            // Closing both server-side sockets makes each echo loop throw and end.
            first.close();
            second.close();
        } finally {
            // stop runs in finally so the connector's threads end even when an assertion fails.
            connector.stop();
        }
    }
}
