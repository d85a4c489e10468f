/*
 * Runs one loopback HTTP server shared by all tests in the JVM and lets them script and inspect
 * it. answer, or the answers map directly, sets the body returned for a request path. received
 * keeps the raw query and body of the latest request to each path. start creates the server only
 * on its first call and returns the base URL, which it also stores in the system property
 * fenlaza.server. picture writes small PNG files for the upload tests.
 */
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
    /**
     * Null until the first start; start is synchronized, so callers racing on it still create only
     * one server.
     */
    private static HttpServer server;
    public static final Map<String, byte[]> answers = new ConcurrentHashMap<>();
    /**
     * Values have the form query|body; a request without a query string is recorded as "null|..."
     * through string concatenation.
     */
    public static final Map<String, String> received = new ConcurrentHashMap<>();

    public static synchronized String start() throws IOException {
        if (server == null) {
            // Port 0 lets the system pick a free port, which is read back below; backlog 0 takes
            // the system default.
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

    /** A PNG picture in dir: a two-colour one, or one flat colour. */
    public static java.io.File picture(java.io.File dir, String name, boolean twoColours) throws IOException {
        // A 40x30 white canvas; with twoColours, the rectangle from (10,10) to (30,20) is filled
        // with the default black paint.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(android.graphics.Color.WHITE);
        if (twoColours) {
            new android.graphics.Canvas(b).drawRect(10, 10, 30, 20, new android.graphics.Paint());
        }
        java.io.File file = new java.io.File(dir, name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static void answer(String path, String json) {
        answers.put(path, json.getBytes(StandardCharsets.UTF_8));
    }
}
