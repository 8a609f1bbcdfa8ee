// Stand-in for the app's backend host (http://test.backend.example/), which can't be had here.
// It answers only what the app asks; the app reaches it through the JVM proxy setting
// (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so requests come with absolute URIs.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public class BackendStandIn {
    static final String DIR = "stubs/server/backend/";

    private final JsonObject data;
    private final HttpServer server;
    private final Map<String, String> users = new HashMap<>();
    private final List<String[]> applyLogs = new ArrayList<>();

    private BackendStandIn(int port) throws IOException {
        data = JsonParser.parseString(new String(read("products.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the stand-in on 127.0.0.1:port. */
    public static BackendStandIn start(int port) throws IOException {
        BackendStandIn b = new BackendStandIn(port);
        b.server.start();
        return b;
    }

    public void stop() {
        server.stop(0);
    }

    /** Recorded apply logs, each {phone, productId}. */
    public synchronized List<String[]> applyLogs() {
        return new ArrayList<>(applyLogs);
    }

    /** For manual runs: serves on the http.proxyPort property (default 18080). */
    public static void main(String[] args) throws IOException {
        start(Integer.getInteger("http.proxyPort", 18080));
    }

    private static byte[] read(String name) throws IOException {
        return Files.readAllBytes(Paths.get(DIR + name));
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", read("placeholder.png"));
        } else if (path.endsWith(".apk")) {
            send(ex, 200, "application/vnd.android.package-archive", read("app.apk"));
        } else {
            JsonObject a = path.startsWith("/api/daikuan/") ? answer(path.substring(13), params(ex)) : null;
            byte[] json = (a != null ? a : msg(404, "not found")).toString().getBytes(StandardCharsets.UTF_8);
            send(ex, a != null ? 200 : 404, "application/json; charset=utf-8", json);
        }
    }

    private synchronized JsonObject answer(String api, Map<String, String> p) {
        String phone = users.get(p.getOrDefault("token", ""));
        JsonObject o;
        switch (api) {
            case "user/login":
                phone = p.getOrDefault("phone", "");
                if (phone.isEmpty()) return msg(1, "请填写手机号");
                String token = UUID.randomUUID().toString();
                users.put(token, phone);
                o = ok("token", new JsonPrimitive(token));
                o.addProperty("msg", "登录成功");
                boolean review = data.getAsJsonArray("reviewPhones").contains(new JsonPrimitive(phone));
                o.getAsJsonObject("data").addProperty("ui", review ? "1" : "0");
                return o;
            case "user/info":
                if (phone == null) return msg(1, "登录已失效");
                return ok("nickName", new JsonPrimitive("用户" + phone.substring(Math.max(0, phone.length() - 4))));
            case "product/list":
                return ok("dataList", products("type", p.getOrDefault("type", "")));
            case "product/hot":
                return ok("hotProductList", products("hot", "true"));
            case "product/apply-log":
                if (phone == null) return msg(1, "登录已失效");
                String id = p.getOrDefault("id", "");
                if (products("productId", id).size() == 0) return msg(2, "产品不存在");
                applyLogs.add(new String[] {phone, id});
                return msg(0, "ok");
            case "dai-kuan/ping-an":
                JsonObject pa = products("productId", "ping-an").get(0).getAsJsonObject();
                JsonObject head = new JsonObject();
                String[] keys = {"image_url", "productLogo", "title", "productName",
                        "ri_li_lv", "rate", "qi_xian", "term", "e_du", "amount"};
                for (int i = 0; i < keys.length; i += 2) head.add(keys[i], pa.get(keys[i + 1]));
                o = ok("head", head);
                o.remove("code");
                return o;
            default:
                return null;
        }
    }

    /** Products whose field, as text, equals the value. */
    private JsonArray products(String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) out.add(e);
        }
        return out;
    }

    private static JsonObject msg(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** {"code":0,"data":{key:value}}. */
    private static JsonObject ok(String key, JsonElement value) {
        JsonObject o = new JsonObject(), d = new JsonObject();
        o.addProperty("code", 0);
        d.add(key, value);
        o.add("data", d);
        return o;
    }

    /** Parameters from the query string and, for POST, the form body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        String s = (q == null ? "" : q) + "&";
        if ("POST".equals(ex.getRequestMethod())) {
            Scanner body = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
            s += body.hasNext() ? body.next() : "";
        }
        Map<String, String> p = new HashMap<>();
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        return p;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
