package com.garrario.onegametrade.download;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.garrario.library.utils.ToastUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Game packages are downloaded by the platform's download manager. A screen that wants to hear
 * about them registers (registerAria) while it lives and unregisters when it goes: a finished
 * package is then offered for installing, a failed one is reported.
 */
public class DownHelp {
    static final String APK_MIME = "application/vnd.android.package-archive";

    private static final Set<Context> screens = new HashSet<>();
    private static Context registeredOn;
    private static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (id != -1) {
                onFinished(context, id);
            }
        }
    };

    /** Queues url for downloading into the app's download folder; returns its download id, or -1. */
    public static long download(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            ToastUtils.show("抱歉！暂无下载地址");
            return -1;
        }
        String name = URLUtil.guessFileName(url, null, APK_MIME);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(name);
        request.setMimeType(APK_MIME);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
        long id = manager(context).enqueue(request);
        ToastUtils.show("开始下载 " + name);
        return id;
    }

    public static void registerAria(Context context) {
        if (context == null) {
            return;
        }
        // One receiver, on the application, for all the screens registered at the time.
        Context app = context.getApplicationContext();
        if (registeredOn != app) {
            screens.clear();
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            if (Build.VERSION.SDK_INT >= 33) {
                app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                app.registerReceiver(receiver, filter);
            }
            registeredOn = app;
        }
        screens.add(context);
    }

    public static void unRegister(Context context) {
        if (context != null && screens.remove(context) && screens.isEmpty() && registeredOn != null) {
            registeredOn.unregisterReceiver(receiver);
            registeredOn = null;
        }
    }

    /** A download of this app ended: install the package, or say that it failed. */
    static void onFinished(Context context, long id) {
        DownloadManager manager = manager(context);
        int status = -1;
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
            cursor.close();
        }
        if (status != DownloadManager.STATUS_SUCCESSFUL) {
            ToastUtils.show("下载失败");
            return;
        }
        ToastUtils.show("下载完成");
        install(context, manager.getUriForDownloadedFile(id));
    }

    /** Hands a downloaded package to the system installer. */
    static void install(Context context, Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_MIME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("无法安装");
        }
    }

    static DownloadManager manager(Context context) {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }
}
