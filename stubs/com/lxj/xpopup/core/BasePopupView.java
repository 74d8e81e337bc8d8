// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (2.x API), written from the app's
// popups: show() inflates getImplLayoutId() into the popup the first time, then runs onCreate(),
// and shows the popup in a full-screen transparent Dialog (public field `dialog`); dismiss() and
// dialog.dismiss() close it. The XPopupCallback of the builder is told onCreated, beforeShow,
// onShow, beforeDismiss and onDismiss, in that order, and asked onBackPressed on the back key.
// Placement: center (CenterPopupView), bottom (BottomPopupView), the whole window
// (FullScreenPopupView), or below the builder's atView (PartShadowPopupView, attach lists).
// Only the members the app calls, plus the fields the builder fills.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    /** The window the popup is shown in; null until the first show(). */
    public Dialog dialog;
    /** The builder's settings (XPopup.Builder.asCustom sets them). */
    public PopupInfo popupInfo;

    private final View popupShade;
    private final ImplFrame popupImplFrame;
    private boolean popupCreated;
    private boolean popupShowing;
    private boolean popupDismissing;

    public BasePopupView(Context context) {
        super(context);
        popupShade = new View(context);
        addView(popupShade, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        popupImplFrame = new ImplFrame(context);
        // a touch on the popup itself is not a touch outside
        popupImplFrame.setClickable(true);
        setOnClickListener(v -> {
            if (isTrue(info().dismissOnTouchOutside)) dismiss();
        });
    }

    /** The layout shown in the popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The widest the popup may be, in pixels; 0: as wide as the window. */
    protected int getMaxWidth() {
        return 0;
    }

    /** The inflated impl layout, or null before the first show(). */
    protected View getPopupImplView() {
        return popupImplFrame.getChildCount() > 0 ? popupImplFrame.getChildAt(0) : null;
    }

    /** Runs once, before the first show, when the impl layout is already inflated into the popup. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (popupShowing) return this;
        Activity activity = activityOf(getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) return this;
        if (!popupCreated) {
            popupCreated = true;
            addView(popupImplFrame, implLayoutParams());
            int layoutId = getImplLayoutId();
            if (layoutId != 0) LayoutInflater.from(getContext()).inflate(layoutId, popupImplFrame, true);
            onCreate();
            XPopupCallback cb = callback();
            if (cb != null) cb.onCreated(this);
        }
        XPopupCallback cb = callback();
        if (cb != null) cb.beforeShow(this);
        popupShade.setBackgroundColor(isTrue(info().hasShadowBg) ? SHADOW_COLOR : Color.TRANSPARENT);
        if (dialog == null) dialog = new PopupDialog(getContext(), this);
        popupShowing = true;
        dialog.show();
        cb = callback();
        if (cb != null) cb.onShow(this);
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::dismiss);
            return;
        }
        if (!popupShowing || popupDismissing) return;
        popupDismissing = true;
        XPopupCallback cb = callback();
        if (cb != null) cb.beforeDismiss(this);
        if (dialog != null) dialog.dismiss();
        popupShowing = false;
        popupDismissing = false;
        cb = callback();
        if (cb != null) cb.onDismiss(this);
    }

    /** Shows the popup when it is closed, closes it when it is shown. */
    public void toggle() {
        if (popupShowing) {
            dismiss();
        } else {
            show();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = info().atView;
        if (!isAttached() || anchor == null || popupImplFrame.getParent() != this) return;
        // below the anchor, in this view's coordinates
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(self);
        anchor.getLocationOnScreen(at);
        int width = right - left;
        int height = bottom - top;
        int y = Math.max(0, Math.min(height, at[1] + anchor.getHeight() - self[1]));
        int w = popupImplFrame.getMeasuredWidth();
        int x = 0;
        if (this instanceof AttachListPopupView) {
            x = Math.max(0, Math.min(width - w, at[0] - self[0]));
        }
        popupImplFrame.layout(x, y, x + w, Math.min(height, y + popupImplFrame.getMeasuredHeight()));
        popupShade.layout(0, y, width, height);
    }

    private boolean isAttached() {
        return this instanceof PartShadowPopupView || this instanceof AttachListPopupView;
    }

    private LayoutParams implLayoutParams() {
        if (this instanceof FullScreenPopupView) {
            return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        if (this instanceof PartShadowPopupView) {
            return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        }
        if (this instanceof AttachListPopupView) {
            return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        }
        if (this instanceof BottomPopupView) {
            return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Where a popup built in code (attach list) puts its own views. */
    ViewGroup implFrame() {
        return popupImplFrame;
    }

    private void backPressed() {
        XPopupCallback cb = callback();
        if (cb != null && cb.onBackPressed(this)) return;
        if (isTrue(info().dismissOnBackPressed)) dismiss();
    }

    private PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    private XPopupCallback callback() {
        return popupInfo == null ? null : popupInfo.xPopupCallback;
    }

    private static boolean isTrue(Boolean b) {
        return b != null && b;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Holds the impl layout; keeps it within getMaxWidth(), and a match_parent layout at that width. */
    private final class ImplFrame extends FrameLayout {
        ImplFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int max = BasePopupView.this.getMaxWidth();
            int size = MeasureSpec.getSize(widthMeasureSpec);
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || size > max)) {
                size = max;
                if (mode == MeasureSpec.UNSPECIFIED) mode = MeasureSpec.AT_MOST;
            }
            if (mode != MeasureSpec.UNSPECIFIED) {
                boolean fill = getLayoutParams().width == LayoutParams.MATCH_PARENT || getChildCount() > 0
                        && getChildAt(0).getLayoutParams().width == LayoutParams.MATCH_PARENT;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** A full-screen, transparent window for one popup. */
    private static final class PopupDialog extends Dialog {
        private final BasePopupView popup;

        PopupDialog(Context context, BasePopupView popup) {
            super(context, android.R.style.Theme_Translucent_NoTitleBar);
            this.popup = popup;
            setContentView(popup, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            setCanceledOnTouchOutside(false);
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }

        @Override
        public void dismiss() {
            // dialog.dismiss() from a popup closes it the popup's way, callbacks included
            if (popup.popupShowing && !popup.popupDismissing) {
                popup.dismiss();
                return;
            }
            super.dismiss();
        }

        @Override
        public void onBackPressed() {
            popup.backPressed();
        }
    }
}
