/*
 * Stand-in trade server (see TradeServer): the answers for the market area's api names: the coupon
 * hall and the coupon grid of the market tab (coupon_hall, select_coupon_plat, has_coupon_game_list),
 * the recommended welfare games (index_more2), the want-sell form (sell_account), today's free
 * coupons (everyday_free_coupon), the free coupon centre (free_coupon_list), the card centre
 * (cardlist), the home coupon card (get_plat_coupon_card) and coupons for points
 * (get_coupon_byintegral). Data: data/market.json (the coupons by gameid with their points price,
 * the grid's games by cid with the orders' keys, the hall, today's coupons) over the games, cards
 * and coupons of data/game.json (a coupon of both files has game.json's fields). State: the grid's
 * sales per cid; the coupons and cards a user got are GameApis.State's (what "my coupons" and
 * "my cards" list), points live on Users.User.points, the coupon welfare on Users.User.cardfuli,
 * offers for sale in HomeApis.
 */
package tradeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers the market area's api names from the market and game data that register fetches once,
 * which every handler it installs then reuses. register merges the two files' coupons into one
 * map, game data winning on shared fields, and keeps a per-server count of coupons handed out per
 * cid. get_plat_coupon_card and get_coupon_byintegral raise that count, and select_coupon_plat's
 * "total" order adds it to each row's sales. Coupons, the account each coupon went to, and cards
 * live in GameApis.State; points are taken through the server's users. sell_account hands the
 * offer to HomeApis.sold.
 */
final class MarketApis {
    static final int PAGE = 10;

    private MarketApis() {
    }

    static void register(TradeServer s) {
        JsonObject market = Data.load("market");
        JsonObject game = Data.load("game");
        JsonArray games = game.getAsJsonArray("games");
        GameApis.State gst = GameApis.state(s);
        int plPage = market.get("page_size").getAsInt();
        Map<String, JsonObject> coupons = coupons(market, game);
        List<JsonObject> plats = new ArrayList<>();
        for (JsonElement e : market.getAsJsonArray("plats")) plats.add(e.getAsJsonObject());
        /* cid -> coupons handed out from the market (exchanged, coupon cards) */
        Map<String, Integer> sold = new HashMap<>();

        s.on("coupon_hall", req -> Reply.ok(market.get("hall")));
        s.on("select_coupon_plat", req -> {
            String gameid = req.get("gameid");
            Set<String> cids = GameApis.split(req.get("cids"));
            String genre = req.get("genre_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : plats) {
                JsonObject g = GameApis.find(games, "cid", GameApis.str(p, "cid"));
                if (g == null) continue;
                if (!gameid.isEmpty() && !gameid.equals(GameApis.str(g, "gameid"))) continue;
                if (!cids.isEmpty() && !cids.contains(GameApis.str(p, "cid"))) continue;
                if (!genre.isEmpty() && !genre.equals(GameApis.str(g, "genre_id"))) continue;
                rows.add(p);
            }
            String order = req.get("order");
            Comparator<JsonObject> by;
            if ("hot".equals(order)) {
                by = Comparator.comparingInt(p -> p.get("hot").getAsInt());
            } else if ("total".equals(order)) {
                by = Comparator.comparingInt(p -> p.get("sales").getAsInt() + sold.getOrDefault(GameApis.str(p, "cid"), 0));
            } else {
                by = Comparator.comparingLong(p -> p.get("addtime").getAsLong());
            }
            rows.sort(by.reversed());
            // one game's rows come whole; the grid comes page by page
            if (gameid.isEmpty() || !req.get("page").isEmpty()) rows = GameApis.page(rows, req.getInt("page", 1), plPage);
            JsonArray out = new JsonArray();
            for (JsonObject p : rows) out.add(platBean(GameApis.find(games, "cid", GameApis.str(p, "cid")), coupons));
            return Reply.ok(out);
        });
        s.on("has_coupon_game_list", req -> {
            String kw = req.get("kw");
            Set<String> genres = GameApis.split(req.get("genreids"));
            Set<String> seen = new LinkedHashSet<>();
            JsonArray out = new JsonArray();
            for (JsonObject p : plats) {
                JsonObject g = GameApis.find(games, "cid", GameApis.str(p, "cid"));
                if (g == null || !seen.add(GameApis.str(g, "gameid"))) continue;
                if (!kw.isEmpty() && !GameApis.str(g, "gamename").contains(kw)) continue;
                if (!genres.isEmpty() && !genres.contains(GameApis.str(g, "genre_id"))) continue;
                JsonObject b = new JsonObject();
                b.addProperty("gameid", GameApis.str(g, "gameid"));
                b.addProperty("gamename", GameApis.str(g, "gamename"));
                b.addProperty("gameicon", icon(g));
                out.add(b);
            }
            return Reply.ok(out);
        });
        s.on("index_more2", req -> {
            Set<String> genres = GameApis.split(req.get("genreids"));
            boolean tuijian = "1".equals(req.get("tuijian"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : games) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("type").getAsInt() != 3) continue;
                if (tuijian && g.get("hot").getAsInt() != 1) continue;
                if (!genres.isEmpty() && !genres.contains(GameApis.str(g, "genre_id"))) continue;
                rows.add(g);
            }
            JsonArray out = new JsonArray();
            for (JsonObject g : GameApis.page(rows, req.getInt("page", 1), PAGE)) {
                JsonObject b = new JsonObject();
                for (String k : new String[]{"cid", "gameid", "gamename", "title"}) b.addProperty(k, GameApis.str(g, k));
                b.addProperty("genre_str", GameApis.str(g, "genre"));
                b.addProperty("gameicon", icon(g));
                out.add(b);
            }
            return Reply.ok(out);
        });

