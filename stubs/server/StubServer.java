package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's REST server, which can't be had: a small working replacement on loopback
 * (JDK HttpServer) with its state in memory and its content from the data files beside it. It
 * answers in the BaseBean form (code, message, data) and serves only the endpoints that the app's
 * jobs call; each module's routes are in a class of this package named in MODULES.
 *
 * Paths: "/api/..." and the base URL's "app/api/..." are the same route "api/..."; "index.php"
 * routes match their path and the query parameters that the route names. The files of
 * data/media (pictures, audio, video) are served at "media/{name}"; a data file names them by that path.
 */
public class StubServer {

    /** The route classes of this package, each with a constructor taking the server. */
    private static final String[] MODULES = {"UserRoutes", "ReadRecordRoutes", "ReadRoutes", "ReciteRoutes", "DictationRoutes",
            "PkRoutes", "DubRoutes", "MineRoutes", "CourseRoutes", "TaskRoutes"};

    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** An answer with its own code; any other value a route returns is the data of a code 200. */
    public static class Reply {
        final int code;
        final String message;
        final Object data;

        Reply(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    public static Reply reply(int code, String message, Object data) {
        return new Reply(code, message, data);
    }

    public static Reply fail(int code, String message) {
        return new Reply(code, message, null);
    }

    /** A raw body (a file), sent as it is. */
    public static class Bytes {
        final byte[] bytes;
        final String type;

        public Bytes(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static class Entry {
        final String method;
        final String[] path;
        final Map<String, String> query;
        final Route route;

        Entry(String method, String pattern, Route route) {
            this.method = method;
            int q = pattern.indexOf('?');
            this.path = trim(q < 0 ? pattern : pattern.substring(0, q)).split("/");
            this.query = q < 0 ? new HashMap<>() : parse(pattern.substring(q + 1));
            this.route = route;
        }
    }

    public static final Gson GSON = new Gson();

    public final Users users = new Users();
    private final HttpServer http;
    private final List<Entry> routes = new ArrayList<>();
    private final Map<Class<?>, Object> modules = new HashMap<>();

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        for (String module : MODULES) {
            try {
                Class<?> type = Class.forName("server." + module);
                modules.put(type, type.getConstructor(StubServer.class).newInstance(this));
            } catch (ClassNotFoundException absent) {
                // that module's routes are not written yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(module, e);
            }
        }
        get("media/{name}", call -> media(call.arg("name")));
    }

    /** The routes of one module, for another module's or a test's own calls. */
    public <T> T module(Class<T> type) {
        return type.cast(modules.get(type));
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    /** The base URL to give the app: its "app/" folder holds index.php. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/app/";
    }

    public void stop() {
        http.stop(0);
    }

    public void get(String pattern, Route route) {
        routes.add(new Entry("GET", pattern, route));
    }

    public void post(String pattern, Route route) {
        routes.add(new Entry("POST", pattern, route));
    }

    /** A data file of stubs/server/data, by name without ".json". */
    public static JsonObject data(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(dataFolder(), name + ".json").toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static File dataFolder() {
        return new File(System.getProperty("school.server.data", "stubs/server/data"));
    }

    /** A file of the data folder's media/ (pictures, audio, video), sent as it is. */
    private static Object media(String name) throws IOException {
        File file = new File(dataFolder(), "media/" + name);
        if (!file.isFile()) {
            return fail(404, "no such endpoint");
        }
        String type = URLConnection.guessContentTypeFromName(name);
        return new Bytes(Files.readAllBytes(file.toPath()), type == null ? "application/octet-stream" : type);
    }

    /** The address of a data file's "media/..." path on this server; any other value as it is. */
    public String url(String path) {
        return path != null && path.startsWith("media/") ? baseUrl() + path : path;
    }

    /** A data item as a map, its whole numbers as ints and its media paths as this server's addresses. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> map(JsonElement element) {
        Map<String, Object> item = GSON.fromJson(element, LinkedHashMap.class);
        for (Map.Entry<String, Object> entry : item.entrySet()) {
            if (entry.getValue() instanceof Double && (Double) entry.getValue() % 1 == 0) {
                entry.setValue(((Double) entry.getValue()).intValue());
            } else if (entry.getValue() instanceof String) {
                entry.setValue(url((String) entry.getValue()));
            }
        }
        return item;
    }

    /** A whole number of a map item; 0 when it has none. */
    public static int num(Map<String, Object> item, String key) {
        Object value = item.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** One page of a list, pageIndex from 1. */
    public static <T> List<T> page(List<T> list, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + pageSize, list.size())));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object answer;
        try {
            answer = dispatch(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            answer = fail(500, "server error: " + e);
        }
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (answer instanceof Bytes) {
            body = ((Bytes) answer).bytes;
            type = ((Bytes) answer).type;
        } else {
            Reply reply = answer instanceof Reply ? (Reply) answer : new Reply(200, "success", answer);
            if (reply.code == 404 && reply.data == null && "no such endpoint".equals(reply.message)) {
                status = 404;
            }
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("code", reply.code);
            map.put("message", reply.message);
            map.put("data", reply.data);
            body = GSON.toJson(map).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object dispatch(HttpExchange exchange) throws Exception {
        String rawPath = exchange.getRequestURI().getRawPath();
        String path = trim(URLDecoder.decode(rawPath, "UTF-8"));
        if (path.startsWith("app/") || path.equals("app")) {
            path = path.substring(Math.min(path.length(), 4));
        }
        String[] parts = path.split("/");
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        for (Entry entry : routes) {
            if (!entry.method.equals(exchange.getRequestMethod()) || entry.path.length != parts.length) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String p = entry.path[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    params.put(p.substring(1, p.length() - 1), parts[i]);
                } else {
                    match = p.equals(parts[i]);
                }
            }
            for (Map.Entry<String, String> q : entry.query.entrySet()) {
                match &= q.getValue().equals(query.get(q.getKey()));
            }
            if (match) {
                return entry.route.handle(new Call(this, exchange, params, query));
            }
        }
        System.out.println("stub server: no route for " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
        return fail(404, "no such endpoint");
    }

    static String trim(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    static Map<String, String> parse(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            try {
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    /** One request: its path parameters, query, form fields, JSON body, parts and user. */
    public static class Call {
        public final Map<String, String> path;
        public final Map<String, String> query;
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public JsonObject json;
        /** The signed-in user's id from the token header, 0 without a valid token. */
        public final int userId;

        Call(StubServer server, HttpExchange exchange, Map<String, String> path, Map<String, String> query) throws IOException {
            this.path = path;
            this.query = query;
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = readAll(exchange.getRequestBody());
            if (type.startsWith("application/json") && body.length > 0) {
                JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                json = element.isJsonObject() ? element.getAsJsonObject() : null;
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(parse(new String(body, StandardCharsets.UTF_8)));
            } else if (type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9));
            }
            this.userId = server.users.userOf(exchange.getRequestHeaders().getFirst("token"));
        }

        /** A parameter from the path, the query, the form or the JSON body, in that order. */
        public String arg(String name) {
            if (path.containsKey(name)) return path.get(name);
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                return json.get(name).isJsonPrimitive() ? json.get(name).getAsString() : json.get(name).toString();
            }
            return null;
        }

        public int intArg(String name, int fallback) {
            String value = arg(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        private void multipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String name = between(head, "name=\"", "\"");
                if (name == null) continue;
                if (head.contains("filename=")) {
                    files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static String between(String text, String start, String end) {
            int a = text.indexOf(start);
            if (a < 0) return null;
            int b = text.indexOf(end, a + start.length());
            return b < 0 ? null : text.substring(a + start.length(), b);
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

    /** Runs the server until it is killed: port from the first argument, 8480 by default. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8480);
        System.out.println("stub server at " + server.baseUrl());
    }
}
