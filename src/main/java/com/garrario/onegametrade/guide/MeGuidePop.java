/*
 * Full-screen guide for the me screen that stores "meguide" as true in MMkvUtils when constructed,
 * and closes itself when the know image is tapped.
 */
package com.garrario.onegametrade.guide;

import android.content.Context;
import android.view.View;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class MeGuidePop extends FullScreenPopupView {
    public MeGuidePop(Context context) {
        super(context);
        MMkvUtils.encode("meguide", true);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_me_guide;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_know).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }
}
