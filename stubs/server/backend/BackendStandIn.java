// Stand-in for the app's backend host (http://test.backend.example/), which can't be had here.
// It answers only what the app asks; the app reaches it through the JVM proxy setting
// (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so requests come with absolute URIs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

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
        BackendStandIn backend = new BackendStandIn(port);
        backend.server.start();
        return backend;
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

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            send(exchange, 200, "image/png", read("placeholder.png"));
        } else if (path.endsWith(".apk")) {
            send(exchange, 200, "application/vnd.android.package-archive", read("app.apk"));
        } else {
            JsonObject apiAnswer = null;
            if (path.startsWith("/api/daikuan/")) {
                apiAnswer = answer(path.substring("/api/daikuan/".length()), params(exchange));
            }
            int status = 200;
            if (apiAnswer == null) {
                status = 404;
                apiAnswer = msg(404, "not found");
            }
            byte[] json = apiAnswer.toString().getBytes(StandardCharsets.UTF_8);
            send(exchange, status, "application/json; charset=utf-8", json);
        }
    }

    private synchronized JsonObject answer(String api, Map<String, String> params) {
        String phone = users.get(params.getOrDefault("token", ""));
        JsonObject answer;
        switch (api) {
            case "user/login":
                phone = params.getOrDefault("phone", "");
                if (phone.isEmpty()) {
                    return msg(1, "请填写手机号");
                }
                String token = UUID.randomUUID().toString();
                users.put(token, phone);
                answer = ok("token", new JsonPrimitive(token));
                answer.addProperty("msg", "登录成功");
                boolean review = data.getAsJsonArray("reviewPhones").contains(new JsonPrimitive(phone));
                answer.getAsJsonObject("data").addProperty("ui", review ? "1" : "0");
                return answer;
            case "user/info":
                if (phone == null) {
                    return msg(1, "登录已失效");
                }
                String lastFour = phone.substring(Math.max(0, phone.length() - 4));
                return ok("nickName", new JsonPrimitive("用户" + lastFour));
            case "product/list":
                return ok("dataList", products("type", params.getOrDefault("type", "")));
            case "product/hot":
                return ok("hotProductList", products("hot", "true"));
            case "product/apply-log":
                if (phone == null) {
                    return msg(1, "登录已失效");
                }
                String productId = params.getOrDefault("id", "");
                if (products("productId", productId).size() == 0) {
                    return msg(2, "产品不存在");
                }
                applyLogs.add(new String[] {phone, productId});
                return msg(0, "ok");
            case "dai-kuan/ping-an":
                JsonObject pingAn = products("productId", "ping-an").get(0).getAsJsonObject();
                JsonObject head = new JsonObject();
                // pairs of {header key, product field}
                String[] keys = {"image_url", "productLogo", "title", "productName",
                        "ri_li_lv", "rate", "qi_xian", "term", "e_du", "amount"};
                for (int i = 0; i < keys.length; i += 2) {
                    head.add(keys[i], pingAn.get(keys[i + 1]));
                }
                answer = ok("head", head);
                answer.remove("code");
                return answer;
            default:
                return null;
        }
    }

    /** Products whose field, as text, equals the value. */
    private JsonArray products(String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement product : data.getAsJsonArray("products")) {
            JsonElement fieldValue = product.getAsJsonObject().get(field);
            if (fieldValue != null && fieldValue.getAsString().equals(value)) {
                out.add(product);
            }
        }
        return out;
    }

    private static JsonObject msg(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** {"code":0,"data":{key:value}}. */
    private static JsonObject ok(String key, JsonElement value) {
        JsonObject answer = new JsonObject();
        JsonObject answerData = new JsonObject();
        answer.addProperty("code", 0);
        answerData.add(key, value);
        answer.add("data", answerData);
        return answer;
    }

    /** Parameters from the query string and, for POST, the form body. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String pairs = (query == null ? "" : query) + "&";
        if ("POST".equals(exchange.getRequestMethod())) {
            Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
            pairs += body.hasNext() ? body.next() : "";
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : pairs.split("&")) {
            int equalsAt = pair.indexOf('=');
            if (equalsAt > 0) {
                String name = URLDecoder.decode(pair.substring(0, equalsAt), "UTF-8");
                params.put(name, URLDecoder.decode(pair.substring(equalsAt + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
