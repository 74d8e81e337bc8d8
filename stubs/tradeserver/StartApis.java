/*
 * Stand-in trade server (see TradeServer): the answers for the start area's api names: the splash
 * calls (home_modal, market_init, init, game_genre), the phone code, logins and registrations, and
 * the user centre. Data: data/start.json. State: the users, their tokens and the phone codes
 * (Users, shared by all areas).
 */
package tradeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class StartApis {
    private StartApis() {
    }

    static void register(TradeServer s) {
        for (JsonElement e : Data.get("start", "users").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Users.User u = s.users.create();
            u.username = o.get("username").getAsString();
            u.phone = o.get("phone").getAsString();
            u.password = o.get("password").getAsString();
            s.users.addPoints(u, o.get("points").getAsInt(), "新人礼包");
        }

        s.on("home_modal", StartApis::homeModal);
        s.on("market_init", req -> Reply.ok(new JsonObject()));
        s.on("init", req -> Reply.ok(Data.get("start", "init")));
        s.on("game_genre", req -> Reply.ok(Data.get("start", "genres")));

        s.on("get_code", StartApis::getCode);
        s.on("mobile_login", StartApis::mobileLogin);
        s.on("user_login", StartApis::userLogin);
        s.on("mobile_register", StartApis::mobileRegister);
        s.on("username_register", StartApis::usernameRegister);
        // One-key login needs a carrier's token, which this stand-in can't check.
        s.on("onekey_login", req -> Reply.fail("err", "一键登录暂不可用，请使用验证码登录"));
        s.on("community_user_center", StartApis::userCenter);
    }

    /**
     * The start popups: the new-user icon while the user has no coupon welfare yet (or nobody is
     * logged in), "no_cert" for a logged-in user without real-name data, and the popups of the
     * data set.
     */
    private static Reply homeModal(Req req) {
        Users.User u = req.user();
        JsonObject d = Data.get("start", "home_modal").getAsJsonObject();
        JsonObject a = new JsonObject();
        a.addProperty("show_new_user_icon", u == null || u.cardfuli == 0 ? "yes" : "no");
        a.add("hd_url", d.get("hd_url"));
        a.addProperty("user_status", u != null && isEmpty(u.realName) ? "no_cert" : "");
        a.add("get_fl", d.get("get_fl"));
        a.add("custom_icon_info", d.get("custom_icon_info"));
        a.add("custom_modal", d.get("custom_modal"));
        return Reply.ok(a);
    }

    /**
     * Sends a code to the phone (printed on the server's output: there is no SMS here). With
     * is_check=1 the phone must not belong to another user (binding a new phone).
     */
    private static Reply getCode(Req req) {
        String mobile = req.get("mobile");
        if (!isPhone(mobile)) return Reply.fail("err", "手机号格式不正确");
        Users.User owner = req.server.users.byPhone(mobile);
        if ("1".equals(req.get("is_check")) && owner != null && owner != req.user()) {
            return Reply.fail("err", "该手机号已被绑定");
        }
        String code = req.server.users.sendCode(mobile);
        System.out.println("[trade server] code for " + mobile + ": " + code);
        return Reply.ok("验证码已发送", null);
    }

    /** Phone and code: logs the phone's user in, registering the phone on its first login. */
    private static Reply mobileLogin(Req req) {
        String mobile = req.get("mobile");
        if (!isPhone(mobile)) return Reply.fail("err", "手机号格式不正确");
        if (!req.server.users.checkCode(mobile, req.get("code"))) return Reply.fail("err", "验证码错误");
        Users.User u = req.server.users.byPhone(mobile);
        if (u == null) u = newUser(req, mobile, mobile, null);
        return loggedIn(req, u);
    }

    /** Account (user name or phone) and password. */
    private static Reply userLogin(Req req) {
        Users.User u = req.server.users.byName(req.get("username"));
        if (u == null || u.password == null || !u.password.equals(req.get("password"))) {
            return Reply.fail("err", "账号或密码错误");
        }
        return loggedIn(req, u);
    }

    /** Phone, code and an optional password. */
    private static Reply mobileRegister(Req req) {
        String mobile = req.get("mobile");
        if (!isPhone(mobile)) return Reply.fail("err", "手机号格式不正确");
        if (!req.server.users.checkCode(mobile, req.get("code"))) return Reply.fail("err", "验证码错误");
        if (req.server.users.byName(mobile) != null) return Reply.fail("err", "该手机号已注册");
        String password = req.get("password");
        return loggedIn(req, newUser(req, mobile, mobile, isEmpty(password) ? null : password));
    }

    private static Reply usernameRegister(Req req) {
        String username = req.get("username");
        String password = req.get("password");
        if (isEmpty(username) || isEmpty(password)) return Reply.fail("err", "请输入账号和密码");
        if (req.server.users.byName(username) != null) return Reply.fail("err", "该账号已存在");
        return loggedIn(req, newUser(req, username, null, password));
    }

    /**
     * The logged-in user's centre: bound phone, points, real-name data, coupon welfare, today's
     * sign-in, the newest points lines of everyone and the sign-in page banners.
     */
    private static Reply userCenter(Req req) {
        Users.User u = req.user();
        if (u == null) return Reply.fail("err", "请先登录");
        JsonObject a = new JsonObject();
        a.addProperty("mobile", u.phone == null ? "" : u.phone);
        a.addProperty("integral", String.valueOf(u.points));
        a.addProperty("cardfuli", u.cardfuli);
        JsonObject cert = new JsonObject();
        cert.addProperty("real_name", u.realName == null ? "" : u.realName);
        cert.addProperty("idcard", u.idCard == null ? "" : u.idCard);
        a.add("cert_info", cert);
        a.addProperty("sign_status", today().equals(u.signDay) ? 1 : 0);
        JsonArray feed = new JsonArray();
        for (Users.PointsLine l : req.server.users.feed(10)) {
            JsonObject o = new JsonObject();
            o.addProperty("username", l.username);
            o.addProperty("remark", l.remark);
            o.addProperty("amount", l.amount);
            feed.add(o);
        }
        a.add("user_integral_list", feed);
        a.add("sign_center_banner", Data.get("start", "sign_center_banner"));
        return Reply.ok(a);
    }

    private static Users.User newUser(Req req, String username, String phone, String password) {
        Users.User u = req.server.users.create();
        u.username = username;
        u.phone = phone;
        u.password = password;
        u.tgid = req.get("tgid");
        return u;
    }

    /** A fresh token for the user, and the user as the app keeps it (UserInfo). */
    private static Reply loggedIn(Req req, Users.User u) {
        JsonObject a = new JsonObject();
        a.addProperty("uid", u.uid);
        a.addProperty("token", req.server.users.login(u));
        a.addProperty("username", u.username);
        a.addProperty("tgid", u.tgid == null ? "" : u.tgid);
        return Reply.ok(a);
    }

    static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date());
    }

    private static boolean isPhone(String s) {
        return s.length() == 11 && s.startsWith("1") && s.chars().allMatch(Character::isDigit);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
