/*
 * Stand-in trade server (see TradeServer): the answers for the me area's api names: the support
 * contacts, the version, the message count, the daily sign-in, the user's accounts, gift cards,
 * vouchers and collections (read from the state GameApis keeps, where claims and collecting
 * happen), the user's orders, and the account security calls (bind or change the phone, change or
 * set the password, real-name certification, account cancellation). Data: data/me.json (and the
 * games, accounts, cards and vouchers of data/game.json, data/home.json's messages). State: the
 * orders and the sign-in streak per user uid; phone, password, real name and points live on
 * Users.User, the phone codes in Users.
 */
package tradeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

public final class MeApis {
    static final int PAGE = 10;
    /** The platform (plat_id) of the accounts the users hold: the trade platform's own, which hands them all out. */
    static final String ACCOUNT_PLAT = "3";

    private static final Map<TradeServer, State> STATES = new WeakHashMap<>();

    private MeApis() {
    }

    /** What the me area keeps while the server runs, per user uid. */
    public static final class State {
        /** uid -> orders, oldest first */
        final Map<String, List<JsonObject>> orders = new HashMap<>();
        /** uid -> days signed in a row, up to the user's signDay */
        final Map<String, Integer> streak = new HashMap<>();

        List<JsonObject> orders(String uid) {
            return orders.computeIfAbsent(uid, k -> new ArrayList<>());
        }
    }

    static synchronized State state(TradeServer s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    /**
     * Records an order of the user (GameListApis' byscnum and plat_username_pay do): payid, scid
     * ("0" for a recharge), cid, gameid, title, discount, amount, pay_amount, status ("0" unpaid,
     * "1" paid, "2" cancelled), addtime, plat_username, password, qufu, juese.
     */
    public static void addOrder(TradeServer s, String uid, JsonObject order) {
        synchronized (s) {
            state(s).orders(uid).add(order);
        }
    }

    static void register(TradeServer s) {
        JsonObject me = Data.load("me");
        JsonObject game = Data.load("game");
        JsonArray games = game.getAsJsonArray("games");
        JsonArray accounts = game.getAsJsonArray("accounts");
        State st = state(s);
        GameApis.State gst = GameApis.state(s);
        seedDemo(s, me.getAsJsonObject("demo"), st, gst);

        s.on("kefu_info", req -> Reply.ok(me.get("kefu")));
        s.on("get_version", req -> Reply.ok(me.get("version")));
        s.on("user_msg_count", req -> {
            if (req.user() == null) return Reply.fail("err", "请先登录");
            JsonElement messages = Data.load("home").get("messages");
            JsonObject o = new JsonObject();
            o.addProperty("msg_count", String.valueOf(messages == null ? 0 : messages.getAsJsonArray().size()));
            return Reply.ok(o);
        });

        // the daily sign-in: seven days in a row, each with its reward
        JsonArray rewards = me.getAsJsonArray("sign_rewards");
        s.on("community_sign_page", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            boolean signedToday = StartApis.today().equals(u.signDay);
            int done = signedToday ? st.streak.getOrDefault(u.uid, 1) : running(st, u);
            int today = signedToday ? done : done + 1;
            JsonArray days = new JsonArray();
            for (int i = 1; i <= 7; i++) {
                JsonObject d = new JsonObject();
                d.addProperty("number", i);
                d.addProperty("reward_integral", rewards.get(i - 1).getAsInt());
                d.addProperty("is_signed", i <= done);
                d.addProperty("is_today", i == today);
                days.add(d);
            }
            return Reply.ok(days);
        });
        s.on("community_sign", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            if (StartApis.today().equals(u.signDay)) return Reply.fail("err", "今天已经签到过了");
            int day = running(st, u) + 1;
            int reward = rewards.get(day - 1).getAsInt();
            st.streak.put(u.uid, day);
            u.signDay = StartApis.today();
            req.server.users.addPoints(u, reward, "签到");
            JsonObject o = new JsonObject();
            o.addProperty("reward_integral", reward);
            return Reply.ok("签到成功", o);
        });

