/* Stand-in trade server (see TradeServer): the answers for the game lists's api names. */
package tradeserver;

final class GameListApis {
    private GameListApis() {
    }

    static void register(TradeServer s) {
    }
}
