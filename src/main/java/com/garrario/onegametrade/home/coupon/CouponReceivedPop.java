/*
 * Lists the coupons passed to the constructor in a full-width centered popup, one RecyclerView row
 * per CouponBean, using a private BaseQuickAdapter. The list is only handed to the adapter in
 * onCreate, so it must be supplied at construction. The iv_receive button just closes the popup.
 */
package com.garrario.onegametrade.home.coupon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.me.bean.CouponBean;
import com.garrario.onegametrade.utils.DpUtils;
import com.garrario.onegametrade.view.RecyclerView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class CouponReceivedPop extends CenterPopupView {
    private RecyclerView mRecyclerView;
    private Adapter adapter;
    private List<CouponBean> lists;

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    public CouponReceivedPop(Context context, List<CouponBean> lists) {
        super(context);
        this.lists = lists;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_coupon_received;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerView);


        findViewById(R.id.iv_receive).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        adapter = new Adapter(R.layout.yhjy_item_pop_coupon);
        // A blank footer 30 dp tall (converted to pixels with DpUtils) adds space below the last
        // coupon row.
        View view = new View(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DpUtils.dip2px(getContext(), 30)));
        adapter.setFooterView(view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // The data is set after the layout manager and adapter are attached, so the rows are laid
        // out with the footer already in place.
        adapter.setList(lists);
    }

    private static class Adapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

        public Adapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CouponBean item) {
            // Concatenating with "" turns the amount into a string, so the text form of setText is
            // used whatever type getAmount returns. The other three fields are set straight from
            // the bean.
            helper.setText(R.id.tv_amount, "" + item.getAmount())
                    .setText(R.id.tv_use_cdt, item.getUse_cdt())
                    .setText(R.id.tv_range, item.getRange())
                    .setText(R.id.tv_expiry, item.getExpiry());

        }
    }
}
