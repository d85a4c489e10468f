package com.eltario.nissan.common;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The backend of the tests: answers set per path, and the last request body of each path. */
public class Backend {
    private static HttpServer server;
    public static final Map<String, byte[]> answers = new ConcurrentHashMap<>();
    public static final Map<String, String> received = new ConcurrentHashMap<>();

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                received.put(path, exchange.getRequestURI().getRawQuery() + "|"
                        + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                byte[] body = answers.getOrDefault(path, "{\"result\":\"0\",\"msg\":\"unknown call\"}".getBytes(StandardCharsets.UTF_8));
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            System.setProperty("fenlaza.server", "http://127.0.0.1:" + server.getAddress().getPort());
        }
        return System.getProperty("fenlaza.server");
    }

    public static void answer(String path, String json) {
        answers.put(path, json.getBytes(StandardCharsets.UTF_8));
    }
}
