package com.garrario.onegametrade.kefu;

import android.app.Activity;
import android.view.View;

import com.garrario.onegametrade.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * The share sheet: WeChat Moments, WeChat chat, QQ and Qzone. A tap closes the sheet and hands the
 * choice to the listener; "取消" only closes it.
 */
public class SharePop extends BottomPopupView {
    private final OnShareClickListener listener;

    public SharePop(Activity activity, OnShareClickListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_share_circle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onShareCircle();
            }
        });
        findViewById(R.id.tv_share_wechat).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onShareWechat();
            }
        });
        findViewById(R.id.tv_share_qq).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onShareQQ();
            }
        });
        findViewById(R.id.tv_share_qzone).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onShareQzone();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnShareClickListener {
        void onShareCircle();

        void onShareWechat();

        void onShareQQ();

        void onShareQzone();
    }
}
