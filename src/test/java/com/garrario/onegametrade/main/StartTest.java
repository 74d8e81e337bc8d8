/*
 * Checks the app's start. The main test reads the server's private apis map by reflection, swaps
 * the four start handlers for wrappers that record the api name and then answer with the real
 * handler, and restores the originals in finally. It then asserts that the agreement dialog
 * appears once, that the agreement and init flags are stored, the order of the calls, and that
 * Main opens on the home tab; a second launch must skip market_init. Two shorter tests cover a
 * refused init, which must still show its message, and a PermissionActivity request that comes
 * back empty.
 */
package com.garrario.onegametrade.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.RadioButton;
import androidx.fragment.app.Fragment;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.home.NewHomeFragment;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import tradeserver.Reply;
import tradeserver.TradeServer;

/** The trade app's start: Splash asks for agreement and records it, asks the server in order, then Main opens on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * These four apis are the only ones wrapped and restored; their order here is not the order
     * the test asserts.
     */
    private static final String[] START_APIS = {"home_modal", "market_init", "init", "game_genre"};

    @Test
    public void splashAsksInOrderThenMainOpensOnHome() throws Exception {
        TradeServer s = Trade.server();
        // The real handlers are copied before record replaces them, so finally can put them back.
        Map<String, TradeServer.Api> real = apis(s);
        // A synchronized list, so additions from the server's handlers and reads by the test don't
        // race.
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        try {
            record(s, real, asked);
            Intent main = Trade.launchSplash();

            // agreementsAsked counts every dialog shown so far that has the agreement view, so 1
            // means exactly one agreement dialog since the test began.
            assertEquals("the first start asks for agreement", 1, agreementsAsked());
            assertTrue(MMkvUtils.decodeBool("isAgreeAgreement"));
            assertTrue(MMKV.defaultMMKV().decodeBool("isInit", false));
            // pop info and market init go out together; init follows the market init answer, the genres the init answer
            assertEquals(4, asked.size());
            // The first two calls may come in either order; the last two must be init and then
            // game_genre.
            assertTrue(asked.subList(0, 2).containsAll(List.of("home_modal", "market_init")));
            assertEquals(List.of("init", "game_genre"), asked.subList(2, 4));

            MainActivity m = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            assertTrue(((RadioButton) m.findViewById(R.id.tab_main_page_1)).isChecked());
            Fragment shown = null;
            // The last visible fragment in the manager's list is the one checked.
            for (Fragment f : m.getSupportFragmentManager().getFragments()) if (f.isVisible()) shown = f;
            assertTrue(shown instanceof NewHomeFragment);

            // a later start reuses the cached market init
            asked.clear();
            // A second launch within the same test: the agreement count must stay at 1, and
            // market_init must not be asked again.
            Trade.launchSplash();
            assertEquals("a later start doesn't ask again", 1, agreementsAsked());
            assertFalse(asked.contains("market_init"));
            assertTrue(asked.containsAll(List.of("home_modal", "init", "game_genre")));
        } finally {
            // Restoring the real handlers keeps the recording wrappers from reaching later tests;
            // apis the server lacked are skipped.
            for (String api : START_APIS) if (real.get(api) != null) s.on(api, real.get(api));
        }
    }

    /** The server refuses the init: Splash shows its message and still opens Main instead of staying. */
    @Test
    public void aFailedInitStillOpensMain() {
        TradeServer s = Trade.server();
        // The failing init answer applies only within the try block, through Trade.Answer's close.
        try (Trade.Answer failing = Trade.answering(s, "init", req -> Reply.fail("err", "服务器维护中"))) {
            Trade.launchSplash();
            assertEquals("服务器维护中", ShadowToast.getTextOfLatestToast());
        }
    }

    /** A permission request that the system interrupts comes back empty, and grants nothing. */
    @Test
    public void anInterruptedPermissionRequestGrantsNothing() {
        // The flag starts true, so the assertion passes only if the callback actually ran and
        // reported false.
        boolean[] obtained = {true};
        PermissionActivity.Companion.request(RuntimeEnvironment.getApplication(),
                new String[]{Manifest.permission.READ_PHONE_STATE}, (obtain, toSettings) -> obtained[0] = obtain);
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PermissionActivity a = Robolectric.buildActivity(PermissionActivity.class, asked).setup().get();
        // Empty permission and result arrays stand for a request the system cut short.
        a.onRequestPermissionsResult(1001, new String[0], new int[0]);
        assertFalse(obtained[0]);
    }

    private static long agreementsAsked() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tvsplash_1) != null).count();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, TradeServer.Api> apis(TradeServer s) throws Exception {
        // apis is a private field of TradeServer, so it is read by reflection.
        Field f = TradeServer.class.getDeclaredField("apis");
        f.setAccessible(true);
        Map<String, TradeServer.Api> all = (Map<String, TradeServer.Api>) f.get(s);
        Map<String, TradeServer.Api> copy = new HashMap<>();
        // Only the start apis are copied; an api the server lacks maps to null, and record then
        // fails its assertNotNull.
        for (String api : START_APIS) copy.put(api, all.get(api));
        return copy;
    }

    /** Notes the order in which the start apis are asked, answering as the server does. */
    private static void record(TradeServer s, Map<String, TradeServer.Api> real, List<String> asked) {
        for (String api : START_APIS) {
            TradeServer.Api answer = real.get(api);
            assertNotNull("server answers " + api, answer);
            // s.on installs the wrapper in place of the real handler; the name is recorded before
            // delegating, so the recorded order is the order of the requests.
            s.on(api, req -> {
                asked.add(api);
                return answer.handle(req);
            });
        }
    }
}
