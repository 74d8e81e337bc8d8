/*
 * Centered dialog with two buttons. Cancel only closes it; the other button closes it and then
 * opens the online customer-service screen through UserInfoUtil.toOnLineKeFu.
 */
package com.garrario.onegametrade.me.pop;

import android.content.Context;
import android.view.View;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.me.bean.UserInfoUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class AccountCancellationPop extends CenterPopupView {
    public AccountCancellationPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_account_cancellation;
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
        // Dismisses first, then starts ServiceActivity using the popup's own context.
        findViewById(R.id.tv_kefu).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                UserInfoUtil.toOnLineKeFu(getContext());
            }
        });
    }
}