        // what the user holds: accounts (of a kind: type 3 welfare, 4 finished, 5 discount, "0" or
        // none all; of a platform: plat_id), gift cards, vouchers, collections
        s.on("my_usernum", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            String type = req.get("type");
            String plat = req.get("plat_id");
            List<JsonObject> all = new ArrayList<>();
            int xuhao = 0;
            for (GameApis.Claim c : gst.claims(u.uid)) {
                JsonObject g = GameApis.find(games, "gameid", c.gameid);
                JsonObject a = GameApis.find(accounts, "unid", c.unid);
                String kind = a != null ? "4" : GameApis.str(g, "type");
                if (!type.isEmpty() && !"0".equals(type) && !type.equals(kind)) continue;
                if (!plat.isEmpty() && !ACCOUNT_PLAT.equals(plat)) continue;
                JsonObject b = new JsonObject();
                b.addProperty("id", c.unid);
                b.addProperty("xuhao", String.valueOf(++xuhao));
                b.addProperty("unid", c.unid);
                b.addProperty("type", kind);
                b.addProperty("cid", c.cid);
                b.addProperty("gameid", c.gameid);
                b.addProperty("gameicon", icon(g));
                b.addProperty("gamename", GameApis.str(g, "gamename"));
                b.addProperty("title", a != null ? GameApis.str(a, "title") : GameApis.str(g, "title"));
                b.addProperty("genre_str", GameApis.str(g, "genre"));
                b.addProperty("logtime", String.valueOf(c.time / 1000));
                b.addProperty("platname", GameApis.str(g, "platname"));
                b.addProperty("servername", a != null ? GameApis.str(a, "servername") : "全区全服");
                b.addProperty("username", c.username);
                b.addProperty("password", c.password);
                b.addProperty("download_url", "https://down.example/" + c.gameid + ".apk");
                all.add(0, b);
            }
            // "ok1": the user has no account yet (the main screen tells the two apart)
            return Reply.ok(all.isEmpty() ? "ok1" : "ok", page(all, req));
        });
        s.on("user_card", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            List<JsonObject> all = new ArrayList<>();
            for (Map.Entry<String, String> e : new TreeMap<>(gst.cards.getOrDefault(u.uid, new HashMap<>())).entrySet()) {
                JsonObject c = GameApis.find(game.getAsJsonArray("cards"), "cardid", e.getKey());
                JsonObject b = new JsonObject();
                b.addProperty("card", e.getValue());
                b.addProperty("cardname", GameApis.str(c, "cardname"));
                b.addProperty("cardcontent", GameApis.str(c, "cardcontent"));
                b.addProperty("gamename", GameApis.str(GameApis.find(games, "gameid", GameApis.str(c, "gameid")), "gamename"));
                all.add(b);
            }
            return Reply.ok(page(all, req));
        });
        s.on("user_coupon", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            List<JsonObject> all = new ArrayList<>();
            for (String id : gst.coupons.getOrDefault(u.uid, new java.util.LinkedHashSet<>())) {
                JsonObject c = GameApis.find(game.getAsJsonArray("coupons"), "coupon_id", id);
                JsonObject g = GameApis.find(games, "gameid", GameApis.str(c, "gameid"));
                JsonObject b = new JsonObject();
                b.addProperty("id", id);
                b.addProperty("cid", GameApis.str(g, "cid"));
                b.addProperty("amount", GameApis.str(c, "amount"));
                b.addProperty("use_cdt", GameApis.str(c, "use_cdt"));
                b.addProperty("range", GameApis.str(g, "gamename"));
                b.addProperty("expiry", GameApis.str(c, "expiry"));
                b.addProperty("platname", GameApis.str(g, "platname"));
                String unid = gst.couponAccounts.getOrDefault(u.uid, new HashMap<>()).get(id);
                GameApis.Claim account = unid == null ? null : GameApis.account(gst, u, unid, null);
                b.addProperty("username", account == null ? "" : account.username);
                b.addProperty("jump_url", "https://down.example/" + GameApis.str(g, "gameid") + ".apk");
                all.add(0, b);
            }
            return Reply.ok(page(all, req));
        });
        s.on("user_collection", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            String type = req.get("type");
            List<JsonObject> all = new ArrayList<>();
            for (String key : gst.collections.getOrDefault(u.uid, new java.util.LinkedHashSet<>())) {
                if (!key.startsWith(type + ":")) continue;
                String id = key.substring(type.length() + 1);
                JsonObject b = new JsonObject();
                b.addProperty("type", type);
                if ("4".equals(type)) {
                    JsonObject a = GameApis.find(accounts, "unid", id);
                    if (a == null) continue;
                    JsonObject g = GameApis.find(games, "gameid", GameApis.str(a, "gameid"));
                    collectionBase(b, g);
                    b.addProperty("unid", id);
                    b.addProperty("title", GameApis.str(a, "title"));
                    b.addProperty("price", a.get("free").getAsInt() == 1 ? "免费领取" : GameApis.str(a, "need_integral") + "领号币");
                } else {
                    JsonObject g = GameApis.find(games, "cid", id);
                    if (g == null) continue;
                    collectionBase(b, g);
                    b.addProperty("cid", id);
                    b.addProperty("title", GameApis.str(g, "title"));
                    b.addProperty("price", "5".equals(type) ? GameApis.str(g, "discount") + "折" : "免费领取");
                }
                all.add(0, b);
            }
            return Reply.ok(page(all, req));
        });

        // orders
        s.on("myorder", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            String status = req.get("status");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : st.orders(u.uid)) {
                if (status.isEmpty() || status.equals(GameApis.str(o, "status"))) all.add(0, order(o, games));
            }
            return Reply.ok(page(all, req));
        });
        s.on("orderinfo", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            JsonObject o = findOrder(st, u, req.get("payid"));
            return o == null ? Reply.fail("err", "订单不存在") : Reply.ok(order(o, games));
        });

        // account security
        s.on("bound_mobile", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            String mobile = req.get("mobile");
            if (!isPhone(mobile)) return Reply.fail("err", "手机号格式不正确");
            Users.User owner = req.server.users.byPhone(mobile);
            if (owner != null) return Reply.fail("err", owner == u ? "新手机号与原手机号相同" : "该手机号已被绑定");
            boolean hasPhone = !isEmpty(u.phone);
            if (hasPhone && !same(req.server.users.codeFor(u.phone), req.get("user_code"))) {
                return Reply.fail("err", "原手机号验证码错误");
            }
            if (!same(req.server.users.codeFor(mobile), req.get("code"))) return Reply.fail("err", "验证码错误");
            if (hasPhone) req.server.users.checkCode(u.phone, req.get("user_code"));
            req.server.users.checkCode(mobile, req.get("code"));
            u.phone = mobile;
            return Reply.ok(hasPhone ? "更换成功" : "绑定成功", null);
        });
        s.on("change_password", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            if (isEmpty(u.phone)) return Reply.fail("err", "请先绑定手机号");
            if (req.get("password").length() < 6) return Reply.fail("err", "密码不能少于6位");
            if (!req.server.users.checkCode(u.phone, req.get("code"))) return Reply.fail("err", "验证码错误");
            u.password = req.get("password");
            return Reply.ok("修改成功", null);
        });
        s.on("passwordedit", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            if (req.get("password").length() < 6) return Reply.fail("err", "密码不能少于6位");
            u.password = req.get("password");
            return Reply.ok("设置成功", null);
        });
        s.on("cert_add", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            if (!isEmpty(u.realName)) return Reply.fail("err", "您已完成实名认证");
            String name = req.get("real_name").trim();
            String idcard = req.get("idcard").trim();
            if (name.isEmpty()) return Reply.fail("err", "请输入真实姓名");
            if (!idcard.matches("\\d{17}[\\dXx]")) return Reply.fail("err", "身份证号码格式不正确");
            u.realName = name;
            u.idCard = idcard.toUpperCase();
            return Reply.ok("认证成功", null);
        });

        // account cancellation
        s.on("user_off_validate", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            if (isEmpty(u.phone)) return Reply.fail("err", "请先绑定手机号");
            for (JsonObject o : st.orders(u.uid)) {
                if ("0".equals(GameApis.str(o, "status"))) return Reply.fail("err", "您有未完成的订单");
            }
            return Reply.ok(null);
        });
        s.on("get_code_by_user", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            if (isEmpty(u.phone)) return Reply.fail("err", "请先绑定手机号");
            String code = req.server.users.sendCode(u.phone);
            System.out.println("[trade server] code for " + u.phone + ": " + code);
            return Reply.ok("验证码已发送", null);
        });
        s.on("check_code", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            if (isEmpty(u.phone) || !same(req.server.users.codeFor(u.phone), req.get("code"))) return Reply.fail("err", "验证码错误");
            return Reply.ok(null);
        });
        s.on("user_off_use_code", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            if (isEmpty(u.phone) || !req.server.users.checkCode(u.phone, req.get("code"))) return Reply.fail("err", "验证码错误");
            // the account is gone: no token, and no name or phone to log in with
            u.token = null;
            u.phone = null;
            u.username = null;
            u.password = null;
            st.orders.remove(u.uid);
            return Reply.ok("注销成功", null);
        });
    }

    /** The demo user of the data set starts with a history: accounts, a card, a voucher (on an account), collections, orders. */
    private static void seedDemo(TradeServer s, JsonObject demo, State st, GameApis.State gst) {
        Users.User u = s.users.byName(GameApis.str(demo, "username"));
        if (u == null) return;
        long time = 1717200000000L;
        for (JsonElement e : demo.getAsJsonArray("claims")) {
            JsonObject c = e.getAsJsonObject();
            gst.claims(u.uid).add(new GameApis.Claim(GameApis.str(c, "unid"), GameApis.str(c, "cid"), GameApis.str(c, "gameid"),
                    GameApis.str(c, "username"), GameApis.str(c, "password"), time += 86400000L));
        }
        for (Map.Entry<String, JsonElement> e : demo.getAsJsonObject("cards").entrySet()) {
            gst.cards.computeIfAbsent(u.uid, k -> new HashMap<>()).put(e.getKey(), e.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> e : demo.getAsJsonObject("coupons").entrySet()) {
            gst.coupons.computeIfAbsent(u.uid, k -> new java.util.LinkedHashSet<>()).add(e.getKey());
            gst.couponAccounts.computeIfAbsent(u.uid, k -> new HashMap<>()).put(e.getKey(), e.getValue().getAsString());
        }
        for (JsonElement e : demo.getAsJsonArray("collections")) {
            gst.collections.computeIfAbsent(u.uid, k -> new java.util.LinkedHashSet<>()).add(e.getAsString());
        }
        for (JsonElement e : demo.getAsJsonArray("orders")) st.orders(u.uid).add(e.getAsJsonObject());
    }

    /** Days signed in a row before today: the streak if the last sign-in was yesterday and the week is not over. */
    private static int running(State st, Users.User u) {
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT)
                .format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        int n = st.streak.getOrDefault(u.uid, 0);
        return yesterday.equals(u.signDay) && n < 7 ? n : 0;
    }

    private static JsonObject order(JsonObject o, JsonArray games) {
        JsonObject g = GameApis.find(games, "gameid", GameApis.str(o, "gameid"));
        JsonObject b = o.deepCopy();
        b.addProperty("gamename", GameApis.str(g, "gamename"));
        b.addProperty("gameicon", icon(g));
        b.addProperty("platname", GameApis.str(g, "platname"));
        String status = GameApis.str(o, "status");
        b.addProperty("status_str", "1".equals(status) ? "已完成" : "2".equals(status) ? "已取消" : "待付款");
        return b;
    }

    private static JsonObject findOrder(State st, Users.User u, String payid) {
        for (JsonObject o : st.orders(u.uid)) if (payid.equals(GameApis.str(o, "payid"))) return o;
        return null;
    }

    private static void collectionBase(JsonObject b, JsonObject g) {
        b.addProperty("gameicon", icon(g));
        b.addProperty("gamename", GameApis.str(g, "gamename"));
        b.addProperty("genre_str", GameApis.str(g, "genre"));
    }

    /** Page "page" (from 1) of the list, PAGE items a page. */
    private static JsonArray page(List<JsonObject> all, Req req) {
        int from = (Math.max(1, req.getInt("page", 1)) - 1) * PAGE;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + PAGE); i++) out.add(all.get(i));
        return out;
    }

    /** The game icon, as the game answers name it. */
    private static String icon(JsonObject g) {
        return "https://cdn.example/game/" + GameApis.str(g, "gameid") + ".png";
    }

    private static boolean isPhone(String s) {
        return s.length() == 11 && s.startsWith("1") && s.chars().allMatch(Character::isDigit);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static boolean same(String expected, String given) {
        return expected != null && !given.isEmpty() && expected.equals(given);
    }
}
