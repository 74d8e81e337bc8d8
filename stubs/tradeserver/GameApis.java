/*
 * Stand-in trade server (see TradeServer): the answers for the game area's api names (the game tab and the
 * item details), from data/game.json (games by cid, accounts for sale by unid, first-top-up items by scid,
 * news, cards, gift coupons) and the state kept per user: claimed accounts, collections, cards, coupons
 * (with the account each went to); points live on Users.User.points. Other areas read this state
 * (GameApis.state); the game lists (GameListApis) read the same data file.
 */
package tradeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.BiFunction;

public final class GameApis {
    /** A claim closer than this to the user's last one is refused with "ok2". */
    static final long CLAIM_GAP_MS = 10 * 60 * 1000L;
    static final int FL_PAGE = 4;
    static final int PAGE = 10;

    private static final Map<TradeServer, State> STATES = new WeakHashMap<>();

    private GameApis() {
    }

    /** One claimed account: what "my accounts" lists. */
    public static final class Claim {
        public final String unid;
        public final String cid;
        public final String gameid;
        public final String username;
        public final String password;
        final long time;

        Claim(String unid, String cid, String gameid, String username, String password, long time) {
            this.unid = unid;
            this.cid = cid;
            this.gameid = gameid;
            this.username = username;
            this.password = password;
            this.time = time;
        }
    }

    /** What the server keeps while it runs, per user uid. */
    public static final class State {
        public final Map<String, List<Claim>> claims = new HashMap<>();
        /** uid -> "type:id" of the collected items */
        public final Map<String, Set<String>> collections = new HashMap<>();
        /** uid -> cardid -> card code */
        public final Map<String, Map<String, String>> cards = new HashMap<>();
        /** uid -> coupon ids claimed */
        public final Map<String, Set<String>> coupons = new HashMap<>();
        /** uid -> coupon id -> unid of the user's account (claim) the coupon went to */
        public final Map<String, Map<String, String>> couponAccounts = new HashMap<>();
        /** unid of the accounts for sale that are gone */
        public final Set<String> soldAccounts = new LinkedHashSet<>();
        /** cid -> pool accounts handed out */
        final Map<String, Integer> poolUsed = new HashMap<>();
        private int serial = 7000;

        public List<Claim> claims(String uid) {
            return claims.computeIfAbsent(uid, k -> new ArrayList<>());
        }

        String nextUnid() {
            return String.valueOf(++serial);
        }
    }

