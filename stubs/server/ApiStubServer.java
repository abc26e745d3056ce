/*
 * Stand-in for the app's HTTP API server, which cannot be had: a small working replacement that
 * answers every endpoint the app declares in com.lorranex.common.http.api.ApiServer (116 methods,
 * 113 paths) from a small seeded data set (data/seed.json and data/images/*.png), computing each
 * reply from the request and the stored state and keeping what the app writes while it runs.
 *
 * - JDK com.sun.net.httpserver on 127.0.0.1 and Gson only (compiles alone:
 *   javac -cp gson-2.10.1.jar -d out stubs/server/*.java).
 * - Envelope {success, code, msg, data, loginStatus, loginStatusStr, ...} as ResponseData reads it.
 * - Sign-in issues a token the app sends back in the x-auth-token header; calls that need a
 *   session and lack a valid one answer msg "用户未登录..." (the app's session-expiry text).
 * - Payment/recharge queries always answer unpaid unless a test marks a trade paid (see below).
 * - OSS replacement: PUT /oss/{bucket}/{key} stores bytes, GET /oss/{bucket}/{key} (and GET /{key})
 *   serves them; seeded images are under GET /img/{name}; service/privacy pages under /page/.
 *
 * Test hooks (for tests and the start's scripted steps only; the real API has no such paths):
 *   GET  /test/sms?phone=...            last SMS code sent to that phone, {"phone","code"}
 *   POST /test/pay?tradeNo=...          marks a recharge trade paid (RechargeQuery then says paid)
 *   POST /test/config?name=..&value=..  changes a company config value (drives the layout flag)
 *
 * Seeded sign-ins: admin/123456 (main account), sales/123456 (sub-account), stopped/123456
 * (disabled account), expiring/123456 (expires three days after the start); admin also holds an
 * account in a second company (cmp-0002), reached by switching brand or by signing in with that
 * company named in x-companyid. Run: java -cp gson.jar:out server.ApiStubServer [port]
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiStubServer {

    /** Placeholder in seeded URLs, replaced by {@link #baseUrl()} in every answer. */
    static final String BASE = "${BASE}";

    enum Auth {
        /** Answers without looking at the token. */
        NONE,
        /** Guests allowed; a token that names no session answers "not logged in". */
        OPTIONAL,
        /** A live session is needed. */
        REQUIRED
    }

    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    private static final class Route {
        final Auth auth;
        final Handler handler;

        Route(Auth auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    Store store = new Store();
    private final Map<String, Route> routes = new java.util.concurrent.ConcurrentHashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;

    private ApiStubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "api-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        registerAll();
    }

    private void registerAll() {
        LoginApi.register(this);
        CatalogApi.register(this);
        UserApi.register(this);
        OrderApi.register(this);
    }

    /** Test hook: forgets every change and session, back to the seeded data. */
    public synchronized void reset() {
        store = new Store();
        routes.clear();
        registerAll();
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static ApiStubServer start(int port) {
        try {
            ApiStubServer s = new ApiStubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API stand-in on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ApiStubServer s = start(port);
        System.out.println(s.baseUrl());
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            s.stop();
            done.countDown();
        }));
        done.await();
    }

    void route(String method, String path, Auth auth, Handler handler) {
        routes.put(method + " " + path.toLowerCase(), new Route(auth, handler));
    }

    // ---------------------------------------------------------------- dispatch

    private void serve(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            String method = ex.getRequestMethod().toUpperCase();
            byte[] bodyBytes = Store.readAll(ex.getRequestBody());
            if (path.startsWith("/oss/")) {
                oss(ex, method, path.substring("/oss/".length()), bodyBytes);
                return;
            }
            Req req = new Req(method, path, new String(bodyBytes, StandardCharsets.UTF_8));
            parseQuery(uri.getRawQuery(), req.query);
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) req.headers.put(h.getKey(), h.getValue().get(0));
            }
            if (path.startsWith("/api/")) {
                api(ex, req);
            } else if (path.startsWith("/test/")) {
                testHook(ex, req);
            } else if (method.equals("GET") && path.startsWith("/img/")) {
                byte[] img = Store.readBytes("/server/data/images/" + path.substring(5), "stubs/server/data/images/" + path.substring(5));
                if (img == null || path.contains("..")) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, contentType(path), img);
            } else if (method.equals("GET") && path.startsWith("/page/")) {
                String html = Pages.page(this, path.substring(6), req);
                if (html == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && ossByKey(path.substring(1)) != null) {
                send(ex, 200, contentType(path), ossByKey(path.substring(1)));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            Reply r = Reply.fail("服务器异常：" + e);
            send(ex, 500, "application/json;charset=UTF-8", Json.GSON.toJson(r.toJson()).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, Req req) throws Exception {
        Route route = routes.get(req.method + " " + req.path.toLowerCase());
        if (route == null) {
            boolean other = routes.containsKey(("GET".equals(req.method) ? "POST " : "GET ") + req.path.toLowerCase());
            send(ex, other ? 405 : 404, "text/plain", (other ? "method not allowed" : "not found").getBytes(StandardCharsets.UTF_8));
            return;
        }
        String text;
        synchronized (store) {
            Reply reply;
            String token = req.header("x-auth-token");
            if (token != null) req.session = store.sessions.get(token);
            if (route.auth != Auth.NONE && token != null && req.session == null) {
                reply = Reply.notLoggedIn();
            } else if (route.auth == Auth.REQUIRED && req.session == null) {
                reply = Reply.notLoggedIn();
            } else {
                reply = route.handler.handle(req);
            }
            // written while the state is locked: replies may hold rows of the live state
            text = json(reply.toJson());
        }
        send(ex, 200, "application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** The answer text: bookkeeping keys dropped, seeded "${BASE}" URLs pointed at this server. */
    String json(JsonObject json) {
        return Json.GSON.toJson(Json.clean(json)).replace(BASE, baseUrl);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        // unencoded UTF-8 in the request line arrives as ISO-8859-1 characters
        if (raw.chars().anyMatch(c -> c > 0x7F)) raw = new String(raw.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".pdf")) return "application/pdf";
        if (p.endsWith(".html") || p.endsWith(".htm")) return "text/html;charset=UTF-8";
        if (p.endsWith(".json")) return "application/json;charset=UTF-8";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- OSS replacement

    private void oss(HttpExchange ex, String method, String bucketAndKey, byte[] body) throws IOException {
        String key = URLDecoder.decode(bucketAndKey, StandardCharsets.UTF_8);
        if (key.isEmpty() || !key.contains("/")) {
            send(ex, 400, "text/plain", "bucket/key expected".getBytes(StandardCharsets.UTF_8));
            return;
        }
        switch (method) {
            // PUT and POST both store the raw request body under the key with no signature or
            // permission check, whereas real OSS refuses unsigned writes to a private bucket and
            // takes POST uploads as multipart forms, so a form posted here is stored with its form
            // framing still in the bytes.
            case "PUT":
            case "POST":
                store.ossObjects.put(key, body);
                ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                send(ex, 200, "text/plain", new byte[0]);
                return;
            case "GET":
            case "HEAD": {
                byte[] b = store.ossObjects.get(key);
                // A missing key answers 404 with plain text here, whereas real OSS answers 404
                // with an XML error body whose code is NoSuchKey.
                if (b == null) send(ex, 404, "text/plain", "no such key".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, contentType(key), b);
                return;
            }
            case "DELETE":
                store.ossObjects.remove(key);
                send(ex, 204, "text/plain", new byte[0]);
                return;
            default:
                send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An uploaded object by its key alone (any bucket): the app keeps keys like "/Upload/...". */
    byte[] ossByKey(String key) {
        if (key.isEmpty()) return null;
        for (Map.Entry<String, byte[]> e : store.ossObjects.entrySet()) {
            String k = e.getKey();
            if (k.substring(k.indexOf('/') + 1).equals(key)) return e.getValue();
        }
        return null;
    }

    /** Stores bytes as an uploaded object and answers its URL on this server. */
    String putObject(String bucket, String key, byte[] bytes) {
        store.ossObjects.put(bucket + "/" + key, bytes);
        return baseUrl + "oss/" + bucket + "/" + key;
    }

    private static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            return "0";
        }
    }

    // ---------------------------------------------------------------- test hooks

    /** Test hooks only: not part of the real API (see the top comment). */
    private void testHook(HttpExchange ex, Req req) throws IOException {
        Reply reply;
        String text;
        synchronized (store) {
            switch (req.method + " " + req.path) {
                case "GET /test/sms": {
                    String phone = req.param("phone");
                    String[] sent = phone == null ? null : store.smsCodes.get(phone);
                    reply = sent == null ? Reply.fail("no code sent to " + phone)
                            : Reply.ok(Json.of("phone", phone, "code", sent[0]));
                    break;
                }
                case "POST /test/pay": {
                    String trade = req.param("tradeNo");
                    if (trade == null) {
                        reply = Reply.fail("tradeNo missing");
                    } else {
                        store.paidTrades.put(trade, true);
                        reply = Reply.ok(Json.of("tradeNo", trade, "paid", true));
                    }
                    break;
                }
                case "POST /test/config": {
                    String name = req.param("name");
                    if (name == null) {
                        reply = Reply.fail("name missing");
                    } else {
                        CatalogApi.setConfig(this, name, req.param("value"));
                        reply = Reply.ok(Json.of("name", name, "value", req.param("value")));
                    }
                    break;
                }
                default:
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
            }
            text = json(reply.toJson());
        }
        send(ex, 200, "application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }
}
