/*
 * Works the same as CouponMainPop1, recording today's date on creation and branching on login for
 * the claim tap, except that the claim button is an ImageView whose picture is loaded from the url
 * given to the constructor.
 */
package com.garrario.onegametrade.home.coupon;

import android.content.Context;
import android.widget.ImageView;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.utils.GlideUtils;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.garrario.onegametrade.utils.TimeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CouponMainPop2 extends CenterPopupView {
    private OnReceiveListener onReceiveListener;
    private String url;
    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    public CouponMainPop2(Context context, OnReceiveListener onReceiveListener, String url) {
        super(context);
        this.onReceiveListener = onReceiveListener;
        this.url = url;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_coupon_main2;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        MMkvUtils.saveShowCoup(TimeUtils.getDateToString(System.currentTimeMillis(),"yyyy-MM-dd"));
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            toggle();
        });
        ImageView imageView = findViewById(R.id.iv_lq);
        // The claim image comes from url through GlideUtils. It is passed 0 where the other popups
        // pass a placeholder drawable id.
        GlideUtils.loadImg(url,imageView,0);
        // Without a listener the tap is ignored. If the user is logged in, the popup closes before
        // onReceive(false). If not, it stays visible and onReceive(true) asks the caller to handle
        // login.
        imageView.setOnClickListener(v -> {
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
