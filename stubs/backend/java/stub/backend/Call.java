/*
 * One request to the backend stand-in: its path, its parameters (query string and form body
 * together, and the form body's alone), the app's headers (token, device-id) and the URL the
 * stand-in was reached under.
 */
package stub.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Call {

    public final Backend backend;
    public final String method;
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    /** The fields of a form body alone: a password is read from there, never from the URL. */
    public final Map<String, String> form = new LinkedHashMap<>();
    public final byte[] body;
    public final String contentType;
    public final String token;
    public final String deviceId;
    /** e.g. http://127.0.0.1:8321 (no trailing '/'): the files' URLs start with it. */
    public final String base;

    Call(Backend backend, HttpExchange exchange) throws IOException {
        this.backend = backend;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath();
        parse(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            this.body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        this.contentType = type == null ? "" : type;
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), form);
            params.putAll(form);
        }
        this.token = exchange.getRequestHeaders().getFirst("token");
        this.deviceId = exchange.getRequestHeaders().getFirst("device-id");
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + backend.port();
        }
        this.base = "http://" + host;
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    public String param(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public String param(String name) {
        return param(name, null);
    }

    /** A field of the form body alone, or null when it is missing or empty (as param). */
    public String formParam(String name) {
        String v = form.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The signed-in user of the token header, or null. */
    public Store.User user() {
        return backend.store.userByToken(token);
    }

    /** Replaces the data files' "{base}" with the URL the stand-in was reached under. */
    public Object withBase(Object json) {
        return Data.withBase(json, base);
    }
}
