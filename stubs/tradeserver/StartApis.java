/* Stand-in trade server (see TradeServer): the answers for the start area's api names. */
package tradeserver;

final class StartApis {
    private StartApis() {
    }

    static void register(TradeServer s) {
    }
}
