/*
 * Asks the user to confirm a single game account: only the first entry of lists is shown and
 * reported, and later entries are ignored. Its icon, "[S" id "]" username and "[" platform "]"
 * game name fill the views. Confirm passes that entry's unid to the listener. With a null or empty
 * list, the views keep their layout defaults and confirm only closes.
 */
package com.garrario.onegametrade.home.coupon;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.me.bean.MyUsernumBean;
import com.garrario.onegametrade.utils.GlideUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class CouponSelecteAccount1Pop extends CenterPopupView {
    private ImageView mIvGameicon;
    private TextView mTvUsername;
    private TextView mTvGamename;
    private List<MyUsernumBean> lists;
    private OnConfirmListener onConfirmListener;

    public CouponSelecteAccount1Pop(Context context, List<MyUsernumBean> lists, OnConfirmListener onConfirmListener) {
        super(context);
        this.lists = lists;
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_coupon_selecte_account1;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mIvGameicon = findViewById(R.id.iv_gameicon);
        mTvUsername = findViewById(R.id.tv_username);
        mTvGamename = findViewById(R.id.tv_gamename);

        // The popup starts closing before the list check, so confirm always dismisses even when
        // nothing is reported. A null listener is skipped.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            toggle();
            if (lists != null && lists.size() > 0) {
                MyUsernumBean bean = lists.get(0);
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(bean.getUnid());
                }
            }
        });
        findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            toggle();
        });
        if (lists != null && lists.size() > 0) {
            MyUsernumBean bean = lists.get(0);
            GlideUtils.loadImg(bean.getGameicon(), mIvGameicon,R.drawable.yhjy_ic_place_holder_game);
            // For example, id 12 and username "abc" display as "[S12]abc".
            mTvUsername.setText("[S" + bean.getId() + "]" + bean.getUsername());
            mTvGamename.setText("[" + bean.getPlatname() + "]" + bean.getGamename());
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String id);
    }
}
