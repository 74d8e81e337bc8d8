/* Stand-in trade server (see TradeServer): one decoded request. */
package tradeserver;

import java.util.Map;

public final class Req {
    public final TradeServer server;
    /** The decoded fields, the app's own and the common ones (api, token, uid, tgid, ...). */
    public final Map<String, String> p;

    Req(TradeServer server, Map<String, String> p) {
        this.server = server;
        this.p = p;
    }

    public String get(String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    public int getInt(String key, int def) {
        try {
            return Integer.parseInt(get(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The logged-in user this request's token and uid name, or null. */
    public Users.User user() {
        return server.users.byToken(get("uid"), get("token"));
    }
}
