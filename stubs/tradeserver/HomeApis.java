/*
 * Stand-in trade server (see TradeServer): the answers for the home area's api names: the home
 * page (index_page_xg), the user's messages (msg_kefumsg) and the accounts the user offered for
 * sale (sell_account_list). The games, welfare items (cid) and accounts for sale (unid) are the
 * game area's (data/game.json); game_list, game_goods and account_hall, which the home screens
 * send too, are answered by GameApis from them. data/home.json picks what the home page shows
 * and holds the fixed messages; data/me.json's demo user has offers of its own. State: the
 * accounts each user offered for sale (the market's sell_account adds them through sold()); the
 * messages follow the accounts the user claimed (GameApis.State).
 */
package tradeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class HomeApis {
    /** Per running server: uid -> the accounts that user offered for sale, newest first. */
    private static final Map<TradeServer, Map<String, List<JsonObject>>> SALES = new WeakHashMap<>();

    private HomeApis() {
    }

    static void register(TradeServer s) {
        s.on("index_page_xg", HomeApis::homePage);
        s.on("msg_kefumsg", HomeApis::messages);
        s.on("sell_account_list", HomeApis::sellAccountList);
        // The older home page (HomeFragment), which nothing in the app opens.
        s.on("index_page2103", req -> Reply.fail("err", "旧版首页已停用"));
    }

    /**
     * Records an account the user offers for sale (for the market's sell_account): it heads the
     * user's sell_account_list, waiting for review.
     */
    static synchronized void sold(TradeServer s, Users.User u, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("content", content);
        o.addProperty("create_time", System.currentTimeMillis() / 1000);
        o.addProperty("status_label", "审核中");
        sales(s, u).add(0, o);
    }

    private static synchronized List<JsonObject> sales(TradeServer s, Users.User u) {
        Map<String, List<JsonObject>> all = SALES.computeIfAbsent(s, k -> new java.util.HashMap<>());
        return all.computeIfAbsent(u.uid, k -> {
            List<JsonObject> list = new ArrayList<>();
            JsonObject demo = Data.get("me", "demo").getAsJsonObject();
            // the demo user (data/me.json) starts with offers of its own; anyone else with none
            if (u == s.users.byName(GameApis.str(demo, "username"))) {
                for (JsonElement e : demo.getAsJsonArray("sold")) list.add(e.getAsJsonObject());
            }
            return list;
        });
    }

    private static String icon(JsonObject game) {
        return "https://cdn.example/game/" + GameApis.str(game, "gameid") + ".png";
    }

    /**
     * A home list item (NewHomeBean.FlListBean) for a welfare/discount item's cid or an account's
     * unid of data/game.json; null for an account that is gone.
     */
    private static JsonObject item(JsonObject game, TradeServer s, String id) {
        JsonArray games = game.getAsJsonArray("games");
        JsonObject g = GameApis.find(games, "cid", id);
        JsonObject b = new JsonObject();
        if (g != null) {
            b.addProperty("cid", id);
            b.addProperty("c_type", String.valueOf(g.get("type").getAsInt()));
            b.addProperty("title", GameApis.str(g, "title"));
            b.addProperty("discount", GameApis.str(g, "discount"));
            b.addProperty("need_integral", "0");
            b.addProperty("account_icon", icon(g));
        } else {
            JsonObject a = GameApis.find(game.getAsJsonArray("accounts"), "unid", id);
            if (a == null) throw new IllegalStateException("data/home.json names " + id + ", which data/game.json lacks");
            if (GameApis.state(s).soldAccounts.contains(id)) return null;
            g = GameApis.find(games, "gameid", GameApis.str(a, "gameid"));
            b.addProperty("account_id", id);
            b.addProperty("u_type", "3");
            b.addProperty("title", GameApis.str(a, "title"));
            b.addProperty("need_integral", GameApis.str(a, "need_integral"));
            b.addProperty("account_icon", icon(g));
        }
        b.addProperty("gameid", GameApis.str(g, "gameid"));
        b.addProperty("gamename", GameApis.str(g, "gamename"));
        b.addProperty("gameicon", icon(g));
        b.addProperty("coupon_total", "0");
        JsonArray tags = new JsonArray();
        if (!GameApis.str(g, "genre").isEmpty()) tags.add(GameApis.str(g, "genre"));
        tags.add(GameApis.str(g, "platname"));
        b.add("title_tag", tags);
        return b;
    }

    /** The home list items of the ids whose game is of one of the genres (all for none). */
    private static JsonArray items(JsonObject game, TradeServer s, JsonArray ids, Set<String> genres) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject b = item(game, s, id.getAsString());
            if (b != null && ofGenres(game, b, genres)) out.add(b);
        }
        return out;
    }

    private static boolean ofGenres(JsonObject game, JsonObject item, Set<String> genres) {
        JsonObject g = GameApis.find(game.getAsJsonArray("games"), "gameid", GameApis.str(item, "gameid"));
        return genres.isEmpty() || genres.contains(GameApis.str(g, "genre_id"));
    }

    /** index_page_xg: the sections of the home tab (NewHomeBean), of the games of the genres genreids names. */
    private static Reply homePage(Req req) {
        JsonObject game = Data.load("game");
        JsonObject home = Data.get("home", "home").getAsJsonObject();
        Set<String> genres = GameApis.split(req.get("genreids"));
        JsonObject page = new JsonObject();
        page.add("jy_count", home.get("jy_count"));
        page.add("banner_one", home.get("banner_one"));
        JsonArray recommend = new JsonArray();
        for (JsonObject b : asList(items(game, req.server, home.getAsJsonArray("recommend"), genres))) {
            JsonObject r = new JsonObject();
            for (String k : new String[]{"cid", "account_id", "title", "gameicon", "account_icon", "need_integral"}) {
                if (b.has(k)) r.add(k, b.get(k));
            }
            recommend.add(r);
        }
        page.add("recommend", recommend);
        page.add("fl_list", items(game, req.server, home.getAsJsonArray("fl_list"), genres));
        page.add("zk_list", items(game, req.server, home.getAsJsonArray("zk_list"), genres));
        JsonArray coupons = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("coupon_list")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            JsonObject b = item(game, req.server, GameApis.str(c, "cid"));
            if (!ofGenres(game, b, genres)) continue;
            c.add("gamename", b.get("gamename"));
            c.add("c_type", b.get("c_type"));
            coupons.add(c);
        }
        page.add("coupon_list", coupons);
        page.add("genre_list", home.get("genre_list"));
        return Reply.ok(page);
    }

    private static List<JsonObject> asList(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /**
     * msg_kefumsg: the logged-in user's messages, newest first: one per account the user claimed
     * (its login in remark) and the fixed ones.
     */
    private static Reply messages(Req req) {
        Users.User u = req.user();
        if (u == null) return Reply.fail("err", "请先登录");
        JsonArray games = Data.load("game").getAsJsonArray("games");
        List<JsonObject> list = asList(Data.get("home", "messages").getAsJsonArray());
        for (GameApis.Claim c : GameApis.state(req.server).claims(u.uid)) {
            JsonObject g = GameApis.find(games, "gameid", c.gameid);
            JsonObject m = new JsonObject();
            m.addProperty("msgcontent", "您领取的《" + GameApis.str(g, "gamename") + "》账号已到账，点击查看详情。");
            m.addProperty("logtime", String.valueOf(c.time / 1000));
            m.addProperty("page_type", "3");
            m.addProperty("jump_title", "");
            m.addProperty("jump_url", "https://down.example/" + c.gameid + ".apk");
            JsonObject remark = new JsonObject();
            remark.addProperty("username", c.username);
            remark.addProperty("password", c.password);
            remark.addProperty("gamename", GameApis.str(g, "gamename"));
            remark.addProperty("platname", GameApis.str(g, "platname"));
            m.add("remark", remark);
            list.add(m);
        }
        list.sort((a, b) -> Long.compare(Long.parseLong(GameApis.str(b, "logtime")), Long.parseLong(GameApis.str(a, "logtime"))));
        JsonArray out = new JsonArray();
        for (JsonObject m : list) out.add(m);
        return Reply.ok(out);
    }

    /** sell_account_list: the accounts the logged-in user offered for sale, newest first. */
    private static Reply sellAccountList(Req req) {
        Users.User u = req.user();
        if (u == null) return Reply.fail("err", "请先登录");
        JsonArray list = new JsonArray();
        List<JsonObject> sales = sales(req.server, u);
        for (int i = 0; i < sales.size(); i++) {
            JsonObject c = sales.get(i).deepCopy();
            c.addProperty("id", sales.size() - i);
            list.add(c);
        }
        return Reply.ok(list);
    }
}
