/*
 * A stand-in for the app's own backend service (its "/renren-api/api/..." calls, the ad telemetry collector and
 * the agreement pages), which is not available here. It runs in-process on 127.0.0.1 and works each answer out
 * from the request: the material catalogue, price packages, coupon, scene settings and praise text come from
 * stubs/backend/catalogue.json; images are plain colour PNGs made in memory; sign-in hands out tokens of its own;
 * nobody is ever a member and orders are never paid; every ad is switched off.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * The stand-in server: {@link #start(int)} binds 127.0.0.1:port, {@link #stop()} ends it.
 */
public class BackendServer {

    public static final int PORT = 18081;
    private static final String API = "/renren-api/api/";
    private static final Map<Integer, BackendServer> RUNNING = new HashMap<>();
    private static final Map<String, String> PAGES = Map.of("privacy", "隐私政策", "user", "用户协议",
            "pay", "会员服务协议", "personal", "个人信息收集清单", "third", "第三方信息共享清单");

    private final int port;
    private final String base;
    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject catalogue;
    // State below is only touched inside synchronized answer().
    private final Map<String, String> tokens = new HashMap<>();       // token -> user id
    private final Map<String, String> codes = new HashMap<>();        // WeChat code -> user id
    private final Map<String, JsonObject> users = new HashMap<>();    // user id -> {id, nickname, headImgUrl}
    private final Map<String, Set<String>> comments = new HashMap<>(); // device id -> scene ids commented for
    private final Map<String, JsonObject> orders = new HashMap<>();   // order id -> order, never paid
    private int lastId = 1000;

