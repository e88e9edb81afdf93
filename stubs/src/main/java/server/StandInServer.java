/*
 * Stand-in for the app's own servers under the *.example hosts (the ad API, the app API's weather, extra info): one
 * plain HTTP server answering the paths the app calls from the data files in resources/server/.
 * Answers are {"code", "msg", "data"}; code 200 is success. Every request's fields are kept by path (RECEIVED).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;
import javax.imageio.ImageIO;

public final class StandInServer {
    /** The form fields of every request received, by path (e.g. "/v3/report/launch"). */
    public static final Map<String, List<Map<String, String>>> RECEIVED = new ConcurrentHashMap<>();

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final JsonObject ADS = load("ads.json").getAsJsonObject();
    private static final JsonArray WEATHER = load("weather.json").getAsJsonArray();
    private static final JsonArray EXTRA_INFO = load("extra_info.json").getAsJsonArray();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StandInServer listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StandInServer::handle);
        server.start();
        return server;
    }

    /** The fields of the requests received on one path, oldest first. */
    public static List<Map<String, String>> received(String path) {
        return RECEIVED.getOrDefault(path, List.of());
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                image(ex, path.substring("/images/".length()));
                return;
            }
            Map<String, String> p = params(ex);
            RECEIVED.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(p);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer(ex, path, p)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonObject answer(HttpExchange ex, String path, Map<String, String> p) {
        switch (path) {
            case "/ad/getAdSwitchV6": {
                JsonObject sw = ADS.getAsJsonObject("switch").deepCopy();
                sw.addProperty("isBlack", isBlack(p));
                return ok(sw);
            }
            case "/ad/oaidOrSerialIdBlackV6": {
                JsonObject black = new JsonObject();
                black.addProperty("isBlack", isBlack(p));
                return ok(black);
            }
            case "/app/ad/getShuquAdPlayConfig": return ok(ADS.get("loopPlay"));
            case "/app/ad/randomAdSplash": return randomAd(ex, "splash");
            case "/app/ad/randomAdInsert": return randomAd(ex, "insert");
            case "/app/ad/randomAdFeed": return randomAd(ex, "feed");
            case "/app/ad/randomAdVideo": return randomAd(ex, "video");
            case "/ad/saveDeviceInfo": case "/v3/report/launch": return report(p, "oaid");
            case "/v3/report/reportCpm": return report(p, "cpm");
            case "/v3/report/behavior": case "/v3/report/reportLoadData": return report(p, "eventType");
            case "/api/weather/simpleWeatherQuery": return weather(p);
            case "/api/app/getAppExtraInfo": return extraInfo(p);
            default: return fail(404, "no such endpoint: " + path);
        }
    }

    private static String isBlack(Map<String, String> p) {
        JsonObject list = ADS.getAsJsonObject("blacklist");
        boolean black = list.getAsJsonArray("oaid").contains(GSON.toJsonTree(p.getOrDefault("oaid", "")))
                || list.getAsJsonArray("serialId").contains(GSON.toJsonTree(first(p, "serialId", "serial")));
        return black ? "1" : "0";
    }

    private static JsonObject randomAd(HttpExchange ex, String kind) {
        JsonArray ads = ADS.getAsJsonArray(kind);
        JsonObject ad = ads.get(ThreadLocalRandom.current().nextInt(ads.size())).getAsJsonObject().deepCopy();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        for (Map.Entry<String, JsonElement> e : ad.entrySet()) {
            String value = e.getValue().getAsString();
            if (value.startsWith("/")) e.setValue(GSON.toJsonTree(base + value));
        }
        return ok(ad);
    }

    private static JsonObject report(Map<String, String> p, String required) {
        return p.containsKey(required) ? ok(JsonNull.INSTANCE) : fail(400, "缺少" + required);
    }

    private static JsonObject weather(Map<String, String> p) {
        String city = first(p, "city", "cityName", "adcode").replace("市", "");
        for (JsonElement e : WEATHER) {
            JsonObject entry = e.getAsJsonObject();
            if (!city.equals(entry.get("city").getAsString()) && !city.equals(entry.get("adcode").getAsString())) continue;
            JsonArray future = entry.getAsJsonArray("future").deepCopy();
            for (int i = 0; i < future.size(); i++) {
                future.get(i).getAsJsonObject().addProperty("date", LocalDate.now().plusDays(i).toString());
            }
            JsonObject result = new JsonObject();
            result.add("city", entry.get("city"));
            result.add("realtime", entry.get("realtime"));
            result.add("future", future);
            return ok(weatherBean("查询成功!", result, 0));
        }
        JsonObject answer = fail(404, "暂不支持该城市: " + city);
        answer.add("data", weatherBean("暂不支持该城市", JsonNull.INSTANCE, 404));
        return answer;
    }

    private static JsonObject weatherBean(String reason, JsonElement result, int errorCode) {
        JsonObject bean = new JsonObject();
        bean.addProperty("reason", reason);
        bean.add("result", result);
        bean.addProperty("error_code", errorCode);
        return bean;
    }

    private static JsonObject extraInfo(Map<String, String> p) {
        if (!has(p, "projectId")) return fail(400, "缺少projectId");
        JsonArray list = new JsonArray();
        for (JsonElement e : EXTRA_INFO) {
            JsonElement client = e.getAsJsonObject().get("appClient");
            if (client == null || client.getAsString().equals(p.get("appClient"))) list.add(e);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    private static void image(HttpExchange ex, String name) throws IOException {
        JsonObject spec = ADS.getAsJsonObject("images").getAsJsonObject(name);
        if (spec == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        BufferedImage img = new BufferedImage(spec.get("width").getAsInt(), spec.get("height").getAsInt(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(spec.get("color").getAsString()));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = fail(200, "success");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", JsonNull.INSTANCE);
        return answer;
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = ex.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            p.put(key, eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return p;
    }

    private static String first(Map<String, String> p, String... keys) {
        for (String key : keys) {
            if (has(p, key)) return p.get(key);
        }
        return "";
    }

    private static boolean has(Map<String, String> p, String key) {
        return !p.getOrDefault(key, "").isEmpty();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonElement load(String name) {
        try (InputStreamReader in = new InputStreamReader(
                StandInServer.class.getResourceAsStream("/server/" + name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        } catch (IOException e) {
            throw new IllegalStateException("server data " + name, e);
        }
    }
}
