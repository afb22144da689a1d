/*
 * Stand-in for the app's HTTP API server, which nothing serves here. A small JDK HttpServer on
 * 127.0.0.1 that the app reaches through the JVM's proxy settings (http.proxyHost/http.proxyPort),
 * so the URLs in net/ApiUrls stay as they are. It answers the paths under /mobile/ and /file/ that the
 * app's jobs call, with the JSON shapes the app parses ({success, message, object} or bare), ciphered
 * with the project's own DefaultEncryptor (Version1Config); the upload answers under /file/ go plain,
 * since the app's xUtils callbacks parse them as they come. State lives in memory, seeded from
 * data.json beside this file. Each area of the API registers its paths from its own class.
 */
package stub.server;

import com.briviro.youngydd.crypto.DefaultEncryptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {

    /** One path's work: returns what is sent back (a JsonElement, or any object Gson writes). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A call as the app sent it: the query and form parameters, and uploaded files by field name. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String get(String name) {
            return params.get(name);
        }

        public long getLong(String name, long otherwise) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? otherwise : Long.parseLong(value.trim());
        }

        /** The user the app names in its mustParaDto (every call carries one). */
        public long userId() {
            String must = params.get("mustParaDto");
            return must == null ? 0 : JsonParser.parseString(must).getAsJsonObject().get("userId").getAsLong();
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final JsonObject data;
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;

    private ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
    }

    /** Starts a server on the port (0: any free one) with every area's paths. */
    public static ApiServer start(int port) throws IOException {
        ApiServer api = new ApiServer(port);
        StartApi.register(api);
        ShopApi.register(api);
        OrderApi.register(api);
        SocialApi.register(api);
        PostApi.register(api);
        ProfileApi.register(api);
        SenderApi.register(api);
        PointsApi.register(api);
        api.server.start();
        return api;
    }

    /** Points this JVM's HTTP at the server, as a proxy, so the app's own URLs reach it. */
    public ApiServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("http.nonProxyHosts", "");
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers a path such as "/mobile/start", or with a closing "/" every path under it. */
    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    // ---- answers ----

    public static JsonObject ok(String message, Object object) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("message", message);
        reply.add("object", GSON.toJsonTree(object));
        return reply;
    }

    public static JsonObject ok(Object object) {
        return ok("操作成功", object);
    }

    public static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("message", message);
        reply.add("object", null);
        return reply;
    }

    // ---- data ----

    public synchronized JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first row of the table whose field has the value, or null. */
    public synchronized JsonObject find(String table, String field, Object value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** Every row of the table whose (numeric) field has the value. */
    public synchronized List<JsonObject> rows(String table, String field, long value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsLong() == value) {
                out.add(row.getAsJsonObject());
            }
        }
        return out;
    }

    /** The field's text, "" where it is missing or null. */
    public static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** Adds the row with a new id (one above the table's largest) and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonElement r : table(table)) {
            JsonElement id = r.getAsJsonObject().get("id");
            if (id != null && !id.isJsonNull()) {
                max = Math.max(max, id.getAsLong());
            }
        }
        row.addProperty("id", max + 1);
        row.addProperty("createTime", System.currentTimeMillis());
        table(table).add(row);
        return row;
    }

    /** The rows of page number (from 1) of the given size. */
    public static <T> List<T> page(List<T> rows, long number, long size) {
        int from = (int) Math.min(rows.size(), Math.max(0, (number - 1) * size));
        return rows.subList(from, (int) Math.min(rows.size(), from + Math.max(0, size)));
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        Request request = new Request(URLDecoder.decode(raw, "UTF-8"));
        parseForm(query, request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, request);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        }
        Handler handler = routes.get(request.path);
        for (String route : routes.keySet()) { // a route ending in "/" serves every path under it
            if (handler == null && route.endsWith("/") && request.path.startsWith(route)) {
                handler = routes.get(route);
            }
        }
        int status = 200;
        byte[] out;
        if (handler == null) {
            status = 404;
            out = ("no such path: " + request.path).getBytes(StandardCharsets.UTF_8);
        } else {
            Object result;
            try {
                synchronized (this) { // a test reads the tables while calls change them
                    result = handler.handle(request);
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = fail(String.valueOf(e.getMessage()));
            }
            String json = result instanceof JsonElement ? result.toString() : GSON.toJson(result);
            out = result instanceof byte[] ? (byte[]) result // a file, as it is
                    : request.path.startsWith("/file/") ? json.getBytes(StandardCharsets.UTF_8)
                    : DefaultEncryptor.getInstance().encodeString(json);
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
