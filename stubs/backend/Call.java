/*
 * Stand-in for the app's backend (no registry serves it): one HTTP request to backend.BackendServer,
 * with its path, query, form or JSON body and headers, and the ways to answer it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request as the handlers see it. */
final class Call {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final HttpExchange exchange;
    final String method;
    /** Decoded path without a trailing slash ("" for the root). */
    final String path;
    /** Non-empty decoded path segments. */
    final List<String> segments;
    final Map<String, String> query;
    final String body;
    private JsonElement json;
    private Map<String, String> form;
    private boolean answered;

    Call(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        String rawPath = exchange.getRequestURI().getRawPath();
        List<String> segs = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty() && !s.equals(".")) segs.add(decode(s));
        }
        this.segments = Collections.unmodifiableList(segs);
        this.path = "/" + String.join("/", segs);
        this.query = parsePairs(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            this.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Parses "a=1&b=2" (URL-encoded) into an ordered map; a repeated name keeps its last value. */
    static Map<String, String> parsePairs(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.put(name, value);
        }
        return map;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The bearer token of the Authorization header, or null. */
    String bearer() {
        String auth = header("Authorization");
        if (auth == null) return null;
        if (auth.regionMatches(true, 0, "Bearer ", 0, 7)) return auth.substring(7).trim();
        return null;
    }

    /** The client id and secret of an HTTP Basic Authorization header, or null. */
    String[] basicCredentials() {
        String auth = header("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        try {
            String decoded = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = decoded.indexOf(':');
            if (colon < 0) return null;
            return new String[]{decode(decoded.substring(0, colon)), decode(decoded.substring(colon + 1))};
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    String q(String name) {
        return query.get(name);
    }

    /** Form fields of an application/x-www-form-urlencoded body. */
    Map<String, String> form() {
        if (form == null) form = parsePairs(body);
        return form;
    }

    /** The body parsed as JSON; an empty or malformed body gives an empty object. */
    JsonElement json() {
        if (json == null) {
            try {
                json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
            } catch (RuntimeException e) {
                throw new ApiError(400, "BAD_REQUEST", "Body is not JSON: " + e.getMessage());
            }
            if (json == null || json.isJsonNull()) json = new JsonObject();
        }
        return json;
    }

    /** The body as a JSON object; anything else is a 400. */
    JsonObject jsonObject() {
        JsonElement e = json();
        if (!e.isJsonObject()) throw new ApiError(400, "BAD_REQUEST", "Body must be a JSON object");
        return e.getAsJsonObject();
    }

    boolean answered() {
        return answered;
    }

    void send(int status, JsonElement value) throws IOException {
        send(status, "application/json; charset=utf-8",
                GSON.toJson(value == null ? JsonNull.INSTANCE : value).getBytes(StandardCharsets.UTF_8));
    }

    void sendText(int status, String contentType, String text) throws IOException {
        send(status, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    void send(int status, String contentType, byte[] bytes) throws IOException {
        answered = true;
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        boolean noBody = method.equals("HEAD") || status == 204;
        exchange.sendResponseHeaders(status, noBody ? -1 : bytes.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    void redirect(String location) throws IOException {
        answered = true;
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }
}