        // the want-sell form: the offer waits for review in the user's sell_account_list
        s.on("sell_account", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            for (String k : new String[]{"game_account", "game_password", "game_name", "game_server", "pay_amount", "price"}) {
                if (req.get(k).trim().isEmpty()) return Reply.fail("err", "请填写完整的账号信息");
            }
            HomeApis.sold(s, u, req.get("game_name") + " " + req.get("game_server") + " 充值" + req.get("pay_amount")
                    + "元 售价 " + req.get("price") + "元");
            return Reply.ok("提交成功", null);
        });

        // today's free coupons, valid from today on for their days
        s.on("everyday_free_coupon", req -> {
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            JsonArray out = new JsonArray();
            for (JsonElement e : market.getAsJsonArray("everyday")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject b = new JsonObject();
                b.addProperty("pft", GameApis.str(c, "pft"));
                b.addProperty("cdt", GameApis.str(c, "cdt"));
                b.addProperty("expiry_begin", String.valueOf(today));
                b.addProperty("expiry_end", String.valueOf(today + c.get("days").getAsLong() * 86400 - 1));
                out.add(b);
            }
            return Reply.ok(out);
        });

        // the free coupon centre: every coupon, marked when the user has it
        s.on("free_coupon_list", req -> {
            Users.User u = req.user();
            Set<String> mine = u == null ? Collections.emptySet() : gst.coupons.getOrDefault(u.uid, Collections.emptySet());
            List<JsonObject> rows = new ArrayList<>(coupons.values());
            JsonArray list = new JsonArray();
            for (JsonObject c : GameApis.page(rows, req.getInt("page", 1), PAGE)) {
                JsonObject g = GameApis.find(games, "gameid", GameApis.str(c, "gameid"));
                JsonObject b = new JsonObject();
                b.addProperty("coupon_id", GameApis.str(c, "coupon_id"));
                b.addProperty("cid", GameApis.str(g, "cid"));
                b.addProperty("gamename", GameApis.str(g, "gamename"));
                b.addProperty("pft", GameApis.str(c, "amount"));
                b.addProperty("hasget", mine.contains(GameApis.str(c, "coupon_id")) ? 1 : 0);
                list.add(b);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return Reply.ok(o);
        });

        // the card centre: every gift card, with the code once the user got it (getcard, GameApis)
        s.on("cardlist", req -> {
            Users.User u = req.user();
            Map<String, String> mine = u == null ? Collections.emptyMap() : gst.cards.getOrDefault(u.uid, Collections.emptyMap());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : game.getAsJsonArray("cards")) rows.add(e.getAsJsonObject());
            JsonArray list = new JsonArray();
            for (JsonObject c : GameApis.page(rows, req.getInt("page", 1), PAGE)) {
                JsonObject g = GameApis.find(games, "gameid", GameApis.str(c, "gameid"));
                String code = mine.get(GameApis.str(c, "cardid"));
                JsonObject b = new JsonObject();
                for (String k : new String[]{"cardid", "cardname", "cardcontent", "cardkucun"}) b.addProperty(k, GameApis.str(c, k));
                b.addProperty("cid", GameApis.str(g, "cid"));
                b.addProperty("gamename", GameApis.str(g, "gamename"));
                b.addProperty("gameicon", icon(g));
                b.addProperty("hasget", code == null ? 0 : 1);
                b.addProperty("card", code == null ? "" : code);
                list.add(b);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return Reply.ok(o);
        });

        // the home coupon card: once per user, the coupons of the chosen account's game
        s.on("get_plat_coupon_card", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            if (u.cardfuli == 1) return Reply.fail("err", "您已领取过卡券福利");
            GameApis.Claim account = account(gst, u, req.get("unid"));
            if (account == null) return Reply.fail("err", "请选择您的账号");
            JsonObject g = GameApis.find(games, "gameid", account.gameid);
            JsonArray out = new JsonArray();
            Set<String> mine = gst.coupons.computeIfAbsent(u.uid, k -> new LinkedHashSet<>());
            for (JsonObject c : coupons.values()) {
                if (!account.gameid.equals(GameApis.str(c, "gameid"))) continue;
                mine.add(GameApis.str(c, "coupon_id"));
                gst.couponAccounts.computeIfAbsent(u.uid, k -> new HashMap<>()).put(GameApis.str(c, "coupon_id"), account.unid);
                sold.merge(account.cid, 1, Integer::sum);
                out.add(couponBean(c, g, account));
            }
            if (out.size() == 0) return Reply.fail("err", "该账号的游戏暂无卡券");
            u.cardfuli = 1;
            return Reply.ok("领取成功", out);
        });

        // a coupon for points, onto one of the user's accounts
        s.on("get_coupon_byintegral", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            JsonObject c = coupons.get(req.get("coupon_id"));
            if (c == null) return Reply.fail("err", "代金券不存在");
            GameApis.Claim account = account(gst, u, req.get("unid"));
            if (account == null) return Reply.fail("err", "请选择您的账号");
            Set<String> mine = gst.coupons.computeIfAbsent(u.uid, k -> new LinkedHashSet<>());
            if (mine.contains(GameApis.str(c, "coupon_id"))) return Reply.fail("err", "您已兑换过该代金券");
            int price = Integer.parseInt(GameApis.str(c, "integral"));
            if (u.points < price) return Reply.fail("err", "积分不足");
            req.server.users.addPoints(u, -price, "兑换" + GameApis.str(c, "amount") + "元代金券");
            mine.add(GameApis.str(c, "coupon_id"));
            gst.couponAccounts.computeIfAbsent(u.uid, k -> new HashMap<>()).put(GameApis.str(c, "coupon_id"), account.unid);
            JsonObject g = GameApis.find(games, "gameid", GameApis.str(c, "gameid"));
            sold.merge(GameApis.str(g, "cid"), 1, Integer::sum);
            return Reply.ok("兑换成功", null);
        });
    }

    /** market.json's coupons by id, in its order; a coupon game.json has too takes game.json's fields. */
    private static Map<String, JsonObject> coupons(JsonObject market, JsonObject game) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonElement e : market.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            JsonObject same = GameApis.find(game.getAsJsonArray("coupons"), "coupon_id", GameApis.str(c, "coupon_id"));
            if (same != null) for (Map.Entry<String, JsonElement> f : same.entrySet()) c.add(f.getKey(), f.getValue());
            out.put(GameApis.str(c, "coupon_id"), c);
        }
        return out;
    }

    /** The user's account (claim) of this unid, or null. */
    private static GameApis.Claim account(GameApis.State gst, Users.User u, String unid) {
        for (GameApis.Claim c : gst.claims(u.uid)) if (c.unid.equals(unid)) return c;
        return null;
    }

    /** A grid row (CouponPlatBean): the game and its coupons together. */
    private static JsonObject platBean(JsonObject g, Map<String, JsonObject> coupons) {
        int total = 0;
        int num = 0;
        StringBuilder title = new StringBuilder();
        for (JsonObject c : coupons.values()) {
            if (!GameApis.str(g, "gameid").equals(GameApis.str(c, "gameid"))) continue;
            total += Integer.parseInt(GameApis.str(c, "amount"));
            num++;
            if (title.length() > 0) title.append('+');
            title.append(GameApis.str(c, "amount")).append('元');
        }
        JsonObject b = new JsonObject();
        for (String k : new String[]{"cid", "gameid", "gamename", "genre"}) b.addProperty(k, GameApis.str(g, k));
        b.addProperty("gameicon", icon(g));
        b.addProperty("total", total + "元");
        b.addProperty("num", String.valueOf(num));
        b.addProperty("title", title.toString());
        return b;
    }

    /** A coupon the user got (me.bean.CouponBean), on the account it went to. */
    private static JsonObject couponBean(JsonObject c, JsonObject g, GameApis.Claim account) {
        JsonObject b = new JsonObject();
        b.addProperty("id", GameApis.str(c, "coupon_id"));
        b.addProperty("cid", GameApis.str(g, "cid"));
        b.addProperty("amount", GameApis.str(c, "amount"));
        b.addProperty("use_cdt", GameApis.str(c, "use_cdt"));
        b.addProperty("range", GameApis.str(g, "gamename"));
        b.addProperty("expiry", GameApis.str(c, "expiry"));
        b.addProperty("platname", GameApis.str(g, "platname"));
        b.addProperty("username", account.username);
        b.addProperty("jump_url", "https://down.example/" + GameApis.str(g, "gameid") + ".apk");
        return b;
    }

    private static String icon(JsonObject g) {
        return "https://cdn.example/game/" + GameApis.str(g, "gameid") + ".png";
    }
}
