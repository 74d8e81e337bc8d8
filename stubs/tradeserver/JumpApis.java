/* Stand-in trade server (see TradeServer): the answers for the jump area's api names. */
package tradeserver;

final class JumpApis {
    private JumpApis() {
    }

    static void register(TradeServer s) {
    }
}
