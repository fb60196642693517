// Backend stand-in for the app com.velnodex.car: a small working replacement of its unreachable server, written from
// the app's request classes (http/api, utils/UrlRoutes). It is not the real backend. It runs on the JDK's HTTP server
// with Gson, keeps its state in memory (seeded from stubs/server/data/seed.json) and answers in the envelope the
// app's HttpData reads: {"code":200,"message":"...","msg":"...","data":...}; 1001 means the token is missing or bad.
package com.velnodex.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Entry point: {@link #main} for the command line, {@link #start(int)} for tests in the same process. */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A request handler: returns the reply's {@code data}; throws {@link Fail} for an error reply. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error reply with its code and the message shown to the user. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        Fail(String message) {
            this(500, message);
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Handler> exact = new HashMap<>();
    private final Map<String, Handler> prefix = new LinkedHashMap<>();

    private StubServer(int port, String seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort(), seed);
        ContentRoutes.register(this, store);
        pool = Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        log("stand-in listening on " + store.host);
    }

    /** Starts the stand-in on {@code port} (0 = a free port), with the seed file found by {@link #seedText()}. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port, seedText());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8080"));
        start(port);
    }

    /** The seed: file in system property {@code stub.seed}, else {@code stubs/server/data/seed.json} from the working
     *  directory or above, else {@code /seed.json} on the classpath. */
    static String seedText() throws IOException {
        String p = System.getProperty("stub.seed");
        if (p != null) return Files.readString(Paths.get(p));
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path f = dir.resolve("stubs/server/data/seed.json");
            if (Files.exists(f)) return Files.readString(f);
        }
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not found; set -Dstub.seed=<path>");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base address, e.g. {@code http://127.0.0.1:8080/}, to point the app at. */
    public String url() {
        return store.host + "/";
    }

    /** The last SMS code sent to this phone, or null. */
    public String lastCode(String phone) {
        return store.codes.get(phone);
    }

    /** The in-memory state, for tests that check what a request changed. */
    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    void on(String path, Handler h) {
        exact.put(path, h);
    }

    void onPrefix(String path, Handler h) {
        prefix.put(path, h);
    }

    static void log(String s) {
        System.out.println("[stub-server] " + s);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("files/") && "GET".equals(ex.getRequestMethod())) {
                byte[] bytes = store.file(path.substring(6));
                send(ex, 200, path.endsWith(".mp4") ? "video/mp4" : "image/png", bytes);
                return;
            }
            if (path.startsWith("h5/")) {
                send(ex, 200, "text/html; charset=utf-8", store.h5(path.substring(3)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] raw = readAll(ex.getRequestBody());
            Handler h = exact.get(path);
            String rest = "";
            if (h == null) {
                for (Map.Entry<String, Handler> e : prefix.entrySet()) {
                    if ((path + "/").startsWith(e.getKey())) {
                        rest = path.length() > e.getKey().length() ? path.substring(e.getKey().length()) : "";
                        h = e.getValue();
                        break;
                    }
                }
            }
            JsonObject reply;
            if (h == null) {
                reply = envelope(404, "接口不存在: " + path, JsonNull.INSTANCE);
            } else {
                try {
                    Req r = new Req(ex, store, path, raw);
                    r.rest = rest;
                    Object data;
                    synchronized (store) {
                        data = h.handle(r);
                    }
                    reply = envelope(200, "成功,操作完成", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                } catch (Fail f) {
                    reply = envelope(f.code, f.getMessage(), JsonNull.INSTANCE);
                }
            }
            log(ex.getRequestMethod() + " /" + path + " -> " + reply.get("code") + (reply.get("code").getAsInt() == 200 ? "" : " " + reply.get("msg")));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8",
                    GSON.toJson(envelope(500, "服务器错误: " + e, JsonNull.INSTANCE)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.add("data", data);
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** One request: query string, JSON (or form) body, multipart files, and the caller's token. */
    static final class Req {
        final String method;
        final String path;
        String rest = "";
        final Map<String, String> query = new HashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final String token;
        final Store store;

        Req(HttpExchange ex, Store store, String path, byte[] raw) {
            this.store = store;
            this.path = path;
            method = ex.getRequestMethod();
            token = ex.getRequestHeaders().getFirst("token");
            parseForm(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (type.startsWith("multipart/")) {
                parseMultipart(raw, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (text.startsWith("{") || text.startsWith("[") || text.equals("null") || type.contains("json") && !text.isEmpty()) {
                try {
                    body = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new Fail(400, "请求体不是合法的JSON");
                }
            } else {
                parseForm(text);
            }
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                query.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] raw, String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(raw, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length + 2;
                int next = indexOf(raw, sep, start);
                if (next < 0) break;
                int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd > 0 && headEnd < next) {
                    String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
                    String name = head.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                    byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
                    if (head.contains("filename=")) {
                        files.put(name, content);
                        fileNames.put(name, head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
                    } else {
                        query.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }

        /** A parameter from the query string, the JSON body's top level, or the body's {@code query} object; or null. */
        String str(String k) {
            if (query.containsKey(k)) return query.get(k);
            if (body.isJsonObject()) {
                JsonObject b = body.getAsJsonObject();
                JsonElement v = b.get(k);
                if ((v == null || v.isJsonNull()) && b.get("query") instanceof JsonObject) v = b.getAsJsonObject("query").get(k);
                if (v != null && !v.isJsonNull()) return v.isJsonPrimitive() ? v.getAsString() : v.toString();
            }
            return null;
        }

        String str(String k, String def) {
            String v = str(k);
            return v == null || v.isEmpty() ? def : v;
        }

        /** A required parameter: a missing or empty value is an error reply. */
        String need(String k) {
            String v = str(k);
            if (v == null || v.trim().isEmpty()) throw new Fail(400, "缺少参数 " + k);
            return v.trim();
        }

        int num(String k, int def) {
            try {
                return (int) Double.parseDouble(str(k, String.valueOf(def)));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean bool(String k) {
            return Boolean.parseBoolean(str(k));
        }

        /** The caller's user, or null when no valid token came. */
        JsonObject user() {
            String id = token == null ? null : store.tokens.get(token);
            return id == null ? null : store.user(id);
        }

        /** The caller's user; without a valid token the reply is the token failure (1001). */
        JsonObject login() {
            JsonObject u = user();
            if (u == null) throw new Fail(1001, token == null || token.isEmpty() ? "请先登录" : "登录已过期，请重新登录");
            return u;
        }
    }
}
