/*
 * Two-step full-screen guide for the home screen, built on XPopup. The constructor records
 * "homeguide" as true in MMkvUtils as soon as it runs. onCreate finds six image views and wires
 * them so that next and last swap which group of three is visible. The tg and know buttons close
 * the popup.
 */
package com.garrario.onegametrade.guide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class HomeGuidePop extends FullScreenPopupView {
    /**
     * These view references stay null until onCreate looks them up.
     */
    private ImageView mIvSet1;
    private ImageView mIvNext;
    private ImageView mIvTg;
    private ImageView mIvSet2;
    private ImageView mIvKnow;
    private ImageView mIvLast;

    public HomeGuidePop(Context context, View view) {
        super(context);
        MMkvUtils.encode("homeguide", true);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_home_guide;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mIvSet1 = findViewById(R.id.iv_set1);
        mIvNext = findViewById(R.id.iv_next);
        mIvTg = findViewById(R.id.iv_tg);
        mIvSet2 = findViewById(R.id.iv_set2);
        mIvKnow = findViewById(R.id.iv_know);
        mIvLast = findViewById(R.id.iv_last);

        mIvTg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping tg closes the guide from the first page, skipping the second.
                toggle();
            }
        });
        mIvNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides page one (set1, next, tg) and shows page two (set2, know, last); the
                // listener on last below does the exact reverse.
                mIvSet1.setVisibility(GONE);
                mIvNext.setVisibility(GONE);
                mIvTg.setVisibility(GONE);
                mIvSet2.setVisibility(VISIBLE);
                mIvKnow.setVisibility(VISIBLE);
                mIvLast.setVisibility(VISIBLE);
            }
        });

        mIvKnow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });

        mIvLast.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvSet1.setVisibility(VISIBLE);
                mIvNext.setVisibility(VISIBLE);
                mIvTg.setVisibility(VISIBLE);
                mIvSet2.setVisibility(GONE);
                mIvKnow.setVisibility(GONE);
                mIvLast.setVisibility(GONE);
            }
        });
    }

    private int getStatusBarHeight() {
        // Returns -1 when the platform has no status_bar_height dimen, otherwise that height in
        // pixels.
        int result = -1;
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = getResources().getDimensionPixelSize(resId);
        }
        return result;
    }
}
