/* Stand-in trade server (see TradeServer): the answers for the market area's api names. */
package tradeserver;

final class MarketApis {
    private MarketApis() {
    }

    static void register(TradeServer s) {
    }
}
