package com.garrario.onegametrade.me.pop;

import android.content.Context;

import com.garrario.onegametrade.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Tells the user that real-name certification comes first. Cancel only closes it; confirm closes
 * it and calls the listener (which opens the certification screen).
 */
public class CertificationTipPop extends CenterPopupView {
    private OnConfirmListener onConfirmListener;

    public CertificationTipPop(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_certification_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
