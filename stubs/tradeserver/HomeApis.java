/* Stand-in trade server (see TradeServer): the answers for the home area's api names. */
package tradeserver;

final class HomeApis {
    private HomeApis() {
    }

    static void register(TradeServer s) {
    }
}
