package com.garrario.onegametrade.coupon;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.me.bean.UserCenter;
import com.garrario.onegametrade.utils.MMkvUtils;

/** What the market tests share besides Trade: the cached user centre and what a screen started. */
final class Market {
    private Market() {
    }

    /** The user centre as the app caches it; cardfuli 1: the home coupon card is taken. */
    static void cacheCenter(int cardfuli) {
        UserCenter c = new UserCenter();
        c.setIntegral("0");
        c.setCardfuli(cardfuli);
        MMkvUtils.saveUserCenter(c);
    }

    /** The class name of the next started activity. */
    static String startedClass() {
        Intent i = Trade.started();
        assertNotNull("an activity was started", i);
        return i.getComponent().getClassName();
    }
}