    /** The state of a running server (other areas may read what a user claimed or collected). */
    public static synchronized State state(TradeServer s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    static void register(TradeServer s) {
        JsonObject data = Data.load("game");
        State st = state(s);
        JsonArray games = data.getAsJsonArray("games");
        JsonArray accounts = data.getAsJsonArray("accounts");

        // the game tab
        s.on("account_hall", req -> {
            JsonArray hot = new JsonArray();
            for (JsonElement e : games) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("hot").getAsInt() == 1) hot.add(hotBean(g));
            }
            JsonObject o = new JsonObject();
            o.add("fl_list", hot);
            o.add("top_banner", new JsonArray());
            return Reply.ok(o);
        });
        s.on("fl_list", req -> {
            Set<String> genres = split(req.get("genre_ids"));
            String tag = req.get("tag");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : games) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("type").getAsInt() != 3) continue;
                if (!genres.isEmpty() && !genres.contains(str(g, "genre_id"))) continue;
                if (!tag.isEmpty() && !tag.equals(str(g, "tag"))) continue;
                rows.add(g);
            }
            if ("hot".equals(req.get("sort"))) rows.sort((a, b) -> b.get("hot").getAsInt() - a.get("hot").getAsInt());
            else Collections.reverse(rows);
            JsonArray out = new JsonArray();
            for (JsonObject g : page(rows, req.getInt("page", 1), FL_PAGE)) out.add(flBean(g, st, data));
            return Reply.ok(out);
        });
        s.on("game_list", req -> {
            String name = req.get("game_name");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : games) {
                JsonObject g = e.getAsJsonObject();
                if (name.isEmpty() || str(g, "gamename").contains(name)) rows.add(g);
            }
            JsonArray list = new JsonArray();
            for (JsonObject g : page(rows, req.getInt("page", 1), PAGE)) {
                JsonObject b = new JsonObject();
                for (String k : new String[]{"gameid", "gamename", "cid", "genre"}) b.addProperty(k, str(g, k));
                b.addProperty("gameicon", icon(g));
                list.add(b);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.add("top_banner", new JsonArray());
            return Reply.ok(o);
        });
        s.on("game_goods", req -> {
            JsonObject g = find(games, "gameid", req.get("gameid"));
            if (g == null) return Reply.ok(new JsonArray());
            String cType = req.get("c_type");
            List<JsonObject> rows = new ArrayList<>();
            if (cType.isEmpty() || cType.equals(String.valueOf(g.get("type").getAsInt()))) {
                JsonObject b = goodsBase(g);
                b.addProperty("c_type", String.valueOf(g.get("type").getAsInt()));
                b.addProperty("cid", str(g, "cid"));
                b.addProperty("title", str(g, "title"));
                b.addProperty("discount", str(g, "discount"));
                b.addProperty("need_integral", "0");
                rows.add(b);
            }
            if (cType.isEmpty() || cType.equals("4")) {
                for (JsonElement e : accounts) {
                    JsonObject a = e.getAsJsonObject();
                    if (!str(a, "gameid").equals(str(g, "gameid")) || st.soldAccounts.contains(str(a, "unid"))) continue;
                    JsonObject b = goodsBase(g);
                    b.addProperty("u_type", "3");
                    b.addProperty("account_id", str(a, "unid"));
                    b.addProperty("account_icon", icon(g));
                    b.addProperty("title", str(a, "title"));
                    b.addProperty("need_integral", str(a, "need_integral"));
                    rows.add(b);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject b : page(rows, req.getInt("page", 1), PAGE)) out.add(b);
            return Reply.ok(out);
        });
        s.on("dc_gamelist", req -> {
            Set<String> genres = split(req.get("genreids"));
            String kw = req.get("kw");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : games) {
                JsonObject g = e.getAsJsonObject();
                if (!genres.isEmpty() && !genres.contains(str(g, "genre_id"))) continue;
                if (!kw.isEmpty() && !str(g, "gamename").contains(kw)) continue;
                JsonObject b = new JsonObject();
                b.addProperty("gameid", str(g, "gameid"));
                b.addProperty("gamename", str(g, "gamename"));
                b.addProperty("gameicon", icon(g));
                rows.add(b);
            }
            JsonArray out = new JsonArray();
            for (JsonObject b : page(rows, req.getInt("page", 1), PAGE)) out.add(b);
            return Reply.ok(out);
        });

        // item details
        s.on("game_goods_info", req -> {
            Users.User u = req.user();
            String uid = u == null ? "" : u.uid;
            JsonObject d = new JsonObject();
            JsonObject g;
            if (!req.get("unid").isEmpty()) {
                JsonObject a = find(accounts, "unid", req.get("unid"));
                if (a == null) return Reply.fail("err", "商品不存在");
                g = find(games, "gameid", str(a, "gameid"));
                d.addProperty("type", 4);
                d.addProperty("need_integral", str(a, "need_integral"));
                d.addProperty("free", a.get("free").getAsInt());
                JsonObject k = new JsonObject();
                for (String key : new String[]{"unid", "title", "paytotal", "logtime", "servername", "cangettime"}) k.addProperty(key, str(a, key));
                k.addProperty("status", st.soldAccounts.contains(str(a, "unid")) ? "3" : "1");
                k.add("pics", a.get("pics"));
                d.add("unkzinfo", k);
                d.addProperty("is_collection", collected(st, uid, "4:" + str(a, "unid")) ? 1 : 0);
                JsonArray more = new JsonArray();
                for (JsonElement e : accounts) {
                    JsonObject o = e.getAsJsonObject();
                    if (o == a || !str(o, "gameid").equals(str(g, "gameid")) || st.soldAccounts.contains(str(o, "unid"))) continue;
                    JsonObject m = listBase(g);
                    m.addProperty("u_type", "3");
                    m.addProperty("unid", str(o, "unid"));
                    m.addProperty("title", str(o, "title"));
                    m.addProperty("need_integral", str(o, "need_integral"));
                    m.addProperty("free", o.get("free").getAsInt());
                    more.add(m);
                }
                d.add("list", more);
            } else if (!req.get("scid").isEmpty()) {
                JsonObject sc = find(data.getAsJsonArray("sc"), "scid", req.get("scid"));
                if (sc == null) return Reply.fail("err", "商品不存在");
                g = find(games, "gameid", str(sc, "gameid"));
                d.addProperty("type", 2);
                JsonObject k = new JsonObject();
                for (String key : new String[]{"scid", "title", "price", "total", "n_pay_discount"}) k.addProperty(key, str(sc, key));
                k.addProperty("cid", str(g, "cid"));
                d.add("scinfo", k);
                d.addProperty("is_collection", collected(st, uid, "2:" + str(g, "cid")) ? 1 : 0);
                d.add("list", new JsonArray());
            } else {
                g = find(games, "cid", req.get("cid"));
                if (g == null) return Reply.fail("err", "商品不存在");
                int type = g.get("type").getAsInt();
                d.addProperty("type", type);
                d.addProperty("discount", str(g, "discount"));
                d.addProperty("need_integral", "0");
                d.addProperty("free", 1);
                d.addProperty("is_collection", collected(st, uid, type + ":" + str(g, "cid")) ? 1 : 0);
                JsonArray more = new JsonArray();
                for (JsonElement e : games) {
                    JsonObject o = e.getAsJsonObject();
                    if (o == g || o.get("type").getAsInt() != type || !str(o, "genre_id").equals(str(g, "genre_id"))) continue;
                    JsonObject m = listBase(o);
                    m.addProperty("c_type", String.valueOf(type));
                    m.addProperty("cid", str(o, "cid"));
                    m.addProperty("title", str(o, "title"));
                    m.addProperty("discount", str(o, "discount"));
                    more.add(m);
                }
                d.add("list", more);
            }
            JsonObject info = new JsonObject();
            for (String key : new String[]{"cid", "gameid", "gamename", "genre", "plat_id", "platname", "gamedes", "title", "video_url", "video_pic"}) info.addProperty(key, str(g, key));
            info.addProperty("gameicon", icon(g));
            info.addProperty("download_url", "https://down.example/" + str(g, "gameid") + ".apk");
            info.add("pics", g.get("pics"));
            d.add("gameinfo", info);
            JsonObject fl = new JsonObject();
            fl.addProperty("cid", str(g, "cid"));
            fl.addProperty("fldes", str(g, "fldes"));
            fl.addProperty("title", str(g, "title"));
            d.add("flinfo", fl);
            int total = 0;
            for (JsonElement e : data.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "gameid").equals(str(g, "gameid"))) total += Integer.parseInt(str(c, "amount"));
            }
            d.addProperty("coupon_total", String.valueOf(total));
            d.add("cardlist", cardsOf(data, str(g, "gameid")));
            return Reply.ok(d);
        });
        s.on("game_news_list", req -> {
            JsonObject g = find(games, "cid", req.get("cid"));
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("news")) {
                JsonObject n = e.getAsJsonObject();
                if (g != null && str(n, "gameid").equals(str(g, "gameid"))) out.add(n);
            }
            return Reply.ok(out);
        });
        // an account (unid) or a welfare account (cid, at welfarePrice points) for the user
        BiFunction<Req, Integer, Reply> claim = (req, welfarePrice) -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            String unid = req.get("unid");
            JsonObject a = unid.isEmpty() ? null : find(accounts, "unid", unid);
            JsonObject g = a != null ? find(games, "gameid", str(a, "gameid")) : find(games, "cid", req.get("cid"));
            if (g == null) return Reply.fail("err", "商品不存在");
            List<Claim> mine = st.claims(u.uid);
            if (a != null && st.soldAccounts.contains(unid)) return Reply.fail("err", "该账号已被领取");
            if (a == null) {
                for (Claim c : mine) {
                    if (str(g, "cid").equals(c.cid)) return Reply.fail("ok1", "您已领取过该游戏的账号");
                }
            }
            if (g.has("need_cert") && g.get("need_cert").getAsBoolean() && (u.realName == null || u.realName.isEmpty())) {
                return Reply.fail("ok3", "领取该账号需先实名认证");
            }
            long now = System.currentTimeMillis();
            if (!mine.isEmpty() && now - mine.get(mine.size() - 1).time < CLAIM_GAP_MS) {
                return Reply.fail("ok2", "10分钟内只能领取一个账号");
            }
            int need = a != null && a.get("free").getAsInt() != 1 ? Integer.parseInt(str(a, "need_integral")) : welfarePrice;
            if (u.points < need) return Reply.fail("err1", "领号币余额不足");
            String username;
            String password;
            if (a != null) {
                username = str(a, "username");
                password = str(a, "password");
                st.soldAccounts.add(unid);
            } else {
                JsonArray pool = g.getAsJsonArray("pool");
                int used = st.poolUsed.getOrDefault(str(g, "cid"), 0);
                if (used >= pool.size()) return Reply.fail("err", "该游戏的账号已领完");
                st.poolUsed.put(str(g, "cid"), used + 1);
                username = str(pool.get(used).getAsJsonObject(), "username");
                password = str(pool.get(used).getAsJsonObject(), "password");
                unid = st.nextUnid();
            }
            if (need > 0) req.server.users.addPoints(u, -need, "领取" + str(g, "gamename") + "账号");
            mine.add(new Claim(unid, str(g, "cid"), str(g, "gameid"), username, password, now));
            JsonObject o = new JsonObject();
            o.addProperty("username", username);
            o.addProperty("password", password);
            o.addProperty("gamename", str(g, "gamename"));
            o.addProperty("server", a != null ? str(a, "servername") : "全区全服");
            o.addProperty("download_url", "https://down.example/" + str(g, "gameid") + ".apk");
            return Reply.ok("领取成功", o);
        };
        s.on("usernumget", req -> claim.apply(req, 0));
        s.on("collection", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            String id = req.get("unid").isEmpty() ? req.get("cid") : req.get("unid");
            if (id.isEmpty()) return Reply.fail("err", "参数错误");
            Set<String> mine = st.collections.computeIfAbsent(u.uid, k -> new LinkedHashSet<>());
            String key = req.get("type") + ":" + id;
            if (mine.remove(key)) return Reply.ok("取消收藏成功", null);
            mine.add(key);
            return Reply.ok("收藏成功", null);
        });
        s.on("game_card_list", req -> {
            JsonObject g = find(games, "cid", req.get("cid"));
            return Reply.ok(g == null ? new JsonArray() : cardsOf(data, str(g, "gameid")));
        });
        s.on("getcard", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            if (u.phone == null || u.phone.isEmpty()) return Reply.fail("no_bind_mobile", "请先绑定手机号");
            JsonObject c = find(data.getAsJsonArray("cards"), "cardid", req.get("cardid"));
            if (c == null) return Reply.fail("err", "礼包不存在");
            if (!req.get("unid").isEmpty() && account(st, u, req.get("unid"), str(c, "gameid")) == null) {
                return Reply.fail("err", "请选择该游戏的账号");
            }
            Map<String, String> mine = st.cards.computeIfAbsent(u.uid, k -> new HashMap<>());
            if (mine.containsKey(str(c, "cardid"))) return Reply.fail("err", "您已领取过该礼包");
            String code = "GC" + str(c, "cardid") + u.uid;
            mine.put(str(c, "cardid"), code);
            JsonObject o = new JsonObject();
            o.addProperty("card", code);
            return Reply.ok("领取成功", o);
        });
        s.on("account_get", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            // without a card it is a welfare account of the privileges page (data/task.json), claimed
            // as on the details screen, at the points price of its entry there
            if (req.get("cardid").isEmpty()) {
                JsonObject w = find(Data.get("task", "welfare").getAsJsonArray(), "cid", req.get("cid"));
                return claim.apply(req, w == null || !w.has("need_integral") ? 0 : w.get("need_integral").getAsInt());
            }
            JsonObject g = find(games, "cid", req.get("cid"));
            JsonObject c = find(data.getAsJsonArray("cards"), "cardid", req.get("cardid"));
            if (g == null || c == null) return Reply.fail("err", "礼包不存在");
            Map<String, String> cards = st.cards.computeIfAbsent(u.uid, k -> new HashMap<>());
            if (cards.containsKey(str(c, "cardid"))) return Reply.fail("err", "您已领取过该礼包");
            Claim account = null;
            for (Claim cl : st.claims(u.uid)) if (str(g, "cid").equals(cl.cid)) account = cl;
            if (account == null) {
                JsonArray pool = g.getAsJsonArray("pool");
                int used = st.poolUsed.getOrDefault(str(g, "cid"), 0);
                if (used >= pool.size()) return Reply.fail("err", "该游戏的账号已领完");
                st.poolUsed.put(str(g, "cid"), used + 1);
                JsonObject p = pool.get(used).getAsJsonObject();
                account = new Claim(st.nextUnid(), str(g, "cid"), str(g, "gameid"), str(p, "username"), str(p, "password"), System.currentTimeMillis());
                st.claims(u.uid).add(account);
            }
            String code = "GC" + str(c, "cardid") + u.uid;
            cards.put(str(c, "cardid"), code);
            JsonObject card = new JsonObject();
            card.addProperty("cardid", str(c, "cardid"));
            card.addProperty("card", code);
            card.addProperty("cardname", str(c, "cardname"));
            card.addProperty("cardcontent", str(c, "cardcontent"));
            JsonObject o = new JsonObject();
            o.addProperty("unid", account.unid);
            o.addProperty("username", account.username);
            o.addProperty("password", account.password);
            o.addProperty("server", "全区全服");
            o.addProperty("gamename", str(g, "gamename"));
            o.addProperty("download_url", "https://down.example/" + str(g, "gameid") + ".apk");
            o.add("lsb_card", card);
            return Reply.ok("领取成功", o);
        });
        s.on("get_plat_coupon_list", req -> {
            Users.User u = req.user();
            Set<String> mine = u == null ? Collections.emptySet() : st.coupons.getOrDefault(u.uid, Collections.emptySet());
            JsonObject g = find(games, "cid", req.get("cid"));
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (g == null || !str(c, "gameid").equals(str(g, "gameid"))) continue;
                JsonObject b = c.deepCopy();
                b.remove("gameid");
                b.addProperty("range", str(g, "gamename"));
                b.addProperty("hasget", mine.contains(str(c, "coupon_id")) ? 1 : 0);
                out.add(b);
            }
            return Reply.ok(out);
        });
        s.on("get_plat_coupon", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            JsonObject c = find(data.getAsJsonArray("coupons"), "coupon_id", req.get("coupon_id"));
            if (c == null) return Reply.fail("err", "代金券不存在");
            Claim account = account(st, u, req.get("unid"), null);
            if (account == null) return Reply.fail("err", "请选择您的账号");
            if (!account.gameid.equals(str(c, "gameid"))) return Reply.fail("err", "请选择该游戏的账号");
            if (!st.coupons.computeIfAbsent(u.uid, k -> new LinkedHashSet<>()).add(str(c, "coupon_id"))) {
                return Reply.fail("err", "您已领取过该代金券");
            }
            st.couponAccounts.computeIfAbsent(u.uid, k -> new HashMap<>()).put(str(c, "coupon_id"), account.unid);
            return Reply.ok("领取成功", null);
        });
        // my_usernum (the user's accounts) is answered by MeApis from this state.
    }

    /** The user's account (claim) of this unid, and of the game gameid unless that is null; or null. */
    static Claim account(State st, Users.User u, String unid, String gameid) {
        for (Claim c : st.claims(u.uid)) if (c.unid.equals(unid) && (gameid == null || gameid.equals(c.gameid))) return c;
        return null;
    }

    private static boolean collected(State st, String uid, String key) {
        return st.collections.getOrDefault(uid, Collections.emptySet()).contains(key);
    }

    private static JsonArray cardsOf(JsonObject data, String gameid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cards")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "gameid").equals(gameid)) continue;
            JsonObject b = c.deepCopy();
            b.remove("gameid");
            out.add(b);
        }
        return out;
    }

    private static JsonObject hotBean(JsonObject g) {
        JsonObject b = new JsonObject();
        for (String k : new String[]{"cid", "gameid", "gamename", "title", "genre_id", "tag"}) b.addProperty(k, str(g, k));
        b.addProperty("gameicon", icon(g));
        b.addProperty("c_type", String.valueOf(g.get("type").getAsInt()));
        return b;
    }

    private static JsonObject flBean(JsonObject g, State st, JsonObject data) {
        JsonObject b = new JsonObject();
        for (String k : new String[]{"cid", "gameid", "gamename", "title", "genre_id", "tag", "discount"}) b.addProperty(k, str(g, k));
        b.addProperty("genre_str", str(g, "genre") + "·" + str(g, "platname"));
        b.addProperty("gameicon", icon(g));
        b.addProperty("account_icon", icon(g));
        b.addProperty("c_type", "3");
        b.addProperty("need_integral", "0");
        int left = g.getAsJsonArray("pool").size() - st.poolUsed.getOrDefault(str(g, "cid"), 0);
        b.addProperty("get_count_label", "剩余" + left + "个");
        b.add("title_tag", new JsonArray());
        b.add("label_info", new JsonArray());
        return b;
    }

    private static JsonObject goodsBase(JsonObject g) {
        JsonObject b = new JsonObject();
        b.addProperty("gameid", str(g, "gameid"));
        b.addProperty("gamename", str(g, "gamename"));
        b.addProperty("gameicon", icon(g));
        b.add("title_tag", new JsonArray());
        return b;
    }

    private static JsonObject listBase(JsonObject g) {
        JsonObject m = new JsonObject();
        m.addProperty("gameid", str(g, "gameid"));
        m.addProperty("gamename", str(g, "gamename"));
        m.addProperty("gameicon", icon(g));
        m.addProperty("genre", str(g, "genre"));
        return m;
    }

    private static String icon(JsonObject g) {
        return "https://cdn.example/game/" + str(g, "gameid") + ".png";
    }

    static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject find(JsonArray arr, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : arr) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    static Set<String> split(String csv) {
        Set<String> out = new LinkedHashSet<>();
        if (csv != null) for (String p : Arrays.asList(csv.split(","))) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (from >= rows.size()) return new ArrayList<>();
        return rows.subList(from, Math.min(rows.size(), from + size));
    }
}