    private BackendServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        this.port = port;
        base = "http://127.0.0.1:" + port;
        catalogue = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/catalogue.json")))
                .getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-" + port);
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the server on 127.0.0.1:port, or returns the one already running there in this JVM;
     * null when another Robolectric sandbox (with its own copy of this class) started it.
     */
    public static synchronized BackendServer start(int port) {
        BackendServer running = RUNNING.get(port);
        if (running == null && System.getProperty("backend.port." + port) == null) {
            try {
                running = new BackendServer(port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            RUNNING.put(port, running);
            System.setProperty("backend.port." + port, "running");
        }
        return running;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            RUNNING.remove(port);
            System.clearProperty("backend.port." + port);
        }
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    in.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            Object out = answer(ex.getRequestURI().getPath(), in, ex.getRequestHeaders().getFirst("token"));
            int status = 200;
            String type = "application/json; charset=utf-8";
            byte[] bytes;
            if (out instanceof byte[]) {
                type = "image/png";
                bytes = (byte[]) out;
            } else if (out instanceof String) {
                type = "text/html; charset=utf-8";
                bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
            } else {
                if (out == null) {
                    status = 404;
                    out = error(404, "not found");
                }
                bytes = out.toString().getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    /** The answer to one request: JSON, PNG bytes, an HTML string, or null for an unknown path. */
    private synchronized Object answer(String path, JsonObject in, String token) {
        if (path.matches("/gather/(request|back|show)/data")) {
            return ok(null);
        }
        if (path.matches("/img/[\\w-]+\\.png")) {
            return png(path.substring(5, path.length() - 4));
        }
        if (path.startsWith("/page/")) {
            String title = PAGES.get(path.substring(6));
            return title == null ? null : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1><p>这是" + title + "的页面。</p></body></html>";
        }
        if (!path.startsWith(API)) {
            return null;
        }
        String user = token == null ? null : tokens.get(token);
        String call = path.substring(API.length());
        if (call.startsWith("scene/praise/")) {
            return ok(catalogue.get("praise"));
        }
        switch (call) {
            case "equipment/create":
                return ok(null);
            case "getModelAndClassification": {
                JsonArray models = catalogue.getAsJsonArray("models").deepCopy();
                for (JsonElement model : models) {
                    for (JsonElement c : model.getAsJsonObject().getAsJsonArray("modelClassification")) {
                        c.getAsJsonObject().remove("items");
                    }
                }
                return ok(models);
            }
            case "getMaterial": {
                JsonArray items = new JsonArray();
                for (JsonElement model : catalogue.getAsJsonArray("models")) {
                    if (!model.getAsJsonObject().get("modelId").getAsString().equals(str(in, "modelId"))) {
                        continue;
                    }
                    for (JsonElement c : model.getAsJsonObject().getAsJsonArray("modelClassification")) {
                        if (c.getAsJsonObject().get("classificationId").getAsString().equals(str(in, "classificationId"))) {
                            for (JsonElement item : c.getAsJsonObject().getAsJsonArray("items")) {
                                JsonObject o = new JsonObject();
                                o.addProperty("url", base + "/img/" + str(item.getAsJsonObject(), "name") + ".png");
                                o.addProperty("isVip", str(item.getAsJsonObject(), "isVip"));
                                items.add(o);
                            }
                        }
                    }
                }
                return ok(items);
            }
            case "weChatLogin": {
                String code = str(in, "code");
                if (code == null || code.isEmpty()) {
                    return error(10001, "登录失败");
                }
                String id = codes.get(code);
                if (id == null) {
                    id = String.valueOf(++lastId);
                    JsonObject u = new JsonObject();
                    u.addProperty("id", id);
                    u.addProperty("nickname", "微信用户" + id);
                    u.addProperty("headImgUrl", base + "/img/avatar_" + id + ".png");
                    users.put(id, u);
                    codes.put(code, id);
                }
                return ok(login(id));
            }
            case "refreshToken": {
                String id = str(in, "userId");
                if (!users.containsKey(id)) {
                    return error(10030, "用户不存在");
                }
                tokens.values().removeIf(id::equals);
                return ok(login(id));
            }
            case "logout":
                tokens.values().removeIf(String.valueOf(str(in, "userId"))::equals);
                return ok(null);
            case "logoff":
                if (user == null) {
                    return error(10020, "token已失效");
                }
                tokens.values().removeIf(user::equals);
                codes.values().removeIf(user::equals);
                users.remove(user);
                return ok(null);
            case "vipInfo": {
                if (user == null) {
                    return error(10020, "token已失效");
                }
                JsonObject vip = new JsonObject();
                vip.addProperty("isMember", false);
                vip.addProperty("time", "");
                return ok(vip);
            }
            case "getAppConfigMembersPricePackage":
                return ok(catalogue.get("pricePackages"));
            case "scene/coupon":
                return ok(coupon(str(in, "deviceId")));
            case "wx/pay/createOrderByConfig":
            case "alipay/appAilPay":
                return user == null ? error(10020, "token已失效") : order(call.startsWith("wx"), user, in);
            case "scene/info":
                return ok(catalogue.get("scenes"));
            case "scene/data":
                comments.computeIfAbsent(str(in, "deviceId"), k -> new HashSet<>()).add(str(in, "sceneGuideId"));
                return ok(null);
            case "scene/isDelay":
                return ok(new JsonPrimitive(comments.containsKey(str(in, "deviceId"))));
            case "getAdConfig": {
                JsonObject ad = new JsonObject();
                for (String name : new String[] {"2", "Draw", "Exit", "Reward", "7", "DrawSee"}) {
                    ad.addProperty("adBoo" + name, false);
                    ad.addProperty("showAdId" + name, "");
                }
                ad.addProperty("popupTimesDraw", 30);
                return ok(ad);
            }
            default:
                return null;
        }
    }

    /** Login answer data for a user, with a freshly issued token. */
    private JsonObject login(String id) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id);
        JsonObject data = users.get(id).deepCopy();
        data.addProperty("token", token);
        return data;
    }

    /** The coupon of the data file once this device commented for the VIP dialog scene (type 3), else null. */
    private JsonElement coupon(String deviceId) {
        for (JsonElement s : catalogue.getAsJsonArray("scenes")) {
            JsonObject scene = s.getAsJsonObject();
            if (scene.get("type").getAsInt() == 3 && comments.getOrDefault(deviceId, Set.of()).contains(str(scene, "id"))) {
                return catalogue.get("coupon");
            }
        }
        return JsonNull.INSTANCE;
    }

    /** Records an unpaid order for a price package and answers WeChat pay parameters or an Alipay order string. */
    private JsonObject order(boolean wx, String user, JsonObject in) {
        JsonObject pkg = null;
        for (JsonElement p : catalogue.getAsJsonArray("pricePackages")) {
            if (str(p.getAsJsonObject(), "id").equals(str(in, "id"))) {
                pkg = p.getAsJsonObject();
            }
        }
        if (pkg == null) {
            return error(10040, "套餐不存在");
        }
        double amount = Double.parseDouble(str(pkg, "annual"));
        JsonElement coupon = coupon(str(in, "deviceId"));
        if (coupon.isJsonObject() && str(coupon.getAsJsonObject(), "id").equals(str(in, "couponId"))
                && str(coupon.getAsJsonObject(), "priceType").contains(str(pkg, "permanent"))) {
            amount -= coupon.getAsJsonObject().get("price").getAsInt() / 100.0;
        }
        String orderId = System.currentTimeMillis() + "" + (orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("userId", user);
        order.addProperty("packageId", str(pkg, "id"));
        order.addProperty("amount", String.format("%.2f", amount));
        order.addProperty("paid", false);
        orders.put(orderId, order);
        if (!wx) {
            return ok(new JsonPrimitive("order_id=" + orderId + "&subject=" + str(pkg, "permanent")
                    + "&total_amount=" + str(order, "amount")));
        }
        String packageName = String.valueOf(str(in, "packageName"));
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", "wx" + sha(packageName).substring(0, 16));
        pay.addProperty("partnerid", String.valueOf(1900000000L + Math.floorMod(packageName.hashCode(), 100000000)));
        pay.addProperty("prepayid", "wx" + orderId);
        pay.addProperty("noncestr", sha(orderId).substring(0, 32));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("sign", sha(pay.toString()).substring(0, 32).toUpperCase());
        return ok(pay);
    }

    /** A plain square PNG in a colour taken from its name. */
    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 128, 128);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static String sha(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = error(0, "success");
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
}
