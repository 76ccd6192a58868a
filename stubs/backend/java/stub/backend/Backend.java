/*
 * A stand-in for the app's backend (its servers can't be had): a small HTTP server on this machine
 * that answers the app's Retrofit endpoints in the envelope that com.app.http.BaseResp reads,
 * from the JSON files of a data folder (stubs/backend/data) and from what the app sent before
 * (kept in memory). Built on the JDK's com.sun.net.httpserver and Gson.
 *
 *   java stub.backend.Backend [port [dataDir]]     listens on 127.0.0.1 (default port 8321)
 *   Backend.startInProcess()                       the same on a free port, for the app's runner
 *
 * One handler file per API interface of the app (XxxApiHandler.register adds its routes).
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class Backend {

    public static final int DEFAULT_PORT = 8321;

    /** The statuses of the envelope: HttpConfig.successCode, HttpConfig.errorCode (token), a refusal. */
    public static final int SUCCESS = 3;
    public static final int TOKEN_ERROR = 1001;
    public static final int FAIL = 0;

    /** What a route answers: an envelope (Map) that is sent as JSON, or a Raw body. */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** A body sent as it is. */
    public static final class Raw {
        final int code;
        final String type;
        final byte[] bytes;

        public Raw(int code, String type, byte[] bytes) {
            this.code = code;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Data data;
    public final Store store;
    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** Path (as routed) → HTTP status to answer instead, set through fail() or /_stub/fail. */
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();

    private Backend(int port, File dataDir) throws IOException {
        this.data = new Data(dataDir);
        this.store = new Store(data);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        ConfigApiHandler.register(this);
        AccountApiHandler.register(this);
        UserApiHandler.register(this);
        WallpaperApiHandler.register(this);
        UploadApiHandler.register(this);
        ThemeApiHandler.register(this);
        WidgetApiHandler.register(this);
        IntegralApiHandler.register(this);
        InviteApiHandler.register(this);
        TaskApiHandler.register(this);
        AdApiHandler.register(this);
        PaymentApiHandler.register(this);
        PetOrderApiHandler.register(this);
        WeatherServiceHandler.register(this);
        StatisticsApiHandler.register(this);
        PetApiHandler.register(this);
        CaptchaHandler.register(this);
        PagesHandler.register(this);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = a free port) with the given data folder. */
    public static Backend start(int port, File dataDir) throws IOException {
        return new Backend(port, dataDir);
    }

    /**
     * Starts the stand-in in this process on a free port, with the data folder named by the
     * system property "backend.data" (default stubs/backend/data). The app is pointed at it with
     * baseUrl() (see the README).
     */
    public static Backend startInProcess() throws IOException {
        return start(0, defaultDataDir());
    }

    static File defaultDataDir() {
        return new File(System.getProperty("backend.data", "stubs/backend/data"));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File dir = args.length > 1 ? new File(args[1]) : defaultDataDir();
        Backend backend = start(port, dir);
        System.out.println("backend stand-in: " + backend.baseUrl() + " (data: " + dir.getAbsolutePath() + ")");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app takes (the SpUtils key key_base_url), e.g. http://127.0.0.1:8321/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    /** From now on answers requests to this path (e.g. "app/config/init") with the HTTP status given; 0 clears it. */
    public void fail(String path, int httpStatus) {
        if (httpStatus == 0) {
            failures.remove(key(path));
        } else {
            failures.put(key(path), httpStatus);
        }
    }

    /** Adds a route; paths are matched without the leading '/' and case-insensitively. */
    public void route(String path, Route route) {
        routes.put(key(path), route);
    }

    static String key(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.toLowerCase(Locale.ROOT);
    }

    // ---- envelopes ----

    public static Map<String, Object> ok(Object data) {
        return ok(data, null);
    }

    public static Map<String, Object> ok(Object data, String listVersion) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", SUCCESS);
        m.put("message", "success");
        m.put("data", data);
        if (listVersion != null) {
            m.put("listVersion", listVersion);
        }
        return m;
    }

    public static Map<String, Object> fail(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        m.put("data", null);
        return m;
    }

    public static Map<String, Object> fail(String message) {
        return fail(FAIL, message);
    }

    // ---- serving ----

    private void serve(HttpExchange exchange) throws IOException {
        Object answer;
        int code = 200;
        Call call = null;
        try {
            call = new Call(this, exchange);
            String path = key(call.path);
            Integer failure = failures.get(path);
            Route route = routes.get(path);
            if (path.equals("_stub/fail")) {
                fail(call.param("path", ""), call.intParam("status", 500));
                answer = ok(null);
            } else if (failure != null) {
                code = failure;
                answer = fail(FAIL, "stand-in: status " + failure);
            } else if (path.startsWith("files/") || path.startsWith("uploads/")) {
                answer = range(files(call.path), exchange.getRequestHeaders().getFirst("Range"));
            } else if (route != null) {
                answer = route.handle(call);
            } else {
                code = 404;
                answer = fail(FAIL, "no such endpoint: " + call.path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            answer = fail(FAIL, "stand-in error: " + e);
        }
        byte[] body;
        String type;
        if (answer instanceof Raw) {
            Raw raw = (Raw) answer;
            code = raw.code;
            type = raw.type;
            body = raw.bytes;
        } else {
            type = "application/json; charset=utf-8";
            body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        // A file asked for in parts (a download split over threads) answers each part: 206 with its range.
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (answer instanceof Raw && code == 200 && range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] ends = range.substring("bytes=".length()).split("-", -1);
            int from = Integer.parseInt(ends[0]);
            int to = ends[1].isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(ends[1]), body.length - 1);
            if (from <= to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
                body = java.util.Arrays.copyOfRange(body, from, to + 1);
                code = 206;
            }
        }
        System.out.println("backend stand-in: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + code);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** /files/… from the data folder's files/, /uploads/… from what the app uploaded. */
    private Object files(String path) throws IOException {
        String p = path.startsWith("/") ? path.substring(1) : path;
        if (p.contains("..")) {
            return new Raw(404, "text/plain", new byte[0]);
        }
        if (p.startsWith("uploads/")) {
            byte[] b = store.uploadedFile(p.substring("uploads/".length()));
            return b == null ? new Raw(404, "text/plain", new byte[0]) : new Raw(200, contentType(p), b);
        }
        File f = new File(data.dir, p);
        if (!f.isFile()) {
            return new Raw(404, "text/plain", new byte[0]);
        }
        return new Raw(200, contentType(p), Files.readAllBytes(f.toPath()));
    }

    /** A file's bytes from-to when the request asks for a range ("bytes=from-to", as multi-part downloads do): 206 Partial Content. */
    private static Object range(Object answer, String range) {
        if (range == null || !(answer instanceof Raw) || ((Raw) answer).code != 200 || !range.startsWith("bytes=")) {
            return answer;
        }
        Raw raw = (Raw) answer;
        String[] fromTo = range.substring("bytes=".length()).split("-", -1);
        int from = Integer.parseInt(fromTo[0].trim());
        int to = fromTo.length > 1 && !fromTo[1].trim().isEmpty() ? Integer.parseInt(fromTo[1].trim()) : raw.bytes.length - 1;
        to = Math.min(to, raw.bytes.length - 1);
        return new Raw(206, raw.type, java.util.Arrays.copyOfRange(raw.bytes, from, Math.max(from, to + 1)));
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".json")) return "application/json";
        if (n.endsWith(".zip")) return "application/zip";
        return "application/octet-stream";
    }
}
