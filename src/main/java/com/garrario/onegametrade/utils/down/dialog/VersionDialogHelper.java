/*
 * Decides whether to offer an app update, then builds and drives the dialog that offers it.
 * showVersion drops the request when the activity is missing or finishing. It then compares the
 * server's version_code with installedVersionCode() and hands a newer one to showDialog.
 * showDialog inflates the layout, fills the title and text with fallbacks, and wires the two
 * buttons; the update button hands the address to download, which opens it through an ACTION_VIEW
 * intent. The activity and the optional listener are fixed at construction and shared by every
 * dialog this helper shows.
 */
package com.garrario.onegametrade.utils.down.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.utils.down.dialog.bean.VersionVo;

/**
 * Offers the update the version check found. The dialog is shown only when the server's version
 * code is newer than the installed one. "立即更新" opens the download address; "取消" closes the
 * dialog and tells the listener. A required update (isforce 1) cannot be closed by back or by
 * tapping outside.
 */
public class VersionDialogHelper {

    private final FragmentActivity activity;
    private final OnVersionListener listener;

    public VersionDialogHelper(FragmentActivity activity) {
        this(activity, null);
    }

    public VersionDialogHelper(FragmentActivity activity, OnVersionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void showVersion(VersionVo vo) {
        showVersion(false, vo);
    }

    /**
     * tellIfLatest: when there is no newer version, say so ("已是最新版本") instead of staying
     * silent (the user asked for the check).
     */
    public void showVersion(boolean tellIfLatest, VersionVo vo) {
        // A finishing activity's window can no longer host a dialog or toast, so nothing is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A null answer or an equal code counts as up to date. For example, server 13 against
        // installed 12 shows the dialog, and 12 against 12 does not. If the package lookup fails,
        // installed reads as 0, so any positive server code is offered.
        if (vo == null || vo.getVersion_code() <= installedVersionCode()) {
            if (tellIfLatest) {
                Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        showDialog(vo);
    }

    private void showDialog(final VersionVo vo) {
        // Only isforce exactly 1 forces the update; 0, the default when the field is absent, or
        // any other value leaves it optional.
        final boolean force = vo.getIsforce() == 1;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(activity).inflate(R.layout.yhjy_dialog_version, null);
        dialog.setContentView(view);
        // For a forced update, back and outside taps do nothing, so the update button is the only
        // control that responds.
        dialog.setCancelable(!force);
        dialog.setCanceledOnTouchOutside(!force);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // Makes the dialog 80% of the screen width, e.g. 864 px on a 1080 px screen. The
            // transparent window background above leaves only the layout's own background visible.
            params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setAttributes(params);
        }

        TextView title = view.findViewById(R.id.tv_version_title);
        TextView content = view.findViewById(R.id.tv_version_content);
        title.setText(TextUtils.isEmpty(vo.getVersion()) ? "发现新版本" : "发现新版本 " + vo.getVersion());
        content.setText(TextUtils.isEmpty(vo.getContent()) ? "新版本已发布，请更新后使用。" : vo.getContent());

        view.findViewById(R.id.tv_version_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not fire the OnCancelListener set below, so this button must tell
                // the listener itself. Each way out therefore reports exactly once.
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        // Runs for back presses and outside taps, which only reach here when the update is not
        // forced.
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        view.findViewById(R.id.tv_version_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A forced dialog stays open, so a user who returns without installing still faces
                // it.
                if (!force) {
                    dialog.dismiss();
                }
                download(vo.getUrl());
            }
        });
        dialog.show();
    }

    private void download(String url) {
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(activity, "下载地址无效", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Without this check, startActivity would throw ActivityNotFoundException when no
        // installed app can open the address.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "未找到可以下载的应用", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressWarnings("deprecation")
    private long installedVersionCode() {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returning 0 makes any positive server code look newer.
            return 0;
        }
    }
}
