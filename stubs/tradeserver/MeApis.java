/* Stand-in trade server (see TradeServer): the answers for the me area's api names. */
package tradeserver;

final class MeApis {
    private MeApis() {
    }

    static void register(TradeServer s) {
    }
}
