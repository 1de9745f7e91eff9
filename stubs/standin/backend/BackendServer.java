// Stand-in for the app's backend server: every path of model/api/HomeApi.java under the base_url
// setting (http://127.0.0.1:18080/), plus WeChat Pay's unified order at /pay/unifiedorder (the
// wechat_unified_order_url setting). Answers come from the state in BackendState. Billing is not
// rebuilt: orders are created but never become paid.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.function.Function;

import javax.imageio.ImageIO;

/**
 * Start it with {@code BackendServer.start(port)} (or {@code main}, port 18080), end it with
 * {@link #stop()}. It listens on the loopback address only.
 *
 * JSON endpoints take a JSON object of strings and must carry the "sign" of utils.SignUtils (else
 * code 403). Endpoints that act for a user look the user up by the "token" field (else code 401).
 * Answers are HTTP 200 with {code, success, message, timestamp, result}; code 200 is success.
 * token/get.json, remu/* and morePicToVideo answer {code, msg, data} with code 0 for success.
 */
public class BackendServer {

    public static final int DEFAULT_PORT = 18080;

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    final BackendState state = new BackendState();
    /** Signed JSON endpoints that need no user. */
    private final Map<String, Function<Request, JsonObject>> open = new HashMap<>();
    /** Signed JSON endpoints that act for the user of the token. */
    private final Map<String, BiFunction<BackendState.User, Request, JsonObject>> user = new HashMap<>();
    /** Form-encoded endpoints, unsigned. */
    private final Map<String, Function<Map<String, String>, JsonObject>> form = new HashMap<>();

    /** One request: its fields and the server's own base URL (for links in answers). */
    static final class Request {
        final Map<String, String> f;
        final String baseUrl;

        Request(Map<String, String> f, String baseUrl) {
            this.f = f;
            this.baseUrl = baseUrl;
        }
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(executor);
        http.createContext("/", this::handle);

        String api = "/api/v1/";
        user.put(api + "user/userInfo", (u, r) -> state.userInfo(u, r.f));
        user.put(api + "user/log", (u, r) -> state.userLog(u, r.f));
        user.put(api + "user/updateAndroidDevice", (u, r) -> state.userInfo(u, r.f));
        user.put(api + "user/getUserConfig", (u, r) -> state.userConfig(u, r.f));
        user.put(api + "user/userGiveMemberInfo", (u, r) -> state.giveMemberInfo(u));
        user.put(api + "user/receiveGiveMember", (u, r) -> state.receiveGiveMember(u));
        user.put(api + "user/getUserTrial", (u, r) -> state.trial(u));
        user.put(api + "invite/createInviteRela", (u, r) -> state.createInviteRelation(u, r.f));
        user.put(api + "invite/minusInviteRepairCount", (u, r) -> state.minusRepairCount(u));
        user.put(api + "advert/userAdvertControlInfo", (u, r) -> state.advertControl(u));
        user.put(api + "previous/getFraud", (u, r) -> state.fraud(u, r.f, false));
        user.put(api + "previous/reportFraud", (u, r) -> state.fraud(u, r.f, true));
        user.put(api + "previous/userRewardList", (u, r) -> state.rewardList(u));
        user.put(api + "previous/saveUserReward", (u, r) -> state.saveReward(u, r.f));
        user.put(api + "previous/useUserReward", (u, r) -> state.useReward(u, r.f));
        user.put(api + "order/aliPay", (u, r) -> state.aliPay(u, r.f));
        user.put(api + "order/wechatPay", (u, r) -> state.wechatPay(u, r.f));
        user.put(api + "order/payStatus", (u, r) -> state.payStatus(u, r.f));
        user.put(api + "previous/callbackWechatPay", (u, r) -> state.payStatus(u, r.f));

