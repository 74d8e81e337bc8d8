/*
 * Centered yes/no dialog with its own OnConfirmListener type. Cancel just closes it; confirm
 * closes it and then notifies the listener passed in at construction.
 */
package com.garrario.onegametrade.me.pop;

import android.content.Context;

import com.garrario.onegametrade.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CancelCollectionPop extends CenterPopupView {
    /**
     * Optional; when it is null, confirm behaves like cancel.
     */
    private OnConfirmListener onConfirmListener;

    public CancelCollectionPop(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_collection_cancel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });
        // The dismiss comes first and the listener is null-checked, so confirm never fails without
        // a listener.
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
