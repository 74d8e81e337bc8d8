/* Stand-in trade server (see TradeServer): one answer, {state, msg, data}. */
package tradeserver;

public final class Reply {
    final String state;
    final String msg;
    final Object data;

    private Reply(String state, String msg, Object data) {
        this.state = state;
        this.msg = msg;
        this.data = data;
    }

    public static Reply ok(Object data) {
        return new Reply("ok", "ok", data);
    }

    public static Reply ok(String msg, Object data) {
        return new Reply("ok", msg, data);
    }

    /** A non-ok state ("err", "ok1", "ok2", "ok3", "err1", "no_bind_mobile", ...) with its message. */
    public static Reply fail(String state, String msg) {
        return new Reply(state, msg, null);
    }

    public static Reply state(String state, String msg, Object data) {
        return new Reply(state, msg, data);
    }
}
