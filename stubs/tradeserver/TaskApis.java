/*
 * Stand-in trade server (see TradeServer): the answers for the task area's api names: the 领号币
 * centre's task list, its rewards and the share report, the points history, and the privileges
 * page's two lists (gift codes and welfare accounts). Data: data/task.json (the tasks, the welfare
 * accounts by game cid, with the points price of those that cost any) and data/game.json (the games and their gift cards). State: per user uid
 * the tasks whose reward was taken and the share report; whether a task is done follows from the
 * user (real name) and from what GameApis keeps (claimed accounts, cards, coupons); points live on
 * Users.User.points, their lines in Users' feed. The sign-in (community_sign*), the user centre,
 * my_usernum, getcard and account_get are answered by MeApis, StartApis and GameApis.
 */
package tradeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class TaskApis {
    static final int PAGE = 10;

    private static final Map<TradeServer, State> STATES = new WeakHashMap<>();

    private TaskApis() {
    }

    /** What the task area keeps while the server runs. */
    public static final class State {
        /** uid -> tids whose reward the user took */
        final Map<String, Set<Integer>> rewarded = new HashMap<>();
        /** uids that reported a share */
        final Set<String> shared = new HashSet<>();
        /** points line -> when this area first saw it (seconds); the feed carries no time */
        final Map<Users.PointsLine, Long> seen = new IdentityHashMap<>();
    }

    static synchronized State state(TradeServer s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    static void register(TradeServer s) {
        JsonObject task = Data.load("task");
        JsonObject game = Data.load("game");
        JsonArray tasks = task.getAsJsonArray("tasks");
        JsonArray games = game.getAsJsonArray("games");
        JsonArray cards = game.getAsJsonArray("cards");
        State st = state(s);
        GameApis.State gst = GameApis.state(s);

        // the 领号币 centre: each task is to do (0), done with its reward waiting (1) or rewarded (2)
        s.on("community_newbie_tasklist", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            JsonArray out = new JsonArray();
            for (JsonElement e : tasks) {
                JsonObject t = e.getAsJsonObject();
                JsonObject b = new JsonObject();
                b.add("tid", t.get("tid"));
                b.add("task_name", t.get("task_name"));
                b.add("task_icon", t.get("task_icon"));
                b.add("reward_integral", t.get("reward_integral"));
                b.addProperty("task_status", status(st, gst, u, t));
                out.add(b);
            }
            return Reply.ok(out);
        });
        s.on("community_task_reward", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            JsonObject t = GameApis.find(tasks, "tid", req.get("tid"));
            if (t == null) return Reply.fail("err", "任务不存在");
            int status = status(st, gst, u, t);
            if (status == 0) return Reply.fail("err", "任务还未完成");
            if (status == 2) return Reply.fail("err", "奖励已经领取过了");
            st.rewarded.computeIfAbsent(u.uid, k -> new HashSet<>()).add(t.get("tid").getAsInt());
            req.server.users.addPoints(u, t.get("reward_integral").getAsInt(), GameApis.str(t, "task_name"));
            return Reply.ok("领取成功", null);
        });
        s.on("task_share_success", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            st.shared.add(u.uid);
            return Reply.ok("分享成功", null);
        });

        // the user's points lines, newest first: type 1 the points gained, 2 the points spent,
        // none both (gained ones keep their "+")
        s.on("community_integral_balance", req -> {
            Users.User u = req.user();
            if (u == null) return Reply.fail("err", "请先登录");
            String type = req.get("type");
            long now = System.currentTimeMillis() / 1000;
            List<JsonObject> mine = new ArrayList<>();
            for (Users.PointsLine l : req.server.users.feed(Integer.MAX_VALUE)) {
                long time = st.seen.computeIfAbsent(l, k -> now);
                if (!l.username.equals(u.username)) continue;
                boolean spent = l.amount.startsWith("-");
                if (("1".equals(type) && spent) || ("2".equals(type) && !spent)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("add_time", String.valueOf(time));
                o.addProperty("remark", l.remark);
                o.addProperty("amount", "1".equals(type) ? l.amount.replace("+", "") : l.amount);
                mine.add(o);
            }
            return Reply.ok(page(mine, req));
        });

        // the privileges page: gift codes (has_get: the user holds the card; has_account: the
        // user holds an account of the game, to bind the code to)
        s.on("lsb_client_list", req -> {
            Users.User u = req.user();
            Map<String, String> held = u == null ? Collections.emptyMap() : gst.cards.getOrDefault(u.uid, Collections.emptyMap());
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : cards) {
                JsonObject c = e.getAsJsonObject();
                JsonObject g = GameApis.find(games, "gameid", GameApis.str(c, "gameid"));
                if (g == null) continue;
                JsonObject b = gameBase(g);
                b.addProperty("cardid", GameApis.str(c, "cardid"));
                b.addProperty("title", GameApis.str(c, "cardname"));
                b.addProperty("cardcontent", GameApis.str(c, "cardcontent"));
                b.addProperty("has_get", held.containsKey(GameApis.str(c, "cardid")) ? "yes" : "no");
                b.addProperty("has_account", u != null && hasAccount(gst, u, GameApis.str(g, "cid")) ? "yes" : "no");
                all.add(b);
            }
            return Reply.ok(page(all, req));
        });
        // welfare accounts (hs_get: the user already got an account of the game)
        s.on("tq_client_list", req -> {
            Users.User u = req.user();
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : task.getAsJsonArray("welfare")) {
                JsonObject w = e.getAsJsonObject();
                JsonObject g = GameApis.find(games, "cid", GameApis.str(w, "cid"));
                if (g == null) continue;
                JsonObject b = gameBase(g);
                b.addProperty("title", GameApis.str(g, "title"));
                b.addProperty("tq_fl", GameApis.str(w, "tq_fl"));
                b.addProperty("big_pic", GameApis.str(w, "big_pic"));
                b.addProperty("hs_get", u != null && hasAccount(gst, u, GameApis.str(g, "cid")) ? "yes" : "no");
                all.add(b);
            }
            return Reply.ok(page(all, req));
        });
    }

    /** 0 to do, 1 done with the reward waiting, 2 rewarded. */
    private static int status(State st, GameApis.State gst, Users.User u, JsonObject t) {
        if (st.rewarded.getOrDefault(u.uid, Collections.emptySet()).contains(t.get("tid").getAsInt())) return 2;
        boolean done;
        switch (GameApis.str(t, "done")) {
            case "cert":
                done = u.realName != null && !u.realName.isEmpty();
                break;
            case "account":
                done = !gst.claims(u.uid).isEmpty();
                break;
            case "coupon":
                done = !gst.coupons.getOrDefault(u.uid, Collections.emptySet()).isEmpty();
                break;
            case "card":
                done = !gst.cards.getOrDefault(u.uid, Collections.emptyMap()).isEmpty();
                break;
            case "share":
                done = st.shared.contains(u.uid);
                break;
            default:
                done = false;
        }
        return done ? 1 : 0;
    }

    private static boolean hasAccount(GameApis.State gst, Users.User u, String cid) {
        for (GameApis.Claim c : gst.claims(u.uid)) if (cid.equals(c.cid)) return true;
        return false;
    }

    /** The request's page of the rows (a plain list: Gson can't write Collections.emptyList on Java 17). */
    private static List<JsonObject> page(List<JsonObject> rows, Req req) {
        return new ArrayList<>(GameApis.page(rows, req.getInt("page", 1), PAGE));
    }

    /** The game's part of a list row. */
    private static JsonObject gameBase(JsonObject g) {
        JsonObject b = new JsonObject();
        b.addProperty("cid", GameApis.str(g, "cid"));
        b.addProperty("gameid", GameApis.str(g, "gameid"));
        b.addProperty("gamename", GameApis.str(g, "gamename"));
        b.addProperty("gameicon", "https://cdn.example/game/" + GameApis.str(g, "gameid") + ".png");
        b.addProperty("genre_id", GameApis.str(g, "genre_id"));
        b.addProperty("genre_id2", "");
        b.addProperty("genre_str", GameApis.str(g, "genre"));
        b.addProperty("c_type", GameApis.str(g, "type"));
        return b;
    }
}
