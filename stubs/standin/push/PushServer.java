// Stand-in for the app's push server (the WebSocket at the `push_url` setting), which can't be had here.
// Built on Java-WebSocket's own WebSocketServer: each app that connects gets a lottery message made
// from the prize catalogue below, in the two wheel styles by turns, and the app's replies
// (received / click) are kept.
package standin.push;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushServer extends WebSocketServer {
    /**
     * goods id, reward type, name, validity in days, product id, price, original price: the prizes a
     * wheel can hold. The memberships (1-4) are bought as the backend's products, the goods (5, 6)
     * are the shop page's, and 7 and 8 are free uses.
     */
    private static final Object[][] PRIZES = {
            {1, 1, "会员7天", 7, "com.example.light_year.RenewWeek", "9.9", "19.9"},
            {2, 1, "会员30天", 30, "com.example.light_year.Month", "28.0", "58.0"},
            {3, 1, "会员90天", 90, "com.example.light_year.Season", "38.0", "88.0"},
            {4, 1, "会员365天", 365, "com.example.light_year.Year", "68.0", "198.0"},
            {5, 2, "修复卡", 0, "1181012", "0", "0"}, {6, 2, "修复卡x3", 0, "1181012", "0", "0"},
            {7, 2, "照片动起来", 0, "", "0", "0"}, {8, 2, "3D卡通", 0, "", "0", "0"},
    };

    private final Random random = new Random();
    private final List<JsonObject> replies = new CopyOnWriteArrayList<>();
    private final List<String> deviceIds = new CopyOnWriteArrayList<>();

    public PushServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    public static PushServer start(int port) throws InterruptedException {
        PushServer server = new PushServer(port);
        server.start();
        return server;
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18081);
        System.out.println("push stand-in on ws://127.0.0.1:" + (args.length > 0 ? args[0] : "18081") + "/bianxian");
    }

    /**
     * A lottery message: eight prizes on the wheel, a number of draws and the winning positions,
     * for the wheel style showType (0 the first, 2 the second).
     */
    public String lotteryMessage(int showType) {
        JsonArray awards = new JsonArray();
        for (int i = 0; i < PRIZES.length; i++) {
            JsonObject award = new JsonObject();
            award.addProperty("index", i);
            award.addProperty("goods_id", (Integer) PRIZES[i][0]);
            award.addProperty("reward_type", (Integer) PRIZES[i][1]);
            award.addProperty("reward_name", (String) PRIZES[i][2]);
            award.addProperty("goods_name", (String) PRIZES[i][2]);
            award.addProperty("validity", (Integer) PRIZES[i][3]);
            award.addProperty("goods_day", String.valueOf(PRIZES[i][3]));
            award.addProperty("rate", 100 / PRIZES.length);
            award.addProperty("goods_num", 1);
            award.addProperty("productId", (String) PRIZES[i][4]);
            award.addProperty("goods_price", (String) PRIZES[i][5]);
            award.addProperty("original_price", (String) PRIZES[i][6]);
            awards.add(award);
        }
        int draws = 1 + random.nextInt(3);
        JsonArray winning = new JsonArray();
        for (int i = 0; i < draws; i++) {
            winning.add(random.nextInt(PRIZES.length));
        }
        JsonObject conf = new JsonObject();
        conf.addProperty("award_num", draws);
        conf.add("award_index", winning);
        JsonObject extras = new JsonObject();
        extras.add("award_list", awards);
        extras.add("award_conf", conf);
        JsonObject message = new JsonObject();
        message.addProperty("msg_id", UUID.randomUUID().toString());
        message.addProperty("title", "幸运大转盘");
        message.addProperty("business_type", "lottery");
        message.addProperty("show_type", showType);
        message.add("extras", extras);
        return message.toString();
    }

    /** The replies the apps sent, oldest first. */
    public List<JsonObject> getReplies() {
        return replies;
    }

    /** The deviceid header of each app that connected. */
    public List<String> getDeviceIds() {
        return deviceIds;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        // Each app gets the two wheel styles in turn, the first at its first connection.
        String deviceId = handshake.getFieldValue("deviceid");
        int earlier = Collections.frequency(deviceIds, deviceId);
        deviceIds.add(deviceId);
        conn.send(lotteryMessage(earlier % 2 == 0 ? 0 : 2));
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        replies.add(JsonParser.parseString(message).getAsJsonObject());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
    }
}
