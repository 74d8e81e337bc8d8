/* Stand-in trade server (see TradeServer): the answers for the game area's api names. */
package tradeserver;

final class GameApis {
    private GameApis() {
    }

    static void register(TradeServer s) {
    }
}
