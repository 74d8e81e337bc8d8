package com.garrario.onegametrade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garrario.onegametrade.R;

/**
 * The loading overlay of the base screens: a spinner (iv_load) above a message (tv_msg) on an
 * opaque background that takes the touches meant for the content below. The screens drive it:
 * loading shows the spinning icon with "正在加载", an error hides the icon and shows a message to
 * tap for a retry, success hides the overlay.
 */
public class LoadView extends FrameLayout {

    public LoadView(Context context) {
        this(context, null);
    }

    public LoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.yhjy_layout_load_view, this, true);
        setClickable(true);
    }
}
