/*
 * A centred confirm popup built from its own layout: cancel only closes it, while confirm closes
 * it and then runs the listener given at construction.
 */
package com.garrario.onegametrade.view.dlg;

import android.content.Context;
import android.view.View;

import com.garrario.onegametrade.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks whether to clear the search history; confirming calls the listener, both buttons close.
 */
public class CleanHisDIalog extends CenterPopupView {

    public interface OnClick {
        void onClick();
    }

    /**
     * May be null; the confirm handler then just closes the popup.
     */
    private final OnClick onClick;

    public CleanHisDIalog(Context context, OnClick onClick) {
        super(context);
        this.onClick = onClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_clean_his;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the listener runs, so the popup is already closing when the
                // listener's work starts.
                dismiss();
                if (onClick != null) {
                    onClick.onClick();
                }
            }
        });
    }
}
