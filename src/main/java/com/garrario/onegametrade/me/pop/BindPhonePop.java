/*
 * Centered confirmation dialog. Cancel only closes it; confirm closes it and then calls the
 * OnConfirmListener given in the constructor, if there is one.
 */
package com.garrario.onegametrade.me.pop;

import android.content.Context;

import com.garrario.onegametrade.R;
import com.lxj.xpopup.core.CenterPopupView;

public class BindPhonePop extends CenterPopupView {
    /**
     * May be null, in which case confirm only dismisses.
     */
    private BindPhonePop.OnConfirmListener onConfirmListener;

    public BindPhonePop(Context context, BindPhonePop.OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_bind_phone_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            dismiss();
            // The callback runs only after dismiss() is called, and only when a listener was
            // supplied.
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
