/*
 * Shows a full-screen guide image over the game details screen and closes it when tapped. The
 * constructor stores true under the given key through MMkvUtils at construction time, before the
 * popup is shown. onCreate then picks the image by type.
 */
package com.garrario.onegametrade.guide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class GameDetailsGuidePop extends FullScreenPopupView {
    private int type;

    public GameDetailsGuidePop(Context context, int type, String key) {
        super(context);
        this.type = type;
        MMkvUtils.encode(key, true);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_game_details_guide;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv = findViewById(R.id.iv_set);
        // Types 3 and 5 pick their own images; any other value keeps the image the layout sets.
        if (type == 3) {
            iv.setImageResource(R.mipmap.icon_game_details_fl_guide);
        } else if (type == 5) {
            iv.setImageResource(R.mipmap.icon_game_details_zk_guide);
        }
        findViewById(R.id.iv_konw).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is showing when this button is tapped, so toggle() closes it.
                toggle();
            }
        });
    }
}
