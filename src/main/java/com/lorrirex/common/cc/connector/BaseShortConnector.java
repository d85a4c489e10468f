/*
 * Performs one-shot TCP exchanges: each call opens a new TcpClient to the subclass's server IP and
 * port, runs a request, and closes the client. The user id read at connect time is kept in a
 * field. It is compared with the current id after connecting and again after a response arrives,
 * so a user switch mid-request surfaces as UserChangedException. Socket, connect and
 * receive-buffer settings are copied into each new client when it is created.
 */
package com.lorrirex.common.cc.connector;

import android.content.Context;

import com.lorrirex.common.app.BaseApplication;
import com.lorrirex.common.cc.data.entity.Packet;
import com.lorrirex.common.cc.data.exception.UserChangedException;
import com.lorrirex.common.core.Func;
import com.lorrirex.common.data.entity.RespondData;
import com.lorrirex.common.data.exception.InvalidPacketException;
import com.lorrirex.common.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Short connector.
 */
@SuppressWarnings("javadoc")
public abstract class BaseShortConnector {

    private final BaseApplication mApp;

    /**
     * Holds the id read by the latest connect call on this instance; send(TcpClient, Packet)
     * checks against it.
     */
    private String mConnectingCurrentUserId = null;
    private volatile int mSoTimeout = TcpClient.DEFAULT_SO_TIMEOUT; // default value
    private volatile int mConnectTimeout = TcpClient.DEFAULT_CONNECT_TIMEOUT; // default value
    private volatile int mRecvBufferSize = TcpClient.DEFAULT_RECV_BUFFER_SIZE; // default value


    public BaseShortConnector(Context context) {
        mApp = (BaseApplication) context.getApplicationContext();
    }

    public BaseShortConnector(Context context, int soTimeout, int connectTimeout) {
        mApp = (BaseApplication) context.getApplicationContext();

        mSoTimeout = soTimeout;
        mConnectTimeout = connectTimeout;
    }

    public BaseShortConnector(Context context, int soTimeout, int connectTimeout, int recvBufferSize) {
        mApp = (BaseApplication) context.getApplicationContext();

        mSoTimeout = soTimeout;
        mConnectTimeout = connectTimeout;
        mRecvBufferSize = recvBufferSize;
    }

    public abstract byte getConnectorType();
    /**
     * The server IP
     */
    public abstract String getServerIP();
    /**
     * The server port;
     */
    public abstract int getServerPort();

    public <T extends BaseApplication> T getApplication() {
        return (T) mApp;
    }

    /**
     * Get connecting current user id.<br/>
     * @return Connecting current user id
     */
    public String getConnectingCurrentUserId() {
        return mConnectingCurrentUserId;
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
     * The callback gets a connected client and its result is returned. The client is closed in
     * finally even if the callback throws. No user check runs after the callback.
     */
    @SuppressWarnings("unused")
    public <T> T send(Func.One<TcpClient, T> funcSend) throws UserChangedException, IOException, InvalidPacketException, InterruptedException {
        if (funcSend == null) {
            throw new IllegalArgumentException("funcSend is null");
        }

        TcpClient tcpClient = null;
        try {
            tcpClient = connect(new ArrayList<String>());

            return funcSend.invoke(tcpClient);
        } finally {
            if (tcpClient != null) {
                tcpClient.close();
            }
        }
    }

    public Packet send(Packet packet) throws UserChangedException, IOException, InvalidPacketException, InterruptedException {
        if (packet == null) {
            throw new IllegalArgumentException("packet is null.");
        }

        TcpClient tcpClient = null;
        try {
            tcpClient = connect(new ArrayList<String>());

            // Reuses the single-exchange overload on the fresh client; the finally block then
            // closes that client.
            return send(tcpClient, packet);
        } finally {
            if (tcpClient != null) {
                tcpClient.close();
            }
        }
    }

    /**
     * The caller owns tcpClient and it is not closed here. One packet is written, then the receive
     * loop stops after its first packet because the callback returns false.
     */
    public Packet send(TcpClient tcpClient, Packet packet) throws UserChangedException, IOException, InvalidPacketException, InterruptedException {
        tcpClient.sendPacket(packet);

        // A holder object lets the anonymous callback hand the packet back, since a captured local
        // variable cannot be reassigned.
        final RespondData.One respondData = new RespondData().new One<>();
        tcpClient.receivePacket(new Func().new One<Packet, Boolean>() {
            @Override public Boolean invoke(Packet data) {
                respondData.setData(data);
                return false; // stop
            }
        });

        // Checked after the reply, so a response that arrives after a user switch throws instead
        // of being returned.
        checkUser(mConnectingCurrentUserId);
        return (Packet) respondData.getData();
    }

    protected TcpClient connect(List<String> serverIPList) throws IOException, UserChangedException, InterruptedException {
        TcpClient tcpClient = null;
        try {
            // Read before connecting so that a user switch during the connect is caught by the
            // check below.
            mConnectingCurrentUserId = mApp.getUserId_2();

            tcpClient = new TcpClient(getServerIP(), getServerPort(), mSoTimeout, mConnectTimeout, mRecvBufferSize);
            tcpClient.connect();

            checkUser(mConnectingCurrentUserId);

            return tcpClient;
        } catch (Throwable exp) {
            if (tcpClient != null) {
                tcpClient.close();
            }
            throw exp;
        }
    }

    private void checkUser(String oldUserId) throws UserChangedException {
        String currentUserId = mApp.getUserId_2();
        boolean oldIsEmpty = Util.isNullOrEmpty(oldUserId);
        // Null and empty ids count as equal, and the comparison ignores case: old "Abc" with
        // current "abc" passes, old "" with current null passes, and old "abc" with current null
        // throws.
        boolean equ = (!oldIsEmpty && oldUserId.equalsIgnoreCase(currentUserId))
                || (oldIsEmpty && Util.isNullOrEmpty(currentUserId));

        if (!equ) {
            throw new UserChangedException("User is changed, old user id: " +
                    oldUserId + ", new user id: " + currentUserId);
        }
    }

}
