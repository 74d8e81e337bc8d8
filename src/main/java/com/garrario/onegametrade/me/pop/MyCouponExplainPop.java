/*
 * Centered coupon-explanation dialog whose close, copy and use buttons all call toggle(). Copy
 * then passes the coupon's jump_url and range to an optional OnBtClickListener, and use passes its
 * cid.
 */
package com.garrario.onegametrade.me.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.me.bean.CouponBean;
import com.lxj.xpopup.core.CenterPopupView;

public class MyCouponExplainPop extends CenterPopupView implements View.OnClickListener {
    private CouponBean data;
    private OnBtClickListener onBtClickListener;

    public MyCouponExplainPop(Context context, CouponBean data, OnBtClickListener onBtClickListener) {
        super(context);
        this.data = data;
        this.onBtClickListener = onBtClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_my_coupon_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Hides lin_bt when there is no coupon, or when its cid is empty or "0". For example, a
        // coupon with cid "0" has its lin_bt row hidden.
        if (data == null || TextUtils.isEmpty(data.getCid()) || "0".equals(data.getCid())) {
            findViewById(R.id.lin_bt).setVisibility(View.GONE);
        }
        // The close icon reuses this class's onClick, which does nothing but toggle.
        findViewById(R.id.iv_close).setOnClickListener(this::onClick);
        findViewById(R.id.tv_copy).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggle();
                // toggle() always runs first. The callback is skipped when either the listener or
                // data is null, which also covers taps while lin_bt is hidden.
                if (onBtClickListener != null && data != null) {
                    onBtClickListener.onCopy(data.getJump_url(), data.getRange());
                }
            }
        });
        findViewById(R.id.tv_to_use).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggle();
                if (onBtClickListener != null && data != null) {
                    onBtClickListener.ontoUse(data.getCid());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        toggle();
    }

    public interface OnBtClickListener {
        void ontoUse(String cid);

        void onCopy(String jumpUrl, String range);
    }

}
