/*
 * Stand-in for the app's servers, run on this machine. It holds its data in memory and answers
 * what the app calls, as the app's code calls and reads it. Now: the applet platform
 * (com.lorrirex.lyAppletsPlatform: the list and latest-version APIs, SM2-encrypted and signed, and
 * the package download). Publish an applet with POST /applets
 * {"appletId","name","version","package": base64 of the wgt}. The rescue orders whose car positions
 * the app reports (POST .../jiuyuan/location, Authorization: the order's token): add one with POST
 * /jiuyuan/orders {"serverOrder","cipToken"}; JY0001 / demo-token is there from the start.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Backend {
    private static final BouncyCastleProvider BC = new BouncyCastleProvider();
    private static final Gson GSON = new Gson();
    private static final HexFormat HEX = HexFormat.of();

    /** One published version of an applet. */
    public static class Applet {
        public final String appletId, name, version, md5, publishTime;
        final byte[] bytes;

        Applet(String appletId, String name, String version, byte[] bytes) throws Exception {
            this.appletId = appletId;
            this.name = name;
            this.version = version;
            this.bytes = bytes;
            this.md5 = HEX.formatHex(MessageDigest.getInstance("MD5").digest(bytes));
            this.publishTime = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        }
    }

    private final HttpServer http;
    public final ApplyApi apply = new ApplyApi();
    public final BankApi bank = new BankApi(apply);
    public final LendApi lend = new LendApi(bank);
    public final FormalApi formal = new FormalApi(apply, lend);
    private final KeyPair serverKeys;
    private final KeyPair clientKeys;
    /** Partners: appid -> appkey, the pair the keysign header is made with. */
    private final Map<String, String> partners = new ConcurrentHashMap<>();
    /** appletId -> version -> package. */
    private final Map<String, Map<String, Applet>> applets = new ConcurrentHashMap<>();
    /** serverOrder -> its token, and the positions reported for it. */
    private final Map<String, String> orders = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, String>>> positions = new ConcurrentHashMap<>();
    private final LeaseApi lease = new LeaseApi(apply.smsCodes);
    private final RecordApi record;
    public final GcmApi gcm = new GcmApi();

    private Backend() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", BC);
        generator.initialize(new ECGenParameterSpec("sm2p256v1"));
        serverKeys = generator.generateKeyPair();
        clientKeys = generator.generateKeyPair();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        record = new RecordApi(url());
        seed();
        http.start();
    }

    /** Starts on 127.0.0.1 on a free port, with new key pairs and the seed data. */
    public static Backend start() throws Exception {
        return new Backend();
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Points the app at this backend: the base URL setting and the applet platform's keys. */
    public Backend configure() {
        System.setProperty("fenlaza.server", url());
        System.setProperty("applets.sPublicKey", serverPublicKey());
        System.setProperty("applets.cPrivateKey", clientPrivateKey());
        return this;
    }

    /** For applets.sPublicKey: Base64 X.509. */
    public String serverPublicKey() {
        return Base64.getEncoder().encodeToString(serverKeys.getPublic().getEncoded());
    }

    /** For applets.cPrivateKey: Base64 PKCS#8. */
    public String clientPrivateKey() {
        return Base64.getEncoder().encodeToString(clientKeys.getPrivate().getEncoded());
    }

    /** The seed data, made through the same path as POST /applets. */
    private void seed() throws Exception {
        // the appid/appkey the app is configured with (MainApplication)
        partners.put("YOUR_APPLETS_APPID", "YOUR_APPLETS_APPKEY");
        publish("__UNI__A1B2C3D", "Demo", "1.0.0", wgt("__UNI__A1B2C3D", "Demo", "1.0.0"));
        publish("__UNI__A1B2C3D", "Demo", "1.0.1", wgt("__UNI__A1B2C3D", "Demo", "1.0.1"));
        order(Map.of("serverOrder", "JY0001", "cipToken", "demo-token"));
    }

    /** POST /jiuyuan/orders: a rescue order the app may report positions for. */
    public Map<String, Object> order(Map<String, String> req) {
        if (req == null || req.get("serverOrder") == null || req.get("cipToken") == null) {
            return Map.of("result", "0", "msg", "serverOrder and cipToken are required");
        }
        orders.put(req.get("serverOrder"), req.get("cipToken"));
        positions.putIfAbsent(req.get("serverOrder"), new ArrayList<>());
        return Map.of("result", "1", "msg", "order " + req.get("serverOrder"));
    }

    /** POST .../jiuyuan/location: one car position of an order, with the token of that order. */
    Map<String, Object> location(String token, Map<String, String> req) {
        String order = req == null ? null : req.get("serverOrder");
        if (order == null || !orders.containsKey(order)) {
            return Map.of("result", "0", "msg", "unknown order " + order);
        }
        if (!orders.get(order).equals(token)) {
            return Map.of("result", "0", "msg", "token does not match order " + order);
        }
        try {
            Double.parseDouble(req.get("carLat"));
            Double.parseDouble(req.get("carLng"));
        } catch (RuntimeException e) {
            return Map.of("result", "0", "msg", "carLat and carLng must be numbers");
        }
        List<Map<String, String>> track = positions.get(order);
        int n;
        synchronized (track) {
            track.add(new HashMap<>(req));
            n = track.size();
        }
        System.out.println("[backend] " + order + " position " + n + ": " + req.get("carLat") + "," + req.get("carLng")
                + " distance " + req.get("distance") + " m, arrives in " + req.get("planArriveTime") + " min");
        return Map.of("result", "1", "msg", "position " + n + " of order " + order + " recorded");
    }

    /** A copy of the positions reported for the order, oldest first. */
    public List<Map<String, String>> positions(String order) {
        List<Map<String, String>> track = positions.getOrDefault(order, new ArrayList<>());
        synchronized (track) {
            return new ArrayList<>(track);
        }
    }

    public Applet publish(String appletId, String name, String version, byte[] bytes) throws Exception {
        Applet applet = new Applet(appletId, name, version, bytes);
        applets.computeIfAbsent(appletId, k -> new ConcurrentHashMap<>()).put(version, applet);
        return applet;
    }

    /** The highest version published for the applet, or null. */
    public Applet latest(String appletId) {
        Map<String, Applet> versions = appletId == null ? null : applets.get(appletId);
        Applet best = null;
        for (Applet a : versions == null ? List.<Applet>of() : versions.values()) {
            if (best == null || compareVersions(a.version, best.version) > 0) {
                best = a;
            }
        }
        return best;
    }

    /** Dotted versions, numeric parts compared as numbers: 1.0.10 > 1.0.9. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
            int c = p.matches("\\d+") && q.matches("\\d+") ? Long.compare(Long.parseLong(p), Long.parseLong(q)) : p.compareTo(q);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /** A small uni-app package: manifest.json and a page, zipped. */
    public static byte[] wgt(String appletId, String name, String version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(("{\"id\":\"" + appletId + "\",\"name\":\"" + name + "\",\"version\":{\"name\":\"" + version
                    + "\"},\"launch_path\":\"index.html\"}").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write(("<html><body><h1>" + name + " " + version + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/packages/") && ex.getRequestMethod().equals("GET")) {
                download(ex, path.substring("/packages/".length()).split("/"));
            } else if (path.equals("/applets") && ex.getRequestMethod().equals("POST")) {
                JsonObject req = GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
                if (req == null || !req.has("appletId") || !req.has("name") || !req.has("version") || !req.has("package")) {
                    send(ex, 400, "{\"msg\":\"appletId, name, version and package are required\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Applet a = publish(req.get("appletId").getAsString(), req.get("name").getAsString(), req.get("version").getAsString(),
                        Base64.getDecoder().decode(req.get("package").getAsString()));
                send(ex, 200, GSON.toJson(Map.of("appletId", a.appletId, "version", a.version, "md5", a.md5)).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/jiuyuan/orders") && ex.getRequestMethod().equals("POST")) {
                sendJson(ex, order(stringMap(ex)));
            } else if (path.endsWith("/jiuyuan/location") && ex.getRequestMethod().equals("POST")) {
                sendJson(ex, location(ex.getRequestHeaders().getFirst("Authorization"), stringMap(ex)));
            } else if (path.endsWith("/v3/api") && ex.getRequestMethod().equals("POST")) {
                api(ex);
            } else if (lease.handle(ex, path)) {
                return; // the finance lease API (LeaseApi)
            } else if (bank.handle(ex, path)) {
                return; // the finance signing APIs (BankApi)
            } else if (apply.handle(ex, path) || lend.handle(ex, path) || formal.handle(ex, path)) {
                return;
            } else if (record.handle(ex, path)) { // the sales recording app's API (RecordApi)
            } else if (!gcm.handle(ex, path)) {
                send(ex, 404, new byte[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** GET /packages/{appletId}/{version}: the bytes, from the Range start when one is asked (206). */
    private void download(HttpExchange ex, String[] parts) throws IOException {
        Map<String, Applet> versions = parts.length == 2 ? applets.get(parts[0]) : null;
        Applet a = versions == null ? null : versions.get(parts[1]);
        if (a == null) {
            send(ex, 404, new byte[0]);
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null || !range.matches("bytes=\\d+-")) {
            send(ex, 200, a.bytes);
            return;
        }
        int from = Integer.parseInt(range.substring(6, range.length() - 1));
        if (from >= a.bytes.length) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + a.bytes.length);
            send(ex, 416, new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (a.bytes.length - 1) + "/" + a.bytes.length);
        send(ex, 206, java.util.Arrays.copyOfRange(a.bytes, from, a.bytes.length));
    }

    /**
     * The platform API, chosen by the "api" header. The keysign header is SHA-512 of appid, appkey,
     * api, noncestr, timestamp and the body; the body is {"v": hex of the request JSON encrypted to
     * the server key}. Every answer is {"v": hex of the reply JSON encrypted to the client key,
     * "sign": hex SM3withSM2 signature of v's bytes by the server key}.
     */
    private void api(HttpExchange ex) throws Exception {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String api = ex.getRequestHeaders().getFirst("api");
        String appid = ex.getRequestHeaders().getFirst("appid");
        String appkey = appid == null ? null : partners.get(appid);
        String expected = appkey == null ? null : HEX.formatHex(MessageDigest.getInstance("SHA-512").digest((appid + appkey + api
                + ex.getRequestHeaders().getFirst("noncestr") + ex.getRequestHeaders().getFirst("timestamp") + body).getBytes(StandardCharsets.UTF_8)));
        Map<String, Object> reply = new LinkedHashMap<>();
        if (expected == null || !expected.equals(ex.getRequestHeaders().getFirst("keysign"))) {
            reply.put("result", "0");
            reply.put("msg", "keysign mismatch");
            answer(ex, reply);
            return;
        }
        JsonObject req = GSON.fromJson(new String(sm2(false, HEX.parseHex(GSON.fromJson(body, JsonObject.class).get("v").getAsString())),
                StandardCharsets.UTF_8), JsonObject.class);
        if ("ly.open.tinker.app.applet.list.get".equals(api)) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String appletId : applets.keySet()) {
                Applet a = latest(appletId);
                Map<String, Object> row = row(a);
                row.put("appKey", req.has("appKey") ? req.get("appKey").getAsString() : null);
                row.put("latestVersionNum", a.version);
                row.put("auditTime", a.publishTime);
                rows.add(row);
            }
            reply.put("result", "1");
            reply.put("rows", rows);
        } else if ("ly.open.tinker.app.latest.version".equals(api)) {
            Applet a = latest(req.has("appletId") ? req.get("appletId").getAsString() : null);
            if (a == null) {
                reply.put("result", "0");
                reply.put("msg", "applet not found");
            } else {
                Map<String, Object> row = row(a);
                // a package only when the app's copy is not this version
                String local = req.has("versionNum") ? req.get("versionNum").getAsString() : "";
                if (!a.version.equals(local)) {
                    row.put("packageType", "1");
                    row.put("packageUrl", url() + "/packages/" + a.appletId + "/" + a.version);
                    row.put("packageMD5", a.md5);
                }
                reply.put("result", "1");
                reply.put("rows", row);
            }
        } else {
            reply.put("result", "0");
            reply.put("msg", "unknown api " + api);
        }
        answer(ex, reply);
    }

    private static Map<String, Object> row(Applet a) {
        Map<String, Object> row = new HashMap<>();
        row.put("appletId", a.appletId);
        row.put("appletName", a.name);
        row.put("pluginUuid", a.appletId);
        row.put("versionNum", a.version);
        row.put("versionMd5", a.md5);
        return row;
    }

    private void answer(HttpExchange ex, Map<String, Object> reply) throws Exception {
        byte[] cipher = sm2(true, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        Signature signer = Signature.getInstance("SM3withSM2", BC);
        signer.initSign(serverKeys.getPrivate());
        signer.update(cipher);
        send(ex, 200, GSON.toJson(Map.of("v", HEX.formatHex(cipher), "sign", HEX.formatHex(signer.sign()))).getBytes(StandardCharsets.UTF_8));
    }

    /** Encrypts to the client's public key, or decrypts with the server's private key (C1C3C2, SM3). */
    private byte[] sm2(boolean encrypt, byte[] data) throws Exception {
        SM2Engine engine = new SM2Engine(new SM3Digest(), SM2Engine.Mode.C1C3C2);
        engine.init(encrypt, encrypt ? new ParametersWithRandom(ECUtil.generatePublicKeyParameter(clientKeys.getPublic()), new SecureRandom())
                : ECUtil.generatePrivateKeyParameter(serverKeys.getPrivate()));
        return engine.processBlock(data, 0, data.length);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> stringMap(HttpExchange ex) throws IOException {
        return GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
    }

    private static void sendJson(HttpExchange ex, Map<String, Object> reply) throws IOException {
        send(ex, 200, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
