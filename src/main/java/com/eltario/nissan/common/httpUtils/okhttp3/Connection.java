package com.eltario.nissan.common.httpUtils.okhttp3;

import java.net.Socket;

import javax.annotation.Nullable;

import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Route;

/**
 * Connection
 */
public interface Connection {

    Route route();

    // 返回 socket 连接对象
    Socket socket();

    // 返回 socket 握手后的 tls 信息，未握手返回 null
    @Nullable
    Handshake handshake();

    // 返回 socket 所使用的协议
    Protocol protocol();
}
