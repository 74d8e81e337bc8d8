// Stand-in for the CustomPopwindow library's com.example.zhouwei.library.CustomPopWindow (2.x API):
// a PopupWindow built from the builder's view and size, focusable and closed by a touch outside;
// with enableBackgroundDark(true) the activity behind is dimmed to setBgDarkAlpha(..) while it is
// shown. Only the members the app calls.
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopWindow {

    private final Context context;
    private final PopupWindow popupWindow;
    private final boolean backgroundDark;
    private final float bgDarkAlpha;

    private CustomPopWindow(PopupWindowBuilder builder) {
        context = builder.context;
        backgroundDark = builder.backgroundDark;
        bgDarkAlpha = builder.bgDarkAlpha;
        popupWindow = new PopupWindow(builder.view, builder.width, builder.height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> setActivityAlpha(1f));
    }

    /**
     * Shows the window at gravity and offset over the window `parent` is in; when `parent` is in
     * no window yet, over the builder's activity.
     */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        View anchor = parent;
        Activity activity = activityOf(context);
        if ((anchor == null || anchor.getWindowToken() == null) && activity != null) {
            anchor = activity.getWindow().getDecorView();
        }
        if (anchor == null) return this;
        if (backgroundDark) setActivityAlpha(bgDarkAlpha);
        popupWindow.showAtLocation(anchor, gravity, x, y);
        return this;
    }

    /** Closes the window (the name is spelt as in the library). */
    public void dissmiss() {
        popupWindow.dismiss();
    }

    private void setActivityAlpha(float alpha) {
        if (!backgroundDark) return;
        Activity activity = activityOf(context);
        if (activity == null) return;
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        if (alpha < 1f) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(params);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean backgroundDark;
        private float bgDarkAlpha = 0.7f;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** The activity's alpha while the window is shown (with enableBackgroundDark(true)). */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            this.bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            this.backgroundDark = dark;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
