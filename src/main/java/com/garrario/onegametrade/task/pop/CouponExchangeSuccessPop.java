/*
 * A centre popup built on the layout yhjy_pop_coupon_exchange_success. Once created, it shows the
 * account the coupon was sent to, and its confirm button closes it.
 */
package com.garrario.onegametrade.task.pop;

import android.content.Context;
import android.widget.TextView;

import com.garrario.onegametrade.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Tells that the points were exchanged for the coupon, and the account it went to.
 */
public class CouponExchangeSuccessPop extends CenterPopupView {
    private final String account;

    public CouponExchangeSuccessPop(Context context, String account) {
        super(context);
        this.account = account;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_coupon_exchange_success;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvAccount = findViewById(R.id.tv_account);
        // A null account shows the label with nothing after it, rather than the text "null".
        tvAccount.setText("代金券已发放至账号：" + (account == null ? "" : account));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
