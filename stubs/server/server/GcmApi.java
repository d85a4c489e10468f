/*
 * Stand-in for the manager app server's message API, which GCMService pulls: GET .../gcm/messages
 * ?userId=&deviceToken= with the session in the "token" header answers {"result":"1","rows":[...]}
 * and hands each queued message once; POST /gcm/messages {"userId","title","content"} queues one
 * for a user (the server's other side). No userId or token: {"result":"0","msg":...}. User
 * demo-user has one message from the start, queued through the same path as POST.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GcmApi {
    private static final Gson GSON = new Gson();
    /** userId -> messages not yet pulled. */
    private final Map<String, List<Map<String, String>>> queued = new ConcurrentHashMap<>();
    private int nextId;

    {
        send(Map.of("userId", "demo-user", "title", "新客户线索", "content", "张先生预约明天试驾"));
    }

    /** Queues a message for the user; the answer names it. */
    public synchronized Map<String, Object> send(Map<String, String> req) {
        if (req == null || req.get("userId") == null || req.get("title") == null) {
            return Map.of("result", "0", "msg", "userId and title are required");
        }
        Map<String, String> message = new HashMap<>(req);
        message.put("id", String.valueOf(++nextId));
        queued.computeIfAbsent(req.get("userId"), k -> new ArrayList<>()).add(message);
        return Map.of("result", "1", "msg", "message " + nextId + " queued");
    }

    /** The user's queued messages, taken off the queue. */
    synchronized Map<String, Object> pull(String userId, String token) {
        if (userId == null || userId.isEmpty() || token == null || token.isEmpty()) {
            return Map.of("result", "0", "msg", "userId and token are required");
        }
        List<Map<String, String>> rows = queued.remove(userId);
        System.out.println("[backend] " + (rows == null ? 0 : rows.size()) + " message(s) pulled by user " + userId);
        return Map.of("result", "1", "rows", rows == null ? List.of() : rows);
    }

    /** Answers the paths that are its own; false for the others. */
    @SuppressWarnings("unchecked")
    boolean handle(HttpExchange ex, String path) throws IOException {
        if (!path.endsWith("/gcm/messages")) {
            return false;
        }
        Map<String, Object> reply;
        if (ex.getRequestMethod().equals("POST")) {
            reply = send(GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class));
        } else {
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            reply = pull(query.get("userId"), ex.getRequestHeaders().getFirst("token"));
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        return true;
    }
}
