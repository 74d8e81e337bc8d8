/*
 * Stand-in trade server (see TradeServer): the answers for the game lists's api names: the
 * finished-account (hs_*), welfare (fl_*), discount (zk_*), first-top-up (index_more3,
 * dc_gamelist3), topic (game_container), newly-listed (game_new_list) and one-game (dc_gamelist2)
 * lists, the games like a paid one (dc_game_like), the account check before a top-up
 * (plat_username_check) and the two orders (byscnum, plat_username_pay).
 * Data: the games, accounts and first-top-up accounts of data/game.json, with data/gamelists.json
 * (banners, client types, topics, platform accounts). The orders go to the user's orders that
 * MeApis keeps (my orders, order details, the cancellation check). An order is created unpaid and
 * stays so: the app's payment step is a stand-in that answers unpaid.
 */
package tradeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GameListApis {
    /** Points per yuan of a points deduction (SelecteIntegralPop: 200 points pay 1 yuan). */
    private static final int POINTS_PER_YUAN = 200;

    private int nextPayid = 1;

    private GameListApis() {
    }

    static void register(TradeServer s) {
        GameListApis a = new GameListApis();
        s.on("hs_index_202204", a::hsIndex);
        s.on("hs_list_202204", a::hsList);
        s.on("hs_game_list", a::hsGameList);
        s.on("hs_one_discount_list", a::oneDiscountList);
        s.on("fl_index_202204", a::flIndex);
        s.on("zk_index_202204", a::zkIndex);
        s.on("zk_list", a::zkList);
        s.on("index_more3", a::indexMore3);
        s.on("dc_gamelist3", a::dcGamelist3);
        s.on("dc_gamelist2", a::dcGamelist2);
        s.on("game_container", a::gameContainer);
        s.on("game_new_list", a::gameNewList);
        s.on("dc_game_like", a::dcGameLike);
        s.on("plat_username_check", a::platUsernameCheck);
        s.on("byscnum", a::byscnum);
        s.on("plat_username_pay", a::platUsernamePay);
    }

    // ---------------------------------------------------------------- finished accounts (氪金号)

    /** Banner and the recommended row of the finished-accounts screen. */
    private Reply hsIndex(Req req) {
        JsonObject d = new JsonObject();
        d.add("top_banner", banners("kj"));
        JsonArray row = new JsonArray();
        for (JsonObject acc : forSale(req)) {
            JsonObject g = gameById(str(acc, "gameid"));
            JsonObject o = new JsonObject();
            o.addProperty("account_id", str(acc, "unid"));
            o.addProperty("cid", str(g, "cid"));
            o.addProperty("need_integral", str(acc, "need_integral"));
            o.addProperty("u_type", "3");
            o.addProperty("gamename", str(g, "gamename"));
            o.addProperty("gameicon", icon(g));
            o.addProperty("title", str(acc, "title"));
            row.add(o);
        }
        d.add("recommend_list", row);
        return Reply.ok(d);
    }

    /**
     * A page of finished accounts: query_client_type ("0" or empty: all), genre_ids (comma
     * separated), gameid (one game) and sort (sort: newest first, price_asc, price_desc).
     */
    private Reply hsList(Req req) {
        String client = req.get("query_client_type");
        Set<String> genres = GameApis.split(req.get("genre_ids"));
        String gameid = req.get("gameid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject acc : forSale(req)) {
            JsonObject g = gameById(str(acc, "gameid"));
            String ct = clientType(str(acc, "unid"));
            if (!client.isEmpty() && !"0".equals(client) && !client.equals(ct)) continue;
            if (!genres.isEmpty() && !genres.contains(str(g, "genre_id"))) continue;
            if (!gameid.isEmpty() && !gameid.equals(str(acc, "gameid"))) continue;
            JsonObject o = item(g);
            o.addProperty("account_id", str(acc, "unid"));
            o.addProperty("title", str(acc, "title"));
            o.addProperty("pic", first(acc.getAsJsonArray("pics")));
            o.addProperty("need_integral", str(acc, "need_integral"));
            o.addProperty("logtime", str(acc, "logtime"));
            o.addProperty("paytotal", str(acc, "paytotal"));
            o.addProperty("client_type", ct);
            o.addProperty("u_type", "3");
            o.addProperty("c_type", "4");
            list.add(o);
        }
        String sort = req.get("sort");
        Comparator<JsonObject> byPrice = Comparator.comparingInt(o -> num(str(o, "need_integral")));
        if ("price_asc".equals(sort)) list.sort(byPrice);
        else if ("price_desc".equals(sort)) list.sort(byPrice.reversed());
        else list.sort(Comparator.comparing((JsonObject o) -> num(str(o, "logtime"))).thenComparing(o -> num(str(o, "account_id"))).reversed());
        return Reply.ok(page(list, req));
    }

    /** Games with finished accounts whose name contains game_name. */
    private Reply hsGameList(Req req) {
        String name = req.get("game_name");
        Set<String> withAccounts = new HashSet<>();
        for (JsonObject acc : forSale(req)) withAccounts.add(str(acc, "gameid"));
        JsonArray list = new JsonArray();
        for (JsonObject g : games()) {
            String gameid = str(g, "gameid");
            if (!withAccounts.remove(gameid) || !str(g, "gamename").contains(name)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("gameid", gameid);
            o.addProperty("gamename", str(g, "gamename"));
            o.addProperty("gameicon", icon(g));
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** The limited-time one-discount exchange: banner, pay ranges and a page of accounts. */
    private Reply oneDiscountList(Req req) {
        JsonObject range = null;
        for (JsonElement e : extra().getAsJsonArray("pay_range_list")) {
            if (str(e.getAsJsonObject(), "id").equals(req.get("pay_range"))) range = e.getAsJsonObject();
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject acc : forSale(req)) {
            int paid = num(str(acc, "paytotal"));
            if (range != null && (paid < num(str(range, "min")) || (!str(range, "max").isEmpty() && paid >= num(str(range, "max"))))) continue;
            JsonObject g = gameById(str(acc, "gameid"));
            JsonObject o = new JsonObject();
            o.addProperty("account_id", str(acc, "unid"));
            o.addProperty("cid", str(g, "cid"));
            o.addProperty("title", str(acc, "title"));
            o.addProperty("need_integral", str(acc, "need_integral"));
            o.addProperty("u_type", "3");
            o.addProperty("paytotal", str(acc, "paytotal"));
            o.addProperty("gamename", str(g, "gamename"));
            o.addProperty("gameicon", icon(g));
            o.addProperty("genre_id", str(g, "genre_id"));
            o.addProperty("genre_str", str(g, "genre"));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("top_banner", banners("onediscount"));
        d.add("list", page(list, req));
        d.add("pay_range_list", extra().get("pay_range_list"));
        return Reply.ok(d);
    }

    // ---------------------------------------------------------------- welfare and discount accounts

    /** Banner and the latest-activities row of the welfare-accounts screen (hot welfare games). */
    private Reply flIndex(Req req) {
        JsonArray row = new JsonArray();
        for (JsonObject g : games()) {
            if (num(str(g, "type")) != 3 || num(str(g, "hot")) != 1) continue;
            JsonObject o = new JsonObject();
            o.addProperty("cid", str(g, "cid"));
            o.addProperty("gameid", str(g, "gameid"));
            o.addProperty("title", str(g, "title"));
            o.addProperty("type", str(g, "type"));
            o.addProperty("gamename", str(g, "gamename"));
            o.addProperty("big_pic", first(g.getAsJsonArray("pics")));
            o.addProperty("genre_id", str(g, "genre_id"));
            o.addProperty("genre_str", genreStr(g));
            row.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("top_banner", banners("fl"));
        d.add("recommend_list", row);
        return Reply.ok(d);
    }

    /** Head of the discount-accounts screen: banner, genres, the 40%- and the other discount rows. */
    private Reply zkIndex(Req req) {
        JsonArray genres = new JsonArray();
        for (JsonElement e : Data.get("start", "genres").getAsJsonArray()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(e.getAsJsonObject(), "genre_id"));
            o.addProperty("name", str(e.getAsJsonObject(), "genre_name"));
            genres.add(o);
        }
        JsonArray four = new JsonArray();
        JsonArray five = new JsonArray();
        for (JsonObject g : games()) {
            if (num(str(g, "type")) != 5) continue;
            JsonObject o = new JsonObject();
            o.addProperty("cid", str(g, "cid"));
            o.addProperty("gameicon", icon(g));
            o.addProperty("gamename", str(g, "gamename"));
            o.addProperty("discount", str(g, "discount"));
            o.addProperty("gameintro", str(g, "title"));
            (dbl(str(g, "discount")) <= 4 ? four : five).add(o);
        }
        JsonObject d = new JsonObject();
        d.add("top_banner", banners("zk"));
        d.add("genre_list", genres);
        d.add("four_list", four);
        d.add("five_list", five);
        return Reply.ok(d);
    }

    /** A page of discount accounts, narrowed by genre_id and by discount (at most that many tenths). */
    private Reply zkList(Req req) {
        String genre = req.get("genre_id");
        String discount = req.get("discount");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : games()) {
            if (num(str(g, "type")) != 5) continue;
            if (!genre.isEmpty() && !genre.equals(str(g, "genre_id"))) continue;
            if (!discount.isEmpty() && dbl(str(g, "discount")) > dbl(discount)) continue;
            JsonObject o = item(g);
            o.addProperty("c_type", "5");
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("list", page(list, req, "zk"));
        d.add("top_banner", banners("zk"));
        return Reply.ok(d);
    }

    // ---------------------------------------------------------------- first-top-up accounts (首充号)

    /** A page of the games that have first-top-up accounts, of the genres genreids names (all for none). */
    private Reply indexMore3(Req req) {
        Set<String> genres = GameApis.split(req.get("genreids"));
        List<JsonObject> list = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (JsonObject sc : scs()) {
            JsonObject g = gameById(str(sc, "gameid"));
            if (g == null || !seen.add(str(g, "gameid"))) continue;
            if (!genres.isEmpty() && !genres.contains(str(g, "genre_id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("cid", str(g, "cid"));
            o.addProperty("gamename", str(g, "gamename"));
            o.addProperty("gameicon", icon(g));
            list.add(o);
        }
        return Reply.ok(page(list, req));
    }

    /** A page of the first-top-up accounts of the game of cid. */
    private Reply dcGamelist3(Req req) {
        JsonObject g = gameByCid(req.get("cid"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sc : scs()) {
            if (g == null || !str(sc, "gameid").equals(str(g, "gameid"))) continue;
            list.add(scItem(sc, g));
        }
        return Reply.ok(page(list, req));
    }

    /**
     * A page of one game's accounts of every kind: first-top-up (type 2, by scid), welfare (3) and
     * discount (5, by cid), finished (4, by unid; status "3" once claimed). type and status narrow
     * the list.
     */
    private Reply dcGamelist2(Req req) {
        String gameid = req.get("gameid");
        String type = req.get("type");
        String status = req.get("status");
        JsonObject game = gameById(gameid);
        List<JsonObject> list = new ArrayList<>();
        if (game != null) {
            for (JsonObject sc : scs()) {
                if (!gameid.equals(str(sc, "gameid"))) continue;
                JsonObject o = account(game, "2", str(sc, "title"));
                o.addProperty("scid", str(sc, "scid"));
                o.addProperty("price", str(sc, "price"));
                o.addProperty("total", str(sc, "total"));
                list.add(o);
            }
            for (JsonObject g : games()) {
                if (!gameid.equals(str(g, "gameid"))) continue;
                JsonObject o = account(g, str(g, "type"), str(g, "title"));
                o.addProperty("cid", str(g, "cid"));
                list.add(o);
            }
            for (JsonObject acc : accounts()) {
                if (!gameid.equals(str(acc, "gameid"))) continue;
                JsonObject o = account(game, "4", str(acc, "title"));
                if (GameApis.state(req.server).soldAccounts.contains(str(acc, "unid"))) o.addProperty("status", "3");
                o.addProperty("unid", str(acc, "unid"));
                o.addProperty("need_integral", str(acc, "need_integral"));
                o.addProperty("free", num(str(acc, "free")));
                list.add(o);
            }
        }
        if (!type.isEmpty()) list.removeIf(o -> !type.equals(str(o, "type")));
        if (!status.isEmpty()) list.removeIf(o -> !status.equals(str(o, "status")));
        return Reply.ok(page(list, req));
    }

    // ---------------------------------------------------------------- topics, newly listed, alike

    private Reply gameContainer(Req req) {
        for (JsonElement e : extra().getAsJsonArray("containers")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "container_id").equals(req.get("container_id"))) continue;
            JsonArray games = new JsonArray();
            for (JsonElement cid : c.getAsJsonArray("cids")) {
                JsonObject g = gameByCid(cid.getAsString());
                if (g == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("cid", str(g, "cid"));
                o.addProperty("gamename", str(g, "gamename"));
                o.addProperty("gameicon", icon(g));
                games.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("title", str(c, "title"));
            d.addProperty("description", str(c, "description"));
            d.add("gamelist", games);
            return Reply.ok(d);
        }
        return Reply.fail("err", "专题不存在");
    }

    /**
     * The newly listed screen's head: its banner and the newest games. The list is the first page
     * of game_list (GameApis: the games in data order, GameApis.PAGE a page), so whichever of the
     * two the screen receives last shows the same rows.
     */
    private Reply gameNewList(Req req) {
        JsonArray list = new JsonArray();
        List<JsonObject> newest = games();
        for (JsonObject g : newest.subList(0, Math.min(GameApis.PAGE, newest.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("gameid", str(g, "gameid"));
            o.addProperty("gamename", str(g, "gamename"));
            o.addProperty("gameicon", icon(g));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.add("top_banner", banners("new"));
        return Reply.ok(d);
    }

    /** Other games of the genre of the game just paid for (by scid or cid), else the hot games. */
    private Reply dcGameLike(Req req) {
        JsonObject paid = null;
        for (JsonObject sc : scs()) if (str(sc, "scid").equals(req.get("scid"))) paid = gameById(str(sc, "gameid"));
        if (paid == null) paid = gameByCid(req.get("cid"));
        JsonArray list = new JsonArray();
        for (JsonObject g : games()) {
            if (paid != null ? str(g, "gameid").equals(str(paid, "gameid")) || !str(g, "genre_id").equals(str(paid, "genre_id"))
                    : num(str(g, "hot")) != 1) continue;
            JsonObject o = new JsonObject();
            o.addProperty("cid", str(g, "cid"));
            o.addProperty("gameid", str(g, "gameid"));
            o.addProperty("title", str(g, "title"));
            o.addProperty("gamename", str(g, "gamename"));
            o.addProperty("gameicon", icon(g));
            o.addProperty("coupontxt", str(g, "fldes"));
            o.addProperty("genre", str(g, "genre"));
            o.addProperty("c_type", str(g, "type"));
            list.add(o);
        }
        return Reply.ok(list);
    }

    // ---------------------------------------------------------------- top-up check and orders

    /** Is plat_username a first-top-up account of the game gameid? Ok answers carry the account. */
    private Reply platUsernameCheck(Req req) {
        JsonObject g = gameById(req.get("gameid"));
        JsonObject sc = g == null ? null : scOf(str(g, "gameid"));
        if (sc == null) return Reply.fail("err", "该游戏暂不支持续充");
        for (JsonElement e : extra().getAsJsonArray("plat_accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (!str(a, "gameid").equals(str(g, "gameid")) || !str(a, "plat_username").equals(req.get("plat_username"))) continue;
            JsonObject d = new JsonObject();
            d.addProperty("cid", str(g, "cid"));
            d.addProperty("gameicon", icon(g));
            d.addProperty("gameid", str(g, "gameid"));
            d.addProperty("gamename", str(g, "gamename"));
            d.addProperty("n_pay_discount", str(sc, "n_pay_discount"));
            d.addProperty("plat_username", str(a, "plat_username"));
            d.addProperty("platname", str(a, "platname"));
            d.addProperty("qufu", str(a, "qufu"));
            d.addProperty("juese", str(a, "juese"));
            return Reply.ok(d);
        }
        return Reply.fail("err", "未找到该账号，请确认是本平台的首充号");
    }

    /**
     * Orders the first-top-up account scid for the logged-in user, integral points paying at most a
     * tenth of the price (200 points a yuan). The order is unpaid; its points are not spent until
     * it is paid.
     */
    private Reply byscnum(Req req) {
        Users.User u = req.user();
        if (u == null) return Reply.fail("err", "请先登录");
        JsonObject sc = null;
        for (JsonObject o : scs()) if (str(o, "scid").equals(req.get("scid"))) sc = o;
        if (sc == null) return Reply.fail("err", "商品不存在");
        int integral = Math.max(0, req.getInt("integral", 0));
        double price = dbl(str(sc, "price"));
        double cut = (double) integral / POINTS_PER_YUAN;
        if (integral > u.points) return Reply.fail("err", "积分不足");
        if (cut > price / 10) return Reply.fail("err", "积分抵扣不能超过价格的10%");
        JsonObject g = gameById(str(sc, "gameid"));
        JsonObject order = order(req, u, g, price, price - cut);
        order.addProperty("scid", str(sc, "scid"));
        order.addProperty("title", str(sc, "title"));
        order.addProperty("discount", str(sc, "n_pay_discount"));
        order.addProperty("integral", String.valueOf(integral));
        return payAnswer(order);
    }

    /** Orders a top-up of money yuan to a checked account, paid at the game's first-top-up discount. */
    private Reply platUsernamePay(Req req) {
        Users.User u = req.user();
        if (u == null) return Reply.fail("err", "请先登录");
        JsonObject g = gameById(req.get("gameid"));
        JsonObject sc = g == null ? null : scOf(str(g, "gameid"));
        if (sc == null) return Reply.fail("err", "该游戏暂不支持续充");
        double money = dbl(req.get("money"));
        if (money <= 0) return Reply.fail("err", "请输入充值金额");
        JsonObject account = null;
        for (JsonElement e : extra().getAsJsonArray("plat_accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "gameid").equals(str(g, "gameid")) && str(a, "plat_username").equals(req.get("plat_username"))) account = a;
        }
        if (account == null) return Reply.fail("err", "未找到该账号，请确认是本平台的首充号");
        JsonObject order = order(req, u, g, money, money * dbl(str(sc, "n_pay_discount")) / 10);
        order.addProperty("scid", "0");
        order.addProperty("title", str(g, "gamename") + " 续充" + req.get("money") + "元");
        order.addProperty("discount", str(sc, "n_pay_discount"));
        order.addProperty("plat_username", str(account, "plat_username"));
        order.addProperty("qufu", str(account, "qufu"));
        order.addProperty("juese", str(account, "juese"));
        return payAnswer(order);
    }

    /**
     * A new unpaid order (status "0") of the game g, of amount yuan paid with pay yuan, recorded in
     * the user's orders (MeApis) with the fields MeApis.addOrder names.
     */
    private JsonObject order(Req req, Users.User u, JsonObject g, double amount, double pay) {
        JsonObject order = new JsonObject();
        order.addProperty("payid", String.format("P%06d", nextPayid++));
        order.addProperty("pay_type", req.get("pay_type"));
        order.addProperty("cid", str(g, "cid"));
        order.addProperty("unid", "");
        order.addProperty("gameid", str(g, "gameid"));
        order.addProperty("amount", String.format("%.2f", amount));
        order.addProperty("pay_amount", String.format("%.2f", pay));
        order.addProperty("status", "0");
        order.addProperty("addtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        for (String k : new String[]{"plat_username", "password", "qufu", "juese"}) order.addProperty(k, "");
        MeApis.addOrder(req.server, u.uid, order);
        return order;
    }

    /** What the payment way needs: Alipay takes an order text, WeChat Pay a prepay id. */
    private static Reply payAnswer(JsonObject order) {
        JsonObject d = new JsonObject();
        d.addProperty("payid", str(order, "payid"));
        if ("wxpay".equals(str(order, "pay_type"))) d.addProperty("prepayid", "wx" + str(order, "payid"));
        else d.addProperty("orderstr", "out_trade_no=" + str(order, "payid") + "&total_amount=" + str(order, "pay_amount"));
        return Reply.ok(d);
    }

    // ---------------------------------------------------------------- data helpers

    private static JsonObject extra() {
        return Data.load("gamelists");
    }

    private static List<JsonObject> list(String name, String member) {
        List<JsonObject> l = new ArrayList<>();
        JsonElement e = Data.get(name, member);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsJsonObject());
        return l;
    }

    private static List<JsonObject> games() {
        return list("game", "games");
    }

    private static List<JsonObject> accounts() {
        return list("game", "accounts");
    }

    /** The finished accounts still for sale (GameApis keeps the ones claimed). */
    private static List<JsonObject> forSale(Req req) {
        List<JsonObject> l = accounts();
        l.removeIf(a -> GameApis.state(req.server).soldAccounts.contains(str(a, "unid")));
        return l;
    }

    private static List<JsonObject> scs() {
        return list("game", "sc");
    }

    private static JsonObject gameById(String gameid) {
        for (JsonObject g : games()) if (str(g, "gameid").equals(gameid)) return g;
        return null;
    }

    private static JsonObject gameByCid(String cid) {
        for (JsonObject g : games()) if (str(g, "cid").equals(cid)) return g;
        return null;
    }

    private static JsonObject scOf(String gameid) {
        for (JsonObject sc : scs()) if (str(sc, "gameid").equals(gameid)) return sc;
        return null;
    }

    private static JsonObject scItem(JsonObject sc, JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("scid", str(sc, "scid"));
        o.addProperty("cid", str(g, "cid"));
        o.addProperty("gameid", str(g, "gameid"));
        o.addProperty("title", str(sc, "title"));
        o.addProperty("gamename", str(g, "gamename"));
        o.addProperty("gameicon", icon(g));
        o.addProperty("price", str(sc, "price"));
        o.addProperty("total", str(sc, "total"));
        o.addProperty("n_pay_discount", str(sc, "n_pay_discount"));
        return o;
    }

    /** The list-row fields every game list shares (WantBuyGameBean). */
    private static JsonObject item(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("cid", str(g, "cid"));
        o.addProperty("gameid", str(g, "gameid"));
        o.addProperty("gamename", str(g, "gamename"));
        o.addProperty("gameicon", icon(g));
        o.addProperty("title", str(g, "title"));
        o.addProperty("genre_id", str(g, "genre_id"));
        o.addProperty("genre_str", genreStr(g));
        o.addProperty("discount", str(g, "discount"));
        o.addProperty("tag", str(g, "tag"));
        o.addProperty("logtime", "1700000000");
        o.add("title_tag", new JsonArray());
        return o;
    }

    private static JsonObject account(JsonObject g, String type, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("gameicon", icon(g));
        o.addProperty("title", title);
        o.addProperty("gamename", str(g, "gamename"));
        o.addProperty("status", "1");
        o.addProperty("type", type);
        o.addProperty("genre", str(g, "genre"));
        return o;
    }

    /** "genre·platform", the two labels a welfare row shows. */
    private static String genreStr(JsonObject g) {
        return str(g, "genre") + "·" + str(g, "platname");
    }

    private static String icon(JsonObject g) {
        return g == null ? "" : "https://cdn.example/game/" + str(g, "gameid") + ".png";
    }

    private static String clientType(String unid) {
        JsonObject m = extra().getAsJsonObject("client_type");
        return m.has(unid) ? m.get(unid).getAsString() : "3";
    }

    private static JsonArray banners(String which) {
        return extra().getAsJsonObject("banners").getAsJsonArray(which);
    }

    /** Page "page" (1-based) of the list; past the end an empty list. */
    private static JsonArray page(List<JsonObject> all, Req req) {
        return page(all, req, "lists");
    }

    /** The same, with the page size gamelists.json gives the list ("lists" for all but zk_list). */
    private static JsonArray page(List<JsonObject> all, Req req, String list) {
        int size = extra().getAsJsonObject("page_size").get(list).getAsInt();
        int from = (Math.max(1, req.getInt("page", 1)) - 1) * size;
        JsonArray a = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) a.add(all.get(i));
        return a;
    }

    private static String first(JsonArray a) {
        return a == null || a.size() == 0 ? "" : a.get(0).getAsString();
    }

    private static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        return o.get(k).getAsString();
    }

    private static int num(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
