package tradeserver;

/** Test support for the market tests: gives a user an account of a game, as a claim would. */
public final class MarketTestAccounts {
    private MarketTestAccounts() {
    }

    /** A new account of the game of cid for the user (not from the game's pool, which other tests use). */
    public static GameApis.Claim give(TradeServer s, Users.User u, String cid) {
        synchronized (s) {
            GameApis.State st = GameApis.state(s);
            String gameid = GameApis.str(GameApis.find(Data.load("game").getAsJsonArray("games"), "cid", cid), "gameid");
            String unid = st.nextUnid();
            GameApis.Claim c = new GameApis.Claim(unid, cid, gameid, "mk" + unid, "pw" + unid,
                    System.currentTimeMillis() - GameApis.CLAIM_GAP_MS);
            st.claims(u.uid).add(c);
            return c;
        }
    }
}
