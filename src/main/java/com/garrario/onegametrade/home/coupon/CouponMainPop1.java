/*
 * Shows a full-width centered coupon-claim popup. Each time it is created, it records today's date
 * through MMkvUtils.saveShowCoup. The close button only dismisses, and the claim button reports to
 * the listener whether the user must log in first.
 */
package com.garrario.onegametrade.home.coupon;

import android.content.Context;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.garrario.onegametrade.utils.TimeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CouponMainPop1 extends CenterPopupView {
    private OnReceiveListener onReceiveListener;
    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    public CouponMainPop1(Context context, OnReceiveListener onReceiveListener) {
        super(context);
        this.onReceiveListener = onReceiveListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_coupon_main;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // The date is formatted as "yyyy-MM-dd", so the stored value is day-level and is
        // overwritten each time the popup is created.
        MMkvUtils.saveShowCoup(TimeUtils.getDateToString(System.currentTimeMillis(),"yyyy-MM-dd"));
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            toggle();
        });
        findViewById(R.id.iv_lq).setOnClickListener(v -> {
            // With no listener the tap does nothing. If the user is logged in, the popup closes
            // and then onReceive(false) is called. If not, it stays open and onReceive(true) is
            // called so the caller can start a login.
            if (onReceiveListener!=null){
                if (MMkvUtils.isLogin()){
                    toggle();
                    onReceiveListener.onReceive(false);
                }else {
                    onReceiveListener.onReceive(true);
                }
            }
        });
    }

    public interface OnReceiveListener {
        /**
         * @param needLogin true去登录
         */
        void onReceive(boolean needLogin);
    }
}