        open.put(api + "user/androidLoginActive", r -> state.activate(r.f));
        open.put(api + "user/androidLogin", r -> state.deviceLogin(r.f));
        open.put(api + "user/loginByAccount", r -> state.accountLogin(r.f));
        open.put(api + "advert/advertConfigInfo", r -> state.advertConfig(state.userByToken(r.f.get("token")), r.f));
        open.put(api + "user/userMemberInfoList", r -> state.memberList(r.f));
        open.put(api + "user/memberInfoListByStyle", r -> state.styleList(r.f));
        open.put(api + "user/equityMemberInfoList", r -> state.equityList(r.f));
        open.put(api + "user/getCommonPheromoneList", r -> state.pheromone(r.f));
        open.put(api + "user/updateApp", r -> state.updateApp(r.f));
        open.put(api + "previous/homeNavigation", r -> state.homeNavigation(r.baseUrl));
        open.put(api + "previous/bannerList", r -> state.banners(r.baseUrl));
        open.put(api + "previous/scanNavigation", r -> state.scanNavigation(r.baseUrl));
        open.put(api + "repairOldPhotos/saveImageHandleLog", r -> state.imageHandleLog(r.f));
        // Reads the token itself: its answer uses the code/msg/data envelope.
        open.put(api + "previous/morePicToVideo", r -> state.morePicToVideo(state.userByToken(r.f.get("token")), r.f));

        form.put("/token/get.json", state::serviceKey);
        form.put("/remu/error/deepAI.json", state::keyError);
        form.put("/remu/event/add.json", state::event);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * Changes a setting that getCommonPheromoneList answers (num1 and str1 of a code such as s26,
     * the login screen's account entry, or s27, the daily tasks' quota), as the backend's operators do.
     */
    public void setPheromone(String code, int num1, String str1) {
        state.setPheromone(code, num1, str1);
    }

    /** FOR TESTS ONLY. Creates an account for loginByAccount (fields "account" and "password"). */
    public void addAccount(String account, String password) {
        state.addAccount(account, password);
    }

    /** The user's fields as userInfo answers them (LoginBean.ResultBean), or null for no such user. */
    public JsonObject user(String deviceOrUserId) {
        synchronized (state) {
            BackendState.User u = state.findUser(deviceOrUserId);
            return u == null ? null : BackendState.userJson(u);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String baseUrl = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("/static/icon/") && path.endsWith(".png")) {
                reply(ex, 200, "image/png", icon(path));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                reply(ex, 405, BackendState.fail(405, "POST only"));
                return;
            }
            if (path.equals("/pay/unifiedorder")) {
                reply(ex, 200, "text/xml; charset=utf-8", state.unifiedOrder(body).getBytes(StandardCharsets.UTF_8));
            } else if (form.containsKey(path)) {
                reply(ex, 200, form.get(path).apply(parseForm(body)));
            } else if (open.containsKey(path) || user.containsKey(path)) {
                Map<String, String> f = parseJson(body);
                if (f == null) {
                    reply(ex, 200, BackendState.fail(400, "body is not a JSON object"));
                } else if (!BackendState.signValid(f)) {
                    reply(ex, 200, BackendState.fail(403, "sign error"));
                } else if (open.containsKey(path)) {
                    reply(ex, 200, open.get(path).apply(new Request(f, baseUrl)));
                } else {
                    BackendState.User u = state.userByToken(f.get("token"));
                    reply(ex, 200, u == null ? BackendState.invalidToken() : user.get(path).apply(u, new Request(f, baseUrl)));
                }
            } else {
                reply(ex, 404, BackendState.fail(404, "no such path: " + path));
            }
        } catch (RuntimeException e) {
            reply(ex, 500, BackendState.fail(500, String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> parseJson(String body) {
        JsonElement element;
        try {
            element = JsonParser.parseString(body);
        } catch (RuntimeException e) {
            return null;
        }
        if (!element.isJsonObject()) {
            return null;
        }
        Map<String, String> f = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            f.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return f;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> f = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                f.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return f;
    }

    /** A plain square in a colour of its own for each feature code, for the navigation pictures. */
    private static byte[] icon(String path) throws IOException {
        String name = path.substring("/static/icon/".length(), path.length() - 4);
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int status, JsonObject answer) throws IOException {
        reply(ex, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
