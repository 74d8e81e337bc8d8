/* Stand-in trade server (see TradeServer): the users it knows, their logins and the phone codes it sent. */
package tradeserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Users {
    public static final class User {
        public final String uid;
        public String username;
        public String password;
        public String phone;
        public String nickname;
        public String token;
        /** points ("神豆"/integral) */
        public int points;
        public String realName;
        public String idCard;
        /** the channel (tgid) the user registered from */
        public String tgid;
        /** 1 once the user has the coupon welfare (market), else 0 */
        public int cardfuli;
        /** the day (yyyy-MM-dd) of the user's last sign-in (task), or null */
        public String signDay;

        User(String uid) {
            this.uid = uid;
        }
    }

    /** One line of the points feed the user centre shows: who got how much for what. */
    public static final class PointsLine {
        public final String username;
        public final String remark;
        public final String amount;

        PointsLine(String username, String remark, String amount) {
            this.username = username;
            this.remark = remark;
            this.amount = amount;
        }
    }

    private final List<User> all = new ArrayList<>();
    /** Newest first. */
    private final List<PointsLine> feed = new ArrayList<>();
    /** phone -> the last code sent to it */
    private final Map<String, String> codes = new HashMap<>();
    private int nextCode = 1234;

    public User byToken(String uid, String token) {
        for (User u : all) if (u.uid.equals(uid) && u.token != null && u.token.equals(token)) return u;
        return null;
    }

    public User byPhone(String phone) {
        for (User u : all) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    public User byName(String name) {
        for (User u : all) if (name != null && (name.equals(u.username) || name.equals(u.phone))) return u;
        return null;
    }

    public User create() {
        User u = new User(String.valueOf(10001 + all.size()));
        u.nickname = "user" + u.uid;
        u.username = "u" + u.uid;
        all.add(u);
        return u;
    }

    /** A new token for the user: earlier tokens stop working. */
    public String login(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return u.token;
    }

    /** Changes the user's points by amount (negative to spend) and records it in the feed. */
    public void addPoints(User u, int amount, String remark) {
        u.points += amount;
        feed.add(0, new PointsLine(u.username, remark, (amount > 0 ? "+" : "") + amount));
    }

    /** The newest lines of the points feed, at most max. */
    public List<PointsLine> feed(int max) {
        return new ArrayList<>(feed.subList(0, Math.min(max, feed.size())));
    }

    /** Sends (records) a fresh code for the phone and returns it. */
    public String sendCode(String phone) {
        String code = String.valueOf(nextCode++);
        codes.put(phone, code);
        return code;
    }

    /** The code last sent to the phone, or null. */
    public String codeFor(String phone) {
        return codes.get(phone);
    }

    /** True once for the code last sent to the phone; the code is used up. */
    public boolean checkCode(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }
}
