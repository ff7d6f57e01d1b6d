/*
 * Stand-in for the app's server, for runs and tests here (not the real server).
 * Does the 14 POST calls of app.ui.ApiService in memory: form fields in, {code, msg, data} out,
 * the `token` header names the signed-in user. Fixed content comes from the JSON files in the data
 * directory (system property stubserver.data, else stubs/host/stubserver/data), with {BASE} replaced by
 * this server's base URL; GET /static/<name> and GET /page/<name> serve the files under data/static and data/page.
 * Run: java stubserver.StubServer [port]   (default 8787; logs one line per request)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class StubServer {
    public static final int OK = 0, FAILED = 1, NOT_SIGNED_IN = 10401;
    public static final long CODE_TTL_MILLIS = 5 * 60_000L;
    private static final Set<String> USER_CALLS = Set.of("/api.v2.user/getUserinfo", "/api.v2.user/editUserinfo",
            "/api.thread/freeApplyCourse", "/api.user/myThread");

    /** A signed-up user; fields holds what editUserinfo saved (e.g. the apply dialog's field=selected id). */
    public static final class User {
        public final String phone;
        public String nickname, avatar;
        public final Map<String, String> fields = new LinkedHashMap<>();
        final Deque<Map<String, String>> applications = new ArrayDeque<>(); // newest first

        User(String phone, String nickname) {
            this.phone = phone;
            this.nickname = nickname;
        }
    }

    private record Code(String code, long expires) {}

    private final HttpServer http;
    private final Path dataDir;
    private final Map<String, JsonElement> data = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();      // phone#type -> code still valid
    private final Map<String, String> lastCodes = new HashMap<>(); // phone#type -> last code sent
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();    // token -> phone
    private final List<Map<String, String>> events = new ArrayList<>();
    private final Map<String, Map<String, String>> lastForms = new HashMap<>(); // path -> form of its last POST
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    public volatile boolean verbose;
    private long clockOffset;

    private StubServer(int port) throws IOException {
        dataDir = Path.of(System.getProperty("stubserver.data", "stubs/host/stubserver/data"));
        Map<String, String> texts = new HashMap<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dataDir, "*.json")) {
            for (Path file : files) texts.put(file.getFileName().toString().replace(".json", ""), Files.readString(file));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        texts.forEach((name, text) -> {
            JsonObject root = JsonParser.parseString(text.replace("{BASE}", baseUrl())).getAsJsonObject();
            JsonObject refs = root.has("refs") ? root.getAsJsonObject("refs") : new JsonObject();
            data.put(name, resolve(root.get("data"), refs));
        });
        http.createContext("/", this::handle);
    }

    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        server.verbose = true;
        System.out.println("[stub] serving " + server.baseUrl() + " from " + server.dataDir.toAbsolutePath());
    }

    // ---- accessors for tests ----

    /** The last code sent to phone for type (1 login, 4 cancel account), or null. */
    public synchronized String lastCode(String phone, int type) {
        return lastCodes.get(phone + "#" + type);
    }

    /** Every event posted to /api.point_data/ponitReporteDataV5, oldest first, with all its form fields. */
    public synchronized List<Map<String, String>> events() {
        return new ArrayList<>(events);
    }

    /** The form fields of the last POST to path (e.g. "/api.init/active"), or null. */
    public synchronized Map<String, String> lastForm(String path) {
        return lastForms.get(path);
    }

    public synchronized User user(String phone) {
        return users.get(phone);
    }

    /** The applications (form fields of freeApplyCourse) of the user with this phone, newest first. */
    public synchronized List<Map<String, String>> applications(String phone) {
        User u = users.get(phone);
        return u == null ? List.of() : new ArrayList<>(u.applications);
    }

    /** Moves this server's clock forward (for code expiry). */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            try (InputStream in = ex.getRequestBody()) {
                parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), form);
            }
            if (verbose) System.out.println("[stub] " + method + " " + path + (form.isEmpty() ? "" : " " + form));
            if (method.equals("GET") && (path.startsWith("/static/") || path.startsWith("/page/"))) {
                serveFile(ex, path);
                return;
            }
            JsonObject reply = null;
            if (method.equals("POST")) {
                synchronized (this) {
                    lastForms.put(path, form);
                    reply = route(path, form, ex.getRequestHeaders().getFirst("token"));
                }
            }
            if (reply == null) {
                send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        Path file = parts.length == 3 && !parts[2].startsWith(".") ? dataDir.resolve(parts[1]).resolve(parts[2]) : null;
        if (file == null || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = parts[2];
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    // ---- API ----

    private JsonObject route(String path, Map<String, String> f, String token) {
        switch (path) {
            case "/api.init/active": return ok(data.get("active"));
            case "/api.v2.init/getInitConfig": return ok(data.get("init_config"));
            case "/api.user/getAgreement": return ok(data.get("agreement"));
            case "/api.v2.user/overduePersonalInfoStatement": return ok(data.get("personal_statement"));
            case "/api.landing_page/getLandingPageList": return ok(data.get("landing_pages"));
            case "/api.v2.show/YqPortalV14": return home(userOf(token));
            case "/api.captcha/getCaptcha": return sendCode(f.getOrDefault("phone", ""), f.getOrDefault("type", ""));
            case "/api.v2.user/loginPhoneCaptcha": return login(f);
            case "/api.user/codeLogoutUser": return logoff(f.getOrDefault("phone", ""), f.get("captcha"));
            case "/api.point_data/ponitReporteDataV5":
                events.add(f);
                return ok(null);
        }
        if (!USER_CALLS.contains(path)) return null;
        User u = userOf(token);
        if (u == null) return reply(NOT_SIGNED_IN, "请先登录", null);
        switch (path) {
            case "/api.v2.user/getUserinfo": return ok(account(u, token));
            case "/api.v2.user/editUserinfo":
                f.forEach((key, value) -> {
                    if (key.equals("nickname")) u.nickname = value;
                    else if (key.equals("avatar")) u.avatar = value;
                    else if (!key.equals("phone")) u.fields.put(key, value);
                });
                return ok(account(u, token));
            case "/api.thread/freeApplyCourse": return apply(u, f);
            default: return myThreads(u, f);
        }
    }

    private JsonObject sendCode(String phone, String type) {
        if (!phone.matches("1\\d{10}")) return fail("手机号格式错误");
        if (!type.equals("1") && !type.equals("4")) return fail("验证码类型错误");
        if (type.equals("4") && !users.containsKey(phone)) return fail("用户不存在");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "#" + type, new Code(code, now() + CODE_TTL_MILLIS));
        lastCodes.put(phone + "#" + type, code);
        System.out.println("SMS to " + phone + ": " + code);
        return ok(null);
    }

    /** Uses up a matching code; gives the error message, or null when the code is right. */
    private String useCode(String phone, String type, String code) {
        Code c = codes.get(phone + "#" + type);
        if (c == null || code == null || !c.code().equals(code.trim())) return "验证码错误";
        codes.remove(phone + "#" + type);
        return now() > c.expires() ? "验证码已过期" : null;
    }

    private JsonObject login(Map<String, String> f) {
        String phone = f.getOrDefault("phone", "");
        String error = useCode(phone, "1", f.get("captcha"));
        if (error != null) return fail(error);
        String nickname = f.getOrDefault("nickname", "");
        User u = users.computeIfAbsent(phone,
                p -> new User(p, nickname.isEmpty() ? "用户" + p.substring(p.length() - 4) : nickname));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return ok(account(u, token));
    }

    /** Signs a phone in as a login with the right code would (for runs and tests that start signed in); gives the token. */
    public synchronized String signIn(String phone) {
        users.computeIfAbsent(phone, p -> new User(p, "用户" + p.substring(p.length() - 4)));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return token;
    }

    private JsonObject logoff(String phone, String captcha) {
        if (!users.containsKey(phone)) return fail("用户不存在");
        String error = useCode(phone, "4", captcha);
        if (error != null) return fail(error);
        users.remove(phone);
        tokens.values().removeIf(phone::equals);
        return ok(null);
    }

    private JsonObject apply(User u, Map<String, String> f) {
        if (f.getOrDefault("course_id", "").isEmpty()) return fail("缺少课程");
        u.applications.addFirst(f);
        JsonObject result = new JsonObject();
        result.add("customer_link", course(f.get("course_id")).get("customer_link"));
        JsonArray list = new JsonArray();
        list.add(result);
        return ok(list);
    }

    private JsonObject myThreads(User u, Map<String, String> f) {
        List<Map<String, String>> all = new ArrayList<>(u.applications);
        if (f.containsKey("page")) {
            int size = Math.max(1, intOr(f.getOrDefault("limit", f.get("page_size")), 10));
            int from = Math.min(all.size(), (Math.max(1, intOr(f.get("page"), 1)) - 1) * size);
            all = all.subList(from, Math.min(all.size(), from + size));
        }
        JsonArray list = new JsonArray();
        for (Map<String, String> application : all) {
            JsonObject course = course(application.get("course_id")), item = new JsonObject();
            item.add("course_id", course.get("id"));
            item.add("myCourse", course);
            list.add(item);
        }
        return ok(list);
    }

    private JsonObject home(User u) {
        JsonObject home = data.get("home").deepCopy().getAsJsonObject();
        if (u != null && !u.applications.isEmpty() && home.has("applyInfo")) {
            home.getAsJsonObject("applyInfo").addProperty("is_apply", 1);
        }
        return ok(home);
    }

    /** The course with this id from courses.json, or its first course. */
    private JsonObject course(String id) {
        JsonArray courses = data.get("courses").getAsJsonArray();
        for (JsonElement c : courses) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject();
        }
        return courses.get(0).getAsJsonObject();
    }

    private JsonObject account(User u, String token) {
        JsonObject a = data.get("account").deepCopy().getAsJsonObject();
        a.addProperty("token", token);
        a.addProperty("phone", u.phone);
        a.addProperty("nickname", u.nickname);
        if (u.avatar != null) a.addProperty("avatar", u.avatar);
        if (a.has("gather_info_list")) {
            for (JsonElement section : a.getAsJsonArray("gather_info_list")) {
                JsonObject s = section.getAsJsonObject();
                s.addProperty("selected_id", intOr(u.fields.get(s.get("field").getAsString()), 0));
            }
        }
        return a;
    }

    private User userOf(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : users.get(phone);
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private static int intOr(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** Replaces each string "@name" by a copy of refs.name. */
    private static JsonElement resolve(JsonElement e, JsonObject refs) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(resolve(x, refs)));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> out.add(x.getKey(), resolve(x.getValue(), refs)));
            return out;
        }
        String s = e.getAsJsonPrimitive().isString() ? e.getAsString() : "";
        return s.startsWith("@") && refs.has(s.substring(1)) ? resolve(refs.get(s.substring(1)), refs) : e;
    }

    private static JsonObject ok(JsonElement data) {
        return reply(OK, "成功", data);
    }

    private static JsonObject fail(String msg) {
        return reply(FAILED, msg, null);
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", data == null ? JsonNull.INSTANCE : data);
        return r;
    }
}
