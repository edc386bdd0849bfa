package server;

import com.google.gson.Gson;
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
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own server, which can't be had: a small working replacement on this
 * machine. It routes on the "do" and "action" parameters of /app/index.php (whatever host the app
 * named), starts from the data in server-data.json and keeps the changes that requests make for as
 * long as it runs. SMS codes are printed on its console in place of an SMS gateway.
 */
public class ReplacementServer {

    /** What a route answers: an HTTP status and a JSON body. */
    static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    interface Route {
        Answer handle(Map<String, String> params) throws IOException;
    }

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    private static final long CODE_INTERVAL_MS = 60 * 1000;

    private final Gson gson = new Gson();
    private final Random random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    /** phone -> {code, sent at} */
    private final Map<String, long[]> codes = new HashMap<>();
    private final JsonObject data;
    private final HttpServer http;

    public ReplacementServer(int port) throws IOException {
        try (InputStream in = ReplacementServer.class.getResourceAsStream("/server-data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        routes.put("app_user/code", this::sendCode);
        routes.put("app_user/login", this::login);
        routes.put("userinfo/userinfo", this::userInfo);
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
        long[] sent = codes.get(phone);
        return sent == null ? null : String.valueOf(sent[0]);
    }

    /** The stored record of a user, or null. */
    public synchronized JsonObject user(String id) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsString().equals(id)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            Map<String, String> params = params(exchange);
            Route route = routes.get(params.get("do") + "/" + params.get("action"));
            synchronized (this) {
                answer = route == null ? error(404, "no such route") : route.handle(params);
            }
        } catch (RuntimeException e) {
            answer = error(500, String.valueOf(e));
        }
        byte[] body = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query string and url-encoded form fields; a key given twice keeps its last value. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        addPairs(params, exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            addPairs(params, new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        }
        return params;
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

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private Answer ok(String message, JsonElement payload) {
        JsonObject body = new JsonObject();
        body.addProperty("errno", 0);
        body.addProperty("message", message);
        body.add("data", payload);
        return new Answer(200, gson.toJson(body));
    }

    /** An errno answer with HTTP 200, for the callers that read errno. */
    private Answer refused(int errno, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("errno", errno);
        body.addProperty("message", message);
        body.addProperty("data", "");
        return new Answer(200, gson.toJson(body));
    }

    /** An HTTP error status, for the callers that only tell success from failure by it. */
    private Answer error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("errno", status);
        body.addProperty("message", message);
        return new Answer(status, gson.toJson(body));
    }

    // E01: a fresh code for the phone, printed on the console as the SMS gateway's stand-in.
    private Answer sendCode(Map<String, String> params) {
        String phone = params.getOrDefault("phone", "");
        if (!PHONE.matcher(phone).matches()) {
            return error(400, "手机号格式不正确");
        }
        long now = System.currentTimeMillis();
        long[] last = codes.get(phone);
        if (last != null && now - last[1] < CODE_INTERVAL_MS) {
            return error(429, "发送太频繁");
        }
        long code = 100000 + random.nextInt(900000);
        codes.put(phone, new long[]{code, now});
        System.out.println("SMS code for " + phone + ": " + code);
        return ok("验证码已发送", new JsonObject());
    }

    // E02: the code sent to the phone logs its user in; the first login creates the user.
    private Answer login(Map<String, String> params) {
        String phone = params.getOrDefault("phone", "");
        long[] sent = codes.get(phone);
        if (sent == null || System.currentTimeMillis() - sent[1] > CODE_LIFETIME_MS
                || !String.valueOf(sent[0]).equals(params.get("phonecode"))) {
            return error(401, "验证码错误");
        }
        codes.remove(phone);
        JsonObject user = null;
        JsonArray users = data.getAsJsonArray("users");
        for (JsonElement each : users) {
            if (phone.equals(each.getAsJsonObject().get("phone").getAsString())) {
                user = each.getAsJsonObject();
            }
        }
        if (user == null) {
            int id = data.get("next_user_id").getAsInt();
            data.addProperty("next_user_id", id + 1);
            user = new JsonObject();
            user.addProperty("id", String.valueOf(id));
            user.addProperty("uid", String.valueOf(800000 + id));
            user.addProperty("phone", phone);
            user.addProperty("nickname", "");
            user.addProperty("avatar", "");
            user.addProperty("content", "");
            user.addProperty("svip", 0);
            user.addProperty("plus_endtime", "");
            user.addProperty("tongbu_user", "1");
            user.addProperty("type", 0);
            users.add(user);
        }
        return ok("登录成功", profile(user, null));
    }

    // E31: a user's profile; with from_id, as that viewer sees it.
    private Answer userInfo(Map<String, String> params) {
        JsonObject user = user(params.getOrDefault("user_id", ""));
        String viewer = params.get("from_id");
        if (user == null) {
            // The profile screen reads data without looking at errno.
            return viewer == null ? refused(1, "用户不存在") : error(404, "用户不存在");
        }
        return ok("", profile(user, viewer));
    }

    private JsonObject profile(JsonObject user, String viewer) {
        JsonObject profile = user.deepCopy();
        profile.remove("phone");
        String id = user.get("id").getAsString();
        int following = 0;
        int fans = 0;
        boolean followed = false;
        for (JsonElement each : data.getAsJsonArray("follows")) {
            JsonObject follow = each.getAsJsonObject();
            String from = follow.get("user_id").getAsString();
            String to = follow.get("to_id").getAsString();
            following += from.equals(id) ? 1 : 0;
            fans += to.equals(id) ? 1 : 0;
            followed |= to.equals(id) && from.equals(viewer);
        }
        profile.addProperty("guanzhucount", String.valueOf(following));
        profile.addProperty("fanscount", String.valueOf(fans));
        profile.addProperty("from_guanzhu", followed);
        profile.addProperty("user_total", String.valueOf(data.getAsJsonArray("users").size()));
        return profile;
    }
}
