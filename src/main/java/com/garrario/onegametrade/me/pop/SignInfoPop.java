/*
 * Fills a seven-slot sign-in dialog from a list of SignBean entries, routing each entry by its
 * number to the matching numbered views. Each slot gets a signed or unsigned background and its
 * points text. Any entry that is signed and flagged today relabels the shared confirm button and
 * sets isSign. Confirm then calls the listener only when isSign is still false, and cancel just
 * closes.
 */
package com.garrario.onegametrade.me.pop;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.task.bean.SignBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class SignInfoPop extends CenterPopupView {
    /**
     * Must be non-null, because onCreate iterates it directly. Entries whose number falls outside
     * 1 to 7 match no case and are skipped.
     */
    private List<SignBean> list;
    /**
     * Only ever set to true, once any entry is both signed and today. It stops the confirm
     * listener from firing.
     */
    boolean isSign = false;
    /**
     * Optional; it is called only when confirm is tapped and isSign is false.
     */
    private OnConfirmListener onConfirmListener;

    public SignInfoPop(Context context, List<SignBean> list, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_sign_info;
    }

    /**
     * Walks the list in order. If two entries share a number, the later one's background and
     * points text win, while the signed label and isSign stay set if either entry set them.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        for (SignBean bean : list) {
            // number chooses which numbered group of views this entry paints: layout_N, integral_N
            // and title_N.
            switch (bean.getNumber()) {
                case 1:
                    // Signed slots get the signed drawable plus white points and title text.
                    // Unsigned slots only get the other drawable, so their text colours stay as
                    // the layout defines them.
                    if (bean.is_signed()) {
                        findViewById(R.id.layout_1).setBackgroundResource(R.drawable.ts_shape_ff761a_5_radius);
                        ((TextView) findViewById(R.id.integral_1)).setTextColor(Color.parseColor("#ffffff"));
                        ((TextView) findViewById(R.id.title_1)).setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        findViewById(R.id.layout_1).setBackgroundResource(R.drawable.ts_shape_fff9e5_5_radius);
                    }
                    ((TextView) findViewById(R.id.integral_1)).setText(bean.getReward_integral() + "积分");
                    // For example, an entry with is_signed and is_today both true relabels the one
                    // shared tv_confirm and sets isSign, whichever slot it fills.
                    if (bean.is_signed() && bean.is_today()) {
                        ((TextView) findViewById(R.id.tv_confirm)).setText("已签到");
                        isSign = true;
                    }
                    // Without this break, the next case would also repaint slot 2's views with
                    // this entry's data.
                    break;
                // Same steps as case 1, applied to the _2 views.
                case 2:
                    if (bean.is_signed()) {
                        findViewById(R.id.layout_2).setBackgroundResource(R.drawable.ts_shape_ff761a_5_radius);
                        ((TextView) findViewById(R.id.integral_2)).setTextColor(Color.parseColor("#ffffff"));
                        ((TextView) findViewById(R.id.title_2)).setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        findViewById(R.id.layout_2).setBackgroundResource(R.drawable.ts_shape_fff9e5_5_radius);
                    }
                    ((TextView) findViewById(R.id.integral_2)).setText(bean.getReward_integral() + "积分");
                    if (bean.is_signed() && bean.is_today()) {
                        ((TextView) findViewById(R.id.tv_confirm)).setText("已签到");
                        isSign = true;
                    }
                    break;
                // Same steps, applied to the _3 views.
                case 3:
                    if (bean.is_signed()) {
                        findViewById(R.id.layout_3).setBackgroundResource(R.drawable.ts_shape_ff761a_5_radius);
                        ((TextView) findViewById(R.id.integral_3)).setTextColor(Color.parseColor("#ffffff"));
                        ((TextView) findViewById(R.id.title_3)).setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        findViewById(R.id.layout_3).setBackgroundResource(R.drawable.ts_shape_fff9e5_5_radius);
                    }
                    ((TextView) findViewById(R.id.integral_3)).setText(bean.getReward_integral() + "积分");
                    if (bean.is_signed() && bean.is_today()) {
                        ((TextView) findViewById(R.id.tv_confirm)).setText("已签到");
                        isSign = true;
                    }
                    break;
                // Same steps, applied to the _4 views.
                case 4:
                    if (bean.is_signed()) {
                        findViewById(R.id.layout_4).setBackgroundResource(R.drawable.ts_shape_ff761a_5_radius);
                        ((TextView) findViewById(R.id.integral_4)).setTextColor(Color.parseColor("#ffffff"));
                        ((TextView) findViewById(R.id.title_4)).setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        findViewById(R.id.layout_4).setBackgroundResource(R.drawable.ts_shape_fff9e5_5_radius);
                    }
                    ((TextView) findViewById(R.id.integral_4)).setText(bean.getReward_integral() + "积分");
                    if (bean.is_signed() && bean.is_today()) {
                        ((TextView) findViewById(R.id.tv_confirm)).setText("已签到");
                        isSign = true;
                    }
                    break;
                // Same steps, applied to the _5 views.
                case 5:
                    if (bean.is_signed()) {
                        findViewById(R.id.layout_5).setBackgroundResource(R.drawable.ts_shape_ff761a_5_radius);
                        ((TextView) findViewById(R.id.integral_5)).setTextColor(Color.parseColor("#ffffff"));
                        ((TextView) findViewById(R.id.title_5)).setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        findViewById(R.id.layout_5).setBackgroundResource(R.drawable.ts_shape_fff9e5_5_radius);
                    }
                    ((TextView) findViewById(R.id.integral_5)).setText(bean.getReward_integral() + "积分");
                    if (bean.is_signed() && bean.is_today()) {
                        ((TextView) findViewById(R.id.tv_confirm)).setText("已签到");
                        isSign = true;
                    }
                    break;
                // Same steps, applied to the _6 views. Setting the colours before the background
                // here changes nothing visible.
                case 6:
                    if (bean.is_signed()) {
                        ((TextView) findViewById(R.id.integral_6)).setTextColor(Color.parseColor("#ffffff"));
                        ((TextView) findViewById(R.id.title_6)).setTextColor(Color.parseColor("#ffffff"));
                        findViewById(R.id.layout_6).setBackgroundResource(R.drawable.ts_shape_ff761a_5_radius);
                    } else {
                        findViewById(R.id.layout_6).setBackgroundResource(R.drawable.ts_shape_fff9e5_5_radius);
                    }
                    ((TextView) findViewById(R.id.integral_6)).setText(bean.getReward_integral() + "积分");
                    if (bean.is_signed() && bean.is_today()) {
                        ((TextView) findViewById(R.id.tv_confirm)).setText("已签到");
                        isSign = true;
                    }
                    break;
                // Same steps, applied to the _7 views, in the same order as case 6.
                case 7:
                    if (bean.is_signed()) {
                        ((TextView) findViewById(R.id.integral_7)).setTextColor(Color.parseColor("#ffffff"));
                        ((TextView) findViewById(R.id.title_7)).setTextColor(Color.parseColor("#ffffff"));
                        findViewById(R.id.layout_7).setBackgroundResource(R.drawable.ts_shape_ff761a_5_radius);
                    } else {
                        findViewById(R.id.layout_7).setBackgroundResource(R.drawable.ts_shape_fff9e5_5_radius);
                    }
                    ((TextView) findViewById(R.id.integral_7)).setText(bean.getReward_integral() + "积分");
                    if (bean.is_signed() && bean.is_today()) {
                        ((TextView) findViewById(R.id.tv_confirm)).setText("已签到");
                        isSign = true;
                    }
                    break;
            }
        }

        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });
        // Confirm always dismisses. A user already marked signed today just closes the dialog,
        // because the listener only runs when isSign is false and a listener exists.
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            dismiss();
            if (!isSign && onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
