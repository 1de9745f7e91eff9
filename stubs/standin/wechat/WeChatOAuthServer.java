// Stand-in for WeChat's sign-in service (the OAuth2 endpoints at the wechat_api_url setting,
// http://127.0.0.1:18083/): exchanging the authorization code the WeChat app hands back for an
// access token and openid, and reading the user's profile with that token. State is in memory:
// each code can be used once, the same code always means the same user, tokens are the ones
// issued here.
package standin.wechat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Start it with {@code WeChatOAuthServer.start(port)} (or {@code main}, port 18083), end it with
 * {@link #stop()}. It listens on the loopback address only.
 *
 * GET /sns/oauth2/access_token?appid&secret&code&grant_type=authorization_code and
 * GET /sns/userinfo?access_token&openid, answering JSON as WeChat does ({errcode, errmsg} on refusal).
 */
public class WeChatOAuthServer {

    public static final int DEFAULT_PORT = 18083;

    private final HttpServer http;
    private final Set<String> usedCodes = new HashSet<>();
    /** Issued access token → openid. */
    private final Map<String, String> tokens = new HashMap<>();

    public static WeChatOAuthServer start(int port) throws IOException {
        WeChatOAuthServer server = new WeChatOAuthServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("WeChat sign-in stand-in listening on http://127.0.0.1:" + port + "/");
    }

    private WeChatOAuthServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = parseQuery(ex.getRequestURI().getRawQuery());
            String path = ex.getRequestURI().getPath();
            JsonObject answer;
            if (path.equals("/sns/oauth2/access_token")) {
                // Only the code is read here: appid, secret and grant_type are ignored, whereas
                // WeChat's service refuses a wrong appid or secret.
                answer = accessToken(q.get("code"));
            } else if (path.equals("/sns/userinfo")) {
                answer = userInfo(q.get("access_token"), q.get("openid"));
            } else {
                answer = error(40000, "no such path: " + path);
            }
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    private synchronized JsonObject accessToken(String code) {
        if (code == null || code.isEmpty()) {
            return error(40029, "invalid code");
        }
        // Used codes are remembered, but an unused code never lapses with time here, unlike
        // WeChat, where a code expires after about five minutes.
        if (!usedCodes.add(code)) {
            return error(40163, "code been used");
        }
        String openid = openidOf(code);
        String token = UUID.randomUUID().toString().replace("-", "");
        // Tokens stay valid until the server stops; the expires_in of 7200 seconds below is only
        // reported and never enforced, unlike WeChat.
        tokens.put(token, openid);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("expires_in", 7200);
        o.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("openid", openid);
        o.addProperty("scope", "snsapi_userinfo");
        o.addProperty("unionid", "u" + openid);
        return o;
    }

    private synchronized JsonObject userInfo(String token, String openid) {
        String owner = token == null ? null : tokens.get(token);
        if (owner == null || !owner.equals(openid)) {
            return error(40001, "invalid credential");
        }
        JsonObject o = new JsonObject();
        o.addProperty("openid", owner);
        o.addProperty("nickname", "微信用户" + owner.substring(owner.length() - 6));
        o.addProperty("sex", 0);
        o.addProperty("province", "");
        o.addProperty("city", "");
        o.addProperty("country", "CN");
        o.addProperty("headimgurl", "");
        o.add("privilege", new JsonArray());
        o.addProperty("unionid", "u" + owner);
        return o;
    }

    /** The same code always belongs to the same user. */
    private static String openidOf(String code) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder("o");
            for (int i = 0; i < 13; i++) {
                sb.append(String.format("%02x", digest[i]));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", message);
        return o;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> q = new HashMap<>();
        if (query == null) {
            return q;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }
}
