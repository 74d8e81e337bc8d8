/* Stand-in trade server (see TradeServer): the answers for the task area's api names. */
package tradeserver;

final class TaskApis {
    private TaskApis() {
    }

    static void register(TradeServer s) {
    }
}
