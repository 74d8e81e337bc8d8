package com.garsavel.yxfuli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts one activity under Robolectric as Android would (launcher intent, create/start/resume), lets the
 * main looper run, follows the activities it starts, then prints the visible texts of the last screen and
 * writes target/screenshots/&lt;SimpleName&gt;.png. A trade-app activity gets the trade-server stand-in started
 * first. Not a test: skipped unless -Dactivity is given.
 *   mvn -q test -Dtest=Launch -Dactivity=com.garrario.garbage.code.gamezs.b1.C2Activity
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        String name = System.getProperty("activity", "");
        Assume.assumeFalse("set -Dactivity=<fully.qualified.Activity>", name.isEmpty());
        if (name.startsWith("com.garrario.onegametrade.")) {
            // the trade app talks to its server: the stand-in, on the port its base URL setting names
            tradeserver.TradeServer.ensureStarted(tradeserver.TradeServer.DEFAULT_PORT);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), name);
        Activity a = start(intent);
        long end = System.currentTimeMillis() + Long.getLong("seconds", 8) * 1000;
        while (System.currentTimeMillis() < end) {
            // the looper's clock moves with the time waited, so timers and delayed posts fire as on a device
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) a = start(next);
            Thread.sleep(100);
        }
        System.out.println("=== " + a.getClass().getName() + " on SDK " + Build.VERSION.SDK_INT + " ===");
        dump(a.getWindow().getDecorView(), "");
        System.out.println("PNG: " + png(a).getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) System.out.println(indent + v.getClass().getSimpleName() + ": " + t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static File png(Activity a) throws Exception {
        View root = a.getWindow().getDecorView().getRootView();
        int w = 480, h = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/" + a.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }

    /** Plain main(): boots Robolectric through JUnit, without Maven (see README). */
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("activity", args[0]);
        Result r = JUnitCore.runClasses(Launch.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
