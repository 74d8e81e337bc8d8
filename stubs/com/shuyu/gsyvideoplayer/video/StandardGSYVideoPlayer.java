// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer, a video
// player view. This one has no renderer and plays nothing: it keeps the url and title from
// setUp(..), shows the thumb view, a start button, a back button (top left) and a full-screen
// button (bottom right). startWindowFullscreen(..) shows a copy over the whole activity whose back
// button closes it. Only the members the app calls.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final FrameLayout thumbContainer;
    private final ImageView startButton;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private String title;
    private boolean cacheWithPlay;
    private VideoAllCallBack videoAllCallBack;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        startButton = button(context, android.R.drawable.ic_media_play, "play");
        addView(startButton, new LayoutParams(dp(48), dp(48), Gravity.CENTER));

        backButton = button(context, android.R.drawable.ic_menu_revert, "back");
        addView(backButton, new LayoutParams(dp(40), dp(40), Gravity.TOP | Gravity.START));

        fullscreenButton = button(context, android.R.drawable.ic_menu_zoom, "full screen");
        addView(fullscreenButton, new LayoutParams(dp(40), dp(40), Gravity.BOTTOM | Gravity.END));
    }

    /** Keeps the url (may be null) and title; nothing is loaded. Returns whether there is a url. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        return url != null && !url.isEmpty();
    }

    /** The thumb shown until the video plays (here: always). */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view == null) return;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
    }

    /** Nothing plays, so nothing pauses. */
    public void onVideoPause() {
    }

    /**
     * Shows a copy of this player (same url, title and callback) over the whole activity; its back
     * button removes it. Returns the copy, or null when the context is no activity.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activityOf(context);
        if (activity == null) return null;
        final ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return null;
        final StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(activity, null);
        full.setUp(url, cacheWithPlay, title);
        full.setVideoAllCallBack(videoAllCallBack);
        full.getBackButton().setOnClickListener(v -> content.removeView(full));
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return full;
    }

    private ImageView button(Context context, int icon, String description) {
        ImageView b = new ImageView(context);
        b.setImageResource(icon);
        b.setContentDescription(description);
        b.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        b.setPadding(dp(6), dp(6), dp(6), dp(6));
        return b;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
