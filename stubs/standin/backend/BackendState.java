// Stand-in for the app backend's data: users, members, orders, rewards, invitations, logs and the
// catalogue (features, products, navigation, pheromone settings) the real backend keeps. Billing
// is not rebuilt: no order ever becomes paid and no gift is offered, so nobody becomes a member here.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class BackendState {

    /** Secret of the request signature, the same key as the app's utils.SignUtils. */
    static final String SIGN_KEY = "light_year_local_sign_key";
    /** Merchant key of the WeChat Pay v2 signature, the same key as the app's utils.WeChatField. */
    static final String WECHAT_PAY_KEY = "YOUR_WECHAT_PAY_KEY";
    static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    static final String WECHAT_MCH_ID = "YOUR_MCH_ID";
    static final String PRODUCT_PREFIX = "com.example.light_year.";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // ---------------------------------------------------------------- catalogue

    /**
     * Feature code (AdUseCountBean.featureCode, the codes of the app's Constant.getTypeByCode), name,
     * daily processing runs, daily reward-ad views.
     */
    private static final Object[][] FEATURES = {
            {1, "旧照修复", 3, 3}, {2, "黑白上色", 3, 3}, {3, "清晰存图", 3, 3}, {4, "高清放大", 3, 3},
            {5, "背景去色", 3, 3}, {6, "夜景修复", 3, 3}, {7, "拉伸修复", 3, 3}, {8, "皮肤美化", 3, 3},
            {9, "去斑祛痘", 3, 3}, {10, "闭眼重生", 3, 3}, {11, "照片动起来", 2, 2}, {12, "希区柯克", 2, 2},
            {13, "照片古风化", 2, 2}, {14, "人物趣变身", 2, 2}, {15, "皮克斯形象", 2, 2}, {16, "3D动漫", 2, 2},
            {17, "天使动漫", 2, 2}, {18, "恶魔动漫", 2, 2}, {20, "照片增强", 3, 3}, {25, "老变年轻", 2, 2},
            {31, "人物趣变身", 2, 2}, {32, "人物趣变身", 2, 2}, {33, "人物趣变身", 2, 2}, {34, "人物趣变身", 2, 2},
            {35, "人物趣变身", 2, 2},
    };
    /** Home navigation groups: group id, group name, feature codes. */
    private static final Object[][] HOME_GROUPS = {
            {1, "照片修复", new int[]{1, 2, 20, 3, 6, 7, 5, 4}},
            {2, "人像美化", new int[]{8, 9, 10}},
            {3, "趣味玩法", new int[]{11, 12, 13, 14, 15, 16, 17, 18, 25}},
    };
    /** Features offered for a scanned photo, and the ones the home page puts forward (banners). */
    private static final int[] SCAN_FEATURES = {1, 2, 20, 3, 4, 5};
    private static final int[] PROMINENT_FEATURES = {1, 2, 11};

    /** Ad types the backend turns on (AdManager.isNeedShowAD), with ads switched on. */
    private static final String ADVERT_STRATEGY = "1,2,3,7,8,9,10,11,12,13,14,17,18";

    /**
     * Products: id, productId suffix, name, price, original price, days, tag, pre-selected. The
     * member list is userMemberInfoList, the style lists memberInfoListByStyle, the equity list
     * equityMemberInfoList (its gift in giveName).
     */
    private static final Object[][] MEMBER_PRODUCTS = {
            {1, "RenewWeek", "连续包周", 9.9, 19.9, 7, "限时特惠", 0},
            {2, "Year", "年度会员", 68.0, 198.0, 365, "超值推荐", 0},
            {3, "Lifelong", "终身会员", 98.0, 398.0, 3650, "限时特价", 1},
    };
    private static final Object[][] STYLE_1_PRODUCTS = {
            {4, "Disposable", "单次购买", 6.0, 12.0, 0, "", 0},
            {5, "Month", "月度会员", 28.0, 58.0, 30, "", 0},
            {2, "Year", "年度会员", 68.0, 198.0, 365, "超值推荐", 0},
            {3, "Lifelong", "终身会员", 98.0, 398.0, 3650, "限时特价", 1},
    };
    private static final Object[][] EQUITY_PRODUCTS = {
            {6, "Season", "季度会员", 38.0, 88.0, 90, "未来权益", 1},
    };
    private static final String EQUITY_GIFT = "赠送30天会员";

    /** Pheromone settings (getCommonPheromoneList): code, name, num1, num2, str1, str2, str3. */
    private final Object[][] pheromones = {
            {"s9", "照片分析阈值", 0, 0, "", "", "[{\"bundleId\":\"com.example.light_year\",\"str1\":\"60\",\"str2\":\"50\"}]"},
            {"s10", "货币", 0, 0, "CNY", "¥", ""},
            {"s26", "账号登录入口", 1, 0, "1", "", ""},
            {"s27", "每日任务广告次数", 3, 0, "3", "", ""},
    };
    private static final String LATEST_VERSION = "1.0.0";

    // ---------------------------------------------------------------- state

    static final class User {
        int num;
        String deviceId;
        String token;
        String inviteCode;
        String masterInviteCode;
        int repairNum;
        LocalDateTime memberEnd;
        int logins;
        String appChannel;
        String appVersion;
        String activateTime;
        String deviceBrand;
        String model;
        String ua;
        LocalDate usedDay = LocalDate.now();
        final Map<Integer, Integer> usedToday = new HashMap<>();
        final List<JsonObject> rewards = new ArrayList<>();
        final List<JsonObject> logs = new ArrayList<>();
        JsonObject giveOffer;
        int videoCount;

        String vip() {
            return memberEnd != null && memberEnd.isAfter(LocalDateTime.now()) ? "1" : "0";
        }
    }

    static final class Order {
        String outTradeNo;
        int userNum;
        String productId;
        double price;
        String channel;
        boolean paid;
    }

    private final Map<String, User> usersByDevice = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, User> usersByInvite = new HashMap<>();
    private final Map<Integer, User> usersByNum = new HashMap<>();
    private final Map<String, String> accounts = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, JsonObject> handleLogs = new LinkedHashMap<>();
    private final Map<String, String> serviceKeys = new HashMap<>();
    private final List<Map<String, String>> keyReports = new ArrayList<>();
    private final List<Map<String, String>> eventReports = new ArrayList<>();
    private int nextUserNum = 10001;
    private int nextId = 1;

    // ---------------------------------------------------------------- answers

    static JsonObject ok(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("success", true);
        o.addProperty("message", "success");
        o.addProperty("timestamp", System.currentTimeMillis());
        if (result != null) {
            o.add("result", result);
        }
        return o;
    }

    static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", false);
        o.addProperty("message", message);
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    /** The code/msg/data envelope of token/get.json, remu/* and morePicToVideo; code 0 is success. */
    static JsonObject data(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static JsonObject invalidToken() {
        return fail(401, "token invalid");
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** request signature as utils.SignUtils makes it: sorted non-empty fields but sign, then the key, MD5. */
    static boolean signValid(Map<String, String> fields) {
        String sign = fields.get("sign");
        return sign != null && sign.equalsIgnoreCase(md5(joined(fields) + "key=" + SIGN_KEY));
    }

    static String wechatSign(Map<String, String> fields) {
        return md5(joined(fields) + "key=" + WECHAT_PAY_KEY).toUpperCase();
    }

    private static String joined(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (!"sign".equals(e.getKey()) && e.getValue() != null && !e.getValue().isEmpty()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        return sb.toString();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- users

    synchronized User userByToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    /** A user by device id, user number or token. */
    synchronized User findUser(String deviceOrUserId) {
        User user = usersByDevice.get(deviceOrUserId);
        if (user == null && deviceOrUserId.matches("\\d+")) {
            user = usersByNum.get(Integer.parseInt(deviceOrUserId));
        }
        return user != null ? user : usersByToken.get(deviceOrUserId);
    }

    private static String deviceId(Map<String, String> f) {
        for (String key : new String[]{"stId", "openId", "androidId", "oaid", "imei1"}) {
            String value = f.get(key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    private User userForDevice(String deviceId) {
        User user = usersByDevice.get(deviceId);
        if (user == null) {
            user = new User();
            user.num = nextUserNum++;
            user.deviceId = deviceId;
            user.token = UUID.randomUUID().toString().replace("-", "");
            user.inviteCode = "LY" + user.num;
            usersByDevice.put(deviceId, user);
            usersByToken.put(user.token, user);
            usersByInvite.put(user.inviteCode, user);
            usersByNum.put(user.num, user);
        }
        return user;
    }

    private void updateDevice(User user, Map<String, String> f) {
        if (f.get("appChannel") != null) user.appChannel = f.get("appChannel");
        if (f.get("appVersion") != null) user.appVersion = f.get("appVersion");
        if (f.get("deviceBrand") != null) user.deviceBrand = f.get("deviceBrand");
        if (f.get("modle") != null) user.model = f.get("modle");
        if (f.get("ua") != null) user.ua = f.get("ua");
    }

    /** LoginBean.ResultBean of a user. */
    static JsonObject userJson(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("token", user.token);
        o.addProperty("userNum", user.num);
        o.addProperty("userId", String.valueOf(user.num));
        o.addProperty("cuId", user.deviceId);
        o.addProperty("vip", user.vip());
        if (user.memberEnd != null) {
            o.addProperty("deadTime", user.memberEnd.format(TIME));
        }
        o.addProperty("purchaseTime", 0);
        o.addProperty("repairNum", user.repairNum);
        o.addProperty("isDisk", 0);
        o.addProperty("inviteCode", user.inviteCode);
        o.addProperty("masterInviteCode", user.masterInviteCode);
        o.addProperty("userValType", "E");
        o.addProperty("isUser", user.logins > 1 ? 1 : 0);
        o.addProperty("appChannel", user.appChannel);
        // Organic installs: no advertiser attribution.
        o.addProperty("advertiserId", "0");
        o.addProperty("aid", "0");
        o.addProperty("homePage", 1);
        return o;
    }

    synchronized JsonObject activate(Map<String, String> f) {
        String deviceId = deviceId(f);
        if (deviceId == null) {
            return fail(500, "device id missing");
        }
        User user = userForDevice(deviceId);
        updateDevice(user, f);
        if (user.activateTime == null) {
            user.activateTime = now();
        }
        return ok(userJson(user));
    }

    synchronized JsonObject deviceLogin(Map<String, String> f) {
        String deviceId = deviceId(f);
        if (deviceId == null) {
            return fail(500, "device id missing");
        }
        User user = userForDevice(deviceId);
        updateDevice(user, f);
        user.logins++;
        // On the first login an inviter's code (taken from the clipboard) links the two users.
        String code = f.get("inviteCode");
        if (user.logins == 1 && code != null && !code.isEmpty()) {
            bindInviter(user, code);
        }
        return ok(userJson(user));
    }

    synchronized JsonObject accountLogin(Map<String, String> f) {
        String account = f.get("account");
        String password = f.get("password");
        if (account == null || password == null || !password.equals(accounts.get(account))) {
            return fail(500, "账号或密码错误");
        }
        User user = userForDevice("account:" + account);
        user.logins++;
        return ok(userJson(user));
    }

    synchronized void addAccount(String account, String password) {
        accounts.put(account, password);
    }

    synchronized JsonObject userInfo(User user, Map<String, String> f) {
        updateDevice(user, f);
        return ok(userJson(user));
    }

    synchronized JsonObject userLog(User user, Map<String, String> f) {
        updateDevice(user, f);
        user.logs.add(entry("time", now(), "appChannel", f.get("appChannel"), "appVersion", f.get("appVersion")));
        return ok(userJson(user));
    }

    // ---------------------------------------------------------------- invitations and repair cards

    private boolean bindInviter(User user, String code) {
        User inviter = usersByInvite.get(code);
        // Refused: an unknown code, the user's own code, a second inviter, or the user's own invitee.
        if (inviter == null || inviter == user || user.masterInviteCode != null
                || user.inviteCode.equals(inviter.masterInviteCode)) {
            return false;
        }
        user.masterInviteCode = code;
        user.repairNum++;
        inviter.repairNum++;
        return true;
    }

    synchronized JsonObject createInviteRelation(User user, Map<String, String> f) {
        if (!bindInviter(user, f.get("inviteCode"))) {
            return fail(500, "邀请码无效");
        }
        return ok(userJson(user));
    }

    synchronized JsonObject minusRepairCount(User user) {
        if (user.repairNum <= 0) {
            JsonObject answer = fail(500, "修复卡不足");
            answer.add("result", userJson(user));
            return answer;
        }
        user.repairNum--;
        return ok(userJson(user));
    }

    // ---------------------------------------------------------------- gift membership

    synchronized JsonObject giveMemberInfo(User user) {
        return ok(user.giveOffer == null ? null : user.giveOffer.deepCopy());
    }

    synchronized JsonObject receiveGiveMember(User user) {
        JsonObject offer = user.giveOffer;
        if (offer == null || offer.get("receiveStatus").getAsInt() != 0
                || LocalDateTime.parse(offer.get("giveEndTime").getAsString(), TIME).isBefore(LocalDateTime.now())) {
            return fail(500, "没有可领取的会员");
        }
        LocalDateTime from = "1".equals(user.vip()) ? user.memberEnd : LocalDateTime.now();
        user.memberEnd = from.plusDays(offer.get("giveNum").getAsInt());
        offer.addProperty("receiveStatus", 1);
        return ok(userJson(user));
    }

    // ---------------------------------------------------------------- features, ads, fraud

    private static Object[] feature(int code) {
        for (Object[] feature : FEATURES) {
            if ((int) feature[0] == code) {
                return feature;
            }
        }
        return null;
    }

    /** AdUseCountBean.Result of a feature: processing runs left today and reward-ad views. */
    private static JsonObject featureCount(Object[] feature, User user) {
        int code = (int) feature[0];
        int used = 0;
        if (user != null) {
            if (!user.usedDay.equals(LocalDate.now())) {
                user.usedDay = LocalDate.now();
                user.usedToday.clear();
            }
            used = user.usedToday.getOrDefault(code, 0);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", code);
        o.addProperty("featureCode", String.valueOf(code));
        o.addProperty("featureName", (String) feature[1]);
        o.addProperty("handleNum", Math.max(0, (int) feature[2] - used));
        o.addProperty("limitNum", (int) feature[3]);
        return o;
    }

    private static JsonArray featureCounts(User user) {
        JsonArray list = new JsonArray();
        for (Object[] feature : FEATURES) {
            list.add(featureCount(feature, user));
        }
        return list;
    }

    synchronized JsonObject advertConfig(User user, Map<String, String> f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", 1);
        o.addProperty("countryCode", f.get("countryCode"));
        o.addProperty("bundleId", f.get("bundleId"));
        o.addProperty("advertName", "GroMore");
        o.addProperty("description", "channel " + f.get("channelCode") + ", version " + f.get("version"));
        o.addProperty("advertFlag", 1);
        o.addProperty("advertStrategy", ADVERT_STRATEGY);
        o.addProperty("izInvite", "1");
        o.add("advertFraudList", featureCounts(user));
        return ok(o);
    }

    synchronized JsonObject advertControl(User user) {
        return ok(featureCounts(user));
    }

    /** reportFraud counts one processing run of the feature; getFraud only reads. */
    synchronized JsonObject fraud(User user, Map<String, String> f, boolean report) {
        String code = f.get("code");
        Object[] feature = code != null && code.matches("\\d+") ? feature(Integer.parseInt(code)) : null;
        if (feature == null) {
            return fail(500, "unknown feature code");
        }
        JsonObject before = featureCount(feature, user);
        if (report) {
            user.usedToday.merge((int) feature[0], 1, Integer::sum);
        }
        return report ? ok(featureCount(feature, user)) : ok(before);
    }

    // ---------------------------------------------------------------- navigation and banners

    private static JsonObject navigation(Object[] feature, String baseUrl, boolean prominent) {
        JsonObject o = new JsonObject();
        o.addProperty("code", (int) feature[0]);
        o.addProperty("name", (String) feature[1]);
        o.addProperty("description", (String) feature[1]);
        o.addProperty("configure", String.valueOf(feature[0]));
        o.addProperty("picUrl", iconUrl(baseUrl, (int) feature[0]));
        o.addProperty("prominent", prominent ? 1 : 0);
        return o;
    }

    static String iconUrl(String baseUrl, int code) {
        return baseUrl + "static/icon/" + code + ".png";
    }

    private static boolean contains(int[] codes, int code) {
        for (int c : codes) {
            if (c == code) return true;
        }
        return false;
    }

    JsonObject homeNavigation(String baseUrl) {
        JsonArray groups = new JsonArray();
        for (Object[] group : HOME_GROUPS) {
            JsonObject g = new JsonObject();
            g.addProperty("pid", (int) group[0]);
            g.addProperty("pname", (String) group[1]);
            g.addProperty("des", (String) group[1]);
            JsonArray list = new JsonArray();
            for (int code : (int[]) group[2]) {
                list.add(navigation(feature(code), baseUrl, contains(PROMINENT_FEATURES, code)));
            }
            g.add("homeNavigationDtoList", list);
            groups.add(g);
        }
        return ok(groups);
    }

    JsonObject scanNavigation(String baseUrl) {
        JsonArray list = new JsonArray();
        for (int code : SCAN_FEATURES) {
            list.add(navigation(feature(code), baseUrl, contains(PROMINENT_FEATURES, code)));
        }
        return ok(list);
    }

    JsonObject banners(String baseUrl) {
        JsonArray list = new JsonArray();
        for (int code : PROMINENT_FEATURES) {
            JsonObject o = new JsonObject();
            o.addProperty("name", (String) feature(code)[1]);
            o.addProperty("picUrl", iconUrl(baseUrl, code));
            o.addProperty("picUrl1", iconUrl(baseUrl, code));
            o.addProperty("type", 2);
            o.addProperty("typeBourn", "function");
            o.addProperty("configure", String.valueOf(code));
            list.add(o);
        }
        return ok(list);
    }

    // ---------------------------------------------------------------- products

    private static Object[] product(String productId) {
        for (Object[][] list : new Object[][][]{MEMBER_PRODUCTS, STYLE_1_PRODUCTS, EQUITY_PRODUCTS}) {
            for (Object[] p : list) {
                if ((PRODUCT_PREFIX + p[1]).equals(productId)) {
                    return p;
                }
            }
        }
        return null;
    }

    private static JsonArray products(Object[][] list, String bundleId, String giveName) {
        JsonArray array = new JsonArray();
        int sort = 1;
        for (Object[] p : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (int) p[0]);
            o.addProperty("productId", PRODUCT_PREFIX + p[1]);
            o.addProperty("code", (String) p[1]);
            o.addProperty("name", (String) p[2]);
            o.addProperty("price", (double) p[3]);
            o.addProperty("subTitle", "原价¥" + p[4]);
            o.addProperty("subHead", p[2] + "，全部功能无限使用");
            o.addProperty("content", "全部功能无限使用");
            o.addProperty("tag", (String) p[6]);
            o.addProperty("useDay", (int) p[5]);
            o.addProperty("isCheck", (int) p[7]);
            o.addProperty("sort", sort++);
            o.addProperty("isShow", 1);
            o.addProperty("flag", 1);
            o.addProperty("type", (int) p[5] == 0 ? 2 : 1);
            o.addProperty("currency", "CNY");
            o.addProperty("bundleId", bundleId);
            o.addProperty("userStyle", "E");
            o.addProperty("freeTime", 0);
            o.addProperty("freeNum", 0);
            o.addProperty("purchaseTime", 0);
            if (giveName != null) {
                o.addProperty("giveName", giveName);
            }
            array.add(o);
        }
        return array;
    }

    JsonObject memberList(Map<String, String> f) {
        return ok(products(MEMBER_PRODUCTS, f.get("bundleId"), null));
    }

    JsonObject styleList(Map<String, String> f) {
        if (!"1".equals(f.get("style"))) {
            return fail(500, "unknown style");
        }
        return ok(products(STYLE_1_PRODUCTS, f.get("bundleId"), null));
    }

    JsonObject equityList(Map<String, String> f) {
        return ok(products(EQUITY_PRODUCTS, f.get("bundleId"), EQUITY_GIFT));
    }

    synchronized JsonObject userConfig(User user, Map<String, String> f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", user.num);
        o.addProperty("userId", user.num);
        o.addProperty("bundleId", f.get("bundleId"));
        o.addProperty("homeStyle", "1");
        o.addProperty("createTime", user.activateTime);
        o.addProperty("updateTime", now());
        return ok(o);
    }

    synchronized JsonObject trial(User user) {
        String renewWeek = PRODUCT_PREFIX + "RenewWeek";
        boolean used = false;
        for (Order order : orders.values()) {
            used |= order.paid && order.userNum == user.num && renewWeek.equals(order.productId);
        }
        JsonObject o = new JsonObject();
        o.addProperty("isTrial", used ? "1" : "0");
        o.addProperty("productId", renewWeek);
        return ok(o);
    }

    // ---------------------------------------------------------------- orders (never paid)

    private Order newOrder(User user, String productId, String channel) {
        Object[] p = product(productId);
        if (p == null) {
            return null;
        }
        Order order = new Order();
        order.outTradeNo = "LY" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (nextId++);
        order.userNum = user.num;
        order.productId = productId;
        order.price = (double) p[3];
        order.channel = channel;
        orders.put(order.outTradeNo, order);
        return order;
    }

    synchronized JsonObject aliPay(User user, Map<String, String> f) {
        Order order = newOrder(user, f.get("productId"), "alipay");
        if (order == null) {
            return fail(500, "unknown product");
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", order.outTradeNo);
        biz.addProperty("total_amount", String.format("%.2f", order.price));
        biz.addProperty("subject", (String) product(order.productId)[2]);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        // The order string carries sign_type=RSA2 but no sign field, unlike a real Alipay app-pay
        // order string, which Alipay requires to be signed with the merchant's RSA2 private key.
        String content = "app_id=standin&biz_content=" + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(now(), StandardCharsets.UTF_8) + "&version=1.0";
        JsonObject o = new JsonObject();
        o.addProperty("outTradeNo", order.outTradeNo);
        o.addProperty("content", content);
        o.addProperty("status", 1);
        return ok(o);
    }

    synchronized JsonObject wechatPay(User user, Map<String, String> f) {
        Order order = newOrder(user, f.get("productId"), "wechat");
        if (order == null) {
            return fail(500, "unknown product");
        }
        Map<String, String> pay = new TreeMap<>();
        pay.put("appid", WECHAT_APP_ID);
        pay.put("partnerid", WECHAT_MCH_ID);
        // The prepay id is derived here from an MD5 of the order number rather than obtained from
        // WeChat Pay's unified order, so it is not an id WeChat Pay has issued.
        pay.put("prepayid", "wx" + md5(order.outTradeNo).substring(0, 24));
        pay.put("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.put("package", "Sign=WXPay");
        JsonObject o = new JsonObject();
        o.addProperty("appid", pay.get("appid"));
        o.addProperty("partnerid", pay.get("partnerid"));
        o.addProperty("prepayid", pay.get("prepayid"));
        o.addProperty("noncestr", pay.get("noncestr"));
        o.addProperty("timestamp", pay.get("timestamp"));
        o.addProperty("packageDes", pay.get("package"));
        o.addProperty("sign", wechatSign(pay));
        o.addProperty("status", 1);
        o.addProperty("outTradeNo", order.outTradeNo);
        return ok(o);
    }

    /** payStatus and callbackWechatPay: -2009 for an order the user does not have, else -2008 unpaid. */
    synchronized JsonObject payStatus(User user, Map<String, String> f) {
        Order order = orders.get(String.valueOf(f.get("outTradeNo")));
        if (order == null || (order.userNum != 0 && order.userNum != user.num)) {
            return fail(-2009, "order not found");
        }
        return fail(-2008, "order not paid");
    }

    /** WeChat Pay's unified order (XML in, XML out), as WeixinUtils.wxPay posts it. */
    synchronized String unifiedOrder(String xml) {
        Map<String, String> f = new HashMap<>();
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("<(\\w+)>(?:<!\\[CDATA\\[(.*?)]]>|([^<]*))</\\1>", java.util.regex.Pattern.DOTALL).matcher(xml);
        while (m.find()) {
            f.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
        }
        // Only the presence of these fields and the signature are checked. WeChat Pay's unified
        // order also refuses an appid and mch_id that do not belong together, and an out_trade_no
        // already used with different order details. This stub accepts both and puts the new order
        // over any earlier one with the same number.
        for (String key : new String[]{"appid", "mch_id", "nonce_str", "sign", "body", "out_trade_no",
                "total_fee", "spbill_create_ip", "notify_url", "trade_type"}) {
            if (f.get(key) == null || f.get(key).isEmpty()) {
                return xml("return_code", "FAIL", "return_msg", "缺少参数" + key);
            }
        }
        // The signature is always checked as MD5, whereas WeChat Pay also accepts HMAC-SHA256 when
        // sign_type names it. A request signed that way fails here with a signature error.
        if (!wechatSign(f).equals(f.get("sign"))) {
            return xml("return_code", "FAIL", "return_msg", "签名错误");
        }
        Order order = new Order();
        order.outTradeNo = f.get("out_trade_no");
        order.price = Integer.parseInt(f.get("total_fee")) / 100.0;
        order.channel = "wechat-app";
        orders.put(order.outTradeNo, order);
        Map<String, String> answer = new TreeMap<>();
        answer.put("return_code", "SUCCESS");
        answer.put("return_msg", "OK");
        answer.put("appid", f.get("appid"));
        answer.put("mch_id", f.get("mch_id"));
        answer.put("nonce_str", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        answer.put("result_code", "SUCCESS");
        // As in wechatPay, the prepay id is an MD5 of the order number, not one issued by WeChat
        // Pay.
        answer.put("prepay_id", "wx" + md5(order.outTradeNo).substring(0, 24));
        answer.put("trade_type", f.get("trade_type"));
        answer.put("sign", wechatSign(answer));
        StringBuilder sb = new StringBuilder("<xml>");
        answer.forEach((k, v) -> sb.append('<').append(k).append("><![CDATA[").append(v).append("]]></").append(k).append('>'));
        return sb.append("</xml>").toString();
    }

    private static String xml(String... pairs) {
        StringBuilder sb = new StringBuilder("<xml>");
        for (int i = 0; i < pairs.length; i += 2) {
            sb.append('<').append(pairs[i]).append("><![CDATA[").append(pairs[i + 1]).append("]]></").append(pairs[i]).append('>');
        }
        return sb.append("</xml>").toString();
    }

    // ---------------------------------------------------------------- rewards (prizes)

    synchronized JsonObject saveReward(User user, Map<String, String> f) {
        JsonElement reward;
        try {
            reward = JsonParser.parseString(String.valueOf(f.get("reward")));
        } catch (RuntimeException e) {
            return fail(500, "reward is not JSON");
        }
        if (!reward.isJsonObject()) {
            return fail(500, "reward is not JSON");
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", nextId++);
        record.add("reward", reward);
        String validTime = f.get("validTime");
        record.addProperty("validTime", validTime != null && validTime.matches("-?\\d+") ? Long.parseLong(validTime) : 0L);
        record.addProperty("createTime", now());
        user.rewards.add(record);
        return ok(record.deepCopy());
    }

    synchronized JsonObject rewardList(User user) {
        JsonArray list = new JsonArray();
        for (JsonObject record : user.rewards) {
            if (!record.has("useTime")) {
                list.add(record.deepCopy());
            }
        }
        return ok(list);
    }

    synchronized JsonObject useReward(User user, Map<String, String> f) {
        for (JsonObject record : user.rewards) {
            if (record.get("id").getAsString().equals(f.get("id")) && !record.has("useTime")) {
                record.addProperty("useTime", now());
                return ok(record.get("id"));
            }
        }
        return fail(500, "no such reward");
    }

    // ---------------------------------------------------------------- logs, pheromones, misc

    /** Step 0 of a processing run opens a log under its uniqueVal, the result step closes it. */
    synchronized JsonObject imageHandleLog(Map<String, String> f) {
        String uniqueVal = String.valueOf(f.get("uniqueVal"));
        JsonObject log = handleLogs.get(uniqueVal);
        if (log == null) {
            log = new JsonObject();
            log.addProperty("id", nextId++);
            log.addProperty("uniqueVal", uniqueVal);
            log.addProperty("createTime", now());
            handleLogs.put(uniqueVal, log);
        }
        for (String key : new String[]{"bundleId", "requestParam", "stOaId", "startTime", "endTime", "esCode", "esResult"}) {
            String value = f.get(key);
            if (value != null && !value.isEmpty()) {
                log.addProperty(key, value);
            }
        }
        log.addProperty("sysType", parseInt(f.get("sysType")));
        log.addProperty("updateTime", now());
        if (log.has("startTime") && log.has("endTime")) {
            try {
                log.addProperty("costTime", ChronoUnit.SECONDS.between(
                        LocalDateTime.parse(log.get("startTime").getAsString(), TIME),
                        LocalDateTime.parse(log.get("endTime").getAsString(), TIME)));
            } catch (RuntimeException e) {
                log.addProperty("costTime", 0);
            }
        }
        return ok(log.deepCopy());
    }

    synchronized JsonObject pheromone(Map<String, String> f) {
        for (Object[] p : pheromones) {
            if (p[0].equals(f.get("code"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", (long) (java.util.Arrays.asList(pheromones).indexOf(p) + 1));
                o.addProperty("code", (String) p[0]);
                o.addProperty("name", (String) p[1]);
                o.addProperty("num1", (int) p[2]);
                o.addProperty("num2", (int) p[3]);
                o.addProperty("str1", (String) p[4]);
                o.addProperty("str2", (String) p[5]);
                o.addProperty("str3", (String) p[6]);
                o.addProperty("createTime", "2024-01-01 00:00:00");
                o.addProperty("updateTime", "2024-01-01 00:00:00");
                return ok(o);
            }
        }
        return fail(500, "unknown code");
    }

    synchronized void setPheromone(String code, int num1, String str1) {
        for (Object[] p : pheromones) {
            if (p[0].equals(code)) {
                p[2] = num1;
                p[4] = str1;
            }
        }
    }

    /** UpdateAppBean reads timestamp as an Integer, so this answer carries seconds. */
    JsonObject updateApp(Map<String, String> f) {
        String version = f.get("appVersion") != null ? f.get("appVersion") : f.get("version");
        boolean older = version != null && compareVersions(version, LATEST_VERSION) < 0;
        JsonObject o = new JsonObject();
        o.addProperty("isUpdate", older ? 1 : 0);
        o.addProperty("version", LATEST_VERSION);
        o.addProperty("updateDescription", older ? "新版本 " + LATEST_VERSION : "");
        o.addProperty("downUrl", older ? "market://details?id=com.example.light_year" : "");
        JsonObject answer = ok(o);
        answer.addProperty("timestamp", System.currentTimeMillis() / 1000);
        return answer;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? parseInt(x[i]) : 0, i < y.length ? parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int parseInt(String s) {
        return s != null && s.matches("\\d+") ? Integer.parseInt(s) : 0;
    }

    synchronized JsonObject morePicToVideo(User user, Map<String, String> f) {
        if (user == null) {
            return data(401, "token invalid", null);
        }
        if (isEmpty(f.get("firstPictureUrl")) || isEmpty(f.get("secondPictureUrl"))) {
            return data(500, "two pictures needed", null);
        }
        user.videoCount++;
        return data(0, "success", new com.google.gson.JsonPrimitive(user.videoCount));
    }

    // ---------------------------------------------------------------- image-service keys and reports (form posts)

    private static String formDevice(Map<String, String> f) {
        for (String key : new String[]{"androidId", "OAID", "imei", "MAC"}) {
            if (!isEmpty(f.get(key))) return f.get(key);
        }
        return null;
    }

    synchronized JsonObject serviceKey(Map<String, String> f) {
        String device = formDevice(f);
        if (device == null || isEmpty(f.get("bid"))) {
            return data(500, "bid and a device id needed", null);
        }
        String key = serviceKeys.computeIfAbsent(f.get("bid") + "/" + device,
                k -> UUID.randomUUID().toString().replace("-", ""));
        JsonObject o = new JsonObject();
        o.addProperty("token", key);
        return data(0, "success", o);
    }

    /** A failed key is withdrawn, so the device's next token/get.json hands out a new one. */
    synchronized JsonObject keyError(Map<String, String> f) {
        String device = formDevice(f);
        if (device == null || isEmpty(f.get("bid")) || isEmpty(f.get("Deepaikey"))) {
            return data(500, "bid, Deepaikey and a device id needed", null);
        }
        serviceKeys.remove(f.get("bid") + "/" + device, f.get("Deepaikey"));
        keyReports.add(f);
        return data(0, "success", new com.google.gson.JsonPrimitive(keyReports.size()));
    }

    synchronized JsonObject event(Map<String, String> f) {
        if (isEmpty(f.get("event")) || isEmpty(f.get("bid"))) {
            return data(500, "event and bid needed", null);
        }
        eventReports.add(f);
        return data(0, "success", new com.google.gson.JsonPrimitive(eventReports.size()));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static JsonObject entry(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }
}
