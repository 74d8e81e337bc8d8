/*
 * Reads every activity the manifest declares and starts each one under the gamezs package. For
 * each, it checks that the first TextView in the content root's first child shows the layout name
 * that expectedLayout derives from the class name. The final count must be exactly 150, so a
 * missing or extra activity fails the test.
 */
package com.garrario.garbage.code;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {
    @Test
    public void eachFillerActivityOpensItsOwnLayout() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] acts = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int n = 0;
        for (ActivityInfo info : acts) {
            if (!info.name.startsWith("com.garrario.garbage.code.gamezs.")) continue;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
            Activity a = Robolectric.buildActivity(cls).setup().get();
            ViewGroup content = a.findViewById(android.R.id.content);
            // Assumes the content root's first child is a ViewGroup whose first child is a
            // TextView; any other shape fails with a ClassCastException.
            TextView label = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
            assertEquals(info.name, expectedLayout(info.name), label.getText().toString());
            n++;
        }
        assertEquals(150, n);
    }

    /** gamezs.<pkg>.<X>Activity opens ..._<pkg>_activity_<x>; the three filler/ ones open a0's a0, b1, c2. */
    private static String expectedLayout(String name) {
        // For gamezs.b1.ShopActivity this gives pkg b1 and cls shop, so
        // tantan_com_tantan_gamezs_b1_activity_shop; gamezs.filler.SecondActivity maps to
        // tantan_com_tantan_gamezs_a0_activity_b1.
        String[] parts = name.split("\\.");
        String pkg = parts[parts.length - 2], cls = parts[parts.length - 1];
        if (pkg.equals("filler")) {
            pkg = "a0";
            cls = cls.startsWith("First") ? "a0" : cls.startsWith("Second") ? "b1" : "c2";
        } else {
            cls = cls.substring(0, cls.length() - "Activity".length()).toLowerCase();
        }
        return "tantan_com_tantan_gamezs_" + pkg + "_activity_" + cls;
    }
}
