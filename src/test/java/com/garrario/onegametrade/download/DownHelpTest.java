/*
 * Follows a package download from an H5Activity web page through the platform DownloadManager,
 * using Robolectric's shadows. The page's download listener is fired with an APK URL and
 * DownHelp.APK_MIME, and the test reads back the queued request's id. complete() broadcasts
 * ACTION_DOWNLOAD_COMPLETE for that id and drains the main looper so receivers run. A failed
 * status gives a failure toast and starts nothing; a successful one gives a toast and an
 * ACTION_VIEW install intent, and DownloadActivity lists the file. Once the page is destroyed, the
 * same broadcast shows no toast.
 */
package com.garrario.onegametrade.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.kefu.H5Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A game package offered by a web page goes to the platform's download manager. */
@RunWith(RobolectricTestRunner.class)
public class DownHelpTest {

    /**
     * Queued from the page; while a registered screen lives, a finished package is handed to the
     * installer and a failed one reported; the downloads screen lists it.
     */
    @Test
    public void pagePackageIsQueuedThenInstalledWhenDone() {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // ToActivity only starts the page; the test builds H5Activity from the intent it started.
        H5Activity.ToActivity(host, "https://home.example/game.html", "游戏");
        ActivityController<H5Activity> page = Robolectric.buildActivity(H5Activity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // Fires the listener the page registered on its WebView, as a page offering a download
        // would.
        shadowOf(page.get().<android.webkit.WebView>findViewById(R.id.web_view)).getDownloadListener()
                .onDownloadStart("https://down.example/101.apk", "", "", DownHelp.APK_MIME, 0);

        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request is queued, and its id is read back from a query over all downloads.
        assertEquals(1, shadowOf(dm).getRequestCount());
        long id;
        try (Cursor c = dm.query(new DownloadManager.Query())) {
            c.moveToFirst();
            id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
        }
        DownloadManager.Request request = shadowOf(dm).getRequest(id);
        assertEquals("https://down.example/101.apk", shadowOf(request).getUri().toString());

        // The shadow request's status decides what the completion receiver sees.
        shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
        complete(app, id);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // A failed download starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        complete(app, id);
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(DownHelp.APK_MIME, install.getType());

        DownloadActivity list = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Measuring and laying out the list gives it child views, so getChildAt(0) returns the
        // first row.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("101.apk", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The row shows the file name from the URL's last segment and the finished state.
        assertEquals("已完成，点击安装", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());

        // gone with the page: nothing listens any more
        page.pause().stop().destroy();
        // Toasts are reset so the count reflects only what follows the page's destruction.
        ShadowToast.reset();
        complete(app, id);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * Sends the completion broadcast and idles the main looper so any registered receiver handles
     * it before the caller asserts.
     */
    private static void complete(Application app, long id) {
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
