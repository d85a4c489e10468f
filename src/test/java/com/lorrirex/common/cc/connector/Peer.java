/*
 * Binds a server socket to a free loopback port and frames packets off a socket. The framing reads
 * the fixed 21 bytes before the body, then as many more bytes as the body and reserved lengths in
 * them say. The whole frame then goes to Packet.parse with the default key and IV.
 */
package com.lorrirex.common.cc.connector;

import com.lorrirex.common.cc.data.entity.Packet;
import com.lorrirex.common.cc.data.worker.CipherFactory;
import com.lorrirex.common.util.NumberConvert;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** A local "LY" packet server for the connector tests: reads one packet per read call. */
class Peer implements AutoCloseable {
    final ServerSocket server;

    Peer() throws IOException {
        // Port 0 lets the system pick a free port, which port() reads back; the backlog of 5 lets
        // a client connect before accept runs.
        server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        // accept throws SocketTimeoutException after 5 s instead of hanging a test.
        server.setSoTimeout(5000);
    }

    int port() {
        return server.getLocalPort();
    }

    static Packet read(Socket socket) throws Exception {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // The body length is a short at offset 13 and the reserved length an int at offset 17,
        // both in Packet.BYTE_ORDER. For PacketTest's AES packet, with body 18 and reserved 3, 21
        // + 18 + 3 = 42 bytes are read in all.
        byte[] front = new byte[21];
        in.readFully(front);
        int body = NumberConvert.convertShort(front, 13, Packet.BYTE_ORDER);
        int reserved = NumberConvert.convertInt(front, 17, Packet.BYTE_ORDER);
        byte[] all = new byte[21 + body + reserved];
        System.arraycopy(front, 0, all, 0, 21);
        in.readFully(all, 21, body + reserved);
        Packet packet = new Packet();
        // The key and IV are set before parse because the body is decrypted during parsing.
        packet.setSecretKey(CipherFactory.getDefaultSecretKey(CipherFactory.DEFAULT_CIPHER_TYPE));
        packet.setIV(CipherFactory.getDefaultIV(CipherFactory.DEFAULT_CIPHER_TYPE));
        packet.parse(all, 0);
        return packet;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
