/*
 * Shows a full-width coupon tip popup that reuses CouponMainPop.OnReceiveListener. The cancel text
 * and the close icon both just dismiss it. The receive button closes and reports false when the
 * user is logged in, or stays open and reports true when login is needed.
 */
package com.garrario.onegametrade.home.coupon;

import android.content.Context;
import android.view.View;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CouponTipPop extends CenterPopupView {
    private  CouponMainPop.OnReceiveListener onReceiveListener;

    public CouponTipPop(Context context, CouponMainPop.OnReceiveListener onReceiveListener) {
        super(context);
        this.onReceiveListener = onReceiveListener;
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_coupon_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        findViewById(R.id.tv_to_receive).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener this tap has no effect. Closing happens only on the logged-in
                // path, before the callback.
                if (onReceiveListener!=null){
                    if (MMkvUtils.isLogin()){
                        toggle();
                        onReceiveListener.onReceive(false);
                    }else {
                        onReceiveListener.onReceive(true);
                    }
                }
            }
        });
    }
}
