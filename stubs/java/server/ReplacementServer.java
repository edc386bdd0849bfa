package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own server, which can't be had: a small working replacement on this
 * machine. Whatever host the app named, JSON calls to index.php with a=wxapp are routed on their
 * "do" and "action" parameters; index.php without a=wxapp is a web page routed on "do"; other
 * paths are pages and files (uploads, media, images, the weather stand-in). It starts from the data
 * in server-data.json and keeps the changes that requests make for as long as it runs. SMS codes
 * are printed on its console in place of an SMS gateway. The routes live in one class per area.
 */
public class ReplacementServer {

    static final String JSON = "application/json; charset=utf-8";

    /** What a route answers: an HTTP status, a content type and a body. */
    static final class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String body) {
            this(status, JSON, body.getBytes(StandardCharsets.UTF_8));
        }

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** A file part of a multipart body, or a stored file. */
    static final class Part {
        final String name;
        final String filename;
        final String type;
        final byte[] bytes;

        Part(String name, String filename, String type, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: its method, path, headers, parameters and file parts. */
    static final class Request {
        final String method;
        final String path;
        final Headers headers;
        /** Query string, url-encoded form and multipart text fields; a key given twice keeps its last value. */
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();

        Request(String method, String path, Headers headers) {
            this.method = method;
            this.path = path;
            this.headers = headers;
        }

        /** The parameter, or "" when it is missing. */
        String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        /** A filter value: missing, "" and "undefined" all mean no filter (null). */
        String filter(String key) {
            String value = get(key).trim();
            return value.isEmpty() || value.equals("undefined") ? null : value;
        }

        int number(String key, int fallback) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    interface Route {
        Answer handle(Request request) throws IOException;
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonObject data;
    /** Uploaded files by their name under /uploads/ ("6001.jpg"). */
    final Map<String, Part> files = new HashMap<>();
    /** JSON routes by "do/action". */
    private final Map<String, Route> routes = new HashMap<>();
    /** Web pages of index.php by "do". */
    private final Map<String, Route> pages = new HashMap<>();
    /** Other paths: exact, or a prefix when the key ends with "/". */
    private final Map<String, Route> paths = new HashMap<>();
    private final AccountRoutes account;
    final CourseRoutes courses;
    final SchoolRoutes schools;
    private final HttpServer http;

    public ReplacementServer(int port) throws IOException {
        try (InputStream in = ReplacementServer.class.getResourceAsStream("/server-data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // Each area registers its routes as it is made.
        account = new AccountRoutes(this);
        courses = new CourseRoutes(this);
        schools = new SchoolRoutes(this);
        new HomeRoutes(this);
        new VideoRoutes(this);
        new WebPages(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer server = new ReplacementServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Replacement server on " + server.url());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** The address to give the app's "syrivia.server" setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The code last sent to this phone, as the SMS gateway would deliver it; null if none. */
    public synchronized String sentCode(String phone) {
        return account.sentCode(phone);
    }

    /** The stored record of a user, or null. Tests may change it (e.g. "svip"). */
    public synchronized JsonObject user(String id) {
        return find("users", "id", id);
    }

    /** The stored record of a video (short or study video), or null. Tests may change it (e.g. "status"). */
    public synchronized JsonObject video(String id) {
        return find("videos", "id", id);
    }

    /** The stored record of a school, or null. Tests may change it (e.g. "huodong"). */
    public synchronized JsonObject school(String id) {
        return find("schools", "id", id);
    }

    void route(String doAndAction, Route route) {
        routes.put(doAndAction, route);
    }

    void page(String doValue, Route route) {
        pages.put(doValue, route);
    }

    void path(String path, Route route) {
        paths.put(path, route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            Request request = request(exchange);
            Route route = pick(request);
            synchronized (this) {
                answer = route == null ? error(404, "no such route") : route.handle(request);
            }
        } catch (RuntimeException | IOException e) {
            answer = error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(answer.status, head ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(answer.body);
            }
        }
    }

    private Route pick(Request request) {
        if (request.path.endsWith("/index.php")) {
            if ("wxapp".equals(request.params.get("a"))) {
                return routes.get(request.get("do") + "/" + request.get("action"));
            }
            return pages.get(request.get("do"));
        }
        String best = null;
        for (String key : paths.keySet()) {
            boolean fits = key.endsWith("/") ? request.path.startsWith(key) : request.path.equals(key);
            if (fits && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best == null ? null : paths.get(best);
    }

    private static Request request(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestHeaders());
        addPairs(request.params, exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            addPairs(request.params, new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        } else if (type != null && type.startsWith("multipart/form-data")) {
            addMultipart(request, type, readAll(exchange.getRequestBody()));
        }
        return request;
    }

    private static void addPairs(Map<String, String> params, String pairs) throws UnsupportedEncodingException {
        if (pairs == null || pairs.isEmpty()) {
            return;
        }
        for (String pair : pairs.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=(\"?)([^\";]+)\\1");
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Splits a multipart/form-data body: parts with a filename are files, the others text fields. */
    private static void addMultipart(Request request, String type, byte[] body) {
        Matcher boundary = BOUNDARY.matcher(type);
        if (!boundary.find()) {
            return;
        }
        byte[] delimiter = ("--" + boundary.group(2)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            Matcher name = NAME.matcher(headers);
            Matcher filename = FILENAME.matcher(headers);
            if (name.find()) {
                if (filename.find()) {
                    String partType = "application/octet-stream";
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            partType = line.substring(13).trim();
                        }
                    }
                    request.files.put(name.group(1), new Part(name.group(1), filename.group(1), partType, content));
                } else {
                    request.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---- the envelope {"errno","message","data"}

    Answer ok(String message, JsonElement payload) {
        JsonObject body = new JsonObject();
        body.addProperty("errno", 0);
        body.addProperty("message", message);
        body.add("data", payload);
        return new Answer(200, gson.toJson(body));
    }

    /** An errno answer with HTTP 200 and data "", for the callers that read errno. */
    Answer refused(int errno, String message) {
        return refused(errno, message, new JsonPrimitive(""));
    }

    /** An errno answer with HTTP 200 and the given data ([] or {} where a caller reads it). */
    Answer refused(int errno, String message, JsonElement payload) {
        JsonObject body = new JsonObject();
        body.addProperty("errno", errno);
        body.addProperty("message", message);
        body.add("data", payload);
        return new Answer(200, gson.toJson(body));
    }

    /** An HTTP error status, for the callers that only tell success from failure by it. */
    Answer error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("errno", status);
        body.addProperty("message", message);
        return new Answer(status, gson.toJson(body));
    }

    Answer json(int status, JsonElement body) {
        return new Answer(status, gson.toJson(body));
    }

    // ---- the data

    JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The rows of a table, as objects. */
    List<JsonObject> rows(String table) {
        return rows(table, row -> true);
    }

    /** The rows of a table that pass the filter, in the table's order. */
    List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (filter.test(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** How many rows of a table pass the filter. */
    int count(String table, Predicate<JsonObject> filter) {
        return rows(table, filter).size();
    }

    /** The first row whose key has this value, or null. */
    JsonObject find(String table, String key, String value) {
        for (JsonObject row : rows(table)) {
            if (str(row, key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** A fresh id from the data's counter "next_<kind>_id". */
    String nextId(String kind) {
        String counter = "next_" + kind + "_id";
        int id = data.get(counter).getAsInt();
        data.addProperty(counter, id + 1);
        return String.valueOf(id);
    }

    boolean follows(String from, String to) {
        return count("follows", follow -> str(follow, "user_id").equals(from) && str(follow, "to_id").equals(to)) > 0;
    }

    /** The name a user shows under: the nickname, or the uid while there is none. */
    static String displayName(JsonObject user) {
        return str(user, "nickname").isEmpty() ? str(user, "uid") : str(user, "nickname");
    }

    /** A field as text: "" when missing or null. */
    static String str(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A field as a number: 0 when missing or not a number. */
    static double num(JsonObject row, String key) {
        try {
            return Double.parseDouble(str(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One page of a list: "page" from 1, "num" items (default 10). */
    static <T> List<T> page(List<T> all, Request request) {
        int num = Math.max(1, request.number("num", 10));
        long from = (long) (Math.max(1, request.number("page", 1)) - 1) * num;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + num)));
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) {
            array.add(item);
        }
        return array;
    }

    /** The time now on the server's clock, "yyyy-MM-dd HH:mm:ss" in China time. */
    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date());
    }
}
