package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the stand-in server, as a part sees it: the method, the path below the part's
 * prefix split into segments, the query and form fields, the body, and the ways to answer.
 */
final class Exchange {

    final String method;
    final List<String> path;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final String body;
    private final HttpExchange http;
    private boolean answered;

    Exchange(HttpExchange http, String prefix) throws IOException {
        this.http = http;
        method = http.getRequestMethod();
        String rest = http.getRequestURI().getRawPath().substring(prefix.length());
        path = new ArrayList<>();
        for (String s : rest.split("/")) if (!s.isEmpty()) path.add(decode(s));
        addParams(http.getRequestURI().getRawQuery());
        body = new String(http.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = http.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) addParams(body);
    }

    private void addParams(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** True when the path below the prefix is exactly these segments, "*" matching any one. */
    boolean is(String method, String... segments) {
        if (!this.method.equals(method) || path.size() != segments.length) return false;
        for (int i = 0; i < segments.length; i++) {
            if (!segments[i].equals("*") && !segments[i].equals(path.get(i))) return false;
        }
        return true;
    }

    String param(String name) {
        List<String> values = params.get(name);
        return values == null ? null : values.get(0);
    }

    List<String> params(String name) {
        return params.getOrDefault(name, Arrays.asList());
    }

    String header(String name) {
        return http.getRequestHeaders().getFirst(name);
    }

    /** The token of an "Authorization: Bearer x" header; null when absent, empty or "null". */
    String bearer() {
        String auth = header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        String token = auth.substring(7).trim();
        return token.isEmpty() || token.equals("null") ? null : token;
    }

    JsonObject json() {
        JsonElement e = body.isEmpty() ? null : JsonParser.parseString(body);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The server's own base URL as the client reached it, ending in "/". */
    String baseUrl() {
        String host = header("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + http.getLocalAddress().getPort()) + "/";
    }

    boolean answered() {
        return answered;
    }

    void json(int status, JsonElement body) throws IOException {
        send(status, "application/json; charset=utf-8", body.toString());
    }

    void text(int status, String body) throws IOException {
        send(status, "text/plain; charset=utf-8", body);
    }

    /** An error with a small JSON body, which every client here can read. */
    void error(int status, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        json(status, o);
    }

    void send(int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        http.getResponseHeaders().set("Content-Type", type);
        http.getResponseHeaders().set("Cache-Control", "no-store");
        http.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = http.getResponseBody()) {
            out.write(bytes);
        }
        answered = true;
    }
}
